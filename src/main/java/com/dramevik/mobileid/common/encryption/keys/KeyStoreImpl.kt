package com.dramevik.mobileid.common.encryption.keys

import android.content.Context
import com.dramevik.android.commons.cache.InternalStorageCache

/**
 * The [KeyStore] of [user]: its P-256 key pairs are kept in the app's private files.
 */
class KeyStoreImpl(context: Context, user: String) :
    KeyStore(InternalStorageCache(context, user), EllipticCurveSpec.CurveP256)
