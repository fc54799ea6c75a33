package com.dramevik.mobileid.common.issuance.merkletree

/**
 * The issued attributes, by name.
 */
data class Attributes(val map: Map<String, Any?>)
