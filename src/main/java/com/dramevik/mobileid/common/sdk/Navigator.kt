/*
 * Abstracts screen navigation: launching a screen class with optional extras and intent edits,
 * opening a URI, and finishing the current screen.
 */
package com.dramevik.mobileid.common.sdk

import android.content.Intent
import android.os.Bundle
import java.net.URI

public interface Navigator {
    public fun navigate(c: Class<*>, onBundle: (Bundle) -> Unit = {}, onIntent: (Intent) -> Unit = {},)
    public fun navigate(c: Class<*>, onBundle: (Bundle) -> Unit = {},)
    public fun navigate(uri: URI,)
    public fun navigate(c: Class<*>,)
    public fun finishCurrent()
}
