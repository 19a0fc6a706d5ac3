/*
 * Each invoke creates a new SingleLiveEvent<Int> that carries no position yet.
 */
package lorleno.cast.viewModel

import lorleno.utils.SingleLiveEvent

internal object CastViewModelScrollToPositionInitializer: () -> SingleLiveEvent<Int> {
    override fun invoke(): SingleLiveEvent<Int> = SingleLiveEvent<Int>()
}
