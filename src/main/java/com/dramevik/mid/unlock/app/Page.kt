/*
 * Describes the pages of the unlock screen: each Page carries a tab title, icon, unlock type and
 * view visibility, and builds its content through getFragment. PinUnlock and FaceUnlock take their
 * texts and icons from a ResourcesProvider. Locked is a hidden page with the UNKNOWN type that
 * returns a plain empty Fragment.
 */
package com.dramevik.mid.unlock.app

import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.face.FaceUnlockFragment
import com.dramevik.mid.unlock.pin.PinUnlockFragment
import com.dramevik.mid.unlock.pin.PinUnlockViewModel
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.sdk.ResourcesProvider

abstract class Page(
    val title: String = "",
    val icon: Drawable? = null,
    val unlockType: UnlockType,
    val visibility: Int = View.VISIBLE
) {
    abstract fun getFragment(): Fragment

    class PinUnlock(private val resourcesProvider: ResourcesProvider) : Page(
        title = resourcesProvider.getString(R.string.app_unlock_pin_tab),
        icon = resourcesProvider.getDrawable(R.drawable.ic_pin_selected),
        unlockType = UnlockType.PIN
    ) {
        /**
         * The header embeds the app name from resources, while the activity title takes it from
         * Settings.
         */
        override fun getFragment(): Fragment = PinUnlockFragment.create(
            PinUnlockViewModel.Params(
                header = resourcesProvider.getString(
                    R.string.app_unlock_pin_header,
                    resourcesProvider.getString(R.string.app_name)
                )
            )
        )
    }

    class FaceUnlock(
        resourcesProvider: ResourcesProvider,
        val settings: Settings
    ) : Page(
        title = resourcesProvider.getString(R.string.app_unlock_face_tab),
        icon = resourcesProvider.getDrawable(R.drawable.ic_face_selected),
        unlockType = UnlockType.FACE
    ) {
        /**
         * One retry is allowed, and liveness checking follows whether the SDK settings report face
         * liveness support.
         */
        override fun getFragment(): Fragment = FaceUnlockFragment.create(
            FaceUnlockFragment.Params(
                retryCount = 1,
                withLiveness = settings.smartSDK.supportFaceLiveness
            )
        )
    }

    /**
     * GONE hides this page's tab, and the empty title and null icon defaults apply.
     */
    class Locked : Page(
        unlockType = UnlockType.UNKNOWN,
        visibility = View.GONE
    ) {
        override fun getFragment(): Fragment = Fragment()
    }
}
