/*
 * Runs the holder side of an ISO 18013-5 presentation. onCreate builds the device engagement from
 * a fresh key pair and a random-UUID GATT service, then shows it as a QR code. Once Bluetooth
 * permissions are granted, it starts an MdlServer given the SHA-256 of the engagement's CBOR. The
 * first incoming message establishes the session and later ones carry session data; the decrypted
 * request is kept in pendingRequest and shown for review. onChangeStatus is the single switch that
 * fragments and the transfer code use to move the flow: accepting builds, encrypts and sends the
 * response, declining sends an error, and each path ends on a success or declined info screen.
 */
package com.dramevik.mid.iso18013.ui

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.iso18013.response.AssetsDataItemProvider
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.encryption.keys.EllipticCurveSpec
import com.dramevik.mobileid.common.encryption.keys.KeyStore
import com.dramevik.mobileid.common.encryption.keys.KeyType
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.iso18013.cbor.cborDecoded
import com.dramevik.mobileid.iso18013.cbor.cborEncoded
import com.dramevik.mobileid.iso18013.communication.ResponseProvider
import com.dramevik.mobileid.iso18013.communication.SessionEncryption
import com.dramevik.mobileid.iso18013.connection.bluetooth.Bluetooth
import com.dramevik.mobileid.iso18013.connection.bluetooth.ConnectionListener
import com.dramevik.mobileid.iso18013.connection.bluetooth.MdlGattService
import com.dramevik.mobileid.iso18013.connection.bluetooth.data.State
import com.dramevik.mobileid.iso18013.connection.bluetooth.server.MdlServer
import com.dramevik.mobileid.iso18013.engagment.DeviceEngagementProvider
import com.dramevik.mobileid.iso18013.model.IsoAttributes
import com.dramevik.mobileid.iso18013.model.dataTransfer.SessionData
import com.dramevik.mobileid.iso18013.model.dataTransfer.SessionEstablishment
import com.dramevik.mobileid.iso18013.model.engagment.DeviceEngagement
import com.dramevik.mobileid.iso18013.model.request.Request
import com.dramevik.mobileid.iso18013.model.response.DeviceAuth
import com.dramevik.mobileid.iso18013.model.response.Response
import com.dramevik.mobileid.iso18013.model.response.ResponseError
import com.dramevik.mobileid.model.TransferringViewModel
import com.dramevik.mobileid.permission.BluetoothPermissionProvider
import com.dramevik.mobileid.permission.RequestPermissionController
import com.dramevik.mobileid.privacy.response.AttributesResponseViewModel
import com.dortavan.eid.R
import com.dortavan.eid.databinding.ActivityIsoBinding
import com.dortavan.eid.issuance.IssuanceStorage
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.security.MessageDigest
import java.util.UUID

/**
 * Shares the licence with a reader (ISO 18013-5): shows the device engagement as a QR code, serves
 * the session over Bluetooth LE, asks the holder about the reader's request, then sends the
 * encrypted response.
 */
class IsoActivity : AppCompatActivity(), IsoFragmentListener {

    /**
     * ENGAGEMENT, REQUEST and TRANSFERRING swap fragments, ACCEPTED and DECLINED start sending,
     * and SUCCESS and ERROR leave for an info screen.
     */
    enum class Status { ENGAGEMENT, REQUEST, ACCEPTED, DECLINED, TRANSFERRING, SUCCESS, ERROR }

    private val settings: Settings by inject()
    private val issuanceStorage: IssuanceStorage by inject()
    private val cache: Cache by inject()
    private val deviceEngagementProvider: DeviceEngagementProvider by inject()
    private val review: AttributesResponseViewModel by viewModel()

