/*
 * Produces a new, empty SingleLiveEvent for a ProfileFrame list each time it is invoked. Nothing
 * is posted to it here.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.ProfileFrame
import lorleno.utils.SingleLiveEvent

internal object EntranceAnimationUrlsFactory : () -> SingleLiveEvent<List<ProfileFrame>> {
    override fun invoke(): SingleLiveEvent<List<ProfileFrame>> {
        return SingleLiveEvent()
    }
}
