/*
 * Runs the main screen's tab bar, with a ViewPager whose pages come from a tab list supplied by
 * TabObjects through Koin. The TabLayout mirrors the pager, and the action bar switches between
 * title and custom toolbar per tab. configureUI must run before the other methods, since it
 * assigns the pager, tab layout, action bar and badge view. On each page change the listener
 * pauses the previous fragment's FragmentLifecycleListener and resumes the new one. It keeps that
 * listener in mCurrentFragmentListener, which back presses and overlay closing are handed to.
 * Throughout, a tab's position is its index in configuredTabOrder.
 */
package com.dortavan.eid.app;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dramevik.mid.analytics.Analytics;
import com.dramevik.mobileid.common.listener.FragmentLifecycleListener;
import com.dortavan.eid.R;
import com.dortavan.eid.configuration.MainScreenPlugin;
import com.dortavan.eid.model.CustomToolbarType;
import com.dortavan.eid.more.model.TabObjects;
import com.dortavan.eid.tab.model.Tab;
import com.dortavan.eid.view.BadgeView;
import com.dortavan.eid.view.CustomTabView;
import com.dortavan.eid.view.CustomToolbarWrapperView;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import app.reflect.CharReader;
import app.reflect.MersenneRandom;
import app.reflect.Transform;

public class TabManager {
    public static final String TAG;
    /**
     * These view references stay null until configureUI assigns them.
     */
    public ActionBar mActionBar;
    /**
     * Null when no page has been selected yet or when the selected page's fragment does not
     * implement FragmentLifecycleListener.
     */
    public FragmentLifecycleListener mCurrentFragmentListener;
    public TabLayout mTabLayout;
    public ViewPager mViewPager;

    /**
     * The order of this list fixes every position used by the adapter, the tab views and the
     * plugin lookups.
     */
    public List<Tab> configuredTabOrder;
    public TabObjects tabObjects;
    public BadgeView badgeView;

