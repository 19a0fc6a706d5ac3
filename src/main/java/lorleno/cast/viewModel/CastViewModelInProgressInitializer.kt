/*
 * Each invoke returns a new MutableLiveData<Boolean> that starts at false rather than empty.
 */
package lorleno.cast.viewModel

import androidx.lifecycle.MutableLiveData

internal object CastViewModelInProgressInitializer: () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
}
