/*
 * Checks how TransferringViewModel turns a chunks-sent-of-total status into a bar percentage, a
 * percent text and a message. Each value is read from its LiveData right after each update.
 */
package com.dramevik.mobileid.model

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dortavan.eid.R
import com.dramevik.mobileid.common.sdk.AndroidResourcesProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The progress of the response going out over Bluetooth, over the app's resources as Koin gives them. */
@RunWith(AndroidJUnit4::class)
class TransferringViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the progress is the share of chunks sent, and once all (or more) are sent it says the data was sent`() {
        val model = TransferringViewModel(AndroidResourcesProvider(app))

        // 1 of 4 chunks sent gives 25 on the bar and in the percent text.
        model.updateProgress(TransferringViewModel.Status(1, 4))
        assertEquals(25, model.progressBar.value)
        assertEquals(app.getString(R.string.transferring_percent, 25), model.progressText.value)
        assertEquals(app.getString(R.string.transferring_message), model.messageText.value)

        // More chunks sent than the total still shows a full bar, with the percent text emptied
        // and the finish message shown.
        model.updateProgress(TransferringViewModel.Status(5, 4))
        assertEquals(100, model.progressBar.value)
        assertEquals("", model.progressText.value)
        assertEquals(app.getString(R.string.transferring_message_finish), model.messageText.value)
    }
}
