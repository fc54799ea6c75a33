/*
 * Finds the single LoaderView inside the data transfer layout and wraps it together with its
 * FrameLayout root. inflate builds the view tree and hands it to bind, which either returns a
 * binding or throws when the loader view is absent.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.ui.LoaderView;

import app.reflect.CharReader;
import app.reflect.RandomSeeds;
import app.reflect.Transform;

public final class FragmentRealIdDataTransferBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LoaderView dataTransferLoaderView;

    public FragmentRealIdDataTransferBinding(@NonNull FrameLayout rootView,
            @NonNull LoaderView dataTransferLoaderView) {
        this.rootView = rootView;
        this.dataTransferLoaderView = dataTransferLoaderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRealIdDataTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRealIdDataTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view itself afterwards, so bind always receives
        // the layout root; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_real_id_data_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRealIdDataTransferBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view break out to the error path, while the success
        // path returns from inside it.
        missingId: {
            id = R.id.data_transfer_loader_view;
            LoaderView dataTransferLoaderView = ViewBindings.findChildViewById(rootView, id);
            if (dataTransferLoaderView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout.
            return new FragmentRealIdDataTransferBinding((FrameLayout) rootView, dataTransferLoaderView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Decodes the obfuscated message prefix
        short seed = (short) (RandomSeeds.seed() ^ 0xfffff00f);
        int[] codePoints = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            codePoints[index] = transform.fromCode(transform.toCode(c) - (seed + index));
            index++;
        }
        // The exception message ends with the resource name of the missing id, so the failure
        // names the absent loader view rather than returning a binding with a null field.
        throw new NullPointerException(new String(codePoints, 0, index).concat(missingId));
    }
}
