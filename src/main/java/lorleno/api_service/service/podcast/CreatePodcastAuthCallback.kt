package lorleno.api_service.service.podcast

import java.math.BigInteger
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.CreatePodcastMutation
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.type.Tag_podcast_insert_input

/**
 * Holds every field of the podcast to create, including tag rows already built as
 * Tag_podcast_insert_input, and sends them once a token arrives. The reply is passed to
 * CreatePodcastApolloCallback, which reports the new id.
 */
class CreatePodcastAuthCallback(private val callback: PillowCallback<BigInteger>, private val imageUrl: String, private val name: String, private val description: String,
                    private val fileUrl: String, private val durationS: Int, private val tagsInput: List<Tag_podcast_insert_input>, private val categoryId: Int)
    : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            // The podcast and its tag links go out in one mutation. durationS is passed unchanged
            // as duration, and categoryId is sent as given without any check here.
            GqlClientBuilder.getAuthClient(response).mutate(CreatePodcastMutation.builder().image(imageUrl).name(name).description(description)
                .file(fileUrl).duration(durationS).tags(tagsInput).categoryId(categoryId).build())
                .enqueue(CreatePodcastApolloCallback(callback))
        } else {
            // Without a token, no request is made, and the caller receives a failure instead of an
            // id.
            callback.onFailure(PillowException("User token is null or blank", Throwable("User token is null or blank")))
        }
    }

    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
