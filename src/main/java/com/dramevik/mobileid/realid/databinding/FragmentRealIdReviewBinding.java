/*
 * Declares the typed view references and the view model slot for the fragment_real_id_review
 * layout, along with static entry points that inflate or bind it. Each inflate and bind overload
 * passes R.layout.fragment_real_id_review to the ViewDataBinding helpers. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies
 * setViewModel and the work of pushing values into the views.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel;

public abstract class FragmentRealIdReviewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView realIdReviewDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView realIdReviewDescriptionSummary;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView realIdReviewHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reviews;
    @NonNull
    public final android.widget.Button sendApplicationButton;
    /**
     * The empty dependency list means no other property triggers this one; the subclass writes
     * this field in setViewModel and raises notifyPropertyChanged itself.
     */
    @Bindable({})
    public RealIDReviewViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, and the view
     * arguments are taken from the subclass's bindings array.
     */
    public FragmentRealIdReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView realIdReviewDescription, androidx.appcompat.widget.AppCompatTextView realIdReviewDescriptionSummary, androidx.appcompat.widget.AppCompatTextView realIdReviewHeader, androidx.recyclerview.widget.RecyclerView reviews, android.widget.Button sendApplicationButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.realIdReviewDescription = realIdReviewDescription;
        this.realIdReviewDescriptionSummary = realIdReviewDescriptionSummary;
        this.realIdReviewHeader = realIdReviewHeader;
        this.reviews = reviews;
        this.sendApplicationButton = sendApplicationButton;
    }

    @NonNull
    public static FragmentRealIdReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this always inflates fragment_real_id_review, and
        // attachToRoot decides whether the new root is added to root.
        return ViewDataBinding.<FragmentRealIdReviewBinding>inflateInternal(inflater, R.layout.fragment_real_id_review, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRealIdReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRealIdReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root has no parent, and the caller
        // must add it to a container.
        return ViewDataBinding.<FragmentRealIdReviewBinding>inflateInternal(inflater, R.layout.fragment_real_id_review, null, false, component);
    }
    public static FragmentRealIdReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRealIdReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id through ViewDataBinding.bind and casts the
        // result to this type.
        return (FragmentRealIdReviewBinding)bind(component, view, R.layout.fragment_real_id_review);
    }

    @Nullable
    public RealIDReviewViewModel getViewModel() {
        // Returns null until setViewModel has been called, or after it is called with null.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable RealIDReviewViewModel viewModel);

}
