/*
 * Carries out navigation commands on the screen. observeNavigation subscribes a fragment or
 * activity to a Navigator's commands, and each command reaches one private dispatcher. That
 * dispatcher uses the NavController for moves inside the graph and the Activity for finishing or
 * starting activities. The NavController is passed as a lambda, so commands that need none
 * (FinishFlow, ToFlow, ToUri) never look one up.
 */
@file:JvmName("NavigationExtensions")

package com.dramevik.mobileid.core.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.dramevik.mobileid.common.events.EventObserver

/**
 * Carries out the navigations of [viewModel] while [owner] (a fragment or an activity) is alive.
 */
fun observeNavigation(viewModel: Navigator, owner: LifecycleOwner) {
    // An owner that is neither a Fragment nor an Activity is subscribed but ignores every command.
    viewModel.navigationCommands.observe(owner, EventObserver { command ->
        when (owner) {
            is Fragment -> owner.navigate(command)
            is Activity -> owner.navigate(command)
        }
    })
}

/**
 * The JvmName keeps this extension's Java signature from clashing with the top-level function of
 * the same name and parameters.
 */
@JvmName("observeNavigationOf")
fun Navigator.observeNavigation(owner: LifecycleOwner) = observeNavigation(this, owner)

fun Fragment.navigate(command: NavigationCommand) {
    // A fragment runs commands on its activity but uses the controller of its own navigation host.
    requireActivity().navigate(command) { findNavController() }
}

private fun Activity.navigate(command: NavigationCommand) {
    // The first NavHostFragment among the activity's fragments is used; a non-FragmentActivity, or
    // one without a host, throws only when a command needs the controller.
    navigate(command) {
        (this as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<NavHostFragment>()?.firstOrNull()?.navController
            ?: throw IllegalStateException("$this has no navigation host")
    }
}

private fun Activity.navigate(command: NavigationCommand, navController: () -> NavController) {
    // Back with nothing left to pop finishes the activity; BackTo keeps the target destination on
    // the stack (inclusive is false).
    when (command) {
        is NavigationCommand.To -> navController().navigate(command.directions)
        is NavigationCommand.Back -> if (!navController().popBackStack()) finish()
        is NavigationCommand.BackTo -> navController().popBackStack(command.destinationId, false)
        is NavigationCommand.FinishFlow -> finish()
        is NavigationCommand.ToFlow -> startActivity(Intent(this, command.activity))
        is NavigationCommand.ToUri -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(command.uri.toString())))
    }
}
