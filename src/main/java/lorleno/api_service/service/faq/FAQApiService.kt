/*
 * Fetches FAQ entries over GraphQL, either the whole list or a single entry by id, and delivers
 * them through a PillowCallback. Each public method builds its query first and then picks a
 * client. If AuthService reports a login, it asks for the user token and builds an authenticated
 * client from it. Otherwise it uses the plain client. The chosen client goes to a load method,
 * which enqueues the query and maps returned rows to FAQItem. Token failures and transport
 * failures both reach callback.onFailure as PillowException, while GraphQL errors travel inside
 * PillowResponse next to the data.
 */
package lorleno.api_service.service.faq

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.FAQItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetFAQByPkQuery
import lorleno.graphql.GetFAQQuery
import lorleno.graphql.GqlClientBuilder

class FAQApiService: IFAQApiService {
    override fun getFAQ(callback: PillowCallback<List<FAQItem>>) {
        val query = GetFAQQuery.builder().build()

        // loadFAQ is called only from inside the token callback, so no query is sent until a
        // non-null token has been received.
        if (AuthService.isLogin()){
            AuthService.getUserToken(object: AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        val authClient = GqlClientBuilder.getAuthClient(response);
                        loadFAQ(authClient, query, callback)
                    } else {
                        callback.onFailure(PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")))
                    }
                }
                override fun onFailure(e: AuthException) {
                    callback.onFailure(PillowException(e.message, e))
                }
            })
        } else {
            // With no login the query goes out without a token.
            val client = GqlClientBuilder.getClient()
            loadFAQ(client, query, callback)
        }
    }

    override fun getFAQByPk(id: Int, callback: PillowCallback<FAQItem>) {
        val query = GetFAQByPkQuery.builder().id(id).build()

        // Same token-then-query order as getFAQ; the id is already bound into the query, so the
        // callbacks need only the query object.
        if (AuthService.isLogin()){
            AuthService.getUserToken(object: AuthCallback<String>() {
                override fun onResponse(response: String?) {
                    if (response != null) {
                        val authClient = GqlClientBuilder.getAuthClient(response);
                        loadFAQByPk(authClient, query, callback)
                    } else {
                        callback.onFailure(PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")))
                    }
                }
                override fun onFailure(e: AuthException) {
                    callback.onFailure(PillowException(e.message, e))
                }
            })
        } else {
            val client = GqlClientBuilder.getClient()
            loadFAQByPk(client, query, callback)
        }
    }

    /**
     * Turns every faq row into an FAQItem and sorts the result by id in ascending order. A missing
     * data or faq list becomes an empty list, so callback.onResponse always gets a non-null list,
     * even when only errors came back.
     */
    fun loadFAQ(
        apolloClient: ApolloClient,
        query: GetFAQQuery,
        callback: PillowCallback<List<FAQItem>>)
    {
        apolloClient.query(query).enqueue(object : ApolloCall.Callback<GetFAQQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                callback.onFailure(PillowException(e.message, e.cause))
            }

            override fun onResponse(response: Response<GetFAQQuery.Data>) {
                val faqData = response.data?.faq()?.map {
                    // strip brackets and quotes, leaving a comma-separated keyword string
                    val keywords = it.keyword()?.replace("[" ,"")?.replace("]" ,"")?.replace("\"" ,"")
                    FAQItem(
                        question = it.question(),
                        answer = it.answer(),
                        id = it.id(),
                        keywords = keywords?.split(",")
                    ) }?.sortedBy { it.id }
                // Errors are converted whether or not data is present, so one response can carry
                // rows and errors together.
                val errors = response.errors?.map { PillowError(it.message) } ?: emptyList()
                callback.onResponse(PillowResponse<List<FAQItem>>(faqData ?: emptyList(), errors))
            }

        })
    }

    /**
     * Single-row counterpart of loadFAQ, using the same keyword handling but no sorting.
     */
    fun loadFAQByPk(
        apolloClient: ApolloClient,
        query: GetFAQByPkQuery,
        callback: PillowCallback<FAQItem>)
    {
        apolloClient.query(query).enqueue(object : ApolloCall.Callback<GetFAQByPkQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                callback.onFailure(PillowException(e.message, e.cause))
            }

            override fun onResponse(response: Response<GetFAQByPkQuery.Data>) {
                val faqData = response.data?.faq_by_pk()?.let {
                    // strip brackets and quotes, leaving a comma-separated keyword string
                    val keywords = it.keyword()?.replace("[" ,"")?.replace("]" ,"")?.replace("\"" ,"")
                    FAQItem(
                        question = it.question(),
                        answer = it.answer(),
                        id = it.id(),
                        keywords = keywords?.split(",")
                    )
                }
                val errors = response.errors?.map { PillowError(it.message) } ?: emptyList()
                // When faq_by_pk is null, for example when no row has this id, the callback
                // receives FAQItem() with its default values instead of null.
                callback.onResponse(PillowResponse<FAQItem>(faqData ?: FAQItem(), errors))
            }

        })
    }
}
