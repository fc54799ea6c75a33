package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Gives the authority the app registers the biometric store provider under. */
object AuthorityResolver : LabelProvider {
    override fun labelFor(ctx: Context): String {
        val info = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_PROVIDERS)
        return ProviderAuthorityResolver.findAuthority(info.providers)
    }
}
