package com.dramevik.mid.requests.cancellation

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.http.ApiProvider
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Asks the backend whether the account is still active and, when it was locked or its device removed,
 * leads the user to the screen that says so.
 */
class CancellationService(
    private val cache: Cache,
    apiProvider: ApiProvider,
    private val navigator: Navigator,
    private val settings: Settings,
) {
    private val api: StatusApi by lazy { apiProvider.createService(StatusApi::class.java) }

    /** The status of the last check, ACTIVE when none was made. */
    val lastStatus: Status
        get() = cache[STATUS_KEY]?.let { stored -> Status.values().firstOrNull { it.name == stored } } ?: Status.ACTIVE

    /**
     * Fetches the account status; a status other than the last one stored is acted on once.
     *
     * @return the status the backend answered
     */
    suspend fun checkForStatusUpdates(): Status {
        val status = withContext(Dispatchers.IO) { api.status(settings.user.userId).status }
        if (status != lastStatus) {
            cache[STATUS_KEY] = status.name
            when (status) {
                Status.LOCKED -> navigator.showAccountLocked()
                Status.CANCELLED -> navigator.showDeviceRemoved()
                Status.ACTIVE -> navigator.showAccountActive()
            }
        }
        return status
    }

    enum class Status { ACTIVE, LOCKED, CANCELLED }

    /** Where the user is taken when the account status changes. */
    interface Navigator {
        fun showAccountLocked()
        fun showDeviceRemoved()
        fun showAccountActive()
    }

    interface StatusApi {
        @GET("users/{userId}/status")
        suspend fun status(@Path("userId") userId: String): AccountStatus
    }

    data class AccountStatus(@SerializedName("status") val status: Status)

    private companion object {
        const val STATUS_KEY = "account_status"
    }
}
