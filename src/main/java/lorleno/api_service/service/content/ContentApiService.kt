/*
 * Gives the app one entry point for live-room, podcast, banner, popup, profile-frame and category
 * content. Each method builds a generated GraphQL query from its arguments and returns the result
 * asynchronously through a PillowCallback. Most methods pass the query to ResponseHelper.enqueue
 * with two wrappers around the caller's callback, one as restCallback and one as gqlCallback. The
 * podcast-feed, popular-podcast and live-recommend methods instead check AuthService.isLogin. When
 * signed in they request a user token through a callback that holds this service; otherwise they
 * run the matching internal load function on GqlClientBuilder.client. No state is kept between
 * calls, so each request stands alone.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloClient

import java.math.BigInteger

import lorleno.api_service.ResponseHelper
import lorleno.api_service.model.BannerItem
import lorleno.api_service.model.HotLive
import lorleno.api_service.model.LiveFeedCategorise
import lorleno.api_service.model.LiveItem
import lorleno.api_service.model.LiveRoomInfo
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.PodcastWithCategoriesItem
import lorleno.api_service.model.PopupMessageItem
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.auth.AuthService
import lorleno.graphql.CheckNotEndedRoomQuery
import lorleno.graphql.FollowedPodcastsQuery
import lorleno.graphql.GetAudioRoomsQuery
import lorleno.graphql.GetBannersQuery
import lorleno.graphql.GetHotLivesQuery
import lorleno.graphql.GetLiveFeedCategoriesQuery
import lorleno.graphql.GetLiveFollowedRoomsQuery
import lorleno.graphql.GetLiveRoomsByCategoriesQuery
import lorleno.graphql.GetLiveRoomsQuery
import lorleno.graphql.GetPodcastsFeedByCategoriesQuery
import lorleno.graphql.GetPodcastsFeedQuery
import lorleno.graphql.GetPodcastsFeedWithCategoriesByCategoriesQuery
import lorleno.graphql.GetPopularPodcastsQuery
import lorleno.graphql.GetProfileFramesQuery
import lorleno.graphql.GetRecentPodcastsQuery
import lorleno.graphql.GetTrendingPodcastsFeedQuery
import lorleno.graphql.GetVideoRoomsQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.LiveRecommendQuery
import lorleno.graphql.PopupMessageQuery

/**
 * Content api services
 */
class ContentApiService:IContentApiService {
    /**
     * Offset and categories are nullable and reach the builder unchanged, while limit and type are
     * always set. Type is the one filter here that getAudioRooms and getVideoRooms do not take.
     */
    override fun getLiveRooms(limit: Int, offset: Int?, categories:ArrayList<Int>?, type:String, myUid:String?, callback: PillowCallback<List<LiveItem>>) {
        val query = GetLiveRoomsQuery.builder()
                .limit(limit)
                .offset(offset)
                .categories(categories)
                .type(type)
            .myUid(myUid)
                .build()
        // The same PillowCallback object fills both callback slots of each wrapper. This method
        // does no mapping of its own, so turning the response into a List of LiveItem happens
        // outside it.
        ResponseHelper.enqueue(
                query,
                restCallback = GetLiveRoomsAuthCallback(true, query, callback, callback),
                gqlCallback = GetLiveRoomsApolloCallback(callback, callback)
        )
    }

    /**
     * Takes the same paging, category and uid arguments as getLiveRooms but no type. The builder
     * therefore never receives a type here.
     */
    override fun getAllTypeLiveRoomsByCategories(limit: Int, offset: Int?, categories:ArrayList<Int>?,  myUid:String?, callback: PillowCallback<List<LiveItem>>) {
        val query = GetLiveRoomsByCategoriesQuery.builder()
                .limit(limit)
                .offset(offset)
                .categories(categories)
                .myUid(myUid)
                .build()
        ResponseHelper.enqueue(
                query,
                restCallback = AllTypeLiveRoomsByCategoriesAuthCallback(true, query, callback, callback),
                gqlCallback = AllTypeLiveRoomsByCategoriesCallback(callback, callback)
        )
    }

