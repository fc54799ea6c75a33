package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import app.reflect.FQ
import app.reflect.dW

class ConfigBuffer {
  companion object {
    private lateinit var buffer: ByteBuffer

    // The record is a fixed 108-byte little-endian layout.
    @JvmStatic
    fun parse(`data`: ByteArray): DisplayOptions {
      if (data.size != 108) {
        val salt = (FQ.pz() xor 0xffffcf4e.toInt()).toShort()
        val seed = FQ.pz()
        throw IllegalStateException(
          dW.Wz("", salt, (((-12059).inv() and seed) or (seed.inv() and 0x2f1a.inv())).toShort())
        )
      }
      buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
      return DisplayOptions(
        mode = buffer.getInt(0),
        showElapsedTime = buffer.get(4) != 0.toByte(),
        showProgressBar = buffer.get(5) != 0.toByte(),
        showFingerImage = buffer.get(6) != 0.toByte(),
        showMessage = buffer.get(7) != 0.toByte(),
        showRetryButton = buffer.get(8) != 0.toByte(),
        showNbFingers = buffer.get(9) != 0.toByte(),
        showFingerHint = buffer.get(10) != 0.toByte(),
        showOldFingerImage = buffer.get(11) != 0.toByte(),
        showLatentViewInDump = buffer.get(12) != 0.toByte(),
        showVeinRecognitionWaster = buffer.get(13) != 0.toByte(),
        showPredictiveImagePlate = buffer.get(14) != 0.toByte(),
        showCameraIsRunning = buffer.get(15) != 0.toByte(),
        showUseUnifedLiveFinger = buffer.get(16) != 0.toByte(),
        retryTimesDetection = buffer.get(17) != 0.toByte(),
        useLcdScreen = buffer.get(18) != 0.toByte(),
        useSuperVisionBox = buffer.get(19) != 0.toByte(),
        useDualMode = buffer.get(20) != 0.toByte(),
        denySecondaryAuth = buffer.get(21) != 0.toByte(),
        quietCapable = buffer.get(22) != 0.toByte(),
        fileIsUsedForRecognition = buffer.get(23) != 0.toByte(),
        faceRecognition = buffer.get(24) != 0.toByte(),
        displayFunction = buffer.get(25),
        captureFeedback = buffer.get(26),
        videoFeedback = buffer.get(27),
        displayfeedbackPositionX = buffer.getFloat(28),
        displayfeedbackPositionY = buffer.getFloat(32),
        displayfeedbackWidth = buffer.getFloat(36),
        displayfeedbackHeight = buffer.getFloat(40),
        sidefeedbackPositionX = buffer.getFloat(44),
        sidefeedbackPositionY = buffer.getFloat(48),
        sidefeedbackWidth = buffer.getFloat(52),
        sidefeedbackHeight = buffer.getFloat(56),
        imageStreamingSlf1 = buffer.getFloat(60),
        imageStreamingSlf2 = buffer.getFloat(64),
        imageStreamingSlf3 = buffer.getFloat(68),
        imageStreamingSlf4 = buffer.getFloat(72),
        imageStreamingPojx = buffer.getFloat(76),
        imageStreamingPojy = buffer.getFloat(80),
        imageStreamingWidth = buffer.getFloat(84),
        imageStreamingHeight = buffer.getFloat(88),
        resultScreenPositionX = buffer.getFloat(92),
        resultScreenPositionY = buffer.getFloat(96),
        resultScreenWidth = buffer.getFloat(100),
        resultScreenHeight = buffer.getFloat(104)
      )
    }
  }
}
