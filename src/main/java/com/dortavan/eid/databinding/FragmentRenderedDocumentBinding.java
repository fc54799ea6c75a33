/*
 * Data-binding base for the fragment_rendered_document layout. It holds final references to that
 * layout's views, the binding of an included view-pager layout, and two bindable view-model
 * variables. The static inflate and bind factories pass the layout id to ViewDataBinding, which
 * builds the concrete subclass that implements the setters. Callers first inflate or bind, then
 * set the view models, so the subclass can push their values into the views.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel;
import com.dortavan.eid.R;
import com.dortavan.eid.document.DocumentRenderViewModel;
import com.dortavan.eid.view.DriverLicenseStatusView;
import com.dortavan.eid.view.SealAnimationView;
import com.dortavan.eid.view.TransparentLoaderView;

public abstract class FragmentRenderedDocumentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bothDocuments;

    @NonNull
    public final AppCompatButton certifyButton;

    @NonNull
    public final AppCompatButton certifyButton1;

    @NonNull
    public final AppCompatImageButton contextMenuIcon;

    @NonNull
    public final TransparentLoaderView documentLoader;

    @NonNull
    public final LinearLayout documentsView;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final FrameLayout page1;

    @NonNull
    public final FrameLayout page2;

    @NonNull
    public final TextView tvDocumentHeader;

    @NonNull
    public final TextView tvDocumentLastUpdate;

    @NonNull
    public final DriverLicenseStatusView tvStatus;

    @NonNull
    public final ConstraintLayout vDocument;

    @NonNull
    public final SealAnimationView vSeal;

    /**
     * This is the binding object of the included layout, not a view. This binding sets its
     * lifecycle owner and runs its bindings.
     */
    @NonNull
    public final ViewPagerDocumentsBinding vpDocuments;

    /**
     * Read by the getter. Set it through setExpirationViewModel, because writing this public field
     * directly schedules no rebind and leaves the views stale.
     */
    @Bindable({})
    public ExpirationViewModel mExpirationViewModel;

    /**
     * Same rule as mExpirationViewModel: only setViewModel marks it dirty and requests a rebind.
     */
    @Bindable({})
    public DocumentRenderViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register through
     * ViewDataBinding. The view arguments are stored in the order given, with no checks.
     */
    public FragmentRenderedDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bothDocuments, AppCompatButton certifyButton, AppCompatButton certifyButton1,
        AppCompatImageButton contextMenuIcon, TransparentLoaderView documentLoader,
        LinearLayout documentsView, LinearLayout optionsLayout, FrameLayout page1, FrameLayout page2,
        TextView tvDocumentHeader, TextView tvDocumentLastUpdate, DriverLicenseStatusView tvStatus,
        ConstraintLayout vDocument, SealAnimationView vSeal, ViewPagerDocumentsBinding vpDocuments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bothDocuments = bothDocuments;
        this.certifyButton = certifyButton;
        this.certifyButton1 = certifyButton1;
        this.contextMenuIcon = contextMenuIcon;
        this.documentLoader = documentLoader;
        this.documentsView = documentsView;
        this.optionsLayout = optionsLayout;
        this.page1 = page1;
        this.page2 = page2;
        this.tvDocumentHeader = tvDocumentHeader;
        this.tvDocumentLastUpdate = tvDocumentLastUpdate;
        this.tvStatus = tvStatus;
        this.vDocument = vDocument;
        this.vSeal = vSeal;
        this.vpDocuments = vpDocuments;
    }

    /**
     * The subclass stores the value, sets its dirty bit, notifies the property change and requests
     * a rebind. Null is accepted and clears what the bound views show.
     */
    public abstract void setExpirationViewModel(@Nullable ExpirationViewModel expirationViewModel);

    @Nullable
    public ExpirationViewModel getExpirationViewModel() {
        return mExpirationViewModel;
    }

    public abstract void setViewModel(@Nullable DocumentRenderViewModel viewModel);

    @Nullable
    public DocumentRenderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout with no parent, using the default binding component.
     */
    @NonNull
    public static FragmentRenderedDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRenderedDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater: if root is given with attachToRoot false,
        // root only supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRenderedDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The real inflation. inflateInternal inflates the layout id and returns the generated
        // binding for it, cast to this type.
        return ViewDataBinding.<FragmentRenderedDocumentBinding>inflateInternal(inflater, R.layout.fragment_rendered_document, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentRenderedDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentRenderedDocumentBinding>inflateInternal(inflater, R.layout.fragment_rendered_document, null, false, component);
    }

    /**
     * Binds an already inflated view, which must be the root of fragment_rendered_document.
     */
    public static FragmentRenderedDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRenderedDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the base class pick the matching generated binding, which is cast to
        // this type.
        return (FragmentRenderedDocumentBinding)bind(component, view, R.layout.fragment_rendered_document);
    }
}
