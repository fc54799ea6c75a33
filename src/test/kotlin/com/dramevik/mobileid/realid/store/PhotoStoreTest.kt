/*
 * Exercises two Real ID stores over in-memory caches: PhotoStore's set, get and remove by name,
 * and DatabasePassword's get and clear.
 */
package com.dramevik.mobileid.realid.store

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.realid.database.DatabasePassword
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PhotoStoreTest {

    @Test
    fun `a stored image comes back as it was given and is gone once removed`() {
        val store = PhotoStore(InMemoryCache())
        // -1 is the byte 0xFF, so a byte with its high bit set must survive as well.
        val bytes = byteArrayOf(1, 2, 3, -1)
        store.set("passport1", bytes)
        assertArrayEquals(bytes, store.get("passport1")!!.bytes)
        store.remove("passport1")
        assertNull(store.get("passport1"))
    }

    @Test
    fun `the database password stays the same until it is cleared`() {
        val password = DatabasePassword(InMemoryCache())
        val first = password.get()
        // A second get returns the same password rather than making a new one.
        assertEquals(first, password.get())
        password.clear()
        // After clear, get produces a different password.
        assertNotEquals(first, password.get())
    }
}
