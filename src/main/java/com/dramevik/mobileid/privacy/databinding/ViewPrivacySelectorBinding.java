/*
 * Plain view binding for the view_privacy_selector layout, holding its LinearLayout root, an icon
 * image and a title text, with no data binding. inflate creates the layout and hands it to bind,
 * which looks up each child by id and throws if one is missing.
 */
package com.dramevik.mobileid.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.privacy.R;

import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;

public final class ViewPrivacySelectorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView title;

    public ViewPrivacySelectorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPrivacySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPrivacySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_privacy_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPrivacySelectorBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before checking, so breaking out of the block leaves id
        // pointing at the first child not found.
        missingId: {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root of the layout to be a LinearLayout.
            return new ViewPrivacySelectorBinding((LinearLayout) rootView, imageView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        short str = (short) (SeedRandom.nextIntState() ^ 0xfffff011);

        // The thrown NullPointerException message ends with the resource name of the missing view.
        throw new NullPointerException(SecurityUtils.decodeName("", str).concat(missingId));
    }
}
