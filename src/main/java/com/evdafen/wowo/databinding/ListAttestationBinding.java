/*
 * Gives typed access to the list_attestation layout: the root LinearLayout and five required text
 * views beneath it. inflate builds the tree and delegates to bind. bind can also wrap a tree that
 * already exists; it resolves the text views in order (tv1, tv2, tv3, tv6, tv_type) and throws a
 * NullPointerException that names the first one missing. All fields are final and set once in the
 * private constructor.
 */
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

public final class ListAttestationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout listAttestation;

  @NonNull
  public final TextView listAttestationTv1;

  @NonNull
  public final TextView listAttestationTv2;

  @NonNull
  public final TextView listAttestationTv3;

  @NonNull
  public final TextView listAttestationTv6;

  @NonNull
  public final TextView listAttestationTvType;

  private ListAttestationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listAttestation, @NonNull TextView listAttestationTv1,
      @NonNull TextView listAttestationTv2, @NonNull TextView listAttestationTv3,
      @NonNull TextView listAttestationTv6, @NonNull TextView listAttestationTvType) {
    this.rootView = rootView;
    this.listAttestation = listAttestation;
    this.listAttestationTv1 = listAttestationTv1;
    this.listAttestationTv2 = listAttestationTv2;
    this.listAttestationTv3 = listAttestationTv3;
    this.listAttestationTv6 = listAttestationTv6;
    this.listAttestationTvType = listAttestationTvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttestationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no container for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttestationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so root is the inflated layout and not the
    // parent; the optional addView then attaches it. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.list_attestation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttestationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails here with
      // ClassCastException, not with the missing-view error.
      LinearLayout listAttestation = (LinearLayout) rootView;

      // Setting id before the search is what lets the throw below report the right view; if tv3 is
      // absent, id still equals R.id.list_attestation_tv3 at the break.
      id = R.id.list_attestation_tv1;
      TextView listAttestationTv1 = ViewBindings.findChildViewById(rootView, id);
      if (listAttestationTv1 == null) {
        break missingId;
      }

      id = R.id.list_attestation_tv2;
      TextView listAttestationTv2 = ViewBindings.findChildViewById(rootView, id);
      if (listAttestationTv2 == null) {
        break missingId;
      }

      id = R.id.list_attestation_tv3;
      TextView listAttestationTv3 = ViewBindings.findChildViewById(rootView, id);
      if (listAttestationTv3 == null) {
        break missingId;
      }

      id = R.id.list_attestation_tv6;
      TextView listAttestationTv6 = ViewBindings.findChildViewById(rootView, id);
      if (listAttestationTv6 == null) {
        break missingId;
      }

      id = R.id.list_attestation_tv_type;
      TextView listAttestationTvType = ViewBindings.findChildViewById(rootView, id);
      if (listAttestationTvType == null) {
        break missingId;
      }

      return new ListAttestationBinding((LinearLayout) rootView, listAttestation,
          listAttestationTv1, listAttestationTv2, listAttestationTv3, listAttestationTv6,
          listAttestationTvType);
    }
    // Converts the failing id into its resource name so the exception says which view the tree
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
