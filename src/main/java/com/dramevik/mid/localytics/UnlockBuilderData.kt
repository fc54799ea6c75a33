/*
 * Holds the inputs for one unlock event; a null retries, code or message is left out of the event.
 */
package com.dramevik.mid.localytics

@Suppress("MemberVisibilityCanBePrivate")
class UnlockBuilderData(val eventName: String, val startTime: Long, val retries: Int? = null,
                        val code: Int? = null, val message: String? = null,
                        val unlockContext: String)
