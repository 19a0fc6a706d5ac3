package lorleno.api_service.model

/**
 * Input holding the single non-null name of a tag to insert.
 */
data class TagInsertInput(
    val name: String
)
