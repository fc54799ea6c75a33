/*
 * Creates the four IPV submission services once, when the instance is built, from the provider's
 * client current at that time.
 */
package com.dortavan.eid.registration.ipv.submission

import com.dortavan.eid.registration.ipv.model.IpvProvider
import com.dortavan.eid.registration.ipv.transaction.TransactionApi

/** The IPV services the submissions are sent through. */
class IpvSubmissionApiProvider(provider: IpvProvider) {
    /**
     * Created eagerly, so these fields keep the services of the client current at construction,
     * even after the provider's url is set again.
     */
    val transactionApi: TransactionApi = provider.createService(TransactionApi::class.java)
    val phoneSubmissionApi: PhoneSubmissionApi = provider.createService(PhoneSubmissionApi::class.java)
    val emailSubmissionApi: EmailSubmissionApi = provider.createService(EmailSubmissionApi::class.java)
    val fabricPackageSubmissionApi: FabricPackageSubmissionApi =
        provider.createService(FabricPackageSubmissionApi::class.java)
}
