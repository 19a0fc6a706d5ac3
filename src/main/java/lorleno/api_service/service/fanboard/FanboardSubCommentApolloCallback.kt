/*
 * Turns the Apollo result of the fanboard sub-comment query into FanboardCommentItem objects and
 * delivers them through responseCallback in a PillowResponse. Each returned comment row is copied
 * field by field. Its nested user is rebuilt as a UserInfo with agency and frame wrappers, and its
 * list of sentiments is reduced to a single string. Apollo errors and a missing data payload are
 * both sent to failureCallback instead.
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
import lorleno.graphql.GetFanboardSubCommentQuery

class FanboardSubCommentApolloCallback(
    private val failureCallback: PillowCallback<List<FanboardCommentItem>>,
    private val responseCallback: PillowCallback<List<FanboardCommentItem>>,
) : ApolloCall.Callback<GetFanboardSubCommentQuery.Data>() {

    /**
     * Records the error in Crashlytics and passes it on as a PillowException with the Apollo
     * exception as cause.
     */
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        val exception = PillowException(e.message, e)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: Response<GetFanboardSubCommentQuery.Data>) {
        // A null data payload falls through to the elvis branch below: a "Null Data"
        // PillowException goes to failureCallback and nothing is mapped.
        response.data?.let {
            val list = mutableListOf<FanboardCommentItem>()
            // Comments keep the server's order, and zero rows yield an empty success list. Agency
            // and both ProfileFrame objects are always created, holding a null url when the user
            // has no agency or frame. Sentiment takes only the first row's type: two rows keep the
            // first one's type, and no rows give "neutral".
            it.userboard_comments().forEach { userboardComment ->
                val item = FanboardCommentItem(
                    content = userboardComment.content(),
                    createdAt = userboardComment.created_at(),
                    id = userboardComment.id(),
                    totalDislikes = userboardComment.total_dislikes(),
                    totalLikes = userboardComment.total_likes(),
                    refPostId = userboardComment.userboard_id(),
                    user = UserInfo(
                        uid = userboardComment.user().uid(),
                        tagName = userboardComment.user().tag_name(),
                        displayName = userboardComment.user().display_name(),
                        profileImageUrl = userboardComment.user().profile_image_url(),
                        agency = Agency(userboardComment.user().agency()?.badge_url()),
                        paidFrame = ProfileFrame(imageUrl = userboardComment.user().paid_frame()?.image_url()),
                        topFrame = ProfileFrame(imageUrl = userboardComment.user().top_frame()?.image_url())
                    ),
                    CommentType = userboardComment.type(),
                    totalReply = userboardComment.total_comments(),
                    refCommentId = userboardComment.ref_comment_id(),
                    sentiment = userboardComment.comment_sentiments().firstOrNull()?.type() ?: "neutral",
                )
                list.add(item)
            }
            // The second PillowResponse argument is always empty, and the local response shadows
            // the parameter.
            val response = PillowResponse(list, emptyList())
            responseCallback.onResponse(response)
        } ?: failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
