/*
 * Returns a new MutableLiveData for favorite podcast lists on each invocation, with no initial
 * value.
 */
package lorleno.cast.viewModel

import androidx.lifecycle.MutableLiveData

import lorleno.api_service.model.UserPodcastItem

internal object UserFavoritePodcastsFactory: () -> MutableLiveData<List<UserPodcastItem>> {

    override fun invoke(): MutableLiveData<List<UserPodcastItem>> {
        return MutableLiveData()
    }
}
