/*
 * Lets the user type a social security number in three EditTexts, one for each part, and exposes
 * the whole number as one string. Each part's TextWatcher moves focus to the next field once that
 * part reaches its length, then notifies the listener that data binding installs through
 * setOnSSNChangeListener. Reading ssn rebuilds a SocialSecurityNumber from the three texts every
 * time, so the fields themselves are the only stored state.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import com.dramevik.mobileid.realid.databinding.SsnInputViewBinding

/**
 * A social security number typed in its three parts; focus moves on when a part is full.
 */
class SSNInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SsnInputViewBinding.inflate(android.view.LayoutInflater.from(context), this, true)

    private val parts: List<Pair<EditText, Int>> = listOf(
        binding.ssnPartOne to SocialSecurityNumber.SSN_PART_ONE_LENGTH,
        binding.ssnPartTwo to SocialSecurityNumber.SSN_PART_TWO_LENGTH,
        binding.ssnPartThree to SocialSecurityNumber.SSN_PART_THREE_LENGTH
    )

    private var onChange: (() -> Unit)? = null

    /** The number as its parts joined, or an empty text while it is not a whole, valid number. */
    var ssn: String
        get() = SocialSecurityNumber(
            binding.ssnPartOne.text.toString(),
            binding.ssnPartTwo.text.toString(),
            binding.ssnPartThree.text.toString()
        ).takeIf { it.isValid() }?.toString() ?: ""
        set(value) {
            // If SocialSecurityNumber.create returns null for the text, the setter returns and the
            // fields stay as they were.
            val number = SocialSecurityNumber.create(value) ?: return
            // Each setText call below runs that field's watcher, and each watcher invokes
            // onChange. Skipping an equal number avoids three useless change callbacks.
            if (number.toString() == ssn) return
            binding.ssnPartOne.setText(number.partOne)
            binding.ssnPartTwo.setText(number.partTwo)
            binding.ssnPartThree.setText(number.partTree)
        }

    init {
        parts.forEachIndexed { index, (field, length) ->
            field.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // Focus moves only when this field holds focus, so text set from code does not
                    // move the cursor. It never moves past the last part: index 2 stops here.
                    if ((s?.length ?: 0) >= length && index < parts.lastIndex && field.hasFocus()) {
                        parts[index + 1].first.requestFocus()
                    }
                    // Fires on every edit, even while the number is incomplete. At that point ssn
                    // reads as an empty string.
                    onChange?.invoke()
                }
            })
        }
    }

    fun setOnSSNChangeListener(listener: (() -> Unit)?) {
        onChange = listener
    }
}
