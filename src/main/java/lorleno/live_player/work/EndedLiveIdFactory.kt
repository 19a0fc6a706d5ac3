package lorleno.live_player.work

import androidx.lifecycle.MutableLiveData

/**
 * Unset at creation; observers fire only after an id is posted.
 */
private object EndedLiveIdFactory : () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }
}
