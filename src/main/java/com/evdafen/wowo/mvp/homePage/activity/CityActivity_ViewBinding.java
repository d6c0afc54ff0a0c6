/*
 * Binds CityActivity's views in the constructor and clears them in unbind. Seven views are looked
 * up by id with a type check and written into the activity's fields. The add and out views are
 * then fetched again to attach debounced listeners that call onViewClicked, and they are kept here
 * so unbind can detach those listeners.
 */
package com.evdafen.wowo.mvp.homePage.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdafen.wowo.R;
import com.evdafen.wowo.utils.view.selector.MyLetterListView;

/**
 * View lookups and click wiring for CityActivity (what ButterKnife's processor would generate).
 */
public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  /**
   * The same view as target.add, kept separately because unbind nulls the activity's field before
   * it removes the listener.
   */
  private View viewadd;

  private View viewout;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    // Uses the window's decor view as the search root, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;
    View view;
    target.activityCity = Utils.findRequiredViewAsType(source, R.id.activity_city, "field 'activityCity'", LinearLayout.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.cityList = Utils.findRequiredViewAsType(source, R.id.city_list, "field 'cityList'", ListView.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.city_layout, "field 'cityLayout'", RelativeLayout.class);
    target.cityLetterListView = Utils.findRequiredViewAsType(source, R.id.cityLetterListView, "field 'cityLetterListView'", MyLetterListView.class);
    // Returns the same view as the typed lookup of add above. The description names only the
    // method, which is what the exception message would show if the id were missing.
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    viewadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'");
    viewout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, so these fields and listeners are
   * still released. A second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCity = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.cityList = null;
    target.cityLayout = null;
    target.cityLetterListView = null;

    viewadd.setOnClickListener(null);
    viewadd = null;

    viewout.setOnClickListener(null);
    viewout = null;
  }
}
