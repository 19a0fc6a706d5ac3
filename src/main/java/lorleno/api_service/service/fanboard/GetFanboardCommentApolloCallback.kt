/*
 * Turns the result of GetFanboardCommentQuery into a list of FanboardCommentItem and hands it to
 * the caller. Apollo calls either onFailure or onResponse. Transport errors are recorded in
 * Crashlytics, wrapped in a PillowException and sent to failureCallback. Data is mapped comment by
 * comment, each with its author's UserInfo, and sent to responseCallback.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.Agency
import lorleno.api_service.model.FanboardCommentItem
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetFanboardCommentQuery

/**
 * Every error path goes to failureCallback, and only the mapped list goes to responseCallback.
 * Both have the same type, so one object may serve as both.
 */
class GetFanboardCommentApolloCallback(
    private val failureCallback: PillowCallback<List<FanboardCommentItem>>,
    private val responseCallback: PillowCallback<List<FanboardCommentItem>>
) : ApolloCall.Callback<GetFanboardCommentQuery.Data>() {
    override fun onFailure(t: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(t)
        val e = PillowException(t.message, t)
        failureCallback.onFailure(e)
    }

    override fun onResponse(response: Response<GetFanboardCommentQuery.Data>) {
        // When response.data is null, the elvis branch at the end reports "Null Data" instead.
        response.data?.run {
            // map keeps the server's order and size. An empty userboard_comments gives an empty
            // list, which still goes to responseCallback, not failureCallback.
            val result = userboard_comments().map {
                val content = it.content()
                val createdAt = it.created_at()
                val id = it.id()
                val totalDislikes = it.total_dislikes()
                val totalLikes = it.total_likes()
                val userboardId = it.userboard_id()

                val userId = it.user().uid()
                val userTagName = it.user().tag_name()
                val userDisplayName = it.user().display_name()
                val profileImageUrl = it.user().profile_image_url()

                // Agency and both frames are always built. When the user has no agency or frame,
                // the safe calls leave them with a null URL.
                val agency = Agency(it.user().agency()?.badge_url())
                val topFrame = ProfileFrame(imageUrl = it.user().top_frame()?.image_url())
                val paidFrame = ProfileFrame(imageUrl = it.user().paid_frame()?.image_url())

                val user = UserInfo(uid = userId, tagName = userTagName,  displayName = userDisplayName, profileImageUrl = profileImageUrl, agency = agency,  topFrame = topFrame,  paidFrame = paidFrame)

                val type = it.type()
                val totalComments = it.total_comments()
                val refCommentId = it.ref_comment_id()

                // The arguments are positional, so their order must follow the FanboardCommentItem
                // constructor. No sentiment is passed here.
                return@map FanboardCommentItem(
                    content,
                    createdAt,
                    id,
                    totalDislikes,
                    totalLikes,
                    userboardId,
                    user,
                    type,
                    totalComments,
                    refCommentId
                )
            }
            // The second PillowResponse argument is always an empty list on this path.
            responseCallback.onResponse(PillowResponse(result, emptyList()))
        } ?: failureCallback.onFailure(PillowException("Null Data",NullPointerException()))
    }
}
