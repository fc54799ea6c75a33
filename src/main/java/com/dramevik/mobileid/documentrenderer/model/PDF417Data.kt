package com.dramevik.mobileid.documentrenderer.model

/** The AAMVA PDF417 barcode content of the credential for a holder (privacy context). */
interface PDF417Data {
    fun getPdf417Data(holderId: String): String?
}
