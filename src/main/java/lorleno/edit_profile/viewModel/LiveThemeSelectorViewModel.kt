/*
 * Loads the signed-in user's profile and their live themes from a callback-based user API service,
 * and sets or clears the active theme. Each callback call is wrapped in suspendCoroutine inside
 * viewModelScope, and results go out through LiveData and one-shot events. getMyThemes turns the
 * themes into selectable list items and remembers the active one. saveUserThemeState calls set or
 * unset, then reloads the list through getMyThemes. Both theme operations raise and lower the
 * shared loading flag through setLoading, and any failure posts a generic error dialog event.
 */
package lorleno.edit_profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import lorleno.api_service.model.LiveThemeUser
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.edit_profile.model.SelectableThemeItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.ErrorWrapper
import lorleno.utils.SingleLiveEvent

/**
 * LiveThemeSelectorViewModel that handles data for Live themes
 */
class LiveThemeSelectorViewModel(var userService: IUserApiService = UserApiService()): ViewModel() {
    val userInfo by lazy { MutableLiveData<UserInfo>() }
    /**
     * Starts false and is changed only through setLoading, so observers see true while a theme
     * request is in flight.
     */
    val isLoading by lazy { MutableLiveData(false) }
    val showErrorDialog by lazy { SingleLiveEvent<ErrorWrapper>() }
    val saveSuccess by lazy { SingleLiveEvent<Boolean>() }
    val themesList by lazy { MutableLiveData<List<BaseRecyclerViewItem>>() }
    /**
     * Posts true after a successful set or unset and false when that request fails.
     */
    val themeEquipStateChange by lazy { SingleLiveEvent<Boolean>() }
    private var loading = false
    /**
     * Assigned in getMyThemes to a theme whose active flag is true; if several are, the last one
     * in the list wins.
     */
    private var selectedTheme: LiveThemeUser? = null

    /**
     * Uses postValue so it works from any thread, which means observers receive the new value
     * asynchronously rather than at once.
     */
    private fun setLoading(value: Boolean) {
        loading = value
        isLoading.postValue(loading)
    }

    /**
     * function to get logged in user's profile
     */
    fun getMyProfile() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                val userInfoList = suspendCoroutine<List<UserInfo>> {
                    // Resuming a continuation twice throws IllegalStateException. The flag lets
                    // only the first callback resume, and any later onResponse or onFailure is
                    // ignored.
                    val isAlreadyResumed = AtomicBoolean(false)
                    userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
                        override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                            if (!isAlreadyResumed.compareAndSet(false, true))
                                return
                            it.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true))
                                return
                            it.resumeWithException(e)
                        }
                    })
                }

                // Only the first user in the list is published; an empty list posts nothing and
                // raises no error.
                userInfoList.firstOrNull()?.let {
                    userInfo.postValue(it)
                }
            } catch (e: Exception) {
                // Also catches the PillowException rethrown by resumeWithException. The error
                // wrapper carries no details of the failure.
                showErrorDialog.postValue(ErrorWrapper(null, null))
            }
        }
    }

    /**
     * function to get list of user's themes
     */
    fun getMyThemes() {
        viewModelScope.launch {
            try {
                setLoading(true)
                val response = suspendCoroutine<List<LiveThemeUser>> {
                    val isAlreadyResumed = AtomicBoolean(false)
                    userService.getUserThemes(object : PillowCallback<List<LiveThemeUser>>() {
                        override fun onResponse(response: PillowResponse<List<LiveThemeUser>>) {
                            if (!isAlreadyResumed.compareAndSet(false, true))
                                return
                            it.resume(response.data)
                        }

                        override fun onFailure(e: PillowException) {
                            if (!isAlreadyResumed.compareAndSet(false, true))
                                return
                            it.resumeWithException(e)
                        }
                    })
                }
                val themes = ArrayList<BaseRecyclerViewItem>()
                // An item is marked selected only when active is exactly true, and null counts as
                // not selected. For example, active values [null, true, false] give selection
                // flags [false, true, false], and the second theme becomes selectedTheme.
                themes.addAll(response.map {
                    if(it.active == true) { selectedTheme = it }
                    SelectableThemeItem(
                            it.active == true,
                            it
                    )
                })

                // Replaces the whole list each time rather than updating items in place.
                themesList.postValue(themes)
                setLoading(false)
            } catch (e: Exception) {
                showErrorDialog.postValue(ErrorWrapper(null, null))
                setLoading(false)
            }
        }
    }

    /**
     * function to update the active state of themes
     */
    fun saveUserThemeState(theme: LiveThemeUser, isActive: Boolean) {
        // A theme with a null id does nothing: no request, no loading change and no event.
        theme.id?.let { themeId ->
            viewModelScope.launch {
                try {
                    setLoading(true)
                    // If true is passed make the theme active, remove active state if false is passed
                    if (isActive) {
                        // The Boolean returned here is not checked, so only a failure callback or
                        // an exception leads to the error path.
                        suspendCoroutine<Boolean> {
                            val isAlreadyResumed = AtomicBoolean(false)
                            userService.setMyTheme(themeId, object : PillowCallback<Boolean>() {
                                override fun onResponse(response: PillowResponse<Boolean>) {
                                    if (!isAlreadyResumed.compareAndSet(false, true))
                                        return
                                    it.resume(response.data)
                                }

                                override fun onFailure(e: PillowException) {
                                    if (!isAlreadyResumed.compareAndSet(false, true))
                                        return
                                    it.resumeWithException(e)
                                }
                            })
                        }
                    } else {
                        suspendCoroutine<Boolean> {
                            val isAlreadyResumed = AtomicBoolean(false)
                            userService.unsetMyTheme(object : PillowCallback<Boolean>() {
                                override fun onResponse(response: PillowResponse<Boolean>) {
                                    if (!isAlreadyResumed.compareAndSet(false, true))
                                        return
                                    it.resume(response.data)
                                }

                                override fun onFailure(e: PillowException) {
                                    if (!isAlreadyResumed.compareAndSet(false, true))
                                        return
                                    it.resumeWithException(e)
                                }
                            })
                        }
                    }

                    // getMyThemes launches its own coroutine and returns at once. The events below
                    // are therefore posted before the reload finishes, and its setLoading calls
                    // interleave with this method's. For example, setLoading(false) on the last
                    // line may arrive while the reload is still running.
                    getMyThemes()
                    themeEquipStateChange.postValue(true)
                    saveSuccess.postValue(true)
                    setLoading(false)
                } catch (e: Exception) {
                    // Reports false so observers learn the change did not take effect, then shows
                    // the generic error.
                    themeEquipStateChange.postValue(false)
                    showErrorDialog.postValue(ErrorWrapper(null, null))
                    setLoading(false)
                }
            }
        }
    }
}
