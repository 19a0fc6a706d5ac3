/*
 * Runs the bottom control bar of a live room, with chat input, like, share, gift, stop and an
 * overflow menu, and shows one set of controls to the room owner and another to viewers. onCreate
 * reads the live id and owner flag from the arguments. onViewCreated then calls setupViews,
 * setupActions and setupViewWithViewModel in that order, so the floating like animator exists
 * before any click or observer can use it. State is shared through the activity-scoped
 * LiveRoomViewModel and the LiveServiceManager singleton, which holds the mic, loopback, speaker
 * and like-count state. A global layout listener tracks the soft keyboard and swaps the visible
 * buttons each time the keyboard appears or hides.
 */
package lorleno.live_room.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import java.math.BigInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.GiftItem
import lorleno.gift_picker.fragment.GiftSheetFragment
import lorleno.gift_picker.viewModel.GiftComboViewModel
import lorleno.live_player.work.LiveServiceManager
import lorleno.live_room.R
import lorleno.live_room.databinding.FragmentLiveRoomBottomControlBinding
import lorleno.live_room.viewModel.LiveRoomViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.BottomBlankPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.ui_components.transition.FloatingTransitionManager
import lorleno.utils.ImageLoader
import lorleno.utils.ShareUtils
import lorleno.utils.SoftKeyboardUtils
import lorleno.utils.UnitConverter
import lorleno.utils.getPx
import lorleno.websocket.WsClientManager

/**
 * The class is itself a CoroutineScope on Dispatchers.Default through delegation. The stop-live
 * handlers below launch on a separate CoroutineScope(Dispatchers.IO) instead.
 */
class LiveRoomBottomControlFragment : BaseBindingFragment<FragmentLiveRoomBottomControlBinding>(), CoroutineScope by CoroutineScope(Dispatchers.Default) {

  /**
   * Picks between the owner and viewer button sets and menu items. It stays false unless the
   * arguments say otherwise.
   */
  private var isOwner: Boolean = false
  /**
   * Holds the last keyboard state seen by the layout listener, so updateBottomControlActions runs
   * only when that state flips.
   */
  private var isKeyboardShowing = false
  /**
   * Set by the report result callback, and hides the Report menu item afterwards. It is a plain
   * field that is not saved to the instance state.
   */
  private var isReported = false
  /**
   * Written just before requestAudioRecordPermission, so the shared permission callback knows
   * whether a grant should enable loopback or the mic.
   */
  private var isLoopbackPermissionRequest = false

  companion object {
    /**
     * Packs the live id and owner flag into the arguments that onCreate reads. A null liveId is
     * stored as null, and onCreate's getString with a default then yields "-1".
     */
    @JvmStatic
    fun newInstance(liveId: String?, owner: Boolean = false) = LiveRoomBottomControlFragment().apply {
      arguments = Bundle().apply {
        putString("liveId", liveId)
        putBoolean("isOwner", owner)
      }
    }
  }

