/*
 * Runs the screen where a user sets up and starts a live broadcast: voice or video mode, title,
 * description, categories, speaker switch, cover image and camera filter. onCreate gives
 * GoLiveViewModel the length limits from resources and starts the profile and banner loads, then
 * wires the toolbar, the views and the LiveData observers in that order. The view model's LiveData
 * drives button styles, visibility and the start button's listener. The camera preview is the
 * shared VdoLiveServiceManager view, attached into videoView in setupView and detached in
 * clearVdoViews before leaving. Pressing start locks the button until startingLiveEvent or
 * startingLiveVdoEvent reports an id, which either opens a room and finishes or re-arms the
 * button.
 */
package lorleno.live_create.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import app.lorleno.vdo.fragment.FragmentVdoFilter
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.api_service.service.live.LiveApiService
import lorleno.api_service.service.live.MissionApiService
import lorleno.api_service.service.pk.PkApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.live_create.R
import lorleno.live_create.databinding.ActivityGoLiveBinding
import lorleno.live_create.fragment.CategorySelectDialogFragment
import lorleno.live_create.view.EditableCategoryChip
import lorleno.live_create.viewModel.GoLiveViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.BottomTransBgBlankPopupDialogFragment
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.FileUtils
import lorleno.utils.ImageLoader
import lorleno.utils.ImagePickerUtils
import java.math.BigInteger
import kotlin.coroutines.CoroutineContext

/**
 * Also acts as a CoroutineScope whose context comes from the coroutineScope field.
 */
class GoLiveActivity : BaseBindingActivity<ActivityGoLiveBinding>(), CoroutineScope {

