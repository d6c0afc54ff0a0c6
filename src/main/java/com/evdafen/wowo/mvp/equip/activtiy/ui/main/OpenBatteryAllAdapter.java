/*
 * Renders OpenBatteryAll items from BaseAdapter's dataList as rows of a nine-cell table through
 * data binding. Each bind first clears the recycled cells, then branches on isDc. Value 0 fills a
 * battery data row, 1 a charger alarm row, 2 the column captions and 3 a red title. setKG colours
 * a value red when it contains "K".
 */
package com.evdafen.wowo.mvp.equip.activtiy.ui.main;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.evdafen.wowo.R;
import com.evdafen.wowo.databinding.FragmentOpenBatteryAllItemBinding;
import com.evdafen.wowo.mvvm.base.BaseViewHolder;

public class OpenBatteryAllAdapter extends BaseAdapter<OpenBatteryAll> {

    private View.OnClickListener onClickListener;


    public OpenBatteryAllAdapter() {
    }

    public OpenBatteryAllAdapter(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // The binding is wrapped in BaseViewHolder so onBindMyViewHolder can take it back out and
        // cast it.
        FragmentOpenBatteryAllItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_open_battery_all_item, parent, false);
        return new BaseViewHolder(itemBinding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // The cast holds only because getViewHolder always creates this binding type.
        FragmentOpenBatteryAllItemBinding binding = ((FragmentOpenBatteryAllItemBinding) ((BaseViewHolder) holder).binding);
        OpenBatteryAll beans = dataList.get(pos);

        // The first cell shows the list index, so the third item shows "2", including header and
        // title rows.
        binding.txtOpenBattery00.setText(pos + "");
        // Holders are recycled, so text, and the colour of cells 01 and 06, left from a previous
        // item are cleared before any branch writes. Without this a short row could show old
        // values.
        binding.txtOpenBattery01.setTextColor(Color.parseColor("#000000"));
        binding.txtOpenBattery01.setText("");
        binding.txtOpenBattery02.setText("");
        binding.txtOpenBattery03.setText("");
        binding.txtOpenBattery04.setText("");
        binding.txtOpenBattery05.setText("");
        binding.txtOpenBattery06.setTextColor(Color.parseColor("#000000"));
        binding.txtOpenBattery06.setText("");
        binding.txtOpenBattery07.setText("");
        binding.txtOpenBattery08.setText("");

        if (beans.isDc == 0) {
            binding.txtOpenBattery01.setText(beans.name);
            // The voltage is shown plainly. The four alarm and temperature fields go through setKG
            // so values containing "K" turn red.
            binding.txtOpenBattery02.setText(beans.电压);
            // 含 K 的值标红
            setKG(binding.txtOpenBattery03, beans.过压报警);
            setKG(binding.txtOpenBattery04, beans.欠压报警);
            setKG(binding.txtOpenBattery05, beans.温度);
            setKG(binding.txtOpenBattery06, beans.高温报警);

            binding.txtOpenBattery07.setText(beans.过压次数);
            binding.txtOpenBattery08.setText(beans.欠压次数);

            // UI 操作
            binding.txtOpenBattery02.setVisibility(View.VISIBLE);
            binding.txtOpenBattery03.setVisibility(View.VISIBLE);
            binding.txtOpenBattery04.setVisibility(View.VISIBLE);
            binding.txtOpenBattery06.setVisibility(View.VISIBLE);
            binding.txtOpenBattery07.setVisibility(View.VISIBLE);
            binding.txtOpenBattery08.setVisibility(View.VISIBLE);
        }

        if (beans.isDc == 1) {
            // A charger alarm row shows only the name and, in cell 05, the alarm text.
            binding.txtOpenBattery01.setText(beans.name);
            setKG(binding.txtOpenBattery05, beans.报警);

            // UI 操作
            binding.txtOpenBattery02.setVisibility(View.GONE);
            binding.txtOpenBattery03.setVisibility(View.INVISIBLE);
            binding.txtOpenBattery04.setVisibility(View.INVISIBLE);
            binding.txtOpenBattery06.setVisibility(View.INVISIBLE);
            binding.txtOpenBattery07.setVisibility(View.INVISIBLE);
            binding.txtOpenBattery08.setVisibility(View.INVISIBLE);
        }

        /**
         *   isDc    0 是 电池 数据行
         *           1 是 充电机 报警行
         *           2 是 表头
         *           3 是 标题行（名称标红）
         */

        if (beans.isDc == 2) {
            // Writes fixed Chinese captions for each column and makes every cell visible.
            binding.txtOpenBattery01.setText("电池");
            binding.txtOpenBattery02.setText("电压");
            binding.txtOpenBattery03.setText("过压报警");
            binding.txtOpenBattery04.setText("欠压报警");
            binding.txtOpenBattery05.setText("温度");
            binding.txtOpenBattery06.setText("高温报警");
            binding.txtOpenBattery07.setText("过压次数");
            binding.txtOpenBattery08.setText("欠压次数");

            binding.txtOpenBattery02.setVisibility(View.VISIBLE);
            binding.txtOpenBattery03.setVisibility(View.VISIBLE);
            binding.txtOpenBattery04.setVisibility(View.VISIBLE);
            binding.txtOpenBattery05.setVisibility(View.VISIBLE);
            binding.txtOpenBattery06.setVisibility(View.VISIBLE);
            binding.txtOpenBattery07.setVisibility(View.VISIBLE);
            binding.txtOpenBattery08.setVisibility(View.VISIBLE);
        }

        if (beans.isDc == 3) {
            // Shows only the name, in red. The other visible cells stay empty from the reset
            // above.
            setTop(binding.txtOpenBattery01, beans.name);
            binding.txtOpenBattery02.setVisibility(View.GONE);
            binding.txtOpenBattery03.setVisibility(View.VISIBLE);
            binding.txtOpenBattery04.setVisibility(View.VISIBLE);
            binding.txtOpenBattery05.setVisibility(View.VISIBLE);
            binding.txtOpenBattery06.setVisibility(View.VISIBLE);
            binding.txtOpenBattery07.setVisibility(View.VISIBLE);
            binding.txtOpenBattery08.setVisibility(View.VISIBLE);
        }

    }

    /**
     * txt must be non-null. The check is case-sensitive, so "1K" turns red and "1k" stays black.
     */
    private void setKG(TextView view, String txt) {
        view.setText(txt);
        if (txt.contains("K")) {
            view.setTextColor(Color.parseColor("#FF0000"));
        } else {
            view.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Always red, with no check on the text.
     */
    private void setTop(TextView view, String txt) {
        view.setText(txt);
        view.setTextColor(Color.parseColor("#FF0000"));
    }


}
