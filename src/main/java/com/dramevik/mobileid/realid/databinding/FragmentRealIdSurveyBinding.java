/*
 * Holds the survey screen's views: a FrameLayout root and the WebView inside it, either found in
 * an existing view or created by inflating the layout. Both inflate methods build the view tree
 * and pass it to bind, which looks up the WebView and fails at once if it is absent.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.realid.R;

import app.reflect.ReflectiveCipherHelper;
import app.reflect.StateMixer;

public final class FragmentRealIdSurveyBinding implements ViewBinding {

    @NonNull public final FrameLayout rootView;

    @NonNull public final WebView surveyWebview;

    public FragmentRealIdSurveyBinding(
            @NonNull FrameLayout rootView, @NonNull WebView surveyWebview) {
        this.rootView = rootView;
        this.surveyWebview = surveyWebview;
    }

    @NonNull
    public static FragmentRealIdSurveyBinding bind(@NonNull View view) {

        // Searches the children of view for the WebView id. The view itself is cast to FrameLayout
        // as the root, so it must be one.
        int viewId = R.id.surveyWebview;
        WebView surveyWebview = ViewBindings.findChildViewById(view, viewId);

        // A missing WebView throws NullPointerException whose message ends with the resource name
        // of the id that was not found.
        if (surveyWebview == null) {
            String missingId = view.getResources().getResourceName(viewId);
            throw new NullPointerException(
                    ReflectiveCipherHelper.unscrambleChars("", (short) (StateMixer.getCachedHashCode() ^ 0x678)).concat(missingId));
        }
        return new FragmentRealIdSurveyBinding((FrameLayout) view, surveyWebview);
    }

    @NonNull
    public static FragmentRealIdSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRealIdSurveyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added by hand afterward, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_real_id_survey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
