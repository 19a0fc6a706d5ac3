/*
 * Supplies a new Int LiveData that starts at zero each time it is invoked.
 */
package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData

internal object TopCreatorTotalCoinsInitializer : () -> MutableLiveData<Int> {
    override fun invoke(): MutableLiveData<Int> {
        return  MutableLiveData(0)
    }
}
