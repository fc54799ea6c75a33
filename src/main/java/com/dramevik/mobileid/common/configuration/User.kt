/*
 * Gives the user's id; IssuanceEncryption uses it as additional authenticated data.
 */
package com.dramevik.mobileid.common.configuration

interface User {
    val userId: String
}