  // ============================== ====================================
  // View Model
  // ============================== ====================================
  private val reportResultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) { result ->
      if (result.resultCode == Activity.RESULT_OK) {
        // Only RESULT_OK marks the room as reported. A cancelled report leaves the Report item in
        // the next menu.
        isReported = true
      }
    }

  /**
   * Both launchers are created as field initializers, which registers them during construction.
   * registerForActivityResult requires registration before the fragment is started.
   */
  private val permissionResultLauncher: ActivityResultLauncher<Array<String>> =
    registerForActivityResult(
      ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionToGranted ->
      val isAllGranted = permissionToGranted.isNotEmpty() && permissionToGranted.entries.all { it.value }
      // The requested mic or loopback change is applied only when every requested permission is
      // granted, including BLUETOOTH_CONNECT on API 31+. Any denial leaves the state unchanged.
      if (isAllGranted) {
        // There is no separate pending flag, so the mic path is taken by default whenever the last
        // request came from the mic item.
        if (isLoopbackPermissionRequest) {
          LiveServiceManager.instance.enableLoopback = true
        } else {
          // Granting the mic also sends an unmute message for the owner uid. If ownerInfo or its
          // uid is null, the mic is enabled locally but nothing is sent.
          LiveServiceManager.instance.enableMic = true
          viewModel.ownerInfo.value?.uid?.let { WsClientManager.sendUnMuteMic(it) }
        }
      }
    }

  /**
   * Resolved from the activity's ViewModelProvider, so this instance is shared with other
   * fragments of the same activity. The first access must happen while the fragment is attached,
   * because requireActivity throws otherwise.
   */
  private val viewModel: LiveRoomViewModel by lazy {
    ViewModelProvider(requireActivity()).get(LiveRoomViewModel::class.java)
  }

  /**
   * Also activity-scoped. Only the onSentGift callback below writes to it.
   */
  private val comboGiftViewModel: GiftComboViewModel by activityViewModels()

  /**
   * Stays -1 until onCreate replaces it. It is embedded in like calls, share links, gift arguments
   * and report intents.
   */
  private var liveId: BigInteger = BigInteger("-1")
  /**
   * Assigned in setupViews. Both the like button and the liveTotalLikes observer call animate on
   * it, so it must be set before either can run.
   */
  private lateinit var floatingTransitionManager: FloatingTransitionManager

  // ============================== ====================================
  // Override Methods
  // ============================== ====================================
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // A non-numeric liveId string makes the BigInteger constructor throw NumberFormatException
      // here.
      liveId = BigInteger(it.getString("liveId", "-1"))
      isOwner = it.getBoolean("isOwner", false)
    }
  }

  override fun onInflateViewBinding(
    inflater: LayoutInflater, container: ViewGroup?
  ): FragmentLiveRoomBottomControlBinding {
    return FragmentLiveRoomBottomControlBinding.inflate(inflater, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The order matters: setupViews creates floatingTransitionManager, which later setup steps
    // depend on. setupActions reads the fragment view, which is already set when onViewCreated
    // runs.
    setupViews()
    setupActions()
    setupViewWithViewModel()
    // Styles the like refill ring as a rounded 2 dp stroke. The timerProgress observer drives its
    // value.
    binding?.progressLike?.apply {
      setProgressColor(Color.parseColor("#FFCD00"))
      setProgressBackgroundColor(Color.parseColor("#5D6369"))
      setRounded(true)
      setProgressWidth(UnitConverter.getPxByDp(resources, 2f).toFloat())
    }
  }

  // ============================== =  ===================================
  // Initializer
  // ============================== =  ===================================
  private fun setupViews() {
    floatingTransitionManager = FloatingTransitionManager(activity)
    // Floating like icons rise from the like anchor view.
    floatingTransitionManager.anchorView = binding?.liveBottomLikeAnchor

    // Lays out the buttons for the hidden-keyboard state before the keyboard listener sees any
    // layout pass.
    updateBottomControlActions()
  }

  private fun setupActions() {
    // If the fragment is detached, no click listeners are installed at all.
    val context = activity ?: return

    setupKeyboardChangeListener()

    binding?.liveBottomMessageBack?.setOnClickListener {
      // Only hides the keyboard. The layout listener then sees the change and restores the normal
      // buttons.
      SoftKeyboardUtils.hideSoftKeyboard(context)
    }

    binding?.liveBottomMessageEditText?.let {
      // IME Done is routed through the send button's click, so both paths share one send routine.
      // Returning true consumes the action.
      it.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          binding?.liveBottomMessageSendButton?.performClick()
          true
        } else {
          false
        }
      }
      it.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
          // A non-empty text gets the enabled send icon. For example, after a send sets the text
          // to "", this callback runs again and switches back to the plain icon.
          val drawableId = if ((s?.length ?: 0) > 0) R.drawable.ic_msg_send_enable else R.drawable.ic_msg_send
          binding?.liveBottomMessageSendButton?.setImageDrawable(
            ResourcesCompat.getDrawable(it.resources, drawableId, null),
          )
        }
      })
      it.setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          Analytics.instance.logTapLiveBottomMenu("chat")
        }
      }
    }

    binding?.liveBottomMessageSendButton?.setOnClickListener {
      Analytics.instance.logCommentTextfield()
      // The text is cleared before sending. No empty check is made here, so an empty string is
      // passed on as is.
      val message = binding?.liveBottomMessageEditText?.text.toString()
      binding?.liveBottomMessageEditText?.setText("")
      viewModel.sendMessage(message)
    }

    binding?.liveBottomLikeButton?.setOnClickListener {
      // The like counts locally only when likeLive returns true. likeShowCount records likes
      // already animated here, so the liveTotalLikes observer can skip that many increments. For
      // example, two taps raise it to 2, the next two total changes each decrement it without
      // animating, and the third change animates.
      if (viewModel.likeLive(liveId)) {
        viewModel.likeShowCount.postValue((viewModel.likeShowCount.value ?: 0) + 1)
        floatingTransitionManager.animate(R.drawable.ic_lollipop_color)

        if (viewModel.isOnMission()) {
          viewModel.sendLikeToMission()
        }
      }
    }

    binding?.liveBottomShareButton?.setOnClickListener {
      // The campaign name is computed afresh on each click.
      val campaignName = viewModel.getSharingCampaignName(liveId)
      // The short link arrives in a callback. The chooser opens only when there is no error and
      // the fragment is still added, since getString and startActivity need an attached fragment.
      ShareUtils.generateShortUrl(
        context = context,
        title = viewModel.liveTitle.value,
        description = viewModel.description.value,
        imageUrl = viewModel.coverImage.value,
        link = "https://live-share.example${getString(R.string.share_live_link)}$liveId",
        tags = listOf("live", "link"),
        campaign = campaignName,
        parameters = mapOf("live_id" to liveId.toString()),
      ) { shortLink, error ->
        if (error == null && isAdded) {
          val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shortLink)
            type = "text/plain"
          }
          val shareIntent = Intent.createChooser(sendIntent, getString(R.string.title_share_live))
          startActivity(shareIntent)
        }
      }
    }

    binding?.liveBottomGiftButton?.setOnClickListener {
      val liveRoomViewModel = viewModel
      Analytics.instance.logGiftButton()

      // The gift sheet is shown on the activity's fragment manager, not on childFragmentManager.
      val manager = requireActivity().supportFragmentManager
      val fragment = GiftSheetFragment.newInstance(
        liveId = liveId.toString(),
        receiveUid = liveRoomViewModel.ownerInfo.value?.uid,
      )
      // Only onSentGift reacts. Selection and the in-progress send are ignored.
      fragment.listener = object : GiftSheetFragment.GiftSheetListener {
        override fun onSelectedGift(gift: GiftItem) {}

        override fun onSendingGift(gift: GiftItem, giftAmount: Int, message: String, remainUserCoin: Int) {}

        override fun onSentGift(gift: GiftItem, giftAmount: Int, message: String, remainUserCoin: Int) {
          // If the gift id or the owner uid is null, the callback returns and nothing is recorded
          // or sent.
          val targetId = gift.id ?: return
          val receiverId = liveRoomViewModel.ownerInfo.value?.uid ?: return
          // General gifts with no animation, or a "static" one, feed the combo view model. Amounts
          // add up only when the same gift is already selected there. For example, with gift 7
          // selected, sending 3 of gift 7 raises both sentAmount and giftAmount by 3. Sending gift
          // 8 only updates the live id, receiver and coin balance.
          if (gift.type == "general" && (gift.animation.isNullOrBlank() || gift.animation == "static")){
            comboGiftViewModel.liveId = liveId.toString()
            comboGiftViewModel.receiveUid = liveRoomViewModel.ownerInfo.value?.uid
            comboGiftViewModel.userCoin = remainUserCoin
            if (comboGiftViewModel.selectedGift?.id == gift.id) {
              comboGiftViewModel.apply { sentAmount += giftAmount }
              comboGiftViewModel.apply { this.giftAmount += giftAmount }
            }
          }
          // Message gifts carry the typed text. All other gifts pass a flag that is true under the
          // same general-and-static condition as above.
          if (gift.type == "message") {
            liveRoomViewModel.sendGiftMessage(targetId, giftAmount, receiverId, message)
          } else {
            val isNeedShowGiftAnim =
              gift.type == "general" && (gift.animation.isNullOrBlank() || gift.animation == "static")
            liveRoomViewModel.sendGiftMessage(targetId, giftAmount, receiverId, isNeedShowGiftAnim)
          }
        }
      }

      val dialog = BottomBlankPopupDialogFragment(fragment)
      dialog.show(manager, "GiftSelectorDialogFragment")
      Analytics.instance.logTapLiveBottomMenu("gift")
    }

    binding?.liveBottomStopButton?.setOnClickListener {
      // Stopping is confirmed first, then stopLiveRoom runs on an IO coroutine so it stays off the
      // main thread.
      AlertPopupDialogFragment.Builder(context)
        .setMessage(context.getString(R.string.stop_live_confirmation))
        .setPositiveButton(R.string.confirm) { _, _ ->
          CoroutineScope(Dispatchers.IO).launch {
            LiveServiceManager.instance.stopLiveRoom()
          }
        }
        .setNegativeButton(R.string.cancel, null)
        .show()
    }

    binding?.liveBottomMoreButton?.setOnClickListener {
      showMoreActionsPopup()
      Analytics.instance.logTapLiveBottomMenu("more")
    }
  }

  private fun setupViewWithViewModel() {
    // preLikes is -1 before the first value arrives, so the first emission is only recorded. Every
    // later change either plays a floating icon or uses up one pending local like.
    viewModel.liveTotalLikes.observe(viewLifecycleOwner) {
      if (viewModel.preLikes != -1 && viewModel.preLikes != it) {
        if ((viewModel.likeShowCount.value ?: 0) <= 0) {
          floatingTransitionManager.animate(R.drawable.ic_lollipop_color, 0, getPx(-50))
        } else {
          viewModel.likeShowCount.postValue(viewModel.likeShowCount.value?.minus(1) ?: 0)
        }
      }
      // The previous value is updated on every emission, including the first one.
      viewModel.preLikes = it
    }

    viewModel.roomTheme.observe(viewLifecycleOwner) { theme ->
      val backgroundUrl = theme?.messageInputBackgroundUrl
      // A null theme or a blank URL falls back to the solid colour resource.
      if (backgroundUrl.isNullOrBlank()) {
        binding?.ivBottomBg?.setImageResource(R.color.solid_1)
      } else {
        binding?.ivBottomBg?.let {
          ImageLoader.setImage(this, backgroundUrl, it)
        }
      }
    }
    val serviceManager = LiveServiceManager.instance
    serviceManager.availableLikesCount.observe(viewLifecycleOwner) {
      try {
        // Each change in the available likes restarts the refill timer if it had stopped.
        if (serviceManager.isLikeTimerStop) {
          serviceManager.startLikeTimer()
        }
        binding?.tvAvailableLike?.text = it.toString()
        // The refill ring is hidden only when the count equals maxLikeCount, that is, when nothing
        // is refilling.
        if (it == serviceManager.maxLikeCount) {
          binding?.progressLike?.visibility = View.GONE
        } else {
          binding?.progressLike?.visibility = View.VISIBLE
        }
        // At zero, the instant fade-in keeps the count label visible. Any other value fades the
        // label out after a one second delay and then hides it.
        if (it == 0) {
          binding?.tvAvailableLike?.startAnimation(fadeInAnim)
        } else {
          binding?.tvAvailableLike?.startAnimation(fadeOutAnim)
        }
      } catch (_: Exception) {
      }
    }

    serviceManager.timerProgress.observe(viewLifecycleOwner) {
      binding?.progressLike?.setProgress(it)
    }
  }

  private fun setupKeyboardChangeListener() {
    // This reads the fragment view, so it must be called from onViewCreated or later.
    val root = view ?: return
    val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
      val visibleFrame = Rect()
      root.getWindowVisibleDisplayFrame(visibleFrame)
      // The root view height is used as the screen height in the threshold below.
      val screenHeight = root.rootView.height
      val keypadHeight = screenHeight - visibleFrame.bottom
      // The keyboard counts as shown when more than 15% of the root height lies below the visible
      // frame. For example, with a root height of 2000 px and visibleFrame.bottom at 1200,
      // 800 > 300 means shown. Layout is only updated on a change of state, not on every layout
      // pass.
      if (keypadHeight > screenHeight * 0.15) {
        if (!isKeyboardShowing) {
          isKeyboardShowing = true
          updateBottomControlActions(isKeyboardShown = true)
        }
      } else {
        if (isKeyboardShowing) {
          isKeyboardShowing = false
          updateBottomControlActions(isKeyboardShown = false)
        }
      }
    }
    // The listener is added now if the view is already attached. The attach-state listener then
    // adds it again on later attachment and removes it on detachment.
    if (root.isAttachedToWindow) {
      root.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }
    root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        v.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
      }

      override fun onViewDetachedFromWindow(v: View) {
        v.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
      }
    })
  }

  private fun updateBottomControlActions(isKeyboardShown: Boolean = false) {
    try {
      binding?.liveBottomMessageEditText?.let {
        // The right padding grows from getPx(30) to getPx(50) while the keyboard is shown, leaving
        // room for the send button.
        it.setPadding(it.paddingLeft, it.paddingTop, if (isKeyboardShown) getPx(50) else getPx(30), it.paddingBottom)
      }
      // The owner never sees gift or like, and sees stop, share and more only without the
      // keyboard. The viewer never sees stop, and the share button's visibility is not set in the
      // viewer branch.
      if (isOwner) {
        binding?.liveBottomMessageSendButton?.visibility = if (isKeyboardShown) View.VISIBLE else View.GONE
        binding?.liveBottomMessageBack?.visibility = if (isKeyboardShown) View.VISIBLE else View.GONE
        binding?.liveBottomMoreButton?.visibility = if (isKeyboardShown) View.GONE else View.VISIBLE
        binding?.liveBottomGiftButton?.visibility = View.GONE
        binding?.liveBottomLikeButton?.visibility = View.GONE
        binding?.liveBottomStopButton?.visibility = if (isKeyboardShown) View.GONE else View.VISIBLE
        binding?.liveBottomShareButton?.visibility = if (isKeyboardShown) View.GONE else View.VISIBLE
      } else {
        binding?.liveBottomMessageSendButton?.visibility = if (isKeyboardShown) View.VISIBLE else View.GONE
        binding?.liveBottomMessageBack?.visibility = if (isKeyboardShown) View.VISIBLE else View.GONE
        binding?.liveBottomMoreButton?.visibility = if (isKeyboardShown) View.GONE else View.VISIBLE
        binding?.liveBottomGiftButton?.visibility = if (isKeyboardShown) View.GONE else View.VISIBLE
        binding?.liveBottomLikeButton?.visibility = if (isKeyboardShown) View.GONE else View.VISIBLE
        binding?.liveBottomStopButton?.visibility = View.GONE
      }
    } catch (_: Exception) {
    }
  }

  private fun showMoreActionsPopup() {
    // Without an attached activity, no menu is shown.
    val context = activity ?: return
    val menuItems = mutableListOf<ItemPopupMenu>()
    // Computed once when the menu is built and shared by all share items in it.
    val campaignName = viewModel.getSharingCampaignName(liveId)

    // Share
    menuItems.add(
      ItemPopupMenu(
        menuTitle = context.getString(R.string.share),
        onClickListener = {
          ShareUtils.generateShortUrl(
            context = context,
            title = viewModel.liveTitle.value,
            description = viewModel.description.value,
            imageUrl = viewModel.coverImage.value,
            link = "https://live-share.example${getString(R.string.share_live_link)}$liveId",
            tags = listOf("live", "link"),
            campaign = campaignName,
            parameters = mapOf("live_id" to liveId.toString()),
          ) { shortLink, error ->
            if (error == null && isAdded) {
              val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shortLink)
                type = "text/plain"
              }
              val shareIntent = Intent.createChooser(sendIntent, getString(R.string.title_share_live))
              startActivity(shareIntent)
            }
          }
        },
      )
    )

    // Share to Instagram
    if (ShareUtils.isInstagramPackageInstalled(context)) {
      // The story share items are added only when the matching app is installed. Each share
      // proceeds only if requestPermissionsForSticker returns true.
      menuItems.add(
        ItemPopupMenu(
          menuTitle = context.getString(R.string.share_to_instagram_stories),
          onClickListener = {
            if (ShareUtils.requestPermissionsForSticker(context, 0)) {
              ShareUtils.shareToInstagramStories(
                activity = context,
                title = viewModel.liveTitle.value,
                description = viewModel.ownerInfo.value?.displayName,
                imageUrl = viewModel.coverImage.value,
                link = "https://live-share.example${getString(R.string.share_live_link)}$liveId",
                tags = listOf("live"),
                campaign = campaignName,
                parameters = mapOf("live_id" to liveId.toString()),
              )
            }
          },
        )
      )
    }

    // Share to Facebook
    if (ShareUtils.isFacebookPackageInstalled(context)) {
      menuItems.add(
        ItemPopupMenu(
          menuTitle = context.getString(R.string.share_to_facebook_stories),
          onClickListener = {
            if (ShareUtils.requestPermissionsForSticker(context, 0)) {
              ShareUtils.shareToFacebookStories(
                activity = context,
                title = viewModel.liveTitle.value,
                description = viewModel.ownerInfo.value?.displayName,
                imageUrl = viewModel.coverImage.value,
                link = "https://live-share.example${getString(R.string.share_live_link)}$liveId",
                tags = listOf("live"),
                campaign = campaignName,
                parameters = mapOf("live_id" to liveId.toString()),
              )
            }
          },
        )
      )
    }

    // The owner gets mic, loopback and end-live items. A viewer gets speaker, report (until a
    // report succeeds) and leave items.
    if (isOwner) {
      // The label reflects the mic state at the moment the menu is built.
      val muteAction = context.getString(
        if (LiveServiceManager.instance.enableMic) {
          R.string.join_call_mute_action_title
        } else {
          R.string.join_call_unmute_action_title
        }
      )
      // Turning the mic on without RECORD_AUDIO starts a permission request, and the launcher
      // callback completes the change. Turning it off never asks for permission.
      menuItems.add(
        ItemPopupMenu(muteAction, onClickListener = {
          if (LiveServiceManager.instance.enableMic.not() && ContextCompat.checkSelfPermission(
              context,
              Manifest.permission.RECORD_AUDIO,
            ) != PackageManager.PERMISSION_GRANTED
          ) {
            isLoopbackPermissionRequest = false
            requestAudioRecordPermission()
          } else {
            // currentMic is the state before the toggle. True means the mic is now muted and a
            // mute message goes out; false sends unmute. No message is sent if the owner uid is
            // null.
            val currentMic = LiveServiceManager.instance.enableMic
            LiveServiceManager.instance.enableMic = currentMic.not()
            viewModel.ownerInfo.value?.uid?.let {
              if (currentMic) {
                // mute
                WsClientManager.sendMuteMic(it)
              } else {
                // un mute
                WsClientManager.sendUnMuteMic(it)
              }
            }
          }
        }),
      )

      val loopbackAction = context.getString(
        if (LiveServiceManager.instance.enableLoopback) {
          R.string.join_call_disable_loopback_action_title
        } else {
          R.string.join_call_enable_loopback_action_title
        }
      )
      // Loopback follows the same rule: only enabling it without RECORD_AUDIO goes through the
      // permission request.
      menuItems.add(
        ItemPopupMenu(loopbackAction, onClickListener = {
          if (LiveServiceManager.instance.enableLoopback.not() && ContextCompat.checkSelfPermission(
              context,
              Manifest.permission.RECORD_AUDIO,
            ) != PackageManager.PERMISSION_GRANTED
          ) {
            isLoopbackPermissionRequest = true
            requestAudioRecordPermission()
          } else {
            LiveServiceManager.instance.enableLoopback = LiveServiceManager.instance.enableLoopback.not()
          }
        }),
      )

      // End live button
      menuItems.add(
        ItemPopupMenu(context.getString(R.string.live_room_end_live), onClickListener = { showEndLiveDialog() })
      )
    } else {
      val speakerAction = context.getString(
        if (LiveServiceManager.instance.enableSpeaker) {
          R.string.join_call_mute_speaker_action_title
        } else {
          R.string.join_call_unmute_speaker_action_title
        }
      )
      // The speaker toggles directly, with no permission check.
      menuItems.add(
        ItemPopupMenu(speakerAction, onClickListener = {
          LiveServiceManager.instance.enableSpeaker = LiveServiceManager.instance.enableSpeaker.not()
        })
      )

      // Report button
      if (!isReported) {
        // The report screen's result comes back through reportResultLauncher.
        menuItems.add(
          ItemPopupMenu(
            menuTitle = context.getString(R.string.report),
            onClickListener = {
              reportResultLauncher.launch(
                Actions.openReportIntent(context, null, liveId.toString(), null)
              )
            },
            textColor = ContextCompat.getColor(requireContext(), lorleno.profile.R.color.accent_font_red),
          ),
        )
      }

      // Leave live button
      menuItems.add(
        ItemPopupMenu(context.getString(R.string.live_room_leave_live), onClickListener = { showLeaveRoomDialog() })
      )
    }

    // The menu is shown on childFragmentManager.
    PopupMenuDialogFragment(menuItems)
      .show(childFragmentManager, "MorePopupMenuDialogFragment")
  }

  private fun showLeaveRoomDialog() {
    val context = activity ?: return
    AlertPopupDialogFragment.Builder(context)
      .setMessage(getString(R.string.leave_live_confirmation))
      .setPositiveButton(R.string.confirm) { _, _ ->
        LiveServiceManager.instance.leaveRoom()
        context.finish()
      }
      .setNegativeButton(R.string.cancel, null)
      .show()
  }

  private fun showEndLiveDialog() {
    val context = activity ?: return
    AlertPopupDialogFragment.Builder(context)
      .setMessage(getString(R.string.stop_live_confirmation))
      .setPositiveButton(R.string.confirm) { _, _ ->
        CoroutineScope(Dispatchers.IO).launch {
          LiveServiceManager.instance.stopLiveRoom()
        }
      }
      .setNegativeButton(R.string.cancel, null)
      .show()
  }

  private fun requestAudioRecordPermission() {
    val permissions = mutableListOf(Manifest.permission.RECORD_AUDIO)
    // On API 31 (S) and above, BLUETOOTH_CONNECT is requested too, and the callback needs every
    // permission granted.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
    }
    permissionResultLauncher.launch(permissions.toTypedArray())
  }

  /**
   * These animation fields are set up during construction, before any observer can start them.
   * With a zero duration, this one simply makes the label visible again after a fade-out hid it.
   */
  private val fadeInAnim = AlphaAnimation(0.0f, 1.0f).apply {
    interpolator = DecelerateInterpolator()
    duration = 0L
    setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation) {}

      override fun onAnimationStart(animation: Animation) {
        binding?.tvAvailableLike?.visibility = View.VISIBLE
      }

      override fun onAnimationEnd(animation: Animation) {
      }
    })
  }

  /**
   * Waits 1000 ms, fades over 1000 ms and then sets the label to GONE, so a nonzero count
   * disappears about two seconds after it changes.
   */
  private val fadeOutAnim = AlphaAnimation(1.0f, 0.0f).apply {
    interpolator = AccelerateInterpolator()
    startOffset = 1_000
    duration = 1_000L
    setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationRepeat(animation: Animation?) {}

      override fun onAnimationStart(animation: Animation?) {
        binding?.tvAvailableLike?.visibility = View.VISIBLE
      }

      override fun onAnimationEnd(animation: Animation?) {
        binding?.tvAvailableLike?.visibility = View.GONE
      }
    })
  }
}
