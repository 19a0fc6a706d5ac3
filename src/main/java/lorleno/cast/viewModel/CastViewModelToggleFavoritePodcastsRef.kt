package lorleno.cast.viewModel

import lorleno.api_service.model.UserFavoriteCasts
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.service.user.IUserApiService

/**
 * Passes all four arguments unchanged to getUserFavoirtePodcasts; receiver must implement
 * IUserApiService or the cast throws.
 */
internal class CastViewModelToggleFavoritePodcastsRef(val receiver: Any): (String, Int, Int, PillowCallback<UserFavoriteCasts>) -> Unit {
    override fun invoke(p1: String, p2: Int, p3: Int, p4: PillowCallback<UserFavoriteCasts>) {
        (receiver as IUserApiService).getUserFavoirtePodcasts(
            p1,
            p2,
            p3,
            p4
        )
    }
}
