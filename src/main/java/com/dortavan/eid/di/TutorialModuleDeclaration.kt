/*
 * Registers OnBoardingTutorialSteps as a Koin single by building its BeanDefinition by hand rather
 * than through the DSL, with a factory lambda that pulls ConfigurationProvider and the Android
 * context from the requesting scope.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.configuration.ConfigurationProvider
import com.dortavan.eid.ui.onboarding.OnBoardingTutorialSteps
import kotlin.reflect.KClass
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Registers OnBoardingTutorialSteps as a singleton in the module's root scope.
object TutorialModuleDeclaration : Function1<Module, Unit> {
  override operator fun invoke(module: Module) {
    val functionBody: (Scope, DefinitionParameters) -> OnBoardingTutorialSteps = { scope: Scope, _: DefinitionParameters ->
      run {
        // The null qualifier and null parameters resolve the unqualified ConfigurationProvider.
        val configurationProvider = scope.get<ConfigurationProvider>(ConfigurationProvider::class, null, null)
        // Needs androidContext to have been set when Koin started.
        OnBoardingTutorialSteps(configurationProvider, scope.androidContext())
      }
    }
    val qualifier: Qualifier? = null
    // Override and start-up creation are both off, so the instance is built on first request.
    val options: Options = module.makeOptions(false, false)
    // With no secondary types, the bean resolves only as OnBoardingTutorialSteps.
    val secondaryTypes: List<KClass<*>> = emptyList<KClass<out OnBoardingTutorialSteps>>()
    val instanceFactory: BeanDefinition<OnBoardingTutorialSteps> = BeanDefinition<OnBoardingTutorialSteps>(module.rootScope, OnBoardingTutorialSteps::class, qualifier, functionBody, Kind.Single, secondaryTypes, options)
    module.definitions.addDefinition(instanceFactory)
  }
}
