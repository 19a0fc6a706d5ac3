/*
 * Fills the up-next header with a podcast item's rounded cover, name and author whenever the
 * observed item changes, blanking any missing text.
 */
package lorleno.cast.fragment

import androidx.lifecycle.Observer
import lorleno.api_service.model.PodcastItem
import lorleno.cast.databinding.FragmentUpNextPodcastBinding
import lorleno.utils.ImageLoader

class PodcastItemObserver(
    private val binding: FragmentUpNextPodcastBinding,
    private val fragment: UpNextPodcastFragment
) : Observer<PodcastItem> {
    override fun onChanged(t: PodcastItem) {
        t.coverImageURL?.let {
                ImageLoader.setImageRoundCorner(fragment.requireContext(), it, 8, binding.ivCastImage)
            }
            binding.tvCastTitle.text = t.name ?: ""
            binding.tvCastAuthor.text = t.user?.displayName ?: ""
            // Assigning viewState runs the fragment's renderUI, which marks this item as selected
            // in the list.
            fragment.viewState =
                fragment.viewState.copy(podcastItem = t)
    }
}
