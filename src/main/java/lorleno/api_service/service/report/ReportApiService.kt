/*
 * Implements the report operations over GraphQL, each one following the same two-stage
 * asynchronous path. It first asks AuthService for the user token, and a null token or an auth
 * error goes straight to the caller's onFailure with no network call. With a token it gets a
 * client from getAuthClient and enqueues a query or mutation. It then maps the returned data into
 * model values and the GraphQL errors into PillowError items. Transport failures become a
 * PillowException, while a response that carries errors still reaches onResponse together with
 * whatever data came back.
 */
package lorleno.api_service.service.report

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

import java.math.BigInteger

import lorleno.api_service.model.ReportCategoryItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.CreateUserReportMutation
import lorleno.graphql.GetReportCategoriesQuery
import lorleno.graphql.GqlClientBuilder

/**
 * Holds no state of its own, and results and failures are reported through the callback passed in
 * rather than returned.
 */
class ReportApiService : IReportApiService {

    /**
     * Requests categories of type "podcast"; the live variant differs only in this type string.
     */
    override fun getPodcastReportCategories(callback: PillowCallback<List<ReportCategoryItem>>) {
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                if (response != null) {
                    // A token is fetched for every request and passed to getAuthClient before the
                    // query is built.
                    GqlClientBuilder.getAuthClient(response)
                        .query(GetReportCategoriesQuery.builder().type("podcast").build())
                        .enqueue(object : ApolloCall.Callback<GetReportCategoriesQuery.Data>() {
                            override fun onFailure(e: ApolloException) {
                                // Transport-level failures pass on the exception's message and its
                                // cause, not the ApolloException itself.
                                callback.onFailure(PillowException(e.message, e.cause))
                            }

                            override fun onResponse(response: Response<GetReportCategoriesQuery.Data>) {
                                // Missing data or a missing category list yields an empty list
                                // instead of null. For example, data null with one server error
                                // gives PillowResponse(emptyList(), [that error]).
                                val suggestedList =
                                    response.data?.report_categories()?.map {
                                        ReportCategoryItem(
                                            id = it.id(),
                                            name = it.name(),
                                            desc = it.description(),
                                            type = it.type()
                                        )
                                    } ?: emptyList()

                                // GraphQL errors are reported alongside the data rather than as a
                                // failure, so callers must inspect the error list even when
                                // onResponse fires.
                                val errorList =
                                    response.errors?.map { PillowError(it.message) } ?: emptyList()

                                callback.onResponse(PillowResponse(suggestedList, errorList))
                            }
                        })
                } else {
                    // Only a null token reaches this branch, and the request is never sent.
                    callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }
            }

            // Auth errors keep the AuthException itself as the cause.
            override fun onFailure(e: AuthException) {
                callback.onFailure(PillowException(e.message, e))
            }
        })
    }

    /**
     * Same flow as the podcast variant but with type "live", so changes to the mapping have to be
     * made in both methods.
     */
    override fun getLiveReportCategories(callback: PillowCallback<List<ReportCategoryItem>>) {
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                if (response != null) {
                    GqlClientBuilder.getAuthClient(response)
                        .query(GetReportCategoriesQuery.builder().type("live").build())
                        .enqueue(object : ApolloCall.Callback<GetReportCategoriesQuery.Data>() {
                            override fun onFailure(e: ApolloException) {
                                callback.onFailure(PillowException(e.message, e.cause))
                            }

                            override fun onResponse(response: Response<GetReportCategoriesQuery.Data>) {
                                val suggestedList =
                                    response.data?.report_categories()?.map {
                                        ReportCategoryItem(
                                            id = it.id(),
                                            name = it.name(),
                                            desc = it.description(),
                                            type = it.type()
                                        )
                                    } ?: emptyList()

                                val errorList =
                                    response.errors?.map { PillowError(it.message) } ?: emptyList()

                                callback.onResponse(PillowResponse(suggestedList, errorList))
                            }
                        })
                } else {
                    callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }
            }

            override fun onFailure(e: AuthException) {
                callback.onFailure(PillowException(e.message, e))
            }
        })
    }

    /**
     * Files one report. liveId and podCastId are both optional and are passed to the mutation
     * builder as given, together with the reason id and uid.
     */
    override fun doReport(
        liveId: BigInteger?,
        podCastId: BigInteger?,
        reason: Int,
        uid: String,
        callback: PillowCallback<Int>
    ) {
        AuthService.getUserToken(object : AuthCallback<String>() {
            override fun onResponse(response: String?) {
                if (response != null) {
                    GqlClientBuilder.getAuthClient(response)
                        .mutate(
                            CreateUserReportMutation
                                .builder()
                                .liveId(liveId)
                                .podcastId(podCastId)
                                .reasonId(reason)
                                .uid(uid)
                                .build()
                        )
                        .enqueue(object : ApolloCall.Callback<CreateUserReportMutation.Data>() {
                            override fun onFailure(e: ApolloException) {
                                callback.onFailure(PillowException(e.message, e.cause))
                            }

                            override fun onResponse(response: Response<CreateUserReportMutation.Data>) {
                                // The mutation's affected row count. A 0 delivered to the callback
                                // can mean either that no row was inserted or that data was
                                // absent, so check the error list too.
                                val effectedRow =
                                    response.data?.insert_report_users()?.affected_rows()

                                val errorList =
                                    response.errors?.map { PillowError(it.message) } ?: emptyList()

                                // Missing data falls back to 0. For example, a response with data
                                // null and one error delivers PillowResponse(0, [that error]).
                                callback.onResponse(PillowResponse(effectedRow ?: 0, errorList))
                            }
                        })
                } else {
                    callback.onFailure(
                        PillowException(
                            "User token is null or blank",
                            Throwable("User token is null or blank")
                        )
                    )
                }
            }

            // As in the category calls, the auth failure is wrapped with the original exception as
            // its cause.
            override fun onFailure(e: AuthException) {
                callback.onFailure(PillowException(e.message, e))
            }
        })
    }
}
