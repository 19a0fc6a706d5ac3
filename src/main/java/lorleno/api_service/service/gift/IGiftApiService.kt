/*
 * Declares the asynchronous gift lookups and sends, each answered through a PillowCallback.
 */
package lorleno.api_service.service.gift

import java.math.BigInteger

import lorleno.api_service.model.GiftItem
import lorleno.api_service.model.GiftSummary
import lorleno.api_service.model.response.PillowCallback

interface IGiftApiService {
    fun getGiftList(callback: PillowCallback<List<GiftItem>>)
    fun getBuffList(callback: PillowCallback<List<GiftItem?>>)
    fun getGiftSummary(callback: PillowCallback<List<GiftSummary>>)
    fun sendGiftToUser(giftId: Int, giftAmount: Int, receiverUID: String, callback: PillowCallback<Boolean?>)
    fun sendGiftToPodcast(podcastId: BigInteger, giftId: Int, giftAmount: Int, receiverUID: String, callback: PillowCallback<Boolean?>)
    /**
     * All three send methods take giftId, giftAmount and receiverUID and report a nullable
     * Boolean; the podcast and live variants add a BigInteger target id, and only this one takes a
     * nullable missionUID.
     */
    fun sendGiftToLive(liveId: BigInteger, giftId: Int, giftAmount: Int, receiverUID: String, missionUID: Int?, callback: PillowCallback<Boolean?>)
}
