/*
 * Builds a live room's listener list and publishes it through LiveData, putting the creator's row
 * first once it is known. processUserInfo turns member and speaker lists into rows, while
 * getLiveCreator fetches the creator unless it is already known and then rebuilds the last posted
 * list around it. Both paths post under a lock on the view model and store the result in
 * latestList, so the creator fetch can rebuild from members that arrived before it.
 */
package lorleno.live_room.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.math.BigInteger

import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.live.ILiveApiService
import lorleno.api_service.service.live.LiveApiService
import lorleno.auth.AuthService
import lorleno.live_room.model.ListenerRecyclerViewItem
import lorleno.ui_components.base.BaseRecyclerViewItem

class ListenerViewModel : ViewModel {
    var liveService: ILiveApiService
    var isOwner: Boolean = false
    val listenerList by lazy {
        MutableLiveData<List<BaseRecyclerViewItem>>()
    }
    /**
     * Kept because postValue delivers later on the main thread, so listenerList.value could still
     * hold an older list when the creator response rebuilds it.
     */
    private var latestList: List<BaseRecyclerViewItem>? = null

    var creatorInfoItem: ListenerRecyclerViewItem? = null
    var liveId: BigInteger? = null
    val myUid: String? = AuthService.myUID;

    @JvmOverloads constructor(liveService: ILiveApiService = LiveApiService()) : super() {
        this.liveService = liveService
    }


    /**
     * Speakers are matched by uid only. A null speakers list marks nobody as a speaker, and a null
     * members list leaves only the creator row. Example: creator A, members [A, B] and speakers
     * [B] give rows A as owner, then B as speaker.
     */
    fun processUserInfo(members: List<UserInfo>?, speakers: List<UserInfo>?) {
        val list = speakers?.map { it.uid } ?: mutableListOf()
        synchronized(this) { postList(
            listOfNotNull(creatorInfoItem) + (members?.filter { it.uid != creatorInfoItem?.user?.uid }
                ?.map {
                    ListenerRecyclerViewItem(
                        user = it,
                        isOwner = false,
                        isSpeaker = list.contains(it.uid),
                        liveId,
                        isMe = myUid == it.uid
                    )
                } ?: listOf())) }
    }

    private fun postList(items: List<BaseRecyclerViewItem>) {
        latestList = items
        listenerList.postValue(items)
    }

    fun getLiveCreator() {
        if (creatorInfoItem != null) return
        if (liveId == null) return
        // On failure creatorInfoItem stays null, so a later call fetches again.
        liveService.getLiveCreator(liveId!!, object : PillowCallback<UserInfo>() {
            override fun onResponse(response: PillowResponse<UserInfo>) {
                liveCreator(response.data!!)
                // Locks the view model rather than the callback object, so this rebuild and
                // processUserInfo never interleave. Rows with the creator's uid are dropped before
                // the owner row is prepended, so the creator is not listed twice.
                synchronized(this@ListenerViewModel) { postList(
                    listOfNotNull(creatorInfoItem) + (latestList?.filter { item -> (item as? ListenerRecyclerViewItem)?.user?.uid != creatorInfoItem?.user?.uid }
                        ?: listOf())
                ) }
            }

            override fun onFailure(e: PillowException) {
            }
        })
    }

    /**
     * Only sets the owner row and copies the current liveId; nothing is shown until a list is
     * posted afterwards.
     */
    fun liveCreator(userInfo: UserInfo) {
        creatorInfoItem = ListenerRecyclerViewItem(
            user = userInfo,
            isOwner = true,
            liveId = liveId,
            isMe = userInfo.uid == myUid
        )
    }
}
