/*
 * Declares the data-binding base for the view_pager_documents layout. It holds the tab indicator,
 * the container and the ViewPager2 as final fields, plus one bindable Boolean, useViewPager.
 * Callers get an instance from the inflate or bind factories, and every overload ends in
 * ViewDataBinding with the layout id. The concrete subclass supplies setUseViewPager and the logic
 * that applies the value to the views.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dortavan.eid.R;

public abstract class ViewPagerDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tlIndicator;

  @NonNull
  public final RelativeLayout viewPagerContainer;

  @NonNull
  public final ViewPager2 viewPagerDocument;

  /**
   * Stays null until setUseViewPager runs, and the getter returns it unchanged, so callers must
   * handle null.
   */
  @Bindable({})
  public Boolean mUseViewPager;

  public ViewPagerDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tlIndicator, RelativeLayout viewPagerContainer, ViewPager2 viewPagerDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlIndicator = tlIndicator;
    this.viewPagerContainer = viewPagerContainer;
    this.viewPagerDocument = viewPagerDocument;
  }

  /**
   * Has no body here; writing mUseViewPager directly skips whatever rebind the implementation
   * schedules, so callers should go through this setter.
   */
  public abstract void setUseViewPager(@Nullable Boolean useViewPager);

  @Nullable
  public Boolean getUseViewPager() {
    return mUseViewPager;
  }

  @NonNull
  public static ViewPagerDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads forward to the deprecated ones with DataBindingUtil's
    // default component, so all four reach inflateInternal with R.layout.view_pager_documents.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPagerDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerDocumentsBinding>inflateInternal(inflater, R.layout.view_pager_documents, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPagerDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is never attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewPagerDocumentsBinding>inflateInternal(inflater, R.layout.view_pager_documents, null, false, component);
  }

  public static ViewPagerDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_pager_documents, since bind looks up the
    // binding by that layout id.
    return (ViewPagerDocumentsBinding)bind(component, view, R.layout.view_pager_documents);
  }
}
