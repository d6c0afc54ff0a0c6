/*
 * Adapter for QMUI's sticky section list that renders battery groups as headers and battery
 * readings as rows. Both view types wrap a data-binding object in BaseQMUIViewHolder, and the bind
 * methods cast holder.binding back to the layout they inflated. Headers whose text ends in "组"
 * show a top bar instead of plain text, and tapping a header toggles its fold state. Each row
 * first clears its fields, then fills them according to SectionItem.getIsDc(), with colour helpers
 * turning a cell red or amber when a flag string contains "K".
 */
package com.evdafen.wowo.mvp.equip.activtiy.ui.main;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;
import com.evdafen.wowo.R;
import com.evdafen.wowo.databinding.FragmentOpenBatteryAllItemBinding;
import com.evdafen.wowo.databinding.ListTextDataBinding;
import com.evdafen.wowo.mvvm.base.BaseQMUIViewHolder;

public class QDListSectionAdapter extends
        QMUIStickySectionAdapter<SectionHeader, SectionItem, BaseQMUIViewHolder> {

    public QDListSectionAdapter() {
        super();
    }

    /**
     * hasEmpty is passed straight to the QMUI base adapter.
     */
    public QDListSectionAdapter(boolean hasEmpty) {
        super(hasEmpty);
    }

    @NonNull
    @Override
    public BaseQMUIViewHolder onCreateSectionHeaderViewHolder(@NonNull ViewGroup parent) {
        // Header holders wrap list_text_data, and onBindSectionHeader casts to
        // ListTextDataBinding, so the two must stay paired.
        ListTextDataBinding textBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_text_data, parent, false
                );
        return new BaseQMUIViewHolder(textBinding);
    }

    @NonNull
    @Override
    public BaseQMUIViewHolder onCreateSectionItemViewHolder(@NonNull ViewGroup parent) {
        // Row holders wrap fragment_open_battery_all_item, the binding type onBindSectionItem
        // casts to.
        FragmentOpenBatteryAllItemBinding textBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.fragment_open_battery_all_item, parent, false
                );

        return new BaseQMUIViewHolder(textBinding);
    }

    @NonNull
    @Override
    public BaseQMUIViewHolder onCreateCustomItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @NonNull
    @Override
    public BaseQMUIViewHolder onCreateSectionLoadingViewHolder(@NonNull ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindCustomItem(BaseQMUIViewHolder holder, int position, @Nullable QMUISection<SectionHeader,
            SectionItem> section, int itemIndex) {
        super.onBindCustomItem(holder, position, section, itemIndex);


    }

    @Override
    public void onBindSectionHeader(BaseQMUIViewHolder holder, final int position, final QMUISection<SectionHeader,
            SectionItem> section) {
        final ListTextDataBinding binding = (ListTextDataBinding) holder.binding;
        // A header "1组" hides the plain text and shows the top bar reading "1组电池". Any other text,
        // such as "总览", is shown as is in listText.
        if (section.getHeader().getText().endsWith("组")) {
            binding.listText.setVisibility(View.GONE);
            binding.listTop.setVisibility(View.VISIBLE);
            binding.listText.setText("");
            binding.txtOpenBattery01.setText(section.getHeader().getText() + "电池");
        } else {
            binding.listText.setVisibility(View.VISIBLE);
            binding.listTop.setVisibility(View.GONE);
            binding.listText.setText(section.getHeader().getText());
        }


        // The icon tracks fold state at bind time. Toggling fold rebinds the header, so the icon
        // refreshes.
        if (section.isFold()) {
            binding.listIvKzq.setImageResource(R.mipmap.ic_adress_select);
        } else {
            binding.listIvKzq.setImageResource(R.mipmap.ic_category_expand_pressed);
        }
        binding.listItemClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sticky header copy is not a real list row, so it uses the bound position.
                // Normal holders read the live adapter position, which stays correct after folds
                // insert or remove rows above.
                int adapterPosition = holder.isForStickyHeader ? position : holder.getAdapterPosition();
                toggleFold(adapterPosition, false);
            }
        });
    }

    @Override
    public void onBindSectionItem(BaseQMUIViewHolder holder, int position, QMUISection<SectionHeader, SectionItem>
            section, int itemIndex) {
        // Holders are recycled, so every text and colour this method may set is reset first.
        // Otherwise a row would keep the previous row's values, for example an isDc 1 row showing
        // a stale count.
        FragmentOpenBatteryAllItemBinding binding = (FragmentOpenBatteryAllItemBinding) holder.binding;
        SectionItem itemData = section.getItemAt(itemIndex);
        // Shows the zero-based index within the section, not the position in the whole list.
        binding.txtOpenBattery00.setText(itemIndex + "");
        binding.txtOpenBattery01.setTextColor(Color.parseColor("#000000"));
        binding.txtOpenBattery01.setText("");
        binding.txtOpenBattery02.setTextColor(Color.parseColor("#000000"));
        binding.txtOpenBattery02.setText("");

        binding.txtOpenBattery05.setTextColor(Color.parseColor("#000000"));
        binding.txtOpenBattery05.setText("");
        binding.txtOpenBattery07.setText("");
        binding.txtOpenBattery08.setText("");
        binding.txtOpenBattery09.setText("");

        // isDc 0 rows show voltage, temperature and three counts. Voltage turns red on the
        // over-voltage flag, and the later under-voltage check turns it amber only when its flag
        // is set, so that check wins when both are set.
        if (itemData.getIsDc() == 0) {
            binding.txtOpenBattery01.setText(itemData.getName());
            binding.txtOpenBattery02.setText(itemData.get电压());
            setKG_1(binding.txtOpenBattery02, itemData.get过压报警());
            if (itemData.get欠压报警().contains("K")) {
                setKG_2(binding.txtOpenBattery02, itemData.get欠压报警());
            }
            binding.txtOpenBattery05.setText(itemData.get温度());
            setKG_1(binding.txtOpenBattery05, itemData.get高温报警());
            // Parsing normalises counts, so "007" displays as "7". A non-numeric value throws and
            // the empty catch ignores it. Because all three parses share one try, a bad 过压次数 also
            // leaves 欠压次数 and 高温次数 blank.
            try {
                if (!TextUtils.isEmpty(itemData.get过压次数())) {
                    binding.txtOpenBattery07.setText(Integer.parseInt(itemData.get过压次数()) + "");
                }
                if (!TextUtils.isEmpty(itemData.get欠压次数())) {
                    binding.txtOpenBattery08.setText(Integer.parseInt(itemData.get欠压次数()) + "");
                }
                if (!TextUtils.isEmpty(itemData.get高温次数())) {
                    binding.txtOpenBattery09.setText(Integer.parseInt(itemData.get高温次数()) + "");
                }

            } catch (Exception ex) {

            }

            binding.txtOpenBattery02.setVisibility(View.VISIBLE);
            binding.txtOpenBattery07.setVisibility(View.VISIBLE);
            binding.txtOpenBattery08.setVisibility(View.VISIBLE);
            binding.txtOpenBattery09.setVisibility(View.VISIBLE);
        }

        // txtOpenBattery05 shows the state word from setKG and 02 is hidden. Any isDc other than 0
        // or 1 skips both branches, leaving cleared texts and the visibility the recycled holder
        // last had.
        if (itemData.getIsDc() == 1) {
            binding.txtOpenBattery01.setText(itemData.getName());
            setKG(binding.txtOpenBattery05, itemData.get报警(), itemData);
            binding.txtOpenBattery02.setVisibility(View.GONE);
            binding.txtOpenBattery07.setVisibility(View.INVISIBLE);
            binding.txtOpenBattery08.setVisibility(View.INVISIBLE);
            // Rows 07 and 08 were cleared above and this branch writes no text to them, so both
            // length checks find an empty text and hide the view with GONE.
            if (binding.txtOpenBattery07.getText().length() > 0) {
                binding.txtOpenBattery07.setVisibility(View.VISIBLE);
            } else {
                binding.txtOpenBattery07.setVisibility(View.GONE);
            }
            if (binding.txtOpenBattery08.getText().length() > 0) {
                binding.txtOpenBattery08.setVisibility(View.VISIBLE);
            } else {
                binding.txtOpenBattery08.setVisibility(View.GONE);
            }
            binding.txtOpenBattery09.setVisibility(View.GONE);
        }


    }

    @Override
    public void onBindSectionLoadingItem(BaseQMUIViewHolder holder, int position, QMUISection<SectionHeader,
            SectionItem> section, final boolean hasLoadMoreError) {
        super.onBindSectionLoadingItem(holder, position, section, hasLoadMoreError);
    }

    /**
     * Exactly "K" shows "开". Exactly "G" shows "关", or "无" when the item's gw flag is false.
     * Anything else is shown verbatim. Colour is decided separately: any string containing "K" is
     * red, so "XK" is shown as "XK" in red.
     */
    private void setKG(TextView textView, String kg, SectionItem bean) {
        if (kg.equals("K"))
            textView.setText("开");
        else if (kg.equals("G")) {
            textView.setText("关");
            if (!bean.isGw())
                textView.setText("无");

        } else {
            textView.setText(kg);
        }
        if (kg.contains("K")) {

            textView.setTextColor(Color.parseColor("#FF0000"));
        } else
            textView.setTextColor(Color.parseColor("#000000"));
    }

    /**
     * Colour only, text untouched: red when the flag contains "K", black otherwise.
     */
    private void setKG_1(TextView textView, String kg) {
        if (kg.contains("K")) {

            textView.setTextColor(Color.parseColor("#FF0000"));
        } else
            textView.setTextColor(Color.parseColor("#000000"));

    }

    /**
     * Like setKG_1 but uses amber for a flag containing "K". Because it runs after setKG_1 on the
     * same view, it overrides red.
     */
    private void setKG_2(TextView textView, String kg) {
        if (kg.contains("K")) {

            textView.setTextColor(Color.parseColor("#FFBD00"));
        } else
            textView.setTextColor(Color.parseColor("#000000"));
    }

    private void setTop(TextView textView, String kg) {
        textView.setText(kg);
        textView.setTextColor(Color.parseColor("#FF0000"));
    }


}
