/*
 * Binds the activity_driving_route layout, a LinearLayout root with route input, map, button,
 * spinner and check box views, to typed final fields. Both inflate methods inflate that layout and
 * hand the root to bind, and bind can also be called directly with a root inflated elsewhere. bind
 * resolves all twelve child ids in the order listed and throws a NullPointerException naming the
 * first one it cannot find, so a constructed binding never holds a missing view. The root has no
 * public field of its own and is reached only through getRoot.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;

public final class ActivityDrivingRouteBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout by the cast made when bind constructs the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button customicon;

  @NonNull
  public final Button drive;

  @NonNull
  public final EditText edCity;

  @NonNull
  public final AutoCompleteTextView edNode;

  @NonNull
  public final LinearLayout inputSearch;

  /**
   * Found like any other child; this class only holds the reference and calls none of its methods.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final Button next;

  @NonNull
  public final Button pre;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText stCity;

  @NonNull
  public final AutoCompleteTextView stNode;

  @NonNull
  public final CheckBox traffic;

  private ActivityDrivingRouteBinding(@NonNull LinearLayout rootView, @NonNull Button customicon,
      @NonNull Button drive, @NonNull EditText edCity, @NonNull AutoCompleteTextView edNode,
      @NonNull LinearLayout inputSearch, @NonNull MapView map, @NonNull Button next,
      @NonNull Button pre, @NonNull Spinner spinner, @NonNull EditText stCity,
      @NonNull AutoCompleteTextView stNode, @NonNull CheckBox traffic) {
    this.rootView = rootView;
    this.customicon = customicon;
    this.drive = drive;
    this.edCity = edCity;
    this.edNode = edNode;
    this.inputSearch = inputSearch;
    this.map = map;
    this.next = next;
    this.pre = pre;
    this.spinner = spinner;
    this.stCity = stCity;
    this.stNode = stNode;
    this.traffic = traffic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityDrivingRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params; the explicit addView below
    // performs the attach.
    View root = inflater.inflate(R.layout.activity_driving_route, parent, false);
    // A true flag with a null parent makes addView fail with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingRouteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id first, so a break leaves it pointing at the lookup that failed;
      // with ed_city and traffic both absent, customicon and drive pass, ed_city fails, and
      // traffic is never checked.
      id = R.id.customicon;
      Button customicon = ViewBindings.findChildViewById(rootView, id);
      if (customicon == null) {
        break missingId;
      }

      id = R.id.drive;
      Button drive = ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.ed_city;
      EditText edCity = ViewBindings.findChildViewById(rootView, id);
      if (edCity == null) {
        break missingId;
      }

      id = R.id.ed_node;
      AutoCompleteTextView edNode = ViewBindings.findChildViewById(rootView, id);
      if (edNode == null) {
        break missingId;
      }

      id = R.id.input_search;
      LinearLayout inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pre;
      Button pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.st_city;
      EditText stCity = ViewBindings.findChildViewById(rootView, id);
      if (stCity == null) {
        break missingId;
      }

      id = R.id.st_node;
      AutoCompleteTextView stNode = ViewBindings.findChildViewById(rootView, id);
      if (stNode == null) {
        break missingId;
      }

      id = R.id.traffic;
      CheckBox traffic = ViewBindings.findChildViewById(rootView, id);
      if (traffic == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of the wrong type with a missing
      // child reports the missing id, not a ClassCastException.
      return new ActivityDrivingRouteBinding((LinearLayout) rootView, customicon, drive, edCity,
          edNode, inputSearch, map, next, pre, spinner, stCity, stNode, traffic);
    }
    // Converts the saved int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
