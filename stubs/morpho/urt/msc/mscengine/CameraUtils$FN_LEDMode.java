// Stand-in for the LED modes of the vendor camera extension (CameraUtils$FN_LEDMode): the mode ids belong to the device's
// camera driver, which is not present here; each mode gets a placeholder id, its position in this list.
package morpho.urt.msc.mscengine;

public enum CameraUtils$FN_LEDMode {
    LED_OFF, LED_ON_TORCH;

    public int getModeId() {
        return ordinal();
    }
}
