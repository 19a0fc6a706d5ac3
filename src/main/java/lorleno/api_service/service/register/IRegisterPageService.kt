/*
 * Declares the asynchronous operations behind registration: suggested creators filtered by an
 * optional gender, following a list of users, and loading one question and saving answers, each
 * delivering its result through a PillowCallback.
 */
package lorleno.api_service.service.register

import lorleno.api_service.model.AnswerItem
import lorleno.api_service.model.QuestionItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback

interface IRegisterPageService {
    fun getSuggestedLiveCreators(gender: String?, callback: PillowCallback<List<UserInfo>>)
    fun getSuggestedCastCreators(gender: String?, callback: PillowCallback<List<UserInfo>>)
    fun followUsers(targetUIDs: List<String>, callback: PillowCallback<Boolean>)
    fun getQuestion(id: Int, callback: PillowCallback<QuestionItem?>)
    fun setQuestionAnswers(answers: List<AnswerItem>, callback: PillowCallback<Boolean?>)
}
