/*
 * Each view is looked up by id in the constructor, which fails at once if a view is missing or of
 * the wrong type. The two clickable views are kept in fields, and both forward clicks to
 * onViewClicked. unbind may run only once; after it, the activity's view fields are null and those
 * two views no longer call back.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires MyActivityOrderDetailsQr_codeActivity's bound views and its clicks, and clears them again in unbind. */
public class MyActivityOrderDetailsQr_codeActivity_ViewBinding implements Unbinder {
  private MyActivityOrderDetailsQr_codeActivity target;
  /**
   * Holds the out view so unbind can detach its listener; view2131297037 does the same for add.
   */
  private View view2131302289;
  private View view2131297037;

  public MyActivityOrderDetailsQr_codeActivity_ViewBinding(MyActivityOrderDetailsQr_codeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyActivityOrderDetailsQr_codeActivity_ViewBinding(final MyActivityOrderDetailsQr_codeActivity target, View source) {
    this.target = target;
    View view;
    // One lookup serves both the field and the click listener, and castView then checks that the
    // view has the stated type.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131302289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards through the captured constructor parameter rather than this.target, so it does
        // not depend on the field that unbind clears.
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityMyOrderDetailsQrCodeName = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_qr_code_name, "field 'activityMyOrderDetailsQrCodeName'", TextView.class);
    target.activityMyOrderDetailsQrCodeQrcode = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_qr_code_qrcode, "field 'activityMyOrderDetailsQrCodeQrcode'", LinearLayout.class);
    target.activityMyOrderDetailsQrCodeTicketStatus = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_qr_code_ticketStatus, "field 'activityMyOrderDetailsQrCodeTicketStatus'", TextView.class);
    target.activityMyOrderDetailsQrCode = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_qr_code, "field 'activityMyOrderDetailsQrCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyActivityOrderDetailsQr_codeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so a second unbind call fails the check above and
    // throws.
    this.target = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.activityMyOrderDetailsQrCodeName = null;
    target.activityMyOrderDetailsQrCodeQrcode = null;
    target.activityMyOrderDetailsQrCodeTicketStatus = null;
    target.activityMyOrderDetailsQrCode = null;
    // Removing the listeners means these views no longer hold a reference back to the activity.
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
