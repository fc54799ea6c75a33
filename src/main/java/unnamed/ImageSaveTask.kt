package unnamed

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage

/**
 * The logic that performs storing [images] given as an argument.
 *
 * @param recorder data recorder for the MIR software.
 * @param images images to be stored to the file system.
 */
class ImageSaveTask(
    private val recorder: DebugDataRecorder,
    private val images: List<IImage>
) : () -> Unit {

    /**
     * The logic storing multiple images.
     */
    override fun invoke() {
        recorder.saveImagesAsync(images)
    }
}
