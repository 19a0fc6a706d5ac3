/*
 * One answer choice; it is not a table itself and is stored inside QuestionEntity as JSON.
 */
package lorleno.roomdb.question

data class ChoiceEntity(
        val id:Int,
        val answer: String)
