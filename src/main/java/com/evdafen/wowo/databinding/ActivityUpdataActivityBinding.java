/*
 * Wraps the activity_updata_activity layout in an object with one public final field per required
 * view: text fields, two check boxes, several LinearLayout containers, a SwipeRecyclerView and the
 * RelativeLayout root itself. inflate builds the tree, optionally adds it to a parent, then calls
 * bind. bind looks up 19 children by id in a fixed order, and only when all are found passes them
 * with the root to the private constructor. Any absent child aborts with a NullPointerException
 * naming that view's resource id, so callers never see a partly filled binding.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every field is final and set once by the private constructor, and bind is the only path to an
 * instance; both inflate overloads delegate to it.
 */
public final class ActivityUpdataActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activitySiteHtml;

  @NonNull
  public final LinearLayout activitySiteHtmlLl;

  /**
   * Holds the same object that getRoot returns, because bind casts the root instead of finding it
   * by id.
   */
  @NonNull
  public final RelativeLayout activityUpdataActivity;

  @NonNull
  public final TextView activityUpdataActivityAssistant;

  @NonNull
  public final LinearLayout activityUpdataActivityAssistantLl;

  @NonNull
  public final LinearLayout activityUpdataActivityCarLl;

  @NonNull
  public final EditText activityUpdataActivityCarSize;

  @NonNull
  public final LinearLayout activityUpdataActivityHtml;

  @NonNull
  public final LinearLayout activityUpdataActivityPeopleLl;

  @NonNull
  public final EditText activityUpdataActivityPhone;

  @NonNull
  public final EditText activityUpdataActivityRmb;

  @NonNull
  public final CheckBox activityUpdataActivitySeason1;

  @NonNull
  public final CheckBox activityUpdataActivitySeason2;

  @NonNull
  public final EditText activityUpdataActivitySize;

  @NonNull
  public final EditText activityUpdataActivityTitle;

  /**
   * Typed as the SwipeRecyclerView from com.yanzhenjie.recyclerview, so the view under
   * gv_type_icon must be that class or a subclass of it.
   */
  @NonNull
  public final SwipeRecyclerView gvTypeIcon;

  @NonNull
  public final TextView timeTvClose;

  @NonNull
  public final TextView timeTvClose2;

  @NonNull
  public final TextView timeTvStart;

  @NonNull
  public final TextView tvDeleteText;

  /**
   * Parameters follow field order, and many share a type (six TextView, five EditText, five
   * LinearLayout), so swapping two of the same type still compiles but wires the wrong view to a
   * field.
   */
  private ActivityUpdataActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activitySiteHtml, @NonNull LinearLayout activitySiteHtmlLl,
      @NonNull RelativeLayout activityUpdataActivity,
      @NonNull TextView activityUpdataActivityAssistant,
      @NonNull LinearLayout activityUpdataActivityAssistantLl,
      @NonNull LinearLayout activityUpdataActivityCarLl,
      @NonNull EditText activityUpdataActivityCarSize,
      @NonNull LinearLayout activityUpdataActivityHtml,
      @NonNull LinearLayout activityUpdataActivityPeopleLl,
      @NonNull EditText activityUpdataActivityPhone, @NonNull EditText activityUpdataActivityRmb,
      @NonNull CheckBox activityUpdataActivitySeason1,
      @NonNull CheckBox activityUpdataActivitySeason2,
      @NonNull EditText activityUpdataActivitySize, @NonNull EditText activityUpdataActivityTitle,
      @NonNull SwipeRecyclerView gvTypeIcon, @NonNull TextView timeTvClose,
      @NonNull TextView timeTvClose2, @NonNull TextView timeTvStart,
      @NonNull TextView tvDeleteText) {
    this.rootView = rootView;
    this.activitySiteHtml = activitySiteHtml;
    this.activitySiteHtmlLl = activitySiteHtmlLl;
    this.activityUpdataActivity = activityUpdataActivity;
    this.activityUpdataActivityAssistant = activityUpdataActivityAssistant;
    this.activityUpdataActivityAssistantLl = activityUpdataActivityAssistantLl;
    this.activityUpdataActivityCarLl = activityUpdataActivityCarLl;
    this.activityUpdataActivityCarSize = activityUpdataActivityCarSize;
    this.activityUpdataActivityHtml = activityUpdataActivityHtml;
    this.activityUpdataActivityPeopleLl = activityUpdataActivityPeopleLl;
    this.activityUpdataActivityPhone = activityUpdataActivityPhone;
    this.activityUpdataActivityRmb = activityUpdataActivityRmb;
    this.activityUpdataActivitySeason1 = activityUpdataActivitySeason1;
    this.activityUpdataActivitySeason2 = activityUpdataActivitySeason2;
    this.activityUpdataActivitySize = activityUpdataActivitySize;
    this.activityUpdataActivityTitle = activityUpdataActivityTitle;
    this.gvTypeIcon = gvTypeIcon;
    this.timeTvClose = timeTvClose;
    this.timeTvClose2 = timeTvClose2;
    this.timeTvStart = timeTvStart;
    this.tvDeleteText = tvDeleteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdataActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only for layout parameters and
    // attaching is left to addView; if attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_updata_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; if both activity_site_html and
      // tv_delete_text are absent, only activity_site_html is reported.
      id = R.id.activity_site_html;
      TextView activitySiteHtml = ViewBindings.findChildViewById(rootView, id);
      if (activitySiteHtml == null) {
        break missingId;
      }

      id = R.id.activity_site_html_ll;
      LinearLayout activitySiteHtmlLl = ViewBindings.findChildViewById(rootView, id);
      if (activitySiteHtmlLl == null) {
        break missingId;
      }

      // The root is cast directly rather than found by id, so this cast runs only after the first
      // two lookups succeed, and a root of another type throws ClassCastException here.
      RelativeLayout activityUpdataActivity = (RelativeLayout) rootView;

      id = R.id.activity_updata_activity_assistant;
      TextView activityUpdataActivityAssistant = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdataActivityAssistant == null) {
        break missingId;
      }

      id = R.id.activity_updata_activity_assistant_ll;
      LinearLayout activityUpdataActivityAssistantLl = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdataActivityAssistantLl == null) {
        break missingId;
      }

      id = R.id.activity_updata_activity_car_ll;
      LinearLayout activityUpdataActivityCarLl = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdataActivityCarLl == null) {
        break missingId;
      }

      id = R.id.activity_updata_activity_car_size;
      EditText activityUpdataActivityCarSize = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdataActivityCarSize == null) {
        break missingId;
      }

      id = R.id.activity_updata_activity_html;
      LinearLayout activityUpdataActivityHtml = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdataActivityHtml == null) {
        break missingId;
      }

      id = R.id.activity_updata_activity_people_ll;
      LinearLayout activityUpdataActivityPeopleLl = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdataActivityPeopleLl == null) {
        break missingId;
      }

      id = R.id.activity_updata_activity_phone;
      EditText activityUpdataActivityPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdataActivityPhone == null) {
        break missingId;
      }

      id = R.id.activity_updata_activity_rmb;
      EditText activityUpdataActivityRmb = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdataActivityRmb == null) {
        break missingId;
      }

      id = R.id.activity_updata_activity_season_1;
      CheckBox activityUpdataActivitySeason1 = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdataActivitySeason1 == null) {
        break missingId;
      }

      id = R.id.activity_updata_activity_season_2;
      CheckBox activityUpdataActivitySeason2 = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdataActivitySeason2 == null) {
        break missingId;
      }

      id = R.id.activity_updata_activity_size;
      EditText activityUpdataActivitySize = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdataActivitySize == null) {
        break missingId;
      }

      id = R.id.activity_updata_activity_title;
      EditText activityUpdataActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdataActivityTitle == null) {
        break missingId;
      }

      // findChildViewById is generic and the assignment supplies the type, so a view under this id
      // that is not a SwipeRecyclerView throws ClassCastException instead of the missing-view
      // error.
      id = R.id.gv_type_icon;
      SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeIcon == null) {
        break missingId;
      }

      id = R.id.time_tv_close;
      TextView timeTvClose = ViewBindings.findChildViewById(rootView, id);
      if (timeTvClose == null) {
        break missingId;
      }

      id = R.id.time_tv_close2;
      TextView timeTvClose2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTvClose2 == null) {
        break missingId;
      }

      id = R.id.time_tv_start;
      TextView timeTvStart = ViewBindings.findChildViewById(rootView, id);
      if (timeTvStart == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast again for the
      // private root field, so rootView and activityUpdataActivity refer to the same view.
      return new ActivityUpdataActivityBinding((RelativeLayout) rootView, activitySiteHtml,
          activitySiteHtmlLl, activityUpdataActivity, activityUpdataActivityAssistant,
          activityUpdataActivityAssistantLl, activityUpdataActivityCarLl,
          activityUpdataActivityCarSize, activityUpdataActivityHtml, activityUpdataActivityPeopleLl,
          activityUpdataActivityPhone, activityUpdataActivityRmb, activityUpdataActivitySeason1,
          activityUpdataActivitySeason2, activityUpdataActivitySize, activityUpdataActivityTitle,
          gvTypeIcon, timeTvClose, timeTvClose2, timeTvStart, tvDeleteText);
    }
    // id holds the id that was absent, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
