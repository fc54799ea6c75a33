/*
 * Runs a step-by-step tutorial in one activity. currentStepIndex picks the step from steps, and
 * showStep redraws the shared views for it. goNext and goBack move the index within 0..lastIndex;
 * goNext on the last step calls skipTutorial instead of moving. The index is saved in the instance
 * state and read back in onCreate, so a recreated activity reopens on the same step.
 */
package com.dramevik.mobileid.tutorial

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mobileid.common.log.Log
import com.dortavan.eid.R

/**
 * A tutorial: shows its [steps] one at a time (texts, then an image or an animation) with the
 * buttons each step sets up. Next on the last step ends the tutorial through [skipTutorial].
 */
abstract class TutorialBaseActivity : AppCompatActivity(), AnalyticsInfo {

    /**
     * The list is read again on every showStep and every button press, so the index always points
     * into the list's current contents.
     */
    abstract val steps: List<TutorialStep>

    /** The user closes the tutorial (action bar or back on the first step). */
    abstract fun onCloseTutorial()

    /**
     * Only this class changes it. Subclasses read it, for example to tell which step an action
     * belongs to.
     */
    var currentStepIndex = 0
        private set

    /**
     * These are looked up lazily, so none may be used before setContentView in onCreate.
     */
    private val header by lazy { findViewById<TextView>(R.id.tutorial_header) }
    private val subtitle by lazy { findViewById<TextView>(R.id.tutorial_subtitle) }
    private val image by lazy { findViewById<ImageView>(R.id.tutorial_image) }
    private val animation by lazy { findViewById<LottieAnimationView>(R.id.tutorial_animation) }
    private val firstButton by lazy { findViewById<Button>(R.id.tutorial_first_button) }
    private val secondButton by lazy { findViewById<Button>(R.id.tutorial_second_button) }
    private val thirdButton by lazy { findViewById<Button>(R.id.tutorial_third_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        // A restored index is used as it is; if it falls outside steps, showStep returns and the
        // views keep their layout defaults.
        currentStepIndex = savedInstanceState?.getInt(STEP_KEY) ?: 0
        supportActionBar?.setDisplayHomeAsUpEnabled(displayBackButton())
        animation.setFailureListener { Log.e(TAG, "" + it.message, it) }
        // When an animation ends, the step then showing hears of it, but only if that step is an
        // AnimationTutorialStep.
        animation.addAnimatorListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: android.animation.Animator) {
                (steps.getOrNull(currentStepIndex) as? AnimationTutorialStep)?.onAnimationDone()
            }
        })
        firstButton.setOnClickListener { goNext() }
        secondButton.setOnClickListener { goBack() }
        // steps[currentStepIndex] throws if the index is out of range. The button can only be
        // pressed when a step's setupButtons has made it visible.
        thirdButton.setOnClickListener { additionalActionTutorial(steps[currentStepIndex]) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back steps back through the tutorial, and only on the first step does it close
                // the tutorial.
                if (currentStepIndex > 0) goBack() else onCloseTutorial()
            }
        })
        showStep()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STEP_KEY, currentStepIndex)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onCloseTutorial()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This is checked once in onCreate, so a change after that has no effect on the action bar.
     */
    open fun displayBackButton(): Boolean = false

    /** The tutorial is done (or skipped): subclasses go on from here. */
    open fun skipTutorial() {
        Log.d(TAG, name)
    }

    /** The step's third button was pressed. */
    open fun additionalActionTutorial(step: TutorialStep) {
        Log.d(TAG, name + currentStepIndex)
    }

    fun goNext() {
        // With an empty list, lastIndex is -1, so goNext goes straight to skipTutorial.
        if (currentStepIndex < steps.lastIndex) {
            currentStepIndex++
            showStep()
        } else {
            skipTutorial()
        }
    }

    fun goBack() {
        if (currentStepIndex > 0) {
            currentStepIndex--
            showStep()
        }
    }

    private fun showStep() {
        // An index with no step leaves the screen as it was.
        val step = steps.getOrNull(currentStepIndex) ?: return
        title = step.title
        header.text = step.header
        subtitle.text = step.subtitle
        // The default labels are set again before setupButtons, so a label that one step changed
        // does not carry over to the next.
        firstButton.setText(R.string.tutorial_next)
        secondButton.setText(R.string.tutorial_back)
        step.setupButtons(firstButton, secondButton, thirdButton)
        // Both media views are hidden and any running animation is cancelled first, so a step that
        // is neither kind shows no media.
        image.visibility = View.GONE
        animation.visibility = View.GONE
        animation.cancelAnimation()
        when (step) {
            is ImageTutorialStep -> {
                image.setImageResource(step.image)
                image.visibility = View.VISIBLE
            }
            is AnimationTutorialStep -> {
                animation.scaleType = step.scaleType
                // The animation plays once, so it comes to an end and the end listener can reach
                // the step.
                animation.repeatCount = 0
                animation.visibility = View.VISIBLE
                animation.setAnimation(step.animation)
                animation.playAnimation()
            }
        }
    }

    private companion object {
        const val TAG = "TutorialBaseActivity"
        const val STEP_KEY = "tutorial_step"
    }
}
