package com.dramevik.mobileid.common.sdk

/**
 * Gives the display text of an attribute of the identity document.
 */
interface AttributeProvider {

    /**
     * @return the text of the attribute [key], or [default] when there is none
     */
    fun getString(key: String, default: String): String
}
