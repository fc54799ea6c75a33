/*
 * Stores the surface view, the scan overlay and the view model for the front-of-ID capture layout,
 * and offers inflate and bind to create it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. These call
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_capture_id_front,
 * which chooses the subclass. Change tracking and setViewModel belong to that subclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.overlay.ViewOverlay;
import com.dortavan.eid.R;
import com.dortavan.eid.registration.ui.documentcapture.front.CaptureIdFrontModel;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

public abstract class ActivityCaptureIdFrontBinding extends ViewDataBinding {
  @NonNull
  public final MorphoSurfaceView morphoSurfaceView;

  @NonNull
  public final ViewOverlay scanOverlay;

  /**
   * Set only by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * before the first call.
   */
  @Bindable({})
  public CaptureIdFrontModel mViewModel;

  /**
   * The views are passed in already located; _localFieldCount sizes the subclass's set of observed
   * slots.
   */
  public ActivityCaptureIdFrontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MorphoSurfaceView morphoSurfaceView, ViewOverlay scanOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morphoSurfaceView = morphoSurfaceView;
    this.scanOverlay = scanOverlay;
  }

  public abstract void setViewModel(@Nullable CaptureIdFrontModel viewModel);

  @Nullable
  public CaptureIdFrontModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCaptureIdFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaptureIdFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureIdFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<ActivityCaptureIdFrontBinding>inflateInternal(inflater, R.layout.activity_capture_id_front, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureIdFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view receives no container layout parameters.
    return ViewDataBinding.<ActivityCaptureIdFrontBinding>inflateInternal(inflater, R.layout.activity_capture_id_front, null, false, component);
  }

  public static ActivityCaptureIdFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptureIdFrontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for views inflated from activity_capture_id_front, because the layout id
    // picks the binding class.
    return (ActivityCaptureIdFrontBinding)bind(component, view, R.layout.activity_capture_id_front);
  }
}
