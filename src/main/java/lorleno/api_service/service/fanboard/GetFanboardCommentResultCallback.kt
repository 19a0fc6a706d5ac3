/*
 * Maps the result of the fanboard comment query into a list of FanboardCommentItem for the caller.
 * Each returned comment row is copied field by field into an item, and its user sub-object is
 * copied into a UserInfo with nested Agency and ProfileFrame values. Query errors and responses
 * with no data are sent to callback. A response with data is sent to resultCallback as a
 * PillowResponse holding the list and an empty second list.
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

class GetFanboardCommentResultCallback(
    private val callback: PillowCallback<List<FanboardCommentItem>>,
    private val resultCallback: PillowCallback<List<FanboardCommentItem>>
) : ApolloCall.Callback<GetFanboardCommentQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException is passed on as the cause, after it has been recorded in
        // Crashlytics.
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetFanboardCommentQuery.Data>) {
        // Data that is present but holds no comments still produces a response, with an empty list
        // and not a failure.
        response.data?.let { data ->
            val comments = mutableListOf<FanboardCommentItem>()
            // Items are added in the order the query returned them. The agency, top frame and paid
            // frame may be null. In that case they still become Agency and ProfileFrame objects
            // whose URL is null, so UserInfo always holds non-null wrappers. For example, a user
            // with no agency gets Agency(badgeUrl = null).
            data.userboard_comments().forEach { comment ->
                comments += FanboardCommentItem(
                    content = comment.content(),
                    createdAt = comment.created_at(),
                    id = comment.id(),
                    totalDislikes = comment.total_dislikes(),
                    totalLikes = comment.total_likes(),
                    refPostId = comment.userboard_id(),
                    user = UserInfo(
                        uid = comment.user().uid(),
                        tagName = comment.user().tag_name(),
                        displayName = comment.user().display_name(),
                        profileImageUrl = comment.user().profile_image_url(),
                        agency = Agency(badgeUrl = comment.user().agency()?.badge_url()),
                        topFrame = ProfileFrame(imageUrl = comment.user().top_frame()?.image_url()),
                        paidFrame = ProfileFrame(imageUrl = comment.user().paid_frame()?.image_url())
                    ),
                    CommentType = comment.type(),
                    totalReply = comment.total_comments(),
                    refCommentId = comment.ref_comment_id()
                )
            }

            // The response is sent only once, after every row has been mapped, so the receiver
            // gets the whole list in a single call.
            resultCallback.onResponse(PillowResponse(comments, emptyList()))
        } ?: callback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
