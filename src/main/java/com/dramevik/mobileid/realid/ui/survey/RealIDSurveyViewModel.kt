package com.dramevik.mobileid.realid.ui.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The jurisdiction's survey shown in a web view. The page talks to the app through [SurveyInterfaceCallback]: it
 * reads and stores its snapshot (the answers given so far), goes back to the requirements, or ends with its answers.
 */
class RealIDSurveyViewModel internal constructor(
    internal var webViewAdapter: WebViewAdapter,
    private val surveyService: RealIDSurveyService,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : ViewModel(), Navigator by DefaultNavigator() {

    private val _snapshot = MutableLiveData<String>()

    /** The answers saved before; set once they are read, when the survey page can be loaded. */
    val snapshot: LiveData<String> = _snapshot

    /** Error codes of the page's loading (see [WebViewAdapter.LocalWebViewClient]). */
    val failure = MutableLiveData<LiveDataEvent<Int>>()

    private val surveyInterface = object : SurveyInterfaceCallback {
        override fun back(v: String) {
            navigate(NavigationCommand.To(RealIDSurveyFragmentDirections.toRequirements()))
        }

        override fun end(v: String) {
            viewModelScope.launch {
                surveyService.surveyCompleted(v)
                realIDAnalyticsEventSender.survey().end()
                navigate(NavigationCommand.To(RealIDSurveyFragmentDirections.toSignature()))
            }
        }

        override fun getSnapshot(): String? = _snapshot.value

        override fun storeSnapshot(snapshot: String) {
            _snapshot.postValue(snapshot)
            viewModelScope.launch { surveyService.saveSnapshot(snapshot) }
        }
    }

    fun prepareWebView(): Job {
        webViewAdapter.javaScriptEnabled()
        webViewAdapter.addJavaScriptInterface(surveyInterface)
        webViewAdapter.setWebViewCallback(object : WebViewCallback {
            override fun onError(errorScreenType: Int) {
                failure.emit(errorScreenType)
            }
        })
        realIDAnalyticsEventSender.survey().begin()
        return viewModelScope.launch {
            _snapshot.value = surveyService.getSnapshot()
        }
    }

    override fun onCleared() {
        webViewAdapter.removeWebViewCallback()
        super.onCleared()
    }
}
