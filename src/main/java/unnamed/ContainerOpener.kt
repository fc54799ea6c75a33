package unnamed

import codec.EpsilonKey
import codec.NameDecoder
import morpho.rt.rtv.Container
import morpho.urt.msc.mscengine.MSCEngine

/**
 * Invokes opening [Container] in [MSCEngine] context.
 *
 * @param recorder data recorder for the MIR software.
 * @param engine interface to the MIR software.
 */
class ContainerOpener(
    private val recorder: DebugDataRecorder,
    private val engine: MSCEngine
) : () -> Unit {

    /**
     * Invokes opening [Container] in [MSCEngine] context.
     */
    override fun invoke() {
        recorder.apply {
            with(storage) {
                container = openFile(
                    "${sessionName}${
                        NameDecoder.decodePair(
                            "", (EpsilonKey.value() xor 0x429a).toShort(), (EpsilonKey.value() xor 0x785a).toShort()
                        )
                    }"
                ) as Container
            }
            engine.apply {
                SetPointerParameter(196869, container.getNativeHandle())
                TriggerEvent(327937)
            }
        }
    }
}
