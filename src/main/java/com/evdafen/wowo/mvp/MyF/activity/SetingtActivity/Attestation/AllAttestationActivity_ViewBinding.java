/*
 * Butter Knife binding for AllAttestationActivity: five views are looked up once into an array and
 * cast into the activity's fields, and all of them except the title get one shared click listener;
 * unbind reverses this.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires AllAttestationActivity's bound views and its clicks, and clears them again in unbind. */
public class AllAttestationActivity_ViewBinding implements Unbinder {
  private AllAttestationActivity target;
  private View[] clicked;

  public AllAttestationActivity_ViewBinding(AllAttestationActivity target) {
    // When no root is given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AllAttestationActivity_ViewBinding(final AllAttestationActivity target, View source) {
    this.target = target;
    // The array order is fixed: index 0 is the title, 1 is add, 2 is out, and 3 and 4 are the two
    // attestation items; the casts and loops below depend on it.
    clicked = new View[]{
        Utils.findRequiredView(source, R.id.title, "field 'title'"),
        Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.activity_all_attestation_1, "field 'activityAllAttestation1' and method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.activity_all_attestation_2, "field 'activityAllAttestation2' and method 'onViewClicked'")};
    // castView throws if a found view is not of the field's type.
    target.title = Utils.castView(clicked[0], R.id.title, "field 'title'", TextView.class);
    target.add = Utils.castView(clicked[1], R.id.add, "field 'add'", TextView.class);
    target.out = Utils.castView(clicked[2], R.id.out, "field 'out'", ImageButton.class);
    target.activityAllAttestation1 = Utils.castView(clicked[3], R.id.activity_all_attestation_1, "field 'activityAllAttestation1'", TextView.class);
    target.activityAllAttestation2 = Utils.castView(clicked[4], R.id.activity_all_attestation_2, "field 'activityAllAttestation2'", TextView.class);
    // The screen root is bound only as a field and is not stored in the array.
    target.activityAllAttestation = Utils.findRequiredViewAsType(source, R.id.activity_all_attestation, "field 'activityAllAttestation'", LinearLayout.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    // Starting at 1 leaves the title without a listener; a tap on any other array view reaches
    // onViewClicked with that view.
    for (int i = 1; i < clicked.length; i++) clicked[i].setOnClickListener(click);
  }

  @Override
  public void unbind() {
    AllAttestationActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.add = null;
    target.out = null;
    target.activityAllAttestation1 = null;
    target.activityAllAttestation2 = null;
    target.activityAllAttestation = null;
    // The same start index removes exactly the listeners that were set.
    for (int i = 1; i < clicked.length; i++) clicked[i].setOnClickListener(null);
    clicked = null;
  }
}
