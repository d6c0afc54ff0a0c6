/*
 * Backs a grid of square image cells built from a list of strings, each either an image source for
 * GlideShow or empty. Empty entries show a placeholder, except the last one, which shows the
 * add-picture icon and is hidden once its position reaches INT_CODE. update() starts a worker
 * thread that raises the shared Bimp.max toward the list size and sends message 1 to the handler,
 * which refreshes the grid on the thread that created the adapter. Tapping any cell opens
 * MyPhotoviewActivity with the tapped position and the whole list.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;

public class GridAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater; // 视图容器
    private Context context;
    private List<String> list;
    /**
     * Built with no Looper argument, so it runs on the thread that creates the adapter, and that
     * thread must have a Looper. It acts only on what 1, which redraws every visible cell.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Cell limit taken from the constructor's mType. With INT_CODE 9, an add cell at position 9 is
     * hidden and one at position 8 stays visible.
     */
    private int INT_CODE;
    private boolean shape;

    public boolean isShape() {
        return shape;
    }

    public void setShape(boolean shape) {
        this.shape = shape;
    }

    public GridAdapter(Context mContext, List<String> list, int mType) {
        this.mContext = mContext;
        this.INT_CODE = mType;
        context = mContext;
        inflater = LayoutInflater.from(mContext);
        this.list = list;

    }

    /**
     * Busy loop on a new thread: steps Bimp.max up by one, posting a refresh each step, until it
     * reaches the list size, then posts a final refresh and stops. If Bimp.max starts at or above
     * the size the loop ends at once.
     */
    private void loading() {
        new Thread(new Runnable() {
            public void run() {
                while (true) {
                    if (Bimp.max >= getList(GridAdapter.this).size()) {
                        // A fresh Message is built for each post, since a Message already sent
                        // belongs to the queue and can't be sent again.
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
     * Static accessors let the anonymous classes reach the list and context through the adapter
     * instance. The list returned is the live field, not a copy.
     */
    public static List getList(GridAdapter baseAdapter) {
        return baseAdapter.list;
    }

    public static Context getContext(GridAdapter baseAdapter) {
        return baseAdapter.context;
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
        // Ids are just positions, so they change when entries move.
        return arg0;
    }

    /**
     * Each call starts another thread in loading(), and all of them step the same Bimp.max.
     */
    public void update() {
        loading();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item, parent, false);
            holder = new ViewHolder();
            holder.grid_item = (LinearLayout) convertView.findViewById(R.id.grid_item);
            holder.image = (ImageView) convertView
                    .findViewById(R.id.grid_item_img);
            holder.grid_item_type = (TextView) convertView.findViewById(R.id.grid_item_type);
            holder.grid_item_type.setVisibility(View.GONE); // 默认不显示类型

            // Sizing runs only when a view is first inflated, and recycled views keep the size set
            // here. The cast needs grid_item to sit inside a RelativeLayout in the grid_item
            // layout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.grid_item.getLayoutParams();
            // The stored screen width, less 30 dp, is split over 5 columns. With width 1080 and 30
            // dp as 90 px, (1080 - 90) / 5 = 198 px, and integer division drops any remainder.
            params.width = params.height = (Integer.valueOf(SpUtils.get("width", 0).toString()) - DensityUtil.dip2px(30)) / 5;// every height=width
            holder.grid_item.setLayoutParams(params);
            L.i(getClass(), " params.width=" + params.width + "width=" + SpUtils.get("width", 0).toString());
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.image.setVisibility(View.VISIBLE);
        // The two unbraced else branches pair up like this: an empty entry that is not last gets
        // the placeholder, an empty last entry gets the add icon, and any non-empty entry is
        // loaded as an image.
        if (TextUtils.isEmpty(list.get(position)))
            if (position != list.size() - 1)
                GlideShow.Multilateral(R.drawable.image_defaut, mContext, holder.image);
            else {
                GlideShow.Multilateral(R.drawable.icon_addpic_unfocused, mContext, holder.image);
                // Position past INT_CODE - 1 means the limit is reached, so the add cell is
                // hidden. A recycled view is made visible again before this check.
                if (position > INT_CODE - 1) {
                    holder.image.setVisibility(View.GONE);
                }
            }
        else
            GlideShow.listMultilateral(list.get(position), mContext, holder.image);

        // A new listener is set on every bind so the captured position matches the row a recycled
        // view now shows.
        holder.image.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(getContext(GridAdapter.this), MyPhotoviewActivity.class);
                                                Bundle mBundle = new Bundle();
                                                mBundle.putInt("pos", position);
                                                // The cast needs the list given to the constructor
                                                // to be an ArrayList, or the tap throws
                                                // ClassCastException. Placeholder and add cells open
                                                // the viewer too, with their empty strings still in
                                                // the list.
                                                mBundle.putStringArrayList("imgList", (ArrayList<String>) getList(GridAdapter.this));
                                                intent.putExtras(mBundle);
                                                getContext(GridAdapter.this).startActivity(intent);
                                            }
                                        }
        );

        return convertView;
    }

    public class ViewHolder {
        public LinearLayout grid_item;
        public ImageView image;
        public TextView grid_item_type;
    }
}
