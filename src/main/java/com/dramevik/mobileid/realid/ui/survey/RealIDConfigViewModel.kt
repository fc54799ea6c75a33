/*
 * Loads the survey configuration for the stored jurisdiction and exposes its survey URL to the
 * screen. On failure it emits a failure event and navigates back, with navigation handled by the
 * delegated DefaultNavigator.
 */
package com.dramevik.mobileid.realid.ui.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.models.Result
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.issaunce.IssuanceRepository
import com.dramevik.mobileid.realid.service.ConfigService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealIDConfigViewModel(
    private val issuanceRepository: IssuanceRepository,
    private val configService: ConfigService
) : ViewModel(),
    Navigator by DefaultNavigator() {


    /**
     * Emits the failure event before issuing the back command.
     */
    private fun failure() {
        failure.emit()
        navigate(NavigationCommand.Back)
    }

    /**
     * Carries no data; observers learn only that the config load failed.
     */
    val failure = MutableLiveData<LiveDataEvent<Unit>>()

    private val _surveyUrl = MutableLiveData<String>()
    val surveyUrl: LiveData<String>
        get() = _surveyUrl

    fun getConfig() = viewModelScope.launch {
        // Both the jurisdiction lookup and the config request run on Dispatchers.IO, and the
        // result is handled back on the main dispatcher of viewModelScope.
        when (val configResult =
            withContext(Dispatchers.IO) { configService.getConfig(issuanceRepository.getJurisdictionId()) }) {
            is Result.Success -> {
                // Setting value directly is valid because this runs on the main thread.
                _surveyUrl.value = configResult.data.survey
            }
            is Result.Failure -> {
                failure()
            }
        }
    }

}
