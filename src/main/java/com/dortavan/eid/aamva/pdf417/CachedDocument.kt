package com.dortavan.eid.aamva.pdf417

import com.dortavan.eid.aamva.pdf417.model.Document
import com.dramevik.android.commons.cache.Cache

/**
 * Keeps the raw PDF417 text scanned from the back of the ID, and hands it back decoded.
 */
class CachedDocument(private val cache: Cache, private val decoder: IdentixDecoder) {

    fun savePdf417(rawData: String) {
        cache.set(PDF417_KEY, rawData)
    }

    /** The saved barcode as a document, null when none is saved or it can't be decoded. */
    fun read(): Document? = cache.get(PDF417_KEY)?.let { decoder.decode(it) }

    private companion object {
        const val PDF417_KEY = "cached_document_pdf417"
    }
}
