package lorleno.gift_picker.viewModel

/**
 * Exposes a GiftSelectorViewModel to the code that shares it.
 */
interface GiftSelectorViewModelOwner {
    val giftSelectorViewModel : GiftSelectorViewModel
}
