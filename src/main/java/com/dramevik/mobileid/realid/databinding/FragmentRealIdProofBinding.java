package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel;

/**
 * Binding for R.layout.fragment_real_id_proof. It holds the views that have ids and the bound
 * RealIDAcceptedDocumentsViewModel.
 */
public abstract class FragmentRealIdProofBinding extends ViewDataBinding {
    /**
     * Marked bindable so subclasses can report changes to the view model.
     */
    @Bindable({})
    public RealIDAcceptedDocumentsViewModel mViewModel;
    public final AppCompatTextView realIdRequirementsHeader;
    public final AppCompatTextView realIdRequirementsSubtitle;
    public final RecyclerView requirements;
    public final Button sendApplicationButton;
    @Deprecated
    public static FragmentRealIdProofBinding bind(View view, Object obj) {
        return (FragmentRealIdProofBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_real_id_proof);
    }
    public RealIDAcceptedDocumentsViewModel getViewModel() {
        return this.mViewModel;
    }
    public FragmentRealIdProofBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RecyclerView recyclerView, Button button) {
        super(obj, view, i);
        this.realIdRequirementsHeader = appCompatTextView;
        this.realIdRequirementsSubtitle = appCompatTextView2;
        this.requirements = recyclerView;
        this.sendApplicationButton = button;
    }
    @Deprecated
    public static FragmentRealIdProofBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FragmentRealIdProofBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_real_id_proof, viewGroup, z, obj);
    }
    @Deprecated
    public static FragmentRealIdProofBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentRealIdProofBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_real_id_proof, null, false, obj);
    }
    /**
     * Uses DataBindingUtil's default component.
     */
    public static FragmentRealIdProofBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRealIdProofBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRealIdProofBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(RealIDAcceptedDocumentsViewModel realIDAcceptedDocumentsViewModel);
}
