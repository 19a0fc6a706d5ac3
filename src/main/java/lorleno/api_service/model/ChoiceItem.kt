/*
 * Non-null answer option pairing an integer id with its answer text.
 */
package lorleno.api_service.model

data class ChoiceItem(
    val id: Int = 0,
    val answer: String = ""
)
