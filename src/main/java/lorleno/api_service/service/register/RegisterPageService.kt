/*
 * Entry point for the registration requests. Each method builds a GraphQL query or mutation from
 * its arguments, then chooses a path based on AuthService.isLogin(). When logged in, it asks
 * AuthService for a new user token and hands the request to an AuthCallback class, which sends it
 * on an authenticated client. Otherwise it enqueues the request at once on
 * GqlClientBuilder.getClient() with a Direct callback. Both paths report through the caller's
 * PillowCallback, which is passed as both the failure target and the result target, so one object
 * receives every outcome later, from the callbacks.
 */
package lorleno.api_service.service.register

import lorleno.api_service.model.AnswerItem
import lorleno.api_service.model.QuestionItem
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.auth.AuthService
import lorleno.graphql.AnswerToQuestionMutation
import lorleno.graphql.FollowUsersMutation
import lorleno.graphql.GetQuestionQuery
import lorleno.graphql.GetSuggestedCastCreatorsQuery
import lorleno.graphql.GetSuggestedLiveCreatorsQuery
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.type.Followers_insert_input
import lorleno.graphql.type.Question_user_answers_insert_input

class RegisterPageService : IRegisterPageService  {

    /**
     * Looks up a question by id. The logged-in path passes true, so the authenticated client used
     * is the one from getAuthClient.
     */
    override fun getQuestion(id: Int, callback: PillowCallback<QuestionItem?>) {
        val query = GetQuestionQuery.builder()
            .id(id)
            .build()

        if (AuthService.isLogin()) {
            AuthService.getNewUserToken(
                GetQuestionAuthCallback(true, query, callback, callback)
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(
                GetQuestionDirectCallback(callback, callback)
            )
        }
    }
    /**
     * Each AnswerItem becomes one insert row with its choiceId, questionId and userId. For
     * example, three answers give a three-row mutation, and an empty list still sends a mutation
     * with no rows.
     */
    override fun setQuestionAnswers(answers: List<AnswerItem>, callback: PillowCallback<Boolean?>) {
        val mutation = AnswerToQuestionMutation.builder()
            .answers(mutableListOf<Question_user_answers_insert_input>().apply {
                addAll(answers.map {
                    Question_user_answers_insert_input.builder()
                        .choice_id(it.choiceId)
                        .question_id(it.questionId)
                        .user_uid(it.userId).build()
                })
            })
            .build()
        if (AuthService.isLogin()) {
            AuthService.getNewUserToken(
                SetQuestionAnswersAuthCallback(
                    mutation,
                    callback,
                    callback
                )
            )
        } else {
            GqlClientBuilder.getClient().mutate(mutation).enqueue(
                SetQuestionAnswersDirectCallback(
                    callback,
                    callback
                )
            )
        }
    }

    /**
     * gender may be null and is handed to the query builder as it is. The logged-in path passes
     * true, so the request uses getAuthClient.
     */
    override fun getSuggestedLiveCreators(
        gender: String?,
        callback: PillowCallback<List<UserInfo>>
    ) {
        val query = GetSuggestedLiveCreatorsQuery.builder()
            .gender(gender)
            .build()

        if (AuthService.isLogin()) {
            AuthService.getNewUserToken(
                GetSuggestedLiveCreatorsAuthCallback(true, query, callback, callback)
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(
                GetSuggestedLiveCreatorsDirectCallback(callback, callback)
            )
        }
    }

    /**
     * Follows the same flow as getSuggestedLiveCreators, but with the cast-creator query and
     * callbacks.
     */
    override fun getSuggestedCastCreators(
        gender: String?,
        callback: PillowCallback<List<UserInfo>>
    ) {
        val query = GetSuggestedCastCreatorsQuery.builder()
            .gender(gender)
            .build()

        if (AuthService.isLogin()) {
            AuthService.getNewUserToken(
                GetSuggestedCastCreatorsAuthCallback(true, query, callback, callback)
            )
        } else {
            GqlClientBuilder.getClient().query(query).enqueue(
                GetSuggestedCastCreatorsDirectCallback(callback, callback)
            )
        }
    }

    /**
     * Each Followers_insert_input sets only target_uid. For example, two uids build two insert
     * rows, and the Boolean result is true when the server returns any inserted row.
     */
    override fun followUsers(targetUIDs: List<String>, callback: PillowCallback<Boolean>) {
        val mutation = FollowUsersMutation.builder()
            .targetUids(targetUIDs.map { targetUID ->
                Followers_insert_input.builder()
                    .target_uid(targetUID)
                    .build()
            })
            .build()

        if (AuthService.isLogin()) {
            AuthService.getNewUserToken(
                FollowUsersAuthCallback(mutation, callback, callback)
            )
        } else {
            GqlClientBuilder.getClient().mutate(mutation).enqueue(
                FollowUsersDirectCallback(callback, callback)
            )
        }
    }
}
