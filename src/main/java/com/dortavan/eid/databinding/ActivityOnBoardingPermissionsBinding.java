/*
 * Binds the views of the activity_on_boarding_permissions layout to typed final fields: a
 * ScrollView root plus eleven children. The children are description and link text views for
 * camera access, the biometric data policy, the privacy and cookies policy and the terms and
 * conditions, along with a header, a subtitle and an agree button. Both inflate overloads inflate
 * the layout without attaching it and then call bind. bind looks up every child by id and either
 * returns a fully populated instance or throws, so callers never receive a partly filled binding.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortavan.eid.R;

import app.reflect.CodecUtils;
import app.reflect.MixRandom;

public final class ActivityOnBoardingPermissionsBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView allowCameraAccessDescription;

    @NonNull
    public final TextView allowCameraAccessLink;

    @NonNull
    public final TextView biometricDataPolicyDescription;

    @NonNull
    public final TextView biometricDataPolicyLink;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final Button iAgreeButton;

    @NonNull
    public final TextView privacyAndCookiesPolicyDescription;

    @NonNull
    public final TextView privacyAndCookiesPolicyLink;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView termsAndConditionsDescription;

    @NonNull
    public final TextView termsAndConditionsLink;

    /**
     * Stores the views as given without checking them; the non-null guarantee on the fields comes
     * from bind, which only calls this after every lookup has succeeded.
     */
    public ActivityOnBoardingPermissionsBinding(@NonNull ScrollView rootView,
            @NonNull TextView allowCameraAccessDescription, @NonNull TextView allowCameraAccessLink,
            @NonNull TextView biometricDataPolicyDescription, @NonNull TextView biometricDataPolicyLink,
            @NonNull TextView headerText, @NonNull Button iAgreeButton,
            @NonNull TextView privacyAndCookiesPolicyDescription,
            @NonNull TextView privacyAndCookiesPolicyLink, @NonNull TextView subtitleText,
            @NonNull TextView termsAndConditionsDescription, @NonNull TextView termsAndConditionsLink) {
        this.rootView = rootView;
        this.allowCameraAccessDescription = allowCameraAccessDescription;
        this.allowCameraAccessLink = allowCameraAccessLink;
        this.biometricDataPolicyDescription = biometricDataPolicyDescription;
        this.biometricDataPolicyLink = biometricDataPolicyLink;
        this.headerText = headerText;
        this.iAgreeButton = iAgreeButton;
        this.privacyAndCookiesPolicyDescription = privacyAndCookiesPolicyDescription;
        this.privacyAndCookiesPolicyLink = privacyAndCookiesPolicyLink;
        this.subtitleText = subtitleText;
        this.termsAndConditionsDescription = termsAndConditionsDescription;
        this.termsAndConditionsLink = termsAndConditionsLink;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView that bind cast and passed in, which is the top view of the
        // inflated layout.
        return rootView;
    }

    @NonNull
    public static ActivityOnBoardingPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the inflated root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnBoardingPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout params;
        // attaching is done by hand below. When attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_on_boarding_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the root was added, so if bind throws, the root stays attached to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityOnBoardingPermissionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Each lookup assigns id before searching, so after any break, id holds the first missing
        // view. Order matters: if both header_text and subtitle_text are missing, the message
        // names header_text because it is checked first.
        missingId: {
            id = R.id.allow_camera_access_description;
            TextView allowCameraAccessDescription = ViewBindings.findChildViewById(rootView, id);
            if (allowCameraAccessDescription == null) {
                break missingId;
            }

            id = R.id.allow_camera_access_link;
            TextView allowCameraAccessLink = ViewBindings.findChildViewById(rootView, id);
            if (allowCameraAccessLink == null) {
                break missingId;
            }

            id = R.id.biometric_data_policy_description;
            TextView biometricDataPolicyDescription = ViewBindings.findChildViewById(rootView, id);
            if (biometricDataPolicyDescription == null) {
                break missingId;
            }

            id = R.id.biometric_data_policy_link;
            TextView biometricDataPolicyLink = ViewBindings.findChildViewById(rootView, id);
            if (biometricDataPolicyLink == null) {
                break missingId;
            }

            // This id and several below come from a second R class, while the others use
            // com.dortavan.eid.R. Each must still resolve to a view inside the inflated layout, or
            // bind fails here.
            id = com.dramevik.mobileid.us.ms.R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = com.dramevik.mobileid.us.ms.R.id.i_agree_button;
            Button iAgreeButton = ViewBindings.findChildViewById(rootView, id);
            if (iAgreeButton == null) {
                break missingId;
            }

            id = com.dramevik.mobileid.us.ms.R.id.privacy_and_cookies_policy_description;
            TextView privacyAndCookiesPolicyDescription = ViewBindings.findChildViewById(rootView, id);
            if (privacyAndCookiesPolicyDescription == null) {
                break missingId;
            }

            id = com.dramevik.mobileid.us.ms.R.id.privacy_and_cookies_policy_link;
            TextView privacyAndCookiesPolicyLink = ViewBindings.findChildViewById(rootView, id);
            if (privacyAndCookiesPolicyLink == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.terms_and_conditions_description;
            TextView termsAndConditionsDescription = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsDescription == null) {
                break missingId;
            }

            id = com.dramevik.mobileid.us.ms.R.id.terms_and_conditions_link;
            TextView termsAndConditionsLink = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditionsLink == null) {
                break missingId;
            }

            // This is reached only when all eleven lookups succeeded. The cast requires the root
            // to be a ScrollView, otherwise a ClassCastException is thrown even though every child
            // was found.
            return new ActivityOnBoardingPermissionsBinding((ScrollView) rootView,
                    allowCameraAccessDescription, allowCameraAccessLink,
                    biometricDataPolicyDescription, biometricDataPolicyLink, headerText, iAgreeButton,
                    privacyAndCookiesPolicyDescription, privacyAndCookiesPolicyLink, subtitleText,
                    termsAndConditionsDescription, termsAndConditionsLink);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        int state;
        int state2;
        // The message is the string returned by CodecUtils.decodeShifted with the missing resource
        // name appended. Each of its two short arguments mixes a fresh MixRandom.nextInt() value
        // with a constant. Since ~-9327 is 0x246e, the first expression keeps the bits where state
        // and 0x246e agree, which is the complement of state XOR 0x246e; the second does the same
        // with 0x3b66.
        throw new NullPointerException(CodecUtils.decodeShifted("",
                (short) (~-9327 & (state = MixRandom.nextInt()) | ~state & ~0x246e),
                (short) (~-15207 & (state2 = MixRandom.nextInt()) | ~state2 & ~0x3b66)).concat(missingId));
    }
}
