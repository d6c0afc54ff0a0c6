/*
 * Fills a GridView with square tiles for a list of images being prepared or uploaded. Each tile
 * shows either an add-picture placeholder or the image from a network URL or a local path, plus a
 * text label for its upload state. Tile size comes from the screen width stored in SpUtils and the
 * column count size. The shared static Bimp.max is stepped by a background thread started from
 * update(); each step posts message 1 to a Handler, which calls notifyDataSetChanged on that
 * Handler's thread.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.photo.Bimp;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.utils.SpUtils;

import java.util.List;

import org.xutils.common.util.DensityUtil;

public class listImgGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<UpDataFileImgList> list;
    private Context mContext;
    private boolean shape;
    /**
     * index is the number of leading placeholder positions that stay visible; size is the number
     * of columns used to size tiles.
     */
    private int index,size;
    public class ViewHolder {
        public LinearLayout grid_item;
        public ImageView image;
        public TextView grid_item_type;
    }
    public listImgGridAdapter(Context mContext, List<UpDataFileImgList> list,int index,int size) {
        this.mContext=mContext;
        inflater = LayoutInflater.from(mContext);
        this.list=list;
        this.index=index;
        this.size=size;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int arg0) {
        return list.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position,View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item, parent,false);
            holder = new ViewHolder();

            holder.grid_item=convertView.findViewById(R.id.grid_item);
            holder.image = (ImageView) convertView.findViewById(R.id.grid_item_img);
            holder.grid_item_type =convertView.findViewById(R.id.grid_item_type);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.grid_item.getLayoutParams();
            // Removes size+1 gaps of 5dp from the stored width and splits the rest over size
            // columns. For example, with width 1080, size 3 and density 3, the gaps are
            // dip2px(20)=60, so each tile is (1080-60)/3=340 px. Height is set equal to width.
            params.width = (Integer.valueOf(SpUtils.get("width",0).toString())-DensityUtil.dip2px((size+1)*5))/size;
            params.height = params.width;
            holder.grid_item.setLayoutParams(params);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.image.setVisibility(View.VISIBLE);
        // An empty file path is a placeholder slot. It shows the add-picture icon with no status
        // label, and it is hidden when its position is index or higher.
        if(TextUtils.isEmpty(list.get(position).getFile())){  // 文件路径为空
            holder.grid_item_type.setVisibility(View.GONE);
            GlideShow.Multilateral(R.drawable.icon_addpic_unfocused,mContext,holder.image);
            // The image is made visible above on every call, so a recycled convertView does not
            // keep it GONE.
            if(position >(index-1)) holder.image.setVisibility(View.GONE); //隐藏
        }else{
            holder.grid_item_type.setVisibility(View.VISIBLE);
            // A file value of "-1" marks an image already on the server, loaded from getUrl; any
            // other path is loaded as a local file.
            if(list.get(position).getFile().equals("-1")){ // 网络加载
                GlideShow.listMultilateral(list.get(position).getUrl(),mContext,holder.image);
            }else{ //本地加载
                GlideShow.Multilateral(list.get(position).getFile(),mContext,holder.image);
            }
        }

        // Maps the upload state to its label: 0 not uploaded, 1 compressing, 2 uploading, 3 done,
        // -1 failed. Any other value clears the text, so a recycled view keeps no stale label.
        switch (list.get(position).getFileType()){
            case 0:
                holder.grid_item_type.setText("未上传");
                break;
            case 1:
                holder.grid_item_type.setText("压缩中");
                break;
            case 2:
                holder.grid_item_type.setText("上传中");
                break;
            case 3:
                holder.grid_item_type.setText("上传完成");
                break;
            case -1:
                holder.grid_item_type.setText("失败");
                break;
            default:
                holder.grid_item_type.setText("");
                break;
        }

        return convertView;
    }

    /**
     * Raises Bimp.max by one per pass until it reaches list.size(), posting a redraw on each step;
     * if Bimp.max starts at or above the size the loop ends at once.
     */
    private void loading() {
        new Thread(new Runnable() {
            public void run() {
                while (true) {
                    // Reads and writes the static Bimp.max from a worker thread. A message is sent
                    // on every pass, including the final one once the limit is reached.
                    if (Bimp.max >= list.size()) {
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                        break;
                    } else {
                        Bimp.max += 1;
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                }
            }
        }).start();
    }

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * builds the adapter. It runs notifyDataSetChanged there for each message 1 from loading.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public boolean isShape() {
        // Only stored and returned here; getView does not read it.
        return shape;
    }

    public void setShape(boolean shape) {
        this.shape = shape;
    }

    public void update() {
        // Starts a new worker thread on each call.
        loading();
    }

}
