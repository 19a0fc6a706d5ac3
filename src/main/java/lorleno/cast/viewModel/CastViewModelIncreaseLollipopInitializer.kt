/*
 * Each invoke yields a new SingleLiveEvent<Int>, and no instance is reused between calls.
 */
package lorleno.cast.viewModel

import lorleno.utils.SingleLiveEvent

internal object CastViewModelIncreaseLollipopInitializer: () -> SingleLiveEvent<Int> {
    override fun invoke(): SingleLiveEvent<Int> = SingleLiveEvent<Int>()
}
