/*
 * Gives typed access to the single title view of the attribute_response_item layout and to the
 * AttributeResponse it shows. The static inflate and bind methods use that layout id with
 * ViewDataBinding.inflateInternal or bind. The overloads without a component pass
 * DataBindingUtil's default component. The cast result is a concrete subclass whose setViewModel
 * formats the title and sets its weight.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.privacy.R;
import com.dramevik.mobileid.privacy.response.AttributeResponse;

public abstract class AttributeResponseItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  /**
   * Set through setViewModel so the change is flagged; writing the field directly does not refresh
   * the title.
   */
  @Bindable
  public AttributeResponse mViewModel;

  /**
   * The title view is passed in by the subclass and is the only view kept.
   */
  public AttributeResponseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Accepts null; the bound title then gets a null argument in its format string and is shown
   * bold.
   */
  public abstract void setViewModel(@Nullable AttributeResponse viewModel);

  @Nullable
  public AttributeResponse getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttributeResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits a list item whose layout parameters the caller sets or
    // attaches later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttributeResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AttributeResponseItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.attribute_response_item, null, false, component);
  }

  @NonNull
  public static AttributeResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload with the RecyclerView as root and attachToRoot false so the item gets the
    // parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttributeResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AttributeResponseItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.attribute_response_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated attribute_response_item layout.
   */
  public static AttributeResponseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttributeResponseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AttributeResponseItemBinding)bind(component, view, R.layout.attribute_response_item);
  }
}
