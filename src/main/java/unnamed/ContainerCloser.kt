package unnamed

import morpho.urt.msc.mscengine.MSCEngine

/**
 * Closes [Container] in [MSCEngine] context.
 *
 * @param recorder data recorder for the MIR software.
 * @param engine interface to the MIR software.
 */
class ContainerCloser(
    private val recorder: DebugDataRecorder,
    private val engine: MSCEngine
) : () -> Unit {

    /**
     * Closes [Container] in [MSCEngine] context.
     */
    override fun invoke() {
        with(engine) {
            TriggerEvent(327938)
        }
        recorder.container.Close()
    }
}