    /**
     * myUid is non-null here, unlike in the other room methods, so a missing uid cannot reach this
     * query. Apart from paging, it is the only value set on the builder.
     */
    override fun getFollowedLiveRooms(limit: Int, offset: Int?, myUid: String, callback: PillowCallback<List<LiveItem>>) {
        val query = GetLiveFollowedRoomsQuery.builder()
                .limit(limit)
                .offset(offset)
                .myUid(myUid)
                .build()
        ResponseHelper.enqueue(
                query,
                restCallback = LiveRoomsAuthCallback(true, query, callback, callback),
                gqlCallback = LiveRoomsResponseCallback(callback, callback)
        )
    }

    /**
     * Pages by an id passed to offsetid instead of by a numeric offset. lessThanID may be null and
     * is handed to the builder unchanged.
     */
    override fun getPodcastFeed(limit: Int, lessThanID: BigInteger?, callback: PillowCallback<List<PodcastItem>>) {
        val query = GetPodcastsFeedQuery.builder()
                .limit(limit)
                .offsetid(lessThanID)
                .build()

        // isLogin is read once per request, when this call is made. If signed in, getUserToken
        // receives PodcastFeedAuthCallback holding the caller's callback, this service and the
        // prebuilt query. Otherwise loadPodcastFeed runs at once on the shared
        // GqlClientBuilder.client.
        if (AuthService.isLogin){
            AuthService.getUserToken(PodcastFeedAuthCallback(callback,this,query))
        }else{
            loadPodcastFeed(GqlClientBuilder.client,query,callback)
        }
    }


    /**
     * The order here is offset, then limit, the reverse of the room methods. A positional call
     * like getTrendingPodcast(20, 10, cb) therefore sets offset 20 and limit 10.
     */
    override fun getTrendingPodcast(offset: Int, limit: Int, callback: PillowCallback<List<PodcastItem>>) {
        val query = GetTrendingPodcastsFeedQuery.builder()
                .offset(offset)
                .limit(limit)
                .build()
        ResponseHelper.enqueue(
                query,
                restCallback = TrendingPodcastsAuthCallback(true, query, callback, callback),
                gqlCallback = TrendingPodcastsCallback(callback, callback)
        )
    }


    /**
     * Uses the same offset-then-limit order as getTrendingPodcast and the same ResponseHelper
     * path, with only the query and wrapper classes changed.
     */
    override fun getRecentPodcasts(offset: Int, limit: Int, callback: PillowCallback<List<PodcastItem>>) {
        val query = GetRecentPodcastsQuery.builder()
                .offset(offset)
                .limit(limit)
                .build()
        ResponseHelper.enqueue(
                query,
                restCallback = RecentPodcastsAuthCallback(true, query, callback, callback),
                gqlCallback = RecentPodcastsEnqueueCallback(callback, callback)
        )
    }


    /**
     * Takes no paging or filter arguments and sets no query variables, so nothing in this call
     * identifies the user.
     */
    override fun getFollowingPodcast(callback: PillowCallback<List<PodcastItem>>) {

        val query = FollowedPodcastsQuery.builder()
                .build()

        ResponseHelper.enqueue(
                query,
                restCallback = FollowedPodcastsAuthCallback(true, query, callback, callback),
                gqlCallback = FollowedPodcastsResponseCallback(callback, callback)
        )
    }

    override fun getPopularPodcasts(offset: Int, limit: Int, callback: PillowCallback<List<PodcastItem>>) {
        val query = GetPopularPodcastsQuery.builder()
                .offset(offset)
                .limit(limit)
                .build()

        // Uses the same login branch as getPodcastFeed. PopularPodcastsTokenCallback gets the
        // callback, this service and the query, and the guest path calls loadPopularPodcast.
        if (AuthService.isLogin){
            AuthService.getUserToken(PopularPodcastsTokenCallback(callback,this,query))
        }else{
            loadPopularPodcast(GqlClientBuilder.client,query,callback)
        }
    }

    /**
     * categories is a non-null ArrayList here, whereas the room methods accept null. Paging is by
     * offsetid, as in getPodcastFeed.
     */
    override fun getPodcastFeedByCategories(
        categories: ArrayList<Int>,
        limit: Int,
        lessThanID: BigInteger?,
        callback: PillowCallback<List<PodcastItem>>
    ) {
        val query = GetPodcastsFeedByCategoriesQuery.builder()
            .categories(categories)
            .limit(limit)
            .offsetid(lessThanID)
            .build()

        if (AuthService.isLogin){
            AuthService.getUserToken(PodcastFeedByCategoriesAuthCallback(callback,this,query))
        }else{
            loadPodcastFeedByCategories(GqlClientBuilder.client,query,callback)
        }
    }

