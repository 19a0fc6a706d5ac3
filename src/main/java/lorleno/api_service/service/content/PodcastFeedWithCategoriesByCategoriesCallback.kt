/*
 * Converts the Apollo result of the categorised podcast-feed query into one
 * PodcastWithCategoriesItem and forwards it to the wrapped PillowCallback. Transport failures go
 * to onFailure. Otherwise onResponse builds podcasts and categories from the data, turns GraphQL
 * errors into PillowErrors, and always reports through onResponse, even when data is missing.
 */
package lorleno.api_service.service.content

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.Agency
import lorleno.api_service.model.PodcastCategory
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.PodcastWithCategoriesItem
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetPodcastsFeedWithCategoriesByCategoriesQuery

internal class PodcastFeedWithCategoriesByCategoriesCallback(val callback: PillowCallback<PodcastWithCategoriesItem>
) : ApolloCall.Callback<GetPodcastsFeedWithCategoriesByCategoriesQuery.Data>() {
    
    override fun onFailure(e: ApolloException) {
        callback.onFailure(PillowException(e.message, e.cause))
    }
    
    override fun onResponse(response: Response<GetPodcastsFeedWithCategoriesByCategoriesQuery.Data>) {
        // If data or public_podcasts is null, podcasts stays null rather than empty, and no
        // entries are filtered out, so a podcast without an id is still mapped.
        val podcastItems = response.data?.public_podcasts()?.map {
            // Agency and both ProfileFrames are built even when user() is null, just with null
            // fields, so consumers get objects holding nulls instead of nulls. A category link
            // whose category() is null still yields a PodcastCategory with null id and name, so
            // two links always give two entries.
            PodcastItem(
                it.id(),
                it.name(),
                coverImageURL = it.cover_image_url(),
                totalComment = it.total_comments(),
                totalGifts = it.total_gifts(),
                totalLikes = it.total_likes(),
                totalListener = it.total_listeners(),
                createAt = it.created_at(),
                user = UserInfo(
                    uid = it.user()?.uid(),
                    displayName = it.user()?.display_name(),
                    agency = Agency(badgeUrl = it.user()?.agency()?.badge_url()),
                    topFrame = ProfileFrame(imageUrl = it.user()?.top_frame()?.image_url()),
                    paidFrame = ProfileFrame(imageUrl = it.user()?.paid_frame()?.image_url())
                ),
                categories = it.categories().map { itCate ->
                    PodcastCategory(
                        name = itCate.category()?.name(),
                        id = itCate.category()?.id(),
                    )
                }
            )
        }
        
        // Top-level categories also carry imageUrl, which the per-podcast categories above do not
        // set; null data leaves categories null.
        val categoryItems = response.data?.categories()?.map {
            PodcastCategory(
                id = it.id(),
                name = it.name(),
                imageUrl = it.image_url()
            )
        }
        
        // Absent GraphQL errors become an empty list, so the errors passed on are never null.
        val errors = response.errors?.map { PillowError(it.message) } ?: emptyList()
        val pillowResponse = PillowResponse(
            PodcastWithCategoriesItem(
                podcasts = podcastItems,
                categories = categoryItems
            ), errors
        )
        callback.onResponse(pillowResponse)
    }
}
