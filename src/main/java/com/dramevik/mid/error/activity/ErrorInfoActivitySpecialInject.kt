/*
 * Wraps a Koin lookup as a plain () -> Settings function, so callers obtain the dependency just by
 * calling it; every call repeats the lookup with the stored qualifier and parameters.
 */
package com.dramevik.mid.error.activity

import android.content.ComponentCallbacks
import com.dramevik.mobileid.common.configuration.Settings
import org.koin.android.ext.android.getKoin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

// Resolves Settings from the root Koin scope on behalf of the given component.
class ErrorInfoActivitySpecialInject(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> DefinitionParameters)?
) : () -> Settings {

  /**
   * The opt-in is required because scopeRegistry is marked as internal Koin API.
   */
  @OptIn(KoinInternalApi::class)
  override fun invoke(): Settings =
    callbacks.getKoin().scopeRegistry.rootScope.get(Settings::class, qualifier, parameters)
}
