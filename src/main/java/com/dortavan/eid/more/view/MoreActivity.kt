/*
 * Hosts MoreFragment in a screen with an up arrow; callers start it through show, which passes the
 * title as an intent extra that onCreate reads back.
 */
package com.dortavan.eid.more.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dortavan.eid.databinding.ActivityMoreBinding

/** The More menu on its own screen, opened from the enrollment screens' menu; titled as the screen that opened it. */
class MoreActivity : AppCompatActivity() {

    companion object {
        const val TITLE_TAG = "com.dortavan.eid.more.TITLE"

        /**
         * JvmStatic lets Java callers call MoreActivity.show directly; a null title is passed on
         * as it is.
         */
        @JvmStatic
        fun show(activity: Activity, title: String?) {
            activity.startActivity(Intent(activity, MoreActivity::class.java).putExtra(TITLE_TAG, title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent?.getStringExtra(TITLE_TAG)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Only on first creation; after recreation the fragment manager restores the fragment
        // itself, and replacing again would build a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.layout.id, MoreFragment())
                .commit()
        }
    }

    /**
     * Up closes this screen and returns to whichever activity started it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
