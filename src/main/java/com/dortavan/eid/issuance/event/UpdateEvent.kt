package com.dortavan.eid.issuance.event

import com.dramevik.mobileid.common.events.Event

/** Sent when the issuer updated attributes of the issued document: the names of those that changed. */
class UpdateEvent(val diffs: List<String>) : Event
