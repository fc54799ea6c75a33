/*
 * Finds the components that resolve the registration intent, keeps only those from the app's own
 * package, and enqueues that intent to each one as JobIntentService work. Job IDs come from the
 * JobIDProvider, which returns the same ID for a class name on later calls.
 */
package com.dramevik.mobileid.common.features.actions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.dramevik.mobileid.common.intents.IntentResolver

class FeatureRegistrationAction(
    @JvmField val intentResolver: IntentResolver,
    @JvmField val jobIDProvider: JobIDProvider
) {

    fun execute(context: Context) {
        val intent = Intent(FEATURE_ACTION_REGISTER)
        intentResolver.getComponentsName(intent)
            .filter { it.packageName == context.packageName }
            .forEach {
                val componentName = ComponentName(it.packageName, it.name)
                JobIntentService.enqueueWork(context, componentName, jobIDProvider.get(componentName), intent)
            }
    }

    companion object {

        const val PERMISSION_BIND_JOB_SERVICE = ""
        const val FEATURE_ACTION_REGISTER = ""

        @JvmStatic
        fun create(context: Context): FeatureRegistrationAction {
            return FeatureRegistrationAction(
                IntentResolver(context.packageManager),
                JobIDProvider()
            )
        }
    }
}
