/*
 * Sends every podcast read and write to the GraphQL backend along one of two paths. When
 * AuthService reports a login, the request goes to AuthService.getUserToken inside a per-operation
 * callback object holding either the built query or the raw arguments. When logged out, reads, the
 * listen mutation and comment deletion go straight to the shared GqlClientBuilder.client. Creating
 * tags or podcasts, liking and deleting a podcast fail at once with a "Not login." PillowException
 * instead. The internal load methods take the ApolloClient as a parameter and enqueue an Apollo
 * callback that reports to the caller's PillowCallback, so those results arrive asynchronously.
 */
package lorleno.api_service.service.podcast

import com.apollographql.apollo.ApolloClient
import java.math.BigInteger
import lorleno.api_service.model.AvailableLikesItem
import lorleno.api_service.model.ChatItem
import lorleno.api_service.model.ContentCategoryItem
import lorleno.api_service.model.FavoritePlaylist
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.TagInsertInput
import lorleno.api_service.model.TagPodcastInsertInput
import lorleno.api_service.model.UpNextPodcastItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.AuthService
import lorleno.graphql.DeletePodcastCommentMutation
import lorleno.graphql.GetCurrentPodcastChatQuery
import lorleno.graphql.GetFavoritePlaylistQuery
import lorleno.graphql.GetMyPodcastInfoQuery
import lorleno.graphql.GetOldPodcastChatQuery
import lorleno.graphql.GetPodcastCategoriesQuery
import lorleno.graphql.GetPodcastInfoQuery
import lorleno.graphql.GetPodcastListQuery
import lorleno.graphql.GetPodcastTagsQuery
import lorleno.graphql.GetPodcastTopSpendersQuery
import lorleno.graphql.GetSkipPodcastChatQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.ListenPodcastMutation
import lorleno.graphql.type.Tag_podcast_insert_input
import lorleno.graphql.type.Tags_insert_input

/**
 * Holds no state of its own; several auth callbacks are given this instance together with the
 * query.
 */
