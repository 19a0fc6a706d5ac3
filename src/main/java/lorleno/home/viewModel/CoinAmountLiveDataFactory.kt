/*
 * Returns a new, empty MutableLiveData<Int> on every call, with no initial value.
 */
package lorleno.home.viewModel

import androidx.lifecycle.MutableLiveData

internal object CoinAmountLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
