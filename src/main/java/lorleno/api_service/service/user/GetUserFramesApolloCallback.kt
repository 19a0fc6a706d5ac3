/*
 * Turns the result of GetUserFramesQuery into a list of FrameUser models and passes it to the
 * success callback. Network errors and responses without data go to the failure callback instead.
 * GetUserFramesAuthCallback creates an instance once it has an auth token and enqueues it, and
 * Apollo then reports the outcome through onFailure or onResponse.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.FrameUser
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.RenewPackage
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetUserFramesQuery

/**
 * Both callbacks are only stored here. Each call to onFailure or onResponse reaches exactly one of
 * them, once.
 */
class GetUserFramesApolloCallback(
    private val failureCallback: PillowCallback<Any>,
    private val successCallback: PillowCallback<Any>
) : ApolloCall.Callback<GetUserFramesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        // The exception is recorded in Crashlytics before the failure callback runs, so the report
        // is made whatever that callback does.
        FirebaseCrashlytics.getInstance().recordException(e)
        // The message is copied and the ApolloException itself is kept as the cause, so callers
        // can still reach the original error.
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetUserFramesQuery.Data>) {
        val data = response.data

        if (data != null) {
            // Builds one FrameUser per frame_users row, in the order the server returns them. An
            // empty list is still a success and delivers an empty list.
            val listOfFrameUser = data.frame_users().map { frameUserQuery ->
                val frameUser: FrameUser

                frameUser = FrameUser(
                    id = frameUserQuery.id(),
                    userUid = frameUserQuery.user_uid(),
                    frameId = frameUserQuery.frame_id(),
                    expiredAt = frameUserQuery.expired_at(),
                    createdAt = frameUserQuery.created_at(),
                    active = frameUserQuery.active(),
                    frame = ProfileFrame(
                        id = frameUserQuery.frame()?.id()?.toInt(),
                        imageUrl = frameUserQuery.frame()?.image_url(),
                        name = frameUserQuery.frame()?.name(),
                        createdBy = frameUserQuery.frame()?.created_by(),
                        renewPackage = frameUserQuery.frame()?.renew_packages()?.map { renewPackageQuery ->
                            RenewPackage(
                                id = renewPackageQuery.id().toInt(),
                                price = renewPackageQuery.price().toInt(),
                                duration = renewPackageQuery.duration().toInt(),
                            )
                        }
                    ),
                    expiredDuration = frameUserQuery.expired_duration()
                )
                frameUser
            }
            // errors is always empty here; success depends only on data being non-null.
            successCallback.onResponse(
                PillowResponse(data = listOfFrameUser, errors = listOf())
            )
        } else {
            // The NullPointerException is created here only to serve as a cause, so it carries no
            // network detail.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
