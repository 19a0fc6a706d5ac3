/*
 * Tracks whether the signed-in user follows a target user and sends follow and unfollow requests
 * through the user API service, publishing results as LiveData. getIsFollowing seeds isFollowing
 * from the server, and followUser and unfollowUser change it only on a true reply. One in-flight
 * flag lets just one follow or unfollow request run at a time.
 */
package lorleno.profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.utils.SingleLiveEvent

class ProfileFollowViewModel(
    private val userService: IUserApiService = UserApiService(),
    private val authService: AuthService = AuthService
) : ViewModel() {
    val isFollowing by lazy { MutableLiveData<Boolean>() }
    /**
     * Set by the caller; only when true do follow results also reach roomOwnerFollowingStatus.
     */
    var isRoomOwner: Boolean = false

    val roomOwnerFollowingStatus by lazy { SingleLiveEvent<Boolean>() }
    fun isLogin(): Boolean {
        return authService.isLogin()
    }

    fun getIsFollowing(uid: String) {
        userService.isFollowingThisUser(uid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                isFollowing.postValue(response.data)
            }

            // A failed lookup shows as not following rather than leaving the value unset.
            override fun onFailure(e: PillowException) {
                isFollowing.postValue(false)
                e.message
            }

        })
    }

    /**
     * This flag is shared by followUser and unfollowUser, so a call made while either request is
     * pending is dropped. It is cleared on both success and failure so later calls work again.
     */
    private var isFollowProcessing = false
    fun followUser(targetUid: String) {
        if (isFollowProcessing) return
        isFollowProcessing = true
        userService.followUser(targetUid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                // The state changes only when the server returns true.
                if (response.data) isFollowing.postValue(true)
                if (isRoomOwner && response.data) {
                    roomOwnerFollowingStatus.postValue(true)
                }
                isFollowProcessing = false
            }

            override fun onFailure(e: PillowException) {
                isFollowProcessing = false
            }
        })
    }

    fun unfollowUser(targetUid: String) {
        if (isFollowProcessing) return
        isFollowProcessing = true
        userService.unFollowUser(targetUid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                if (response.data) isFollowing.postValue(false)
                if (isRoomOwner && response.data) {
                    roomOwnerFollowingStatus.postValue(false)
                }
                isFollowProcessing = false
            }

            override fun onFailure(e: PillowException) {
                isFollowProcessing = false
            }
        })
    }
}
