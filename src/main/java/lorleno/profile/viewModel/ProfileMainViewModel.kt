/*
 * Holds the state for a user profile screen and fills it from callback-based user, transaction,
 * config and stats services. Setting uid logs a profile view, and loadProfile then fetches the
 * profile and loads either the coin balance (own profile) or the follow state (anyone else).
 * Inside viewModelScope, each callback call is wrapped in suspendCoroutine so the steps run in
 * sequence. toggleFollow reads the current isFollowing value to pick follow or unfollow, then
 * adjusts the follower count locally on success. Results reach the UI through LiveData, and
 * failures from loadProfile, toggleFollow and deleteVoiceProfile go to the error event.
 */
package lorleno.profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import lorleno.api_service.model.ConfigItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.config.ConfigsApiService
import lorleno.api_service.service.config.IConfigsApiService
import lorleno.api_service.service.stats.IStatsApiService
import lorleno.api_service.service.stats.StatsApiService
import lorleno.api_service.service.transaction.ITransactionApiService
import lorleno.api_service.service.transaction.TransactionApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.utils.SingleLiveEvent

/**
 * Every dependency is a constructor parameter with a default instance, so callers may pass other
 * implementations of the service interfaces.
 */
class ProfileMainViewModel(
    private val userService: IUserApiService = UserApiService(),
    private val authService: AuthService = AuthService,
    private val statsService: IStatsApiService = StatsApiService(),
    private val transactionService: ITransactionApiService = TransactionApiService(),
    private val configsApiService: IConfigsApiService = ConfigsApiService()
):ViewModel() {
    /**
     * Guards loadProfile against overlapping runs; it is only changed through setLoading, so the
     * flag and isProgressLoading stay in step.
     */
    private var isLoading = false
    /**
     * Guards toggleFollow against overlapping requests; both the success path and the catch block
     * clear it.
     */
    private var isFollowProcessing = false

    private fun setLoading(value: Boolean) {
        isLoading = value
        isProgressLoading.postValue(value)
    }

    val userInfo: MutableLiveData<UserInfo> by lazy {
        MutableLiveData<UserInfo>()
    }

    /**
     * The setter logs a view on every assignment, including a repeat of the same uid; a null value
     * logs nothing.
     */
    var uid: String? = null
    set(value) {
        field = value
        logViewProfile()
    }

    /**
     * A null uid is never treated as the signed-in user's profile, even if myUID is also null.
     */
    val isMyProfile: Boolean
    get() {
        return uid != null && uid == authService.myUID
    }

    val isFollowing: MutableLiveData<Boolean> by lazy{
        MutableLiveData<Boolean>()
    }

    val isProgressLoading: MutableLiveData<Boolean> by lazy{
        MutableLiveData<Boolean>()
    }

    val coinAmount: MutableLiveData<Int> by lazy { MutableLiveData() }

    val configItem: MutableLiveData<ConfigItem> by lazy{
        MutableLiveData<ConfigItem>()
    }

    val isVoiceProfileDeleted: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val message = SingleLiveEvent<String>()
    val error = SingleLiveEvent<Throwable>()

    fun loadProfile() {
        // A call made while a load is in flight is dropped, not queued.
        if (isLoading) return
        setLoading(true)
        viewModelScope.launch {
            try {
                val uid = uid ?: throw PillowException("User is null", Throwable("User is null"))
                // The AtomicBoolean lets only the first of onFailure or onResponse resume the
                // coroutine, and any later callback is ignored. If data is null, a PillowException
                // is thrown. If the list is empty, first() throws NoSuchElementException. The
                // catch below posts both to error.
                val userInfo = suspendCoroutine {
                    // the continuation may only be resumed once
                    val isUsed = AtomicBoolean(false)
                    userService.getUserProfile(uid,
                        callback = object : PillowCallback<List<UserInfo>>() {
                            override fun onFailure(e: PillowException) {
                                if (!isUsed.compareAndSet(false, true)) {
                                    return
                                }
                                it.resumeWithException(e)
                            }

                            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                                if (!isUsed.compareAndSet(false, true)) {
                                    return
                                }
                                it.resume(response.data)
                            }
                        }
                    )
                }?.first() ?: throw PillowException("User is null", Throwable("User is null"))
                this@ProfileMainViewModel.userInfo.postValue(userInfo)
                // Loading is cleared once the profile is posted, so the follow-state lookup below
                // runs with isLoading false and another loadProfile may start meanwhile.
                setLoading(false)
                // On one's own profile, the coin balance is fetched instead of the follow state.
                if (isMyProfile) {
                    getCoinAmount()
                    return@launch
                }
                // A signed-out viewer is shown as not following, without a request.
                if (!authService.isLogin()) {
                    isFollowing.postValue(false)
                    return@launch
                }
                // uid is read again because it is a var and may have been changed or cleared while
                // the profile request was suspended; if it is now null, the follow state is posted
                // as null.
                val profileUid = this@ProfileMainViewModel.uid ?: run {
                    isFollowing.postValue(null)
                    return@launch
                }
                // Uses the same single-resume wrapper as the profile request; a failure here
                // reaches the catch block and is posted to error.
                val isFollowing = suspendCoroutine<Boolean> {
                    val isUsed = AtomicBoolean(false)
                    userService.isFollowingThisUser(
                        profileUid,
                        object : PillowCallback<Boolean>() {
                            override fun onFailure(e: PillowException) {
                                if (!isUsed.compareAndSet(false, true)) {
                                    return
                                }
                                it.resumeWithException(e)
                            }

                            override fun onResponse(response: PillowResponse<Boolean>) {
                                if (!isUsed.compareAndSet(false, true)) {
                                    return
                                }
                                it.resume(response.data)
                            }
                        },
                    )
                }
                this@ProfileMainViewModel.isFollowing.postValue(isFollowing)
            } catch (e: Throwable) {
                // Catches request failures and the PillowException thrown for a missing uid or
                // profile. error is set directly because viewModelScope runs on the main
                // dispatcher.
                setLoading(false)
                error.value = e
            }
        }
    }

    /**
     * Failures are ignored, so coinAmount keeps its previous value.
     */
    fun getCoinAmount() {
        transactionService.getCoinAmount(object : PillowCallback<Int>() {
            override fun onFailure(e: PillowException) {}

            override fun onResponse(response: PillowResponse<Int>) {
                coinAmount.postValue(response.data)
            }
        })
    }

    /**
     * Failures are ignored, so configItem keeps its previous value.
     */
    fun fetchAppConfig(appVersion: String) {
        configsApiService.getAppConfigs(
            appVersion,
            callback = object : PillowCallback<ConfigItem>() {
                override fun onFailure(e: PillowException) {
                }

                override fun onResponse(response: PillowResponse<ConfigItem>) {
                    configItem.postValue(response.data)
                }
            })
    }

    fun toggleFollow() {
        if (isFollowProcessing) return
        isFollowProcessing = true
        viewModelScope.launch {
            try {
                // A null isFollowing counts as not following, so the toggle sends a follow
                // request.
                val follow = isFollowing.value == true
                val result = if (follow) {
                    // With no uid, no request is made and result is false, so nothing below
                    // changes.
                    uid?.let { targetUid ->
                        suspendCoroutine {
                            val isUsed = AtomicBoolean(false)
                            userService.unFollowUser(
                                targetUid,
                                callback = object : PillowCallback<Boolean>() {
                                    override fun onFailure(e: PillowException) {
                                        if (!isUsed.compareAndSet(false, true)) {
                                            return
                                        }
                                        it.resumeWithException(e)
                                    }

                                    override fun onResponse(response: PillowResponse<Boolean>) {
                                        if (!isUsed.compareAndSet(false, true)) {
                                            return
                                        }
                                        it.resume(response.data)
                                    }
                                },
                            )
                        }
                    } ?: false

                } else {
                    uid?.let { targetUid ->
                        suspendCoroutine {
                            val isUsed = AtomicBoolean(false)
                            userService.followUser(
                                targetUid,
                                callback = object : PillowCallback<Boolean>() {
                                    override fun onFailure(e: PillowException) {
                                        if (!isUsed.compareAndSet(false, true)) {
                                            return
                                        }
                                        it.resumeWithException(e)
                                    }

                                    override fun onResponse(response: PillowResponse<Boolean>) {
                                        if (!isUsed.compareAndSet(false, true)) {
                                            return
                                        }
                                        it.resume(response.data)
                                    }
                                },
                            )
                        }
                    } ?: false
                }
                // State is updated only when the service reports true. For example, when following
                // a user with 10 followers, a successful unfollow posts isFollowing false and
                // totalFollowers 9. A null totalFollowers stays null.
                if (result) {
                    isFollowing.postValue(!follow)
                    userInfo.postValue(
                        userInfo.value?.copy(
                            totalFollowers = userInfo.value?.totalFollowers?.plus(if (follow) -1 else 1)
                        )
                    )
                }
                // Clearing the flag here and in the catch block lets the next toggle run.
                isFollowProcessing = false
            } catch (e: Throwable) {
                isFollowProcessing = false
                error.value = e
            }
        }
    }

    /**
     * Suspends the caller until the first callback fires. A failure is thrown as PillowException
     * to the caller, and an empty list gives null.
     */
    suspend fun getMyProfile(): UserInfo? {
        val list = suspendCoroutine { continuation ->
            val isUsed = AtomicBoolean(false)
            userService.getMyProfile(
                callback = object : PillowCallback<List<UserInfo>>() {
                    override fun onFailure(e: PillowException) {
                        if (!isUsed.compareAndSet(false, true)) {
                            return
                        }
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                        if (!isUsed.compareAndSet(false, true)) {
                            return
                        }
                        continuation.resume(response.data)
                    }
                },
            )
        }
        return list.firstOrNull()
    }

    /**
     * Posts true when the returned string is blank and false otherwise; postValue is used because
     * the callback may run off the main thread.
     */
    fun deleteVoiceProfile() {
        userService.removeVoiceProfile(
            callback = object : PillowCallback<String>() {
                override fun onFailure(e: PillowException) {
                    error.postValue(e)
                }

                override fun onResponse(response: PillowResponse<String>) {
                    isVoiceProfileDeleted.postValue(response.data.isBlank())
                }
            },
        )
    }

    /**
     * Views of a null uid or of the signed-in user's own profile are not logged, and the stats
     * call's outcome is ignored either way. The comparison uses the AuthService object rather than
     * the constructor's authService.
     */
    private fun logViewProfile() {
        val uid = this.uid ?: return
        if (uid == AuthService.myUID) {
            return
        }
        statsService.logViewProfile(
            uid,
            callback = object : PillowCallback<Boolean>() {
                override fun onFailure(e: PillowException) {
                }

                override fun onResponse(response: PillowResponse<Boolean>) {
                }
            }
        )
    }
    /**
     * Built from the loaded profile's uid and the signed-in uid, e.g.
     * "user_sharing_profile_abc_xyz" for "abc" and "xyz". A null part appears as the text "null",
     * as Kotlin string templates do.
     */
    val sharingCampaignName: String
        get() {
            return "user_sharing_profile_${userInfo.value?.uid}_${authService.myUID}"
        }
}
