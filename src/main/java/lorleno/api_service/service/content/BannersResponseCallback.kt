/*
 * Turns the result of an Apollo GraphQL banners query into a list of BannerItem values and passes
 * it to the caller's callbacks. Apollo calls onResponse or onFailure. A transport failure is
 * logged to Crashlytics and wrapped in a PillowException. A response without data is reported as a
 * failure. Otherwise every public banner is mapped and delivered in a PillowResponse whose second
 * list is empty.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigInteger
import lorleno.api_service.model.BannerItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetBannersQuery

class BannersResponseCallback(
    private val failureCallback: PillowCallback<List<BannerItem>>,
    private val callback: PillowCallback<List<BannerItem>>
) : ApolloCall.Callback<GetBannersQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<GetBannersQuery.Data>) {
        if (response.data != null) {
            val bannerItems = ArrayList<BannerItem>()
            // Null fields get defaults: a null active flag becomes false, a null order becomes 0
            // and a null required_token becomes false. A null id stays null, and a non-null id is
            // widened to Long and then wrapped in a BigInteger, so an id of 7 becomes BigInteger
            // 7.
            response.data!!.public_banners().forEach { banner ->
                val bannerItem = BannerItem(
                    id = if (banner.id() != null) BigInteger.valueOf(banner.id()!!.toLong()) else null,
                    imageUrl = banner.image_url(),
                    linkUrl = banner.link_url(),
                    createdAt = banner.created_at(),
                    active = banner.active() == true,
                    order = banner.order() ?: 0,
                    requiredToken = banner.required_token() ?: false,
                    eventType = banner.type()
                )
                bannerItems.add(bannerItem)
            }
            val pillowResponse = PillowResponse(bannerItems, emptyList())
            callback.onResponse(pillowResponse)
        } else {
            val exception = PillowException("Null Data", NullPointerException())
            failureCallback.onFailure(exception)
        }
    }
}
