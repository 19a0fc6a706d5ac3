/*
 * Returns a new, unset MutableLiveData<Boolean> on each invoke, and observers get nothing until a
 * value is set.
 */
package lorleno.cast.viewModel

import androidx.lifecycle.MutableLiveData

internal object CastViewModelIsFollowingInitializer: () -> MutableLiveData<Boolean> {
    override fun invoke(): MutableLiveData<Boolean> = MutableLiveData<Boolean>()
}
