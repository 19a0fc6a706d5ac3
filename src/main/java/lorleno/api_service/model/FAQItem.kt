package lorleno.api_service.model

/**
 * One FAQ entry; keywords come split from the stored comma-separated text.
 */
data class FAQItem(
    val id: Int? = null,
    val question: String? = null,
    val answer: String? = null,
    val keywords: List<String>? = null
)
