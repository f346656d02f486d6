package gov.ks.kaohsiungbus

import com.google.firebase.FirebaseApp
import stubs.StandInServer

/**
 * The app as Robolectric (the host here) starts it for every test: Robolectric takes a Test<Application>
 * class of the application's package in place of the application. On a device FirebaseInitProvider
 * initialises Firebase before Application.onCreate, which Robolectric does not do; and the servers'
 * setting points at the stand-in server.
 */
class TestKaohsiungBus : KaohsiungBus() {
    override fun onCreate() {
        server
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }

    companion object {
        val server: StandInServer by lazy { StandInServer().start(setHostProperty = true) }
    }
}