    /**
     * One pair per activity instance: its public key goes into the engagement and the session uses
     * the same pair, so both must come from this one instance.
     */
    private val deviceKeyPair = SessionEncryption.generateDeviceKeyPair()
    /**
     * A new random service UUID per activity instance; the same service object is put in the
     * engagement and served by MdlServer.
     */
    private val service = MdlGattService.mDL(UUID.randomUUID())
    private lateinit var engagement: DeviceEngagement
    private lateinit var permissions: RequestPermissionController
    private var server: MdlServer? = null
    /**
     * True only if Bluetooth was on when the server was last started; while it is false, onResume
     * starts the server again.
     */
    private var serverRunning = false
    private var session: SessionEncryption? = null
    /**
     * Kept after establishment because DeviceAuth in respond needs the same transcript the session
     * was built from.
     */
    private var sessionTranscript: co.nstant.`in`.cbor.model.DataItem? = null
    /**
     * Set by receive; without it, REQUEST and ACCEPTED do nothing.
     */
    private var pendingRequest: Request? = null
    /**
     * A single instance, so send posts progress to the same fragment that TRANSFERRING shows.
     */
    private val transferringFragment by lazy { IsoTransferringFragment() }

    private val listener = object : ConnectionListener {
        override fun onConnected() = Log.d(TAG, "")

        override fun onDataReceived(data: ByteArray) {
            // Moves the work into the activity's lifecycle scope, so receive runs on the main
            // thread and is cancelled with the activity.
            lifecycleScope.launch { receive(data) }
        }

        override fun onStateChanged(state: Byte) {
            // Only the END state closes the screen, and the finish is posted to the UI thread.
            if (state == State.END.value) runOnUiThread { finish() }
        }

        override fun onDisconnected() = Log.d(TAG, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityIsoBinding.inflate(layoutInflater).root)
        engagement = deviceEngagementProvider.getDeviceEngagement(
            SessionEncryption.toCoseKey(deviceKeyPair.public),
            service
        )
        showFragment(IsoEngagementFragment.show(qrCode(engagement)))
        permissions = BluetoothPermissionProvider.provide(this, settings)
        // The server starts only once permission is granted; the answer to a system prompt comes
        // back through onRequestPermissionsResult.
        permissions.requestPermissions { startServer() }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant starts the server and a refusal closes the screen.
        this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults, { startServer() }, { finish() })
    }

    /** Back from switching Bluetooth on: the server starts now. */
    override fun onResume() {
        super.onResume()
        // Does nothing before startServer has created a server, or while it is marked as running.
        server?.takeIf { !serverRunning }?.let(::startWhenBluetoothIsOn)
    }

    override fun onDestroy() {
        super.onDestroy()
        // runBlocking because onDestroy cannot suspend, so stop completes before this returns.
        server?.let { runBlocking { it.stop() } }
    }

    override fun onChangeStatus(status: Status) {
        when (status) {
            Status.ENGAGEMENT -> showFragment(IsoEngagementFragment.show(qrCode(engagement)))
            // Flattens every requested element name across all documents and namespaces into one
            // list, e.g. namespaces asking [a, b] and [c] give [a, b, c].
            Status.REQUEST -> pendingRequest?.let { request ->
                showFragment(IsoResponseFragment.show(request.docRequests.flatMap { it.nameSpaces.values.flatten() }))
            }
            // Ignored when no request has arrived.
            Status.ACCEPTED -> pendingRequest?.let { request -> lifecycleScope.launch { respond(request) } }
            Status.DECLINED -> lifecycleScope.launch { decline() }
            Status.TRANSFERRING -> showFragment(transferringFragment)
            Status.SUCCESS -> finishWith(IsoSuccessInfoActivity::class.java)
            Status.ERROR -> finishWith(IsoDeclinedInfoActivity::class.java)
        }
    }

    private fun startServer() {
        // The server gets the SHA-256 of exactly the CBOR bytes that qrCode encodes.
        val engagementHash = MessageDigest.getInstance(SHA_256).digest(engagement.toCbor().cborEncoded)
        val mdlServer = MdlServer(this, service, listener, engagementHash)
        server = mdlServer
        startWhenBluetoothIsOn(mdlServer)
    }

    /** Starts the server, which asks for Bluetooth first when it is off. */
    private fun startWhenBluetoothIsOn(mdlServer: MdlServer) {
        // Records whether Bluetooth is on; start is launched either way.
        serverRunning = Bluetooth(this).isEnabled()
        lifecycleScope.launch { mdlServer.start() }
    }

    /** The first message establishes the session (it carries the reader's key), the next ones are session data. */
    private fun receive(data: ByteArray) {
        try {
            // With no session yet, the message is parsed as a session establishment, and establish
            // creates the session as a side effect; after that, messages are parsed as
            // SessionData.
            val encrypted = session?.let { SessionData.getSessionData(data).data } ?: establish(data)
            // The !! holds because establish has just set session if it was null.
            val decrypted = session!!.decrypt(encrypted)
            // Only the first CBOR item of the decrypted bytes is read as the request.
            pendingRequest = Request.fromCbor(decrypted.cborDecoded.first())
            onChangeStatus(Status.REQUEST)
        } catch (e: Exception) {
            Log.e(TAG, "" + e.message, e)
            onChangeStatus(Status.ERROR)
        }
    }

    private fun establish(data: ByteArray): ByteArray {
        val establishment = SessionEstablishment.getSessionEstablishment(data)
        // Built from this engagement and the reader's key, and stored for DeviceAuth before the
        // session is created from it.
        val transcript = SessionEncryption.sessionTranscript(engagement, establishment.readerKey)
        sessionTranscript = transcript
        session = SessionEncryption(deviceKeyPair, establishment.readerKey, transcript)
        return establishment.data
    }

    private suspend fun respond(request: Request) {
        // Without a session nothing can be encrypted, so nothing is sent and the status does not
        // change.
        val encryption = session ?: return
        onChangeStatus(Status.TRANSFERRING)
        // loadAttributes may return null before issuance; it is passed to the provider as is.
        val dataItemProvider = AssetsDataItemProvider(loadAttributes())
        // What the review marked outside the holder's privacy context is denied.
        val denied = review.attributesResponse.filterNot { it.inScope }.map { it.key }
        // Elements the review marked out of scope get the provider's denied item instead of their
        // value: if x is out of scope, x is answered with getDataDeniedItem and every other
        // element with real data.
        val response = ResponseProvider({ if (it.element in denied) dataItemProvider.getDataDeniedItem(it) else dataItemProvider.getDataItem(it) }, dataItemProvider::getMso)
            .provide(request, DeviceAuth.Builder(sessionTranscript!!, encryption.macKey(deviceKey())))
        // Any exception from send ends as ERROR; SUCCESS follows only after send has returned
        // normally.
        if (runCatching { send(response, encryption) }.isSuccess) onChangeStatus(Status.SUCCESS) else onChangeStatus(Status.ERROR)
    }

    private suspend fun decline() {
        // The error response is sent only if a session exists and its failure is ignored; ERROR
        // follows in every case.
        session?.let { runCatching { send(ResponseProvider.provideError(ResponseError.GENERAL_ERROR), it) } }
        onChangeStatus(Status.ERROR)
    }

    private suspend fun send(response: Response, encryption: SessionEncryption) {
        val mdlServer = server ?: return
        try {
            // The encoded response is encrypted with the session and wrapped as SessionData before
            // it goes out.
            val message = SessionData(encryption.encrypt(response.toCbor().cborEncoded)).getCborEncoded()
            // Each progress callback is posted, not set, so it may arrive from any thread.
            mdlServer.send(message) { sent, count ->
                transferringFragment.status.postValue(TransferringViewModel.Status(sent, count))
            }
            // end is called only after send has returned.
            mdlServer.end()
        } catch (e: Exception) {
            Log.e(TAG, "" + e.message, e)
            // Rethrown so that respond reports ERROR.
            throw e
        }
    }

    /** The device authentication key: the key pair whose public key the app gave for its document (MSO deviceKey). */
    private fun deviceKey() = KeyStore(cache, EllipticCurveSpec.CurveP256).keyPair(KeyType.enc).private

    /** The issued data in the ISO 18013-5 form, from the issued document; none before issuance. */
    private fun loadAttributes(): IsoAttributes? = issuanceStorage.isoAttributes

    private fun qrCode(engagement: DeviceEngagement): String =
        QR_CODE_PREFIX + Base64.encodeToString(engagement.toCbor().cborEncoded, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

    private fun showFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets status changes replace the fragment even after the
        // activity's state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commitAllowingStateLoss()
    }

    private fun finishWith(next: Class<*>) {
        // The next screen is started before this one finishes, so the flow continues there.
        startActivity(Intent(this, next))
        finish()
    }

    private companion object {
        const val TAG = "IsoActivity"
        const val SHA_256 = "SHA-256"
        const val QR_CODE_PREFIX = "mdoc:"
    }
}