class PodcastApiService : IPodcastApiService {
    override fun getMyPodcastInfo(podcastId: BigInteger, callback: PillowCallback<PodcastItem>) {
        // The query is built before the login check, so the same object serves both the token path
        // and the guest path.
        val query = GetMyPodcastInfoQuery.builder().podcastId(podcastId).build()

        // On the logged-in path nothing is sent here; the request waits until getUserToken invokes
        // the callback object, which receives this service and the query.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(GetMyPodcastInfoAuthCallback(callback, this, query))
        } else {
            loadMyPodcastInfo(GqlClientBuilder.client, query, callback)
        }
    }

    override fun getPodcastTags(podcastId: BigInteger, callback: PillowCallback<List<String>>) {
        val query = GetPodcastTagsQuery.builder().podcastId(podcastId).build()

        if (AuthService.isLogin()) {
            AuthService.getUserToken(PodcastTagsCallback(callback, this, query))
        } else {
            loadPodcastTags(GqlClientBuilder.client, query, callback)
        }
    }

    override fun getPodcastInfo(podcastId: BigInteger, callback: PillowCallback<PodcastItem>) {
        val query = GetPodcastInfoQuery.builder().podcastId(podcastId).build()

        if (AuthService.isLogin()) {
            AuthService.getUserToken(PodcastInfoCallback(callback, this, query))
        } else {
            loadPodcastInfo(GqlClientBuilder.client, query, callback)
        }
    }

    override fun getSkippedPodcastChat(
        castId: BigInteger,
        greaterThanId: BigInteger,
        callback: PillowCallback<List<ChatItem>>
    ) {
        // No query is built in this method; the auth callback gets castId and greaterThanId, and
        // the query is built later inside loadSkippedPodcastChat.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(SkippedPodcastChatCallback(callback, this, castId, greaterThanId))
        } else {
            loadSkippedPodcastChat(GqlClientBuilder.client, castId, greaterThanId, callback)
        }
    }

    /**
     * limit is not range-checked here, so zero or a negative value reaches the server unchanged.
     */
    override fun getCurrentPodcastChat(castId: BigInteger, limit: Int, callback: PillowCallback<List<ChatItem>>) {
        if (AuthService.isLogin()) {
            AuthService.getUserToken(GetCurrentPodcastChatAuthCallback(callback, this, castId, limit))
        } else {
            loadCurrentPodcastChat(GqlClientBuilder.client, castId, limit, callback)
        }
    }

    override fun getOldPodcastChat(
        castId: BigInteger,
        lessThanId: BigInteger,
        limit: Int,
        callback: PillowCallback<List<ChatItem>>
    ) {
        if (AuthService.isLogin()) {
            AuthService.getUserToken(GetOldPodcastChatAuthCallback(callback, this, castId, lessThanId, limit))
        } else {
            loadOldPodcastChat(GqlClientBuilder.client, castId, lessThanId, limit, callback)
        }
    }

    override fun listenToPodcast(podcastId: BigInteger, callback: PillowCallback<Boolean>) {
        if (AuthService.isLogin()) {
            AuthService.getUserToken(ListenToPodcastAuthCallback(callback, this, podcastId))
        } else {
            // Passing the guest client first selects the internal three-argument overload; the
            // two-argument override would call itself.
            listenToPodcast(GqlClientBuilder.client, podcastId, callback)
        }
    }

    /** Load podcast info of podcast by the input podcast Id **/
    internal fun loadPodcastInfo(
        apolloClient: ApolloClient,
        query: GetPodcastInfoQuery,
        callback: PillowCallback<PodcastItem>
    ) {
        apolloClient.query(query).enqueue(LoadPodcastInfoCallback(callback))
    }

    /** Load info of podcast of clicker **/
    internal fun loadMyPodcastInfo(
        apolloClient: ApolloClient,
        query: GetMyPodcastInfoQuery,
        callback: PillowCallback<PodcastItem>
    ) {
        apolloClient.query(query).enqueue(MyPodcastInfoCallback(callback))
    }

    /** Load tag name from podcast tag relationship **/
    internal fun loadPodcastTags(
        apolloClient: ApolloClient,
        query: GetPodcastTagsQuery,
        callback: PillowCallback<List<String>>
    ) {
        apolloClient.query(query).enqueue(LoadPodcastTagsCallback(callback))
    }

    /** Insert tags to database, also return the id of inserted tags **/
    override fun createTags(tags: List<TagInsertInput>, callback: PillowCallback<List<Int>>) {
        // Only the name of each TagInsertInput is copied, and an empty tags list yields an empty
        // input list that is still handed on.
        val inputs = arrayListOf<Tags_insert_input>()
        tags.forEach { inputs.add(Tags_insert_input.builder().name(it.name).build()) }

        // The conversion above runs even when this check then fails. Unlike most auth callbacks
        // here, CreateTagsAuthCallback is not given this service.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(CreateTagsAuthCallback(callback, inputs))
        } else {
            // Logged out: reported synchronously through onFailure, with the same text as both
            // message and cause, and nothing is sent.
            callback.onFailure(PillowException("Not login.", Throwable("Not login.")))
        }
    }

    override fun getUpcomingPodcasts(
        podcastId: BigInteger?,
        categoryId: Int?,
        uid: String?,
        playlistId: Int?,
        type: String?,
        callback: PillowCallback<List<UpNextPodcastItem>>
    ) {
        // Every filter is nullable and passed to the builder unchanged; which list comes back for
        // which combination is decided by the query, not here.
        val query = GetPodcastListQuery
            .builder()
            .podcast_id(podcastId)
            .category_id(categoryId)
            .user_uid(uid)
            .playlist_id(playlistId)
            .type(type)
            .build()

        if (AuthService.isLogin()) {
            // The same PillowCallback fills both callback parameters of
            // UpcomingPodcastsAuthCallback, just as it does for UpcomingPodcastsCallback on the
            // guest path.
            AuthService.getUserToken(
                UpcomingPodcastsAuthCallback(
                    true, query,
                    callback, callback
                )
            )
        } else {
            GqlClientBuilder.client.query(query).enqueue(UpcomingPodcastsCallback(callback, callback))
        }
    }

    /** Load podcast chat newer than the given id **/
    internal fun loadSkippedPodcastChat(
        client: ApolloClient,
        castId: BigInteger,
        greaterThanId: BigInteger,
        callback: PillowCallback<List<ChatItem>>
    ) {
        // The query is built here from castId and greaterThanId, unlike loadPodcastInfo, which
        // receives a prebuilt query.
        client.query(
            GetSkipPodcastChatQuery.builder().castId(castId).greaterThanId(greaterThanId).build()
        ).enqueue(LoadSkippedPodcastChatCallback(callback))
    }

    /** Load latest podcast chat **/
    internal fun loadCurrentPodcastChat(
        client: ApolloClient,
        castId: BigInteger, limit: Int,
        callback: PillowCallback<List<ChatItem>>
    ) {
        // castId and limit go into the query as given; the auth path supplies its own client
        // through the client parameter.
        client.query(GetCurrentPodcastChatQuery.builder().castId(castId).limit(limit).build())
            .enqueue(CurrentPodcastChatCallback(callback))
    }

    /** Load podcast chat older than the given id **/
    internal fun loadOldPodcastChat(
        client: ApolloClient,
        castId: BigInteger,
        lessThanId: BigInteger,
        limit: Int,
        callback: PillowCallback<List<ChatItem>>
    ) {
        // Both the id bound and the limit are sent, so the caller controls page size and where the
        // older page starts.
        client.query(
            GetOldPodcastChatQuery.builder()
                .castId(castId)
                .lessThanId(lessThanId)
                .limit(limit)
                .build()
        ).enqueue(LoadOldPodcastChatCallback(callback))
    }

    /** Record a listen of the podcast **/
    internal fun listenToPodcast(
        apolloClient: ApolloClient,
        podcastId: BigInteger,
        callback: PillowCallback<Boolean>
    ) {
        val query = ListenPodcastMutation.builder().podcast_id(podcastId).build()
        // Sent with mutate rather than query, and the outcome is reported through
        // ListenPodcastCallback to the Boolean callback.
        apolloClient.mutate(query).enqueue(ListenPodcastCallback(callback))
    }

    /** Get list of podcast categories **/
    override fun getPodcastCategories(callback: PillowCallback<List<ContentCategoryItem>>) {
        // The categories query takes no variables, so one built query serves both paths.
        val query = GetPodcastCategoriesQuery.builder().build()

        if (AuthService.isLogin()) {
            AuthService.getUserToken(PodcastCategoriesCallback(callback, this, query))
        } else {
            loadPodcastCategories(GqlClientBuilder.client, query, callback)
        }
    }


    /** Load podcast categories **/
    internal fun loadPodcastCategories(
        apolloClient: ApolloClient,
        query: GetPodcastCategoriesQuery,
        callback: PillowCallback<List<ContentCategoryItem>>
    ) {
        apolloClient.query(query).enqueue(LoadPodcastCategoriesCallback(callback))
    }

    override fun getPodcastTopSpenders(castId: BigInteger, callback: PillowCallback<List<UserInfo>>) {
        // castId is sent as the query's podcast_id variable.
        val query = GetPodcastTopSpendersQuery
            .builder()
            .podcast_id(castId)
            .build()

        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                TopSpendersAuthCallback(
                    true, query,
                    callback, callback
                )
            )
        } else {
            GqlClientBuilder.client.query(query).enqueue(TopSpendersApolloCallback(callback, callback))
        }
    }

    /** Like podcast **/
    override fun likePodcast(id: BigInteger, callback: PillowCallback<AvailableLikesItem>) {
        // Liking requires a login; a logged-out call fails here without contacting the server.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(LikePodcastAuthCallback(callback, id))
        } else {
            callback.onFailure(PillowException("Not login.", Throwable("Not login.")))
        }
    }

    /** Delete podcast **/
    override fun deletePodcast(castId: BigInteger, callback: PillowCallback<Boolean>) {
        // Logged out, deletion fails locally; logged in, DeletePodcastAuthCallback receives only
        // the callback and castId.
        if (AuthService.isLogin()) {
            AuthService.getUserToken(DeletePodcastAuthCallback(callback, castId))
        } else {
            callback.onFailure(PillowException("Not login.", Throwable("Not login.")))
        }
    }

    override fun deletePodcastComment(id: BigInteger, callback: PillowCallback<Boolean>) {
        // The mutation is built once for both paths. Logged out, it is sent with the guest client
        // instead of failing locally, so any rejection comes back from the server through
        // DeletePodcastCommentApolloCallback.
        val mutation = DeletePodcastCommentMutation.builder().id(id).build()
        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                DeletePodcastCommentAuthCallback(
                    mutation,
                    callback, callback
                )
            )
        } else {
            GqlClientBuilder.client
                .mutate(mutation)
                .enqueue(DeletePodcastCommentApolloCallback(callback, callback))
        }
    }

    override fun getFavoritePlaylist(uid: String, callback: PillowCallback<List<FavoritePlaylist>>) {
        // uid is sent as the user_uid variable; the same PillowCallback is again passed twice on
        // both paths.
        val query = GetFavoritePlaylistQuery.builder().user_uid(uid).build()

        if (AuthService.isLogin()) {
            AuthService.getUserToken(
                GetFavoritePlaylistAuthCallback(
                    true, query,
                    callback, callback
                )
            )
        } else {
            GqlClientBuilder.client.query(query).enqueue(GetFavoritePlaylistApolloCallback(callback, callback))
        }
    }

    override fun addPodcastToMyPlaylist(
        playlistId: Int,
        podcastId: BigInteger,
        callback: PillowCallback<Unit>
    ) {
        // There is no isLogin check here. The request goes to getUserToken in every case, so the
        // logged-out outcome is left to AuthService and AddToMyPlaylistAuthCallback.
        AuthService.getUserToken(
            AddToMyPlaylistAuthCallback(
                callback,
                playlistId,
                podcastId
            )
        )
    }

    override fun removePodcastFromMyPlaylist(
        playlistId: Int,
        podcastId: BigInteger,
        callback: PillowCallback<Unit>
    ) {
        // As with adding, there is no login check; RemovePodcastFromMyPlaylistAuthCallback holds
        // the playlist and podcast ids until the token arrives.
        AuthService.getUserToken(
            RemovePodcastFromMyPlaylistAuthCallback(
                callback,
                playlistId,
                podcastId
            )
        )
    }

    override fun editMyPodcast(
        podcastId: BigInteger,
        name: String,
        description: String,
        coverImageURL: String,
        categoryId: Int,
        callback: PillowCallback<BigInteger>
    ) {
        // Every edited field is required and passed unchanged; there is no isLogin check and no
        // local validation of the URL or category.
        AuthService.getUserToken(
            EditMyPodcastAuthCallback(
                callback,
                podcastId,
                name,
                description,
                coverImageURL,
                categoryId
            )
        )
    }

    override fun createPodcast(
        imageUrl: String,
        name: String, description: String, fileUrl: String, durationS: Int,
        tags: List<TagPodcastInsertInput>, categoryId: Int, callback: PillowCallback<BigInteger>
    ) {
        // Only tag_id from each TagPodcastInsertInput is carried into the GraphQL input, and this
        // conversion runs before the login check.
        val gqlTagInput = arrayListOf<Tag_podcast_insert_input>()
        tags.forEach { gqlTagInput.add(Tag_podcast_insert_input.builder().tag_id(it.tag_id).build()) }

        if (AuthService.isLogin()) {
            // CreatePodcastAuthCallback holds all arguments, including durationS and the converted
            // tags, until getUserToken invokes it.
            AuthService.getUserToken(
                CreatePodcastAuthCallback(
                    callback, imageUrl, name, description, fileUrl, durationS, gqlTagInput, categoryId
                )
            )
        } else {
            callback.onFailure(PillowException("Not login.", Throwable("Not login.")))
        }
    }

    override fun addPodcastComment(
        content: String,
        podcastId: BigInteger,
        callback: PillowCallback<Int>
    ) {
        // No isLogin check; content is passed as given, and the Int callback receives the row
        // count described in AddPodcastCommentCallback.
        AuthService.getUserToken(
            AddPodcastCommentAuthCallback(callback, podcastId, content)
        )
    }
}
