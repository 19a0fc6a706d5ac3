package lorleno.api_service.model

/**
 * An event icon shown in rooms; its link may need the user's token.
 */
data class EventBadge(
    val id: Int? = null,
    val linkUrl: String? = null,
    val iconImageUrl: String? = null,
    val requiredToken: Boolean? = null
) {
    val imageUrl: String? get() = iconImageUrl
}