    lateinit var viewModel: GoLiveViewModel
    /**
     * Runs on Dispatchers.Default and backs the coroutineContext override at the end of the class.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * A var because the video-mode observer can append BLUETOOTH_CONNECT on API 31 and up;
     * hasVideoPermission and the permission request both read this same array.
     */
    private var permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    /** 視訊權限申請結果 */
    private val requestVideoPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.isNotEmpty() && granted.all { it.value }) {
                // Reached only when the result map is non-empty and every entry is granted; a
                // denial or an empty result leaves the permission block showing and no preview
                // starts.
                binding.videoViewPermissionBlock.visibility = View.GONE
                startVideoPreview()
            }
        }

    override fun onInflateViewBinding(): ActivityGoLiveBinding {
        return ActivityGoLiveBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[GoLiveViewModel::class.java]
        // The limits must be set before setupView, because the title and description length
        // filters read them there.
        viewModel.maxTitleLength = resources.getInteger(R.integer.max_length_live_title)
        viewModel.maxDescriptionLength = resources.getInteger(R.integer.max_length_live_description)
        // These loads start before the observers exist; their results reach the observers once the
        // LiveData are observed in setupObserve.
        viewModel.loadProfile()
        viewModel.loadCreatorBanner()

        setupToolbar()
        setupView()
        setupObserve()
    }

    override fun onDestroy() {
        clearVdoViews()
        super.onDestroy()
    }

    private fun setupView() {
        // The manager must be initialized before its vdoView is read on the next lines.
        VdoLiveServiceManager.getInstance().initialize(
            applicationContext,
            AuthService,
            UserApiService(),
            LiveApiService(),
            PkApiService(),
            MissionApiService()
        )
        binding.also {
            val vdoView = VdoLiveServiceManager.getInstance().vdoView
            try {
                // Attaching can throw, for example when the shared view still has a parent from an
                // earlier screen.
                binding.videoView.addView(vdoView)
            } catch (error: Throwable) {
                // attaching the preview failed; reset the manager and try again
                VdoLiveServiceManager.getInstance().isInitialized = false
                // Clears the manager's isInitialized flag and reruns setupView from the start, so
                // initialize is called again and the view is read again; the return skips wiring
                // the listeners twice.
                setupView()
                return
            }

            /** 語音直播 */
            it.btnAudio.setOnClickListener {
                // postValue delivers the change to the isVoiceMode observer, which restyles the
                // buttons and starts or stops the preview.
                viewModel.isVoiceMode.postValue(true)
            }
            /** 點選視訊直播 */
            it.btnVideo.setOnClickListener {
                viewModel.isVoiceMode.postValue(false)
            }
            /** 點選更換封面 */
            it.ivCover.setOnClickListener {
                ImagePickerUtils.pickFromGallery(this)
            }
            it.btnClose.setOnClickListener { onBackPressed() }
            // 點選鍵盤完成時
            it.liveName.imeOptions = EditorInfo.IME_ACTION_DONE
            it.liveName.setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Puts one LengthFilter with maxTitleLength first and keeps every other filter the
            // field already had, dropping only earlier LengthFilters so a single length limit
            // applies.
            it.liveName.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(viewModel.maxTitleLength),
                *it.liveName.filters.filter { f ->
                    f !is InputFilter.LengthFilter
                }.toTypedArray()
            )
            it.liveName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Every edit revalidates both the title and the description through the view
                    // model, which updates isCanStart.
                    validateData()
                }
            })
            it.edtDescription.imeOptions = EditorInfo.IME_ACTION_DONE
            it.edtDescription.setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Same filter rebuild as the title, limited by maxDescriptionLength.
            it.edtDescription.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(viewModel.maxDescriptionLength),
                *it.edtDescription.filters.filter { f ->
                    f !is InputFilter.LengthFilter
                }.toTypedArray()
            )
            it.edtDescription.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    validateData()
                }
            })
            // Tapping the hint reuses the add button's listener, which opens the category picker.
            it.tvCategoryHint.setOnClickListener { _ ->
                it.btnAddCategory.performClick()
            }
            it.btnAddCategory.setOnClickListener { _ ->
                CategorySelectDialogFragment().show(
                    supportFragmentManager,
                    "CategorySelectDialogFragment"
                )
            }
            // Checked takes the view model's maxSpeakers, or 3 when it has no value yet; unchecked
            // stores 0. For example maxSpeakers 5 and checked gives selectedMaxSpeakers 5.
            it.swSpeaker.setOnCheckedChangeListener { _, isChecked ->
                val max = if (isChecked) {
                    viewModel.maxSpeakers.value ?: 3
                } else {
                    0
                }
                viewModel.selectedMaxSpeakers = max
            }
            it.btnFilter.setOnClickListener { openFilterSelector() }
        }
    }

    private fun updateEventCategoriesViews() {
        val contentColor = ContextCompat.getColor(this, R.color.accent_font)
        // A null isVoiceMode counts as video mode and picks the dark background.
        val categoryBackgroundResId = if (viewModel.isVoiceMode.value == true) {
            R.drawable.background_round_white_alpha_x
        } else {
            R.drawable.background_round_dark_alpha_x
        }
        val addIconResId = R.drawable.ic_add_item
        binding.also {
            it.categoryFrame.setBackgroundResource(categoryBackgroundResId)
            it.tvCategoryHint.setTextColor(contentColor)
            it.btnAddCategory.setImageResource(addIconResId)
            it.btnAddCategory.setBackgroundResource(R.drawable.background_ripple)
            // Sets the same picker listener as setupView again, each time this method runs.
            it.btnAddCategory.setOnClickListener { _ ->
                CategorySelectDialogFragment().show(
                    supportFragmentManager,
                    "CategorySelectDialogFragment"
                )
            }
            // enable every view in the category layout
            it.layoutCategory.children.forEach { chip ->
                chip.isEnabled = true
            }
        }
    }

    /**
     * Reads both fields' current text so the view model judges title and description together.
     */
    private fun validateData() {
        viewModel.validateData(
            binding.liveName.text.toString(),
            binding.edtDescription.text.toString()
        )
    }

    private fun setupObserve() {
        // Runs on every mode change, and once for the current value when observing starts.
        viewModel.isVoiceMode.observe(this) { isVoiceMode ->
            if (isVoiceMode) {
                // 語音直播
                binding.also {
                    it.btnAudio.setBackgroundResource(R.drawable.gradient_second_primary_5_round_medium)
                    it.btnVideo.setBackgroundResource(R.color.transparent)
                    it.joinCallFrame.visibility = View.VISIBLE
                    it.btnFilter.visibility = View.GONE
                }
                binding.liveHeaderLayout.setBackgroundResource(R.drawable.background_round_white_alpha_small)
                binding.videoViewPermissionBlock.visibility = View.GONE
                // Voice mode hides the permission block and stops the camera, even if permission
                // was never granted.
                stopVideoPreview()
            } else {
                // 視訊直播
                binding.also {
                    it.btnAudio.setBackgroundResource(R.color.transparent)
                    it.btnVideo.setBackgroundResource(R.drawable.gradient_second_primary_6_round_medium)
                    it.joinCallFrame.visibility = View.GONE
                    it.btnFilter.visibility = View.VISIBLE
                }
                binding.liveHeaderLayout.setBackgroundResource(R.drawable.background_round_dark_alpha_small)
                // Checks against the permissions field as it stands now, so once BLUETOOTH_CONNECT
                // has been added it must also be granted.
                if (hasVideoPermission) {
                    binding.videoViewPermissionBlock.visibility = View.GONE
                    startVideoPreview()
                } else {
                    binding.videoViewPermissionBlock.visibility = View.VISIBLE
                    // On API 31 and up BLUETOOTH_CONNECT is added to the field before the request,
                    // so the result callback requires it too.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissions = mutableListOf(*permissions)
                            .also { list ->
                                list.add(Manifest.permission.BLUETOOTH_CONNECT)
                            }.toTypedArray()
                    }
                    // The outcome arrives in requestVideoPermission, which starts the preview only
                    // if all are granted.
                    requestVideoPermission.launch(permissions)
                }
            }
            // update categories and add button
            updateEventCategoriesViews()
        }

        // Voice-only hides both mode buttons and shows the title, so the user cannot switch to
        // video here.
        viewModel.isVoiceOnly.observe(this) { isVoiceOnly ->
            if (isVoiceOnly) {
                // 僅語音直播
                binding.tvTitleGoLive.visibility = View.VISIBLE
                binding.btnAudio.visibility = View.GONE
                binding.btnVideo.visibility = View.GONE
            } else {
                // 可語音或視訊直播
                binding.tvTitleGoLive.visibility = View.GONE
                binding.btnAudio.visibility = View.VISIBLE
                binding.btnVideo.visibility = View.VISIBLE
            }
        }

        viewModel.userInfo.observe(this) { profile ->
            val cover = profile.profileImageUrl
            // The profile image becomes the default cover through the view model, which then emits
            // setCoverImage.
            viewModel.setCoverImageUrl(cover)
        }

        viewModel.isValidTitle.observe(this) {
            viewModel.isCanStart.value == true
        }
        viewModel.isValidDescription.observe(this) {
            viewModel.isCanStart.value == true
        }
        // isCanStart is the single switch for whether the start button is styled active and has a
        // click handler.
        viewModel.isCanStart.observe(this) { isCanStart ->
            if (isCanStart == true) {
                binding.btnStart.setBackgroundResource(R.drawable.button_default_round_gradient_background)
                // On tap the label changes, the handler is replaced by an empty one so more taps
                // do nothing, and createLive sends title, description and speaker switch state.
                binding.btnStart.setOnClickListener {
                    binding.tvStartBtn.text = getString(R.string.starting_live)
                    binding.btnStart.setOnClickListener { }
                    viewModel.createLive(
                        binding.liveName.text.toString(),
                        binding.edtDescription.text.toString(),
                        binding.swSpeaker.isChecked
                    )
                    return@setOnClickListener
                }
            } else {
                binding.btnStart.setBackgroundResource(R.drawable.button_disable_round_background)
                binding.btnStart.setOnClickListener(null)
            }
        }
        // A positive id means the live was created: the preview view is detached before the room
        // opens and this screen finishes. Zero or a negative id restores the label and a start
        // handler so the user can retry.
        viewModel.startingLiveEvent.observe(this) { eventId: BigInteger -> // 開播達人直播
            if (eventId > BigInteger.ZERO) {
                clearVdoViews()
                startActivity(Actions.openMyLiveRoomIntent(this, eventId.toString()))
                finish()
            } else {
                binding.tvStartBtn.text = getString(R.string.start_live)
                binding.btnStart.setOnClickListener {
                    binding.tvStartBtn.text = getString(R.string.starting_live)
                    // Null here removes the handler for the same reason as the empty lambda in the
                    // isCanStart handler.
                    binding.btnStart.setOnClickListener(null)
                    viewModel.createLive(
                        binding.liveName.text.toString(),
                        binding.edtDescription.text.toString(),
                        binding.swSpeaker.isChecked
                    )
                    return@setOnClickListener
                }
            }
        }

        // Same retry logic as startingLiveEvent, but opens the other room and does not detach the
        // preview view before finishing.
        viewModel.startingLiveVdoEvent.observe(this) { eventId: BigInteger -> // 開播非達人直播
            if (eventId > BigInteger.ZERO) {
                startActivity(Actions.openVdoRoomIntent(this, eventId.toString()))
                finish()
            } else {
                binding.tvStartBtn.text = getString(R.string.start_live)
                binding.btnStart.setOnClickListener {
                    binding.tvStartBtn.text = getString(R.string.starting_live)
                    binding.btnStart.setOnClickListener(null)
                    viewModel.createLive(
                        binding.liveName.text.toString(),
                        binding.edtDescription.text.toString(),
                        binding.swSpeaker.isChecked
                    )
                    return@setOnClickListener
                }
            }
        }

        viewModel.setCoverImage.observe(this) { imageUrl ->
            ImageLoader.setImageRoundCorner(
                this,
                imageUrl,
                8,
                binding.ivCover
            )
            // A new cover can change whether starting is allowed, so the form is revalidated.
            validateData()
        }

        viewModel.bannerItem.observe(this) { bannerItem ->
            val imageUrl = bannerItem.imageUrl
            // Without an image URL the banner is hidden and gets no click handler.
            if (imageUrl != null) {
                ImageLoader.setImage(this, imageUrl, binding.ivTopBannerGoLive)
                binding.ivTopBannerGoLive.setOnClickListener {
                    // A banner without a link URL falls back to a fixed address.
                    val linkUrl = bannerItem.linkUrl ?: "https://livehub.example"
                    MainScope().launch(Dispatchers.IO) {
                        Uri.parse(linkUrl)?.also { uri ->
                            uri.openWebActivity(this@GoLiveActivity)
                        }
                    }
                }
                binding.ivTopBannerGoLive.visibility = View.VISIBLE
            } else {
                binding.ivTopBannerGoLive.visibility = View.GONE
            }
        }

        viewModel.maxSpeakers.observe(this) { maxSpeakers ->
            binding.swSpeaker.isEnabled = maxSpeakers > 0
        }

        viewModel.selectedCategories.observe(this) { categories ->
            binding.layoutCategory.removeAllViews()
            updateEventCategoriesViews()
            // Null and empty both count as no selection and show the hint.
            if (categories.isNullOrEmpty()) {
                binding.tvCategoryHint.visibility = View.VISIBLE
            } else {
                binding.tvCategoryHint.visibility = View.GONE
                for (category in categories) {
                    binding.layoutCategory.addView(
                        EditableCategoryChip(this).also {
                            it.setText("${category.emoticon} ${category.name}")
                            it.setRemoveAction {
                                // Removes every selected category with this chip's id and posts
                                // the rest, which runs this observer again and rebuilds the chips;
                                // a null current value posts null and shows the hint.
                                val remainingCategories = viewModel.selectedCategories.value?.filter { c ->
                                    (c.id != category.id)
                                }
                                viewModel.selectedCategories.postValue(remainingCategories)
                            }
                        }
                    )
                }
            }
        }
        // Requested after every observer is registered, so the results reach maxSpeakers and the
        // category data.
        viewModel.getMaxSpeaker() // 面對面模式人數限制
        viewModel.getLiveCategories() // 所有直播分類
    }

    private fun setupToolbar() {
        // The toolbar shows custom content only, with no title and no home button.
        setSupportActionBar(binding.toolBarGoLive)
        supportActionBar?.also {
            it.setDisplayShowCustomEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
            it.setHomeButtonEnabled(false)
        }
    }

    /** 圖片剪裁結果 */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A crop error under the crop request code is switched on resultCode so it lands in the
        // error branch; any other result is switched on requestCode. For example crop request plus
        // crop error goes to the error branch, crop request plus success goes to the crop branch.
        when (if (requestCode == ImagePickerUtils.cropRequestCode && resultCode == ImagePickerUtils.cropResultError) resultCode else requestCode) {
            ImagePickerUtils.RESULT_CODE -> {
                // 相簿圖片檔案挑選完成，開始進行調整大小
                if (resultCode == Activity.RESULT_OK) {
                    // Only an OK result with a non-null image URI starts the square crop;
                    // otherwise nothing happens.
                    val imageUri = data?.data
                    if (imageUri != null) {
                        ImagePickerUtils.startSquareCrop(imageUri, this)
                    }
                }
            }
            ImagePickerUtils.cropRequestCode -> {
                // 圖片調整完成，開始進行上傳
                val resultUri = data?.run {
                    ImagePickerUtils.cropOutputData(this)
                }
                if (resultUri != null) {
                    val fileInputStream = contentResolver.openInputStream(resultUri)
                    val originalFileName = FileUtils.getFileName(this, resultUri)
                    if (fileInputStream != null) {
                        // The upload name is the current time in milliseconds plus the text after
                        // the last dot of the original name, e.g. photo.jpg becomes 12345.jpg; a
                        // name with no dot gives 12345.photo. Nothing is uploaded if the stream
                        // cannot be opened.
                        viewModel.uploadCoverImage(
                            "${System.currentTimeMillis()}.${originalFileName.split(".").last()}",
                            fileInputStream
                        )
                    }
                }
            }
            ImagePickerUtils.cropResultError -> {
                // 圖片調整出現錯誤
                val errorInfo = if (data != null) {
                    ImagePickerUtils.getCropError(data)
                } else {
                    null
                }
                AlertPopupDialogFragment.Builder(this)
                    .setIcon(R.drawable.ic_error_x)
                    .setTitleId(R.string.error_dialog_msg)
                    .setMessage(errorInfo?.message)
                    .setNegativeButton(R.string.go_cast_error_dialog_btn, null)
                    .show()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Recomputed on each read, so it reflects grants made outside this screen and changes to the
     * permissions field.
     */
    private val hasVideoPermission: Boolean
        get() = hasPermissions(this, permissions)

    /**
     * Stops at the first permission not granted and returns false; an empty array returns true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ActivityCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * 開啟鏡頭預覽
     */
    private fun startVideoPreview() {
        // Starts the camera on the shared manager.
        VdoLiveServiceManager.getInstance().startCamera()
    }

    /**
     * 關閉鏡頭預覽
     */
    private fun stopVideoPreview() {
        VdoLiveServiceManager.getInstance().stopCamera()
    }

    /**
     * 開啟即時濾鏡
     */
    private fun openFilterSelector() {
        val popupFragment = BottomTransBgBlankPopupDialogFragment(
            FragmentVdoFilter.newInstance()
        )
        popupFragment.show(supportFragmentManager, "FragmentVdoFilter")
    }

    /**
     * Detaches the shared preview view from this screen's container so a later screen can attach
     * it; any exception is ignored, so calling it twice, as when a live starts and then onDestroy
     * runs, is harmless.
     */
    private fun clearVdoViews() {
        try {
            val vdoView = VdoLiveServiceManager.getInstance().vdoView
            binding.videoView.removeView(vdoView)
        } catch (e: Exception) {
            // do nothing
        }
    }

    /**
     * Every coroutine launched through this activity as a scope runs in coroutineScope's
     * Default-dispatcher context.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
}
