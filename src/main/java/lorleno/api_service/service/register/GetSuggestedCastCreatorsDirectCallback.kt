/*
 * Turns the suggested-cast-creators reply from the untokenised client, used when no user is logged
 * in, into a List of UserInfo for resultCallback. The mapping matches the authenticated path field
 * for field, so a change to UserInfo touches both classes. A reply without data, or an Apollo
 * failure, yields a PillowException on callback, and Apollo failures are recorded in Crashlytics
 * first.
 */
package lorleno.api_service.service.register

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetSuggestedCastCreatorsQuery

class GetSuggestedCastCreatorsDirectCallback(
    private val callback: PillowCallback<List<UserInfo>>,
    private val resultCallback: PillowCallback<List<UserInfo>>
) : ApolloCall.Callback<GetSuggestedCastCreatorsQuery.Data>() {
    override fun onResponse(response: Response<GetSuggestedCastCreatorsQuery.Data>) {

        // Only a null data object counts as a failure, and an empty suggestion list is delivered
        // as an empty success.
        response.data?.let { data ->
            resultCallback.onResponse(
                PillowResponse(
                    data = data.suggested_podcast_creators_for_following().map {
                        // Each row becomes one UserInfo in server order, and profileImageUrl and
                        // voiceUrl are passed through as the server returns them.
                        UserInfo(
                            uid = it.uid(),
                            tagName = it.tag_name(),
                            description = it.description(),
                            displayName = it.display_name(),
                            profileImageUrl = it.profile_image_url(),
                            totalPodcasts = it.total_podcasts(),
                            totalFollowings = it.total_followings(),
                            totalFollowers = it.total_followers(),
                            voiceUrl = it.voice_url()
                        )
                    }, errors = listOf())
            )
        } ?: kotlin.run {
            val pillowException = PillowException("Null Data", NullPointerException())
            callback.onFailure(pillowException)
        }
    }

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        val pillowException = PillowException(e.message, e)
        callback.onFailure(pillowException)
    }
}
