package unnamed

import morpho.urt.msc.mscengine.MSCEngine

/**
 * Invokes generating event mechanism in [MSCEngine] context.
 *
 * @param engine interface to the MIR software.
 */
class EventTrigger(
    private val engine: MSCEngine
) : () -> Unit {

    /**
     * Invokes generating event mechanism in [MSCEngine] context.
     */
    override fun invoke() {
        engine.TriggerEvent(327940)
    }
}
