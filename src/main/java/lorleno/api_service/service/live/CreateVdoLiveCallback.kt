/*
 * Creates a live room once an auth step supplies a user token. The mutation is built from the
 * title, description, cover image URL and category ids held since construction, and its reply goes
 * to CreateVdoLiveApolloCallback together with the wrapped callback. A null token or an auth
 * failure is reported on that same callback as a PillowException, so the caller hears of failure
 * from either stage through one object.
 */
package lorleno.api_service.service.live

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.CreateVdoRoomMutation
import lorleno.graphql.GqlClientBuilder
import java.math.BigInteger

class CreateVdoLiveCallback(
    private val callback: PillowCallback<BigInteger>,
    private val title: String,
    private val description: String,
    private val coverImageURL: String,
    private val categories: List<Int>?,
    ) :
    AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            // The token builds an authenticated client for this one call, and the category list
            // may be null when it is passed to the builder.
            GqlClientBuilder.getAuthClient(response)
                .mutate(
                    CreateVdoRoomMutation.builder()
                        .titile(title)
                        .description(description)
                        .coverImgURL(coverImageURL)
                        .categoriesId(categories)
                        .build()
                )
                .enqueue(CreateVdoLiveApolloCallback(callback))
        } else {
            callback.onFailure(
                PillowException(
                    "User token is null or blank",
                    Throwable("User token is null or blank")
                )
            )
        }
    }

    /**
     * The auth exception is kept as the cause, so its stack trace stays reachable from the
     * caller's failure handler.
     */
    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
