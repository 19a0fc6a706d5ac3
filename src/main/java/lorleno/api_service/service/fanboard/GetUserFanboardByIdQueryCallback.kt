/*
 * Handles the fanboard-by-id GraphQL query for GetUserFanboardByIdAuthCallback. It builds one
 * FanboardItem from the returned row and delivers it through the result callback. Apollo
 * exceptions and a null data payload go to the error callback instead. Owner and guardian details
 * are copied into UserInfo values, and the row's data field is parsed by Gson into FanboardData.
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
import lorleno.graphql.GetUserFanboardByIdQuery

class GetUserFanboardByIdQueryCallback(
    private val errorCallback: PillowCallback<FanboardItem?>,
    private val resultCallback: PillowCallback<FanboardItem?>
) : ApolloCall.Callback<GetUserFanboardByIdQuery.Data>(){
    /**
     * The exception is recorded to Crashlytics first. The forwarded PillowException then keeps the
     * ApolloException as its cause, so the original stack is preserved.
     */
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetUserFanboardByIdQuery.Data>) {
        // The error path is chosen only by response.data being null. If data is present, any
        // errors on the response are ignored, and the result is sent with an empty list as the
        // second PillowResponse argument.
        response.data?.let { data ->
            val fanboard = data.userboards_by_pk()?.let{ fanboard ->
                val guardianInfo = UserInfo(
                    uid = fanboard.board_owner().guardian()?.uid(),
                    displayName = fanboard.board_owner().guardian()?.display_name(),
                    tagName = fanboard.board_owner().guardian()?.tag_name(),
                    profileImageUrl = fanboard.board_owner().guardian()?.profile_image_url()
                )
                // Each nested owner part is read with safe calls. For example, an owner with no
                // top frame gets ProfileFrame(imageUrl = null), not a null topFrame. guardianInfo
                // follows the same rule, so it is never null, though all its fields can be.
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
                // The status is matched by exact string. "published" gives isPublished = true,
                // while null, "draft" or a different case all give false.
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
            }
            // A null userboards_by_pk() leaves fanboard null. The null is still delivered through
            // resultCallback, so callers must treat a null item as a valid reply.
            resultCallback.onResponse(PillowResponse(fanboard, emptyList()))
        }?:errorCallback.onFailure(
            PillowException("Null Data", NullPointerException())
        )
    }
}
