package unnamed

import codec.EpsilonKey
import morpho.rt.rtv.Container
import morpho.urt.msc.mscengine.MSCEngine

/**
 * Invokes opening RTV [Container] in [MSCEngine] context.
 *
 * @param recorder data recorder for the MIR software.
 * @param engine interface to the MIR software.
 */
class RtvOpener(
    private val recorder: DebugDataRecorder,
    private val engine: MSCEngine
) : () -> Unit {

    /**
     * Invokes opening RTV [Container] in [MSCEngine] context.
     */
    override fun invoke() {
        recorder.apply {
            with(storage) {
                rtvContainer = openFile(
                    StringBuilder().run {
                        append(sessionName)
                        val key = (EpsilonKey.value() xor 0x3b38).toShort().toInt()
                        append(decodeInline("") { value, position -> key + key + position + value })
                        toString()
                    }
                ) as Container
            }
            engine.apply {
                SetPointerParameter(196870, rtvContainer.getNativeHandle())
                TriggerEvent(327939)
                TriggerEvent(327941)
            }
            rtvContainer.Close()
        }
    }
}
