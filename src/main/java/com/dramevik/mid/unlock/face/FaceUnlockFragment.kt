/*
 * Runs face capture as an unlock method and tells the host activity, as an UnlockListener, about
 * success or final failure. Each resume replaces the capture object from Koin and starts it
 * through restart, which runs setup and then start on the view's scope. Pause stops the capture,
 * and view destruction releases it. Capture errors use up retriesLeft, read from the arguments
 * when the view is made, by restarting; the unlock fails once none remain or when setup or start
 * throws. The SDK's face events swap the head icon for the points hint.
 */
package com.dramevik.mid.unlock.face

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.smartsdk.CaptureListener
import com.dramevik.mid.smartsdk.SmartSdkLifecycle
import com.dramevik.mid.smartsdk.face.BioSdkEnrollmentCoordinator
import com.dramevik.mid.smartsdk.face.FaceEventsListener
import com.dramevik.mid.smartsdk.model.BioSdkCaptureError
import com.dramevik.mid.unlock.UnlockListener
import com.dramevik.mid.unlock.databinding.FragmentFaceUnlockBinding
import com.dramevik.mobileid.common.log.LoggerFactory
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * Unlocking with the face: runs a face capture of the biometric SDK in the scene view; a capture that the SDK
 * accepts unlocks, a failed one is retried [Params.retryCount] times before the activity hears of the failure.
 */
class FaceUnlockFragment : Fragment(), FaceEventsListener {
    private val log by LoggerFactory()
    private var binding: FragmentFaceUnlockBinding? = null
    private var capture: SmartSdkLifecycle? = null
    /**
     * Reset from the arguments on each onCreateView, so a new view gets the full count again.
     */
    private var retriesLeft = 0

    private val captureListener = object : CaptureListener<Any> {
        override fun onSuccess(result: Any) {
            unlockListener().success()
        }

        override fun onError(error: BioSdkCaptureError) {
            log.d("face capture failed: $error")
            // With retryCount 2, the first two errors restart the capture and the third fails the
            // unlock.
            if (retriesLeft > 0) {
                retriesLeft--
                restart()
            } else {
                unlockListener().failure()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument reads as 0, so the first error fails the unlock.
        retriesLeft = requireArguments().getInt(ARG_RETRY_COUNT)
        return FragmentFaceUnlockBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onResume() {
        super.onResume()
        // Nothing starts before the view exists.
        val sceneView = binding?.sceneView ?: return
        // The previous capture is released on the fragment's scope, without waiting, before the
        // new one is made.
        capture?.let { stopped -> lifecycleScope.launch { stopped.destroy() } }
        // Koin builds the capture from these values in this order: the scope, the scene view, the
        // listener, this fragment for face events, and the point count.
        capture = get<SmartSdkLifecycle> { parametersOf(lifecycleScope, sceneView, captureListener, this, requireArguments().getInt(ARG_TARGET_POINTS)) }
        restart()
    }

    override fun onPause() {
        // Only stops the capture; it is released at the next resume or when the view is destroyed.
        capture?.stop()
        super.onPause()
    }

    override fun onDestroyView() {
        val running = capture
        // Cleared before destroy is launched, so restart no longer sees it. The fragment's own
        // scope keeps the release running after the view is gone.
        capture = null
        lifecycleScope.launch { running?.destroy() }
        binding = null
        super.onDestroyView()
    }

    override fun onFaceIn() {
        binding?.run {
            whiteHeadIcon.visibility = View.GONE
            connectPointsInfo.visibility = View.VISIBLE
        }
    }

    private fun restart() {
        val running = capture ?: return
        // The head icon shows again for each attempt, until the next face event hides it.
        binding?.whiteHeadIcon?.visibility = View.VISIBLE
        // Runs on the view's scope, so an attempt is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                running.setup()
                running.start()
            } catch (e: Exception) {
                log.e("face capture could not start", e)
                // A failure to set up or start is final and does not use the retries.
                unlockListener().failure()
            }
        }
    }

    /**
     * The host activity must implement UnlockListener, or this cast throws.
     */
    private fun unlockListener() = requireActivity() as UnlockListener

    /**
     * @property retryCount failed captures retried before the unlock fails
     * @property withLiveness whether the capture checks that the face is live
     * @property targetPoints the points of the capture's join-the-points challenge
     */
    data class Params(val retryCount: Int, val withLiveness: Boolean, val targetPoints: Int = BioSdkEnrollmentCoordinator.TARGET_POINTS)

    companion object {
        private const val ARG_RETRY_COUNT = "retry_count"
        private const val ARG_TARGET_POINTS = "target_points"

        /**
         * Only retryCount and targetPoints are written into the arguments.
         */
        fun create(params: Params): FaceUnlockFragment = FaceUnlockFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_RETRY_COUNT, params.retryCount)
                putInt(ARG_TARGET_POINTS, params.targetPoints)
            }
        }
    }
}
