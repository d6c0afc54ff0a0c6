/*
 * Declares the typed handle for the strategy upload item layout, with ten final references to its
 * text, image, edit and layout views and no bindable variables. Static inflate overloads route
 * through ViewDataBinding.inflateInternal with the fragment_strategy_upload_item layout, and bind
 * looks up the binding for a view of that layout. The concrete subclass does the view mapping.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdafen.wowo.R;

public abstract class FragmentStrategyUploadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final LinearLayout dataLl;

  @NonNull
  public final ImageView listGroupIv;

  @NonNull
  public final LinearLayout listGroupLl;

  @NonNull
  public final EditText siteDescription;

  @NonNull
  public final ImageView siteImg;

  @NonNull
  public final TextView siteListName1;

  @NonNull
  public final TextView siteListName2;

  @NonNull
  public final TextView siteListName3;

  @NonNull
  public final EditText siteName;

  /**
   * Views arrive already located and cast by the subclass, and the parameter order here decides
   * which mapped slot lands in which field.
   */
  public FragmentStrategyUploadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView add, LinearLayout dataLl, ImageView listGroupIv,
      LinearLayout listGroupLl, EditText siteDescription, ImageView siteImg, TextView siteListName1,
      TextView siteListName2, TextView siteListName3, EditText siteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.dataLl = dataLl;
    this.listGroupIv = listGroupIv;
    this.listGroupLl = listGroupLl;
    this.siteDescription = siteDescription;
    this.siteImg = siteImg;
    this.siteListName1 = siteListName1;
    this.siteListName2 = siteListName2;
    this.siteListName3 = siteListName3;
    this.siteName = siteName;
  }

  @NonNull
  public static FragmentStrategyUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStrategyUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent so layout params can come from it, and attachment follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStrategyUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_strategy_upload_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStrategyUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means the returned root is not added to any view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_strategy_upload_item, null, false, component);
  }

  public static FragmentStrategyUploadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrategyUploadItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast matches the type returned for
    // fragment_strategy_upload_item.
    return (FragmentStrategyUploadItemBinding)bind(component, view, R.layout.fragment_strategy_upload_item);
  }
}
