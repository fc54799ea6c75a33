/*
 * Event carrying Int header and message values, with code defaulting to zero.
 */
package com.dramevik.mobileid.common.events

open class DisplayErrorEvent(val header: Int, val message: Int, val code: Int = 0) : Event
