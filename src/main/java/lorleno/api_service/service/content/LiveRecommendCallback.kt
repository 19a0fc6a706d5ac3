/*
 * Adapts the Apollo callback for the live-recommendation query into a PillowCallback that carries
 * a list of UserInfo. Transport failures are passed on as a PillowException. Every completed
 * response, including one that has GraphQL errors, goes through onResponse with its data and
 * errors together.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

import lorleno.api_service.model.Agency
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.LiveRecommendQuery

class LiveRecommendCallback(
    private val callback: PillowCallback<List<UserInfo>>
): ApolloCall.Callback<LiveRecommendQuery.Data>() {
    /**
     * Copies only the exception's message and cause, so the ApolloException type itself does not
     * reach the wrapped callback.
     */
    override fun onFailure(e: ApolloException) {
        callback.onFailure(
            PillowException(
                e.message,
                e.cause
            )
        )
    }

    override fun onResponse(response: Response<LiveRecommendQuery.Data>) {
        val returnList = mutableListOf<UserInfo>()
        // Null when the response has no data or no suggested creators. Each creator gets an Agency
        // even if agency() is null, and that Agency then holds a null badge URL.
        val list = response.data
            ?.suggested_live_creators()
            ?.map { model ->
                UserInfo(
                    uid = model.uid(),
                    displayName = model.display_name(),
                    tagName = model.tag_name(),
                    liveId = model.live_id(),
                    profileImageUrl = model.profile_image_url(),
                    agency = Agency(badgeUrl = model.agency()?.badge_url())
                )
            }
        if (!list.isNullOrEmpty()) {
            returnList.addAll(list)
        }


        // Keeps only each error's message. With no errors field the list is empty rather than
        // null.
        val errors = response.errors?.map { e: Error -> PillowError(e.message) } ?: emptyList()
        callback.onResponse(PillowResponse(data = returnList, errors = errors))
    }
}
