/*
 * Supplies the fixed int 14858 through value(); the private constructor blocks outside instances.
 */
package guard;

public final class DeviceStamp {
    private DeviceStamp() {
    }

    public static int value() {
        return 14858;
    }
}
