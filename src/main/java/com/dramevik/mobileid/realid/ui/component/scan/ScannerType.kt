package com.dramevik.mobileid.realid.ui.component.scan

/**
 * The scanner that captures a document: the passport's data page, the MRZ of a card, a generic document page, or
 * something that is not scanned through the camera (a signature, a form).
 */
enum class ScannerType {
    PASSPORT,
    MRZ,
    DOCUMENT,
    OTHER
}
