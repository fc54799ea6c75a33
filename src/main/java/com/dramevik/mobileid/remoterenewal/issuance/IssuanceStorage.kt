package com.dramevik.mobileid.remoterenewal.issuance

/** The issued credential kept in the issuance files: the same storage the Real ID module reads. */
typealias IssuanceStorage = com.dramevik.mobileid.realid.issaunce.IssuanceStorage
