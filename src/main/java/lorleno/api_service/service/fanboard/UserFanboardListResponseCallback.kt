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

/**
 * Maps each user board from GetUserFanboardQuery into a FanboardItem and delivers the whole list
 * to responseCallback.
 */
class UserFanboardResponseCallback(
    private val failureCallback: PillowCallback,
    private val responseCallback: PillowCallback
): ApolloCall.Callback<GetUserFanboardQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // Transport failures are logged to Crashlytics, but a null-data response is not.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(
            PillowException(
                message = e.message,
                value = e
            )
        )
    }

    override fun onResponse(response: Response<GetUserFanboardQuery.Data>) {
        if(response.data != null) {
            // active is true only for the status "published". Any other value, including null,
            // gives false. A null data string makes Gson return null FanboardData.
            val board = response.data!!.userboards()
            // Non-null data alone counts as success, and the errors passed on are always empty.
            responseCallback.onResponse(
                PillowResponse(
                    list = board.map {
                        // The owner's agency, frames and guardian objects are always built and
                        // hold null fields when the source is absent. bottom_frame is read from
                        // paid_frame.
                        FanboardItem(
                            user_info = UserInfo(
                                    uid = it.board_owner().uid(),
                                    public_uid = it.board_owner().tag_name(),
                                    display_name = it.board_owner().display_name(),
                                    profile_image_url = it.board_owner().profile_image_url(),
                                    agency = Agency(
                                        badge_url = it.board_owner().agency()?.badge_url(),
                                    ),
                                    top_frame = ProfileFrame(
                                        frame_img = it.board_owner().top_frame()?.image_url(),
                                    ),
                                    bottom_frame = ProfileFrame(
                                        frame_img = it.board_owner().paid_frame()?.image_url(),
                                    ),
                                    guardian = UserInfo(
                                        uid = it.board_owner().guardian()?.uid(),
                                        display_name = it.board_owner().guardian()?.display_name(),
                                        public_uid = it.board_owner().guardian()?.tag_name(),
                                        profile_image_url = it.board_owner().guardian()?.profile_image_url()
                                    )
                            ),
                            content = it.content(),
                            created_at = it.created_at(),
                            id = it.id(),
                            total_comments = it.total_comments(),
                            total_dislikes = it.total_dislikes(),
                            total_likes = it.total_likes(),
                            type = it.type(),
                            active = when (it.status()) {
                                "published" -> true
                                else -> false
                            },
                            data = Gson().fromJson(it.data(), FanboardData::class.java)
                        )
                    },
                    errors = emptyList()
                )
            )
        } else {
            // Missing data is reported as a new NullPointerException with the message "Null Data".
            failureCallback.onFailure(
                PillowException(
                    message = "Null Data",
                    NullPointerException()
                )
            )
        }
    }
}
