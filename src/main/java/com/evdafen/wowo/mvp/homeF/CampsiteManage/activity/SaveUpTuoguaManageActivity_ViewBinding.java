/*
 * Binds the save activity's form, loading and row views to fields on the activity and sends taps
 * on thirteen views to its single click handler. The constructor walks the layout once, looking up
 * each required id under a root view, casting it to the field's type and storing it. For clickable
 * views it also keeps the view in its own field and attaches a debounced listener. unbind clears
 * all forty view fields on the activity, then detaches the thirteen listeners, and may run only
 * once per binding. Lookups run in a fixed order, so a missing id stops binding part way and
 * leaves earlier fields set.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.aWoI.widget.photo.NoScrollGridView;

public class SaveUpTuoguaManageActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind nulls this first, which makes a repeated unbind fail
   * fast.
   */
  private SaveUpTuoguaManageActivity target;

  /**
   * Each of the thirteen ClickView fields keeps a view that has a listener attached, independent
   * of the activity's fields, so unbind can still detach it after those fields are cleared.
   */
  private View outClickView;

  private View addClickView;

  private View btnNextClickView;

  /**
   * This and the following nine fields hold the clickable LinearLayout rows, distinct from the
   * value TextViews with similar names that the activity also receives.
   */
  private View roomTypeLlClickView;

  private View mediaLlClickView;

  private View networkLlClickView;

  private View fridgeLlClickView;

  private View kitchenLlClickView;

  private View ovenLlClickView;

  private View carportLlClickView;

  private View suiteLlClickView;

  private View bathroomLlClickView;

  private View roomRatesLlClickView;

  @UiThread
  public SaveUpTuoguaManageActivity_ViewBinding(SaveUpTuoguaManageActivity target) {
    // Searches from the window's decor view, so the content layout must be in place before this
    // constructor runs, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveUpTuoguaManageActivity_ViewBinding(final SaveUpTuoguaManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException built from this description when the id is
    // missing; castView throws likewise when the found view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    // The anonymous listener holds the final target, so the view keeps the activity reachable
    // until unbind clears it. Taps arriving before the listener re-enables itself on the main
    // thread are ignored, which stops a double tap from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls this same method with the tapped view, so the
        // handler must tell the thirteen sources apart by that view.
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one combine finding and casting and attach no listener, so unbind
    // only has to clear the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Value views for the room type and amenity rows are TextViews bound separately from the
    // clickable rows, so writing text and handling taps go through different fields.
    target.activitySaveUpTuoguaManageRoomType = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_roomType, "field 'activitySaveUpTuoguaManageRoomType'", TextView.class);
    // Room id, area, capacity, bed and food are typed EditText; a layout view here that is not an
    // EditText fails the cast during binding rather than on first use.
    target.activitySaveUpTuoguaManageRoomId = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_roomId, "field 'activitySaveUpTuoguaManageRoomId'", EditText.class);
    target.activitySaveUpTuoguaManageArea = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_area, "field 'activitySaveUpTuoguaManageArea'", EditText.class);
    target.activitySaveUpTuoguaManageCapacity = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_capacity, "field 'activitySaveUpTuoguaManageCapacity'", EditText.class);
    target.activitySaveUpTuoguaManageBed = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_bed, "field 'activitySaveUpTuoguaManageBed'", EditText.class);
    target.activitySaveUpTuoguaManageFood = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_food, "field 'activitySaveUpTuoguaManageFood'", EditText.class);
    target.activitySaveUpTuoguaManageMedia = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_media, "field 'activitySaveUpTuoguaManageMedia'", TextView.class);
    target.activitySaveUpTuoguaManageNetwork = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_network, "field 'activitySaveUpTuoguaManageNetwork'", TextView.class);
    target.activitySaveUpTuoguaManageFridge = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_fridge, "field 'activitySaveUpTuoguaManageFridge'", TextView.class);
    target.activitySaveUpTuoguaManageKitchen = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_kitchen, "field 'activitySaveUpTuoguaManageKitchen'", TextView.class);
    target.activitySaveUpTuoguaManageOven = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_oven, "field 'activitySaveUpTuoguaManageOven'", TextView.class);
    target.activitySaveUpTuoguaManageCarport = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_carport, "field 'activitySaveUpTuoguaManageCarport'", TextView.class);
    target.activitySaveUpTuoguaManageSuite = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_suite, "field 'activitySaveUpTuoguaManageSuite'", TextView.class);
    target.activitySaveUpTuoguaManageBathroom = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_bathroom, "field 'activitySaveUpTuoguaManageBathroom'", TextView.class);
    target.activitySaveUpTuoguaManageRoomRates = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage_roomRates, "field 'activitySaveUpTuoguaManageRoomRates'", TextView.class);
    // The cast checks only that the found view is a NoScrollGridView or a subclass of it.
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", NoScrollGridView.class);
    // btnNext is stored on the activity as a Button and also kept in btnNextClickView; unbind
    // clears the two references separately.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These loading views use the same ids and field names as in the query activity's binding, so
    // both activities bind them the same way.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    // Root layout of the screen, bound without a listener.
    target.activitySaveUpTuoguaManage = Utils.findRequiredViewAsType(source, R.id.activity_save_up_tuogua_manage, "field 'activitySaveUpTuoguaManage'", RelativeLayout.class);
    // From here each amenity row is bound twice: once to the activity's LinearLayout field and
    // once to a private click-view field, and its listener is attached right after the lookup.
    view = Utils.findRequiredView(source, R.id.activity_save_up_tuogua_manage_roomType_ll, "field 'activitySaveUpTuoguaManageRoomTypeLl' and method 'onViewClicked'");
    target.activitySaveUpTuoguaManageRoomTypeLl = Utils.castView(view, R.id.activity_save_up_tuogua_manage_roomType_ll, "field 'activitySaveUpTuoguaManageRoomTypeLl'", LinearLayout.class);
    roomTypeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If a row id after the first is missing, the rows bound before it already have listeners,
    // while the remaining ones stay unbound.
    view = Utils.findRequiredView(source, R.id.activity_save_up_tuogua_manage_media_ll, "field 'activitySaveUpTuoguaManageMediaLl' and method 'onViewClicked'");
    target.activitySaveUpTuoguaManageMediaLl = Utils.castView(view, R.id.activity_save_up_tuogua_manage_media_ll, "field 'activitySaveUpTuoguaManageMediaLl'", LinearLayout.class);
    mediaLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The network, fridge, kitchen, oven, carport, suite, bathroom and room-rate rows repeat this
    // pattern. A new row needs a field, a lookup, a listener and matching clearing lines in
    // unbind.
    view = Utils.findRequiredView(source, R.id.activity_save_up_tuogua_manage_network_ll, "field 'activitySaveUpTuoguaManageNetworkLl' and method 'onViewClicked'");
    target.activitySaveUpTuoguaManageNetworkLl = Utils.castView(view, R.id.activity_save_up_tuogua_manage_network_ll, "field 'activitySaveUpTuoguaManageNetworkLl'", LinearLayout.class);
    networkLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_save_up_tuogua_manage_fridge_ll, "field 'activitySaveUpTuoguaManageFridgeLl' and method 'onViewClicked'");
    target.activitySaveUpTuoguaManageFridgeLl = Utils.castView(view, R.id.activity_save_up_tuogua_manage_fridge_ll, "field 'activitySaveUpTuoguaManageFridgeLl'", LinearLayout.class);
    fridgeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_save_up_tuogua_manage_kitchen_ll, "field 'activitySaveUpTuoguaManageKitchenLl' and method 'onViewClicked'");
    target.activitySaveUpTuoguaManageKitchenLl = Utils.castView(view, R.id.activity_save_up_tuogua_manage_kitchen_ll, "field 'activitySaveUpTuoguaManageKitchenLl'", LinearLayout.class);
    kitchenLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_save_up_tuogua_manage_oven_ll, "field 'activitySaveUpTuoguaManageOvenLl' and method 'onViewClicked'");
    target.activitySaveUpTuoguaManageOvenLl = Utils.castView(view, R.id.activity_save_up_tuogua_manage_oven_ll, "field 'activitySaveUpTuoguaManageOvenLl'", LinearLayout.class);
    ovenLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_save_up_tuogua_manage_carport_ll, "field 'activitySaveUpTuoguaManageCarportLl' and method 'onViewClicked'");
    target.activitySaveUpTuoguaManageCarportLl = Utils.castView(view, R.id.activity_save_up_tuogua_manage_carport_ll, "field 'activitySaveUpTuoguaManageCarportLl'", LinearLayout.class);
    carportLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_save_up_tuogua_manage_suite_ll, "field 'activitySaveUpTuoguaManageSuiteLl' and method 'onViewClicked'");
    target.activitySaveUpTuoguaManageSuiteLl = Utils.castView(view, R.id.activity_save_up_tuogua_manage_suite_ll, "field 'activitySaveUpTuoguaManageSuiteLl'", LinearLayout.class);
    suiteLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_save_up_tuogua_manage_bathroom_ll, "field 'activitySaveUpTuoguaManageBathroomLl' and method 'onViewClicked'");
    target.activitySaveUpTuoguaManageBathroomLl = Utils.castView(view, R.id.activity_save_up_tuogua_manage_bathroom_ll, "field 'activitySaveUpTuoguaManageBathroomLl'", LinearLayout.class);
    bathroomLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; only once it succeeds are all thirteen click-view fields non-null, and unbind
    // calls setOnClickListener(null) on them without checking.
    view = Utils.findRequiredView(source, R.id.activity_save_up_tuogua_manage_roomRates_ll, "field 'activitySaveUpTuoguaManageRoomRatesLl' and method 'onViewClicked'");
    target.activitySaveUpTuoguaManageRoomRatesLl = Utils.castView(view, R.id.activity_save_up_tuogua_manage_roomRates_ll, "field 'activitySaveUpTuoguaManageRoomRatesLl'", LinearLayout.class);
    roomRatesLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the activity's fields can still be cleared after this.target
    // is nulled.
    SaveUpTuoguaManageActivity target = this.target;
    // A second call ends here with IllegalStateException before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each of the forty fields drops the activity's references to the views; the activity
    // must not use them after unbind.
    target.out = null;
    target.title = null;
    target.add = null;
    target.activitySaveUpTuoguaManageRoomType = null;
    target.activitySaveUpTuoguaManageRoomId = null;
    target.activitySaveUpTuoguaManageArea = null;
    target.activitySaveUpTuoguaManageCapacity = null;
    target.activitySaveUpTuoguaManageBed = null;
    target.activitySaveUpTuoguaManageFood = null;
    target.activitySaveUpTuoguaManageMedia = null;
    target.activitySaveUpTuoguaManageNetwork = null;
    target.activitySaveUpTuoguaManageFridge = null;
    target.activitySaveUpTuoguaManageKitchen = null;
    target.activitySaveUpTuoguaManageOven = null;
    target.activitySaveUpTuoguaManageCarport = null;
    target.activitySaveUpTuoguaManageSuite = null;
    target.activitySaveUpTuoguaManageBathroom = null;
    target.activitySaveUpTuoguaManageRoomRates = null;
    target.gvTypeIcon = null;
    target.btnNext = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activitySaveUpTuoguaManage = null;
    target.activitySaveUpTuoguaManageRoomTypeLl = null;
    target.activitySaveUpTuoguaManageMediaLl = null;
    target.activitySaveUpTuoguaManageNetworkLl = null;
    target.activitySaveUpTuoguaManageFridgeLl = null;
    target.activitySaveUpTuoguaManageKitchenLl = null;
    target.activitySaveUpTuoguaManageOvenLl = null;
    target.activitySaveUpTuoguaManageCarportLl = null;
    target.activitySaveUpTuoguaManageSuiteLl = null;
    target.activitySaveUpTuoguaManageBathroomLl = null;
    target.activitySaveUpTuoguaManageRoomRatesLl = null;

    // Setting each listener to null breaks the view-to-activity link made by the anonymous
    // listeners. For example, without this call the out ImageButton would keep the activity
    // reachable for as long as the view lives.
    outClickView.setOnClickListener(null);
    outClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    // Row listeners are removed in the same order they were attached in the constructor; a row
    // added there needs its pair of lines here too.
    roomTypeLlClickView.setOnClickListener(null);
    roomTypeLlClickView = null;
    mediaLlClickView.setOnClickListener(null);
    mediaLlClickView = null;
    networkLlClickView.setOnClickListener(null);
    networkLlClickView = null;
    fridgeLlClickView.setOnClickListener(null);
    fridgeLlClickView = null;
    kitchenLlClickView.setOnClickListener(null);
    kitchenLlClickView = null;
    ovenLlClickView.setOnClickListener(null);
    ovenLlClickView = null;
    carportLlClickView.setOnClickListener(null);
    carportLlClickView = null;
    suiteLlClickView.setOnClickListener(null);
    suiteLlClickView = null;
    bathroomLlClickView.setOnClickListener(null);
    bathroomLlClickView = null;
    // After this final pair every reference this binding held is null; calling unbind again
    // throws.
    roomRatesLlClickView.setOnClickListener(null);
    roomRatesLlClickView = null;
  }
}
