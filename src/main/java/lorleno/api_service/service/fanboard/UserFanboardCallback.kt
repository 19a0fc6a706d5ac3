/*
 * Converts the reply of the user-fanboard query into a list of FanboardItem objects for
 * responseCallback, or reports failure through failureCallback. Each board in userboards() is
 * mapped by building the owner's UserInfo, with the guardian nested inside. A FanboardItem is then
 * built with counts, a published flag and parsed extra data. The whole list is delivered in one
 * PillowResponse.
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
import lorleno.graphql.GetUserFanboardWithUnpublishedQuery

class UserFanboardCallback : ApolloCall.Callback<GetUserFanboardWithUnpublishedQuery.Data> {
    private val failureCallback: PillowCallback<List<FanboardItem>>
    private val responseCallback: PillowCallback<List<FanboardItem>>

    internal constructor(failureCallback: PillowCallback<List<FanboardItem>>, responseCallback: PillowCallback<List<FanboardItem>>) {
        this.failureCallback = failureCallback
        this.responseCallback = responseCallback
    }

    override fun onFailure(e: ApolloException) {
        // Transport errors are recorded to Crashlytics and keep the ApolloException as the cause.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetUserFanboardWithUnpublishedQuery.Data>) {
        if (response.data != null) {
            // The !! assertions require userboards() and every board_owner() to be non-null.
            // Guardian, agency and frames use safe calls instead. A missing guardian still yields
            // a nested UserInfo whose uid, tag name, display name and image are null. Absent badge
            // or frame images give Agency and ProfileFrame objects with null URLs.
            responseCallback.onResponse(PillowResponse<List<FanboardItem>>(response.data!!.userboards()!!.map { payload ->

                // Board owner, with agency badge, paid and top frames and the guardian as a nested user
                val userInfo = UserInfo(
                    payload.board_owner()!!.uid(), payload.board_owner()!!.tag_name(), null,
                    payload.board_owner()!!.display_name(), null, null,
                    payload.board_owner()!!.profile_image_url(), null, null, null, null,
                    null,
                    null, null, null, null, null, null, null, null, null, null, null,
                    null,
                    null, Agency(payload.board_owner()!!.agency()?.badge_url()),
                    ProfileFrame(null, payload.board_owner()!!.paid_frame()?.image_url()),
                    ProfileFrame(null, payload.board_owner()!!.top_frame()?.image_url()),
                    null, null, null, null, null, null,
                    UserInfo(
                        payload.board_owner()!!.guardian()?.uid(),
                        payload.board_owner()!!.guardian()?.tag_name(),
                        null, payload.board_owner()!!.guardian()?.display_name(), null,
                        null,
                        payload.board_owner()!!.guardian()?.profile_image_url()
                    )
                )

                // Arguments are positional in the order FanboardItem declares them. data() is
                // parsed with a new Gson per board, so each item gets its own FanboardData.
                FanboardItem(
                    userInfo,
                    payload.content(),
                    payload.created_at(),
                    payload.id(),
                    payload.total_comments(),
                    payload.total_dislikes(),
                    payload.total_likes(),
                    payload.type(),
                    when (payload.status()) {
                        "published" -> {
                            true
                        }
                        else -> {
                            // Any status other than exactly "published", including null or a
                            // different case, marks the item unpublished; for example, "Published"
                            // gives false.
                            false
                        }
                    },
                    Gson().fromJson(payload.data(), FanboardData::class.java),
                )
            }, listOf()))
        } else {
            // This is reached only when data is null, and unlike onFailure it is not recorded to
            // Crashlytics.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
