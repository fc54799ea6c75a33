/*
 * Provides a view binding for the fragment_confirm_phone layout, holding the root
 * ConstraintLayout, a retry button and two text views. inflate loads the layout unattached,
 * optionally adds it to the parent, then calls bind. bind looks up each child by id in turn and
 * builds the binding only if all three are found. Otherwise it throws a NullPointerException whose
 * message ends with the resource name of the first id not found.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.us.ms.R;

import app.reflect.CodecUtils;
import app.reflect.MixRandom;

public final class FragmentConfirmPhoneBinding implements ViewBinding {
    @NonNull
    public final Button btnTryAgain;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvSubtitle;

    public FragmentConfirmPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTryAgain, @NonNull TextView tvHeader, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.btnTryAgain = btnTryAgain;
        this.tvHeader = tvHeader;
        this.tvSubtitle = tvSubtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand returns the layout's own root; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(com.dortavan.eid.R.layout.fragment_confirm_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentConfirmPhoneBinding bind(@NonNull View rootView) {
        int localHash;
        int localHash2;
        String missingId;
        int id;
        // id is updated before each lookup so that on failure it holds the missing view; a missing
        // tv_header, say, leaves id at tv_header.
        id = R.id.btn_try_again;
        Button btnTryAgain = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_try_again);
        if (btnTryAgain != null) {
            id = com.dortavan.eid.R.id.tv_header;
            TextView tvHeader = (TextView)ViewBindings.findChildViewById(rootView, com.dortavan.eid.R.id.tv_header);
            if (tvHeader != null) {
                id = com.dortavan.eid.R.id.tv_subtitle;
                TextView tvSubtitle = (TextView)ViewBindings.findChildViewById(rootView, com.dortavan.eid.R.id.tv_subtitle);
                if (tvSubtitle != null) {
                    // The cast assumes the layout's root is a ConstraintLayout.
                    return new FragmentConfirmPhoneBinding((ConstraintLayout)rootView, btnTryAgain, tvHeader, tvSubtitle);
                }
            }
        }

        // getResourceName returns the package:type/name form of the missing id, which is appended
        // to the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(CodecUtils.decodeString("",
                (short)(((localHash = MixRandom.nextInt()) | 0xfffff3d4) & (~localHash | ~-3116)),
                (short)(((localHash2 = MixRandom.nextInt()) | 0xffff8f93) & (~localHash2 | ~-28781))).concat(missingId));
    }
}
