/*
 * Handles gift-picker callbacks for the profile screen, where only a completed send does any work.
 * That work runs in a main-dispatcher coroutine launched on the picker dialog: it shows the sent
 * gift, waits, then refreshes the profile and top spenders.
 */
package lorleno.profile.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lorleno.api_service.model.GiftItem
import lorleno.gift_picker.fragment.GiftSelectorDialogFragment
import lorleno.ui_components.fragment.GiftDisplayDialogFragment

class ProfileMainFragmentGiftListener(val dialog: GiftSelectorDialogFragment, val profileFragment: ProfileMainFragment ) : GiftSelectorDialogFragment.GiftSelectorListener {
    override fun onSelectedGift(gift: GiftItem) {
    }

    override fun onSendingGift(gift: GiftItem, amount: Int, remainUserCoin: Int) {
    }

    override fun onSentGift(gift: GiftItem, amount: Int, remainUserCoin: Int) {
        dialog.launch(Dispatchers.Main) {
            // If the picker is no longer added, the gift display is skipped, but the wait and
            // refresh below still run.
            if (dialog.isAdded) {
                GiftDisplayDialogFragment("", gift.imageUrl, amount).show(profileFragment.childFragmentManager, "GiftDisplayDialogFragment")
            }
            // The pause is one second; after it, loadProfile is called before loadTopSpenders.
            delay(1000)
            profileFragment.viewModel.loadProfile()
            profileFragment.loadTopSpenders()
        }
    }
}
