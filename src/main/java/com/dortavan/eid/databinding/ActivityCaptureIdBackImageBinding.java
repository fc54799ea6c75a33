/*
 * Holds the located views and the view model reference for the back-of-ID capture layout, and
 * gives the ways to get one. inflate builds the layout through ViewDataBinding.inflateInternal,
 * while bind attaches to a view already inflated from the same layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so every path ends in one of the two calls
 * that take a component. The subclass supplies setViewModel and all rebinding; this class only
 * stores what it is given.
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
import com.dortavan.eid.registration.ui.documentcapture.back.CaptureIdBackImageModel;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

public abstract class ActivityCaptureIdBackImageBinding extends ViewDataBinding {
  @NonNull
  public final MorphoSurfaceView morphoSurfaceView;

  @NonNull
  public final ViewOverlay scanOverlay;

  /**
   * Written only by the subclass's setViewModel; it stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable({})
  public CaptureIdBackImageModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass watches; both views arrive already
   * located by the subclass.
   */
  public ActivityCaptureIdBackImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MorphoSurfaceView morphoSurfaceView, ViewOverlay scanOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morphoSurfaceView = morphoSurfaceView;
    this.scanOverlay = scanOverlay;
  }

  public abstract void setViewModel(@Nullable CaptureIdBackImageModel viewModel);

  @Nullable
  public CaptureIdBackImageModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCaptureIdBackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaptureIdBackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureIdBackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityCaptureIdBackImageBinding>inflateInternal(inflater, R.layout.activity_capture_id_back_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCaptureIdBackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityCaptureIdBackImageBinding>inflateInternal(inflater, R.layout.activity_capture_id_back_image, null, false, component);
  }

  public static ActivityCaptureIdBackImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptureIdBackImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_capture_id_back_image, since that
    // layout id decides which binding class is created.
    return (ActivityCaptureIdBackImageBinding)bind(component, view, R.layout.activity_capture_id_back_image);
  }
}
