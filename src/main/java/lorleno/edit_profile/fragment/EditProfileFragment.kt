/*
 * Edits a user profile by keeping form fields (name, tag name, description, gender spinner, date
 * of birth) in two-way sync with LiveData in EditProfileViewModel, and shows the profile images in
 * a grid that can be reordered by dragging. onViewCreated picks the view model, writes
 * resource-based limits into it, and then runs toolbar, view, grid and observer setup in that
 * order. Field edits are posted into the view model, and observers write values back only when
 * they differ from what the field already shows, so a value that came from the field is not
 * written into it again. Adding an image goes through a gallery pick, a square crop and an upload
 * in onActivityResult, and the stored imagePickerCallback hands the uploaded URL back to the view
 * model. Save is started from the toolbar, and the isSuccess observer closes the popup.
 */
package lorleno.edit_profile.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import lorleno.edit_profile.R
import lorleno.edit_profile.databinding.FragmentEditProfileBinding
import lorleno.edit_profile.model.EditProfileRecyclerViewType
import lorleno.edit_profile.model.ProfileImageItem
import lorleno.edit_profile.viewHolder.ProfileImageItemViewHolder
import lorleno.edit_profile.viewModel.EditProfileViewModel
import lorleno.edit_profile.viewModel.EditProfileViewModelOwner
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.layoutmanager.SpanSize
import lorleno.ui_components.layoutmanager.SpannedGridLayoutManager
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.ui_components.view.ToolbarActions
import lorleno.utils.FileUtils
import lorleno.utils.ImageLoader
import lorleno.utils.ImagePickerUtils
import lorleno.utils.SoftKeyboardUtils
import lorleno.utils.UnitConverter

class EditProfileFragment : BaseBindingFragment<FragmentEditProfileBinding>() {

    companion object {
        /**
         * When a result comes back with this request code, onActivityResult reloads the user
         * profile.
         */
        const val REQUEST_CODE_EDIT_IMAGE = 222

        @JvmStatic
        fun newInstance(): EditProfileFragment {
            return EditProfileFragment()
        }
    }

    /**
     * Assigned in setupRecyclerView, which onViewCreated runs before setupObserve. The imageItems
     * observer depends on that order, because it reads this adapter.
     */
    private lateinit var imagesAdapter: BaseRecyclerViewAdapter

    /**
     * Set in onViewCreated. It is either the instance shared by the host activity or one scoped to
     * this fragment, and every setup method reads it afterwards.
     */
    lateinit var viewModel: EditProfileViewModel

    /**
     * 點擊儲存完成
     * */
    var onSaveSuccess: (() -> Unit)? = null
        set(value) {
            field = value
        }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditProfileBinding {
        return FragmentEditProfileBinding.inflate(inflater, container, false)
    }

    private fun getToolbarActions(): ToolbarActions? {
        // The activity is checked first and then the parent fragment. If neither implements
        // ToolbarActions, the result is null, and the toolbar setup and the popup dismissal after
        // a save are both skipped.
        return (activity as? ToolbarActions) ?: (parentFragment as? ToolbarActions)
    }

    /**
     * 初始化UI，設置回調函數...
     *
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * 如果activity有實作EditProfileViewModelOwner，則使用共用的VM，若無，則新建
         * */
        val viewModelOwner = activity as? EditProfileViewModelOwner
        // When there is no shared instance, ViewModelProvider(this) scopes the new view model to
        // this fragment, so the activity cannot see it.
        viewModel = viewModelOwner?.editProfileViewModel ?: ViewModelProvider(this).get(EditProfileViewModel::class.java)

        /**
         * 設置不從UI讀取的參數
         * */
        viewModel.maxNameLength = resources.getInteger(R.integer.max_length_profile_name)
        viewModel.maxTagNameLength = resources.getInteger(R.integer.max_length_profile_tag_name)
        viewModel.minDescriptionLength = resources.getInteger(R.integer.min_length_profile_description)
        viewModel.maxDescriptionLength = resources.getInteger(R.integer.max_length_profile_description)
        // The order of this list sets the spinner positions: setupView fills the spinner in this
        // order, and both the selection listener and the genderResourceId observer translate
        // through it. For example, position 1 maps to R.string.gender_male. These values must be
        // set before setupView runs, because it reads the gender list and the description limits.
        viewModel.genderStringResources = listOf(R.string.gender_not_set, R.string.gender_male, R.string.gender_female, R.string.gender_other)

