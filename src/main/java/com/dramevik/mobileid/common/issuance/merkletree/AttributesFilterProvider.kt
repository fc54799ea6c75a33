package com.dramevik.mobileid.common.issuance.merkletree

/**
 * Gives the part of the signed attribute tree that is to be disclosed.
 */
interface AttributesFilterProvider {
    fun filter(): SignedTree
}
