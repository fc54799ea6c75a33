/*
 * Koin definition for the PDF417Data type that returns a PDF417DataProvider wrapping the
 * IssuanceStorage resolved from the scope, so callers asking for PDF417Data get this
 * implementation.
 */
package com.dortavan.eid.di

import com.dramevik.mobileid.documentrenderer.model.PDF417Data
import com.dortavan.eid.document.PDF417DataProvider
import com.dortavan.eid.issuance.IssuanceStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Provides PDF417 data backed by the issuance storage. */
public object PDF417DataDefinition : Function2<Scope, DefinitionParameters, PDF417Data> {
  public override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PDF417Data {
    val issuanceStorage: IssuanceStorage = scope.get<IssuanceStorage>(null, null)

    // The definition parameters are unused.
    return PDF417DataProvider(issuanceStorage)
  }
}
