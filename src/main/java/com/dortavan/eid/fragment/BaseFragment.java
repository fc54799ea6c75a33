/*
 * Base fragment that shows or hides a loading view set by setLoadingView. setLoading may run on
 * any thread and posts the change to the activity's UI thread, doing nothing while no loading view
 * is set or no activity is attached.
 */
package com.dortavan.eid.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.dortavan.eid.utils.EIDUtils;

public class BaseFragment extends Fragment {

    public View mLoadingView;

    public void setLoading(final boolean loading) {
        if (mLoadingView != null && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // INVISIBLE keeps the view's space in the layout.
                    mLoadingView.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
                }
            });
        }
    }

    public void setLoadingView(View loadingView, final ProgressBar progressBar, int color) {
        mLoadingView = loadingView;
        EIDUtils.tintProgress(progressBar, color);
    }

}
