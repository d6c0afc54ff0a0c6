/*
 * Adapter for a ListView over a caller-owned list of t_cityBase rows. Each row binds through
 * CityListItemBinding and compares its sort key with the row above to decide whether to show a
 * header.
 */
package com.evdafen.wowo.mvp.homePage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evdafen.wowo.databinding.CityListItemBinding;
import com.evdafen.wowo.mvp.utils.DB.t_cityBase;

import java.util.List;

/**
 * City picker rows: the city name, with the letter of its sort key shown on the first city of
 * each letter.
 */
public class CityListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<t_cityBase> list;

    public CityListAdapter(Context context, List<t_cityBase> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound with bind instead of being inflated again.
        CityListItemBinding b = convertView == null
                ? CityListItemBinding.inflate(inflater, parent, false)
                : CityListItemBinding.bind(convertView);
        String sort = list.get(position).getNameSort();
        String previous = position > 0 ? list.get(position - 1).getNameSort() : null;
        // Example: sort keys A, A, B give headers on rows 0 and 2 only. A null key never shows a
        // header. The list must be grouped by key, or a header repeats.
        boolean first = sort != null && !sort.equals(previous);
        b.alpha.setVisibility(first ? View.VISIBLE : View.GONE);
        b.alpha.setText(first ? sort : "");
        b.name.setText(list.get(position).getCityName());
        return b.getRoot();
    }
}
