/*
 * Binds the reviews_item layout to a Review view model and exposes title, subtitle and one status
 * text view as final fields. The inflate overloads inflate R.layout.reviews_item, and bind
 * attaches to an existing view from that layout. Each overload fills in DataBindingUtil's default
 * component when none is given. The subclass implements setViewModel and applies the values.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.review.Review;

public abstract class ReviewsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView scanStatusCompleted;

  @Bindable
  public Review mViewModel;

  /**
   * Views arrive in subtitle, title, status order. All are TextView, so a swapped argument
   * compiles but binds the wrong view.
   */
  public ReviewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSubtitle, TextView itemTitle, TextView scanStatusCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.scanStatusCompleted = scanStatusCompleted;
  }

  public abstract void setViewModel(@Nullable Review viewModel);

  @Nullable
  public Review getViewModel() {
    // Returns mViewModel as stored. Assigning the field directly bypasses the dirty marking in
    // setViewModel, so the views are not refreshed.
    return mViewModel;
  }

  @NonNull
  public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent with attachToRoot false to keep the root's layout size attributes
    // without adding the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewsItemBinding>inflateInternal(inflater, R.layout.reviews_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and its layout
    // size attributes are not turned into layout params.
    return ViewDataBinding.<ReviewsItemBinding>inflateInternal(inflater, R.layout.reviews_item, null, false, component);
  }

  public static ReviewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from reviews_item; the result is cast to this type.
    return (ReviewsItemBinding)bind(component, view, R.layout.reviews_item);
  }
}
