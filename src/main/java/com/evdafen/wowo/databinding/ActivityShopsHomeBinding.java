/*
 * Binds the activity_shops_home layout: a LinearLayout root holding a MyViewPager, a LinearLayout
 * and four BottomTextMenuSite views, each found by ID. inflate creates the tree and passes its
 * root to bind. bind checks all six IDs in order and constructs the object only if every one is
 * present; otherwise it throws, naming the first ID it could not find. No field aliases the root,
 * so getRoot is the only way to reach it.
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

public final class ActivityShopsHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final BottomTextMenuSite siteIndentHdlb;

  @NonNull
  public final LinearLayout siteIndentLl;

  @NonNull
  public final BottomTextMenuSite siteIndentWxdd;

  @NonNull
  public final BottomTextMenuSite siteIndentYddd;

  @NonNull
  public final BottomTextMenuSite siteIndentZlgl;

  /**
   * Private, so bind, which has already checked all six views, is the only way to get an instance.
   */
  private ActivityShopsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull MyViewPager mViewPager, @NonNull BottomTextMenuSite siteIndentHdlb,
      @NonNull LinearLayout siteIndentLl, @NonNull BottomTextMenuSite siteIndentWxdd,
      @NonNull BottomTextMenuSite siteIndentYddd, @NonNull BottomTextMenuSite siteIndentZlgl) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.siteIndentHdlb = siteIndentHdlb;
    this.siteIndentLl = siteIndentLl;
    this.siteIndentWxdd = siteIndentWxdd;
    this.siteIndentYddd = siteIndentYddd;
    this.siteIndentZlgl = siteIndentZlgl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but does not attach; the view is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shops_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopsHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so once a lookup fails it still names that view for the
    // exception below.
    int id;
    missingId: {
      // Checked first, so if m_ViewPager and any other ID are both missing, only m_ViewPager
      // appears in the message.
      id = R.id.m_ViewPager;
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.site_indent_hdlb;
      BottomTextMenuSite siteIndentHdlb = ViewBindings.findChildViewById(rootView, id);
      if (siteIndentHdlb == null) {
        break missingId;
      }

      id = R.id.site_indent_ll;
      LinearLayout siteIndentLl = ViewBindings.findChildViewById(rootView, id);
      if (siteIndentLl == null) {
        break missingId;
      }

      id = R.id.site_indent_wxdd;
      BottomTextMenuSite siteIndentWxdd = ViewBindings.findChildViewById(rootView, id);
      if (siteIndentWxdd == null) {
        break missingId;
      }

      id = R.id.site_indent_yddd;
      BottomTextMenuSite siteIndentYddd = ViewBindings.findChildViewById(rootView, id);
      if (siteIndentYddd == null) {
        break missingId;
      }

      id = R.id.site_indent_zlgl;
      BottomTextMenuSite siteIndentZlgl = ViewBindings.findChildViewById(rootView, id);
      if (siteIndentZlgl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups succeed; another root
      // type would throw ClassCastException at this point.
      return new ActivityShopsHomeBinding((LinearLayout) rootView, mViewPager, siteIndentHdlb,
          siteIndentLl, siteIndentWxdd, siteIndentYddd, siteIndentZlgl);
    }
    // Reached only through a break, so id is the first ID in lookup order that was not found under
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
