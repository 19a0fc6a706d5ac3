/*
 * Creates a fresh MutableLiveData<Int> on each call, holding no value yet.
 */
package lorleno.home.viewModel

import androidx.lifecycle.MutableLiveData

internal object DiamondAmountLiveDataFactory : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return MutableLiveData()
    }
}
