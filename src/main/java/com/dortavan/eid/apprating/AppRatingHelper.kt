package com.dortavan.eid.apprating

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Environment

/** Holds what the app-rating prompt needs: the preferences it keeps its state in and the environment. */
class AppRatingHelper(
    val cache: Cache,
    val environment: Environment
)
