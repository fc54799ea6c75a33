/*
 * Backs the nearby-devices permission case for one activity by exposing a BluetoothPermission and
 * showing a dialog whose OK button requests it. On error it emits a command to open
 * NearbyDevicesPermissionErrorActivity. Both navigate overloads forward to a private
 * DefaultNavigator, so that command reaches whoever observes navigationCommands.
 */
package com.dramevik.mobileid.permission

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.permission.BluetoothPermission
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

class BluetoothPermissionController(private val activity: Activity, private val settings: Settings) : PermissionController, Navigator {

    private val delegate = DefaultNavigator()
    /**
     * The getter returns the delegate's LiveData, so observers see every command that navigate
     * posts.
     */
    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>> get() = delegate.navigationCommands

    override val permission = BluetoothPermission(activity)

    override fun navigate(directions: NavDirections) = delegate.navigate(directions)

    override fun navigate(command: NavigationCommand) = delegate.navigate(command)

    override fun onDialogShown() {
        NearbyDevicesPermissionDialogBuilder(activity, permission, settings).create().show()
    }

    override fun onError() {
        navigate(NavigationCommand.ToFlow(NearbyDevicesPermissionErrorActivity::class.java))
    }
}
