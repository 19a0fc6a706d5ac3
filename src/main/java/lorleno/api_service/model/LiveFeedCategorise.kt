package lorleno.api_service.model

/**
 * One room-category list of the live feed; feedType is "all", "audio" or "video".
 */
data class LiveFeedCategorise(
    val feedType: String,
    val list: List<ContentCategoryItem>
)
