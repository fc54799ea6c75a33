/*
 * Holds a four-part version number (major, minor, patch, revision) plus a free-text details
 * string, all set once by the constructor and read back through getters; toString joins only the
 * four numbers, in that order, with a separator computed at runtime.
 */
package morpho.rt;

import app.reflect.AppUtils;
import app.reflect.RandomBits;

public class Version {

    public int major = 0;
    public int minor = 0;
    public int patch = 0;
    public int revision = 0;
    public String details = "";

    public Version(int maj, int min, int pat, int rev, String detail) {
        major = maj;
        minor = min;
        patch = pat;
        revision = rev;
        details = detail;
    }

    public String getDetails() {
        return details;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getPatch() {
        return patch;
    }

    public int getRevision() {
        return revision;
    }

    @Override
    public String toString() {
        String s_major = String.valueOf(major);
        String s_minor = String.valueOf(minor);
        String s_patch = String.valueOf(patch);
        String s_revision = String.valueOf(revision);
        
        // Text placed between the version numbers, decoded at runtime
        String separator = AppUtils.decodeText("\\",(short)(RandomBits.intSeed() ^ 0xffffc62f));
        
        // For example, with major 2, minor 5, patch 0 and revision 13 the text is "2", separator,
        // "5", separator, "0", separator, "13"; details are never part of the result.
        String version = s_major + separator + s_minor + separator + s_patch + separator + s_revision;
        
        return version;
    }
}
