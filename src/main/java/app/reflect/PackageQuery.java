/*
 * Returns the PackageManager's list of installed packages for the given Context, with flags set to
 * 0 so no optional package details are filled in.
 */
package app.reflect;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.List;

public final class PackageQuery {
    private PackageQuery() {
    }

    public static List<PackageInfo> getInstalledPackages(Context context) {
        return context.getPackageManager().getInstalledPackages(0);
    }
}
