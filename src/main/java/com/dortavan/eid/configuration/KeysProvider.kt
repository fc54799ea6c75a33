package com.dortavan.eid.configuration

import android.content.Context
import com.dramevik.mobileid.common.configuration.Keys

/** The app's key settings; nothing in the app reads a key from them yet. */
class KeysProvider(val context: Context) : Keys
