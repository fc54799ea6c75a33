/*
 * Lists the engine's lifecycle states, from NONE through init, start and stop.
 */
package morpho.urt.msc.mscengine;

public enum MSCEngine$State {
    NONE, IS_INIT, IS_START, IS_STOP
}
