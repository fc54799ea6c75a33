package com.dortavan.eid.activity

/** The empty text, as `String.EMPTY`. */
val String.Companion.EMPTY: String
    get() = ""
