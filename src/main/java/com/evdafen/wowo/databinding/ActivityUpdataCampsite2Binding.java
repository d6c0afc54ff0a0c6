/*
 * Wraps the activity_updata_campsite_2 layout: a LinearLayout root with six EditText fields in
 * three num/price pairs, plus three TextViews named fcyw, tgyw and zpyw. inflate builds the tree
 * and hands it to bind. bind finds nine children by id in declaration order and constructs the
 * binding only if all nine exist; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityUpdataCampsite2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fcyw;

  /**
   * The EditTexts come in num/price pairs for rv_parking, tent and trailer_parking, each found by
   * its own id; nothing here links or checks their contents.
   */
  @NonNull
  public final EditText rvParkingNum;

  @NonNull
  public final EditText rvParkingPrice;

  @NonNull
  public final EditText tentNum;

  @NonNull
  public final EditText tentPrice;

  @NonNull
  public final TextView tgyw;

  @NonNull
  public final EditText trailerParkingNum;

  @NonNull
  public final EditText trailerParkingPrice;

  @NonNull
  public final TextView zpyw;

  private ActivityUpdataCampsite2Binding(@NonNull LinearLayout rootView, @NonNull TextView fcyw,
      @NonNull EditText rvParkingNum, @NonNull EditText rvParkingPrice,
      @NonNull EditText tentNum, @NonNull EditText tentPrice, @NonNull TextView tgyw,
      @NonNull EditText trailerParkingNum, @NonNull EditText trailerParkingPrice,
      @NonNull TextView zpyw) {
    this.rootView = rootView;
    this.fcyw = fcyw;
    this.rvParkingNum = rvParkingNum;
    this.rvParkingPrice = rvParkingPrice;
    this.tentNum = tentNum;
    this.tentPrice = tentPrice;
    this.tgyw = tgyw;
    this.trailerParkingNum = trailerParkingNum;
    this.trailerParkingPrice = trailerParkingPrice;
    this.zpyw = zpyw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataCampsite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdataCampsite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only shapes layout parameters; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_updata_campsite_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataCampsite2Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits this block with id left at the missing view, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.fcyw;
      TextView fcyw = ViewBindings.findChildViewById(rootView, id);
      if (fcyw == null) {
        break missingId;
      }

      id = R.id.rv_parking_num;
      EditText rvParkingNum = ViewBindings.findChildViewById(rootView, id);
      if (rvParkingNum == null) {
        break missingId;
      }

      id = R.id.rv_parking_price;
      EditText rvParkingPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvParkingPrice == null) {
        break missingId;
      }

      id = R.id.tent_num;
      EditText tentNum = ViewBindings.findChildViewById(rootView, id);
      if (tentNum == null) {
        break missingId;
      }

      id = R.id.tent_price;
      EditText tentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tentPrice == null) {
        break missingId;
      }

      id = R.id.tgyw;
      TextView tgyw = ViewBindings.findChildViewById(rootView, id);
      if (tgyw == null) {
        break missingId;
      }

      id = R.id.trailer_parking_num;
      EditText trailerParkingNum = ViewBindings.findChildViewById(rootView, id);
      if (trailerParkingNum == null) {
        break missingId;
      }

      id = R.id.trailer_parking_price;
      EditText trailerParkingPrice = ViewBindings.findChildViewById(rootView, id);
      if (trailerParkingPrice == null) {
        break missingId;
      }

      id = R.id.zpyw;
      TextView zpyw = ViewBindings.findChildViewById(rootView, id);
      if (zpyw == null) {
        break missingId;
      }

      // The root's LinearLayout cast happens only here, after all nine lookups, so a missing child
      // is reported before a root of the wrong type; a non-LinearLayout root then throws
      // ClassCastException.
      return new ActivityUpdataCampsite2Binding((LinearLayout) rootView, fcyw, rvParkingNum,
          rvParkingPrice, tentNum, tentPrice, tgyw, trailerParkingNum, trailerParkingPrice, zpyw);
    }
    // If only tent_price is missing, the four lookups before it succeed, the block exits there,
    // and the message ends with id/tent_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
