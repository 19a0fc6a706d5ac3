/*
 * Each invoke returns a new MutableLiveData<UserInfo> with no value, so its value reads null until
 * one is set.
 */
package lorleno.cast.viewModel

import androidx.lifecycle.MutableLiveData

import lorleno.api_service.model.UserInfo

internal object CastViewModelMyProfileInitializer: () -> MutableLiveData<UserInfo> {
    override fun invoke(): MutableLiveData<UserInfo> = MutableLiveData<UserInfo>()
}
