/*
 * Supplies Koin with a PhotoStore built from whatever RealIDModule.photoCryptoFiles returns for
 * the resolving scope, leaving the parameters unused.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.store.PhotoStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RealIDModulePhotoStoreDefinition : Function2<Scope, DefinitionParameters, PhotoStore> {
    override fun invoke(scope: Scope, params: DefinitionParameters): PhotoStore = PhotoStore(RealIDModule.photoCryptoFiles(scope))
}
