/*
 * Abstract binding for the request_item row layout. It holds six of the row's views and the
 * RequestModel shown in them. Its static inflate and bind overloads pass the layout id and a
 * binding component to the data binding library, which returns the concrete binding. Subclasses
 * supply setViewModel; the one shown stores the model and schedules a rebind.
 */
package com.dramevik.mid.requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mid.requests.R;
import com.dramevik.mid.requests.model.RequestModel;

public abstract class RequestItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView levelOfSecurity;

  @NonNull
  public final TextView requestDate;

  @NonNull
  public final TextView requestStatus;

  @NonNull
  public final TextView title;

  @Bindable()
  public RequestModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields a subclass tracks. The views arrive already
   * cast from the subclass's bindings array.
   */
  public RequestItemBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final TextView description, @NonNull final ImageView imageView,
      @NonNull final TextView levelOfSecurity, @NonNull final TextView requestDate,
      @NonNull final TextView requestStatus, @NonNull final TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.imageView = imageView;
    this.levelOfSecurity = levelOfSecurity;
    this.requestDate = requestDate;
    this.requestStatus = requestStatus;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RequestModel viewModel);

  @Nullable
  public RequestModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RequestItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The overloads without a component argument use DataBindingUtil's default component and
    // delegate to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // Inflates request_item into root when attachToRoot is true, otherwise only using root for
    // layout parameters, and returns the binding created for the new view.
    return ViewDataBinding.<RequestItemBinding>inflateInternal(inflater, R.layout.request_item, root, attachToRoot, component);
  }

  @NonNull
  public static RequestItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<RequestItemBinding>inflateInternal(inflater, R.layout.request_item, null, false, component);
  }

  @NonNull
  public static RequestItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // For a view already inflated from request_item; the result is cast to this type.
    return (RequestItemBinding)bind(component, view, R.layout.request_item);
  }
}
