/*
 * Resumes a suspended coroutine from a callback that returns a favorite-playlist list. The first
 * callback to arrive delivers either the data or the exception.
 */
package lorleno.cast.viewModel

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import lorleno.api_service.model.FavoritePlaylist
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse

internal class ToggleFavoritePlaylistCallback(
    private val isAlreadyResumed: AtomicBoolean,
    private val continuation: Continuation<List<FavoritePlaylist>?>,
) : PillowCallback<List<FavoritePlaylist>>() {
    override fun onResponse(response: PillowResponse<List<FavoritePlaylist>>) {
        // The caller supplies the shared flag, and compareAndSet ensures only the first callback
        // resumes the continuation.
        if (!isAlreadyResumed.compareAndSet(false, true)) return

        continuation.resume(response.data)
    }

    override fun onFailure(e: PillowException) {
        if (!isAlreadyResumed.compareAndSet(false, true)) return

        continuation.resumeWithException(e)
    }
}
