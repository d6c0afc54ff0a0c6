/*
 * Maps a layout resource id and its inflated root view to the generated binding class for that
 * layout. getDataBinder switches on the layout id, then checks that the root view's tag names the
 * same layout with the _0 suffix. If it does, it constructs the matching binding with the given
 * component. A known layout with a wrong tag throws, while an unknown layout id yields null.
 */
package com.evdafen.wowo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdafen.wowo.databinding.ActivityForumItemBindingImpl;
import com.evdafen.wowo.databinding.ActivityOpenBatteryAllBindingImpl;
import com.evdafen.wowo.databinding.FragmentForumItemBindingImpl;
import com.evdafen.wowo.databinding.FragmentOpenBatteryAllBindingImpl;
import com.evdafen.wowo.databinding.FragmentOpenBatteryAllItemBindingImpl;
import com.evdafen.wowo.databinding.FragmentStrategyDetailBindingImpl;
import com.evdafen.wowo.databinding.FragmentStrategyItemBindingImpl;
import com.evdafen.wowo.databinding.FragmentStrategyItemListBindingImpl;
import com.evdafen.wowo.databinding.FragmentStrategyUploadItemBindingImpl;
import com.evdafen.wowo.databinding.ListTextDataBindingImpl;
import com.evdafen.wowo.databinding.StrategyActivityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Only the eleven layouts listed here are recognised. Each case pairs one layout id with one
     * tag string and one binding class, so adding a layout means keeping all three in step.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is checked by calling equals on the string literal. A null tag therefore fails
        // the check instead of throwing, and ends at the exception below.
        Object tag = view.getTag();
        switch (layoutId) {
            // For example, activity_forum_item with the tag layout/activity_forum_item_0 returns
            // an ActivityForumItemBindingImpl. The same id with any other tag breaks out of the
            // switch.
            case R.layout.activity_forum_item:
                if ("layout/activity_forum_item_0".equals(tag)) {
                    return new ActivityForumItemBindingImpl(component, view);
                }
                break;
            case R.layout.activity_open_battery_all:
                if ("layout/activity_open_battery_all_0".equals(tag)) {
                    return new ActivityOpenBatteryAllBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_forum_item:
                if ("layout/fragment_forum_item_0".equals(tag)) {
                    return new FragmentForumItemBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_open_battery_all:
                if ("layout/fragment_open_battery_all_0".equals(tag)) {
                    return new FragmentOpenBatteryAllBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_open_battery_all_item:
                if ("layout/fragment_open_battery_all_item_0".equals(tag)) {
                    return new FragmentOpenBatteryAllItemBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_strategy_detail:
                if ("layout/fragment_strategy_detail_0".equals(tag)) {
                    return new FragmentStrategyDetailBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_strategy_item:
                if ("layout/fragment_strategy_item_0".equals(tag)) {
                    return new FragmentStrategyItemBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_strategy_item_list:
                if ("layout/fragment_strategy_item_list_0".equals(tag)) {
                    return new FragmentStrategyItemListBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_strategy_upload_item:
                if ("layout/fragment_strategy_upload_item_0".equals(tag)) {
                    return new FragmentStrategyUploadItemBindingImpl(component, view);
                }
                break;
            case R.layout.list_text_data:
                if ("layout/list_text_data_0".equals(tag)) {
                    return new ListTextDataBindingImpl(component, view);
                }
                break;
            case R.layout.strategy_activity:
                if ("layout/strategy_activity_0".equals(tag)) {
                    return new StrategyActivityBindingImpl(component, view);
                }
                break;
            // An id outside the list returns null here and never reaches the exception.
            default:
                return null;
        }
        // Reached only through a break, meaning a known layout whose tag did not match. The
        // message names the layout by its resource entry name and shows the tag received, which
        // may be null.
        throw new IllegalArgumentException("The tag for layout " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
    }
}
