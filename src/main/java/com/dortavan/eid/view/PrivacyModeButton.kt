package com.dortavan.eid.view

import com.dramevik.mid.aamva.encoder.enums.PrivacyMode
import com.dortavan.eid.R
import com.dortavan.eid.app.EIDApp

fun PrivacyMode.getIconResId(): Int {
    return when(this) {
        PrivacyMode.FULL_INFO -> R.drawable.ic_profile_full_info
        PrivacyMode.PROVE_AGE -> R.drawable.ic_profile_prove_age
        PrivacyMode.AIRPORT -> R.drawable.ic_profile_airport
        PrivacyMode.RENT_CAR -> R.drawable.ic_profile_rent_car
        PrivacyMode.STATE_SERVICES -> R.drawable.ic_profile_state_services

    }
}

fun PrivacyMode.getTitle(): String {
    return EIDApp.getContext().getString(this.getTitleStringResId())
}

fun PrivacyMode.getTitleStringResId(): Int {
     return when(this) {
        PrivacyMode.FULL_INFO -> R.string.privacy_mode_full_info
        PrivacyMode.PROVE_AGE -> R.string.privacy_mode_prove_age
        PrivacyMode.AIRPORT -> R.string.privacy_mode_airport
        PrivacyMode.RENT_CAR -> R.string.privacy_mode_rent_car
        PrivacyMode.STATE_SERVICES -> R.string.privacy_mode_state_services

    }
}

/** Told which privacy mode the holder picked on a [PrivacyModeButton]. */
fun interface ModeButtonListener {
    fun onModeSelected(mode: PrivacyMode)
}

/** One privacy mode of the privacy panel: its icon and title, and a check mark while it is the selected one. */
class PrivacyModeButton @JvmOverloads constructor(
    context: android.content.Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.widget.FrameLayout(context, attrs, defStyleAttr) {

    private val binding = com.dortavan.eid.databinding.ViewPrivacyModeButtonBinding.inflate(
        android.view.LayoutInflater.from(context), this, true
    )

    var mode: PrivacyMode = PrivacyMode.FULL_INFO
        set(value) {
            field = value
            binding.modeIcon.setImageResource(value.getIconResId())
            binding.modeTitle.setText(value.getTitleStringResId())
        }

    fun setModeButtonListener(listener: ModeButtonListener) {
        setOnClickListener { listener.onModeSelected(mode) }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The frame may be selected while its constructor still runs, before the content is inflated.
        findViewById<android.view.View>(R.id.checkmark)?.visibility =
            if (selected) android.view.View.VISIBLE else android.view.View.INVISIBLE
    }
}
