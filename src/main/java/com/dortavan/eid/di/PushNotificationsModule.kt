/*
 * Registers Koin singletons for push notifications: a NotificationManager fetched from the Android
 * context under a computed service name, a notification builder and channels, and cancellation and
 * push services that get shared preferences plus dependencies resolved by type through get().
 */
package com.dortavan.eid.di

import android.app.NotificationManager
import com.dramevik.mid.push.PushNotificationService
import com.dramevik.mid.push.channel.AndroidNotificationChannels
import com.dramevik.mid.push.channel.PushNotificationChannels
import com.dramevik.mid.push.notification.Builder
import com.dramevik.mid.push.notification.PushNotification
import com.dramevik.mid.requests.cancellation.CancellationService
import com.dramevik.mobileid.core.cache.CacheModule
import com.dortavan.eid.cancellation.CancellationNavigator
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.reflect.CharReader
import app.reflect.KeyTable
import app.reflect.SeedRandom
import app.reflect.Transform

val pushNotificationsModule = module {
    single { androidContext().getSystemService(systemServiceName()) as NotificationManager }
    // Bound to the PushNotification.Builder type so that get() requests for that type resolve
    // here.
    single<PushNotification.Builder> { Builder(androidContext(), get()) }
    single<PushNotificationChannels> { AndroidNotificationChannels(get(), get()) }

    single {
        CancellationService(
            CacheModule.sharedPrefs(this),
            get(),
            CancellationNavigator(androidContext()),
            get()
        )
    }

    // Each get() resolves to the type of its constructor parameter, so every one of those types
    // must be registered in a loaded module.
    single {
        PushNotificationService(
            CacheModule.sharedPrefs(this),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}

// Decodes the name of the system service looked up for the NotificationManager.
private fun systemServiceName(): String {
    // Both values depend on SeedRandom's sequence, so the order of these calls matters.
    val offset = (SeedRandom.next() xor -23351).toShort()
    val step = (SeedRandom.next() xor 0x1e4d).inv().toShort()
    val codes = IntArray("".length)
    val reader = CharReader("")
    var index = 0
    while (reader.hasNext()) {
        val code = reader.next()
        // Each code picks its own Transform, which decodes it and re-encodes the adjusted value.
        val transform = Transform.of(code)
        val value = transform.decode(code)
        val keys = KeyTable.keys
        // Keys repeat cyclically: the index modulo the table size picks one.
        val key = keys[index % keys.size]
        codes[index] = transform.encode(value - (key.toInt() xor (index * step + offset)))
        index++
    }
    // Only the first index entries are turned into characters.
    return String(codes, 0, index)
}
