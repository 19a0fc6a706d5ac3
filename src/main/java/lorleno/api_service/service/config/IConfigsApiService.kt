/*
 * Declares callback-based calls that deliver profile frame animations or a ConfigItem, one config
 * call taking an app version string and one taking none.
 */
package lorleno.api_service.service.config

import lorleno.api_service.model.ConfigItem
import lorleno.api_service.model.ProfileFrame
import lorleno.api_service.model.response.PillowCallback

interface IConfigsApiService {
    /**
     * Results arrive only through the PillowCallback, since these methods return nothing.
     */
    fun getFrameAnimations(callback: PillowCallback<List<ProfileFrame>>)
    fun getAppConfigs(appVersion: String, callback: PillowCallback<ConfigItem>)
    fun getAppConfigsAll(callback: PillowCallback<ConfigItem>)
}
