/*
 * Registers nine definitions in a Koin module's root scope, each built the same way: make options
 * from two false flags, wrap a definition object in a BeanDefinition keyed by class with no
 * qualifier, then add it to the module's definition set. Eight are factories, which give a new
 * instance on each lookup; UnenrollService is the single exception and is shared. Seven of the
 * factories are also flagged as view models so Koin's androidx view model lookup can find them;
 * the EventBusHelper factory is not flagged.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.main.ui.DocumentMenuViewModel
import com.dramevik.mobileid.main.ui.DocumentViewModel
import com.dramevik.mobileid.main.ui.remoterenewal.ExpirationViewModel
import com.dortavan.eid.activity.info.UnenrollService
import com.dortavan.eid.document.DocumentRenderViewModel
import com.dortavan.eid.document.NotificationsViewModel
import com.dortavan.eid.ui.profile.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

/**
 * Registers the main screen view models as factories, plus the event bus helper
 * (factory) and the unenroll service (single).
 */
public object MainModule : Function1<Module, Unit> {
  /**
   * Called with the module being built; it only appends definitions and returns nothing.
   */
  public override operator fun invoke(module: Module) {
    val singleInstanceCreatedAtStart: Boolean = false
    val override: Boolean = false
    var definition = DocumentMenuDefinition
    // With both flags false, nothing is created eagerly and no override of an existing definition
    // is requested.
    var options = module.makeOptions(singleInstanceCreatedAtStart, override)
    // No qualifier (null) and no secondary types (empty list), so lookups match on
    // DocumentMenuViewModel alone; Kind.Factory builds a fresh instance on every request.
    var beanDefinition = BeanDefinition(module.rootScope,
        DocumentMenuViewModel::class, null, definition, Kind.Factory, emptyList(), options)

    module.definitions.addDefinition(beanDefinition)
    // Marks the definition as a view model so that Koin's androidx viewModel lookup accepts it.
    beanDefinition.setIsViewModel()

    val singleInstanceCreatedAtStart1: Boolean = false
    val override1: Boolean = false
    val definition1 = DocumentDefinition
    val options1 = module.makeOptions(singleInstanceCreatedAtStart1, override1)
    val beanDefinition1 = BeanDefinition(module.rootScope, DocumentViewModel::class, null,
        definition1, Kind.Factory, emptyList(), options1)

    module.definitions.addDefinition(beanDefinition1)
    beanDefinition1.setIsViewModel()

    val singleInstanceCreatedAtStart2: Boolean = false
    val override2: Boolean = false
    val definition2 = DocumentRenderDefinition
    val options2 = module.makeOptions(singleInstanceCreatedAtStart2, override2)
    val beanDefinition2 = BeanDefinition(module.rootScope, DocumentRenderViewModel::class, null,
        definition2, Kind.Factory, emptyList(), options2)

    module.definitions.addDefinition(beanDefinition2)
    beanDefinition2.setIsViewModel()

    val singleInstanceCreatedAtStart3: Boolean = false
    val override3: Boolean = false
    val definition3 = NotificationsDefinition
    val options3 = module.makeOptions(singleInstanceCreatedAtStart3, override3)
    val beanDefinition3 = BeanDefinition(module.rootScope, NotificationsViewModel::class, null,
        definition3, Kind.Factory, emptyList(), options3)

    module.definitions.addDefinition(beanDefinition3)
    beanDefinition3.setIsViewModel()

    val singleInstanceCreatedAtStart4: Boolean = false
    val override4: Boolean = false
    // EventBusHelper is a plain factory that is not marked as a view model, so each injection gets
    // a new helper.
    val definition4 = EventBusDefinition
    val options4 = module.makeOptions(singleInstanceCreatedAtStart4, override4)
    val beanDefinition4 = BeanDefinition(module.rootScope, EventBusHelper::class, null,
        definition4, Kind.Factory, emptyList(), options4)

    module.definitions.addDefinition(beanDefinition4)

    val singleInstanceCreatedAtStart5: Boolean = false
    val override5: Boolean = false
    val definition5 = ProfileDefinition
    val options5 = module.makeOptions(singleInstanceCreatedAtStart5, override5)
    val beanDefinition5 = BeanDefinition(module.rootScope, ProfileViewModel::class, null,
        definition5, Kind.Factory, emptyList(), options5)

    module.definitions.addDefinition(beanDefinition5)
    beanDefinition5.setIsViewModel()

    val singleInstanceCreatedAtStart6: Boolean = false
    val override6: Boolean = false
    val definition6 = MainProfileDefinition
    val options6 = module.makeOptions(singleInstanceCreatedAtStart6, override6)
    // This is a second ProfileViewModel class from another package; its KClass differs from the
    // one registered above, so both registrations coexist without a qualifier.
    val beanDefinition6 = BeanDefinition(module.rootScope,
        com.dramevik.mobileid.main.ui.profile.ProfileViewModel::class, null,
        definition6, Kind.Factory, emptyList(), options6)

    module.definitions.addDefinition(beanDefinition6)
    beanDefinition6.setIsViewModel()

    val singleInstanceCreatedAtStart7: Boolean = false
    val override7: Boolean = false
    val definition7 = UnenrollDefinition
    val options7 = module.makeOptions(singleInstanceCreatedAtStart7, override7)
    // The only Kind.Single here: one UnenrollService is created on first request and shared by all
    // later lookups in the root scope; it is not a view model.
    val beanDefinition7 = BeanDefinition(module.rootScope, UnenrollService::class, null,
        definition7, Kind.Single, emptyList(), options7)

    module.definitions.addDefinition(beanDefinition7)

    val singleInstanceCreatedAtStart8: Boolean = false
    val override8: Boolean = false
    val definition8 = ExpirationDefinition
    val options8 = module.makeOptions(singleInstanceCreatedAtStart8, override8)
    // ExpirationDefinition builds this view model, which is registered as a factory like the
    // document view models.
    val beanDefinition8 = BeanDefinition(module.rootScope, ExpirationViewModel::class, null,
        definition8, Kind.Factory, emptyList(), options8)

    module.definitions.addDefinition(beanDefinition8)
    beanDefinition8.setIsViewModel()
  }
}
