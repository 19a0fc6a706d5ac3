/*
 * Each invoke returns a new MutableLiveData<Int> that holds no value yet.
 */
package lorleno.cast.viewModel

import androidx.lifecycle.MutableLiveData

internal object CastViewModelAvailableLollipopsCountInitializer: () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> = MutableLiveData<Int>()
}
