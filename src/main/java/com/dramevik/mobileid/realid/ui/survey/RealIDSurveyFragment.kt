/*
 * Shows a survey web page in a WebView once its URL is available. The config view model fetches
 * the URL, and each URL emission hides the action bar, prepares the web view and loads the page
 * whenever the survey view model's snapshot emits. Failures from either view model open an error
 * screen, and the action bar is shown again when the view is destroyed.
 */
package com.dramevik.mobileid.realid.ui.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.Fragment

import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.utils.hideActionBar
import com.dramevik.mobileid.common.utils.showActionBar
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import app.reflect.GeneratedMarker

@GeneratedMarker
class RealIDSurveyFragment : Fragment() {

    private val log by LoggerFactory()

    private val configViewModel by viewModel<RealIDConfigViewModel>()

    private val surveyViewModel by viewModel<RealIDSurveyViewModel> {
        // The factory runs only when the view model is first created, and it needs the fragment's
        // view to exist by then.
        parametersOf(WebViewAdapter(view!!.findViewById(R.id.surveyWebview)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_real_id_survey, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the hideActionBar call made when the survey URL arrives.
        activity?.let(::showActionBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A retained view model could still hold an adapter for an older view, so it gets one
        // bound to this view.
        surveyViewModel.webViewAdapter = WebViewAdapter(view.findViewById(R.id.surveyWebview))

        configViewModel.observeNavigation(this)
        // The config is fetched only when no URL is cached yet, so a recreated view reuses the
        // earlier URL.
        if (configViewModel.surveyUrl.value == null) configViewModel.getConfig()

        configViewModel.failure.observe(viewLifecycleOwner, {
            activity?.let {
                ErrorInfoActivity.show(
                    it,
                    0,
                    getString(R.string.real_id_error_get_config_title),
                    getString(R.string.real_id_error_get_config_message)
                )
            }
        })

        configViewModel.surveyUrl.observe(viewLifecycleOwner) { surveyUrl ->
            activity?.let(::hideActionBar)

            surveyViewModel.prepareWebView()

            // Each snapshot emission reloads the page, using the URL captured from this emission.
            surveyViewModel.snapshot.observe(viewLifecycleOwner, {
                log.d("" + surveyUrl)
                this.view!!.findViewById<WebView>(R.id.surveyWebview).loadUrl(surveyUrl)
            })

            surveyViewModel.failure.observe(viewLifecycleOwner, { errorCode ->
                activity?.let {
                    // Unlike the config failure, which passes 0, this passes the code carried by
                    // the failure event.
                    ErrorInfoActivity.show(
                        it,
                        errorCode.peekContent(),
                        getString(R.string.real_id_error_get_config_title),
                        getString(R.string.real_id_error_show_survey_message),
                        ErrorInfoActivity.ImageType.MAN
                    )
                }
            })
        }

        surveyViewModel.observeNavigation(this)
    }
}
