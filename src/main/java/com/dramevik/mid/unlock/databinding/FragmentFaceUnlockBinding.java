/*
 * View binding for the fragment_face_unlock layout, which exposes the root ConstraintLayout and
 * five required children. inflate loads the layout and hands the root to bind. bind looks up the
 * children in a fixed order and stops at the first one that is absent. On a miss, the message
 * prefix is rebuilt from a character reader and a seed, one character at a time, and a
 * NullPointerException is thrown with the missing resource name appended.
 */
package com.dramevik.mid.unlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.biometricsdkuiextensions.ui.scene.scene.SceneView;
import com.dramevik.mid.unlock.R;

import app.reflect.CharReader;
import app.reflect.Transform;
import app.reflect.RandomSeeds;

public final class FragmentFaceUnlockBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView connectPointsInfo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout progressBarBackground;

    @NonNull
    public final SceneView sceneView;

    @NonNull
    public final AppCompatImageView whiteHeadIcon;

    public FragmentFaceUnlockBinding(ConstraintLayout rootView,
            AppCompatTextView connectPointsInfo, ProgressBar progressBar,
            FrameLayout progressBarBackground, SceneView sceneView,
            AppCompatImageView whiteHeadIcon) {
        this.rootView = rootView;
        this.connectPointsInfo = connectPointsInfo;
        this.progressBar = progressBar;
        this.progressBarBackground = progressBarBackground;
        this.sceneView = sceneView;
        this.whiteHeadIcon = whiteHeadIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFaceUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds the root wherever it
        // belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaceUnlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other view bindings, the root is added by hand so bind receives the layout
        // root. A null parent together with attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.fragment_face_unlock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaceUnlockBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id. Whichever child is absent first decides the id that is
        // named in the exception.
        missingId: {
            id = R.id.connect_points_info;
            AppCompatTextView connectPointsInfo = ViewBindings.findChildViewById(rootView, id);
            if (connectPointsInfo == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_background;
            FrameLayout progressBarBackground = ViewBindings.findChildViewById(rootView, id);
            if (progressBarBackground == null) {
                break missingId;
            }

            id = R.id.sceneView;
            SceneView sceneView = ViewBindings.findChildViewById(rootView, id);
            if (sceneView == null) {
                break missingId;
            }

            id = R.id.white_head_icon;
            AppCompatImageView whiteHeadIcon = ViewBindings.findChildViewById(rootView, id);
            if (whiteHeadIcon == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new FragmentFaceUnlockBinding((ConstraintLayout) rootView, connectPointsInfo,
                    progressBar, progressBarBackground, sceneView, whiteHeadIcon);
        }
        // This point is reached only through a break, so id is the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Decodes the prefix of the exception message character by character
        short seed = (short) (RandomSeeds.getCachedHash() ^ 0xffffde3d);
        // The array is sized to the input length, and each decoded code point is written at the
        // current index.
        int[] ints = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int value = reader.read();
            Transform transform = Transform.select(value);
            int start = transform.start(value);
            // (seed | index) & (~seed | ~index) is bitwise seed XOR index, so each position mixes
            // in its own index.
            int deltaA = (seed | index) & (~seed | ~index);
            int deltaB = start;
            // This loop adds start to deltaA without using +. XOR gives the sum without carries,
            // and AND shifted left gives the carries, and the loop repeats until no carry is left.
            // Example: with deltaA 3 and deltaB 5, the pairs run (6,2), (4,4), (0,8), (8,0),
            // ending at 8.
            while (deltaB != 0L) {
                int t_0 = deltaA ^ deltaB;
                deltaB = (deltaA & deltaB) << 1;
                deltaA = t_0;
            }
            // The Transform picked for this input value maps the sum back to the output code
            // point.
            ints[index] = transform.location(deltaA);
            int t_1 = 1;
            // The same carry loop with a constant 1 adds one to index, which advances to the next
            // slot.
            while (t_1 != 0L) {
                int t = index;
                index = t ^ t_1;
                t_1 = (t & t_1) << 1;
            }
        }
        // Only the first index entries are used, and they are read as Unicode code points.
        String msgPrefix = new String(ints, 0, index);
        throw new NullPointerException(msgPrefix.concat(missingId));
    }
}
