/*
 * Declares the binding for the card_view_button_item layout, holding its image and text views and
 * the current CardViewButtonModel, while the generated subclass supplies setViewModel. The inflate
 * and bind factories all end in inflateInternal or the base bind with that layout id; overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.common.ui.model.CardViewButtonModel;
import com.dortavan.eid.R;

public abstract class CardViewButtonItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView infoText;
    /**
     * Written by the subclass's setViewModel, which also schedules a rebind; getViewModel returns
     * it unchanged, so it is null until a model is set.
     */
    @Bindable({})
    public CardViewButtonModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, handed to the base
     * class.
     */
    public CardViewButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView imageView, TextView infoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.infoText = infoText;
    }

    public abstract void setViewModel(@Nullable CardViewButtonModel viewModel);

    @Nullable
    public CardViewButtonModel getViewModel() { return mViewModel; }

    /**
     * With attachToRoot true the inflated view is added to root, so root must then be non-null.
     */
    @NonNull
    public static CardViewButtonItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CardViewButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardViewButtonItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_view_button_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardViewButtonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.card_view_button_item, null, false, component);
    }

    public static CardViewButtonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardViewButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data binding mapper pick the binding class, and the cast assumes
        // the view came from card_view_button_item.
        return (CardViewButtonItemBinding)bind(component, view, R.layout.card_view_button_item);
    }
}
