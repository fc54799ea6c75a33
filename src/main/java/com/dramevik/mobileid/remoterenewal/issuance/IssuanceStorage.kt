package com.dramevik.mobileid.remoterenewal.issuance

/** The issued credential's storage: the same one the app keeps (joined here under the module's name). */
typealias IssuanceStorage = com.dortavan.eid.issuance.IssuanceStorage
