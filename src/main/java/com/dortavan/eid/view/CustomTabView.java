/*
 * A FrameLayout that inflates its view-binding layout into itself and exposes the icon and title
 * views as final fields, so callers set them directly.
 */
package com.dortavan.eid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortavan.eid.databinding.ViewCustomTabBinding;

/**
 * Custom tab view class
 */

public class CustomTabView extends FrameLayout {
    public final TextView tvTitle;
    public final ImageView ivIcon;

    public CustomTabView(Context context) {
        this(context, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attachToParent true adds the inflated layout as this FrameLayout's
        // child; both fields are assigned only after inflation.
        ViewCustomTabBinding binding = ViewCustomTabBinding.inflate(inflater, this, true);

        ivIcon = binding.ivIcon;
        tvTitle = binding.tvTitle;
    }
}
