/*
 * Gives a permission flow its permission, dialog callback and error callback.
 */
package com.dramevik.mobileid.permission

import com.dramevik.mobileid.common.permission.Permission

interface PermissionController {
    val permission: Permission
    fun onDialogShown()
    fun onError()
}
