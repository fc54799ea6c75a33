/*
 * Holds typed references to the views of the active-requests layout and a bindable
 * RequestActiveViewModel, and offers static factories that inflate that layout or bind an existing
 * view. Each factory without a component argument passes DataBindingUtil's default component on to
 * the overload that takes one. That overload hands the fragment_request_active id to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type. The concrete subclass
 * implements setViewModel.
 */
package com.dramevik.mid.requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mid.requests.R;
import com.dramevik.mid.requests.ui.active.RequestActiveViewModel;
import com.yuyakaido.android.cardstackview.CardStackView;

public abstract class FragmentRequestActiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activeFragment;

  @NonNull
  public final CardStackView activeStackView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout openHistoryButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Assigned by the subclass's setViewModel, which also marks the binding dirty and requests a
   * rebind; writing the field directly would skip both.
   */
  @Bindable
  public RequestActiveViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches. The five views
   * arrive already resolved from the layout.
   */
  public FragmentRequestActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activeFragment, CardStackView activeStackView, Guideline guideline,
      LinearLayout openHistoryButton, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeFragment = activeFragment;
    this.activeStackView = activeStackView;
    this.guideline = guideline;
    this.openHistoryButton = openHistoryButton;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind. Null is accepted and
   * leaves the bound views at their empty defaults.
   */
  public abstract void setViewModel(@Nullable RequestActiveViewModel viewModel);

  @Nullable
  public RequestActiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequestActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRequestActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestActiveBinding>inflateInternal(inflater, R.layout.fragment_request_active, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRequestActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestActiveBinding>inflateInternal(inflater, R.layout.fragment_request_active, null, false, component);
  }

  public static FragmentRequestActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRequestActiveBinding)bind(component, view, R.layout.fragment_request_active);
  }
}
