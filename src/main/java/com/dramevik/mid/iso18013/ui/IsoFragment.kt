/*
 * Base for the ISO screens that gives each subclass a log tag. It also stores the host Context as
 * fragmentListener when that Context implements IsoFragmentListener; otherwise the listener stays
 * null.
 */
package com.dramevik.mid.iso18013.ui

import android.content.Context
import androidx.fragment.app.Fragment

abstract class IsoFragment: Fragment() {

    open val TAG: String = "&1.\r" + javaClass.simpleName

    var fragmentListener: IsoFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IsoFragmentListener) {
            fragmentListener = context
        }
    }
}
