/*
 * Binds the activity_campsite_buy layout, a RelativeLayout root with twenty-nine required
 * children: a CheckBox, two EditText fields, one LinearLayout and twenty-five TextViews, each
 * exposed as a typed final field. Creation runs one way. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind resolves every child by id in a fixed sequence,
 * and only if all twenty-nine are found does it call the private constructor. Any absent child
 * stops construction with a NullPointerException naming that child, so a caller never holds a
 * partly filled binding.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityCampsiteBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points into rootView's tree and is set once by the constructor. Like every public field here,
   * it is non-null because bind builds the binding only after all lookups succeed.
   */
  @NonNull
  public final CheckBox orderCampsiteCb;

  @NonNull
  public final EditText orderCampsiteName;

  @NonNull
  public final EditText orderCampsitePhone;

  @NonNull
  public final TextView orderCampsiteTime;

  @NonNull
  public final LinearLayout orderCampsiteTimeLl;

  @NonNull
  public final TextView startHtml;

  @NonNull
  public final TextView tvAdd01;

  @NonNull
  public final TextView tvAdd02;

  @NonNull
  public final TextView tvAdd03;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvData01;

  @NonNull
  public final TextView tvData02;

  @NonNull
  public final TextView tvData03;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvRmbData;

  @NonNull
  public final TextView tvRmbSinglePrice1;

  @NonNull
  public final TextView tvRmbSinglePrice2;

  @NonNull
  public final TextView tvRmbSinglePrice3;

  @NonNull
  public final TextView tvSc01;

  @NonNull
  public final TextView tvSc02;

  @NonNull
  public final TextView tvSc03;

  @NonNull
  public final TextView tvTv01;

  @NonNull
  public final TextView tvTv02;

  @NonNull
  public final TextView tvTv03;

  @NonNull
  public final TextView wTvOrderArrive;

  @NonNull
  public final TextView wTvOrderClose;

  @NonNull
  public final TextView wTvOrderDay;

  @NonNull
  public final TextView wTvOrderLeave;

  @NonNull
  public final TextView wTvOrderStart;

  /**
   * Private so that bind is the only way to create an instance. bind passes the arguments by
   * position in the same order as its lookups, so adding a view means updating the fields, this
   * signature, the assignments and the call in bind together.
   */
  private ActivityCampsiteBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox orderCampsiteCb, @NonNull EditText orderCampsiteName,
      @NonNull EditText orderCampsitePhone, @NonNull TextView orderCampsiteTime,
      @NonNull LinearLayout orderCampsiteTimeLl, @NonNull TextView startHtml,
      @NonNull TextView tvAdd01, @NonNull TextView tvAdd02, @NonNull TextView tvAdd03,
      @NonNull TextView tvBtn, @NonNull TextView tvData01, @NonNull TextView tvData02,
      @NonNull TextView tvData03, @NonNull TextView tvRmb, @NonNull TextView tvRmbData,
      @NonNull TextView tvRmbSinglePrice1, @NonNull TextView tvRmbSinglePrice2,
      @NonNull TextView tvRmbSinglePrice3, @NonNull TextView tvSc01, @NonNull TextView tvSc02,
      @NonNull TextView tvSc03, @NonNull TextView tvTv01, @NonNull TextView tvTv02,
      @NonNull TextView tvTv03, @NonNull TextView wTvOrderArrive, @NonNull TextView wTvOrderClose,
      @NonNull TextView wTvOrderDay, @NonNull TextView wTvOrderLeave,
      @NonNull TextView wTvOrderStart) {
    this.rootView = rootView;
    this.orderCampsiteCb = orderCampsiteCb;
    this.orderCampsiteName = orderCampsiteName;
    this.orderCampsitePhone = orderCampsitePhone;
    this.orderCampsiteTime = orderCampsiteTime;
    this.orderCampsiteTimeLl = orderCampsiteTimeLl;
    this.startHtml = startHtml;
    this.tvAdd01 = tvAdd01;
    this.tvAdd02 = tvAdd02;
    this.tvAdd03 = tvAdd03;
    this.tvBtn = tvBtn;
    this.tvData01 = tvData01;
    this.tvData02 = tvData02;
    this.tvData03 = tvData03;
    this.tvRmb = tvRmb;
    this.tvRmbData = tvRmbData;
    this.tvRmbSinglePrice1 = tvRmbSinglePrice1;
    this.tvRmbSinglePrice2 = tvRmbSinglePrice2;
    this.tvRmbSinglePrice3 = tvRmbSinglePrice3;
    this.tvSc01 = tvSc01;
    this.tvSc02 = tvSc02;
    this.tvSc03 = tvSc03;
    this.tvTv01 = tvTv01;
    this.tvTv02 = tvTv02;
    this.tvTv03 = tvTv03;
    this.wTvOrderArrive = wTvOrderArrive;
    this.wTvOrderClose = wTvOrderClose;
    this.wTvOrderDay = wTvOrderDay;
    this.wTvOrderLeave = wTvOrderLeave;
    this.wTvOrderStart = wTvOrderStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to generate layout params from, so the root's
   * own layout attributes are not applied until a container assigns params. Nothing is attached,
   * and placing the root is left to the caller.
   */
  @NonNull
  public static ActivityCampsiteBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampsiteBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only as a source of layout params for the root. With
    // attach false the inflater returns the layout's root itself, and addView attaches it when the
    // caller asked.
    View root = inflater.inflate(R.layout.activity_campsite_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampsiteBuyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and landing on the
    // throw. Because id is assigned just before each lookup, it holds exactly the id that came
    // back null.
    missingId: {
      id = R.id.order_campsite_cb;
      CheckBox orderCampsiteCb = ViewBindings.findChildViewById(rootView, id);
      if (orderCampsiteCb == null) {
        break missingId;
      }

      id = R.id.order_campsite_name;
      EditText orderCampsiteName = ViewBindings.findChildViewById(rootView, id);
      if (orderCampsiteName == null) {
        break missingId;
      }

      id = R.id.order_campsite_phone;
      EditText orderCampsitePhone = ViewBindings.findChildViewById(rootView, id);
      if (orderCampsitePhone == null) {
        break missingId;
      }

      id = R.id.order_campsite_time;
      TextView orderCampsiteTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCampsiteTime == null) {
        break missingId;
      }

      id = R.id.order_campsite_time_ll;
      // findChildViewById is generic, so the declared LinearLayout type drives an unchecked cast
      // here. A view with this id but of another type would fail with ClassCastException at this
      // assignment, not through the missing-view path.
      LinearLayout orderCampsiteTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (orderCampsiteTimeLl == null) {
        break missingId;
      }

      id = R.id.start_html;
      TextView startHtml = ViewBindings.findChildViewById(rootView, id);
      if (startHtml == null) {
        break missingId;
      }

      id = R.id.tv_add_01;
      TextView tvAdd01 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd01 == null) {
        break missingId;
      }

      id = R.id.tv_add_02;
      TextView tvAdd02 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd02 == null) {
        break missingId;
      }

      id = R.id.tv_add_03;
      TextView tvAdd03 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd03 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_data_01;
      TextView tvData01 = ViewBindings.findChildViewById(rootView, id);
      if (tvData01 == null) {
        break missingId;
      }

      id = R.id.tv_data_02;
      TextView tvData02 = ViewBindings.findChildViewById(rootView, id);
      if (tvData02 == null) {
        break missingId;
      }

      id = R.id.tv_data_03;
      TextView tvData03 = ViewBindings.findChildViewById(rootView, id);
      if (tvData03 == null) {
        break missingId;
      }

      // Position in this sequence matters only for the error. When several views are missing, only
      // the earliest is reported: if tv_rmb and tv_rmb_data are both absent, the message names
      // tv_rmb alone.
      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_rmb_data;
      TextView tvRmbData = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbData == null) {
        break missingId;
      }

      id = R.id.tv_rmb_single_price1;
      TextView tvRmbSinglePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbSinglePrice1 == null) {
        break missingId;
      }

      id = R.id.tv_rmb_single_price2;
      TextView tvRmbSinglePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbSinglePrice2 == null) {
        break missingId;
      }

      id = R.id.tv_rmb_single_price3;
      TextView tvRmbSinglePrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbSinglePrice3 == null) {
        break missingId;
      }

      id = R.id.tv_sc_01;
      TextView tvSc01 = ViewBindings.findChildViewById(rootView, id);
      if (tvSc01 == null) {
        break missingId;
      }

      id = R.id.tv_sc_02;
      TextView tvSc02 = ViewBindings.findChildViewById(rootView, id);
      if (tvSc02 == null) {
        break missingId;
      }

      id = R.id.tv_sc_03;
      TextView tvSc03 = ViewBindings.findChildViewById(rootView, id);
      if (tvSc03 == null) {
        break missingId;
      }

      id = R.id.tv_tv_01;
      TextView tvTv01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTv01 == null) {
        break missingId;
      }

      id = R.id.tv_tv_02;
      TextView tvTv02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTv02 == null) {
        break missingId;
      }

      id = R.id.tv_tv_03;
      TextView tvTv03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTv03 == null) {
        break missingId;
      }

      id = R.id.w_tv_order_arrive;
      TextView wTvOrderArrive = ViewBindings.findChildViewById(rootView, id);
      if (wTvOrderArrive == null) {
        break missingId;
      }

      id = R.id.w_tv_order_close;
      TextView wTvOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (wTvOrderClose == null) {
        break missingId;
      }

      id = R.id.w_tv_order_day;
      TextView wTvOrderDay = ViewBindings.findChildViewById(rootView, id);
      if (wTvOrderDay == null) {
        break missingId;
      }

      id = R.id.w_tv_order_leave;
      TextView wTvOrderLeave = ViewBindings.findChildViewById(rootView, id);
      if (wTvOrderLeave == null) {
        break missingId;
      }

      // This is the last of the twenty-nine lookups. Getting past it means every argument in the
      // constructor call below is non-null.
      id = R.id.w_tv_order_start;
      TextView wTvOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (wTvOrderStart == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top-level view has another type
      // fails here with ClassCastException after all children were found.
      return new ActivityCampsiteBuyBinding((RelativeLayout) rootView, orderCampsiteCb,
          orderCampsiteName, orderCampsitePhone, orderCampsiteTime, orderCampsiteTimeLl, startHtml,
          tvAdd01, tvAdd02, tvAdd03, tvBtn, tvData01, tvData02, tvData03, tvRmb, tvRmbData,
          tvRmbSinglePrice1, tvRmbSinglePrice2, tvRmbSinglePrice3, tvSc01, tvSc02, tvSc03, tvTv01,
          tvTv02, tvTv03, wTvOrderArrive, wTvOrderClose, wTvOrderDay, wTvOrderLeave,
          wTvOrderStart);
    }
    // getResourceName turns the integer id into the full package:type/entry name. The message
    // therefore ends in a readable entry such as id/w_tv_order_start rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
