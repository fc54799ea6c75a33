/*
 * Base binding for the fragment_real_id_proof layout. It holds the header, subtitle, requirements
 * list and send button, plus a slot for the accepted-documents view model. Its static bind and
 * inflate methods delegate to ViewDataBinding with that layout id. The non-deprecated overloads
 * pass DataBindingUtil's default component. setViewModel is left to the implementing class.
 */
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

public abstract class FragmentRealIdProofBinding extends ViewDataBinding {
    /**
     * getViewModel returns this field as is; because setViewModel is abstract, whether and when
     * the field is filled depends on the implementing class.
     */
    @Bindable({})
    public RealIDAcceptedDocumentsViewModel mViewModel;
    public final AppCompatTextView realIdRequirementsHeader;
    public final AppCompatTextView realIdRequirementsSubtitle;
    public final RecyclerView requirements;
    public final Button sendApplicationButton;
    @Deprecated
    public static FragmentRealIdProofBinding bind(View view, Object component) {
        return (FragmentRealIdProofBinding) ViewDataBinding.bind(component, view, R.layout.fragment_real_id_proof);
    }
    public RealIDAcceptedDocumentsViewModel getViewModel() {
        return this.mViewModel;
    }
    /**
     * _localFieldCount is passed to the base class as the number of observed fields; the four
     * views come from the layout's mapped bindings.
     */
    public FragmentRealIdProofBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView realIdRequirementsHeader, AppCompatTextView realIdRequirementsSubtitle, RecyclerView requirements, Button sendApplicationButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realIdRequirementsHeader = realIdRequirementsHeader;
        this.realIdRequirementsSubtitle = realIdRequirementsSubtitle;
        this.requirements = requirements;
        this.sendApplicationButton = sendApplicationButton;
    }
    @Deprecated
    public static FragmentRealIdProofBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentRealIdProofBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_proof, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentRealIdProofBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a view hierarchy.
        return (FragmentRealIdProofBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_proof, null, false, component);
    }
    public static FragmentRealIdProofBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRealIdProofBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRealIdProofBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setViewModel(RealIDAcceptedDocumentsViewModel viewModel);
}
