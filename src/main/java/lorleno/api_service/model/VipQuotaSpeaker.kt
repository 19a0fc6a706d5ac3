package lorleno.api_service.model

/**
 * Two speaker quota counts for the caster given by casterUid.
 */
data class VipQuotaSpeaker(
    val casterUid: String? = null,
    val appQuotaSpeakers: Int? = null,
    val userQuotaSpeakers: Int? = null
)
