/*
 * Shows five privacy-mode buttons in one panel and keeps their selection in step. The constructor
 * inflates the layout and gives each button its mode, which sets the button's icon and title.
 * setModeButtonListener hands one listener to all five, so a tap reports the tapped button's mode,
 * while setPrivacyMode selects the matching button and clears the rest. A tap selects nothing by
 * itself; the caller must pass the chosen mode back through setPrivacyMode for the check mark to
 * move.
 */
package com.dortavan.eid.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dortavan.eid.R

class PrivacyModePanelView : ConstraintLayout {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_privacy_mode_panel, this)

        // Each lookup assumes the id exists in the inflated layout, since the result is used
        // without a null check.
        findViewById<PrivacyModeButton>(R.id.ageModeButton).mode = PrivacyMode.PROVE_AGE
        findViewById<PrivacyModeButton>(R.id.rentCarModeButton).mode = PrivacyMode.RENT_CAR
        findViewById<PrivacyModeButton>(R.id.airportModeButton).mode = PrivacyMode.AIRPORT
        findViewById<PrivacyModeButton>(R.id.stateServicesModeButton).mode = PrivacyMode.STATE_SERVICES
        findViewById<PrivacyModeButton>(R.id.fullInfoModeButton).mode = PrivacyMode.FULL_INFO
    }

    /**
     * Calling this again replaces the click listener on each of the five buttons.
     */
    fun setModeButtonListener(modeButtonListener: ModeButtonListener) {
        findViewById<PrivacyModeButton>(R.id.ageModeButton).setModeButtonListener(modeButtonListener)
        findViewById<PrivacyModeButton>(R.id.rentCarModeButton).setModeButtonListener(modeButtonListener)
        findViewById<PrivacyModeButton>(R.id.airportModeButton).setModeButtonListener(modeButtonListener)
        findViewById<PrivacyModeButton>(R.id.stateServicesModeButton).setModeButtonListener(modeButtonListener)
        findViewById<PrivacyModeButton>(R.id.fullInfoModeButton).setModeButtonListener(modeButtonListener)
    }

    /**
     * For AIRPORT, only the airport button is selected and shows its check mark; the other four
     * are cleared.
     */
    fun setPrivacyMode(privacyMode: PrivacyMode) {
        findViewById<PrivacyModeButton>(R.id.ageModeButton).isSelected = privacyMode == PrivacyMode.PROVE_AGE
        findViewById<PrivacyModeButton>(R.id.rentCarModeButton).isSelected = privacyMode == PrivacyMode.RENT_CAR
        findViewById<PrivacyModeButton>(R.id.airportModeButton).isSelected = privacyMode == PrivacyMode.AIRPORT
        findViewById<PrivacyModeButton>(R.id.stateServicesModeButton).isSelected = privacyMode == PrivacyMode.STATE_SERVICES
        findViewById<PrivacyModeButton>(R.id.fullInfoModeButton).isSelected = privacyMode == PrivacyMode.FULL_INFO
    }

}
