/*
 * Declares the abstract binding for remove_document_bin_item, a layout with no named child views
 * that only holds a RemovedDocument as its view model. Its inflate and bind overloads all go
 * through inflateInternal or bind with R.layout.remove_document_bin_item, filling in the default
 * binding component when the caller gives none.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument;

public abstract class RemoveDocumentBinItemBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable(
      value = {}
  )
  public RemovedDocument mViewModel;

  /**
   * Only the root is bound, so there are no view fields to pass to this constructor.
   */
  public RemoveDocumentBinItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RemovedDocument viewModel);

  @Nullable
  public RemovedDocument getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoveDocumentBinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveDocumentBinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated item unattached.
    return ViewDataBinding.<RemoveDocumentBinItemBinding>inflateInternal(inflater, R.layout.remove_document_bin_item, null, false, component);
  }

  @NonNull
  public static RemoveDocumentBinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveDocumentBinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RemoveDocumentBinItemBinding>inflateInternal(inflater, R.layout.remove_document_bin_item, parent, attachToParent, component);
  }

  public static RemoveDocumentBinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoveDocumentBinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of a remove_document_bin_item layout.
    return (RemoveDocumentBinItemBinding)bind(component, view, R.layout.remove_document_bin_item);
  }
}
