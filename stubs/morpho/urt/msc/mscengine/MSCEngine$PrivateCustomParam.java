// Stand-in for the parameter identifiers of the native capture engine (MSCEngine$PrivateCustomParam): the ids belong to the engine's
// native side, which is not present here; each name gets a placeholder id, its position in this list.
package morpho.urt.msc.mscengine;

public enum MSCEngine$PrivateCustomParam {
    MSC_CUSTOM_FPS;

    public int getValue() {
        return ordinal();
    }
}