    public final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int selectedTabPosition) {
            // The old fragment is paused before the new one is resumed, so at most one fragment is
            // treated as active at a time.
            if (mCurrentFragmentListener != null) {
                mCurrentFragmentListener.onPauseFragmentHelper();
            }

            PagerAdapter pagerAdapter = mViewPager.getAdapter();
            if (pagerAdapter == null) return;
            // For a FragmentPagerAdapter, instantiateItem returns the fragment already added for
            // that position or creates it through getItem. This gives the listener the same
            // fragment instance the pager shows.
            Fragment fragment = (Fragment) pagerAdapter.instantiateItem(mViewPager, selectedTabPosition);
            if (fragment instanceof FragmentLifecycleListener) {
                FragmentLifecycleListener listener = (FragmentLifecycleListener) fragment;
                listener.onResumeFragmentHelper();
                mCurrentFragmentListener = listener;
            } else {
                mCurrentFragmentListener = null;
            }

            // Switching pages also switches the toolbar type to the one set for the new tab.
            updateActionBar(selectedTabPosition);
        }
    };

    // Decodes the obfuscated tag at class load.
    static {
        short tagOffset = (short) (~(MersenneRandom.computeSeed() ^ 0x4405));
        short tagShift = (short) (~(MersenneRandom.computeSeed() ^ 0x6341));
        int[] tagCodes = new int["".length()];
        CharReader tagReader = new CharReader("");
        int tagLength = 0;
        while (tagReader.hasNext()) {
            int code = tagReader.nextChar();
            Transform transform = Transform.forChar(code);
            int value = transform.measure(code);
            // The net change is value minus offset and position plus the shift. Both keys are
            // complements of seed values XORed with fixed numbers.
            int shifted = value - (tagOffset + tagLength);
            tagCodes[tagLength] = transform.decode(shifted + tagShift);
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);
    }

    /**
     * The tab list is read from TabObjects once, here, and kept for the lifetime of this manager.
     */
    public TabManager(Analytics analytics) {
        tabObjects = KoinJavaComponent.get(TabObjects.class);
        this.configuredTabOrder = tabObjects.getTabObjects();
    }

    //region DATA: Fragments
    private int getTabIndexByScreenPlugin(MainScreenPlugin screenPlugin) {
        // A linear search that returns the index of the first tab whose screen plugin equals the
        // argument, or -1 if none does.
        for (int i = 0; i < configuredTabOrder.size(); i++) {
            if (configuredTabOrder.get(i).getScreenPlugin().equals(screenPlugin)) {
                return i;
            }
        }
        return -1;
    }
    //endregion DATA: Fragments

    private void initializeTabs(ActionBar actionBar, int tabCount, int selectedIndex) {
        for (int tabIndex = 0; tabIndex < tabCount; tabIndex++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(tabIndex);
            // The custom view is attached before setTab runs, because setTab reads it back through
            // getCustomView to color the icon and title.
            CustomTabView customTabView = new CustomTabView(mTabLayout.getContext());
            final Tab pluginTab = this.configuredTabOrder.get(tabIndex);
            customTabView.tvTitle.setText(pluginTab.getTitleResourceId());
            tab.setCustomView(customTabView);
            setTab(actionBar, tab, tabIndex == selectedIndex);
        }
    }

    private void updateActionBar(int selectedTabPosition) {
        View actionBarCustomView = mActionBar.getCustomView();
        // Nothing changes unless the action bar's custom view is a CustomToolbarWrapperView. When
        // it is, exactly one of the custom view and the title is shown: the title for NONE, the
        // custom toolbar for any other type.
        if (actionBarCustomView instanceof CustomToolbarWrapperView) {
            CustomToolbarType customToolbarType = configuredTabOrder.get(selectedTabPosition).getToolbarType();
            ((CustomToolbarWrapperView) actionBarCustomView).setType(customToolbarType);
            mActionBar.setDisplayShowCustomEnabled(customToolbarType != CustomToolbarType.NONE);
            mActionBar.setDisplayShowTitleEnabled(customToolbarType == CustomToolbarType.NONE);
        }
    }

    private int getCurrentTabPosition() {
        // Relies on setupWithViewPager keeping the TabLayout's selection in step with the pager.
        return mTabLayout.getSelectedTabPosition();
    }

    private ViewPager.OnPageChangeListener getPageChangeListener() {
        return mPageChangeListener;
    }

    public void updateRequestBadge(int badgeCount) {
        // badgeView is created in configureUI, so this must not be called before that.
        badgeView.setCount(badgeCount);
    }

    public Tab setTab(ActionBar actionBar, TabLayout.Tab tab, boolean isSelectedTabPosition) {
        Tab pluginTab = this.configuredTabOrder.get(tab.getPosition());
        // The selected state picks both the tint color and the icon. A selected tab gets its
        // selected icon tinted with tab_selected, and it also updates the action bar type and
        // title.
        int color = ContextCompat.getColor(EIDApp.getContext(), isSelectedTabPosition ? R.color.tab_selected : R.color.tab_normal);
        if (isSelectedTabPosition) {
            updateActionBar(tab.getPosition());
            actionBar.setTitle(this.configuredTabOrder.get(tab.getPosition()).getTitleResourceId());
        }

        CustomTabView tabView = (CustomTabView) tab.getCustomView();

        if (tabView != null) {
            if (isSelectedTabPosition) {
                tabView.ivIcon.setImageResource(pluginTab.getSelectedIconResourceId());
            } else {
                tabView.ivIcon.setImageResource(pluginTab.getNormalIconResourceId());
            }
            // SRC_IN replaces the icon's colors with the tint and keeps its transparent areas, so
            // one tinted drawable can serve both states.
            tabView.ivIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            tabView.tvTitle.setTextColor(color);
        }

        return pluginTab;
    }


    public boolean isCurrentTab(MainScreenPlugin screenPlugin) {
        int currentTabPosition = getCurrentTabPosition();
        // The screen plugin's tab index, or -1 when it is not configured, is compared with the
        // TabLayout's selected position.
        int indexByScreen = getTabIndexByScreenPlugin(screenPlugin);
        return indexByScreen == currentTabPosition;
    }

    public void configureUI(RelativeLayout mainlayout, ViewPager mViewPager_a, TabLayout mTabLayout_a, ActionBar mActionBar_a, FragmentManager fragmentManager) {
        mActionBar = mActionBar_a;
        mViewPager = mViewPager_a;
        mTabLayout = mTabLayout_a;

        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(fragmentManager);
        int tabCount = pagerAdapter.getCount();

        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(getPageChangeListener());
        // Setting the limit to the tab count keeps every page's fragment alive, so swiping never
        // destroys a fragment whose listener is tracked.
        mViewPager.setOffscreenPageLimit(tabCount);
        // The listener is added after setCurrentItem(0), so it is not called for the first page.
        // Posting this call runs it once the pager is laid out, which resumes the first fragment
        // and records its listener.
        mViewPager.post(() -> mPageChangeListener.onPageSelected(0));

        updateActionBar(0);

        int requestTabPosition = getTabIndexByScreenPlugin(MainScreenPlugin.Requests);

        Context contextThemeWrapper = new ContextThemeWrapper(mainlayout.getContext(), R.style.BadgeCount);
        this.badgeView = new BadgeView(contextThemeWrapper);
        // The badge view is always created, but it is set up only when a Requests tab exists.
        if (requestTabPosition != -1) {
            badgeView.setup(mainlayout, mTabLayout, requestTabPosition, tabCount);
        }
        // This runs last because the TabLayout tabs exist only after setupWithViewPager has filled
        // them from the adapter.
        initializeTabs(mActionBar, tabCount, 0);
    }

    @SuppressWarnings("unused")
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return configuredTabOrder.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment for that position is
            // already in the FragmentManager, so each Tab's fragment is normally requested once.
            Tab tab = configuredTabOrder.get(position);
            return tab.getFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Tab tab = configuredTabOrder.get(position);
            return EIDApp.getContext().getString(tab.getTitleResourceId());
        }
    }

    public boolean handleBackPressForCurrentTab() {
        // Returns false when no listener is tracked; otherwise the current fragment decides
        // whether it consumed the back press.
        return mCurrentFragmentListener != null && mCurrentFragmentListener.onBackPressedForFragment();
    }

    public void closeOverlaysForCurrentTab() {
        if (mCurrentFragmentListener != null) {
            mCurrentFragmentListener.onCloseOverlays();
        }
    }

    public void switchTab(MainScreenPlugin screenPlugin) {
        Integer tabPosition = null;
        // Only Requests and QR are handled; for any other plugin tabPosition stays null and
        // nothing happens.
        switch (screenPlugin) {
            case Requests:
                tabPosition = getTabIndexByScreenPlugin(MainScreenPlugin.Requests);
                break;
            case QR:
                tabPosition = getTabIndexByScreenPlugin(MainScreenPlugin.QR);
                break;
            default:
                break;
        }

        // Unboxing tabPosition for the comparison is reached only after the null check. The pager
        // moves only when the target differs from the current tab.
        if (tabPosition != null && getCurrentTabPosition() != tabPosition) {
            mViewPager.setCurrentItem(tabPosition);
        }
    }
}
