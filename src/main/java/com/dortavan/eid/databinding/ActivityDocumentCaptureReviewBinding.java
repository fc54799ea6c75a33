/*
 * Gives typed access to the views of the document capture review layout, plus a slot for a
 * DocumentReviewViewModel, and offers static factories that either inflate
 * R.layout.activity_document_capture_review or attach to a view already inflated from it. The
 * inflate and bind overloads without a component argument supply DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout id. Subclasses must implement
 * setViewModel, which stores the model that getViewModel returns.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.LoaderView;
import com.dortavan.eid.R;
import com.dortavan.eid.registration.ui.documentcapture.review.DocumentReviewViewModel;

/**
 * Every view field is final and set once in the constructor, so these references stay fixed for
 * the binding's life while the views' contents change.
 */
public abstract class ActivityDocumentCaptureReviewBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView content;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final AppCompatImageView documentExample;

  @NonNull
  public final AppCompatImageView documentPreview;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final AppCompatTextView feedbackHeader;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final LoaderView loaderView;

  @NonNull
  public final LinearLayout previewButtonsContainer;

  @NonNull
  public final Button retakeBtn;

  @NonNull
  public final Button rotateBtn;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Button viewExampleBtn;

  /**
   * Holds the model that getViewModel returns; it is null until a model is stored.
   */
  @Bindable({
      
  })
  public DocumentReviewViewModel mViewModel;

  /**
   * Passes the root and the count of observed fields to ViewDataBinding, then stores each view as
   * given, so a subclass must supply the views in exactly this parameter order.
   */
  public ActivityDocumentCaptureReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView content, Button continueBtn,
      AppCompatImageView documentExample, AppCompatImageView documentPreview,
      LinearLayout feedbackContainer, AppCompatTextView feedbackHeader,
      AppCompatTextView headerText, LoaderView loaderView, LinearLayout previewButtonsContainer,
      Button retakeBtn, Button rotateBtn, AppCompatTextView subtitleText, Button viewExampleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.continueBtn = continueBtn;
    this.documentExample = documentExample;
    this.documentPreview = documentPreview;
    this.feedbackContainer = feedbackContainer;
    this.feedbackHeader = feedbackHeader;
    this.headerText = headerText;
    this.loaderView = loaderView;
    this.previewButtonsContainer = previewButtonsContainer;
    this.retakeBtn = retakeBtn;
    this.rotateBtn = rotateBtn;
    this.subtitleText = subtitleText;
    this.viewExampleBtn = viewExampleBtn;
  }

  /**
   * Left to subclasses, which decide how storing a new model marks its values for rebinding.
   */
  public abstract void setViewModel(@Nullable DocumentReviewViewModel viewModel);

  @Nullable
  public DocumentReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDocumentCaptureReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload below, which inflates with no parent, so the caller
    // must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDocumentCaptureReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentCaptureReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the detached variant below, and both name this
    // screen's layout resource.
    return ViewDataBinding.<ActivityDocumentCaptureReviewBinding>inflateInternal(inflater, R.layout.activity_document_capture_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentCaptureReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentCaptureReviewBinding>inflateInternal(inflater, R.layout.activity_document_capture_review, null, false, component);
  }

  public static ActivityDocumentCaptureReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentCaptureReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_document_capture_review; bind(view)
    // reaches here with the default component.
    return (ActivityDocumentCaptureReviewBinding)bind(component, view, R.layout.activity_document_capture_review);
  }
}
