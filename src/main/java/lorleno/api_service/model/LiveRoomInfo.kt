/*
 * Holds one live room's details for the API layer. Every field is nullable and defaults to null
 * except allowSpeakerReceiveGift, which defaults to false.
 */
package lorleno.api_service.model

import java.math.BigInteger
import java.util.Date

/**
 * The room type is kept as a raw string; LiveRoomType.convertType maps such strings to enum
 * constants.
 */
data class LiveRoomInfo(
    val id: BigInteger? = null,
    val coverImageUrl: String? = null,
    val title: String? = null,
    val user: UserInfo? = null,
    val totalLikes: Int? = null,
    val totalGifts: Int? = null,
    val createdAt: Date? = null,
    val endedAt: Date? = null,
    val description: String? = null,
    val currentListeners: Int? = null,
    val maxSpeakers: Int? = null,
    val allowSpeakerReceiveGift : Boolean? = false,
    val type: String? = null,
    val theme: LiveRoomTheme? = null,
    val vipQuotaSpeaker: VipQuotaSpeaker? = null,
    val playUrl: String? = null,
    val pushUrl: String? = null,
    val source: String? = null
)
