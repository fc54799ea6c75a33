package com.dramevik.mobileid.realid.event

/**
 * Attribute names of the Real ID analytics events.
 */
enum class Parameter(val value: String) {
    TYPE("type"),
    ACTION("action"),
    DOCUMENT_NAME("documentName"),
    FLOW_NAME("flowName"),
    RESULT("result")
}
