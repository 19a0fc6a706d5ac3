/*
 * Maps a GetLiveCategoriesQuery result into a list of ContentCategoryItem values, with the same
 * steps as LiveCategoriesApolloCallback. Apollo errors are recorded in Crashlytics and forwarded
 * with the original exception as cause. A response without data goes to the failure callback with
 * the message "Null Data".
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.ContentCategoryItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetLiveCategoriesQuery

class UnusedLiveCategoriesApolloCallback(
    private val failureCallback: PillowCallback<List<ContentCategoryItem?>?>,
    private val responseCallback: PillowCallback<List<ContentCategoryItem?>?>
) : ApolloCall.Callback<GetLiveCategoriesQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetLiveCategoriesQuery.Data>) {
        response.data?.run {
            // Every category becomes one ContentCategoryItem with its id, name, image URL and
            // emoticon, in the order categories() returns. An empty categories list is delivered
            // as an empty list through the success callback.
            val liveCategoryList = this.categories().map {
                ContentCategoryItem(
                    id = it.id(),
                    name = it.name(),
                    imageURL = it.image_url(),
                    emoticon = it.emoticon(),
                )
            }
            // The list goes out together with an empty list as the second PillowResponse argument.
            responseCallback.onResponse(PillowResponse(liveCategoryList, emptyList()))
        } ?: failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
