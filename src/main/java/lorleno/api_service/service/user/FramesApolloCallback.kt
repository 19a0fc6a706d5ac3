/*
 * Maps a GetUserFramesQuery response into a list of FrameUser models, one per frame_users row, and
 * passes it on. Each row carries a ProfileFrame built from its frame, including any renew
 * packages, converted to RenewPackage models. Both callbacks are typed PillowCallback<Any>, so the
 * receiver gets an untyped List<FrameUser> and must cast it. Transport errors and responses
 * without data go to errorCallback, with Crashlytics logging only for the transport case.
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

class FramesApolloCallback( private val errorCallback: PillowCallback<Any>,
                            private val responseCallback: PillowCallback<Any>) :
    ApolloCall.Callback<GetUserFramesQuery.Data>(){
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetUserFramesQuery.Data>) {
        val data = response.data
        if (data != null) {
            // Row order from the query is kept, and an empty frame_users list still counts as
            // success and yields an empty list.
            val model = data.frame_users().map { frameUser->
                return@map FrameUser(
                    frameUser.id(),
                    frameUser.user_uid(),
                    frameUser.frame_id(),
                    frameUser.expired_at(),
                    frameUser.created_at(),
                    frameUser.active(),
                    // A frame object is always built, with empty fields when the user has no frame
                    frameUser.frame().let {
                        // The third ProfileFrame argument is always passed as null. renew packages
                        // become null, not an empty list, when either the frame or its package
                        // list is null.
                        return@let ProfileFrame(
                            it?.id(),
                            it?.image_url(),
                            null,
                            it?.name(),
                            it?.created_by(),
                            it?.renew_packages()?.map {renewPackage->
                                return@map RenewPackage(
                                    renewPackage.id(),
                                    renewPackage.price(),
                                    renewPackage.duration()
                                )
                            }
                        )
                    },
                    frameUser.expired_duration()

                )
            }
            // The list is delivered as Any because of the callback type.
            responseCallback.onResponse(PillowResponse(model, emptyList()))
        } else {
            errorCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
