/*
 * Copies two settings from a ConfigItem response into the app's preferences: the read-only URL
 * under apiBaseUrl and the podcast-gift flag. Failures leave both settings as they were.
 */
package lorleno.home.viewModel

import android.content.Context

import lorleno.api_service.model.ConfigItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.configs.pref
import lorleno.configs.setEnablePodcastGift
import lorleno.configs.setSubscriptionUrl

class ReadOnlyApiCallback(private val context: Context) : PillowCallback<ConfigItem>() {
    override fun onResponse(response: PillowResponse<ConfigItem>) {
        // If apiBaseUrl or the URL inside it is null, null is passed to setSubscriptionUrl. A null
        // podcastGiftEnabled is saved as false.
        val url = response.data.apiBaseUrl?.hasuraReadOnlyUrl
        context.pref().setSubscriptionUrl(url)
        context.pref().setEnablePodcastGift(response.data.podcastGiftEnabled ?: false)
    }

    override fun onFailure(e: PillowException) {

    }
}
