/*
 * Reports JSON asset loading failures by logging the tag, asset name and throwable under a fixed
 * code, with no context passed on.
 */
package com.dortavan.eid.error

import android.content.Context
import com.dramevik.mobileid.common.assets.JsonExceptionHandler
import com.dortavan.eid.utils.LogUtils

internal class LoadJsonFromAsset : JsonExceptionHandler {

    override fun handleError(tag: String, assetName: String, throwable: Throwable?, context: Context?) {
        LogUtils.errorOut(tag, assetName, throwable, null, 50155)
    }
}
