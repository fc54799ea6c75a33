/*
 * View binding for the activity_unlock_request layout, which exposes the root and one required
 * child, fragment_container. inflate loads the layout and hands the root to bind. bind looks up
 * the child and wraps both views. If the lookup fails, a labeled block jumps to a single failure
 * path that throws NullPointerException with a message ending in the missing resource's name.
 */
package com.dramevik.mid.unlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mid.unlock.R;

import app.reflect.CodecUtils;
import app.reflect.RandomBits;

public final class ActivityUnlockRequestBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    public ActivityUnlockRequestBinding(ConstraintLayout rootView,
            FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUnlockRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is returned unattached, and layout params from a parent are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnlockRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, and the root is added by hand. That way bind
        // always receives the layout's own root rather than the parent. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.activity_unlock_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUnlockRequestBinding bind(@NonNull View rootView) {
        int id;
        // break missingId skips the return and reaches the throw below with id still holding the
        // lookup that failed.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ActivityUnlockRequestBinding((ConstraintLayout) rootView, fragmentContainer);
        }
        // getResourceName gives the full package:type/entry name of the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message prefix comes from CodecUtils.decode with two seed values, and the missing
        // resource name is appended to it.
        String msgPrefix = CodecUtils.decode("", (short) (RandomBits.intSeed() ^ 0xfffffd43),
                (short) (RandomBits.intSeed() ^ 0xffffe591));
        throw new NullPointerException(msgPrefix.concat(missingId));
    }
}
