/*
 * Shows twenty checkable icons, one per drawable in resources. mChecks holds 0 for unchecked and
 * any other value for checked, and each toggle is only reported to the CheckedListener along with
 * its position. The adapter never updates mChecks on a toggle, so its owner must keep that list in
 * step, or a redraw brings back the old state. When isShow is true, the icons cannot be clicked.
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

public class YuleBtnAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The array length sets the item count of twenty and what each position means. A mChecks list
     * passed in needs at least twenty entries.
     */
    private int[] resources = new int[]{R.drawable.selector_resort_canting, R.drawable.selector_resort_gouwu,
            R.drawable.selector_resort_jiuba, R.drawable.selector_resort_saokao, R.drawable.selector_resort_huaxue,
            R.drawable.selector_resort_yundongchang, R.drawable.selector_resort_budao, R.drawable.selector_resort_qiche,
            R.drawable.selector_resort_diaoyu, R.drawable.selector_resort_qima, R.drawable.selector_resort_wifi,
            R.drawable.selector_resort_ertongyule, R.drawable.selector_resort_youyong, R.drawable.selector_resort_shuishangyule,
            R.drawable.selector_resort_wenquan, R.drawable.selector_resort_huiyi, R.drawable.selector_resort_huachuan,
            R.drawable.selector_resort_zhusu, R.drawable.selector_resort_yiliao, R.drawable.selector_resort_guoyuan};

    private List<Integer> mChecks;// 用来保存选中的item
    private CheckedListener mCheckedListener;// 为每个CheckBox侦听选中状态
    /**
     * When true, getView makes every icon non-clickable, so nothing can be toggled.
     */
    private boolean isShow;

    public YuleBtnAdapter(Context context, List<Integer> ischeck, boolean isShow) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        // With no list given, starts with twenty zeros so every icon shows unchecked. A given list
        // is shared with the caller, not copied.
        if (ischeck == null) {
            mChecks = new ArrayList<>();
            for (int i = 0; i < resources.length; i++) {
                mChecks.add(0);
            }
        } else
            mChecks = ischeck;
        this.isShow = isShow;
    }

    @Override
    public int getCount() {
        return resources.length;
    }

    @Override
    public Object getItem(int id) {
        return id;
    }

    /**
     * Replaces the states without notifying; they appear only after the grid redraws.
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

    public static CheckedListener getCheckedListener(YuleBtnAdapter btnAdapter) {
        return btnAdapter.mCheckedListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so the root's own layout params from the layout file are
            // not applied. Only the CheckBox's params are resized below.
            convertView = inflater.inflate(R.layout.item_post_icon, null);
            holder = new ViewHolder();
            holder.icon = (CheckBox) convertView.findViewById(R.id.post_icon);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();
            // Width is a fifth of the stored width and height is 126/144 of that. With 1080, the
            // width is 1080 / 5 = 216 and the height is 216 * 126 / 144 = 189, multiplying before
            // dividing.
            params.width = params.height = Integer.valueOf(SpUtils.get("width", 0).toString()) / 5;// every height=width
            params.height = params.height * 126 / 144;
            holder.icon.setLayoutParams(params);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Cleared before setChecked so rebinding a recycled view does not report a change for its
        // old position.
        holder.icon.setOnCheckedChangeListener(null);
        // Unboxing a null entry throws here, so each of the twenty entries must be set.
        if (mChecks.get(position) == 0) {
            holder.icon.setChecked(false);
        } else {
            holder.icon.setChecked(true);
        }

        if (isShow) {
            holder.icon.setClickable(false);
        } else {
            holder.icon.setClickable(true);
        }
        holder.icon.setBackgroundResource(resources[position]);
        holder.icon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is looked up when the toggle happens, so one set after binding
                // still receives the event.
                if (getCheckedListener(YuleBtnAdapter.this) != null)
                    getCheckedListener(YuleBtnAdapter.this).onChecked(position, isChecked);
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
