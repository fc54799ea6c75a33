/*
 * Holds the request code shared by startUnlock and its result check.
 */
@file:JvmName("RemoteRenewalAddressFragmentKt")

package com.dramevik.mobileid.remoterenewal.ui.address

const val REQUEST_CODE = 3482
