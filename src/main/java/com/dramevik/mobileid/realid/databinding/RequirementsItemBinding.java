/*
 * Binds the requirements_item layout to a Requirement view model and exposes its title, subtitle
 * and three scan-status text views as final fields. Instances come from the inflate overloads,
 * which inflate R.layout.requirements_item, or from bind on a view already inflated from that
 * layout. Each overload uses DataBindingUtil's default component when none is given. Only
 * mViewModel is kept here; the subclass implements setViewModel and writes the values to the
 * views.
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
import com.dramevik.mobileid.realid.ui.requirements.Requirement;

public abstract class RequirementsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView scanStatusCompleted;

  @NonNull
  public final TextView scanStatusFinished;

  @NonNull
  public final TextView scanStatusStarted;

  @Bindable
  public Requirement mViewModel;

  /**
   * The five views arrive in a fixed order from the subclass, which casts them out of its lookup
   * array. Because all five are TextView, swapping two arguments still compiles but binds the
   * wrong views.
   */
  public RequirementsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSubtitle, TextView itemTitle, TextView scanStatusCompleted,
      TextView scanStatusFinished, TextView scanStatusStarted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.scanStatusCompleted = scanStatusCompleted;
    this.scanStatusFinished = scanStatusFinished;
    this.scanStatusStarted = scanStatusStarted;
  }

  public abstract void setViewModel(@Nullable Requirement viewModel);

  @Nullable
  public Requirement getViewModel() {
    // Returns mViewModel as last stored. Writing that public field directly skips setViewModel, so
    // the views keep showing the old values.
    return mViewModel;
  }

  @NonNull
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent with attachToRoot false to have the root's layout size attributes
    // applied without adding the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequirementsItemBinding>inflateInternal(inflater, R.layout.requirements_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root comes back detached, and its layout size attributes are not
    // turned into layout params.
    return ViewDataBinding.<RequirementsItemBinding>inflateInternal(inflater, R.layout.requirements_item, null, false, component);
  }

  public static RequirementsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequirementsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from requirements_item; the result is cast to this type.
    return (RequirementsItemBinding)bind(component, view, R.layout.requirements_item);
  }
}
