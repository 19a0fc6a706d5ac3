/*
 * Question text and choices; each field defaults to empty or zero.
 */
package lorleno.api_service.model

data class QuestionItem(
    val id: Int = 0,
    val question: String = "",
    val choices: List<ChoiceItem> = emptyList(),
)
