/*
 * Wraps the test PIN input layout, a RelativeLayout whose child with id test_pin_input_view must
 * be a PinInputView. inflate creates the layout and delegates to bind. bind returns the binding
 * when the child exists and otherwise throws a NullPointerException ending in that id's resource
 * name.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mid.unlock.pin.PinInputView;
import com.dortavan.eid.R;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.Transform;

public final class TestPinInputViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final PinInputView testPinInputView;

    public TestPinInputViewBinding(@NonNull RelativeLayout rootView,
        @NonNull PinInputView testPinInputView) {
        this.rootView = rootView;
        this.testPinInputView = testPinInputView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestPinInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestPinInputViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and added afterwards only if requested, so bind always sees
        // the layout root.
        View root = inflater.inflate(R.layout.test_pin_input_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestPinInputViewBinding bind(@NonNull View rootView) {
        int id;
        // A missing child breaks to the error path below, keeping the failed id in id.
        missingId: {
            id = R.id.test_pin_input_view;
            PinInputView testPinInputView = ViewBindings.findChildViewById(rootView, id);
            if (testPinInputView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout.
            return new TestPinInputViewBinding((RelativeLayout) rootView, testPinInputView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // decode the obfuscated message text
        short key = (short) (MixRandom.seed() ^ 0xffffea4d);
        // Both key and offset come from MixRandom.seed(), each XORed with its own constant and
        // truncated to a short.
        short offset = (short) (MixRandom.seed() ^ 0xffffe9d3);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.forChar(c);
            int code = transform.codeOf(c);
            // Each code has key plus its index subtracted and offset added before being mapped
            // back through its Transform. For example, at index 2 it becomes code minus key minus
            // 2 plus offset.
            codes[index] = transform.charOf(code - (key + index) + offset);
            index++;
        }
        // The decoded prefix covers the first index codes, and the missing id's resource name is
        // appended to it.
        String message = new String(codes, 0, index).concat(missingId);
        throw new NullPointerException(message);
    }
}
