// Stand-in for the parameter identifiers of the native capture engine (MSCEngine$PrivateIrisParam): the ids belong to the engine's
// native side, which is not present here; each name gets a placeholder id, its position in this list.
package morpho.urt.msc.mscengine;

public enum MSCEngine$PrivateIrisParam {
    MSC_EYE, MSC_EYE_X, MSC_EYE_Y;

    public int getValue() {
        return ordinal();
    }
}
