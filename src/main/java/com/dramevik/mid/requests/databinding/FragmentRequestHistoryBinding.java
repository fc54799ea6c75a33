/*
 * Holds references to the request history screen's views and its view model for the
 * fragment_request_history layout. It also offers static ways to build that holder, either by
 * inflating the layout or by wrapping a root view that is already inflated. The concrete subclass
 * supplies setViewModel and fills the view fields through this constructor. Every factory method
 * ends in the base class's inflateInternal or bind with the same layout id, so the layout and this
 * type have to stay in step. Callers set the view model after creation, and getViewModel returns
 * whatever was last set, which may be null.
 */
package com.dramevik.mid.requests.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mid.requests.R;
import com.dramevik.mid.requests.ui.history.RequestHistoryViewModel;

public abstract class FragmentRequestHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout closeHistoryButton;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final TextView filterOption;

  @NonNull
  public final ConstraintLayout historyFragment;

  @NonNull
  public final ProgressBar historyProgressBar;

  @NonNull
  public final RecyclerView historyRecyclerView;
  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel; it stays null
   * until a model is set.
   */
  @Bindable({
  })
  public RequestHistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete class
   * passes 2, one for each LiveData it watches.
   */
  public FragmentRequestHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout closeHistoryButton, LinearLayout filterButton,
      TextView filterOption, ConstraintLayout historyFragment, ProgressBar historyProgressBar,
      RecyclerView historyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeHistoryButton = closeHistoryButton;
    this.filterButton = filterButton;
    this.filterOption = filterOption;
    this.historyFragment = historyFragment;
    this.historyProgressBar = historyProgressBar;
    this.historyRecyclerView = historyRecyclerView;
  }

  public abstract void setViewModel(@Nullable RequestHistoryViewModel viewModel);

  @Nullable
  public RequestHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRequestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, root only supplies
    // layout parameters and the caller has to add the view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRequestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestHistoryBinding>inflateInternal(inflater, R.layout.fragment_request_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRequestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestHistoryBinding>inflateInternal(inflater, R.layout.fragment_request_history, null, false, component);
  }

  /**
   * The view has to be the root of a fragment_request_history layout; the result is cast to this
   * type.
   */
  public static FragmentRequestHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRequestHistoryBinding)bind(component, view, R.layout.fragment_request_history);
  }
}
