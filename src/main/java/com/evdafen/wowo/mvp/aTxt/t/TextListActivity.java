/*
 * Shows twenty placeholder rows in a ListView inside a RefreshLayoutSmart and wires its refresh
 * and load-more callbacks. The list, its ArrayAdapter and the layout are locals captured by the
 * anonymous listeners, so the callbacks change the same list the adapter reads. A refresh puts the
 * current time at the top and redraws. The library's load-more listener only shows a toast, while
 * the layout's own OnLoadListener clears an error flag and finishes load-more after a short delay.
 */
package com.evdafen.wowo.mvp.aTxt.t;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.RefreshLayoutSmart;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TextListActivity extends AppCompatActivity  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_list);
        final List<String> datas = new ArrayList<>();
        // Fills the list with "item - 0" through "item - 19" before the adapter is built, so the
        // first draw already has twenty rows.
        for (int i =0 ;i<20;i++){
            datas.add("item - "+i);
        }
        final BaseAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, datas);
        final ListView listView = findViewById(R.id.listview);
        listView.setAdapter(adapter);
        final RefreshLayoutSmart smartLayout = findViewById(R.id.smart_layout);
        smartLayout.setEnableLoadMore(true);

        //<!--^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^刷新----加载----开始---------^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^-->
        /**
         * 刷新方法
         */
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Inserting at index 0 puts the newest timestamp first; the adapter must then be
                // told with notifyDataSetChanged, or the ListView keeps showing the old rows.
                datas.add(0,new Date().toGMTString());
                adapter.notifyDataSetChanged();
                // Ends the refresh after a 1000 ms delay, marked as successful.
                refreshLayout.finishRefresh(1000,true,true);//传入false表示刷新失败
            }
        });
        /**
         * 加载方法
         */
        smartLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ToastUtil.setToast("SmartRefreshLayout第三方插件定制-加载");
            }
        });
        /**
         * 加载方法（自定义回调）
         */
        smartLayout.setOnLoadListener(new RefreshLayoutSmart.OnLoadListener() {
            @Override
            public void onLoad() {
                // Posting to the view runs the finish about 100 ms later on the UI thread; the
                // error flag is cleared before load-more is finished as successful.
                smartLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        smartLayout.setErr(false);
                        smartLayout.finishLoadMore(true);
                    }
                }, 100);
            }
        });
        //<!--^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^刷新----加载----结束---------^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^-->

    }


}
