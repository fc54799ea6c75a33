package com.dramevik.mobileid.iso18013.model

/** Name space of data elements, e.g. the one of the mDL document type. */
data class NameSpace(val value: String)
