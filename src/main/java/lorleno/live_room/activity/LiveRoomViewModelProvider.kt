/*
 * Supplies the live room view model as a no-argument function, fetched through a ViewModelProvider
 * scoped to the given activity.
 */
package lorleno.live_room.activity

import lorleno.ui_components.base.BaseBindingActivity

class LiveRoomViewModelProvider(
    private val activity: BaseBindingActivity<*>
) : () -> lorleno.live_room.viewModel.LiveRoomViewModel {
    override fun invoke(): lorleno.live_room.viewModel.LiveRoomViewModel =
        androidx.lifecycle.ViewModelProvider(activity)
            .get(lorleno.live_room.viewModel.LiveRoomViewModel::class.java)
}
