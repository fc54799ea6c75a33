package com.dramevik.mobileid.common.lifecycle

import androidx.lifecycle.MutableLiveData

/**
 * Tells whether a loader is to be shown: true while a [run] block runs.
 */
class LoaderLiveData : MutableLiveData<Boolean>(false) {

    inline fun <T> run(block: () -> T): T {
        postValue(true)
        try {
            return block()
        } finally {
            postValue(false)
        }
    }
}
