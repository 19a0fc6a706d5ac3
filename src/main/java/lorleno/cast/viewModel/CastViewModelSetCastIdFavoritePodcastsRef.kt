/*
 * Adapts an untyped receiver into a four-argument function that passes uid, offset, limit and
 * callback unchanged to IUserApiService.getUserFavoirtePodcasts.
 */
package lorleno.cast.viewModel

import lorleno.api_service.model.UserFavoriteCasts
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.service.user.IUserApiService

/**
 * The cast runs on each invoke, so a receiver of another type fails only when the function is
 * called.
 */
internal class CastViewModelSetCastIdFavoritePodcastsRef(val receiver: Any): (String, Int, Int, PillowCallback<UserFavoriteCasts>) -> Unit {
    override fun invoke(uid: String, offset: Int, limit: Int, callback: PillowCallback<UserFavoriteCasts>) {
        (receiver as IUserApiService).getUserFavoirtePodcasts(
            uid,
            offset,
            limit,
            callback
        )
    }
}
