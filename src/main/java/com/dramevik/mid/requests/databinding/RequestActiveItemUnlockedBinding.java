/*
 * Holds the unlocked list item's button container and its RequestActiveItemViewModel. It builds
 * that holder from request_active_item_unlocked by inflation or by wrapping an inflated root. A
 * subclass supplies setViewModel, and all factories pass the same layout id to the base class.
 */
package com.dramevik.mid.requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mid.requests.R;
import com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel;

public abstract class RequestActiveItemUnlockedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsContainer;
  /**
   * Read back unchanged by getViewModel; it stays null until a model is set.
   */
  @Bindable({
  })
  public RequestActiveItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track.
   */
  public RequestActiveItemUnlockedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
  }

  public abstract void setViewModel(@Nullable RequestActiveItemViewModel viewModel);

  @Nullable
  public RequestActiveItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RequestActiveItemUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component. When attachToRoot is false, the caller adds the
    // returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RequestActiveItemUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestActiveItemUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequestActiveItemUnlockedBinding>inflateInternal(inflater, R.layout.request_active_item_unlocked, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RequestActiveItemUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequestActiveItemUnlockedBinding>inflateInternal(inflater, R.layout.request_active_item_unlocked, null, false, component);
  }

  /**
   * The view has to be the root of request_active_item_unlocked for the cast to hold.
   */
  public static RequestActiveItemUnlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestActiveItemUnlockedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RequestActiveItemUnlockedBinding)bind(component, view, R.layout.request_active_item_unlocked);
  }
}
