/*
 * Converts the banners query result into BannerItem objects without using Gson. A network error or
 * a response with no data goes to callback. A successful mapping goes to resultCallback together
 * with an empty second list.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.BannerItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetBannersQuery

class BannersCallback(
        private val callback: PillowCallback<List<BannerItem>>,
        private val resultCallback: PillowCallback<List<BannerItem>>
) : ApolloCall.Callback<GetBannersQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetBannersQuery.Data>) {
        response.data?.let { data ->
            resultCallback.onResponse(PillowResponse(data.public_banners().map {
                // Each public banner is mapped field by field. The id becomes a BigInteger, or
                // stays null. A missing active or required_token becomes false, and a missing
                // order becomes 0. For example, a banner with active and order both null gives
                // BannerItem(..., false, 0, ...).
                BannerItem(it.id()?.toBigInteger(), it.image_url(), it.link_url(), it.created_at(), (it.active()
                        ?: false), it.order()
                        ?: 0, (it.required_token()
                        ?: false), it.type())
            }, emptyList()))
        } ?: kotlin.run {
            // A response without data reaches callback, not resultCallback.
            callback.onFailure(PillowException("Null Data", NullPointerException()))
        }

    }

}
