/*
 * Adapts IWebAuthApiService.getCustomToken into a function value that takes only the callback
 * receiving the token String.
 */
package lorleno.home.viewModel

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.service.auth.IWebAuthApiService

internal class CustomTokenRequest(private val service: IWebAuthApiService) : (PillowCallback<String>) -> Unit {
    override fun invoke(callback: PillowCallback<String>) {
        service.getCustomToken(callback)
    }
}
