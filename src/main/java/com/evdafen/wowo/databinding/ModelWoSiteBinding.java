package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

/**
 * A view binding class for the layout named {@code model_wo_site}.
 * <p>
 * Each field in this class represents an id in the layout that has a view binding. Note that generated binding classes
 * will reflect only those ids that have a view binding.
 */
public final class ModelWoSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wTvGps;

  @NonNull
  public final TextView wTvSite;

  private ModelWoSiteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout wTvGps,
      @NonNull TextView wTvSite) {
    this.rootView = rootView;
    this.wTvGps = wTvGps;
    this.wTvSite = wTvSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWoSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWoSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind then searches.
    View root = inflater.inflate(R.layout.model_wo_site, parent, false);
    // A null parent with attachToParent true causes a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelWoSiteBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the error message names the view that was not found.
    missingId: {
      id = R.id.w_tv_gps;
      LinearLayout wTvGps = ViewBindings.findChildViewById(rootView, id);
      if (wTvGps == null) {
        break missingId;
      }

      id = R.id.w_tv_site;
      TextView wTvSite = ViewBindings.findChildViewById(rootView, id);
      if (wTvSite == null) {
        break missingId;
      }

      // wTvGps is bound as a LinearLayout, not a TextView; the root must be a LinearLayout or the
      // cast throws.
      return new ModelWoSiteBinding((LinearLayout) rootView, wTvGps, wTvSite);
    }
    // Only the first missing id is reported, checked as w_tv_gps then w_tv_site.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
