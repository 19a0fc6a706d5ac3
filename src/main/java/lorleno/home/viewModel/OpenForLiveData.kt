/*
 * Each call of this lambda creates a separate MutableLiveData that starts at 1.
 */
package lorleno.home.viewModel

import androidx.lifecycle.MutableLiveData

internal val OpenFor = { MutableLiveData<Int>(1) }
