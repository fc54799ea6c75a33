/*
 * Holds the views of the in-person scan layout, whose root is a single FrameLayout, without any
 * data binding or model.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.dortavan.eid.R;

import java.util.Objects;

import app.reflect.MixRandom;
import app.reflect.SecurityUtils;

public final class ActivityInPersonScanBinding implements ViewBinding {
    public final FrameLayout scanFrameLayout;
    public final FrameLayout rootView;

    public ActivityInPersonScanBinding(FrameLayout rootView, FrameLayout scanFrameLayout) {
        this.rootView = rootView;
        this.scanFrameLayout = scanFrameLayout;
    }

    /**
     * The root view serves as both rootView and scanFrameLayout, so the two fields are the same
     * object. A null view fails requireNonNull, and a view that is not a FrameLayout fails the
     * cast.
     */
    public static ActivityInPersonScanBinding bind(View view) {
        short firstKey = (short) (MixRandom.nextInt() ^ 0xffffb46f);
        int mixed = MixRandom.nextInt();
        Objects.requireNonNull(view, SecurityUtils.decodeString("gcbfGYTe", firstKey, (short) (~-26188 & mixed | ~mixed & ~0x664b)));
        FrameLayout frameLayout = (FrameLayout) view;
        return new ActivityInPersonScanBinding(frameLayout, frameLayout);
    }

    public static ActivityInPersonScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInPersonScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when attachToParent is true. If
        // attachToParent is true and parent is null, this throws.
        View view = inflater.inflate(R.layout.activity_in_person_scan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
