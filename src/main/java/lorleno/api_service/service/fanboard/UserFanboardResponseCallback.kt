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

/**
 * Turns a fanboard query result into a PillowResponse holding a List of FanboardItem. Each call
 * ends in exactly one of the two callbacks.
 */
class UserFanboardResponseCallback : ApolloCall.Callback<GetUserFanboardWithUnpublishedQuery.Data> {
    private val failureCallback: PillowCallback
    private val responseCallback: PillowCallback

    internal constructor(failureCallback: PillowCallback, responseCallback: PillowCallback) {
        this.failureCallback = failureCallback
        this.responseCallback = responseCallback
    }

    override fun onFailure(e: ApolloException) {
        // The error is recorded before it is forwarded, so the crash report exists even if the
        // caller ignores the failure.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetUserFanboardWithUnpublishedQuery.Data>) {
        // Apollo leaves data null when the server returns only errors. That case goes to the
        // failure path as well.
        if (response.data != null) {
            // Each userboard becomes one FanboardItem, in server order. An empty userboards list
            // gives an empty response, not a failure.
            responseCallback.onResponse(PillowResponse<List<FanboardItem>>(response.data!!.userboards()!!.map { payload ->

                // Board owner, with agency badge, paid and top frames and the guardian as a nested user
                val userInfo = UserInfo(
                    payload.board_owner()!!.uid(),
                    payload.board_owner()!!.tag_name(),
                    null,
                    payload.board_owner()!!.display_name(),
                    null,
                    null,
                    payload.board_owner()!!.profile_image_url(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    Agency(payload.board_owner()!!.agency()?.badge_url()),
                    ProfileFrame(null, payload.board_owner()!!.paid_frame()?.image_url()),
                    ProfileFrame(null, payload.board_owner()!!.top_frame()?.image_url()),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    UserInfo(
                        payload.board_owner()!!
                            .guardian()?.uid(),
                        payload.board_owner()!!
                            .guardian()?.tag_name(),
                        null,
                        payload.board_owner()!!
                            .guardian()?.display_name(),
                        null,
                        null,
                        payload.board_owner()!!
                            .guardian()?.profile_image_url()
                    )
                )
                // The arguments are positional, so their order must match the FanboardItem
                // constructor.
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
                            // Only the exact string "published" gives true. "Published", any other
                            // status and null all give false.
                            true
                        }
                        else -> {
                            false
                        }
                    },
                    Gson().fromJson(payload.data(), FanboardData::class.java)
                )
            }, listOf()))
        } else {
            // A synthetic NullPointerException is passed so the failure always carries a non-null
            // cause.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }

}
