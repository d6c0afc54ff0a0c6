/*
 * Shows a full-screen popup with two four-column grids of m_provinceBase items: the upper grid is
 * fed from myData and the lower from allData. Tapping a lower item moves it to the end of the
 * upper grid. Long-pressing an upper item switches the upper grid into edit mode, where taps move
 * items back to the front of the lower grid. Outside edit mode, a tap on an upper item selects it
 * and closes the popup. Both selecting and the delete button first hand the three data holders
 * back through InfoHint.setSyntony.
 */
package com.evdafen.wowo.mvp.chooser.YueBan;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne.FullyGridLayoutManager;
import com.evdafen.wowo.mvp.utils.DB.listProvinceBase;
import com.evdafen.wowo.mvp.utils.DB.m_provinceBase;

import java.util.List;

public class popYuebanHorizontal extends PopupWindow {

    private View v;
    private ImageView popImageView;
    private TextView mCancelText;
    private com.evdafen.wowo.mvp.chooser.YueBan.popYuebanHorizontal.InfoHint infoHint;

    private RecyclerView finish_recycler, unfinish_recycler;
    private TextView finsh_text;
    private ImageView cancel;
    ProvinceAdapter finsh_adapter,unfinsh_adapter;
    /**
     * Only myData and allData feed the grids; temporaryData is carried along solely to be passed
     * back in setSyntony.
     */
    private listProvinceBase myData,allData,temporaryData;
    DragItemHelper mDragItemHelper;

    /**
     * Builds an empty popup with no content view, adapters or listeners.
     */
    public popYuebanHorizontal(Context context) {
        super(context);
    }

    public popYuebanHorizontal(Activity context, listProvinceBase myData,listProvinceBase allData,listProvinceBase temporaryData, InfoHint infoHint) {
        super(context);
        this.myData = myData;
        this.allData = allData;
        this.temporaryData = temporaryData;
        this.infoHint = infoHint;

        v = View.inflate(context.getApplicationContext(), R.layout.pop_yueban_horizontal, null);
        setAnimationStyle(R.style.popwin_anim_style);

        finsh_text = v.findViewById(R.id.tv_complete);
        cancel = v.findViewById(R.id.delete);

        finish_recycler = v.findViewById(R.id.province_finish_recycler);
        finish_recycler.setLayoutManager(new GridLayoutManager(context, 4));
        finsh_adapter = new ProvinceAdapter(context);
        finsh_adapter.setData(this.myData.getMyData());
        finish_recycler.setAdapter(finsh_adapter);
        mDragItemHelper = new DragItemHelper(finish_recycler, finsh_adapter);
        // Position 0 is registered as invalid with the drag helper, and the long-press handler
        // below also returns early for it.
        mDragItemHelper.addInvalidPos(0);

        unfinish_recycler = v.findViewById(R.id.province_unfinish_recycler);
        unfinish_recycler.setLayoutManager(new FullyGridLayoutManager(context, 4));
        unfinsh_adapter = new ProvinceAdapter(context);
        unfinsh_adapter.setData(this.allData.getMyData());
        unfinish_recycler.setAdapter(unfinsh_adapter);


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the data holders back before closing, so the caller gets them even when
                // nothing was selected.
                initColumnData();
                dismiss();
            }
        });
        finsh_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves edit mode by passing true back to isLongPressDragEnabled, redrawing every
                // tile and hiding this button again. A tap outside edit mode does nothing.
                if(finsh_adapter.isEdit()){
                    finsh_adapter.setEdit(false);
                    mDragItemHelper.isLongPressDragEnabled(true);
                    finsh_adapter.notifyDataSetChanged();
                    finsh_text.setVisibility(View.GONE);
                }
            }
        });


        finish_recycler.addOnItemTouchListener(new RecyclerItemTouchListener(finish_recycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, MotionEvent e, int position) {
                List<m_provinceBase> datas = finsh_adapter.getDatas();
                if (finsh_adapter.isEdit()) {
                    // In edit mode only positions from 2 up can be moved out. For a five-item
                    // list, taps at 2, 3 or 4 move that item, while taps at 0, 1 or 5 and beyond
                    // are ignored.
                    if (position>1 && position<datas.size()) {
                        // Inserted at index 0 so the returned item appears first in the lower
                        // grid.
                        unfinsh_adapter.getData().add(0, datas.get(position));
                        finsh_adapter.getData().remove(position);
                        // notifyItemRemoved updates just the removed tile. The lower grid is fully
                        // redrawn because the insertion at its front shifts every index.
                        finsh_adapter.notifyItemRemoved(position);
                       unfinsh_adapter.notifyDataSetChanged();
                    }
                } else {
                    finsh_adapter.setCurrSelectPos(position);
                    finsh_adapter.notifyDataSetChanged();
                    m_provinceBase m_provinceBase = datas.get(position);

                    // setSyntony runs before setReturn, so the caller receives the lists first and
                    // then the chosen item with its position.
                    initColumnData();
                    infoHint.setReturn(m_provinceBase,position);

                    dismiss();
                }
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh, MotionEvent e, int position) {
                // Long-pressing position 0 never enters edit mode. Further long presses while
                // already editing change nothing.
                if (position < 1) return;
                if (!finsh_adapter.isEdit()) {
                    // Drag is switched off for as long as edit mode lasts and switched back on by
                    // the finish button.
                    mDragItemHelper.isLongPressDragEnabled(false);
                    finsh_adapter.setEdit(true);
                    finsh_text.setVisibility(View.VISIBLE);
                    finsh_adapter.notifyDataSetChanged();
                }
            }
        });

        unfinish_recycler.addOnItemTouchListener(new RecyclerItemTouchListener(unfinish_recycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, MotionEvent e, int position) {
                // Drops taps at a position the lower list no longer holds.
                if (unfinsh_adapter.getData().size()>position){
                    m_provinceBase e1 = unfinsh_adapter.getData().get(position);
                    // Appended at the end of the upper list, unlike the reverse move, which
                    // inserts at the front of the lower list.
                    finsh_adapter.getData().add(e1);
                    unfinsh_adapter.getData().remove(position);
                    finsh_adapter.notifyDataSetChanged();
                    unfinsh_adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh, MotionEvent e, int position) {

            }
        });



        setContentView(v);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        setTouchable(true);

    }

    private void initColumnData() {
        infoHint.setSyntony(myData,allData,temporaryData);
    }

    public interface InfoHint {
        void setReturn(m_provinceBase m_provinceBase, int position);

        void setSyntony(listProvinceBase myData, listProvinceBase allData, listProvinceBase temporaryData);
    }


}
