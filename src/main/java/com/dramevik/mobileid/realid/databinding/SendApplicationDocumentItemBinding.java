/*
 * Binding for the send_application_document_item layout. It carries only a RealIDScannedDocument
 * view model and exposes no child views as fields. An instance comes from the inflate overloads,
 * which inflate R.layout.send_application_document_item, or from bind on a view already inflated
 * from that layout. Overloads without a component use DataBindingUtil's default one. setViewModel
 * is abstract, so applying the document to the views is left to a concrete subclass.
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
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument;

public abstract class SendApplicationDocumentItemBinding extends ViewDataBinding {
  /**
   * Holds the document last stored; writing this public field directly does not go through
   * setViewModel.
   */
  @Bindable
  public RealIDScannedDocument mViewModel;

  /**
   * No view arguments are taken, so views in this layout are reached only through the root view.
   */
  public SendApplicationDocumentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RealIDScannedDocument viewModel);

  @Nullable
  public RealIDScannedDocument getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SendApplicationDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendApplicationDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent with attachToRoot false to keep the root's layout size attributes
    // without adding the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendApplicationDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendApplicationDocumentItemBinding>inflateInternal(inflater, R.layout.send_application_document_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SendApplicationDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root comes back detached, and its layout size attributes are not
    // turned into layout params.
    return ViewDataBinding.<SendApplicationDocumentItemBinding>inflateInternal(inflater, R.layout.send_application_document_item, null, false, component);
  }

  public static SendApplicationDocumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendApplicationDocumentItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from send_application_document_item; the result is cast to this type.
    return (SendApplicationDocumentItemBinding)bind(component, view, R.layout.send_application_document_item);
  }
}
