/*
 * Each invoke creates a new SingleLiveEvent<Boolean> with no value posted yet.
 */
package lorleno.cast.viewModel

import lorleno.utils.SingleLiveEvent

internal object CastViewModelIsCastDeletedInitializer: () -> SingleLiveEvent<Boolean> {
    override fun invoke(): SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
}
