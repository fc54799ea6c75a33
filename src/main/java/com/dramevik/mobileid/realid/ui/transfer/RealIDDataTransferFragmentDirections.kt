/*
 * Supplies the navigation action from the data transfer screen to the congratulations screen, as
 * directions that carry only the action id and no arguments.
 */
package com.dramevik.mobileid.realid.ui.transfer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dramevik.mobileid.realid.R

import app.reflect.GeneratedMarker

@GeneratedMarker
class RealIDDataTransferFragmentDirections {
    @GeneratedMarker
    companion object {
        fun toCongratulationsFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toCongratulationsFragment)
        }
    }
}
