/*
 * Tests the Real ID survey: the config view model's survey URL and its back navigation on failure,
 * the fragment's web view after a detach and attach, answers kept across two view models, and
 * which WebView errors end the survey. Tests that need the app's HTTP clients start the local
 * servers and stop them in finally, so a failed assertion still frees them; Koin is stopped after
 * every test. Asynchronous results are awaited by polling the main looper through await.
 * Navigation commands are gathered into commands through an EventObserver.
 */
package com.dramevik.mobileid.realid.ui.survey

import android.app.Application
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.di.common.Common
import com.dortavan.eid.registration.TestRegistration
import com.dortavan.stubs.server.LocalServers
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mid.analytics.Analytics
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.core.cache.files.FileCache
import com.dramevik.mobileid.core.cache.files.SetStrategy
import com.dramevik.mobileid.core.cache.files.Type
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIDSurveyViewModelFactory
import com.dramevik.mobileid.realid.api.ConfigApi
import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.issaunce.IssuanceRepository
import com.dramevik.mobileid.realid.issaunce.IssuanceStorage
import com.dramevik.mobileid.realid.model.ApplicationStatus
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.service.ConfigService
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.store.PhotoStore
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class RealIDSurveyTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val registration = TestRegistration(app)
    /**
     * JUnit makes a new instance for each test, so each test starts with this list empty.
     */
    private val commands = mutableListOf<NavigationCommand>()

    @After
    fun stop() = stopKoin()

    /**
     * Polls up to 500 times with 5 ms sleeps, at least 2.5 s, draining the main looper before each
     * check, and throws with the given message if done never turns true.
     */
    private fun await(what: String, done: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError(what)
    }

    @Test
    fun `the survey page is the one the jurisdiction's configuration names, and without it the screen goes back`() {
        // The view model below is built by hand; only its ApiProvider comes from this graph.
        val koin = startKoin { androidContext(app); modules(Common.module, registration.module()) }.koin
        val url = registration.settings.environment.url
        val servers = LocalServers.all().start(url)
        try {
            registration.issue(servers.backEnd())
            // As RealIDConfigViewModelFactory joins it, over the issuance files (a hidden name, empty here) the issuance filled.
            val credential = FileCache(Type.Internal(app), SetStrategy.Override, "")
            val issuance = IssuanceRepository(IssuanceStorage(IssuanceEncryption(InMemoryCache(), registration.settings), credential, Common.JSON))
            val viewModel = RealIDConfigViewModel(issuance, ConfigService(koin.get<ApiProvider>().createService(ConfigApi::class.java)))
            viewModel.navigationCommands.observeForever(EventObserver { commands += it })
            // Observed so that the LiveData is active, in case it only produces a value while
            // observed.
            viewModel.surveyUrl.observeForever { }

            viewModel.getConfig()
            await("no survey url") { viewModel.surveyUrl.value != null }
            val survey = viewModel.surveyUrl.value!!
            // The URL must begin with the servers' base followed by realid/MS/survey and end with
            // MS; the URL itself is the failure message.
            assertTrue(survey, survey.startsWith("${url}realid/MS/survey") && survey.endsWith("MS"))
            assertTrue(commands.isEmpty())

            // With the servers stopped, the second getConfig fails, and that must produce a Back
            // command and a failure value.
            servers.stop()
            viewModel.getConfig()
            await("no way back") { commands.isNotEmpty() }
            // Exactly one command, Back, and nothing else.
            assertEquals(listOf<NavigationCommand>(NavigationCommand.Back), commands)
            assertTrue(viewModel.failure.value != null)
        } finally {
            servers.stop()
        }
    }

    @Test
    fun `the survey screen made again, as on coming back to it, loads its page and shows a page error once`() {
        val settings = registration.settings
        val url = settings.environment.url
        val servers = LocalServers.all().start(url)
        try {
            registration.issue(servers.backEnd())
            // As in the first case, over the issuance files the issuance filled; the survey's stores in memory.
            val issuance = IssuanceRepository(IssuanceStorage(IssuanceEncryption(InMemoryCache(), settings), FileCache(Type.Internal(app), SetStrategy.Override, ""), Common.JSON))
            val documents = DocumentDataService(
                DocumentRepository(RealIdDatabase(app, InMemoryCache(), settings)), PhotoStore(InMemoryCache()), issuance, ApplicationStatus(InMemoryCache())
            )
            val analytics = object : Analytics {
                override fun tagScreen(name: String) = Unit
                override fun tagEvent(name: String, params: Map<String, String>) = Unit
                override fun updatePushToken(token: String) = Unit
            }
            startKoin {
                androidContext(app)
                modules(Common.module, registration.module(), module {
                    viewModel { RealIDConfigViewModel(issuance, ConfigService(get<ApiProvider>().createService(ConfigApi::class.java))) }
                    viewModel(definition = RealIDSurveyViewModelFactory)
                    single { RealIDSurveyService(InMemoryCache(), documents) }
                    single { RealIDAnalyticsEventSender(settings, analytics, InMemoryCache()) }
                })
            }
            // A plain FragmentActivity hosts the fragment in its content view; commitNow means the
            // fragment's view exists once the call returns.
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val survey = RealIDSurveyFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, survey).commitNow()
            // Asked of the fragment itself, so it is the instance the fragment works with.
            val config = survey.getViewModel<RealIDConfigViewModel>()
            // Looks the web view up afresh on each call, because the fragment's view is remade
            // below; lastLoadedUrl is the URL last passed to loadUrl.
            fun page() = shadowOf(survey.view!!.findViewById<WebView>(R.id.surveyWebview)).lastLoadedUrl
            // Waits until no child job of the config view model's scope is active, for at most 500
            // passes; unlike await, it returns quietly when time runs out.
            fun settled() = repeat(500) {
                ShadowLooper.idleMainLooper()
                if (config.viewModelScope.coroutineContext.job.children.none { it.isActive }) return
                Thread.sleep(5)
            }
            // The first page load happens asynchronously after the fragment is added.
            await("the survey page was not loaded") { page() != null }
            val loaded = page()

            // Detaching and attaching destroys and recreates the fragment's view while keeping the
            // fragment and its view models, as when coming back to the screen.
            activity.supportFragmentManager.beginTransaction().detach(survey).commitNow()
            activity.supportFragmentManager.beginTransaction().attach(survey).commitNow()
            settled() // whatever the remade view asked of the configuration has come back
            // The remade web view must load the same page as before.
            assertEquals(loaded, page())
            // The page is prepared in the remade web view: it runs its script and talks to the app through it.
            val remade = survey.view!!.findViewById<WebView>(R.id.surveyWebview)
            assertTrue(remade.settings.javaScriptEnabled)
            // The interface must be registered under the adapter's constant name and be a
            // SurveyInterfaceCallback.
            assertTrue(shadowOf(remade).getJavascriptInterface(WebViewAdapter.WEBVIEW_NATIVE_INTERFACE_NAME) is SurveyInterfaceCallback)

            // Emits failure 10100 straight into the survey view model; exactly one
            // ErrorInfoActivity must start in response.
            survey.getViewModel<RealIDSurveyViewModel>().failure.emit(10100)
            ShadowLooper.idleMainLooper()
            // Drains every started activity, so a second start would show up as a second entry.
            val errors = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
            assertEquals(listOf(ErrorInfoActivity::class.java.name), errors)
        } finally {
            servers.stop()
        }
    }

    /**
     * The opt-in is needed for scopeRegistry.rootScope, which is used to call the view model
     * factory directly.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun `the answers the page stores are given back when the survey opens again, and its back leads to the requirements`() {
        val settings = registration.settings
        // RealIDModule gives the survey service encrypted files under a hidden name: memory here. Its document store
        // (SQLCipher) has no native library here, so the page's end, which saves the survey as a document, is left out.
        val answers = InMemoryCache()
        val documents = DocumentDataService(
            DocumentRepository(RealIdDatabase(app, InMemoryCache(), settings)), PhotoStore(InMemoryCache()),
            IssuanceRepository(IssuanceStorage(IssuanceEncryption(InMemoryCache(), settings), FileCache(Type.Internal(app), SetStrategy.Override, "realid-issuance"), Common.JSON)),
            ApplicationStatus(InMemoryCache())
        )
        val analytics = object : Analytics {
            override fun tagScreen(name: String) = Unit
            override fun tagEvent(name: String, params: Map<String, String>) = Unit
            override fun updatePushToken(token: String) = Unit
        }
        // Only the survey service and the analytics sender are defined; the factory resolves both
        // from the root scope.
        val koin = startKoin {
            androidContext(app)
            modules(module {
                single { RealIDSurveyService(answers, documents) }
                single { RealIDAnalyticsEventSender(settings, analytics, InMemoryCache()) }
            })
        }.koin

        // Each call builds a fresh web view and view model over the same Koin singles.
        fun openSurvey(): Pair<RealIDSurveyViewModel, SurveyInterfaceCallback> {
            val webView = WebView(app)
            // The factory is called directly, with the adapter as its parameter, instead of
            // through a fragment.
            val viewModel = RealIDSurveyViewModelFactory(koin.scopeRegistry.rootScope, parametersOf(WebViewAdapter(webView)))
            viewModel.snapshot.observeForever { }
            // prepareWebView returns a job; once it completes, the stored snapshot has been read.
            val loaded = viewModel.prepareWebView()
            await("the snapshot was not read") { loaded.isCompleted }
            assertTrue(webView.settings.javaScriptEnabled)
            // The page talks to the app through the interface the view model put on the web view.
            return viewModel to shadowOf(webView).getJavascriptInterface(WebViewAdapter.WEBVIEW_NATIVE_INTERFACE_NAME) as SurveyInterfaceCallback
        }

        val (_, page) = openSurvey()
        // The page hands over its answers as a JSON string through the interface.
        page.storeSnapshot("""{"q1":"yes"}""")
        // Waits until the interface and the service both give back the same JSON, so the save has
        // reached the shared store before the second opening.
        await("the snapshot was not kept") { page.getSnapshot() == """{"q1":"yes"}""" && runBlocking { koin.get<RealIDSurveyService>().getSnapshot() } == """{"q1":"yes"}""" }

        val (again, reopened) = openSurvey()
        // A fresh view model over the same answers store gives back what the first opening stored.
        assertEquals("""{"q1":"yes"}""", reopened.getSnapshot())
        again.navigationCommands.observeForever(EventObserver { commands += it })
        // back with an empty argument must navigate to the requirements screen.
        reopened.back("")
        await("no way back") { commands.isNotEmpty() }
        assertEquals(listOf<NavigationCommand>(NavigationCommand.To(RealIDSurveyFragmentDirections.toRequirements())), commands)
    }

    @Test
    fun `only an error of the page itself, not of an image on it, ends the survey with an error`() {
        // No Koin is needed here: the adapter alone installs the WebViewClient whose error
        // handling is under test.
        val webView = WebView(app)
        val errors = mutableListOf<Int>()
        WebViewAdapter(webView).setWebViewCallback(object : WebViewCallback {
            override fun onError(errorScreenType: Int) { errors += errorScreenType }
        })
        val client = shadowOf(webView).webViewClient
        // Only isForMainFrame decides the outcome; the two URLs just make one request look like
        // the page and the other like an image on it.
        fun request(mainFrame: Boolean) = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(if (mainFrame) "https://survey.test/" else "https://survey.test/logo.png")
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A 404 response and a refused connection cover both of the client's error callbacks.
        val notFound = WebResourceResponse("text/html", "utf-8", 404, "Not Found", emptyMap(), null)
        val unreachable = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_CONNECT
            override fun getDescription() = "net::ERR_CONNECTION_REFUSED"
        }

        client.onReceivedHttpError(webView, request(false), notFound)
        client.onReceivedError(webView, request(false), unreachable)
        // Failures of a subresource raise nothing.
        assertEquals(emptyList<Int>(), errors)

        client.onReceivedHttpError(webView, request(true), notFound)
        client.onReceivedError(webView, request(true), unreachable)
        // Each main-frame failure, HTTP or network, reports 10100 once.
        assertEquals(listOf(10100, 10100), errors)
    }
}