        // setupObserve has to come last, because it uses imagesAdapter from setupRecyclerView and
        // ends by requesting the user profile.
        setupToolbar()
        setupView()
        setupRecyclerView()
        setupObserve()
    }

    /**
     * 設置Toolbar內容
     */
    private fun setupToolbar() {
        val toolbarActions = this.getToolbarActions()
        toolbarActions?.let {
            /**
             * 設置標題
             * */
            it.setToolbarTitle(R.string.editprofile_title)
            it.setToolbarStartActionText(R.string.cancel)
            it.setToolbarEndActionText(R.string.save)

            // This start action does not call saveProfile. It only runs the onSaveSuccess callback
            // and dismisses the popup.
            it.onToolbarStartActionClick {
                //  若有callback則呼叫，並關閉popup
                onSaveSuccess?.invoke()
                it.dismissPopup()
            }

            /**
             * 監聽右方按鈕，並呼叫viewModel進行保存資料
             */
            it.onToolbarEndActionClick {
                // The outcome is not returned here. It arrives through isSuccess, the field error
                // LiveData and showErrorDialog, which setupObserve watches.
                viewModel.saveProfile()
            }
        }
    }

    /**
     * 設置元件
     */
    private fun setupView() {
        // If the binding is null, no field gets listeners or spinner entries.
        binding?.let { binding ->
            binding.editProfileSex.clear()
            val tempGenderStringResources = viewModel.genderStringResources.map { getString(it) }
            // The spinner is cleared before it is filled, so it never holds duplicate entries.
            // Each entry is the localized text of the matching resource in genderStringResources.
            binding.editProfileSex.addAll(tempGenderStringResources)

            //  監聽暱稱變動
            binding.editProfileName.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // postValue hands the text over asynchronously, so the displayName observer
                    // sees it on a later main-thread pass.
                    viewModel.displayName.postValue(s.toString())
                }
            })

            //  監聽帳號ID變動
            binding.editProfileTagName.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.tagName.postValue(s.toString())
                }
            })

            // Until the first edit, the hint shows the allowed range. For example, limits of 10
            // and 150 give "10 - 150". The watcher below replaces it after each change.
            binding.editProfileDescription.message = (
                viewModel.minDescriptionLength.toString() +
                        " - " +
                        viewModel.maxDescriptionLength
            )

            //  監聽個人簡介
            binding.editProfileDescription.addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.description.postValue(s.toString())
                    // The remaining count is the maximum minus the current length, and a null
                    // Editable counts as length 0. For example, a maximum of 150 with 12
                    // characters typed gives "138", which is inserted into the remaining_char
                    // format.
                    binding.editProfileDescription.message = (
                        String.format(
                            getString(R.string.remaining_char),
                            (viewModel.maxDescriptionLength - (s?.length ?: 0)).toString()
                        )
                    )
                }
            })

            //  監聽性別變動
            binding.editProfileSex.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // A position outside the list posts 0 instead of a resource ID. The
                    // genderResourceId observer then finds index -1 and leaves the spinner
                    // selection as it is.
                    if (position >= 0 && position < viewModel.genderStringResources.size) {
                        viewModel.genderResourceId.postValue(viewModel.genderStringResources[position])
                    } else {
                        viewModel.genderResourceId.postValue(0)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            })
            // When the spinner gains focus, the soft keyboard is hidden so it does not cover the
            // dropdown. Nothing happens if the fragment has no activity.
            binding.editProfileSex.onSpinnerFocusChangeListener = View.OnFocusChangeListener { spinner, hasFocus ->
                if (hasFocus) {
                    activity?.let {
                        SoftKeyboardUtils.hideSoftKeyboard(it)
                    }
                }
            }

            //  監聽出生日期變動
            binding.editProfileDateOfBirth.onDateSet = {
                viewModel.dateOfBirth.postValue(it)
            }
        }
    }

    private fun setupRecyclerView() {
        // The factory returns ProfileImageItemViewHolder for TYPE_PROFILE_IMAGE. Any other type
        // gets an empty holder, which setupViewHolder leaves unbound.
        imagesAdapter = BaseRecyclerViewAdapter({ type, view ->
                when (type) {
                    EditProfileRecyclerViewType.TYPE_PROFILE_IMAGE -> {
                        return@BaseRecyclerViewAdapter ProfileImageItemViewHolder(view)
                    }
                    else -> {
                        return@BaseRecyclerViewAdapter object : RecyclerView.ViewHolder(view) {
                        }
                    }
                }
            }
            , { holder, item, position ->
                setupViewHolder(holder, item, position)
            })

        binding?.editProfileImages?.let { view ->
            view.adapter = imagesAdapter

            //  設置各item所佔的格數
            val spanSizeLookup = SpannedGridLayoutManager.SpanSizeLookup { position ->
                //  第一個item佔2x2，其餘item佔1x1
                if (position == 0) {
                    // With three columns, the first image takes two columns by two rows, and every
                    // other image takes one cell.
                    SpanSize(2, 2)
                } else {
                    SpanSize(1, 1)
                }
            }

            val layoutManager = SpannedGridLayoutManager(SpannedGridLayoutManager.Orientation.VERTICAL, 3)
            layoutManager.setSpanSizeLookup(spanSizeLookup)
            // Vertical scrolling is turned off, so the grid has to fit inside the height set from
            // the window width below.
            layoutManager.setCanScrollVertically(false)
            view.layoutManager = layoutManager

            // On API 30 and above, the width comes from the current window bounds. Older versions
            // read the default display metrics.
            val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.windowManager?.currentWindowMetrics?.bounds?.width()
            } else {
                val displayMetrics = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                displayMetrics.widthPixels
            }

            width?.let {

                //  根據螢幕寬度來調整列表尺寸
                val layoutParams = view.layoutParams

                // The height is the window width minus 32 dp converted to pixels by UnitConverter.
                // For example, a 1080 px width at a density where 32 dp is 96 px gives a height of
                // 984.
                layoutParams.height = it - UnitConverter.getPxByDp(view.resources, 2 * 16.0f)
                layoutParams.width = it
                view.layoutParams = layoutParams
            }
        }


        /**
         * 設置drag事件的移動模式
         * */
        val callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // The check uses the view model's current list rather than the adapter, and treats
                // a missing list as empty.
                val imageItems = viewModel.imageItems.value ?: listOf()

                val adapterPosition = viewHolder.adapterPosition
                // Positions from 0 up to and including the list size pass this check. For example,
                // with 6 items, position 6 has no backing item and gets drag flags, position 3
                // with a blank imageUrl returns 0, and -1 returns 0.
                if (imageItems.size >= adapterPosition && adapterPosition >= 0) {
                    if (imageItems.size > adapterPosition) {
                        //  如果該圖片是空的，就禁止移動
                        imageItems[adapterPosition].let {
                            val imageUrl = (it as? ProfileImageItem)?.imageUrl
                            if (imageUrl.isNullOrBlank()) {
                                return 0
                            }
                        }
                    }

                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
                    // The same flags go into both arguments, but swiping never happens, because
                    // isItemViewSwipeEnabled returns false.
                    return makeMovementFlags(
                        dragFlags,
                        dragFlags
                    )
                } else {
                    return 0
                }
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val imageItems = viewModel.imageItems.value ?: listOf()

                val adapterPosition = viewHolder.adapterPosition
                val targetPosition = target.adapterPosition

                // A move is refused if either position is outside 0 to size, or if an item in
                // range is not a ProfileImageItem or has a null or blank imageUrl. Returning true
                // makes ItemTouchHelper call onMoved.
                if (
                    imageItems.size >= adapterPosition &&
                    adapterPosition >= 0 &&
                    imageItems.size >= targetPosition &&
                    targetPosition >= 0
                ) {
                    //  移動來源或目標的圖片是空的，不允許移動
                    if (imageItems.size > targetPosition) {
                        val imageUrl = (imageItems[targetPosition] as? ProfileImageItem)?.imageUrl
                        if (imageUrl.isNullOrBlank()) {
                            return false
                        }
                    }
                    if (imageItems.size > adapterPosition) {
                        val imageUrl = (imageItems[adapterPosition] as? ProfileImageItem)?.imageUrl
                        if (imageUrl.isNullOrBlank()) {
                            return false
                        }
                    }

                    return true
                } else {
                    return false
                }
            }

            override fun isLongPressDragEnabled(): Boolean {
                //  允許長按拖曳
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                // The list is copied with toMutableList before the swap. The items inside it are
                // the same objects, so changing isMainDisPlay below also changes the items in the
                // list the LiveData currently holds.
                super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)

                val imageItems = viewModel.imageItems.value?.toMutableList() ?: mutableListOf()

                // If either item is not a ProfileImageItem, nothing is swapped or posted.
                val fromItem = imageItems[viewHolder.adapterPosition] as? ProfileImageItem ?: return
                val toItem = imageItems[target.adapterPosition] as? ProfileImageItem ?: return

                //  將是否為主要圖片互相交換
                val temp = toItem.isMainDisPlay
                // The main-display flag is swapped before the positions, so the flag stays with
                // the slot rather than the image. For example, when the main image at 0 is dragged
                // to 2, the image that lands at 0 ends up with the flag.
                toItem.isMainDisPlay = fromItem.isMainDisPlay
                // Next, each holder's callbacks refresh its main-display badge and its 1-based
                // index label at once. After that the list is swapped and posted, and the
                // imageItems observer passes it to the adapter.
                fromItem.isMainDisPlay = temp

                (viewHolder as? ProfileImageItemViewHolder)?.onDisplayUpdated?.invoke(fromItem.isMainDisPlay)
                (target as? ProfileImageItemViewHolder)?.onDisplayUpdated?.invoke(toItem.isMainDisPlay)

                (viewHolder as? ProfileImageItemViewHolder)?.onPositionUpdated?.invoke(toPos)
                (target as? ProfileImageItemViewHolder)?.onPositionUpdated?.invoke(fromPos)

                //  將viewholder兩個item 互換位置
                Collections.swap(imageItems, viewHolder.adapterPosition, target.adapterPosition)

                //  更新item顯示順序
                viewModel.imageItems.postValue(imageItems)
            }
        }

        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding?.editProfileImages)
    }

    private fun setupViewHolder(holder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem, position: Int) {
        // Without an activity, the holder is left unbound, because image loading and the picker
        // both need one.
        val thisActivity = this.activity ?: return

        when (holder) {
            is ProfileImageItemViewHolder -> {

                (viewItem as? ProfileImageItem)?.let { thisItem ->

                    thisItem.imageUrl?.let {
                        // A row with a URL shows the image, hides the add button, and opens the
                        // delete menu when tapped.
                        ImageLoader.setImage(
                            thisActivity,
                            it,
                            holder.profileImageView
                        )
                        holder.addButton.visibility = View.GONE

                        holder.itemView.setOnClickListener {
                            showImageEditMenu(thisItem)
                        }
                    } ?: kotlin.run {
                        // Clearing the image and replacing the click listener below keeps a
                        // recycled holder from showing an earlier item's image or opening its
                        // menu.
                        holder.profileImageView.setImageResource(0)
                        holder.addButton.visibility = View.VISIBLE

                        holder.itemView.setOnClickListener {
                        }
                    }

                    // These callbacks are stored on the holder, so onMoved can update the badge
                    // and the index label without rebinding the row.
                    holder.onDisplayUpdated = { isVisible ->
                        holder.displayLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
                    holder.onDisplayUpdated?.invoke(thisItem.isMainDisPlay)

                    holder.addButton.setOnClickListener {
                        // The fragment keeps only one pending callback, so only the add button
                        // tapped last receives the uploaded URL. The URL arrives later through
                        // onActivityResult.
                        imagePickerCallback = {
                            viewModel.addUserProfileImage(it)
                        }
                        ImagePickerUtils.pickFromGallery(thisActivity)
                    }

                    holder.onPositionUpdated = { thisPosition ->
                        holder.tvIndex.text = "${thisPosition + 1}"
                    }
                    // The label is the position plus one, so position 0 shows "1".
                    holder.onPositionUpdated?.invoke(position)
                }
            }
        }
    }


    /**
     * Set by an add button and cleared in onActivityResult after the upload callback has used it
     * once.
     */
    private var imagePickerCallback: ((String) -> Unit)? = null

    /**
     * 監聽Viewmodel並更新UI
     * */
    private fun setupObserve() {

        // The block view stays visible until the first displayName value arrives, and that
        // observer hides it.
        binding?.editProfileBlockView?.visibility = View.VISIBLE

        //  監聽顯示名字的變動
        viewModel.displayName.observe(viewLifecycleOwner) { newDisplayName ->
            if (binding?.editProfileName?.text != newDisplayName) {
                // The text is set only when it differs, so a value the watcher just posted is not
                // written back into the field.
                binding?.editProfileName?.text = newDisplayName
            }
            binding?.editProfileBlockView?.visibility = View.GONE
        }

        //  監聽使用者ID的變動
        viewModel.tagName.observe(viewLifecycleOwner) { newUserName ->
            if (binding?.editProfileTagName?.text != newUserName) {
                binding?.editProfileTagName?.text = newUserName
            }
            // The profile link is rebuilt on every tag-name change from a fixed host, the
            // share_user_link string and the tag name. It is set only when it changes.
            val profileUrl = "https://share.example" + getString(R.string.share_user_link) + newUserName
            if (binding?.editProfileUrl?.text != profileUrl) {
                binding?.editProfileUrl?.text = profileUrl
            }
        }

        //  監聽個人簡介的變動
        viewModel.description.observe(viewLifecycleOwner) { newDescription ->
            if (binding?.editProfileDescription?.text != newDescription) {
                binding?.editProfileDescription?.text = newDescription
            }
        }

        //  監聽性別的變動
        viewModel.genderResourceId.observe(viewLifecycleOwner) { newGenderResourceId ->
            val index = viewModel.genderStringResources.indexOf(newGenderResourceId)
            // A resource ID that is not in the list, such as the 0 posted for an out-of-range
            // selection, gives index -1 and leaves the selection unchanged.
            if (index >= 0) {
                if (binding?.editProfileSex?.selectedPosition != index) {
                    binding?.editProfileSex?.selectedPosition = index
                }
            }
        }

        //  監聽出生日期的變動
        viewModel.dateOfBirth.observe(viewLifecycleOwner) { newDateOfBirth ->
            binding?.editProfileDateOfBirth?.date = newDateOfBirth
        }

        //  編輯成功，關閉視窗
        viewModel.isSuccess.observe(viewLifecycleOwner, {

            // Only a true value acts: it sets RESULT_OK on the host activity, dismisses the popup
            // if a toolbar host exists, and runs onSaveSuccess.
            if (it) {
                activity?.setResult(Activity.RESULT_OK)
                getToolbarActions()?.dismissPopup()
                onSaveSuccess?.invoke()
            }
        })

        //  暱稱輸入錯誤，設置驗證狀態
        viewModel.displayNameError.observe(viewLifecycleOwner) {
            // An error maps to status 2 and no error maps to 0. The same mapping is used for all
            // three validated fields.
            binding?.editProfileName?.validationStatus = (
                if (it) {
                    2
                } else {
                    0
                }
            )
        }

        //  ID輸入錯誤，設置驗證狀態
        viewModel.tagNameError.observe(viewLifecycleOwner) {
            binding?.editProfileTagName?.validationStatus = (
                if (it) {
                    2
                } else {
                    0
                }
            )
        }

        //  簡介輸入錯誤，設置驗證狀態
        viewModel.descriptionError.observe(viewLifecycleOwner) {
            binding?.editProfileDescription?.validationStatus = (
                if (it) {
                    2
                } else {
                    0
                }
            )
        }

        //  用戶圖片上傳錯誤，顯示錯誤提示
        viewModel.userProfileImageError.observe(viewLifecycleOwner) {
            if (it) {
                // The dialog is skipped when the fragment is no longer attached to an activity.
                val thisActivity = activity ?: return@observe
                AlertPopupDialogFragment.Builder(thisActivity)
                    .setIcon(R.drawable.ic_error_x)
                    .setTitle(getString(R.string.error_dialog_title))
                    .setMessage(getString(R.string.editprofile_edt_profile_image_msg_error))
                    .setNegativeButton(R.string.close, null)
                    .show()
            }
        }

        //  顯示loading畫面
        viewModel.isProgressLoading.observe(viewLifecycleOwner) {
            binding?.editProfileProgress?.visibility = if (it) View.VISIBLE else View.GONE
        }

        //  出現錯誤訊息
        viewModel.showErrorDialog.observe(viewLifecycleOwner) {
            // A null title or message falls back to the generic error strings.
            val thisActivity = activity ?: return@observe
            AlertPopupDialogFragment.Builder(thisActivity)
                .setIcon(R.drawable.ic_error_x)
                .setTitle(it.title ?: getString(R.string.error_dialog_title))
                .setMessage(it.message ?: getString(R.string.error_dialog_msg))
                .setNegativeButton(R.string.close, null)
                .show()
        }

        // Each new list replaces the adapter's items. That includes lists posted by onMoved and
        // data loaded by the getUserProfile call made right after this, once all observers are
        // attached.
        viewModel.imageItems.observe(viewLifecycleOwner) {
            imagesAdapter.setRecyclerItem(it)
        }

        //  取得現在登入的user資料並設置
        viewModel.getUserProfile()
    }

    /**
     * The menu has a single red delete entry, which passes this item to the view model for
     * removal.
     */
    private fun showImageEditMenu(viewItem: ProfileImageItem) {
        val itemList = mutableListOf<ItemPopupMenu>()

        itemList.add(
            ItemPopupMenu(
                getString(R.string.delete),
                {
                    viewModel.deleteUserProfileImageUrl(viewItem)
                },
                ContextCompat.getColor(requireContext(), R.color.accent_font_red)
            )
        )

        // The menu is shown on the parent fragment manager under a fixed tag.
        PopupMenuDialogFragment(
            itemList
        ).show(parentFragmentManager, "EditImageMenuDialogFragment")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Images follow this chain: a gallery pick starts a square crop, the crop output is
        // uploaded, and the upload calls the pending imagePickerCallback.
        when (requestCode) {
            // 選圖
            ImagePickerUtils.RESULT_CODE -> {
                // A cancelled pick or a missing URI starts no crop.
                if (resultCode == Activity.RESULT_OK) {
                    val uri = data?.data
                    val activity = this.activity as? AppCompatActivity ?: return
                    if (uri != null) {
                        ImagePickerUtils.startSquareCrop(uri, activity)
                    }
                }
            }
            // 裁圖
            ImagePickerUtils.cropRequestCode -> {
                // A crop error result (96) is passed to the error branch below. Any other crop
                // result is handled by its output URI alone.
                if (resultCode == ImagePickerUtils.cropResultError) {
                    onActivityResult(ImagePickerUtils.cropResultError, resultCode, data)
                    return
                }
                // Nothing is uploaded if the URI or the stream is null.
                val croppedUri = data?.let { ImagePickerUtils.cropOutputData(it) }
                val activity = this.activity as? AppCompatActivity ?: return
                if (croppedUri != null) {
                    // The stream and file name go to uploadImage. Its callback hands the URL to
                    // the pending callback and clears it, so a later upload cannot reuse it.
                    val inputStream = activity.contentResolver.openInputStream(croppedUri)
                    val filename = FileUtils.getFileName(activity, croppedUri)
                    if (inputStream != null) {
                        viewModel.uploadImage(filename, inputStream) { url ->
                            imagePickerCallback?.invoke(url)
                            imagePickerCallback = null
                        }
                    }
                }
            }

            // error
            ImagePickerUtils.cropResultError -> {
                // If the crop error cannot be read from the data, the dialog shows no message
                // text.
                val cropError = data?.let { ImagePickerUtils.getCropError(it) }
                val activity = this.activity as? AppCompatActivity ?: return
                AlertPopupDialogFragment.Builder(activity)
                    .setIcon(R.drawable.ic_error_x)
                    .setTitleId(R.string.error_dialog_msg)
                    .setMessage(cropError?.message)
                    .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
                    .show()
            }

            // 重新取得使用者資料
            REQUEST_CODE_EDIT_IMAGE -> {
                // The profile is loaded again, so the fields and images reflect changes made
                // elsewhere.
                viewModel.getUserProfile()
            }
        }
    }
}
