package com.dramevik.mobileid.ui

import android.os.Bundle
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dortavan.eid.R

/**
 * Shown when the data of the previous version of the app could not be moved to this one (nor
 * cleared): the app cannot go on, the user closes it.
 */
class CacheMigrationErrorActivity : ErrorInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.cache_migration_error_title)
        setHeader(getString(R.string.cache_migration_error_header), R.color.palette_red)
        setMessage(getString(R.string.cache_migration_error_message))
        buttonsView
            .primary
            .text(getString(R.string.cache_migration_error_button))
            .click { finishAffinity() }
    }
}
