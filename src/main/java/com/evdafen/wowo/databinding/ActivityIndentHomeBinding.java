/*
 * Holds typed references to the views of the activity_indent_home layout: an MyViewPager, five
 * BottomTextMenuSite views and a LinearLayout. inflate inflates the layout and hands the root to
 * bind. bind finds each of the seven children by id in a fixed order and returns a binding only
 * when all seven exist; otherwise it throws. No field keeps the root under a second name here, and
 * getRoot is the only way to reach it.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

public final class ActivityIndentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final BottomTextMenuSite siteIndentHdbm;

  @NonNull
  public final BottomTextMenuSite siteIndentHdzz;

  @NonNull
  public final LinearLayout siteIndentLl;

  @NonNull
  public final BottomTextMenuSite siteIndentWx;

  @NonNull
  public final BottomTextMenuSite siteIndentYddd;

  @NonNull
  public final BottomTextMenuSite siteIndentZl;

  /**
   * Private, so bind is the only way to get an instance, and that ensures every field is non-null.
   */
  private ActivityIndentHomeBinding(@NonNull LinearLayout rootView, @NonNull MyViewPager mViewPager,
      @NonNull BottomTextMenuSite siteIndentHdbm, @NonNull BottomTextMenuSite siteIndentHdzz,
      @NonNull LinearLayout siteIndentLl, @NonNull BottomTextMenuSite siteIndentWx,
      @NonNull BottomTextMenuSite siteIndentYddd, @NonNull BottomTextMenuSite siteIndentZl) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.siteIndentHdbm = siteIndentHdbm;
    this.siteIndentHdzz = siteIndentHdzz;
    this.siteIndentLl = siteIndentLl;
    this.siteIndentWx = siteIndentWx;
    this.siteIndentYddd = siteIndentYddd;
    this.siteIndentZl = siteIndentZl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When attachToParent is true, the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_indent_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. id always
    // holds the id being searched, so after a break it names the view that was missing.
    missingId: {
      id = R.id.m_ViewPager;
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.site_indent_hdbm;
      BottomTextMenuSite siteIndentHdbm = ViewBindings.findChildViewById(rootView, id);
      if (siteIndentHdbm == null) {
        break missingId;
      }

      id = R.id.site_indent_hdzz;
      BottomTextMenuSite siteIndentHdzz = ViewBindings.findChildViewById(rootView, id);
      if (siteIndentHdzz == null) {
        break missingId;
      }

      // siteIndentLl is the only plain LinearLayout among the lookups. The cast happens by generic
      // inference, so a view with this id of another type throws ClassCastException and not the
      // missing-view error.
      id = R.id.site_indent_ll;
      LinearLayout siteIndentLl = ViewBindings.findChildViewById(rootView, id);
      if (siteIndentLl == null) {
        break missingId;
      }

      id = R.id.site_indent_wx;
      BottomTextMenuSite siteIndentWx = ViewBindings.findChildViewById(rootView, id);
      if (siteIndentWx == null) {
        break missingId;
      }

      id = R.id.site_indent_yddd;
      BottomTextMenuSite siteIndentYddd = ViewBindings.findChildViewById(rootView, id);
      if (siteIndentYddd == null) {
        break missingId;
      }

      id = R.id.site_indent_zl;
      BottomTextMenuSite siteIndentZl = ViewBindings.findChildViewById(rootView, id);
      if (siteIndentZl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups succeed. A root of
      // another type therefore fails with ClassCastException, and only when every child was found.
      return new ActivityIndentHomeBinding((LinearLayout) rootView, mViewPager, siteIndentHdbm,
          siteIndentHdzz, siteIndentLl, siteIndentWx, siteIndentYddd, siteIndentZl);
    }
    // Reached only through a break. getResourceName gives the full resource name of the first
    // missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
