/*
 * Declares the data-binding base for the back-of-ID capture screen, holding a ViewOverlay, a
 * FrameLayout camera holder and a bindable CaptureIDBackViewModel. setViewModel is left to the
 * generated subclass, which observes the view model and updates the overlay. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with activity_capture_id_back, and both bind
 * overloads reach ViewDataBinding.bind with that layout. Both use DataBindingUtil's default
 * component unless one is passed.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.overlay.ViewOverlay;
import com.dortavan.eid.R;
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIDBackViewModel;

public abstract class ActivityCaptureIdBackBinding extends ViewDataBinding {
  @NonNull
  public final ViewOverlay scanOverlay;

  @NonNull
  public final FrameLayout vCameraHolder;

  /**
   * Null until setViewModel runs; getViewModel returns this field directly.
   */
  @Bindable
  public CaptureIDBackViewModel mViewModel;

  public ActivityCaptureIdBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewOverlay scanOverlay, FrameLayout vCameraHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanOverlay = scanOverlay;
    this.vCameraHolder = vCameraHolder;
  }

  public abstract void setViewModel(@Nullable CaptureIDBackViewModel viewModel);

  @Nullable
  public CaptureIDBackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCaptureIdBackBinding inflate(@NonNull LayoutInflater inflater) {
    // This form always builds a detached view, because the component overload it calls passes a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaptureIdBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureIdBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureIdBackBinding>inflateInternal(inflater, R.layout.activity_capture_id_back, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureIdBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureIdBackBinding>inflateInternal(inflater, R.layout.activity_capture_id_back, null, false, component);
  }

  public static ActivityCaptureIdBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptureIdBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_capture_id_back, since that
    // layout id selects the binding type created.
    return (ActivityCaptureIdBackBinding)bind(component, view, R.layout.activity_capture_id_back);
  }
}
