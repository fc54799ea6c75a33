/*
 * Binds the remove_document_item layout to a RemovedDocument view model and exposes its image and
 * title views as final fields. Callers get an instance from inflate, which inflates
 * R.layout.remove_document_item, or from bind on a view already inflated from that layout. Every
 * overload passes through to the component-taking form, using DataBindingUtil's default component
 * when none is given. The view model is held in mViewModel, and the subclass implements
 * setViewModel.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument;

public abstract class RemoveDocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView documentImage;

  @NonNull
  public final AppCompatTextView documentTitle;

  @Bindable
  public RemovedDocument mViewModel;

  public RemoveDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView documentImage, AppCompatTextView documentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImage = documentImage;
    this.documentTitle = documentTitle;
  }

  public abstract void setViewModel(@Nullable RemovedDocument viewModel);

  @Nullable
  public RemovedDocument getViewModel() {
    // Returns the last value stored in mViewModel. Assigning that public field directly skips the
    // dirty-flag marking done in setViewModel, so the views would not refresh.
    return mViewModel;
  }

  @NonNull
  public static RemoveDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The returned root is detached, and its
    // layout size attributes are not turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoveDocumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the intended parent with attachToRoot false to have the root's layout size attributes
    // applied without adding the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveDocumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoveDocumentItemBinding>inflateInternal(inflater, R.layout.remove_document_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoveDocumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RemoveDocumentItemBinding>inflateInternal(inflater, R.layout.remove_document_item, null, false, component);
  }

  public static RemoveDocumentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoveDocumentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from remove_document_item; the binding found for that layout is cast
    // to this type.
    return (RemoveDocumentItemBinding)bind(component, view, R.layout.remove_document_item);
  }
}
