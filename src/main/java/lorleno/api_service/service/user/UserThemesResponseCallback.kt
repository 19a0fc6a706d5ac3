/*
 * Converts a MyThemesQuery result into a list of LiveThemeUser, using the same row mapping as the
 * inline handler in UserThemesAuthCallback. Apollo failures are recorded in Crashlytics and, like
 * null data, reported to callback. A converted list goes to resultCallback with an empty error
 * list.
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
import lorleno.graphql.MyThemesQuery

internal class UserThemesResponseCallback(
    private val callback: PillowCallback<List<LiveThemeUser>>,
    private val resultCallback: PillowCallback<List<LiveThemeUser>>
) : ApolloCall.Callback<MyThemesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<MyThemesQuery.Data>) {
        // This null check is what lets the later !! on data hold; without it, a null body would
        // throw inside the callback.
        if (response.data == null) {
            callback.onFailure(PillowException("Null Data", NullPointerException()))
            return
        }

        // Each row becomes one LiveThemeUser, in server order. liveTheme is null when the row has
        // no theme; for example, a row whose live_theme is null still yields an entry with its id
        // and dates.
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
        resultCallback.onResponse(
            PillowResponse(
                data = liveThemeUsers,
                errors = listOf()
            )
        )
    }
}
