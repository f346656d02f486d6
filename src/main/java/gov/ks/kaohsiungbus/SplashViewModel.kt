/*
 * Prepares the app at splash time by launching separate coroutines on the IO dispatcher: one
 * obtains a token and posts it to the injected shared jwt LiveData, one refreshes splash data, one
 * loads the first splash image URL, and one seeds default favorite categories on first run. The
 * launches in init only start the jobs, so they run concurrently and finish in no fixed order.
 * initStatus becomes true once first-run setup is done or was already done; splashImgUrl stays
 * empty until a URL arrives.
 */
package gov.ks.kaohsiungbus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.model.repository.FavoriteRepository
import gov.ks.kaohsiungbus.model.repository.PreferencesRepository
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository
import gov.ks.kaohsiungbus.model.repository.SplashRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel @Inject constructor(
    private val serverStatusRepository: ServerStatusRepository,
    private val preferencesRepository: PreferencesRepository,
    private val splashRepository: SplashRepository,
    private val favoriteRepository: FavoriteRepository,
    @Named("jwt") private val jwt: MutableLiveData<String>
) : BaseViewModel() {

    private val _initStatus = MutableLiveData<Boolean>()
    val initStatus: LiveData<Boolean> = _initStatus

    private val _splashImgUrl = MutableLiveData<String>()
    val splashImgUrl: LiveData<String> = _splashImgUrl

    init {
        // Both values are set synchronously before any job starts, so observers first see false
        // and an empty string.
        _initStatus.value = false
        _splashImgUrl.value = ""
        jwtAuth()
        checkSplashImg()
        getSplashImg()
        checkInit()
    }


    private fun jwtAuth(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = serverStatusRepository.jwtAuth()
                // postValue is needed because this runs on an IO thread; the jwt LiveData is
                // injected by name, so any other holder of it sees the new token.
                jwt.postValue(token)
            } catch (e: java.lang.Exception) {
                // On failure the error is only logged and jwt keeps whatever value it had.
                Timber.e(e)
            }
        }
    }

    fun checkInit(){
        // When already initialized the value is set directly on the calling thread, so during init
        // observers get true without waiting for a coroutine.
        if (preferencesRepository.isInitialized()) {
            _initStatus.value = true
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                initDefaultFavoriteCategory(favoriteRepository)
                // Runs after seeding even if seeding failed, because initDefaultFavoriteCategory
                // catches and logs its own exceptions, so a failed insert is not retried on later
                // launches.
                preferencesRepository.setInitialized()
                _initStatus.postValue(true)

            }
        }
    }

    //檢查SplashImg資訊
    fun checkSplashImg() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                splashRepository.checkSplash()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    }

    fun getSplashImg() {
        viewModelScope.launch(Dispatchers.IO) {
            // An empty URL list posts nothing, leaving the initial empty string; exceptions here
            // are not caught.
            splashRepository.fetchSplashesUrl().firstOrNull()?.let {
                _splashImgUrl.postValue(it)
            }
        }
    }

    //初始化我的最愛分類
    suspend fun initDefaultFavoriteCategory(repository: FavoriteRepository) {
        try {
            val categories = listOf(
                FavoriteCategory(0L, "all", 5, true, false),
                FavoriteCategory(0L, "goToWork", 1, true, false),
                FavoriteCategory(0L, "offWork", 2, true, false),
                FavoriteCategory(0L, "journey", 3, true, false),
                FavoriteCategory(0L, "custom", 4, true, true)
            )
            // All five categories go to the repository in one call; each uses 0L as its first
            // argument.
            repository.addFavoriteCategories(categories)
        } catch (e: Exception){
            Timber.e(e)
        }

    }

}
