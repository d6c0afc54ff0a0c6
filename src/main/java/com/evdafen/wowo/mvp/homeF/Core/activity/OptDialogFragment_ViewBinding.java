/*
 * Connects OptDialogFragment to the view inflated in its onCreateView. It finds the name text, the
 * option container and the five option views by id, stores them in the fragment's fields, and
 * sends clicks on every option view to the fragment's onViewClicked. unbind is called from
 * onDestroyView; it clears the fields and listeners and may run only once per binding.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class OptDialogFragment_ViewBinding implements Unbinder {
  private OptDialogFragment target;

  private View tv1View;
  private View tv2View;
  private View tv3View;
  private View tv4View;
  private View tv5View;

  @UiThread
  public OptDialogFragment_ViewBinding(OptDialogFragment target, View source) {
    this.target = target;

    View view;
    // The name text and the container fragmentOpt are only stored; they get no click listeners.
    target.fragmentOptName = Utils.findRequiredViewAsType(source, R.id.fragment_opt_name, "field 'fragmentOptName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_opt_tv1, "field 'fragmentOptTv1' and method 'onViewClicked'");
    target.fragmentOptTv1 = Utils.castView(view, R.id.fragment_opt_tv1, "field 'fragmentOptTv1'", TextView.class);
    tv1View = view;
    // Each option gets its own debouncing listener, which ignores a second click arriving before
    // the main thread has reset it, so a double tap cannot report an option twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_opt_tv2, "field 'fragmentOptTv2' and method 'onViewClicked'");
    target.fragmentOptTv2 = Utils.castView(view, R.id.fragment_opt_tv2, "field 'fragmentOptTv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_opt_tv3, "field 'fragmentOptTv3' and method 'onViewClicked'");
    target.fragmentOptTv3 = Utils.castView(view, R.id.fragment_opt_tv3, "field 'fragmentOptTv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_opt_tv4, "field 'fragmentOptTv4' and method 'onViewClicked'");
    target.fragmentOptTv4 = Utils.castView(view, R.id.fragment_opt_tv4, "field 'fragmentOptTv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentOpt = Utils.findRequiredViewAsType(source, R.id.fragment_opt, "field 'fragmentOpt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_opt_tv5, "field 'fragmentOptTv5' and method 'onViewClicked'");
    target.fragmentOptTv5 = Utils.castView(view, R.id.fragment_opt_tv5, "field 'fragmentOptTv5'", TextView.class);
    tv5View = view;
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
    OptDialogFragment target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that belong to the destroyed
    // view tree.
    target.fragmentOptName = null;
    target.fragmentOptTv1 = null;
    target.fragmentOptTv2 = null;
    target.fragmentOptTv3 = null;
    target.fragmentOptTv4 = null;
    target.fragmentOpt = null;
    target.fragmentOptTv5 = null;

    // The listeners are removed so the old views no longer call into the fragment.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
  }
}
