/*
 * Fills the rows of the strategy list from the VOSite entries held in the base adapter's dataList.
 * getViewHolder inflates one data-bound row and wraps it in a BaseViewHolder. onBindMyViewHolder
 * casts back to that binding and writes the entry's sub-site fields into it. AddFooterItem appends
 * a further page to the same list.
 */
package com.evdafen.wowo.mvp.homeF.strategy.ui.strategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.evdafen.wowo.R;
import com.evdafen.wowo.databinding.FragmentStrategyItemBinding;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvvm.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link VOSite}.
 */
public class StrategyItemRecyclerViewAdapter extends BaseAdapter<VOSite> {
    
  /**
   * Listener supplied by the creating fragment, which passes itself.
   */
  private View.OnClickListener onClickListener;
    
  public StrategyItemRecyclerViewAdapter(View.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

  /**
   * Adds the new entries after the existing rows rather than replacing them, then redraws the
   * whole list.
   */
  public void AddFooterItem(List<VOSite> dataList_new) {
    dataList.addAll((ArrayList)dataList_new);
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
    FragmentStrategyItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_strategy_item, parent, false);
    return new BaseViewHolder(binding);
  }

  @Override
  public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
    // These casts match what getViewHolder builds: a BaseViewHolder wrapping a
    // FragmentStrategyItemBinding.
    FragmentStrategyItemBinding myHolder = (FragmentStrategyItemBinding) ((BaseViewHolder) holder).binding;
    VOSite model = dataList.get(position);
    // 创建时间
    myHolder.time.setText(model.getSubSite().getCreateTime());
    // 售价
    myHolder.price.setText(PayUtils.getAmount_0(model.getSubSite().getSellPrice()));

    // 已购买数量
    if (model.getTradeNumber() > 0) {
      // Each optional view is set to shown or hidden on every bind, because recycled rows keep the
      // state of the entry they showed before; for example, a trade count of 0 hides price2.
      myHolder.price2.setVisibility(View.VISIBLE);
      myHolder.price2.setText(model.getTradeNumber()+"人已购买");
    } else {
      myHolder.price2.setVisibility(View.GONE);
    }
    if (model.getAverageScore() > 0) {
      myHolder.score.setVisibility(View.VISIBLE);
      myHolder.score.setText(model.getAverageScore()+"分");
    } else {
      myHolder.score.setVisibility(View.GONE);
    }
    // Joins the three place fields with "--", so places A, B and C display as A--B--C.
    myHolder.place.setText(model.getSubSite().getPlace1()+"--"+model.getSubSite().getPlace2()+"--"+model.getSubSite().getPlace3());
    // 描述
    myHolder.reason.setText(model.getSubSite().getDescription());
    // 图片
    myHolder.image.setImageDrawable(null);
    // The image was cleared above so that a recycled row shows no old picture when this entry's
    // list is null or empty; only the first image is loaded.
    if (model.getSubSite().getImageList() != null) {
      if (model.getSubSite().getImageList().size() > 0) {
        // The list must hold URL strings.
        String url = model.getSubSite().getImageList().get(0);
        GlideShow.topMultilateral(url, myHolder.image.getContext(), myHolder.image);
      }
    }
  }
}
