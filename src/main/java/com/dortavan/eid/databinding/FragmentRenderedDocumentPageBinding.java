/*
 * Wraps the rendered page layout, whose root view is itself the RenderedPage, so rootView and
 * rpPage refer to the same object. inflate builds the view and bind wraps an existing one after a
 * null check.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dramevik.mobileid.documentrenderer.view.RenderedPage;
import com.dortavan.eid.R;

import java.util.Objects;

import app.reflect.CharReader;
import app.reflect.RandomSeeds;
import app.reflect.Transform;

/**
 * A view binding class for the layout file R.layout.fragment_rendered_document_page.
 */
public final class FragmentRenderedDocumentPageBinding implements ViewBinding {
    public final RenderedPage rootView;

    public final RenderedPage rpPage;

    public FragmentRenderedDocumentPageBinding(RenderedPage rootView,
        RenderedPage rpPage) {
        this.rootView = rootView;
        this.rpPage = rpPage;
    }

    @Override
    public RenderedPage getRoot() {
        return rootView;
    }

    public static FragmentRenderedDocumentPageBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRenderedDocumentPageBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view afterwards; with attachToParent true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_rendered_document_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRenderedDocumentPageBinding bind(View rootView) {
        // decode the message used for the null check
        short key = (short) (RandomSeeds.seed() ^ 0xffffcf8c);
        short step = (short) (RandomSeeds.seed() ^ 0xffff882b);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.next();
            Transform transform = Transform.of(current);
            int value = transform.toCode(current);
            int offset = index * step;
            // ((offset | key) & (~offset | ~key)) equals offset XOR key, so each code has
            // (index*step) XOR key subtracted before it is mapped back.
            codes[index] = transform.fromCode(value - ((offset | key) & (~offset | ~key)));
            // Equals index + 1, since (a & 1) + (a | 1) is a + 1 for any a; index ends as the
            // count of codes written.
            index = (index & 1) + (index | 1);
        }
        // A null rootView throws NullPointerException with the built message; a root that is not a
        // RenderedPage fails with ClassCastException on the next line.
        Objects.requireNonNull(rootView, new String(codes, 0, index));
        RenderedPage rpPage = (RenderedPage) rootView;

        return new FragmentRenderedDocumentPageBinding((RenderedPage) rootView, rpPage);
    }
}
