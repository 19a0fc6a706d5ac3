/*
 * Each call of this lambda creates separate Int live data with no value set.
 */
package lorleno.home.viewModel

import androidx.lifecycle.MutableLiveData

internal val RubyAmountLiveData = { MutableLiveData<Int>() }
