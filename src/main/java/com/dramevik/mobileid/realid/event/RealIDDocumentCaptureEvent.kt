/*
 * Pairs a flow and document name; as a plain class, equality is identity.
 */
package com.dramevik.mobileid.realid.event

internal class RealIDDocumentCaptureEvent(val flowName: String, val documentName: String)
