/*
 * Each invoke creates a separate SingleLiveEvent<Int>, so no two holders share events.
 */
package lorleno.cast.viewModel

import lorleno.utils.SingleLiveEvent

internal object CastViewModelIncreaseGiftInitializer: () -> SingleLiveEvent<Int> {
    override fun invoke(): SingleLiveEvent<Int> = SingleLiveEvent<Int>()
}
