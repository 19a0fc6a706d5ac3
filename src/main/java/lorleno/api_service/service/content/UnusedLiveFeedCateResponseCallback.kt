/*
 * Builds the grouped category result from the live feed categories query. Apollo failures are
 * recorded to Crashlytics and passed to failureCallback with the exception as cause, and a
 * response without data fails with a NullPointerException cause. With data present, the all, audio
 * and video lists are each mapped to ContentCategoryItem and delivered to responseCallback as
 * three labelled groups.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.ContentCategoryItem
import lorleno.api_service.model.LiveFeedCategorise
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetLiveFeedCategoriesQuery

class UnusedLiveFeedCateResponseCallback(
    private val failureCallback: PillowCallback<List<LiveFeedCategorise>>,
    private val responseCallback: PillowCallback<List<LiveFeedCategorise>>
) : ApolloCall.Callback<GetLiveFeedCategoriesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetLiveFeedCategoriesQuery.Data>) {
        response.data?.let { data ->
            val channel = data.all().map {
                ContentCategoryItem(it.id(), it.name(), emoticon = it.emoticon())
            }

            val audio = data.audio().map {
                ContentCategoryItem(it.id(), it.name(), emoticon = it.emoticon())
            }

            val video = data.video().map {
                ContentCategoryItem(it.id(), it.name(), emoticon = it.emoticon())
            }

            // The groups are always ordered all, audio, video whatever the data holds, so index 0
            // is always the all group and every group is present even when empty.
            responseCallback.onResponse(
                PillowResponse(
                    listOf(
                        LiveFeedCategorise("all", channel),
                        LiveFeedCategorise("audio", audio),
                        LiveFeedCategorise("video", video)
                    ),
                    emptyList()
                )
            )
        } ?: let {
            // Reached only when response.data is null. The failure carries a fixed message and a
            // newly created NullPointerException.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
