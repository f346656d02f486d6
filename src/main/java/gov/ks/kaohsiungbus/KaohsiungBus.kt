/*
 * Sets up the app at startup: once Hilt has filled the injected fields in super.onCreate(),
 * onCreate builds a RouteViewModel and a StationViewModel in this application's own
 * ViewModelStore, plants a Timber tree chosen by build type, and requests the Firebase messaging
 * token. A fetched token goes to setFCMToken, which saves it and re-sends the stored notifies on
 * an IO coroutine. CrashlyticsTree forwards warning-level and higher log calls to Crashlytics.
 */
package gov.ks.kaohsiungbus

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.asFlow
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.HiltAndroidApp
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BusTypeQuery
import gov.ks.kaohsiungbus.model.pojo.room.Notify
import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository
import gov.ks.kaohsiungbus.model.repository.NotifyRepository
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.ui.RouteViewModel
import gov.ks.kaohsiungbus.ui.RouteViewModelFactory
import gov.ks.kaohsiungbus.ui.StationViewModel
import gov.ks.kaohsiungbus.ui.StationViewModelFactory
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implementing ViewModelStoreOwner lets the application hold view models that are not tied to any
 * activity.
 */
@HiltAndroidApp
open class KaohsiungBus : Hilt_KaohsiungBus(), ViewModelStoreOwner {

    @Inject
    @Named("routes")
    lateinit var routes: MutableLiveData<Map<Int, BusRoute>>

    @Inject
    @Named("stations")
    lateinit var stations: MutableLiveData<Map<Int, BusStation>>

    @Inject
    @Named("busTypeMap")
    lateinit var busTypeMap: MutableMap<String, BusTypeQuery.BusType>

    @Inject
    lateinit var repository: PreferencesRepository

    @Inject
    lateinit var notifyRepository: NotifyRepository

    @Inject
    lateinit var routeNotifyRepository: RouteNotifyRepository

    @Inject
    lateinit var routeRepository : RouteRepository

    /**
     * Assigned in onCreate; reading either view model before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stationViewModel: StationViewModel

    lateinit var routeViewModel: RouteViewModel

    /**
     * Created on the first getViewModelStore call and kept for the life of the application, so
     * later ViewModelProvider lookups of the same class return the same instance.
     */
    private val appViewModelStore: ViewModelStore by lazy {
        ViewModelStore()
    }

    override fun onCreate() {
        // Must run first: Hilt injects the @Inject fields here, and the factories below read
        // routeRepository, routes, stations and busTypeMap.
        super.onCreate()
        routeViewModel =
            ViewModelProvider(
                this,
                RouteViewModelFactory(routeRepository, routes)
            ).get(RouteViewModel::class.java)
        stationViewModel = ViewModelProvider(
            this, StationViewModelFactory(
                routeRepository,
                stations, busTypeMap
            )
        ).get(StationViewModel::class.java)
        if (BuildConfig.DEBUGGABLE) {
            Timber.plant(Timber.DebugTree())
        } else {
            Timber.plant(CrashlyticsTree())
        }
        // Trees are planted before this, so a failed fetch, turned into an exception and caught
        // below, reaches the chosen tree through Timber.e; a successful task with a null result
        // does nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            try {
                if (task.isSuccessful) {
                    task.result?.let {
                        setFCMToken(it)
                    }
                } else {
                    throw task.exception ?: Exception("task is not success")
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun getViewModelStore(): ViewModelStore {
        return appViewModelStore
    }

    /**
     * Runs on Dispatchers.IO in GlobalScope, so it is not cancelled with any component; the token
     * is stored before the notifies are read and sent.
     */
    private fun setFCMToken(token: String) {
        GlobalScope.launch(Dispatchers.IO) {
            repository.setFCMToken(token)
            // The stored notifies (the first value Room gives); nothing is sent when the list is empty.
            val notifies: List<Notify> = notifyRepository.fetchAllNotify().asFlow().first()
            if (notifies.isNotEmpty()) {
                routeNotifyRepository.updateRemoteNotify(notifies, true)
            }
        }
    }

    class CrashlyticsTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // VERBOSE, DEBUG and INFO are dropped, so only WARN, ERROR and ASSERT calls reach
            // Crashlytics; for example, Timber.w with priority 5 passes.
            if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
                return
            }
            // Each custom key holds one value, so these keep the details of the latest logged call
            // and are attached to later reports.
            FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority)
            FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_TAG, tag ?: "")
            FirebaseCrashlytics.getInstance().setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)
            // Without a throwable the message is wrapped in a new Exception, so a non-fatal report
            // is still recorded.
            if (t == null) {
                FirebaseCrashlytics.getInstance().recordException(Exception(message))
            } else {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }

        companion object {
            private const val CRASHLYTICS_KEY_PRIORITY = "priority"
            private const val CRASHLYTICS_KEY_TAG = "tag"
            private const val CRASHLYTICS_KEY_MESSAGE = "message"
        }
    }
}
