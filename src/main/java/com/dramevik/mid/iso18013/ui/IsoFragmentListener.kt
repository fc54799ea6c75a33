/*
 * Callback through which a host is told of a new IsoActivity.Status.
 */
package com.dramevik.mid.iso18013.ui

interface IsoFragmentListener {
    fun onChangeStatus(status: IsoActivity.Status)
}
