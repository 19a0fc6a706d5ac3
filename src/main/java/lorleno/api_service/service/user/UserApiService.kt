/*
 * Runs user-account operations (profile, followers and following, voice profile, podcasts,
 * rankings, coins, frames, live themes and fandom pins) as GraphQL queries and mutations whose
 * results arrive asynchronously through a PillowCallback. Most methods build the operation first
 * and then branch on AuthService.isLogin. When logged in, they hand AuthService.getUserToken an
 * auth callback that carries the operation and the caller's callback. When logged out, they
 * enqueue the operation on the shared GqlClientBuilder.client with a response callback. Some
 * methods have no logged-out branch and always request a token, and getMyFollowing and
 * getMyFollowers reuse getMyProfile instead of sending a query of their own.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lorleno.api_service.model.Agency
import lorleno.api_service.model.FandomPinUserItem
import lorleno.api_service.model.FollowerItem
import lorleno.api_service.model.FollowingItem
import lorleno.api_service.model.FrameUser
import lorleno.api_service.model.LiveThemeUser
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserFavoriteCasts
import lorleno.api_service.model.UserImage
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.UserPodcastItem
import lorleno.api_service.model.UserRank
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.AuthService
import lorleno.graphql.ActivateLiveThemeMutation
import lorleno.graphql.EditProfileDobGenderMutation
import lorleno.graphql.GetFollowersQuery
import lorleno.graphql.GetFollowingQuery
import lorleno.graphql.GetMyFandomPinQuery
import lorleno.graphql.GetRankListQuery
import lorleno.graphql.GetUserFavoritePodCastQuery
import lorleno.graphql.GetUserFramesQuery
import lorleno.graphql.GetUserMonthlyTotalCoinQuery
import lorleno.graphql.GetUserPodcastQuery
import lorleno.graphql.GetUserProfileByUIDQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.MyThemesQuery
import lorleno.graphql.RemoveVoiceProfileMutation
import lorleno.graphql.RenewFrameMutation
import lorleno.graphql.SetActiveFandomPinMutation
import lorleno.graphql.SetMyFrameMutation
import lorleno.graphql.SetVoiceProfileMutation
import lorleno.graphql.UnactivateLiveThemeMutation

class UserApiService : IUserApiService {
    /**
     * Takes no callback and has no logged-out branch, so the caller gets no result or failure
     * back, and all the work is in TrackLastActiveAuthCallback.
     */
    override fun trackLastActive() {
        AuthService.getUserToken(TrackLastActiveAuthCallback())
    }

    /**
     * Always goes through the token request, even when the user is logged out, unlike
     * getUserProfile below. getMyFollowing and getMyFollowers build on this method, so changing
     * what it delivers changes both of them.
     */
    override fun getMyProfile(callback: PillowCallback<List<UserInfo>>) {
        AuthService.getUserToken(GetMyProfileCallback(callback))
    }
    /**
     * The auth callback receives this service and the uid, so the logged-in path can reach the
     * internal overload below. The logged-out path calls that overload directly with the shared
     * client.
     */
    override fun getUserProfile(uid: String, callback: PillowCallback<List<UserInfo>>) {
        if (AuthService.isLogin) {
            AuthService.getUserToken(UserProfileAuthCallback(
                callback,
                this,
                uid
            ))
        } else {
            getUserProfile(GqlClientBuilder.client, uid, callback)
        }
    }

    /**
     * Takes the ApolloClient as a parameter rather than reading GqlClientBuilder.client, so the
     * query building and result handling are the same whichever client the caller passes.
     */
    internal fun getUserProfile(apolloClient: ApolloClient, uid: String, callback: PillowCallback<List<UserInfo>>) {
        val query = GetUserProfileByUIDQuery.builder()
            .uid(uid)
            .build()

        apolloClient.query(query)
            .enqueue(UserProfileQueryCallback(callback))
    }

    /**
     * Every argument is passed by name into EditUserProfileCallback and nothing is sent until a
     * token arrives. deleteImageOrders and userImages are forwarded as given, with no check that
     * they agree with each other.
     */
    override fun editUserProfile(
        displayName: String,
        gender: String?,
        dateOfBirth: Date?,
        description: String?,
        userImageUrl: String,
        userImages: List<UserImage>,
        deleteImageOrders: List<Int>,
        callback: PillowCallback<List<UserInfo>>
    ) {
        AuthService.getUserToken(EditUserProfileCallback(
            displayName = displayName,
            gender = gender,
            dateOfBirth = dateOfBirth,
            description = description,
            userImageUrl = userImageUrl,
            userImages = userImages,
            deleteImageOrders = deleteImageOrders,
            callback = callback
        ))
    }

    /**
     * Unlike the other logged-in paths in this class, this overload asks
     * AuthService.getNewUserToken for a token, not getUserToken.
     */
    override fun editUserProfile(
        gender: String,
        dateOfBirth: Date,
        callback: PillowCallback<List<UserInfo>>,
    ) {
        // The formatter is created on every call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the digits and pattern fixed whatever the device language.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The date is formatted in the JVM default time zone. For example, 5 March 1990 at local
        // midnight becomes "1990-03-05", but the same instant could fall on a different day in
        // another zone.
        val formattedDob = dateFormat.format(dateOfBirth)
        val mutation = EditProfileDobGenderMutation.builder()
            .gender(gender)
            .dateOfBirth(formattedDob)
            .build()
        if (AuthService.isLogin) {
            // The caller's callback fills both callback slots of the auth callback, so success and
            // failure reach the same object.
            AuthService.getNewUserToken(EditProfileAuthCallback(mutation   , callback, callback))
        } else {
            GqlClientBuilder.client.mutate(mutation)
                .enqueue(EditProfileCallback(callback, callback))
        }
    }

    /**
     * Sends no query of its own: it fetches the caller's profile, and GetMyFollowingCallback turns
     * that List<UserInfo> into the List<String> handed to the caller.
     */
    override fun getMyFollowing(callback: PillowCallback<List<String>>) {
        getMyProfile(GetMyFollowingCallback(callback))
    }

    override fun getMyFollowers(
        followingList: List<String>,
        callback: PillowCallback<List<FollowerItem>>,
    ) {
        // followingList is carried through to the profile result, and this service is passed along
        // so the callback can make further calls on it after the profile arrives.
        getMyProfile(GetMyFollowersCallback(callback, this, followingList))
    }

    override fun setVoiceProfile(url: String, callback: PillowCallback<String>) {
        // The UID is read before the login check, so a null UID fails the request on both branches
        // and nothing is sent.
        AuthService.getMyUID()?.let { myUID ->
            val mutation = SetVoiceProfileMutation.builder()
                .uid(myUID)
                .voiceUrl(url)
                .build()
            if (AuthService.isLogin) {
                AuthService.getUserToken(SetVoiceProfileAuthCallback(mutation, callback, callback))
            } else {
                GqlClientBuilder.client.mutate(mutation)
                    .enqueue(SetVoiceProfileCallback(callback, callback))
            }
        } ?: run {
            // Fails synchronously, on the calling thread, before any request, whereas every other
            // outcome of this method arrives through an async callback.
            callback.onFailure(PillowException(
                message = "User token is null or blank",
                cause = Throwable("User token is null or blank")
            ))
        }
    }

    override fun removeVoiceProfile(callback: PillowCallback<String>) {
        // Same shape as setVoiceProfile: it needs the caller's UID first and fails at once without
        // it. The logged-in path wraps the mutation in UserMutationAuthCallback rather than a
        // voice-specific callback.
        AuthService.getMyUID()?.let { myUID ->
            val mutation = RemoveVoiceProfileMutation.builder()
                .uid(myUID)
                .build()
            if (AuthService.isLogin) {
                AuthService.getUserToken(UserMutationAuthCallback(mutation, callback, callback))
            } else {
                GqlClientBuilder.client.mutate(mutation)
                    .enqueue(RemoveVoiceProfileCallback(callback, callback))
            }
        } ?: run {
            callback.onFailure(PillowException(
                message = "User token is null or blank",
                cause = Throwable("User token is null or blank")
            ))
        }
    }

    /**
     * followingList is not sent to the server; it is handed to the result callback together with
     * the fetched followers.
     */
    override fun getFollowers(
        uid: String,
        followingList: List<String>,
        callback: PillowCallback<List<FollowerItem>>,
    ) {
        if (AuthService.isLogin) {
            AuthService.getUserToken(GetFollowersCallback(callback, this, uid, followingList))
        } else {
            getFollowers(GqlClientBuilder.client, uid, followingList, callback)
        }
    }

    internal fun getFollowers(
        apolloClient: ApolloClient,
        uid: String,
        followingList: List<String>,
        callback: PillowCallback<List<FollowerItem>>
    ) {
        // Only the uid goes into the query; followingList goes only to GetFollowersQueryCallback.
        val query = GetFollowersQuery.builder()
            .user_uid(uid)
            .build()

        apolloClient.query(query)
            .enqueue(GetFollowersQueryCallback(callback, followingList))
    }

    /**
     * Mirrors getFollowers: the logged-in path passes this service and the arguments to the auth
     * callback, and the logged-out path calls the internal overload with the shared client.
     */
    override fun getFollowing(
        uid: String,
        followingList: List<String>,
        callback: PillowCallback<List<FollowingItem>>,
    ) {
        if (AuthService.isLogin) {
            AuthService.getUserToken(GetFollowingCallback(callback, this, uid, followingList))
        } else {
            getFollowing(GqlClientBuilder.client, uid, followingList, callback)
        }
    }

    internal fun getFollowing(
        apolloClient: ApolloClient,
        uid: String,
        followingList: List<String>,
        callback: PillowCallback<List<FollowingItem>>
    ) {
        // As with followers, only user_uid reaches the server and followingList stays on the
        // client side, in GetFollowingQueryCallback.
        val query = GetFollowingQuery.builder()
            .user_uid(uid)
            .build()

        apolloClient.query(query)
            .enqueue(GetFollowingQueryCallback(callback, followingList))
    }

    /**
     * Like followUser and unFollowUser, this always requests a token and has no logged-out branch,
     * so the target UID is only used inside the auth callback.
     */
    override fun isFollowingThisUser(targetUID: String, callback: PillowCallback<Boolean>) {
        AuthService.getUserToken(IsFollowingCallback(callback, targetUID))
    }

    override fun followUser(targetUID: String, callback: PillowCallback<Boolean>) {
        AuthService.getUserToken(FollowUserCallback(callback, targetUID))
    }

    override fun unFollowUser(targetUID: String, callback: PillowCallback<Boolean>) {
        AuthService.getUserToken(UnFollowUserAuthCallback(callback, targetUID))
    }

    /**
     * offset and limit are passed to the query without range checks, so zero or negative values
     * reach the server as given.
     */
    override fun getUserPodcasts(
        uid: String,
        offset: Int,
        limit: Int,
        callback: PillowCallback<List<UserPodcastItem>>,
    ) {
        // The query is built before the login check, so both branches send the same query object.
        val query = GetUserPodcastQuery.builder()
            .uid(uid)
            .offset(offset)
            .limit(limit)
            .build()
        if (AuthService.isLogin) {
            // This service is passed as the last argument; the internal mapToItem overload for
            // GetUserPodcastQuery.Public_podcast is available on it.
            AuthService.getUserToken(
                GetUserPodcastsAuthCallback(
                    true,
                    query,
                    callback,
                    callback,
                    this,
                )
            )
        } else {
            GqlClientBuilder.client.query(query)
                .enqueue(
                    GetUserPodcastsApolloCallback(
                        callback,
                        callback,
                        this,
                    )
                )
        }
    }

    /**
     * Follows the same pattern as getUserPodcasts, but uses GetUserFavoritePodCastQuery and
     * delivers a single UserFavoriteCasts rather than a list.
     */
    override fun getUserFavoirtePodcasts(
        uid: String,
        offset: Int,
        limit: Int,
        callback: PillowCallback<UserFavoriteCasts>
    ) {
        val query = GetUserFavoritePodCastQuery.builder()
            .uid(uid)
            .offset(offset)
            .limit(limit)
            .build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(
                FavoritePodcastsAuthCallback(
                    true,
                    query,
                    callback,
                    callback,
                    this,
                )
            )
        } else {
            GqlClientBuilder.client.query(query)
                .enqueue(
                    FavoritePodcastsApolloCallback(
                        callback,
                        callback,
                        this
                    )
                )
        }
    }

    // Agency and frames are always built, with a null URL when the user has none
    internal fun mapToItem(
        podcast: GetUserFavoritePodCastQuery.Podcast1
    ) : UserPodcastItem {
        // Copies each podcast field directly. A null user gives a null user on the item, so the
        // null agency and frame URLs described above only apply when a user is present.
        return UserPodcastItem(
            id = podcast.id(),
            name = podcast.name(),
            description = podcast.description(),
            user = podcast.user()?.let {
                UserInfo(
                    uid = it.uid(),
                    profileImageUrl = it.profile_image_url(),
                    tagName = it.tag_name(),
                    displayName = it.display_name(),
                    agency = Agency(
                        badgeUrl = it.agency()?.badge_url()
                    ),
                    topFrame = ProfileFrame(
                        imageUrl = it.top_frame()?.image_url()
                    ),
                    paidFrame = ProfileFrame(
                        imageUrl = it.paid_frame()?.image_url()
                    )
                )
            },
            coverImageUrl = podcast.cover_image_url(),
            totalComments = podcast.total_comments(),
            totalGifts = podcast.total_gifts(),
            totalLikes = podcast.total_likes(),
            totalListeners = podcast.total_listeners(),
            createdAt = podcast.created_at(),
            voiceFileUrl = podcast.voice_file_url()
        )
    }

    /**
     * Same mapping as the overload above, for the GetUserPodcastQuery type. The two overloads are
     * separate only because the query types differ, so a field change in one usually needs the
     * same change in the other.
     */
    internal fun mapToItem(
        podcast: GetUserPodcastQuery.Public_podcast
    ): UserPodcastItem {
        return UserPodcastItem(
            id = podcast.id(),
            name = podcast.name(),
            description = podcast.description(),
            user = podcast.user()?.let {
                UserInfo(
                    uid = it.uid(),
                    profileImageUrl = it.profile_image_url(),
                    tagName = it.tag_name(),
                    displayName = it.display_name(),
                    agency = Agency(
                        badgeUrl = it.agency()?.badge_url()
                    ),
                    topFrame = ProfileFrame(
                        imageUrl = it.top_frame()?.image_url()
                    ),
                    paidFrame = ProfileFrame(
                        imageUrl = it.paid_frame()?.image_url()
                    )
                )
            },
            coverImageUrl = podcast.cover_image_url(),
            totalComments = podcast.total_comments(),
            totalGifts = podcast.total_gifts(),
            totalLikes = podcast.total_likes(),
            totalListeners = podcast.total_listeners(),
            createdAt = podcast.created_at(),
            voiceFileUrl = podcast.voice_file_url()
        )
    }

    /**
     * Takes no arguments, so the query is the same for every caller; login only decides which
     * client and callback send it.
     */
    override fun getRankList(callback: PillowCallback<List<UserRank>>) {
        val query = GetRankListQuery.builder().build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(
                RankListAuthCallback(
                    true,
                    query,
                    callback,
                    callback,
                )
            )
        } else {
            GqlClientBuilder.client.query(query)
                .enqueue(
                    RankListApolloCallback(
                        callback,
                        callback
                    )
                )
        }
    }

    /**
     * Delivers a single Int for the given uid. The logged-in and logged-out paths use separate
     * callback classes, so both must be kept in step when the result shape changes.
     */
    override fun getUserMonthlyTotalCoin(uid: String, callback: PillowCallback<Int>) {
        val query = GetUserMonthlyTotalCoinQuery.builder()
            .uid(uid)
            .build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(
                GetUserMonthlyTotalCoinAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.client.query(query)
                .enqueue(
                    GetUserMonthlyTotalCoinApolloCallback(
                        callback,
                        callback
                    )
                )
        }
    }

    /**
     * Follows the same pattern as the other queries, with the uid as the only variable, but passes
     * false as the auth callback's first argument where the other query paths in this class pass
     * true.
     */
    override fun getUserFrames(uid: String, callback: PillowCallback<List<FrameUser>>) {
        val query = GetUserFramesQuery.builder()
            .uid(uid)
            .build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(
                GetUserFramesAuthCallback(
                    false,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.client.query(query)
                .enqueue(
                    GetUserFramesApolloCallback(
                        callback,
                        callback
                    )
                )
        }
    }

    /**
     * frameId is nullable and is put into the mutation as given, including null, without any local
     * check.
     */
    override fun setMyFrame(frameId: Int?, callback: PillowCallback<Boolean>) {
        val mutation = SetMyFrameMutation.builder()
            .frameId(frameId)
            .build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(SetMyFrameTokenCallback(
                mutation, callback, callback
            ))
        } else {
            GqlClientBuilder.client.mutate(mutation)
                .enqueue(SetMyFrameResponseCallback(callback, callback))
        }
    }

    /**
     * Both ids are required here. Each goes straight into RenewFrameMutation, and the Boolean
     * result comes from the response callbacks.
     */
    override fun renewFrame(frameId: Int, packageId: Int, callback: PillowCallback<Boolean>) {
        val mutation = RenewFrameMutation.builder()
            .frameId(frameId)
            .packageId(packageId)
            .build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(RenewFrameTokenCallback(
                mutation, callback, callback
            ))
        } else {
            GqlClientBuilder.client.mutate(mutation)
                .enqueue(RenewFrameResponseCallback(callback, callback))
        }
    }

    /**
     * Takes no uid, so the themes returned are for whichever session sends MyThemesQuery: the
     * token's user when logged in, or the shared client otherwise.
     */
    override fun getUserThemes(callback: PillowCallback<List<LiveThemeUser>>) {
        val query = MyThemesQuery.builder().build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(
                UserThemesAuthCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.client.query(query)
                .enqueue(
                    UserThemesResponseCallback(
                        callback,
                        callback
                    )
                )
        }
    }

    /**
     * Activates a theme by id; unsetMyTheme below is its counterpart and builds a mutation with no
     * arguments at all.
     */
    override fun setMyTheme(themeId: Int, callback: PillowCallback<Boolean>) {
        val mutation = ActivateLiveThemeMutation.builder()
            .theme_id(themeId)
            .build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(SetMyThemeAuthCallback(
                mutation, callback, callback
            ))
        } else {
            GqlClientBuilder.client.mutate(mutation)
                .enqueue(SetMyThemeResponseCallback(callback, callback))
        }
    }

    override fun unsetMyTheme(callback: PillowCallback<Boolean>) {
        // The mutation has no variables, so nothing from the caller reaches the server beyond the
        // session chosen by the login branch.
        val mutation = UnactivateLiveThemeMutation.builder().build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(UnsetMyThemeAuthCallback(
                mutation, callback, callback
            ))
        } else {
            GqlClientBuilder.client.mutate(mutation)
                .enqueue(UnsetMyThemeResponseCallback(callback, callback))
        }
    }

    /**
     * Like getUserThemes, this takes no uid and relies on the session used to send the query.
     */
    override fun getMyFandomPin(callback: PillowCallback<FandomPinUserItem>) {
        val query = GetMyFandomPinQuery.builder().build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(
                GetMyFandomPinTokenCallback(
                    true,
                    query,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.client.query(query)
                .enqueue(
                    GetMyFandomPinQueryCallback(
                        callback,
                        callback,
                    )
                )
        }
    }

    /**
     * pinId is nullable and goes into SetActiveFandomPinMutation as given. The caller's callback
     * fills both callback slots on each branch.
     */
    override fun setMyFandomPin(pinId: Int?, callback: PillowCallback<Boolean>) {
        val mutation = SetActiveFandomPinMutation.builder().id(pinId).build()
        if (AuthService.isLogin) {
            AuthService.getUserToken(SetMyFandomPinTokenCallback(
                mutation,
                callback,
                callback
            ))
        } else {
            GqlClientBuilder.client.mutate(mutation)
                .enqueue(SetMyFandomPinResponseCallback(callback, callback))
        }
    }
}
