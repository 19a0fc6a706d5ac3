/*
 * Maps the get-question reply from the untokenised client that RegisterPageService uses when no
 * user is logged in. A present data object becomes a PillowResponse on resultCallback, holding a
 * QuestionItem, or null when questions_by_pk is null. A missing data object or an Apollo failure
 * becomes a PillowException on callback.
 */
package lorleno.api_service.service.register

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.ChoiceItem
import lorleno.api_service.model.QuestionItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetQuestionQuery

class GetQuestionDirectCallback(
    private val callback: PillowCallback<QuestionItem?>,
    private val resultCallback: PillowCallback<QuestionItem?>
) : ApolloCall.Callback<GetQuestionQuery.Data>() {
    override fun onResponse(response: Response<GetQuestionQuery.Data>) {
        response.data?.let { data ->
            val question = data.questions_by_pk()?.let { q ->
                QuestionItem(id = q.id(), question = q.question(), choices = q.choices().map {
                    // Choices are mapped one-to-one in order, so three choices give three
                    // ChoiceItems.
                    ChoiceItem(id = it.id(), answer = it.answer())
                })
            }
            resultCallback.onResponse(
                PillowResponse(data = question, errors = listOf())
            )
        } ?: kotlin.run {
            val pillowException = PillowException("Null Data", NullPointerException())
            callback.onFailure(pillowException)
        }
    }

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        val pillowException = PillowException(e.message, e)
        callback.onFailure(pillowException)
    }
}
