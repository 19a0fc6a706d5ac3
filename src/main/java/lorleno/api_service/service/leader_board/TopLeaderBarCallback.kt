/*
 * Turns the monthly leaderboard query result into a TopLeaderWrapper and hands it to one of two
 * PillowCallback targets. When Apollo reports an ApolloException, onFailure records it in
 * Crashlytics and forwards it to errorCallback. Otherwise onResponse maps the two monthly lists,
 * top creators and top spending audience, and passes the wrapper to successCallback. A response
 * with no data object goes to errorCallback instead.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.Agency
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.TopLeader
import lorleno.api_service.model.TopLeaderWrapper
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.TopLeaderBarQuery

/**
 * errorCallback only ever receives onFailure calls and successCallback only onResponse calls, so
 * callers may pass the same object for both.
 */
class TopLeaderBarCallback (
    private val errorCallback: PillowCallback<TopLeaderWrapper>,
    private val successCallback: PillowCallback<TopLeaderWrapper>
): ApolloCall.Callback<TopLeaderBarQuery.Data>(){

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException itself is kept as the cause, so its stack trace survives the
        // wrapping.
        val pillowException = PillowException(e.message, e)
        errorCallback.onFailure(pillowException)
    }

    override fun onResponse(response: Response<TopLeaderBarQuery.Data>) {
        // Response.data is nullable, so a response that carries no data takes the else branch
        // instead of reaching successCallback.
        val data = response.data
        if(data != null){
            val topLeaderResponse = TopLeaderWrapper(
                topLeader = data.top_creator_monthly().map {
                   // Each creator row becomes one TopLeader, in the same order. A missing user
                   // still yields a UserInfo whose fields are all null, and Agency and
                   // ProfileFrame are always built, wrapping null when the badge or frame is
                   // absent. topSupport keeps one entry per element of top_spenders, so a null
                   // spender becomes an all-null UserInfo rather than being dropped: three
                   // spenders with the second one null give three entries.
                   TopLeader(
                        user = UserInfo(
                            uid =  it.user()?.uid(),
                            tagName = it.user()?.tag_name(),
                            displayName = it.user()?.display_name(),
                            profileImageUrl = it.user()?.profile_image_url(),
                            agency = Agency(it.user()?.agency()?.badge_url()),
                            topFrame = ProfileFrame(imageUrl = it.user()?.top_frame()?.image_url()),
                        ),
                        topSupport = it.top_spenders().map { spender ->
                            UserInfo(
                                uid =  spender?.uid(),
                                tagName =  spender?.tag_name(),
                                displayName =  spender?.display_name(),
                                profileImageUrl =  spender?.profile_image_url()
                            )
                        }
                    )
                },
               topSpender = data.top_spending_audience_monthly().map {
                   // Audience rows take their user fields the same way, but they carry total_coins
                   // as totalCoin instead of a topSupport list.
                   TopLeader(
                       user = UserInfo(
                           uid =  it.user()?.uid(),
                           tagName =  it.user()?.tag_name(),
                           displayName =  it.user()?.display_name(),
                           profileImageUrl =  it.user()?.profile_image_url(),
                           agency =  Agency(it.user()?.agency()?.badge_url()),
                           topFrame = ProfileFrame(imageUrl = it.user()?.top_frame()?.image_url())
                       ),
                       totalCoin =  it.total_coins()
                   )
               }
            )
            // Success is always reported with an empty list as the second PillowResponse argument.
            successCallback.onResponse(PillowResponse(topLeaderResponse, emptyList()))
        }else {
            // No exception was thrown on this path, so a new NullPointerException is created as
            // the cause. Unlike onFailure, nothing is recorded in Crashlytics here.
            val nullException: NullPointerException = NullPointerException()
            val pillowError = PillowException("Null Data", nullException)
            errorCallback.onFailure(pillowError)
        }
    }

}
