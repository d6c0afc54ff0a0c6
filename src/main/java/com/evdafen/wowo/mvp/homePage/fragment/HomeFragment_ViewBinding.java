/*
 * Wires the home fragment's views to its fields, sends clicks on four of them to its onClick
 * handler, and undoes all of it on unbind. The constructor looks up each view by id in the source
 * layout, casts it to the field's type and assigns it on the target. Clickable views also get a
 * debouncing listener and are kept in this object's own fields. unbind must run at most once: it
 * clears the target's fields and detaches those listeners so the views no longer reference the
 * fragment.
 */
package com.evdafen.wowo.mvp.homePage.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The four clickable views are held here, apart from the target's fields, so unbind can still
   * remove their listeners after the target's references are nulled.
   */
  private View homeClickLocationView;

  private View homeClickShareView;

  private View homeClickSeekVoiceView;

  private View homeClickSeekView;

  /**
   * Each findRequired call throws if the id is absent from source or the view has the wrong type,
   * and names the field in the quoted description, so a layout change that drops or retypes one of
   * these views fails here rather than later.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeSetTopPx = Utils.findRequiredViewAsType(source, R.id.home_set_top_px, "field 'homeSetTopPx'", RelativeLayout.class);
    target.homeCity = Utils.findRequiredViewAsType(source, R.id.home_city, "field 'homeCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_click_location, "field 'homeClickLocation' and method 'onClick'");
    target.homeClickLocation = Utils.castView(view, R.id.home_click_location, "field 'homeClickLocation'", LinearLayout.class);
    homeClickLocationView = view;
    // The debouncing listener drops clicks that arrive before an earlier click has been
    // dispatched, then forwards the clicked view to target.onClick; the same handler serves all
    // four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_click_share, "field 'homeClickShare' and method 'onClick'");
    target.homeClickShare = Utils.castView(view, R.id.home_click_share, "field 'homeClickShare'", LinearLayout.class);
    homeClickShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.homeCityIcIv = Utils.findRequiredViewAsType(source, R.id.home_city_ic_iv, "field 'homeCityIcIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_click_seek_voice, "field 'homeClickSeekVoice' and method 'onClick'");
    target.homeClickSeekVoice = Utils.castView(view, R.id.home_click_seek_voice, "field 'homeClickSeekVoice'", ImageView.class);
    homeClickSeekVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_click_seek, "field 'homeClickSeek' and method 'onClick'");
    target.homeClickSeek = Utils.castView(view, R.id.home_click_seek, "field 'homeClickSeek'", RelativeLayout.class);
    homeClickSeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_home, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SmartRefreshLayout.class);
    target.hMain = Utils.findRequiredViewAsType(source, R.id.h_main, "field 'hMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeSetTopPx = null;
    target.homeCity = null;
    target.homeClickLocation = null;
    target.imageView6 = null;
    target.homeClickShare = null;
    target.homeImage = null;
    target.homeCityIcIv = null;
    target.homeClickSeekVoice = null;
    target.homeClickSeek = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.hMain = null;

    // Removing each listener matters because the anonymous listeners capture the fragment; left
    // attached, they would keep it reachable from its views.
    homeClickLocationView.setOnClickListener(null);
    homeClickLocationView = null;
    homeClickShareView.setOnClickListener(null);
    homeClickShareView = null;
    homeClickSeekVoiceView.setOnClickListener(null);
    homeClickSeekVoiceView = null;
    homeClickSeekView.setOnClickListener(null);
    homeClickSeekView = null;
  }
}
