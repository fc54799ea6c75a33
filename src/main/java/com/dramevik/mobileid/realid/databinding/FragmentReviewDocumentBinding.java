/*
 * Abstract binding base for the fragment_review_document layout, holding final references to
 * thirteen views, the mViewModel field and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_review_document, and bind ends in
 * ViewDataBinding.bind with the same layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so storing and applying the
 * view model is left to the concrete subclass.
 */
package com.dramevik.mobileid.realid.databinding;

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

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.RealIDReviewDocumentViewModel;
import com.dramevik.mobileid.ui.LoaderView;

public abstract class FragmentReviewDocumentBinding extends ViewDataBinding {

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
   * Set only through a subclass's setViewModel; getViewModel returns it as-is, which is null
   * before any view model is set.
   */
  @Bindable({ })
  public RealIDReviewDocumentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already located and are stored as given.
   */
  public FragmentReviewDocumentBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable RealIDReviewDocumentViewModel viewModel);

  public RealIDReviewDocumentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, using the default component.
   */
  public static FragmentReviewDocumentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater uses root for layout params and, when attachToRoot is true, adds the new view
   * to it.
   */
  public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewDocumentBinding>inflateInternal(inflater, R.layout.fragment_review_document, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, using the given component instead of the default one.
   */
  @Deprecated
  public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewDocumentBinding>inflateInternal(inflater, R.layout.fragment_review_document, null, false, component);
  }

  public static FragmentReviewDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_review_document layout.
    return (FragmentReviewDocumentBinding)bind(component, view, R.layout.fragment_review_document);
  }
}
