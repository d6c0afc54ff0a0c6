/*
 * Uploads a queue of image files to a server in the background, tracking each item's state in the
 * static upDataData fs that every path reads and writes. onStartCommand reads the "tf" and "tf2"
 * extras: mode 0 appends a batch and polls it once a second, and mode 1 starts one item picked by
 * FileDataId. Each started item goes through compressWithLs, which downloads remote URLs with
 * Glide or compresses local paths with Luban, and then through starData, which uploads with
 * TModel. The upload callbacks free the slot counted by today, set the item's tf (1 started, 2
 * uploaded, 3 failed), update the xUtils database and broadcast progress and result intents.
 * fs.mySize counts pending items, and only a successful upload lowers it, which ends the polling
 * loop.
 */
package com.evdafen.wowo.mvp.aTxt.t1;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.db.XUtilDb;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 作用:用于上传数据的service
 */

public class TransmitService extends Service {

    private NotificationManager notificationManager;    //通知管理器
    private int sequenceNo = 0;                         //序列号
    /**
     * Number of items now in flight. Every start path raises it before its worker runs, and every
     * outcome lowers it: a download error, a compression error, any upload response, and an upload
     * failure.
     */
    private int today = 0;                         //正在上传的数量
    /**
     * Limit on items in flight. With a value of 1, each item is compressed and uploaded only after
     * the previous one has finished.
     */
    private static int FIXATION = 1;                         //定容
    private boolean transmitFlag;                       //传输状态
    private int transmitMode;                           //传输模式

    private MyBC mybc = new MyBC();
    private DbManager db;//数据库

    private Handler mHandler;
    public static final int STR =1;
    /**
     * Shared work list for the polling thread and the workers, which reach its items by list
     * index. initDataStar appends to it, and initMyData replaces it.
     */
    static public upDataData fs = new upDataData();
    /**
     * Rows last loaded from the database by initMyData.
     */
    public List<upDataData.FileData> dsds = null;

    boolean runing=true;

    /**
     * Holds the most recent batch read from the "MyFdata" extra in initDataStar.
     */
    upDataData upDataData= new upDataData();

