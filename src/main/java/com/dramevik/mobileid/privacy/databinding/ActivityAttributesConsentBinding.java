/*
 * Gives typed access to the views of the activity_attributes_consent layout and to its two view
 * models, and offers static factories that inflate that layout or attach to an already inflated
 * one. The factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the layout id and
 * cast the result, so the returned object is a concrete subclass that implements the abstract
 * setters. The getters only return what the last setter call stored, so either may be null before
 * the screen assigns its view models.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.privacy.R;
import com.dramevik.mobileid.privacy.consent.AttributesConsentViewModel;
import com.dramevik.mobileid.privacy.response.AttributesResponseViewModel;

public abstract class ActivityAttributesConsentBinding extends ViewDataBinding {
  @NonNull
  public final Button alwaysAskButton;

  @NonNull
  public final RecyclerView attributesResponse;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final Button dontAskButton;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final TextView messageText;

  /**
   * Public for subclass access; assigning it directly skips the dirty-flag update done in
   * setResponseViewModel, so the views would not refresh.
   */
  @Bindable
  public AttributesResponseViewModel mResponseViewModel;

  @Bindable
  public AttributesConsentViewModel mConsentViewModel;

  /**
   * The views arrive already located by the subclass and are stored once; each is expected
   * non-null because the layout always contains them.
   */
  public ActivityAttributesConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button alwaysAskButton, RecyclerView attributesResponse,
      TextView bottomText, Button dontAskButton, AppCompatImageView headerIcon,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alwaysAskButton = alwaysAskButton;
    this.attributesResponse = attributesResponse;
    this.bottomText = bottomText;
    this.dontAskButton = dontAskButton;
    this.headerIcon = headerIcon;
    this.messageText = messageText;
  }

  /**
   * Implementations store the value, mark it changed and schedule a rebind; null is accepted and
   * clears what the bound views show.
   */
  public abstract void setResponseViewModel(@Nullable AttributesResponseViewModel responseViewModel);

  public abstract void setConsentViewModel(@Nullable AttributesConsentViewModel consentViewModel);

  @Nullable
  public AttributesResponseViewModel getResponseViewModel() {
    return mResponseViewModel;
  }

  @Nullable
  public AttributesConsentViewModel getConsentViewModel() {
    return mConsentViewModel;
  }

  @NonNull
  public static ActivityAttributesConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() itself,
    // for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributesConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAttributesConsentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_attributes_consent, null, false, component);
  }

  @NonNull
  public static ActivityAttributesConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributesConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAttributesConsentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_attributes_consent, root, attachToRoot, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_attributes_consent layout, since
   * the layout id is what selects the binding class.
   */
  public static ActivityAttributesConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttributesConsentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAttributesConsentBinding)bind(component, view, R.layout.activity_attributes_consent);
  }
}
