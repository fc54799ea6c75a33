/*
 * Declares the view references and view model slot for the face review screen, and gives static
 * ways to inflate or bind its layout. The three-argument inflate and the one-argument inflate use
 * the default component and end in ViewDataBinding.inflateInternal with
 * R.layout.activity_face_review_activity. The one-argument bind works the same way through the
 * base bind, which wraps a view that already exists. A concrete subclass must implement
 * setViewModel to store the model in mViewModel and refresh the views from it.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.LoaderView;
import com.dortavan.eid.R;
import com.dortavan.eid.registration.ui.facecapture.review.FaceReviewViewModel;

public abstract class ActivityFaceReviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView facePreview;

  @NonNull
  public final Button faceReviewContinueBtn;

  @NonNull
  public final AppCompatImageView faceReviewExamplePhoto;

  @NonNull
  public final Button faceReviewExamplePhotoBtn;

  @NonNull
  public final AppCompatTextView faceReviewHeaderText;

  @NonNull
  public final LoaderView faceReviewLoaderView;

  @NonNull
  public final Button faceReviewRetakeBtn;

  @NonNull
  public final Space faceReviewSpace;

  /**
   * Holds the model from the last setViewModel call, or null if none was made; getViewModel
   * returns it unchanged.
   */
  @Bindable({})
  public FaceReviewViewModel mViewModel;

  /**
   * Stores each view once in a final field; _localFieldCount tells the base class how many
   * observable slots this layout tracks.
   */
  public ActivityFaceReviewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView facePreview, Button faceReviewContinueBtn,
      AppCompatImageView faceReviewExamplePhoto, Button faceReviewExamplePhotoBtn,
      AppCompatTextView faceReviewHeaderText, LoaderView faceReviewLoaderView,
      Button faceReviewRetakeBtn, Space faceReviewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facePreview = facePreview;
    this.faceReviewContinueBtn = faceReviewContinueBtn;
    this.faceReviewExamplePhoto = faceReviewExamplePhoto;
    this.faceReviewExamplePhotoBtn = faceReviewExamplePhotoBtn;
    this.faceReviewHeaderText = faceReviewHeaderText;
    this.faceReviewLoaderView = faceReviewLoaderView;
    this.faceReviewRetakeBtn = faceReviewRetakeBtn;
    this.faceReviewSpace = faceReviewSpace;
  }

  /**
   * Implementations are expected to store the model in mViewModel and request a rebind.
   */
  public abstract void setViewModel(@Nullable FaceReviewViewModel viewModel);

  @Nullable
  public FaceReviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFaceReviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the overload with no parent, so the result is not attached to
    // any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaceReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the inflated tree is added to root; otherwise
    // root, if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityFaceReviewActivityBinding>inflateInternal(inflater, R.layout.activity_face_review_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFaceReviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ActivityFaceReviewActivityBinding>inflateInternal(inflater, R.layout.activity_face_review_activity, null, false, component);
  }

  public static ActivityFaceReviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceReviewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the base bind returns an ActivityFaceReviewActivityBinding for this
    // layout.
    return (ActivityFaceReviewActivityBinding)bind(component, view, R.layout.activity_face_review_activity);
  }
}
