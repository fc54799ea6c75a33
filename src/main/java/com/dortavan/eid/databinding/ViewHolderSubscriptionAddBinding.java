/*
 * Declares the abstract data-binding class for the subscription "add" item, which holds one
 * TextView and the bound text value. The concrete subclass implements setText and copies mText
 * into addEvent. Every static inflate and bind helper ends in ViewDataBinding with the
 * view_holder_subscription_add layout, using the default binding component unless one is passed
 * in.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

public abstract class ViewHolderSubscriptionAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView addEvent;

  /**
   * Written only through setText in the subclass, which also marks it dirty; getText returns it as
   * is, and it is null until the first set.
   */
  @Bindable({  })
  public String mText;

  public ViewHolderSubscriptionAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEvent = addEvent;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewHolderSubscriptionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHolderSubscriptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHolderSubscriptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, and the layout id decides which binding class is built.
    return ViewDataBinding.<ViewHolderSubscriptionAddBinding>inflateInternal(inflater, R.layout.view_holder_subscription_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHolderSubscriptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderSubscriptionAddBinding>inflateInternal(inflater, R.layout.view_holder_subscription_add, null, false, component);
  }

  public static ViewHolderSubscriptionAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHolderSubscriptionAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for this layout id, and the cast expects that binding type back.
    return (ViewHolderSubscriptionAddBinding)bind(component, view, R.layout.view_holder_subscription_add);
  }
}
