/*
 * Declares the binding for the finger capture success layout. It holds the continue button, the
 * loader view and the header text, the bound FingerCaptureSuccessModel, and static factories that
 * inflate that layout or wrap a view already built from it. Subclasses implement setViewModel and
 * keep the views in step with the model.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.LoaderView;
import com.dortavan.eid.R;
import com.dortavan.eid.registration.ui.fingercapture.FingerCaptureSuccessModel;

public abstract class ActivityFingerCaptureSuccessBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final LoaderView loaderView;
    @NonNull
    public final TextView tvHeader;
    /**
     * Holds the model last given to setViewModel; it stays null until a model is set, and
     * getViewModel returns it unchanged.
     */
    @Bindable({})
    public FingerCaptureSuccessModel mViewModel;
    /**
     * The three views come from the inflated layout; _localFieldCount tells the base class how
     * many observable fields the subclass registers.
     */
    public ActivityFingerCaptureSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnContinue
        , LoaderView loaderView
        , TextView tvHeader
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.loaderView = loaderView;
        this.tvHeader = tvHeader;
    }
    public abstract void setViewModel(@Nullable FingerCaptureSuccessModel viewModel);
    @Nullable
    public FingerCaptureSuccessModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFingerCaptureSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFingerCaptureSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFingerCaptureSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFingerCaptureSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_finger_capture_success, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityFingerCaptureSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFingerCaptureSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_finger_capture_success, null, false, component);
    }
    /**
     * Wraps an existing view inflated from the success layout, passing that layout id so the
     * matching binding is returned.
     */
    public static ActivityFingerCaptureSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFingerCaptureSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFingerCaptureSuccessBinding)bind(component, view, R.layout.activity_finger_capture_success);
    }
}
