/*
 * Runs three paged searches, for podcasts, lives and users, each built as a GraphQL query from the
 * same query text, offset and limit. Each method reads the login state once. For a logged-in user
 * it fetches a token through AuthService, and the matching auth callback then runs the query on a
 * token-bearing client. Otherwise the query is enqueued directly on the shared client. In both
 * paths the single caller callback is passed as both the failure and the success target, so it
 * receives every outcome.
 */
package lorleno.api_service.service.search

import lorleno.api_service.model.SearchLiveItem
import lorleno.api_service.model.SearchPodcastItem
import lorleno.api_service.model.SearchUserItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.auth.AuthService
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.SearchLivesQuery
import lorleno.graphql.SearchPodcastsQuery
import lorleno.graphql.SearchUserQuery

class SearchApiService : ISearchApiService {
    override fun searchPodcasts(
        query: String,
        offset: Int,
        limit: Int,
        callback: PillowCallback<List<SearchPodcastItem>>
    ) {
        // The query is built before the login check so the same object serves both the
        // authenticated and the anonymous path.
        val searchPodcastQuery = SearchPodcastsQuery.builder().query(query).offset(offset).limit(limit).build()

        val isLoggedIn = AuthService.isLogin()

        if (isLoggedIn) {
            // Passing true selects the cached auth client. Neither path returns a result; the
            // token lookup and the query that follows report only through callback.
            AuthService.getUserToken(
                SearchPodcastsAuthCallback(
                    true,
                    searchPodcastQuery,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.client.query(searchPodcastQuery)
                .enqueue(SearchPodcastsResponseCallback(callback, callback))
        }
    }

    override fun searchLives(
        query: String,
        offset: Int,
        limit: Int,
        callback: PillowCallback<List<SearchLiveItem>>
    ) {
        val searchLivesQuery = SearchLivesQuery.builder().query(query).offset(offset).limit(limit).build()

        val isLoggedIn = AuthService.isLogin()

        if (isLoggedIn) {
            AuthService.getUserToken(
                SearchLivesAuthCallback(
                    true,
                    searchLivesQuery,
                    callback,
                    callback
                )
            )
        } else {
            // The anonymous path skips the token step entirely, so nothing here depends on
            // AuthService beyond the login check.
            GqlClientBuilder.client.query(searchLivesQuery)
                .enqueue(SearchLivesResponseCallback(callback, callback))
        }
    }

    override fun searchUsers(
        query: String,
        offset: Int,
        limit: Int,
        callback: PillowCallback<List<SearchUserItem>>
    ) {
        val searchUserQuery =
            SearchUserQuery.builder().query(query).offset(offset).limit(limit).build()

        val isLoggedIn = AuthService.isLogin()

        if (isLoggedIn) {
            AuthService.getUserToken(
                SearchUsersAuthCallback(
                    true,
                    searchUserQuery,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.client.query(searchUserQuery)
                .enqueue(SearchUsersResponseCallback(callback, callback))
        }
    }

}
