/*
 * Once an auth token arrives, builds a GraphQL client from it, runs the given MyThemesQuery and
 * converts the returned live_theme_user rows into LiveThemeUser objects. Auth and query exceptions
 * are recorded with Crashlytics. Those exceptions, a null token and null data are all reported to
 * callback, while the converted list goes only to resultCallback. withCache chooses between the
 * cached and the uncached auth client.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.LiveTheme
import lorleno.api_service.model.LiveThemeUser
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.MyThemesQuery

internal class UserThemesAuthCallback(
    private val withCache: Boolean,
    val query: MyThemesQuery,
    private val callback: PillowCallback<List<LiveThemeUser>>,
    private val resultCallback: PillowCallback<List<LiveThemeUser>>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        // A null token is reported to callback as a failure.
        if (response == null) {
            callback.onFailure(PillowException("Null Token", NullPointerException()))
            return
        }
        val client = if (withCache)
            GqlClientBuilder.getAuthClient(response)
        else
            GqlClientBuilder.getAuthClientWithOutCache(response)

        // enqueue runs the query asynchronously, so the outcome reaches callback or resultCallback
        // after this auth callback has already returned.
        client.query(query)
            .enqueue(object : ApolloCall.Callback<MyThemesQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    callback.onFailure(PillowException(e.message, e))
                }

                override fun onResponse(response: Response<MyThemesQuery.Data>) {
                    // This check comes first so the !! on data below cannot throw.
                    if (response.data == null) {
                        callback.onFailure(PillowException("Null Data", NullPointerException()))
                        return
                    }

                    // live_theme is read again for each field rather than stored. A row without a
                    // theme gets liveTheme null, and the row's other fields are copied as they
                    // are.
                    val liveThemeUsers = response.data!!.live_theme_user().map {
                        LiveThemeUser(
                            id = it.id(),
                            liveThemeId = it.live_theme_id(),
                            userUid = it.user_uid(),
                            expiredAt = it.expired_at(),
                            expiredDuration = it.expired_duration(),
                            createdAt = it.created_at(),
                            active = it.active(),
                            liveTheme = if (it.live_theme() == null) null else LiveTheme(
                                id = it.live_theme()!!.id(),
                                name = it.live_theme()!!.name(),
                                messageInputBackgroundUrl = it.live_theme()!!
                                    .message_input_background_url(),
                                speakerBoxBackgroundUrl = it.live_theme()!!
                                    .speaker_box_background_url(),
                                chatBackgroundUrl = it.live_theme()!!.chat_background_url()
                            )
                        )
                    }
                    // The result always carries an empty error list, even when the server sent
                    // errors alongside the data.
                    resultCallback.onResponse(
                        PillowResponse(
                            data = liveThemeUsers,
                            errors = listOf()
                        )
                    )
                }
            })
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The query failure above wraps the exception itself, but this auth failure passes on only
        // its cause with the message.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
