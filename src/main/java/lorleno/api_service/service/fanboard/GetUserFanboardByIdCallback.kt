/*
 * Maps the response of the fanboard-by-id GraphQL query to one FanboardItem and sends it to the
 * result callback, or sends failures to the error callback. onFailure handles exceptions from the
 * Apollo call. onResponse ends either by sending the mapped item, which may be null, or by sending
 * a "Null Data" failure. The board owner and the owner's guardian are flattened into UserInfo
 * values, and the board's data field is parsed by Gson into FanboardData.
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

class GetUserFanboardByIdCallback(
    private val errorCallback: PillowCallback<FanboardItem?>,
    private val resultCallback: PillowCallback<FanboardItem?>
) : ApolloCall.Callback<GetUserFanboardByIdQuery.Data>(){
    /**
     * Call-level errors are logged to Crashlytics and forwarded, keeping the ApolloException
     * itself as the cause.
     */
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetUserFanboardByIdQuery.Data>) {
        // Only a null response.data takes the "Null Data" path. When data is present, errors
        // attached to the response are not read, and the PillowResponse gets an empty list as its
        // second argument.
        response.data?.let { data ->
            val fanboard = data.userboards_by_pk()?.let{ fanboard ->
                val guardianInfo = UserInfo(
                    uid = fanboard.board_owner().guardian()?.uid(),
                    displayName = fanboard.board_owner().guardian()?.display_name(),
                    tagName = fanboard.board_owner().guardian()?.tag_name(),
                    profileImageUrl = fanboard.board_owner().guardian()?.profile_image_url()
                )
                // Agency and both ProfileFrame objects are always created. An owner without an
                // agency or frame gets an object whose URL is null, not a missing object. The
                // guardian works the same way: with no guardian, guardianInfo is still a UserInfo
                // with four null fields.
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
                // isPublished is true only for the exact status "published". Any other value,
                // including null or "Published", gives false.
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
            // When userboards_by_pk() returns null, fanboard is null and still goes to the result
            // callback as a success, not to the error callback.
            resultCallback.onResponse(PillowResponse(fanboard, emptyList()))
        }?:errorCallback.onFailure(
            PillowException("Null Data", NullPointerException())
        )
    }
}
