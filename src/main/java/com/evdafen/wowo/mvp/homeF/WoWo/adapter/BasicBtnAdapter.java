/*
 * Shows four checkable icons, one per drawable in resources, with their checked state read from
 * mChecks, where 0 means unchecked and any other value means checked. A toggle is only passed to
 * the CheckedListener along with its position. The adapter never writes mChecks itself, so the
 * listener's owner has to keep that list current, or a redraw restores the old state. isOnlyShow
 * makes the icons non-clickable so they serve as display only.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class BasicBtnAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The length and order of this array set the item count and what each position means. mChecks
     * needs at least as many entries.
     */
    private int[] resources = new int[]{R.drawable.selector_resort_water, R.drawable.selector_resort_eletric,
            R.drawable.selector_resort_toilet, R.drawable.selector_resort_shower};
    private List<Integer> mChecks;// 用来保存选中的item
    private CheckedListener mCheckedListener;// 为每个CheckBox侦听选中状态
    private boolean isOnlyShow;

    public BasicBtnAdapter(Context context, List<Integer> ischeck, boolean isShow) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        // With no list given, starts with one 0 per icon, so all four show unchecked.
        if (ischeck == null) {
            mChecks = new ArrayList<>();
            for (int i = 0; i < resources.length; i++) {
                mChecks.add(0);
            }
        } else
            mChecks = ischeck;
        isOnlyShow = isShow;
    }

    @Override
    public int getCount() {
        return resources.length;
    }

    @Override
    public Object getItem(int id) {
        // Items are just their positions; the data lives in resources and mChecks.
        return id;
    }

    /**
     * Replaces the states without notifying; the grid shows them only once getView runs again.
     */
    public void setmChecks(List<Integer> mChecks) {
        this.mChecks = mChecks;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    public class ViewHolder {
        CheckBox icon;
    }

    public List<Integer> getmChecks() {
        return mChecks;
    }

    public static CheckedListener getCheckedListener(BasicBtnAdapter adapter) {
        return adapter.mCheckedListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_post_icon, null);
            holder.icon = (CheckBox) convertView.findViewById(R.id.post_icon);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();

            // Width is a quarter of the stored width and height is two thirds of that. With 1080,
            // the icon is 1080 / 4 = 270 wide and 270 * 2 / 3 = 180 high.
            params.width = params.height = Integer.valueOf(SpUtils.get("width", 0).toString()) / 4;// every height=width
            params.height = params.height * 2 / 3;
            holder.icon.setLayoutParams(params);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Clearing the listener first stops setChecked on a recycled view from reporting a change
        // for the position it was bound to before.
        holder.icon.setOnCheckedChangeListener(null);
        // Any non-zero value counts as checked, and a null entry would throw on unboxing here.
        if (mChecks.get(position) == 0) {
            holder.icon.setChecked(false);
        } else {
            holder.icon.setChecked(true);
        }

        if (isOnlyShow) {
            // When not clickable, a touch no longer toggles the box, so no change is reported in
            // show-only mode.
            holder.icon.setClickable(false);
        } else {
            holder.icon.setClickable(true);
        }
        holder.icon.setBackgroundResource(resources[position]);
        holder.icon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is read at the moment of the toggle, so one set after binding still
                // gets the event.
                if (getCheckedListener(BasicBtnAdapter.this) != null)
                    getCheckedListener(BasicBtnAdapter.this).onChecked(position, isChecked);
            }
        });

        return convertView;
    }

    public interface CheckedListener {
        void onChecked(int position, boolean ischeck);
    }

    public void setCheckedListener(CheckedListener checkedListener) {
        this.mCheckedListener = checkedListener;
    }
}
