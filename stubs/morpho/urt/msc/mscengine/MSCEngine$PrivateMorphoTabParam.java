// Stand-in for the parameter identifiers of the native capture engine (MSCEngine$PrivateMorphoTabParam): the ids belong to the engine's
// native side, which is not present here; each name gets a placeholder id, its position in this list.
package morpho.urt.msc.mscengine;

public enum MSCEngine$PrivateMorphoTabParam {
    MSC_MOVE_EXPOSURE_COMP, MSC_MOVE_INFO, MSC_MOVE_POWER_UV, MSC_MOVE_POWER_VIS, MSC_MOVE_REG_EXPO, MSC_MOVE_REG_GAIN, MSC_MOVE_SLEEP, MSC_MTAB_LED1_POWER, MSC_MTAB_LED2_POWER, MSC_STILL_H, MSC_STILL_W;

    public int getValue() {
        return ordinal();
    }
}
