/*
 * Registers the unlock dependencies with Koin. The lockout manager, PIN cache, validator and
 * analytics events are singles; page objects and the error view model are fresh on each request;
 * and the unlocking view models are registered as view models.
 */
package com.dramevik.mid.unlock

import com.dramevik.mid.localytics.ScreenEvent
import com.dramevik.mid.localytics.UnlockEvent
import com.dramevik.mid.unlock.app.UnlockErrorViewModel
import com.dramevik.mid.unlock.app.UnlockPageObjects
import com.dramevik.mid.unlock.app.UnlockViewModel
import com.dramevik.mid.unlock.pin.Pin
import com.dramevik.mid.unlock.pin.PinCache
import com.dramevik.mid.unlock.pin.PinUnlockViewModel
import com.dramevik.mid.unlock.pin.PinValidator
import com.dramevik.mobileid.common.utils.Validator
import com.dramevik.mobileid.core.cache.CacheModule
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The Koin definitions of app and request unlocking.
 */
object UnlockModule {
    val module = module {
        // A single is built on first use and then shared. LockoutManager and PinCache each get the
        // shared preferences from CacheModule for this scope.
        single { LockoutManager(androidContext(), CacheModule.sharedPrefs(this), get()) }
        single { PinCache(CacheModule.sharedPrefs(this)) }
        single<Validator<Pin>> { PinValidator(get()) }
        single { UnlockEvent(get(), get()) }
        single { ScreenEvent(get()) }
        // A factory gives a new instance on every request.
        factory { UnlockPageObjects(get(), get()) }
        factory { UnlockErrorViewModel(get(), get(), get(), get(), CacheModule.sharedPrefs(this)) }
        viewModel { UnlockViewModel(get(), get(), get()) }
        // The PIN view model takes its params and listener at request time, through parametersOf,
        // in this order.
        viewModel { (params: PinUnlockViewModel.Params, listener: UnlockListener) ->
            PinUnlockViewModel(params, get(), listener)
        }
    }
}
