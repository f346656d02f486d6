/*
 * Keeps track of whether a network is up for this activity and its subclasses. onCreate checks the
 * ACCESS_NETWORK_STATE permission and either asks for it or registers a connectivity callback. The
 * callback writes availability into an atomic flag, isNetworkAvailable reads that flag, and
 * onDestroy unregisters the callback. When the permission is granted, the result handler runs the
 * check again, and this time it registers.
 */
package gov.ks.kaohsiungbus.ui

import android.Manifest
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import java.util.concurrent.atomic.AtomicBoolean

open class NetworkActivity : BaseActivity(), NetworkActivityInteraction {
    companion object {
        /**
         * Request code that onRequestPermissionsResult matches, so only answers to this permission
         * request lead to registration.
         */
        const val PERMISSIONS_REQUEST_ACCESS_NETWORKSTATE_FROM_requireRegisterNetworkStatusCallback = 1001
    }

    /**
     * Starts false, so isNetworkAvailable reports no network until onAvailable fires. It is atomic
     * because the callback can run on a different thread from the callers that read it.
     */
    private val isNetworkAvailable = AtomicBoolean(false)
    //check network status
    private val networkCallback: ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isNetworkAvailable.set(true)
            }

            // Clears the flag when the tracked network goes away.
            override fun onLost(network: Network) {
                isNetworkAvailable.set(false)
            }
        }
    private val connectivityManager: ConnectivityManager by lazy {
        // API 23 and up use the typed getSystemService overload; older levels look the service up
        // by name and cast it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getSystemService(ConnectivityManager::class.java)
        } else {
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireRegisterNetworkStatusCallback()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterNetworkStatusCallback()
    }

    private fun unregisterNetworkStatusCallback(){
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    private fun requireRegisterNetworkStatusCallback() {
        // Without the permission, a request is made and registration waits for
        // onRequestPermissionsResult; with it, the callback is registered at once.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_NETWORK_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 如果尚未授權
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_NETWORK_STATE
                ),
                PERMISSIONS_REQUEST_ACCESS_NETWORKSTATE_FROM_requireRegisterNetworkStatusCallback
            )
        } else {
            registerNetworkStatusCallback()
        }
    }

    private fun registerNetworkStatusCallback() {
        // API 24 and up follow only the system default network; older levels register with a
        // request built from the builder's default capabilities.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            val request = NetworkRequest.Builder().build()
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Registers only when there is a single granted result with this activity's request code;
        // a denial leaves the flag at false.
        if (grantResults.size == 1
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && requestCode == PERMISSIONS_REQUEST_ACCESS_NETWORKSTATE_FROM_requireRegisterNetworkStatusCallback
        ) {
            requireRegisterNetworkStatusCallback()
        }
    }

    override fun isNetworkAvailable(): Boolean {
        return isNetworkAvailable.get()
    }
}
