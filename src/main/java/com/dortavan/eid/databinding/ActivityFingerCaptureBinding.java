/*
 * Declares the binding for the finger capture layout. It holds three view references set once by
 * the constructor, the bound FingerCaptureModel, and static factories that inflate the layout or
 * wrap an already inflated view. Subclasses implement setViewModel and update the views; callers
 * get an instance through inflate or bind.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView;
import com.dramevik.mobileid.overlay.ViewOverlay;
import com.dortavan.eid.R;
import com.dortavan.eid.registration.ui.fingercapture.FingerCaptureModel;

public abstract class ActivityFingerCaptureBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout scanningContainer;
    @NonNull
    public final ViewOverlay sceneOverlay;
    @NonNull
    public final SceneView sceneSurface;
    /**
     * Holds the model last given to setViewModel; getViewModel returns it, and it stays null until
     * a model is set.
     */
    @Bindable({})
    public FingerCaptureModel mViewModel;
    /**
     * _localFieldCount is how many observable fields the subclass tracks. The three views arrive
     * already resolved from the inflated layout.
     */
    public ActivityFingerCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout scanningContainer
        , ViewOverlay sceneOverlay
        , SceneView sceneSurface
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanningContainer = scanningContainer;
        this.sceneOverlay = sceneOverlay;
        this.sceneSurface = sceneSurface;
    }
    public abstract void setViewModel(@Nullable FingerCaptureModel viewModel);
    @Nullable
    public FingerCaptureModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFingerCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFingerCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFingerCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFingerCaptureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_finger_capture, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityFingerCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFingerCaptureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_finger_capture, null, false, component);
    }
    /**
     * Wraps a view already inflated from the finger capture layout, passing that layout id so the
     * library returns the binding that matches it.
     */
    public static ActivityFingerCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFingerCaptureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFingerCaptureBinding)bind(component, view, R.layout.activity_finger_capture);
    }
}