    /**
     * Matches getPodcastFeedByCategories in its arguments and login branch. The difference is the
     * result: the callback receives a single PodcastWithCategoriesItem rather than a list.
     */
    override fun getPodcastFeedWithCategoriesByCategories(
        categories: ArrayList<Int>,
        limit: Int,
        lessThanID: BigInteger?,
        callback: PillowCallback<PodcastWithCategoriesItem>
    ) {
        val query = GetPodcastsFeedWithCategoriesByCategoriesQuery.builder()
            .categories(categories)
            .limit(limit)
            .offsetid(lessThanID)
            .build()

        if (AuthService.isLogin){
            AuthService.getUserToken(PodcastFeedWithCategoriesByCategoriesAuthCallback(callback,this,query))
        }else{
            loadPodcastFeedWithCategoriesByCategories(GqlClientBuilder.client,query,callback)
        }
    }




    /**
     * Load from gql api.
     */
    override fun getLiveRecommend(callback: PillowCallback<List<UserInfo>>) {
        // No query is built before the check, because loadLiveRecommend creates LiveRecommendQuery
        // itself. The token callback therefore receives only the caller's callback and this
        // service.
        if (AuthService.isLogin){
            AuthService.getUserToken(LiveRecommendAuthCallback(callback,this))
        }else{
            loadLiveRecommend(GqlClientBuilder.client,callback)
        }
    }


    /**
     * Takes the client as a parameter rather than reading GqlClientBuilder.client itself, so the
     * caller picks the client. The guest branch of getLiveRecommend passes the shared one. A fresh
     * query with no variables is built on every call.
     */
    internal fun loadLiveRecommend(
        apolloClient: ApolloClient,
        callback: PillowCallback<List<UserInfo>>
    ) {
        apolloClient.query(
            LiveRecommendQuery.builder().build()
        ).enqueue(
            LiveRecommendCallback(callback)
        )
    }

    /**
     * Runs the already-built query on the given client. PodcastFeedCallback receives only the
     * caller's callback, not the query or this service.
     */
    internal fun loadPodcastFeed(
        apolloClient: ApolloClient,
        query: GetPodcastsFeedQuery,
        callback: PillowCallback<List<PodcastItem>>
    ) {
        apolloClient.query(
            query
        ).enqueue(
            PodcastFeedCallback(callback)
        )
    }

    /**
     * Same shape as loadPodcastFeed: the prebuilt popular-podcasts query is enqueued on the
     * supplied client, with PopularPodcastCallback wrapping the caller's callback.
     */
    internal fun loadPopularPodcast(
        apolloClient: ApolloClient,
        query: GetPopularPodcastsQuery,
        callback: PillowCallback<List<PodcastItem>>
    ) {
        apolloClient.query(
            query
        ).enqueue(
            PopularPodcastCallback(callback)
        )
    }

    /**
     * Enqueues the category-filtered feed query on the supplied client. The categories and
     * offsetid were already fixed when the query was built.
     */
    internal fun loadPodcastFeedByCategories(
        apolloClient: ApolloClient,
        query: GetPodcastsFeedByCategoriesQuery,
        callback: PillowCallback<List<PodcastItem>>
    ) {
        apolloClient.query(
            query
        ).enqueue(
            PodcastFeedByCategoriesCallback(callback)
        )
    }

    /**
     * The wrapper is typed for a single PodcastWithCategoriesItem, matching the callback type of
     * getPodcastFeedWithCategoriesByCategories.
     */
    internal fun loadPodcastFeedWithCategoriesByCategories(
        apolloClient: ApolloClient,
        query: GetPodcastsFeedWithCategoriesByCategoriesQuery,
        callback: PillowCallback<PodcastWithCategoriesItem>
    ) {
        apolloClient.query(
            query
        ).enqueue(
            PodcastFeedWithCategoriesByCategoriesCallback(callback)
        )
    }

