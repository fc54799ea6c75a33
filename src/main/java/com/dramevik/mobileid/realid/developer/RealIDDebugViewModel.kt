/*
 * Exposes developer actions that wipe stored Real ID state. Each action starts a coroutine in
 * viewModelScope, so the work is cancelled if the view model is cleared, and returns the resulting
 * Job. The targets are the ApplicationData store, scanned documents, two flows in
 * DocumentDataService and one cache entry.
 */
package com.dramevik.mobileid.realid.developer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.service.DocumentDataService
import kotlinx.coroutines.launch
import app.reflect.EW
import app.reflect.FQ
import app.reflect.bQ
import app.reflect.dW
import app.reflect.lX
import app.reflect.pW

class RealIDDebugViewModel(
    val cache: Cache,
    val documentDataService: DocumentDataService,
    val applicationData: ApplicationData
) : ViewModel() {

    fun clearApplicationData() = viewModelScope.launch {
        applicationData.clear()
    }

    fun clearDocuments() = viewModelScope.launch {
        documentDataService.clearScanned()
    }

    fun clearSignature() = viewModelScope.launch {
        // Two separately obtained values from FQ.pz() feed the two short arguments of dW.Wz, and
        // its result names the flow to clear.
        val pz = FQ.pz()
        val pz1 = FQ.pz()
        documentDataService.clearFlow(
            dW.Wz(
                "",
                ((pz or 0xffffdc42.toInt()) and (pz.inv() or (-9150).inv())).toShort(),
                (((-11708).inv() and pz1) or (pz1.inv() and 0x2dbb.inv())).toShort()
            )
        )
    }

    fun clearSurvey() = viewModelScope.launch {
        val pz = bQ.pz()
        val pz1 = bQ.pz()
        documentDataService.clearFlow(
            EW.wz(
                "",
                ((pz or 0x2dfa) and (pz.inv() or 11770.inv())).toShort(),
                ((9745.inv() and pz1) or (pz1.inv() and 0x2611)).toShort()
            )
        )
        // Besides its flow, clearSurvey also drops one cache entry whose key comes from pW.Xz.
        cache.remove(pW.Xz("", (lX.pz() xor 0xffff81bd.toInt()).toShort()))
    }
}
