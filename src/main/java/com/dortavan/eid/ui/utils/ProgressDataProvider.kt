/*
 * Single-method contract for anything that reports a progress amount as an Int.
 */
package com.dortavan.eid.ui.utils

interface ProgressDataProvider {
    fun progressValue(): Int
}