    /**
     * The banner, popup, profile-frame and live-category methods take only a callback. Their
     * queries are built with no variables, so every call sends an identical request.
     */
    override fun getBanners(callback: PillowCallback<List<BannerItem>>) {
        val query = GetBannersQuery.builder().build()
        ResponseHelper.enqueue(
                query,
                restCallback = BannersAuthCallback(true, query, callback, callback),
                gqlCallback = BannersCallback(callback, callback)
        )
    }

    /**
     * Uses the same ResponseHelper pattern, with PopupMessageTokenCallback as restCallback and
     * PopupMessageEnqueueCallback as gqlCallback.
     */
    override fun getPopupMessage(callback: PillowCallback<List<PopupMessageItem>>) {
        val query = PopupMessageQuery.builder().build()
        ResponseHelper.enqueue(
                query,
                restCallback = PopupMessageTokenCallback(true, query, callback, callback),
                gqlCallback = PopupMessageEnqueueCallback(callback, callback)
        )
    }

    /**
     * Profile frames are fetched with no arguments through the same two-wrapper ResponseHelper
     * call.
     */
    override fun getProfileFrames(callback: PillowCallback<List<ProfileFrame>>) {
        val query = GetProfileFramesQuery.builder().build()
        ResponseHelper.enqueue(
                query,
                restCallback = ProfileFramesTokenCallback(true, query, callback, callback),
                gqlCallback = ProfileFramesEnqueueCallback(callback, callback)
        )
    }

    /**
     * Fetches the live-feed categories. Their ids are what the room methods accept in their
     * categories list, although nothing here links the two.
     */
    override fun getLiveFeedCate(callback: PillowCallback<List<LiveFeedCategorise>>) {
        val query = GetLiveFeedCategoriesQuery.builder().build()
        ResponseHelper.enqueue(
                query,
                restCallback = LiveFeedCateAuthCallback(true, query, callback, callback),
                gqlCallback = LiveFeedCateResponseCallback(callback, callback)
        )
    }

    /**
     * Builds the same limit, offset, categories and myUid arguments as getVideoRooms. The two
     * differ only in the query class and wrapper classes.
     */
    override fun getAudioRooms(limit: Int, offset: Int?, categories:ArrayList<Int>?, myUid:String?,callback: PillowCallback<List<LiveItem>>) {
        val query = GetAudioRoomsQuery.builder()
            .limit(limit)
            .offset(offset)
            .categories(categories)
            .myUid(myUid)
            .build()
        ResponseHelper.enqueue(
            query,
            restCallback = AudioRoomsAuthCallback(true, query, callback, callback),
            gqlCallback = AudioRoomsCallback(callback, callback)
        )
    }

    /**
     * Any null offset, categories or myUid is passed to the builder as is, as in getAudioRooms.
     */
    override fun getVideoRooms(limit: Int, offset: Int?, categories:ArrayList<Int>?,  myUid:String?,callback: PillowCallback<List<LiveItem>>) {
        val query = GetVideoRoomsQuery.builder()
            .limit(limit)
            .offset(offset)
            .categories(categories)
            .myUid(myUid)
            .build()
        ResponseHelper.enqueue(query,
            restCallback = VideoRoomsAuthCallback(true, query, callback, callback),
            gqlCallback = VideoRoomsCallback(callback, callback)
        )
    }

    /**
     * The uid is set through user_uid, the only builder in this class that uses that name instead
     * of myUid. The callback receives a single LiveRoomInfo rather than a list.
     */
    override fun getMyNotEndedLiveRoom(myUid: String, callback: PillowCallback<LiveRoomInfo>) {
        val query = CheckNotEndedRoomQuery.builder()
            .user_uid(myUid)
            .build()
        ResponseHelper.enqueue(query,
            restCallback = CheckNotEndedRoomAuthCallback(true, query, callback, callback),
            gqlCallback = CheckNotEndedRoomApolloCallback(callback, callback)
        )
    }

    /**
     * Takes no arguments. Its wrappers deliver a List of HotLive through the same ResponseHelper
     * path as the other feeds.
     */
    override fun getHotLiveFeed(callback: PillowCallback<List<HotLive>>) {
        val query = GetHotLivesQuery.builder().build()
        ResponseHelper.enqueue(query,
            restCallback = HotLiveFeedAuthCallback(true, query, callback, callback),
            gqlCallback = HotLiveFeedResponseCallback(callback, callback)
        )
    }
}
