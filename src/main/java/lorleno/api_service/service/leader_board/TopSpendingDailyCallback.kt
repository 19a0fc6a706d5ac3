/*
 * Maps the daily top-spending query result into a TopLeaderWrapper that has only its topSpender
 * list filled, and reports the outcome to two PillowCallback targets. It is the Apollo callback
 * that TopSpendingDailyAuthCallback enqueues once a token is present. Apollo failures are recorded
 * in Crashlytics and wrapped for errorCallback. A response with data goes to successCallback, and
 * one without data goes to errorCallback.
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
import lorleno.graphql.TopSpendingDailyQuery

class TopSpendingDailyCallback (
    private val errorCallback: PillowCallback<TopLeaderWrapper>,
    private val successCallback: PillowCallback<TopLeaderWrapper>
): ApolloCall.Callback<TopSpendingDailyQuery.Data>(){

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Keeping the ApolloException as the cause preserves its stack trace for errorCallback.
        val pillowException = PillowException(e.message, e)
        errorCallback.onFailure(pillowException)
    }

    override fun onResponse(response: Response<TopSpendingDailyQuery.Data>) {
        val data = response.data
        if(data != null){
            // Only topSpender is passed, so topLeader takes whatever default TopLeaderWrapper
            // declares.
            val topLeaderResponse = TopLeaderWrapper(
               topSpender = data.top_spending_audience_daily().map {
                   // Rows map one to one, in order. A null user gives a UserInfo with every field
                   // null, and Agency and ProfileFrame are still built around null values.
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
            // The second PillowResponse argument is always an empty list on this path.
            successCallback.onResponse(PillowResponse(topLeaderResponse, emptyList()))
        }else {
            // This path creates its own NullPointerException as the cause and skips the
            // Crashlytics record that onFailure makes.
            val nullException: NullPointerException = NullPointerException()
            val pillowError = PillowException("Null Data", nullException)
            errorCallback.onFailure(pillowError)
        }
    }

}
