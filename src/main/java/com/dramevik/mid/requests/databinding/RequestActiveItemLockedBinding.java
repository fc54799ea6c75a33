/*
 * Holds the locked list item's two container views and its RequestActiveItemViewModel. It builds
 * that holder by inflating request_active_item_locked or by wrapping an existing root. A subclass
 * implements setViewModel and binds the remaining views, and every factory path ends in
 * inflateInternal or bind with that one layout id.
 */
package com.dramevik.mid.requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mid.requests.R;
import com.dramevik.mid.requests.ui.active.item.RequestActiveItemViewModel;

public abstract class RequestActiveItemLockedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final LinearLayout requestItemLockContainer;
  /**
   * Last model passed to setViewModel and returned as is by getViewModel; it is null before the
   * first call.
   */
  @Bindable({
  })
  public RequestActiveItemViewModel mViewModel;

  /**
   * The concrete subclass passes 2 here, one for each of the two LiveData values it observes.
   */
  public RequestActiveItemLockedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout buttonsContainer, LinearLayout requestItemLockContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.requestItemLockContainer = requestItemLockContainer;
  }

  public abstract void setViewModel(@Nullable RequestActiveItemViewModel viewModel);

  @Nullable
  public RequestActiveItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RequestActiveItemLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RequestActiveItemLockedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated item comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestActiveItemLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequestActiveItemLockedBinding>inflateInternal(inflater, R.layout.request_active_item_locked, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RequestActiveItemLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RequestActiveItemLockedBinding>inflateInternal(inflater, R.layout.request_active_item_locked, null, false, component);
  }

  /**
   * Wraps a view already inflated from request_active_item_locked; the result is cast to this
   * type.
   */
  public static RequestActiveItemLockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestActiveItemLockedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RequestActiveItemLockedBinding)bind(component, view, R.layout.request_active_item_locked);
  }
}
