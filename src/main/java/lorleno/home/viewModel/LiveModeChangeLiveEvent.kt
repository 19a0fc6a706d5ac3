/*
 * Factory lambda that builds a new Boolean SingleLiveEvent per call.
 */
package lorleno.home.viewModel

import lorleno.utils.SingleLiveEvent

internal val liveModeChangeLiveEvent: () -> SingleLiveEvent<Boolean> = {
    SingleLiveEvent<Boolean>()
}
