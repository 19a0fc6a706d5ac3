/*
 * Converts the user-fanboard list query response into a list of FanboardItem and sends it to the
 * result callback. It is enqueued by GetUserFanboardAuthCallback after a token is obtained. Each
 * row's owner and guardian become UserInfo values, the status becomes a published flag, and the
 * data field is parsed by Gson into FanboardData. Apollo exceptions and a null data payload are
 * reported to the error callback.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.Agency
import lorleno.api_service.model.FanboardData
import lorleno.api_service.model.FanboardItem
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetUserFanboardQuery

class GetUserFanboardQueryCallback(
    private val errorCallback: PillowCallback<List<FanboardItem>>,
    private val resultCallback: PillowCallback<List<FanboardItem>>
) : ApolloCall.Callback<GetUserFanboardQuery.Data>(){
    /**
     * Failures of the call itself are logged to Crashlytics, then forwarded with the
     * ApolloException kept as the cause.
     */
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetUserFanboardQuery.Data>) {
        // Only a null response.data reaches the "Null Data" failure. An empty userboards() list
        // maps to an empty list and is delivered as a success. Response errors are not read when
        // data is present.
        response.data?.let { data ->
            resultCallback.onResponse(
                PillowResponse(
                    data.userboards().map { fanboard ->
                        val guardianInfo = UserInfo(
                            uid = fanboard.board_owner().guardian()?.uid(),
                            displayName = fanboard.board_owner().guardian()?.display_name(),
                            tagName = fanboard.board_owner().guardian()?.tag_name(),
                            profileImageUrl = fanboard.board_owner().guardian()?.profile_image_url()
                        )
                        // Agency and the two ProfileFrame wrappers are created for every row. A
                        // missing agency or frame yields a wrapper whose URL is null. guardianInfo
                        // likewise is always a UserInfo, with null fields when the owner has no
                        // guardian.
                        val userInfo = UserInfo(
                            uid = fanboard.board_owner().uid(),
                            tagName = fanboard.board_owner().tag_name(),
                            displayName = fanboard.board_owner().display_name(),
                            profileImageUrl = fanboard.board_owner().profile_image_url(),
                            agency = Agency(fanboard.board_owner().agency()?.badge_url()),
                            paidFrame = ProfileFrame(imageUrl = fanboard.board_owner().paid_frame()?.image_url()),
                            topFrame = ProfileFrame(imageUrl = fanboard.board_owner().top_frame()?.image_url()),
                            guardian = guardianInfo
                        )
                        // map keeps the order of userboards(), so the caller receives items in the
                        // order the query returned them. isPublished is true only when status
                        // equals "published" exactly; any other value, including null, gives
                        // false.
                        FanboardItem(
                            content = fanboard.content(),
                            createdAt = fanboard.created_at(),
                            id = fanboard.id(),
                            totalComment = fanboard.total_comments(),
                            totalDislikes = fanboard.total_dislikes(),
                            totalLikes = fanboard.total_likes(),
                            type = fanboard.type(),
                            boardOwner = userInfo,
                            isPublished = when (fanboard.status()) {
                                "published" -> true
                                else -> false
                            },
                            data = Gson().fromJson(
                                fanboard.data(),
                                FanboardData::class.java
                            )
                        )
                    },
                    emptyList()
                )
            )
        }?:errorCallback.onFailure(
            PillowException("Null Data", NullPointerException())
        )
    }
}
