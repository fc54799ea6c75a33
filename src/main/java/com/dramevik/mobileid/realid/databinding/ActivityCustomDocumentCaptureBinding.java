/*
 * Wraps the FrameLayout root of the custom document capture layout, so callers can either inflate
 * it or bind an already inflated view. Both inflate overloads end in bind, which null-checks the
 * root and casts it before constructing the binding.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.realid.R;

import java.util.Objects;

import app.reflect.MixRandom;
import app.reflect.SystemUtils;

public final class ActivityCustomDocumentCaptureBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public ActivityCustomDocumentCaptureBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomDocumentCaptureBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here still lets a non-null parent supply layout params. Attaching is done
        // explicitly below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_custom_document_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomDocumentCaptureBinding bind(@NonNull View rootView) {
        // The null-check message is decoded at runtime.
        int key = MixRandom.nextInt();
        int key2 = MixRandom.nextInt();
        // The message argument is computed before requireNonNull runs, so it is built on every
        // bind, not only when rootView is null.
        Objects.requireNonNull(rootView, SystemUtils.decryptText("",
                (short) ((key | 0xfffff0d3) & (~key | ~-3885)),
                (short) (~-14174 & key2 | ~key2 & ~0x375d)));
        // A root that is not a FrameLayout fails this cast with ClassCastException.
        return new ActivityCustomDocumentCaptureBinding((FrameLayout) rootView);
    }
}
