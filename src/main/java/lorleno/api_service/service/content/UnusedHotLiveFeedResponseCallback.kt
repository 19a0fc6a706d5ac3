/*
 * Maps a hot-lives GraphQL response to HotLive models. Apollo failures are logged to Crashlytics
 * and forwarded with the exception as cause. Responses without data fail with a
 * NullPointerException as cause. Data is delivered to responseCallback as the mapped list plus an
 * empty second list in the PillowResponse.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.Agency
import lorleno.api_service.model.HotLive
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetHotLivesQuery

class UnusedHotLiveFeedResponseCallback(
    private val failureCallback: PillowCallback<List<HotLive>>,
    private val responseCallback: PillowCallback<List<HotLive>>
) : ApolloCall.Callback<GetHotLivesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetHotLivesQuery.Data>) {
        // Each call to onResponse invokes exactly one of the two callbacks: responseCallback when
        // data is present, failureCallback otherwise.
        response.data?.let { data ->
            val list = data.v_hot_lives().map {
                // The arguments follow the HotLive constructor's positional parameters; only
                // UserInfo uses named arguments after uid. A missing user yields UserInfo(null,
                // null, null, Agency(null)), so the HotLive is still produced.
                HotLive(
                    it.id(),
                    it.image_url(),
                    UserInfo(
                        it.user()?.uid(),
                        displayName = it.user()?.display_name(),
                        profileImageUrl = it.user()?.profile_image_url(),
                        agency = Agency(it.user()?.agency()?.badge_url())
                    ),
                    it.title(),
                    it.content(),
                    it.type(),
                    it.lives_id(),
                    it.display_until(),
                    it.created_at(),
                    it.start_date(),
                    it.ended_at(),
                    it.order()
                )
            }

            responseCallback.onResponse(PillowResponse(list, emptyList()))
        } ?: let {
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
