/*
 * Declares the abstract data-binding type for the activity_unlock_app layout. It holds one final
 * reference per bound view plus two bindable variables, a FragmentManager and an UnlockViewModel,
 * whose setters are left to a subclass that also schedules the rebind. Each static inflate
 * overload funnels into ViewDataBinding.inflateInternal with the activity_unlock_app layout id.
 * bind(View) instead wraps an already inflated hierarchy through the base bind with that same id.
 * The overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.dramevik.mid.unlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.dramevik.mid.unlock.R;
import com.dramevik.mid.unlock.app.UnlockViewModel;
import com.dramevik.mobileid.ui.NoSwipeViewPager;

public abstract class ActivityUnlockAppBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RelativeLayout vLockoutLayer;

    @NonNull
    public final TabLayout vTabLayout;

    @NonNull
    public final NoSwipeViewPager viewpager;

    /**
     * Written only through the subclass's setter, so the getter below returns null until
     * setFragmentManager has been called.
     */
    @Bindable({})
    public FragmentManager mFragmentManager;

    /**
     * Like mFragmentManager, this stays null until setViewModel runs, and every expression that
     * reads it must cope with that.
     */
    @Bindable({})
    public UnlockViewModel mViewModel;

    /**
     * The views arrive already located by the caller, and _localFieldCount tells the base class
     * how many observable slots the subclass will register.
     */
    public ActivityUnlockAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button, AppCompatImageView ivImage, ConstraintLayout root, TextView tvMessage,
            TextView tvTitle, RelativeLayout vLockoutLayer, TabLayout vTabLayout,
            NoSwipeViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.ivImage = ivImage;
        this.root = root;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.vLockoutLayer = vLockoutLayer;
        this.vTabLayout = vTabLayout;
        this.viewpager = viewpager;
    }

    /**
     * The implementation stores the value, marks its dirty bit and requests a rebind, so the views
     * change on the next binding pass rather than at once.
     */
    public abstract void setFragmentManager(@Nullable FragmentManager fragmentManager);

    @Nullable
    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public abstract void setViewModel(@Nullable UnlockViewModel viewModel);

    @Nullable
    public UnlockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUnlockAppBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, so the returned hierarchy is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUnlockAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated hierarchy joins root, and the binding still wraps
        // the layout's own views.
        return ViewDataBinding.<ActivityUnlockAppBinding>inflateInternal(inflater, R.layout.activity_unlock_app, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUnlockAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means layout params from a parent are not applied and
        // the caller must add the root view itself.
        return ViewDataBinding.<ActivityUnlockAppBinding>inflateInternal(inflater, R.layout.activity_unlock_app, null, false, component);
    }

    public static ActivityUnlockAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnlockAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_unlock_app; the base bind resolves
        // the concrete binding class from the layout id.
        return (ActivityUnlockAppBinding)bind(component, view, R.layout.activity_unlock_app);
    }
}
