/*
 * Each invoke returns a new MutableLiveData<Boolean> that is left unset instead of starting at
 * false.
 */
package lorleno.cast.viewModel

import androidx.lifecycle.MutableLiveData

internal object CastViewModelIsConnectingToChatInitializer: () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
