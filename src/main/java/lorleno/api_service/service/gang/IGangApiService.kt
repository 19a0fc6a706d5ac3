/*
 * Declares asynchronous gang lookups keyed by a user id string, plus one unkeyed comment color
 * list; no method returns a value, and each result arrives through the given PillowCallback.
 */
package lorleno.api_service.service.gang

import lorleno.api_service.model.CommentColor
import lorleno.api_service.model.GangMembers
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback

interface IGangApiService {
    fun getGangMembers(
        uid: String,
        callback: PillowCallback<GangMembers>
    )

    fun getGangColor(
        uid: String,
        callback: PillowCallback<CommentColor>,
    )

    fun getGangHistory(
        uid: String,
        callback: PillowCallback<List<UserInfo>>,
    )

    fun getCommentColors(callback: PillowCallback<List<CommentColor>>)
}
