/*
 * Turns the Apollo result of TopFansQuery into one TopFans value and hands it to a PillowCallback.
 * Apollo calls either onFailure or onResponse. onFailure wraps the transport error in a
 * PillowException. onResponse builds monthly, weekly and daily UserInfo lists with the same
 * per-user field copy, gathers any GraphQL error messages, and delivers both together in one
 * PillowResponse; a response with no data still goes this way, with empty lists.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import lorleno.api_service.model.Agency
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.TopFans
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowError
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.TopFansQuery

class TopFansQueryCallback(
    private val callback: PillowCallback<TopFans>,
) : ApolloCall.Callback<TopFansQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // Only the message and the cause of the ApolloException are kept; the ApolloException
        // object itself is not attached to the wrapper.
        val exception = PillowException(e.message, e.cause)
        callback.onFailure(exception)
    }

    override fun onResponse(response: Response<TopFansQuery.Data>) {

        // If data or the monthly field is null the result is an empty list, not a failure, so a
        // response with no data at all yields TopFans with three empty lists.
        val monthlyList = response.data?.top_spending_users_for_profile_monthly()?.let { users ->
            val userList = ArrayList<UserInfo>(users.size)
            // Nested objects are optional. A user with no agency still gets an Agency holding a
            // null badge URL, and a missing top frame gives a ProfileFrame with a null image URL.
            users.forEach { user ->
                val rankedUser = UserInfo(
                    uid = user.uid(),
                    displayName = user.display_name(),
                    tagName = user.tag_name(),
                    profileImageUrl = user.profile_image_url(),
                    totalLikes = user.total_likes(),
                    totalGifts = user.total_gifts(),
                    agency = Agency(user.agency()?.badge_url()),
                    topFrame = ProfileFrame(imageUrl = user.top_frame()?.image_url()),
                    totalSpending = user.total_spending(),
                    receiverUid = user.receiver_uid(),
                )

                userList.add(rankedUser)
            }

            userList
        } ?: kotlin.run { emptyList() }


        val weeklyList = response.data?.top_spending_users_for_profile_weekly()?.let { users ->
            val userList = ArrayList<UserInfo>(users.size)
            users.forEach { user ->
                val rankedUser = UserInfo(
                    uid = user.uid(),
                    displayName = user.display_name(),
                    tagName = user.tag_name(),
                    profileImageUrl = user.profile_image_url(),
                    totalLikes = user.total_likes(),
                    totalGifts = user.total_gifts(),
                    agency = Agency(user.agency()?.badge_url()),
                    topFrame = ProfileFrame(imageUrl = user.top_frame()?.image_url()),
                    totalSpending = user.total_spending(),
                    receiverUid = user.receiver_uid(),
                )

                userList.add(rankedUser)
            }

            userList
        } ?: kotlin.run { emptyList() }

        val dailyList = response.data?.top_spending_users_for_profile_daily()?.let { users ->
            val userList = ArrayList<UserInfo>(users.size)
            users.forEach { user ->
                val rankedUser = UserInfo(
                    uid = user.uid(),
                    displayName = user.display_name(),
                    tagName = user.tag_name(),
                    profileImageUrl = user.profile_image_url(),
                    totalLikes = user.total_likes(),
                    totalGifts = user.total_gifts(),
                    agency = Agency(user.agency()?.badge_url()),
                    topFrame = ProfileFrame(imageUrl = user.top_frame()?.image_url()),
                    totalSpending = user.total_spending(),
                    receiverUid = user.receiver_uid(),
                )

                userList.add(rankedUser)
            }

            userList
        } ?: kotlin.run { emptyList() }

        // The three lists are passed by position in monthly, weekly, daily order.
        val topFansObj = TopFans(
            monthlyList,
            weeklyList,
            dailyList
        )

        // Each GraphQL error contributes only its message, and a null errors list becomes empty,
        // so data and error messages can arrive together in the same response.
        val errors = response.errors?.let {
            val errs = ArrayList<PillowError>(it.size)
            it.forEach { err ->
                errs.add(PillowError(err.message))
            }

            errs
        } ?: kotlin.run { emptyList() }

        val fansRes = PillowResponse<TopFans>(topFansObj, errors)
        // Reached once per Apollo response, including partial responses that carry both data and
        // errors.
        callback.onResponse(fansRes)
    }
}
