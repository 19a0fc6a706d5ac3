/*
 * Converts the GetUserFanboardQuery result into FanboardItem objects, copying each board's owner
 * profile, counters, status and JSON payload. Apollo invokes onFailure for errors, which are
 * logged to Crashlytics and wrapped, or onResponse. onResponse maps every userboard and passes the
 * list to responseCallback. A missing data block goes to failureCallback instead.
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

/**
 * Success goes to responseCallback's onResponse. Every handled failure goes to failureCallback's
 * onFailure.
 */
class UserFanboardResponseCallback(
    private val failureCallback: PillowCallback<List<FanboardItem>>,
    private val responseCallback: PillowCallback<List<FanboardItem>>
): ApolloCall.Callback<GetUserFanboardQuery.Data>() {
    /**
     * Crashlytics gets the ApolloException itself. It is also kept as the PillowException cause,
     * so the caller can inspect the original error.
     */
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(
            PillowException(
                message = e.message,
                cause = e
            )
        )
    }

    override fun onResponse(response: Response<GetUserFanboardQuery.Data>) {
        // Zero boards give a successful empty list. Only null data is treated as failure.
        if(response.data != null) {
            val board = response.data!!.userboards()
            // The response carries an empty errors list. Each status is compared exactly against
            // "published": "published" gives isPublished true, while "draft", "Published" or null
            // give false.
            responseCallback.onResponse(
                PillowResponse(
                    data = board.map {
                        // Optional owner parts are read with ?., so an owner with no agency,
                        // frames or guardian still gets Agency, ProfileFrame and guardian UserInfo
                        // objects, only with null fields. The data string is parsed by a new Gson
                        // for each board. Gson returns null for a null string and throws
                        // JsonSyntaxException for malformed JSON, which is not caught here.
                        FanboardItem(
                            boardOwner = UserInfo(
                                    uid = it.board_owner().uid(),
                                    tagName = it.board_owner().tag_name(),
                                    displayName = it.board_owner().display_name(),
                                    profileImageUrl = it.board_owner().profile_image_url(),
                                    agency = Agency(
                                        badgeUrl = it.board_owner().agency()?.badge_url(),
                                    ),
                                    topFrame = ProfileFrame(
                                        imageUrl = it.board_owner().top_frame()?.image_url(),
                                    ),
                                    paidFrame = ProfileFrame(
                                        imageUrl = it.board_owner().paid_frame()?.image_url(),
                                    ),
                                    guardian = UserInfo(
                                        uid = it.board_owner().guardian()?.uid(),
                                        displayName = it.board_owner().guardian()?.display_name(),
                                        tagName = it.board_owner().guardian()?.tag_name(),
                                        profileImageUrl = it.board_owner().guardian()?.profile_image_url()
                                    )
                            ),
                            content = it.content(),
                            createdAt = it.created_at(),
                            id = it.id(),
                            totalComment = it.total_comments(),
                            totalDislikes = it.total_dislikes(),
                            totalLikes = it.total_likes(),
                            type = it.type(),
                            isPublished = when (it.status()) {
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
            // Null data is reported with the fixed message "Null Data" and a new
            // NullPointerException as cause. This keeps it distinct from transport failures, which
            // arrive through onFailure with an ApolloException.
            failureCallback.onFailure(
                PillowException(
                    message = "Null Data",
                    NullPointerException()
                )
            )
        }
    }
}
