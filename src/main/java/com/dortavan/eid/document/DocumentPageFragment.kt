/*
 * Displays one page of a rendered document inside a pager, taking its page index from the
 * arguments set by newInstance. While resumed it observes the shared render model. For each
 * emission it launches a coroutine on an IO scope that shows the loader on the main thread,
 * renders the page into the RenderedPage view, then hides the loader and animates the view. The
 * scope's job is cancelled in onDestroy.
 */
package com.dortavan.eid.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import com.dramevik.mobileid.documentrenderer.view.RenderedPage
import com.dortavan.eid.R
import com.dortavan.eid.view.extensions.showAnimation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DocumentPageFragment : Fragment() {

    /**
     * Shared with the hosting activity, so every page fragment reads the same render model and
     * drives the same loader.
     */
    internal val documentRenderViewModel: DocumentRenderViewModel by sharedViewModel()

    /**
     * A supervisor job keeps one failed render from cancelling the other render coroutines in this
     * scope.
     */
    val job: CompletableJob = SupervisorJob()
    val io: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    override fun onResume() {
        super.onResume()
        // Observing from onResume and removing in onPause means only a resumed page renders, and a
        // page resumed again renders the latest model again.
        documentRenderViewModel.renderModel.observe(this) { showPage(it) }
    }

    override fun onPause() {
        super.onPause()
        documentRenderViewModel.renderModel.removeObservers(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rendered_document_page, container, false)
    }

    private fun showPage(model: DocumentRenderViewModel.RenderModel) = io.launch(Dispatchers.IO) {
        // The index comes from newInstance and indexes document.pages, so it must be below that
        // list's size.
        val pageIndex = arguments!!.getInt(ARG_PAGE_POSITION)

        val renderAssets = model.renderAssets
        val document = model.document
        val attributes = model.attributes

        // The view lookup runs on the main thread; it is null once the view is destroyed, and then
        // rendering is skipped.
        val renderedPage = withContext(Dispatchers.Main) {
            documentRenderViewModel.changeLoaderVisibility(true)
            view?.findViewById<RenderedPage>(R.id.rp_page)
        }

        val backgroundImageColor = document.font ?: ""
        val renderingParametersOrientation = document.orientation
        renderedPage?.renderPageAsync(
            document.pages[pageIndex],
            attributes.map.mapValues { it.value?.toString().orEmpty() },
            renderAssets.faceFrames,
            renderAssets.applicantSignature,
            backgroundImageColor,
            renderingParametersOrientation
        )

        withContext(Dispatchers.Main) {
            documentRenderViewModel.changeLoaderVisibility(false)

            // The view is looked up again because it may have been destroyed while the page was
            // rendering.
            view?.findViewById<RenderedPage>(R.id.rp_page)?.let { pageView ->
                showAnimation(pageView)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    companion object {
        const val ARG_PAGE_POSITION = ""

        fun newInstance(pagePosition: Int) = DocumentPageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PAGE_POSITION, pagePosition)
                }
            }
    }
}
