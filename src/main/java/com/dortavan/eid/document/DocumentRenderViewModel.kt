/*
 * Reads stored render assets and attributes off the main thread and exposes them as LiveData for a
 * screen, along with the document's localized name and a loader flag. Nothing but the loader flag
 * emits until updateData runs. The two boolean streams follow the document orientation held in
 * renderModel.
 */
package com.dortavan.eid.document

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mobileid.common.issuance.merkletree.Attributes
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.documentrenderer.model.Document
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.issuance.merkletree.RenderAssets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentRenderViewModel(
    private val issuanceStorage: IssuanceStorage,
    private val resourcesProvider: ResourcesProvider,
) : ViewModel() {

    private val _renderModel: MutableLiveData<RenderModel> = MutableLiveData()
    private val _documentName: MutableLiveData<String> = MutableLiveData()
    private val _loaderVisibility: MutableLiveData<Boolean> = MutableLiveData()

    val renderModel: LiveData<RenderModel>
        get() = _renderModel

    val documentName: LiveData<String>
        get() = _documentName

    val loaderVisibility: LiveData<Boolean>
        get() = _loaderVisibility

    /**
     * True only when orientation is exactly 0. It is recomputed on each renderModel emission.
     */
    val isAdultDocument: LiveData<Boolean> = _renderModel.map { renderModel ->
        renderModel.document.orientation == 0
    }

    /**
     * True for any positive orientation, so a negative orientation makes both flags false.
     */
    val isMinorDocument: LiveData<Boolean> = _renderModel.map { renderModel ->
        renderModel.document.orientation > 0
    }

    fun changeLoaderVisibility(isVisible: Boolean) {
        // postValue allows calls from any thread. Several posts made before the main thread runs
        // may collapse into the last value.
        _loaderVisibility.postValue(isVisible)
    }

    fun updateData() {
        // Storage reads run on the IO dispatcher, and the job is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val renderAssets = issuanceStorage.renderAssets
            _renderModel.postValue(
                RenderModel(
                    renderAssets = renderAssets,
                    document = renderAssets.renderDocument,
                    attributes = issuanceStorage.attributes
                )
            )
            // This is posted after renderModel, so observers can receive the model before the
            // name.
            _documentName.postValue(renderAssets.renderDocument.localizedName(resourcesProvider))
        }
    }

    /**
     * Holds the assets, their document and the attributes read in one updateData call.
     */
    class RenderModel(
        val renderAssets: RenderAssets,
        val document: Document,
        val attributes: Attributes
    )
}
