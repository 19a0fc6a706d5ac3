package lorleno.api_service.model

/**
 * A report reason; type tells which kind of target (user, live, podcast) it applies to.
 */
data class ReportCategoryItem(
    val id: Int? = null,
    val name: String? = null,
    val desc: String? = null,
    val type: String? = null
)
