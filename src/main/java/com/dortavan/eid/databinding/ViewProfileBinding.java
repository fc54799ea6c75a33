/*
 * Declares the data-binding base for the view_profile layout: many views held as final fields,
 * plus two bindable view models, an ExpirationViewModel and a ProfileViewModel. The fields give
 * callers direct access to the views, while the two setters are left to the subclass that the
 * factories return. All inflate and bind overloads route to ViewDataBinding with
 * R.layout.view_profile, using DataBindingUtil's default component unless one is passed
 * explicitly.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel;
import com.dramevik.mobileid.view.banner.Banner;
import com.dortavan.eid.R;
import com.dortavan.eid.ui.profile.AgeImageView;
import com.dortavan.eid.ui.profile.ProfileViewModel;
import com.dortavan.eid.view.DriverLicenseStatusView;
import com.dortavan.eid.view.ProfileAnimatedFace;
import com.dortavan.eid.view.SemiBoldTextView;

/**
 * Abstract because setExpirationViewModel and setViewModel have no body here, so a usable instance
 * always comes from a subclass.
 */
public abstract class ViewProfileBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order by name, the same order as the constructor
   * parameters, so a new view must be inserted at the same position in both lists.
   */
  @NonNull
  public final TextView addressLabel2;

  @NonNull
  public final TextView addressValue2;

  @NonNull
  public final AgeImageView ageImageView;

  /**
   * Most data rows pair a Label and a Value TextView, such as ageLabel with ageValue. Some
   * TextViews, such as hearingImpairedLabel and medicalAlertLabel, have no Value partner.
   */
  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView ageValue;

  @NonNull
  public final ProfileAnimatedFace animatedPortrait;

  @NonNull
  public final Button applyForRealIdButton;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final TextView dobLabel;

  @NonNull
  public final TextView dobOrIssueDateLabel;

  @NonNull
  public final TextView dobOrIssueDateValue;

  @NonNull
  public final TextView dobValue;

  @NonNull
  public final TextView documentNumberLabel;

  @NonNull
  public final TextView documentNumberValue;

  @NonNull
  public final TextView donorStatus;

  @NonNull
  public final TextView driverNameTextView;

  @NonNull
  public final TextView emptyViewLabel;

  @NonNull
  public final TextView emptyViewValue;

  @NonNull
  public final TextView expiryDateLabel;

  @NonNull
  public final TextView expiryDateValue;

  @NonNull
  public final TextView eyesLabel;

  @NonNull
  public final TextView eyesValue;

  @NonNull
  public final TextView hairLabel;

  @NonNull
  public final TextView hairValue;

  @NonNull
  public final TextView hearingImpairedLabel;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final TextView heightValue;

  /**
   * Typed as ImageView, so code that expects Button behaviour from it cannot cast it to Button.
   */
  @NonNull
  public final ImageView isoShareButton;

  @NonNull
  public final TextView issueDateLabel;

  @NonNull
  public final TextView issueDateValue;

  @NonNull
  public final TextView licenseTypeTextView;

  @NonNull
  public final SemiBoldTextView licenseValidation;

  @NonNull
  public final TextView medicalAlertLabel;

  /**
   * Typed as AppCompatButton, while applyForRealIdButton is a plain Button; the two are not
   * interchangeable where the concrete type matters.
   */
  @NonNull
  public final AppCompatButton privacyCodeButton;

  @NonNull
  public final FrameLayout realIdStatus;

  @NonNull
  public final TextView restrictionsLabel;

  @NonNull
  public final TextView restrictionsValue;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView sexLabel;

  @NonNull
  public final TextView sexValue;

  @NonNull
  public final TextView stateNameTextView;

  /**
   * Typed as DriverLicenseStatusView rather than TextView, despite the tv prefix.
   */
  @NonNull
  public final DriverLicenseStatusView tvStatus;

  @NonNull
  public final TextView unusedLabel;

  @NonNull
  public final TextView unusedValue;

  @NonNull
  public final ConstraintLayout vBody;

  @NonNull
  public final TextView veteranStatus;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final TextView weightValue;

  @NonNull
  public final TextView zipCodeLabel;

  @NonNull
  public final TextView zipCodeValue;

  /**
   * Null until setExpirationViewModel runs, and getExpirationViewModel returns this field
   * directly, so callers must handle null before the first set.
   */
  @Bindable({})
  public ExpirationViewModel mExpirationViewModel;

  /**
   * Also null until set. The two models are stored in separate fields, so setting one leaves the
   * other unchanged in this class.
   */
  @Bindable({})
  public ProfileViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and each other argument is assigned to
   * the field of the same name. Many parameters share the TextView type, so swapping two arguments
   * compiles and binds the wrong views.
   */
  public ViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressLabel2, TextView addressValue2, AgeImageView ageImageView, TextView ageLabel,
      TextView ageValue, ProfileAnimatedFace animatedPortrait, Button applyForRealIdButton,
      Banner banner, LinearLayout buttonsContainer, TextView dobLabel, TextView dobOrIssueDateLabel,
      TextView dobOrIssueDateValue, TextView dobValue, TextView documentNumberLabel,
      TextView documentNumberValue, TextView donorStatus, TextView driverNameTextView,
      TextView emptyViewLabel, TextView emptyViewValue, TextView expiryDateLabel,
      TextView expiryDateValue, TextView eyesLabel, TextView eyesValue, TextView hairLabel,
      TextView hairValue, TextView hearingImpairedLabel, TextView heightLabel, TextView heightValue,
      ImageView isoShareButton, TextView issueDateLabel, TextView issueDateValue,
      TextView licenseTypeTextView, SemiBoldTextView licenseValidation, TextView medicalAlertLabel,
      AppCompatButton privacyCodeButton, FrameLayout realIdStatus, TextView restrictionsLabel,
      TextView restrictionsValue, ScrollView scrollView, TextView sexLabel, TextView sexValue,
      TextView stateNameTextView, DriverLicenseStatusView tvStatus, TextView unusedLabel,
      TextView unusedValue, ConstraintLayout vBody, TextView veteranStatus, TextView weightLabel,
      TextView weightValue, TextView zipCodeLabel, TextView zipCodeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel2 = addressLabel2;
    this.addressValue2 = addressValue2;
    this.ageImageView = ageImageView;
    this.ageLabel = ageLabel;
    this.ageValue = ageValue;
    this.animatedPortrait = animatedPortrait;
    this.applyForRealIdButton = applyForRealIdButton;
    this.banner = banner;
    this.buttonsContainer = buttonsContainer;
    this.dobLabel = dobLabel;
    this.dobOrIssueDateLabel = dobOrIssueDateLabel;
    this.dobOrIssueDateValue = dobOrIssueDateValue;
    this.dobValue = dobValue;
    this.documentNumberLabel = documentNumberLabel;
    this.documentNumberValue = documentNumberValue;
    this.donorStatus = donorStatus;
    this.driverNameTextView = driverNameTextView;
    this.emptyViewLabel = emptyViewLabel;
    this.emptyViewValue = emptyViewValue;
    this.expiryDateLabel = expiryDateLabel;
    this.expiryDateValue = expiryDateValue;
    this.eyesLabel = eyesLabel;
    this.eyesValue = eyesValue;
    this.hairLabel = hairLabel;
    this.hairValue = hairValue;
    this.hearingImpairedLabel = hearingImpairedLabel;
    this.heightLabel = heightLabel;
    this.heightValue = heightValue;
    this.isoShareButton = isoShareButton;
    this.issueDateLabel = issueDateLabel;
    this.issueDateValue = issueDateValue;
    this.licenseTypeTextView = licenseTypeTextView;
    this.licenseValidation = licenseValidation;
    this.medicalAlertLabel = medicalAlertLabel;
    this.privacyCodeButton = privacyCodeButton;
    this.realIdStatus = realIdStatus;
    this.restrictionsLabel = restrictionsLabel;
    this.restrictionsValue = restrictionsValue;
    this.scrollView = scrollView;
    this.sexLabel = sexLabel;
    this.sexValue = sexValue;
    this.stateNameTextView = stateNameTextView;
    this.tvStatus = tvStatus;
    this.unusedLabel = unusedLabel;
    this.unusedValue = unusedValue;
    this.vBody = vBody;
    this.veteranStatus = veteranStatus;
    this.weightLabel = weightLabel;
    this.weightValue = weightValue;
    this.zipCodeLabel = zipCodeLabel;
    this.zipCodeValue = zipCodeValue;
  }

  /**
   * Has no body here; the subclass stores the model and decides how the views are refreshed.
   */
  public abstract void setExpirationViewModel(@Nullable ExpirationViewModel expirationViewModel);

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ExpirationViewModel getExpirationViewModel() {
    return mExpirationViewModel;
  }

  /**
   * Returns the stored field as is, with no copy and no null check.
   */
  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload that takes an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_profile, attaching it to root only when attachToRoot
    // is true, and returns the generated binding typed through the generic parameter.
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is never attached and gets no layout params from a parent.
    return ViewDataBinding.<ViewProfileBinding>inflateInternal(inflater, R.layout.view_profile, null, false, component);
  }

  public static ViewProfileBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_profile, because bind looks up the binding
    // by that layout id.
    return (ViewProfileBinding)bind(component, view, R.layout.view_profile);
  }
}
