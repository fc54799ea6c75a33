/*
 * Holds one Android Context that is shared through a public static field and starts as null.
 */
package app.reflect;

import android.content.Context;

public class AppContextHolder {
    public static Context context = null;
}
