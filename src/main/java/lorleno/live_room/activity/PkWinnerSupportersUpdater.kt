package lorleno.live_room.activity

// Posts the loaded supporters to the winner dialog.
class PkWinnerSupportersUpdater(
    private val dialog: lorleno.pk.fragment.PkGameWinnerDialogFragment?
) : (List<lorleno.api_service.model.UserInfo>) -> Unit {
    /**
     * postValue may be called off the main thread; a null dialog ignores the list.
     */
    override fun invoke(it: List<lorleno.api_service.model.UserInfo>) {
        dialog?.supporters?.postValue(it)
    }
}
