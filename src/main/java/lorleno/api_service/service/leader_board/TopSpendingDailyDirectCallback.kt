/*
 * Maps the daily top-spending query result into a TopLeaderWrapper the same way
 * TopSpendingDailyCallback does, with only the topSpender list filled. Apollo failures are
 * recorded in Crashlytics and forwarded as a PillowException to errorCallback. In onResponse, a
 * present data object is mapped and sent to successCallback, while absent data becomes a "Null
 * Data" error for errorCallback.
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

class TopSpendingDailyDirectCallback (
    private val errorCallback: PillowCallback<TopLeaderWrapper>,
    private val successCallback: PillowCallback<TopLeaderWrapper>
): ApolloCall.Callback<TopSpendingDailyQuery.Data>(){

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException is kept as the cause so errorCallback sees the original failure.
        val pillowException = PillowException(e.message, e)
        errorCallback.onFailure(pillowException)
    }

    override fun onResponse(response: Response<TopSpendingDailyQuery.Data>) {
        val data = response.data
        if(data != null){
            // topLeader is not passed, so the wrapper uses its declared default for that list.
            val topLeaderResponse = TopLeaderWrapper(
                topSpender = data.top_spending_audience_daily().map {
                    // Each daily audience row maps to one TopLeader, in order. When the user is
                    // null, every UserInfo field is null, and Agency and ProfileFrame wrap null
                    // values. total_coins is copied unchanged into totalCoin.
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
            // Success always carries an empty list as the second PillowResponse argument.
            successCallback.onResponse(PillowResponse(topLeaderResponse, emptyList()))
        }else {
            // A new NullPointerException becomes the cause here, and no Crashlytics record is made
            // on this path.
            val nullException: NullPointerException = NullPointerException()
            val pillowError = PillowException("Null Data", nullException)
            errorCallback.onFailure(pillowError)
        }
    }

}