    /**
     * The database handle is set in the constructor, so it is ready before any start command or
     * upload callback uses it.
     */
    public TransmitService() {
        //获取默认的dbManage对象
        db = x.getDb(XUtilDb.getDaoConfig());

    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started with intents. Binding to it throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as a sticky service receives when the system restarts it, starts nothing.
        if (intent != null) {
            // When "tf" is missing or false, the command is ignored whatever "tf2" holds.
            transmitFlag = intent.getBooleanExtra("tf", false);  //获取传输状态
            if (transmitFlag) {
                transmitMode = intent.getIntExtra("tf2", 0);     //获取传输模式
                // Mode 0 queues a whole batch and mode 1 retries or starts one item. Any other
                // mode value is ignored.
                switch (transmitMode) {
                    case 0:
                        L.e(this.getClass().getName()+"0000 initData");
                        initDataStar(intent, flags, startId);
                        break;
                    case 1:
                        L.e(this.getClass().getName()+"0000 initOne");
                        initOne(intent, flags, startId);
                        break;
                    default:
                        break;
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void initOne(Intent intent, int flags, int startId) {
        // The "fff" extra only identifies the item. The worker uses the copy already in fs that
        // has the same FileDataId.
        upDataData.FileData fileData = (upDataData.FileData) intent.getSerializableExtra("fff");

        // When a slot is busy, the request is dropped and not queued. This path also does not
        // check or set tf before compressing.
        if ((today<FIXATION)&&fs!=null){
            for (int i = 0; i < fs.getListData().size(); i++) {
                if (fs.getListData().get(i).getFileDataId()==fileData.getFileDataId()){
                    today++;
                    final int finalI = i;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            compressWithLs(finalI);
                        }
                    }).start();

                    // Stops at the first matching item, so each call starts at most one worker.
                    return;
                }
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        L.i("onCreate TransmitService");
    }



    /**
     * Rebuilds fs from every stored FileData row and counts as pending each row whose tf is not 2.
     * For example, rows with tf 0, 2 and 3 give mySize 2. If findAll throws, dsds keeps its
     * earlier value, and when that is null fs stays empty.
     */
    private void initMyData() {
        fs  = new upDataData();
        try {
            dsds = db.findAll(upDataData.FileData.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (dsds != null) {
            int mySize=0;
            for (int i = 0; i < dsds.size(); i++) {
                if (dsds.get(i).getTf() != 2) {//不等于2的要么没压缩 要么没传
                    mySize++;
                }
            }
            fs.setMySize(mySize);
            fs.setListData(dsds);

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        System.out.println("关闭");
        runing=false;
    }

    public Handler getmHandler() {
        return mHandler;
    }

    public void setmHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    private void initDataStar(final Intent intent, int flags, int startId) {

        // The whole batch run happens off the main thread, because the loop below sleeps and
        // workers block on downloads.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Appends the batch to whatever fs already holds and adds its size to the pending
                // count. For example, 2 pending items plus a batch of 3 give mySize 5.
                upDataData = (upDataData) intent.getSerializableExtra("MyFdata");

                    fs.getListData().addAll(upDataData.getListData());
                    fs.setMySize(fs.getMySize() + upDataData.getListData().size());

                // Once a second, scans every item and starts a worker for a tf 0 item only while
                // today is below FIXATION. A failed item (tf 3) does not lower mySize, so the loop
                // keeps polling while such items remain.
                while (fs.getMySize()>0) {
                    L.e("TransmitService_Size=" + fs.getMySize());
                    for (int i = 0; i < fs.getListData().size(); i++) {
                        if (today < FIXATION && fs.getListData().get(i).getTf() == 0) {
                            final int finalI = i;
                            // The counter is raised on the scanning thread before the worker
                            // starts, so later items in the same scan already see the slot as
                            // taken.
                            today++;

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // Marking tf 1 keeps later scans from starting this item again
                                    // once today drops.
                                    fs.getListData().get(finalI).setTf(1);
                                    compressWithLs(finalI);

                                }
                            }).start();
                        }

                    }
                    try {

                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

                if (fs == null) {
                    onDestroy();
                }
                // Reached once mySize is no longer positive, that is after every queued item has
                // been uploaded with status OK.
                if (fs.getMySize()==0) {//计数器==0 结束服务
                    onDestroy();
                    L.e("TransmitService_Size=" + fs.getMySize());
                }


            }
        }).start();

    }



    //     (压缩图片api)lusban
    @SuppressWarnings("VisibleForTests")
    private void compressWithLs(final int imgeIndex) {


        // Runs on a worker thread. imgeIndex is a position in fs's list and is passed on unchanged
        // to starData and its callbacks.
        String url = fs.getListData().get(imgeIndex).getUrl();

        // Any URL containing "http" is downloaded through Glide at original size
        // (Integer.MIN_VALUE is Glide's original-size value) and uploaded without compression.
        // Anything else is treated as a local file path.
        if (url.contains("http")) {
            FutureTarget<File> target = Glide.with(this)
                    .load(url)
                    .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
            try {
                // get() blocks until the download finishes, which is why compressWithLs is always
                // started on its own thread.
                File imageFile = target.get();
                starData(imageFile,imgeIndex);


            } catch (Exception e) {
                // Any download or upload-start exception frees the slot and marks the item tf 3.
                e.printStackTrace();
                today--;//计数器--
                fs.getListData().get(imgeIndex).setTf(3);
            }
        } else {
            File imageFile = new File(url);
            // Logs the size in whole kilobytes. For example, 2500 bytes logs 2.
            L.e(imageFile.length() / 1024 + "k+==+1");

            // Luban compresses asynchronously and passes the compressed file to onSuccess, which
            // hands it to starData.
            Luban.with(this)
                    .load(imageFile)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {

                            L.e(file.length() / 1024 + "k+==+2");
                            starData(file,imgeIndex);

                        }

                        // A compression error frees today and marks the item tf 3, so later items
                        // can start.
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            today--;//计数器--
                            fs.getListData().get(imgeIndex).setTf(3);
                        }
                    }).launch();    //启动压缩
        }

    }

    private void starData(File file, final int imgeIndex) {
        // Every field the upload needs is read again from fs by index, so this works as long as
        // the list order has not changed since the worker started.
        L.e("创建="+imgeIndex);
        L.e(this.getClass(),fs.getListData().get(imgeIndex).getUrl(),
                fs.getListData().get(imgeIndex).getId()+"",
                fs.getListData().get(imgeIndex).getType()+"",
                fs.getListData().get(imgeIndex).getUser_id()+"");

        // id, type and user_id are sent as strings made by concatenating with "".
        new TModel().uploadImages(
                file,
                fs.getListData().get(imgeIndex).getId()+"",
                fs.getListData().get(imgeIndex).getType()+"",
                fs.getListData().get(imgeIndex).getUser_id()+"",

                new TModel.InfoHint() {
                    @Override
                    public void success(statusBean s) {

                        L.e("成功="+imgeIndex);

                        // The slot is freed before the status check, so a non-OK response also
                        // lets the next item start.
                        today--;//计数器--
                        if (s.getStatus().equals("OK")) {
                            if (fs.getListData().get(imgeIndex)==null){
                                L.e("空空="+imgeIndex);
                                return;
                            }
                            // tf 2 with 100% marks the item as done. It is written to the database
                            // so that initMyData no longer counts it as pending.
                            fs.getListData().get(imgeIndex).setTf(2);
                            fs.getListData().get(imgeIndex).setPercentage(100);
                            try {
                                db.update(fs.getListData().get(imgeIndex));
                                L.e(imgeIndex+"LOG=000000000");
                            } catch (DbException e) {
                                e.printStackTrace();
                            }
                            L.e(imgeIndex+"LOG=111111111");
                            // Lowering the pending count here is what lets the polling loop in
                            // initDataStar finish.
                            fs.setMySize(fs.getMySize() - 1);//计数器--
                            if (fs.getListData().get(imgeIndex).getPercentage() < 100){
                                L.e(imgeIndex+"LOG=2222222222");
                                startNotification(imgeIndex, 100, fs.getListData().get(imgeIndex).getFileDataId(), fs.getListData().get(imgeIndex).getName());
                            }
                        } else {
                            // A non-OK status marks the item failed only in memory. The row is not
                            // updated and mySize stays the same.
                            L.e(imgeIndex+"LOG=33333333333");
                            fs.getListData().get(imgeIndex).setTf(3);
                        }
                        L.e(imgeIndex+"LOG=444444444444");
                        // The result broadcast carries the item's id and is sent for both OK and
                        // non-OK responses.
                        Intent i = new Intent("cn.etzmico.broadcastreceiverregister.UpdataData");
                        i.putExtra("Id",fs.getListData().get(imgeIndex).getId());
                        L.i(this.getClass(), "start 一张图片上传完成广播");
                        sendBroadcast(i);
                        L.e(imgeIndex+"LOG=55555555555");

                    }

                    @Override
                    public void fail(String str) {
                        // A transport failure frees the slot and stores tf 3 with 99%, so the row
                        // stays below 100 and initMyData counts it as pending again.
                        today--;//计数器--
                        L.e(imgeIndex+"LOG=失败");
                        fs.getListData().get(imgeIndex).setTf(3);
                        fs.getListData().get(imgeIndex).setPercentage(99);
                        try {
                            db.update(fs.getListData().get(imgeIndex));
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        Intent i = new Intent("cn.etzmico.broadcastreceiverregister.UpdataData");
                        i.putExtra("Id",fs.getListData().get(imgeIndex).getId());
                        L.i(this.getClass(), "start 一张图片上传失败广播");
                        sendBroadcast(i);

                        L.e(imgeIndex+ "失败="+str);

                    }

                    @Override
                    public void operation(long currentBytesCount, long totalBytesCount, String pant) {
                        // Whole-number percent of bytes sent. For example, 512 of 2048 bytes gives
                        // 25. A totalBytesCount of 0 makes the long division throw
                        // ArithmeticException.
                        int x = (int) ((100 * currentBytesCount) / totalBytesCount);

                        int x1 =fs.getListData().get(imgeIndex).getPercentage();

                        // The step length is set only while it is still 1. For example, x = 3 sets
                        // 5 and x = 40 sets 10.
                        if (fs.getListData().get(imgeIndex).getStepLength() == 1) {
                            //初始化时   步长==1
                            if (x > 5) {
                                fs.getListData().get(imgeIndex).setStepLength(10);
                            }else if (x > 10) {
                                fs.getListData().get(imgeIndex).setStepLength(20);
                            }else if (x > 20) {
                                fs.getListData().get(imgeIndex).setStepLength(30);
                            } else if (x <= 30) {
                                fs.getListData().get(imgeIndex).setStepLength(5);
                            }
                        }
                        // Progress is stored and broadcast only when x equals the stored
                        // percentage or x reaches 100. For example, with 0 stored, an update of 0
                        // broadcasts 0, 25 is skipped, and 100 stores and broadcasts 100.
                        if (x == x1 || x == 100) {
                            //当上一次进度与这一次一样时/如果进度完成
                            if (fs.getListData().get(imgeIndex).getPercentage() < 100) {
                                //如果比率<100
                                fs.getListData().get(imgeIndex).setPercentage(x);
                                if (fs.getListData().get(imgeIndex).getPercentage() > 100) {
                                    fs.getListData().get(imgeIndex).setPercentage(100);
                                    L.e( "1001", "0000");
                                }
                            }
                            int fdid =fs.getListData().get(imgeIndex).getFileDataId();
                            startNotification(imgeIndex, x, fdid, pant);
                        }

                    }
                });
    }


    /**
     * Broadcasts an item's progress with its FileDataId, the percent as "x1", and the pant text.
     */
    private void startAAAOK(int FileDataId, int x, String pant) {
        Intent i = new Intent("cn.etzmico.broadcastreceiverregister.updataDataSericeActivity");
        i.putExtra("FileDataId", FileDataId);
        i.putExtra("x1", x);
        i.putExtra("pant", pant);
        L.i(this.getClass(), "start 上传进度广播");
        sendBroadcast(i);
    }

    /**
     * Progress goes out only as the broadcast from startAAAOK.
     */
    private void startNotification(int asa, int x, int FileDataId, String pant) {
        startAAAOK(FileDataId,x,pant);
    }

}
