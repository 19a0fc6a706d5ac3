/*
 * Records which choice a user picked for a question; the numeric ids default to zero.
 */
package lorleno.api_service.model

data class AnswerItem(
    val choiceId: Int = 0,
    val questionId: Int = 0,
    val userId: String = ""
)
