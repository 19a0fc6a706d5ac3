/*
 * Creates a new SingleLiveEvent for errors each time it is invoked.
 */
package lorleno.cast.viewModel

import lorleno.utils.SingleLiveEvent

internal object ToggleFavoriteErrorFactory : () -> SingleLiveEvent<Throwable> {

    override fun invoke(): SingleLiveEvent<Throwable> = SingleLiveEvent()
}
