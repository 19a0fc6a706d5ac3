/*
 * Takes the result of an auth token request. When a token arrives, it builds an authenticated
 * GraphQL client and sends one edit-profile mutation carrying the profile fields, the new images
 * and the image orders to delete. EditMyProfileCallback then reports the mutation's outcome to the
 * caller's callback. A null token or an auth failure is reported to the caller's onFailure, and no
 * request is sent.
 */
package lorleno.api_service.service.user

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lorleno.api_service.model.UserImage
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.EditMyProfileMutation
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.type.ImagesInput

class EditUserProfileCallback(
    private val dateOfBirth: Date?,
    private val callback: PillowCallback<List<UserInfo>>,
    private val displayName: String?,
    private val gender: String?,
    private val description: String?,
    private val userImageUrl: String?,
    private val userImages: List<UserImage>,
    private val deleteImageOrders: List<Int>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // The pattern is fixed to the US locale, so digits do not depend on the device locale; for
        // example 5 March 1990 becomes "1990-03-05". A null dateOfBirth becomes an empty string,
        // not null.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dateOfBirthFormatted = dateOfBirth?.let { simpleDateFormat.format(it) } ?: ""
        if (response != null) {
            val client = GqlClientBuilder.getAuthClient(response)
            val query = EditMyProfileMutation.builder()
                .displayName(displayName)
                .gender(gender)
                .dateOfBirth(dateOfBirthFormatted)
                .description(description)
                .profileImageUrl(userImageUrl)
                .images(userImages.map { userImage ->
                    ImagesInput.builder()
                        .order(userImage.order)
                        .image_url(userImage.imageUrl)
                        .build()
                })
                .deleteImageOrders(deleteImageOrders)
                .build()

            client.mutate(query)
                .enqueue(EditMyProfileCallback(callback))
        } else {
            // The same text is used as the message and as the cause, so the caller sees it either
            // way.
            callback.onFailure(
                PillowException(
                    "User token is null or blank",
                    cause = Throwable("User token is null or blank")
                )
            )
        }
    }

    override fun onFailure(e: AuthException) {
        // The AuthException itself is kept as the cause.
        callback.onFailure(PillowException(e.message, e))
    }
}
