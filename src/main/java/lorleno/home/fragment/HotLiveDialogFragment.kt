/*
 * Shows a popup dialog describing one hot live item, which arrives as a Parcelable in the fragment
 * arguments and fills the image, creator avatar, title, content text, start date and time, live
 * badge and type tag. The follow button calls follow or unfollow on the activity-scoped
 * HomeViewModel and flips the item's isFollowing flag locally so the icon updates at once.
 * Instances should come from newInstance, because onViewCreated reads the item from the arguments
 * and dismisses the dialog when the item, context or binding is missing. The caller can set
 * onDismissCallback, which runs on every dismissal before the base class handles it.
 */
package lorleno.home.fragment

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.home.databinding.FragmentHotLivePopupBinding
import lorleno.home.model.HotLiveItem
import lorleno.home.viewModel.HomeViewModel
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.utils.ImageLoader
import lorleno.utils.toPrettyNumericDate
import lorleno.utils.toPrettyTime

class HotLiveDialogFragment : BaseBindingDialogFragment<FragmentHotLivePopupBinding>() {

    companion object {
        /**
         * Bundle key that newInstance writes and onViewCreated reads, so both must use this same
         * constant.
         */
        private const val HOT_LIVE_KEY = "hot_live"
        @JvmStatic
        fun newInstance(live: HotLiveItem): HotLiveDialogFragment {
            val fragment = HotLiveDialogFragment()
            val args = Bundle()
            args.putParcelable(HOT_LIVE_KEY, live)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so the dialog is sized here to full screen width and the
        // height of its content.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT // 높이는 wrap_content
        dialog?.window?.setLayout(width, height); // 다이얼로그 사이즈 설정
    }

    /**
     * Null until onViewCreated copies it out of the arguments.
     */
    private var live: HotLiveItem? = null
    /**
     * Scoped to the activity, so this dialog shares one HomeViewModel with the other fragments of
     * that activity; being lazy, requireActivity runs only on first use after attachment.
     */
    private val viewModel : HomeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }
    /**
     * A getter with no backing field, so each read sees the current signed-in uid.
     */
    private val myUid :String? get() = AuthService.myUID

    /**
     * Set by the caller and invoked from onDismiss.
     */
    var onDismissCallback : (() -> Unit)? = null

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHotLivePopupBinding {
        return FragmentHotLivePopupBinding.inflate(inflater,container,false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            if (it.containsKey(HOT_LIVE_KEY)) {
                live = it.getParcelable<HotLiveItem>(HOT_LIVE_KEY)
            }
        }

        // The dialog closes on back press and on a touch outside its window.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Clears the window's own background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(lorleno.achievement.R.color.transparent)
        // Each guard returns the Unit from dismissAllowingStateLoss, which avoids an exception if
        // the state is already saved.
        val context = context ?: return dismissAllowingStateLoss()
        val live = live ?: return dismissAllowingStateLoss()
        val binding = binding ?: return dismissAllowingStateLoss()

        // A null image URL is passed on as an empty string.
        ImageLoader.setImageRoundCorner(context, url = live.data.imageUrl ?: "", radius = 10, imageView =  binding.ivLive)
        binding.avatarView.setImage(context,live.data.user?.profileImageUrl,live.data.user?.agency?.badgeUrl)
        // The profile opens only when the creator uid is non-null; otherwise a tap does nothing.
        binding.avatarView.setOnClickListener {
            live.data.user?.uid?.let{
                uid ->  context.startActivity(Actions.openProfileByUidIntent(context,uid))
            }
        }
        //프로필 이미지를 클릭시에 actions로 들어가게 한다.

        binding.tvCreatorName.text = live.data.user?.displayName
        binding.tvContentName.isSelected = true
        // The button is hidden for your own live, and also when both uids are null, since null ==
        // null is true.
        if (myUid == live.data.user?.uid) {
            binding.btnFollow.visibility = View.GONE
        } else {
            binding.btnFollow.setImageResource(if (live.isFollowing == true) lorleno.home.R.drawable.ic_followed_check else lorleno.home.R.drawable.ic_following_add)
            binding.btnFollow.setOnClickListener {
                // A request goes to the view model only when the creator uid is non-null.
                when (live.isFollowing) {
                    true -> {
                        live.data.user?.uid?.let {
                            viewModel.unfollowUser(it)
                        }
                    }
                    false -> {
                        live.data.user?.uid?.let {
                            viewModel.followUser(it)
                        }
                    }
                }
                // The flag flips without waiting for any result; for example false calls
                // followUser, becomes true and shows the check icon.
                live.isFollowing = !live.isFollowing
                binding.btnFollow.setImageResource(if (live.isFollowing == true) lorleno.home.R.drawable.ic_followed_check else lorleno.home.R.drawable.ic_following_add)
            }
            binding.btnFollow.visibility = View.VISIBLE
        }
        binding.tvTitle.text = live.data.title
        binding.tvContentName.text = live.data.content
        binding.tvContentName.isSelected = true
        // With a start date, both date and time show; without one, both are hidden.
        live.data.startDate?.let {
            binding.tvDate.visibility = View.VISIBLE
            binding.tvTime.visibility = View.VISIBLE
            binding.tvDate.text = it.toPrettyNumericDate()
            binding.tvTime.text = it.toPrettyTime()
        } ?: kotlin.run {
            binding.tvDate.visibility = View.GONE
            binding.tvTime.visibility = View.GONE
        }
        //라이브채널이 있다면
        if (live.data.livesId != null) {
            binding.tvNowLive.visibility = View.VISIBLE
        } else {
            binding.tvNowLive.visibility = View.GONE
        }
        // Type strings must match "video" or "audio" exactly; any other value leaves the tag views
        // as the layout defines them.
        when (live.data.type) {
            "video" -> {
                val drawable: Drawable? = ResourcesCompat.getDrawable(context.resources, lorleno.home.R.drawable.ic_fi_rr_video_camera, null)
                binding.ivTypeTag.setImageDrawable(drawable)
                binding.typeTagBg.setBackgroundResource(lorleno.home.R.drawable.bg_content_tag_video)
                binding.tvType.text = getString(lorleno.achievement.R.string.content_page_type_video)
            }
            "audio" -> {
                val drawable: Drawable? = ResourcesCompat.getDrawable(context.resources, lorleno.home.R.drawable.ic_fi_rr_microphone, null)
                binding.ivTypeTag.setImageDrawable(drawable)
                binding.typeTagBg.setBackgroundResource(lorleno.home.R.drawable.bg_content_tag_voice)
                binding.tvType.text = getString(lorleno.achievement.R.string.content_page_type_audio)
            }
        }
        binding.btnClose.setOnClickListener {
            dismiss();
        }
    }

    /**
     * Runs for every way the dialog closes: the close button, back press, an outside touch, or the
     * guards in onViewCreated.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke();
        super.onDismiss(dialog)
    }
}
