/*
 * Holds, for the fragment_forum_item layout, final references to thirty views: ImageViews,
 * TextViews, LinearLayouts, one RelativeLayout, and one BorderTextView from the project's mvp.view
 * package. The protected constructor assigns every reference exactly once, and inflate is the only
 * public way shown to get an instance. Code that binds a list row reads these fields directly
 * instead of calling findViewById. Every field is marked NonNull, so the layout is expected to
 * contain each of these views.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdafen.wowo.mvp.view.BorderTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdafen.wowo.R;

public abstract class FragmentForumItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iImgImg;

  @NonNull
  public final ImageView iIv01;

  @NonNull
  public final TextView iIv02;

  @NonNull
  public final LinearLayout iLl01;

  @NonNull
  public final TextView iTv01;

  @NonNull
  public final TextView iTv02;

  @NonNull
  public final TextView iTv03;

  /**
   * The only field whose type is a project class, BorderTextView, rather than a platform widget.
   */
  @NonNull
  public final BorderTextView iTv21;

  @NonNull
  public final LinearLayout listYuebanDetailsLl;

  @NonNull
  public final ImageView listYuebanDetailsMessage;

  @NonNull
  public final TextView listYuebanDetailsTv01;

  @NonNull
  public final TextView listYuebanDetailsTv02;

  @NonNull
  public final TextView listYuebanDetailsTv03;

  @NonNull
  public final TextView listYuebanDetailsTv04;

  @NonNull
  public final TextView listYuebanDetailsTv05;

  @NonNull
  public final TextView listYuebanDiscussListTv1;

  @NonNull
  public final TextView listYuebanDiscussListTv2;

  @NonNull
  public final TextView listYuebanDiscussListTv3;

  /**
   * listYuebanPhoto is the one RelativeLayout reference; the other containers are the
   * LinearLayouts iLl01 and listYuebanDetailsLl.
   */
  @NonNull
  public final RelativeLayout listYuebanPhoto;

  @NonNull
  public final ImageView meImgVip;

  /**
   * sudokuIc1 through sudokuIc9 are nine separate ImageView fields, followed by the TextView
   * sudokuIc9Tab. A caller that fills them must name each field itself, because no array or list
   * groups them.
   */
  @NonNull
  public final ImageView sudokuIc1;

  @NonNull
  public final ImageView sudokuIc2;

  @NonNull
  public final ImageView sudokuIc3;

  @NonNull
  public final ImageView sudokuIc4;

  @NonNull
  public final ImageView sudokuIc5;

  @NonNull
  public final ImageView sudokuIc6;

  @NonNull
  public final ImageView sudokuIc7;

  @NonNull
  public final ImageView sudokuIc8;

  @NonNull
  public final ImageView sudokuIc9;

  @NonNull
  public final TextView sudokuIc9Tab;

  /**
   * Thirty view parameters follow the three ViewDataBinding arguments. They are matched to fields
   * by position, so adding or reordering a view in the layout means changing this signature and
   * every caller in step.
   */
  protected FragmentForumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iImgImg, ImageView iIv01, TextView iIv02, LinearLayout iLl01, TextView iTv01, TextView iTv02, TextView iTv03, BorderTextView iTv21, LinearLayout listYuebanDetailsLl, ImageView listYuebanDetailsMessage, TextView listYuebanDetailsTv01, TextView listYuebanDetailsTv02, TextView listYuebanDetailsTv03, TextView listYuebanDetailsTv04, TextView listYuebanDetailsTv05, TextView listYuebanDiscussListTv1, TextView listYuebanDiscussListTv2, TextView listYuebanDiscussListTv3, RelativeLayout listYuebanPhoto, ImageView meImgVip, ImageView sudokuIc1, ImageView sudokuIc2, ImageView sudokuIc3, ImageView sudokuIc4, ImageView sudokuIc5, ImageView sudokuIc6, ImageView sudokuIc7, ImageView sudokuIc8, ImageView sudokuIc9, TextView sudokuIc9Tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iImgImg = iImgImg;
    this.iIv01 = iIv01;
    this.iIv02 = iIv02;
    this.iLl01 = iLl01;
    this.iTv01 = iTv01;
    this.iTv02 = iTv02;
    this.iTv03 = iTv03;
    this.iTv21 = iTv21;
    this.listYuebanDetailsLl = listYuebanDetailsLl;
    this.listYuebanDetailsMessage = listYuebanDetailsMessage;
    this.listYuebanDetailsTv01 = listYuebanDetailsTv01;
    this.listYuebanDetailsTv02 = listYuebanDetailsTv02;
    this.listYuebanDetailsTv03 = listYuebanDetailsTv03;
    this.listYuebanDetailsTv04 = listYuebanDetailsTv04;
    this.listYuebanDetailsTv05 = listYuebanDetailsTv05;
    this.listYuebanDiscussListTv1 = listYuebanDiscussListTv1;
    this.listYuebanDiscussListTv2 = listYuebanDiscussListTv2;
    this.listYuebanDiscussListTv3 = listYuebanDiscussListTv3;
    this.listYuebanPhoto = listYuebanPhoto;
    this.meImgVip = meImgVip;
    this.sudokuIc1 = sudokuIc1;
    this.sudokuIc2 = sudokuIc2;
    this.sudokuIc3 = sudokuIc3;
    this.sudokuIc4 = sudokuIc4;
    this.sudokuIc5 = sudokuIc5;
    this.sudokuIc6 = sudokuIc6;
    this.sudokuIc7 = sudokuIc7;
    this.sudokuIc8 = sudokuIc8;
    this.sudokuIc9 = sudokuIc9;
    this.sudokuIc9Tab = sudokuIc9Tab;
  }

  @NonNull
  public static FragmentForumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.fragment_forum_item with the default component, and
    // attachToRoot decides whether the row joins root right away.
    return ViewDataBinding.<FragmentForumItemBinding>inflateInternal(inflater, R.layout.fragment_forum_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
