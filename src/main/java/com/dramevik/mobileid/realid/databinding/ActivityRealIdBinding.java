/*
 * Gives typed access to the LinearLayout root of the activity_real_id layout. Inflation passes
 * through bind, which null-checks the root and casts it.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.realid.R;

import java.util.Objects;

import app.reflect.StateMixer;
import app.reflect.SystemProbe;

public final class ActivityRealIdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityRealIdBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRealIdBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params at this point. The attach step that
        // follows needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_real_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealIdBinding bind(@NonNull View rootView) {
        // The null-check message is decoded at runtime.
        int key = StateMixer.getCachedHashCode();
        // A single key value is folded into one short argument. As with any Java argument, the
        // message is evaluated even for a non-null root.
        Objects.requireNonNull(rootView, SystemProbe.decodeName("",
                (short) (~12723 & key | ~key & 0x31b3)));
        // A root that is not a LinearLayout fails the cast with ClassCastException.
        return new ActivityRealIdBinding((LinearLayout) rootView);
    }
}
