/*
 * Checks how the biometric store's authority is found: PageContract.uriProvider must give the
 * authority the test manifest registers, and ProviderAuthorityResolver.findAuthority picks from
 * ProviderInfo entries by their class name.
 */
package unnamed

import android.app.Application
import android.content.pm.ProviderInfo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.BioStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The authority the BioStore's content URIs are built on. (Its tables, columns and URI paths are hidden strings,
 * empty here, so the store's SQL can't run.)
 */
@RunWith(AndroidJUnit4::class)
class AuthorityResolverTest {

    @Test
    fun `the biometric store's URIs use the authority the manifest registers its provider under`() {
        assertEquals("com.dortavan.eid.bio_store", PageContract.uriProvider.labelFor(ApplicationProvider.getApplicationContext<Application>()))
    }

    @Test
    fun `only the store provider's entries count, the last one wins and without one the store can't start`() {
        // Builds a ProviderInfo with only its class name and authority set, the two fields these
        // cases vary.
        fun provider(name: String, authority: String) = ProviderInfo().apply { this.name = name; this.authority = authority }
        val store = BioStoreProvider::class.java.name

        // Two entries name BioStoreProvider and one another class, so "second" is only right if a
        // later match replaces an earlier one and "third" is ignored.
        val infos = arrayOf(provider(store, "first"), provider(store, "second"), provider("other.Provider", "third"))
        assertEquals("second", ProviderAuthorityResolver.findAuthority(infos))
        assertThrows(RuntimeException::class.java) { ProviderAuthorityResolver.findAuthority(arrayOf(provider("other.Provider", "x"))) }
        assertThrows(RuntimeException::class.java) { ProviderAuthorityResolver.findAuthority(null) }
    }
}
