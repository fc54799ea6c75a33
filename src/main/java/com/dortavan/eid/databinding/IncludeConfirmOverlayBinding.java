/*
 * Abstract data binding for the confirm overlay layout, holding its text view and its root
 * RelativeLayout. The static inflate and bind methods pass include_confirm_overlay to
 * ViewDataBinding helpers and return the binding for that layout.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.view.SemiBoldTextView;

public abstract class IncludeConfirmOverlayBinding extends ViewDataBinding {
  public final SemiBoldTextView tvConfirm;

  public final RelativeLayout vLayout;

  public IncludeConfirmOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SemiBoldTextView tvConfirm, RelativeLayout vLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.vLayout = vLayout;
  }

  public static IncludeConfirmOverlayBinding inflate(LayoutInflater inflater) {
    // Overloads without a component argument use DataBindingUtil's default component, while the
    // deprecated overloads take the component explicitly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeConfirmOverlayBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    // Inflated with no parent and not attached; the caller attaches the root view when it is
    // needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_confirm_overlay, null, false, dataBindingComponent);
  }

  public static IncludeConfirmOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeConfirmOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // attachToRoot works as in LayoutInflater, so root must be non-null when it is true.
    return ViewDataBinding.<IncludeConfirmOverlayBinding>inflateInternal(inflater, R.layout.include_confirm_overlay, root, attachToRoot, dataBindingComponent);
  }

  public static IncludeConfirmOverlayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeConfirmOverlayBinding bind(View view, Object dataBindingComponent) {
    // Looks up the binding for the given view by this layout's id, then casts it to this type.
    return (IncludeConfirmOverlayBinding)bind(dataBindingComponent, view, R.layout.include_confirm_overlay);
  }
}
