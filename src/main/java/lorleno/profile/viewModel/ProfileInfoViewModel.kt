/*
 * Holds the profile screen's state for one user as LiveData fields, which loadProfile fills from
 * the user API service. A caller sets uid before loading. loadProfile reads the first record of
 * the response, posts each non-null field and raises isProcessing while the request runs. The
 * class also holds room-context flags and passes gift sends to the websocket client.
 */
package lorleno.profile.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.UserRank
import lorleno.api_service.model.UserTier
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.auth.IAuthService
import lorleno.websocket.WsClientManager

/**
 * Both services are constructor parameters with defaults, so another implementation can be passed
 * in.
 */
class ProfileInfoViewModel(
    var userService: IUserApiService = UserApiService(),
    var authService: IAuthService = AuthService
) : ViewModel() {
    /**
     * This is read from authService once, on first access, and cached after that.
     */
    val myUid by lazy { authService.getMyUID() }
    var uid: String? = null
    /**
     * This is compared on every read, so it follows later changes to uid.
     */
    val isMyProfile get() = myUid == uid
    val userInfo by lazy { MutableLiveData<UserInfo>() }
    val displayName by lazy { MutableLiveData<String>() }
    val tagName by lazy { MutableLiveData<String>() }
    val profileImageUrl by lazy { MutableLiveData<String>() }
    val description by lazy { MutableLiveData<String>() }
    val badgeUrl by lazy { MutableLiveData<String>() }
    val frameUrl by lazy { MutableLiveData<String>() }
    val userRank by lazy { MutableLiveData<UserRank>() }
    val userGuardian by lazy { MutableLiveData<UserInfo>() }
    val userTier by lazy { MutableLiveData<UserTier>() }
    val isProcessing by lazy { MutableLiveData<Boolean>() }
    val totalFollower by lazy { MutableLiveData<Int>() }
    val totalFollowing by lazy { MutableLiveData<Int>() }
    var inRoomGift = false
    var isCanKick = false
    var liveId: String? = null
    var castId: String? = null
    var isRoomOwner = false
    var isRoomGuardian = false
    /**
     * This blocks overlapping requests. It is private, while observers see it through
     * isProcessing.
     */
    private var isLoading = false

    fun loadProfile() {
        // With no uid, nothing is requested and isProcessing is left unchanged.
        val uid = this.uid ?: return
        // A call made while a request is pending is dropped, not queued.
        if (isLoading) return
        isLoading = true
        updateProcessingStatus()
        userService.getUserProfile(uid, object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                // An empty list posts no profile fields, but the flag below is still cleared.
                response.data.firstOrNull()?.let { user ->
                    userInfo.postValue(user)
                    user.displayName?.let { displayName.postValue(it) }
                    user.tagName?.let { tagName.postValue(it) }
                    user.profileImageUrl?.let { profileImageUrl.postValue(it) }
                    user.description?.let { description.postValue(it) }
                    user.agency?.let { agency -> agency.badgeUrl?.let { badgeUrl.postValue(it) } }
                    user.level?.let { _ -> }
                    user.rank?.let { rank -> userRank.postValue(rank) }
                    user.tier?.let { tier -> userTier.postValue(tier) }
                    user.totalFollowers?.let { totalFollower.postValue(it) }
                    user.totalFollowings?.let { totalFollowing.postValue(it) }
                    user.guardian?.let { userGuardian.postValue(it) }
                    // A paid frame takes precedence over the level frame
                    (user.paidFrame?.imageUrl ?: user.levelDetail?.tag?.frame?.imageUrl)
                        ?.let { frameUrl.postValue(it) }
                }
                // Both callbacks clear the flag, so the next loadProfile call can run after a
                // success or a failure.
                isLoading = false
                updateProcessingStatus()
            }

            override fun onFailure(e: PillowException) {
                isLoading = false
                updateProcessingStatus()
            }
        })
    }

    private fun updateProcessingStatus() {
        // postValue works from the callback's thread, but a true followed quickly by false may
        // reach observers only as false.
        isProcessing.postValue(isLoading)
    }

    /**
     * This does not touch isLoading or isProcessing.
     */
    fun sendGiftMessage(giftId: Int, amount: Int, receiverUid: String) {
        WsClientManager.sendGift(giftId, amount, receiverUid)
    }
}
