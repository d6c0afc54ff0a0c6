/*
 * Connects a saveUpdataCampsiteActivity to its views with ButterKnife. The constructor looks up
 * each required view by id and casts it into the matching field on the activity. For seven
 * clickable views it also installs a debounced listener that forwards to target.onClick. Those
 * seven views are kept here so unbind can detach their listeners, and unbind clears the activity's
 * fields and can run successfully only once per binding.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class saveUpdataCampsiteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private saveUpdataCampsiteActivity target;

  /**
   * This and the following view fields keep only the views that got click listeners, so unbind can
   * remove the listeners later; views without listeners need no such field.
   */
  private View outView;

  private View addView;

  private View cClickNameView;

  private View wLlStyleView;

  private View wClickAddressView;

  private View wTvStartView;

  private View wTvCloseView;

  @UiThread
  public saveUpdataCampsiteActivity_ViewBinding(saveUpdataCampsiteActivity target) {
    // Binds against the window's decor view, so it has to run after the layout is set; otherwise
    // the required lookups cannot find their ids and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public saveUpdataCampsiteActivity_ViewBinding(final saveUpdataCampsiteActivity target,
      View source) {
    // Stored first so that unbind can later find the activity whose fields it must clear.
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from source, and
    // castView then checks that the view is an ImageButton before it is assigned.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onClick'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debounced listener ignores further clicks until the main thread re-enables it, so quick
    // repeated taps reach the activity's single onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handler are found and cast in one step, using the same required lookup.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cDescription = Utils.findRequiredViewAsType(source, R.id.c_description, "field 'cDescription'", EditText.class);
    // The icon lists must be SwipeRecyclerView in the layout, or the checked cast fails here;
    // gvBasicIcon and gvEntertainmentIcon below follow the same rule.
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
    target.rvParkingNum = Utils.findRequiredViewAsType(source, R.id.rv_parking_num, "field 'rvParkingNum'", EditText.class);
    target.rvParkingPrice = Utils.findRequiredViewAsType(source, R.id.rv_parking_price, "field 'rvParkingPrice'", EditText.class);
    target.trailerParkingNum = Utils.findRequiredViewAsType(source, R.id.trailer_parking_num, "field 'trailerParkingNum'", EditText.class);
    target.trailerParkingPrice = Utils.findRequiredViewAsType(source, R.id.trailer_parking_price, "field 'trailerParkingPrice'", EditText.class);
    target.tentNum = Utils.findRequiredViewAsType(source, R.id.tent_num, "field 'tentNum'", EditText.class);
    target.tentPrice = Utils.findRequiredViewAsType(source, R.id.tent_price, "field 'tentPrice'", EditText.class);
    target.videoUrl = Utils.findRequiredViewAsType(source, R.id.video_url, "field 'videoUrl'", EditText.class);
    target.cTvCampsiteData = Utils.findRequiredViewAsType(source, R.id.c_tv_campsite_data, "field 'cTvCampsiteData'", TextView.class);
    // Same pattern as out and add: the view is cast to its field type, kept for unbind, and given
    // a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.c_click_name, "field 'cClickName' and method 'onClick'");
    target.cClickName = Utils.castView(view, R.id.c_click_name, "field 'cClickName'", LinearLayout.class);
    cClickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.wTvStyle = Utils.findRequiredViewAsType(source, R.id.w_tv_style, "field 'wTvStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.w_ll_style, "field 'wLlStyle' and method 'onClick'");
    target.wLlStyle = Utils.castView(view, R.id.w_ll_style, "field 'wLlStyle'", LinearLayout.class);
    wLlStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ivLocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_location_icon, "field 'ivLocationIcon'", ImageView.class);
    target.wTvAddress = Utils.findRequiredViewAsType(source, R.id.w_tv_address, "field 'wTvAddress'", TextView.class);
    target.wTvAddressNameHint = Utils.findRequiredViewAsType(source, R.id.w_tv_address_name_hint, "field 'wTvAddressNameHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.w_click_address, "field 'wClickAddress' and method 'onClick'");
    target.wClickAddress = Utils.castView(view, R.id.w_click_address, "field 'wClickAddress'", LinearLayout.class);
    wClickAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The four season checkboxes are bound as separate fields, each required to exist as a
    // CheckBox.
    target.openSeason1 = Utils.findRequiredViewAsType(source, R.id.open_season_1, "field 'openSeason1'", CheckBox.class);
    target.openSeason2 = Utils.findRequiredViewAsType(source, R.id.open_season_2, "field 'openSeason2'", CheckBox.class);
    target.openSeason3 = Utils.findRequiredViewAsType(source, R.id.open_season_3, "field 'openSeason3'", CheckBox.class);
    target.openSeason4 = Utils.findRequiredViewAsType(source, R.id.open_season_4, "field 'openSeason4'", CheckBox.class);
    // wTvStart and wTvClose are TextViews that also receive click listeners, so they are kept in
    // their own fields for unbind.
    view = Utils.findRequiredView(source, R.id.w_tv_start, "field 'wTvStart' and method 'onClick'");
    target.wTvStart = Utils.castView(view, R.id.w_tv_start, "field 'wTvStart'", TextView.class);
    wTvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.w_tv_close, "field 'wTvClose' and method 'onClick'");
    target.wTvClose = Utils.castView(view, R.id.w_tv_close, "field 'wTvClose'", TextView.class);
    wTvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.cPhone = Utils.findRequiredViewAsType(source, R.id.c_phone, "field 'cPhone'", EditText.class);
    target.wTvKCode = Utils.findRequiredViewAsType(source, R.id.w_tv_k_code, "field 'wTvKCode'", TextView.class);
    target.cPhoneName = Utils.findRequiredViewAsType(source, R.id.c_phone_name, "field 'cPhoneName'", EditText.class);
    target.wTvKCodeLl = Utils.findRequiredViewAsType(source, R.id.w_tv_k_code_ll, "field 'wTvKCodeLl'", LinearLayout.class);
    target.gvBasicIcon = Utils.findRequiredViewAsType(source, R.id.gv_basic_icon, "field 'gvBasicIcon'", SwipeRecyclerView.class);
    target.gvEntertainmentIcon = Utils.findRequiredViewAsType(source, R.id.gv_entertainment_icon, "field 'gvEntertainmentIcon'", SwipeRecyclerView.class);
    target.campsiteScrollview = Utils.findRequiredViewAsType(source, R.id.campsite_scrollview, "field 'campsiteScrollview'", ScrollView.class);
    // The progress bar, its text and their container are bound like any other required view.
    target.aLoadingLoadDialogTvPb = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog_tv_pb, "field 'aLoadingLoadDialogTvPb'", ProgressBar.class);
    target.aLoadingLoadDialogTvTv = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog_tv_tv, "field 'aLoadingLoadDialogTvTv'", TextView.class);
    target.aLoadingLoadDialogTv = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog_tv, "field 'aLoadingLoadDialogTv'", LinearLayout.class);
    // The root layout is bound last; a missing or wrongly typed view anywhere above stops binding
    // before this line.
    target.activityUpdataCampsite = Utils.findRequiredViewAsType(source, R.id.activity_updata_campsite, "field 'activityUpdataCampsite'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    saveUpdataCampsiteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as spent before the fields are cleared; the local copy is still used
    // to reach them.
    this.target = null;

    // Every field assigned in the constructor is set back to null, including the ones that had no
    // listener.
    target.out = null;
    target.title = null;
    target.add = null;
    target.cDescription = null;
    target.gvTypeIcon = null;
    target.tvDeleteText = null;
    target.rvParkingNum = null;
    target.rvParkingPrice = null;
    target.trailerParkingNum = null;
    target.trailerParkingPrice = null;
    target.tentNum = null;
    target.tentPrice = null;
    target.videoUrl = null;
    target.cTvCampsiteData = null;
    target.cClickName = null;
    target.wTvStyle = null;
    target.wLlStyle = null;
    target.ivLocationIcon = null;
    target.wTvAddress = null;
    target.wTvAddressNameHint = null;
    target.wClickAddress = null;
    target.openSeason1 = null;
    target.openSeason2 = null;
    target.openSeason3 = null;
    target.openSeason4 = null;
    target.wTvStart = null;
    target.wTvClose = null;
    target.cPhone = null;
    target.wTvKCode = null;
    target.cPhoneName = null;
    target.wTvKCodeLl = null;
    target.gvBasicIcon = null;
    target.gvEntertainmentIcon = null;
    target.campsiteScrollview = null;
    target.aLoadingLoadDialogTvPb = null;
    target.aLoadingLoadDialogTvTv = null;
    target.aLoadingLoadDialogTv = null;
    target.activityUpdataCampsite = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // activity; a view that outlives the activity then no longer calls back into it.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    cClickNameView.setOnClickListener(null);
    cClickNameView = null;
    wLlStyleView.setOnClickListener(null);
    wLlStyleView = null;
    wClickAddressView.setOnClickListener(null);
    wClickAddressView = null;
    wTvStartView.setOnClickListener(null);
    wTvStartView = null;
    wTvCloseView.setOnClickListener(null);
    wTvCloseView = null;
  }
}
