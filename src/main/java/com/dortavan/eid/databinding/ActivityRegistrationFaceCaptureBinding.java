/*
 * Binds the registration face-capture layout: a ConstraintLayout root holding a ViewOverlay and a
 * SceneView. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and call bind. bind resolves both children by id, or throws with a message that ends in
 * the missing resource name. The layout id comes from com.dortavan.eid.R, while the child ids come
 * from the imported R class.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView;
import com.dramevik.mobileid.overlay.ViewOverlay;
import com.dramevik.mobileid.us.ms.R;

import app.reflect.CharReader;
import app.reflect.StateMixer;
import app.reflect.Transform;

public final class ActivityRegistrationFaceCaptureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewOverlay sceneOverlay;

    @NonNull
    public final SceneView sceneSurface;

    public ActivityRegistrationFaceCaptureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewOverlay sceneOverlay, @NonNull SceneView sceneSurface) {
        this.rootView = rootView;
        this.sceneOverlay = sceneOverlay;
        this.sceneSurface = sceneSurface;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegistrationFaceCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationFaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(com.dortavan.eid.R.layout.activity_registration_face_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegistrationFaceCaptureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // The overlay is checked first, so if both views are missing, the message names
        // sceneOverlay.
        missingId: {
            id = R.id.sceneOverlay;
            ViewOverlay sceneOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sceneOverlay == null) {
                break missingId;
            }

            id = R.id.sceneSurface;
            SceneView sceneSurface = ViewBindings.findChildViewById(rootView, id);
            if (sceneSurface == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws after both children were
            // found.
            return new ActivityRegistrationFaceCaptureBinding((ConstraintLayout) rootView, sceneOverlay,
                    sceneSurface);
        }
        String missingId = rootView.getResources().getResourceName(id);
        int state = StateMixer.getCachedHashCode();
        // 7405 is 0x1ced, and (a | b) & (~a | ~b) keeps the bits set in exactly one operand, so
        // the key is state XOR 0x1ced cut to 16 bits.
        short key = (short) ((state | 0x1ced) & (~state | ~7405));
        short offset = (short) (StateMixer.getCachedHashCode() ^ 0x2e79);
        // One int slot per input char; index counts the entries written and is the length used for
        // the final string.
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            // Each char picks its own Transform. That transform's measure value is added to key +
            // index and offset before decode maps the sum to an output char.
            Transform transform = Transform.select(ch);
            int measured = transform.measure(ch);
            // adds index to key without using the + operator
            int sum = key;
            int carry = index;
            // Worked example, key 5 and index 3: sum 5 carry 3, then sum 6 carry 2, then sum 4
            // carry 4, then sum 0 carry 8, then sum 8 carry 0, which gives 5 + 3.
            while (carry != 0) {
                int t = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = t;
            }
            chars[index] = transform.decode(sum + measured + offset);
            // This equals index + 1. For index 2 it gives 0 + 3 = 3; for index 3 it gives 1 + 3 =
            // 4.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries of the buffer form the message, and the missing view's
        // resource name is appended to it.
        throw new NullPointerException(new String(chars, 0, index).concat(missingId));
    }
}
