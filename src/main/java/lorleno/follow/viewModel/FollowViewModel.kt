/*
 * Loads the follower and following lists of the user in uid and marks whether the signed-in user
 * follows each entry. getMyFollowing runs first: it fetches the signed-in user's following uids,
 * then passes that list to both list requests, whose results reach the UI through three LiveData
 * fields. After a follow or unfollow call succeeds, the current LiveData values are patched in
 * place instead of being fetched again. uid must be set before getMyFollowing, or neither list is
 * requested.
 */
package lorleno.follow.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lorleno.api_service.model.FollowerItem
import lorleno.api_service.model.FollowerUser
import lorleno.api_service.model.FollowingItem
import lorleno.api_service.model.FollowingUser
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.follow.model.FollowerViewItem
import lorleno.follow.model.FollowingViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem

/**
 * The default arguments create a live service and use the AuthService object, so callers only pass
 * them in to supply other implementations.
 */
class FollowViewModel(
    private val userService: IUserApiService = UserApiService(),
    private val authService: AuthService = AuthService
) : ViewModel() {

    /**
     * This is the user whose lists are shown; while it is null, both list loaders do nothing.
     */
    var uid: String? = null

    /**
     * A null uid gives false even when getMyUID also returns null, so viewing an unset user never
     * counts as viewing your own lists.
     */
    fun isMyFollow(): Boolean {
        return uid != null && uid == authService.getMyUID()
    }

    fun getMyUid() = authService.getMyUID()

    /**
     * These values stay null until something is first posted, so the ?.plus and ?.map updates
     * below post null if they run before any load.
     */
    val followingUidList: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>()
    }

    val followingList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<List<BaseRecyclerViewItem>>()
    }
    val followerList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
        MutableLiveData<List<BaseRecyclerViewItem>>()
    }

    /**
     * When logged out, nobody is followed, so an empty uid list is posted and both lists load with
     * every entry marked as not followed.
     */
    fun getMyFollowing() {
        if (authService.isLogin()) {
            userService.getMyFollowing(object : PillowCallback<List<String>>() {
                override fun onResponse(response: PillowResponse<List<String>>) {
                    followingUidList.postValue(response.data)

                    // The same uid list feeds both requests, so the two lists agree on who is
                    // followed.
                    getFollowersWithFollowingStatus(response.data)
                    getFollowingWithFollowingStatus(response.data)
                }

                // On failure no uid list is posted, and the follower and following lists are
                // still requested with an empty list, so every user comes back as not followed.
                override fun onFailure(e: PillowException) {
                    getFollowersWithFollowingStatus(emptyList())
                    getFollowingWithFollowingStatus(emptyList())
                }
            })
        } else {
            followingUidList.postValue(emptyList())

            getFollowersWithFollowingStatus(emptyList())
            getFollowingWithFollowingStatus(emptyList())
        }
    }

    /**
     * Entries whose user.uid equals the viewed uid are dropped; an entry with a null user has a
     * null uid, which differs from uid, so it is kept.
     */
    private fun getFollowersWithFollowingStatus(list: List<String>) {
        uid?.let { uid ->
            userService.getFollowers(
                uid,
                list,
                object : PillowCallback<List<FollowerItem>>() {
                    override fun onResponse(response: PillowResponse<List<FollowerItem>>) {
                        followerList.postValue(response.data.filter {
                            it.user?.uid != uid
                        }.map {
                            // The user is copied field by field, so a null user becomes a
                            // FollowerUser with all fields null rather than a null user.
                            FollowerViewItem(userUid = it.userUid,
                                user = FollowerUser(uid = it.user?.uid,
                                    tagName = it.user?.tagName,
                                    isFollowing = it.user?.isFollowing,
                                    profileImageUrl = it.user?.profileImageUrl,
                                    displayName = it.user?.displayName,
                                    badgeUrl = it.user?.badgeUrl))
                        })
                    }

                    // On failure, followerList keeps whatever it held before.
                    override fun onFailure(e: PillowException) {
                    }
                })
        }
    }

    /**
     * The filter uses targetUid, not user.uid, to drop the viewed user from their own following
     * list.
     */
    fun getFollowingWithFollowingStatus(followingUidList: List<String>) {
        uid?.let { uid ->
            userService.getFollowing(
                uid,
                followingUidList,
                object : PillowCallback<List<FollowingItem>>() {
                    override fun onResponse(response: PillowResponse<List<FollowingItem>>) {
                        followingList.postValue(response.data.filter {
                            it.targetUid != uid
                        }.map {
                            FollowingViewItem(targetUid = it.targetUid,
                                user = FollowingUser(uid = it.user?.uid,
                                    tagName = it.user?.tagName,
                                    isFollowing = it.user?.isFollowing,
                                    profileImageUrl = it.user?.profileImageUrl,
                                    displayName = it.user?.displayName,
                                    badgeUrl = it.user?.badgeUrl))
                        })
                    }

                    override fun onFailure(e: PillowException) {
                    }
                })
        }
    }

    /**
     * Nothing changes unless the service returns data equal to true; null or false leaves all
     * three LiveData values as they are.
     */
    fun followUser(targetUid: String) {
        userService.followUser(targetUid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                if (response.data == true) {
                    // The target is appended without checking for an existing entry; a null
                    // current value posts null.
                    this@FollowViewModel.followingUidList.postValue(this@FollowViewModel.followingUidList.value?.plus(
                        targetUid))
                    // Each entry is cast to FollowerViewItem, which holds because
                    // getFollowersWithFollowingStatus only posts that type.
                    followerList.postValue(this@FollowViewModel.followerList.value?.map {
                        val follower = it as FollowerViewItem
                        if (follower.userUid == targetUid) {
                            follower.copy(user = follower.user?.copy(isFollowing = true))
                        } else {
                            follower
                        }
                    })
                    // On your own lists, a newly followed user also has to appear in the following
                    // list, not just be flagged.
                    if (isMyFollow()) {
                        val oldFollowing = followingList.value?.firstOrNull {
                            (it as FollowingViewItem).targetUid == targetUid
                        }
                        if (oldFollowing == null) {
                            // The new entry is built from the matching follower, so a target who
                            // is not among your followers adds nothing to followingList.
                            val follower = this@FollowViewModel.followerList.value?.firstOrNull {
                                (it as FollowerViewItem).userUid == targetUid
                            } as FollowerViewItem?
                            if (follower != null) {
                                val targetUser = follower.user
                                val newFollowing = FollowingUser(uid = targetUser?.uid,
                                    tagName = targetUser?.tagName,
                                    isFollowing = true,
                                    profileImageUrl = targetUser?.profileImageUrl,
                                    displayName = targetUser?.displayName,
                                    badgeUrl = targetUser?.badgeUrl)
                                followingList.postValue(followingList.value?.plus(
                                    FollowingViewItem(targetUid = follower.userUid,
                                        user = newFollowing)))
                            }
                            // Returning skips the flag update below, because the new entry was
                            // already created with isFollowing set to true.
                            return
                        }
                    }
                    // This step runs when viewing someone else's lists, or when the target is
                    // already in your following list. For example, if the target is at index 2,
                    // only that entry's isFollowing becomes true.
                    followingList.postValue(followingList.value?.map {
                        val following = it as FollowingViewItem
                        if (following.targetUid == targetUid) {
                            following.copy(user = following.user?.copy(isFollowing = true))
                        } else {
                            following
                        }
                    })
                }
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    /**
     * Unfollowing removes the uid from followingUidList but only sets the flag to false in both
     * lists. An unfollowed user stays visible in your own following list until the next load.
     */
    fun unfollowUser(targetUid: String) {
        userService.unFollowUser(targetUid, object : PillowCallback<Boolean>() {
            override fun onResponse(response: PillowResponse<Boolean>) {
                if (response.data == true) {
                    this@FollowViewModel.followingUidList.postValue(this@FollowViewModel.followingUidList.value?.filter {
                        it != targetUid
                    })
                    followerList.postValue(this@FollowViewModel.followerList.value?.map {
                        val follower = it as FollowerViewItem
                        if (follower.userUid == targetUid) {
                            follower.copy(user = follower.user?.copy(isFollowing = false))
                        } else {
                            follower
                        }
                    })
                    followingList.postValue(this@FollowViewModel.followingList.value?.map {
                        val following = it as FollowingViewItem
                        if (following.targetUid == targetUid) {
                            following.copy(user = following.user?.copy(isFollowing = false))
                        } else {
                            following
                        }
                    })
                }
            }

            // On failure, all three LiveData values stay unchanged, matching followUser.
            override fun onFailure(e: PillowException) {

            }

        })
    }
}
