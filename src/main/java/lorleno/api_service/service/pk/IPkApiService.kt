/*
 * Declares PK operations: a one-shot top-spending fetch through PillowCallback, and long-lived
 * feed and score subscriptions through PillowSubscriptionCallback, each subscription paired with
 * an unsubscribe call that takes no arguments.
 */
package lorleno.api_service.service.pk

import java.math.BigInteger

import lorleno.api_service.model.PkInfo
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowSubscriptionCallback

interface IPkApiService {
    fun getPKTopSpending(
        uid: String,
        pk_user_id: Int?,
        callback: PillowCallback<List<UserInfo>>
    )

    fun subscriptionPkFeed(baseUrl: String?, callback: PillowSubscriptionCallback<List<PkInfo>>)

    /**
     * Unlike the feed subscription, this one is scoped to a single live id.
     */
    fun subscriptionPkScore(liveId: BigInteger, baseUrl: String?, callback: PillowSubscriptionCallback<PkInfo>)

    fun unsubscriptionPkFeed()
    fun unsubscriptionPkScore()
}
