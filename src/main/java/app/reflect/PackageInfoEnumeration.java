package app.reflect;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Enumeration;
import java.util.Iterator;

public class PackageInfoEnumeration implements Enumeration {
    public final Iterator<PackageInfo> iterator;

    public PackageInfoEnumeration(Context context) throws Throwable {
        iterator = PackageQuery.getInstalledPackages(context).iterator();
    }

    @Override
    public PackageInfo nextElement() {
        return iterator.next();
    }

    @Override
    public boolean hasMoreElements() {
        return iterator.hasNext();
    }
}
