/*
 * Converts the GetFanboardCommentByIdQuery result into at most one FanboardCommentItem and reports
 * it through two PillowCallback<Any?> objects. An ApolloException is recorded in Crashlytics and
 * passed to failureCallback as a PillowException. Missing data becomes a "Null Data" failure.
 * Present data is mapped, with its author and first sentiment, and handed to responseCallback,
 * even when the comment itself is absent.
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
import lorleno.graphql.GetFanboardCommentByIdQuery

/**
 * Both callbacks are typed Any?, because a successful response may carry a null item.
 */
class UnusedGetFanboardCommentByIdApolloCallback(
    private val failureCallback: PillowCallback<Any?>,
    private val responseCallback: PillowCallback<Any?>
) : ApolloCall.Callback<GetFanboardCommentByIdQuery.Data>() {
    override fun onFailure(t: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(t)
        val e = PillowException(t.message, t)
        failureCallback.onFailure(e)
    }

    override fun onResponse(response: Response<GetFanboardCommentByIdQuery.Data>) {
        // The elvis branch at the end fires when response.data is null. A successful response is
        // then never sent for that query.
        response.data?.run {
            // A missing comment is still delivered as a response with null data
            val result = userboard_comments_by_pk()?.run {
                val content = content()
                val createdAt = created_at()
                val id = id()
                val totalDislikes = total_dislikes()
                val totalLikes = total_likes()
                val userboardId = userboard_id()

                val userId = user().uid()
                val userTagName = user().tag_name()
                val userDisplayName = user().display_name()
                val profileImageUrl = user().profile_image_url()

                // Each nested user object is read with a safe call, so a missing agency, top frame
                // or paid frame still gives a wrapper with a null URL.
                val agency = Agency(user().agency()?.badge_url())
                val topFrame = ProfileFrame(imageUrl = user().top_frame()?.image_url())
                val paidFrame = ProfileFrame(imageUrl = user().paid_frame()?.image_url())

                val user = UserInfo(uid = userId, tagName = userTagName, displayName = userDisplayName , profileImageUrl = profileImageUrl, agency = agency, topFrame = topFrame, paidFrame = paidFrame)

                val type = type()
                val totalComments = total_comments()
                val refCommentId = ref_comment_id()
                // An empty comment_sentiments list, or a null type on its first entry, falls back
                // to "neutral". Any later entries are ignored.
                val sentiment = comment_sentiments().firstOrNull()?.type() ?: "neutral"

                // This is the last expression of run, so it becomes result. Its eleven arguments
                // are positional and must match the FanboardCommentItem constructor order.
                FanboardCommentItem(
                    content,
                    createdAt,
                    id,
                    totalDislikes,
                    totalLikes,
                    userboardId,
                    user,
                    type,
                    totalComments,
                    refCommentId,
                    sentiment
                )
            }
            // The error list passed here is always empty, and the receiver has to cast result back
            // to FanboardCommentItem.
            responseCallback.onResponse(PillowResponse(result, emptyList()))
        } ?: failureCallback.onFailure(PillowException("Null Data",NullPointerException()))
    }
}
