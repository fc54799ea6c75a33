/*
 * Declares the data-binding contract for the main screen: typed fields for the confirm and
 * progress overlays, the root layout, the swipe-disabled pager and the tab layout, plus a handlers
 * variable. The inflate and bind overloads all route into the data-binding runtime, which builds
 * the concrete subclass for the activity_main layout.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dramevik.mobileid.ui.NoSwipeViewPager;
import com.dortavan.eid.R;
import com.dortavan.eid.activity.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
	@NonNull

	public final IncludeConfirmOverlayBinding vConfirm;

	@NonNull

	public final RelativeLayout vLayout;

	@NonNull

	public final NoSwipeViewPager vPager;

	@NonNull

	public final IncludeProgressOverlayBinding vProgressCentered;

	@NonNull

	public final TabLayout vTabLayout;

	/**
	 * Holds the MainActivity given to setHandlers; whether setting it triggers rebinding is left
	 * to the subclass.
	 */
	@Bindable({})
	public MainActivity mHandlers;

	public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
			IncludeConfirmOverlayBinding vConfirm, RelativeLayout vLayout,
			NoSwipeViewPager vPager, IncludeProgressOverlayBinding vProgressCentered,
			TabLayout vTabLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.vConfirm = vConfirm;
		this.vLayout = vLayout;
		this.vPager = vPager;
		this.vProgressCentered = vProgressCentered;
		this.vTabLayout = vTabLayout;
	}

	public abstract void setHandlers(@Nullable MainActivity handlers);

	@Nullable
	public MainActivity getHandlers() {
		return mHandlers;
	}

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
		// Overloads without a component fall back to the process-wide default component held by
		// DataBindingUtil.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal resolves activity_main to its concrete binding class and builds it over
		// the inflated views.
		return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
	}

	public static ActivityMainBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
		// The runtime result is cast, so the view must have been inflated from activity_main.
		return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
	}
}
