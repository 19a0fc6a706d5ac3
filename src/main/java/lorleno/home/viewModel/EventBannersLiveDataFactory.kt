/*
 * Returns a new MutableLiveData for a list of TopBannerItem on every call. It is left unset, so
 * observers see no value until one is posted.
 */
package lorleno.home.viewModel

import androidx.lifecycle.MutableLiveData
import lorleno.home.model.TopBannerItem

internal object EventBannersLiveDataFactory : () -> MutableLiveData<List<TopBannerItem>> {
    override fun invoke(): MutableLiveData<List<TopBannerItem>> {
        return MutableLiveData()
    }
}
