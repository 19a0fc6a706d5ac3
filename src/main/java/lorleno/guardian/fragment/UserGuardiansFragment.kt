/*
 * Shows a user's guardian screen: the current guardian's avatar, frame, name and remaining time,
 * plus horizontal lists of signatures and former guardians. onCreate copies the arguments into the
 * activity-scoped GuardianViewModel and starts loading. onViewCreated then wires click handlers,
 * builds both adapters and only after that observes LiveData, because the observers push items
 * into those adapters. A Timer refreshes the expiry text each second, switching to the main thread
 * through the fragment's own coroutine scope. That timer is cancelled whenever a new expiry value
 * arrives and in onDestroy.
 */
package lorleno.guardian.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.guardian.R
import lorleno.guardian.databinding.FragmentUserGuardiansBinding
import lorleno.guardian.model.FormerGuardianViewItem
import lorleno.guardian.model.GuardianViewItemType
import lorleno.guardian.model.SignatureVerticalViewItem
import lorleno.guardian.viewHolder.FormerGuardianItemViewHolder
import lorleno.guardian.viewHolder.SignatureVerticalItemViewHolder
import lorleno.guardian.viewModel.GuardianViewModel
import lorleno.remoteconfig.RemoteConfig
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.ImageLoader
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.StrFormatter

class UserGuardiansFragment : BaseBindingFragment<FragmentUserGuardiansBinding>(), CoroutineScope by CoroutineScope(Dispatchers.Default) {
    companion object {
        @JvmStatic
        fun newInstance(uid: String, displayName: String?): UserGuardiansFragment {
            val fragment = UserGuardiansFragment()
            val args = Bundle()
            args.putString("uid", uid)
            displayName?.let {
                args.putString("displayName", it)
            }
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; first
     * use in onCreate needs an attached activity.
     */
    val viewModel: GuardianViewModel by lazy { ViewModelProvider(requireActivity())[GuardianViewModel::class.java] }
    /**
     * Holds the current countdown; each new expiry value cancels the old one before a replacement
     * is created.
     */
    var timer: Timer? = null

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUserGuardiansBinding {
        return FragmentUserGuardiansBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // uid is set before loadGuardian runs below so the load can use it; displayName is
            // posted, so observers see it asynchronously.
            viewModel.uid = it.getString("uid")
            viewModel.displayName.postValue(it.getString("displayName"))
        }
        // Called even when there are no arguments, in which case uid keeps whatever value the
        // shared view model already had.
        viewModel.loadGuardian()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupRecyclerView()
        setupViewWithViewModel()
    }

    private fun setupViews() {
        // Without a context no listeners are attached at all.
        val context = context ?: return
        binding?.guardianUserAvatarImage?.setOnClickListener {
            viewModel.guardianUid?.let { openProfileView(it) }
        }
        binding?.guardianUserInfo?.setOnClickListener {
            // Fall back to the configured leader frame when no badge image is known
            var frame = viewModel.guardianBadgeImageUrl.value
            if (frame == null) {
                frame = LeaderFrameUtils.getLeaderFrame(context, "user-guardian-badge")
                if (frame == null) {
                    // The dialog therefore always gets a non-null frame, an empty one when neither
                    // a badge URL nor a configured leader frame exists.
                    frame = ""
                }
            }
            GuardianRuleDialogFragment.newInstance(frame, RemoteConfig.guardianDescription)
                .show(childFragmentManager, "GuardianRuleDialogFragment")
        }
    }

    private fun setupViewWithViewModel() {
        val context = context ?: return
        // A null URL shows the default smiley avatar instead of leaving the previous image.
        viewModel.guardianImageUrl.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.guardianUserAvatarImage?.setImage(context, it)
            } else {
                binding?.guardianUserAvatarImage?.setImageResource(R.drawable.ic_avatar_smile)
            }
        }
        viewModel.guardianFrameImageUrl.observe(viewLifecycleOwner) {
            binding?.guardianUserAvatarImage?.setAvatarFrame(context, it)
        }
        viewModel.guardianName.observe(viewLifecycleOwner) {
            // A null name falls back to the template string.
            binding?.guardianUserName?.text = it ?: getString(R.string.guardian_guardian_knight_template)
        }
        viewModel.displayName.observe(viewLifecycleOwner) {
            // A null display name sets the text to null, clearing the label.
            binding?.guardianUserCreatorName?.text =
                it?.let { String.format(getString(R.string.guardian_guardian_knight_of_creator_format), it) }
        }
        viewModel.expiryDate.observe(viewLifecycleOwner) { longVal ->
            longVal?.let {
                // Stops any running countdown first so it cannot overwrite the text computed for
                // the new value.
                timer?.cancel()
                // Zero, like an expiry already in the past, shows the no-expiration text and
                // starts no timer.
                if (it == 0L) {
                    binding?.guardianUserExpireTime?.text = getString(R.string.guardian_guardian_no_expiration_time)
                } else {
                    // Remaining milliseconds; for example, an expiry 10000 ms ahead gives 10000,
                    // is formatted, and after about ten ticks drops to 0 or below, cancelling the
                    // timer.
                    var calTime = it - Date().time
                    if (calTime <= 0) {
                        binding?.guardianUserExpireTime?.text = getString(R.string.guardian_guardian_no_expiration_time)
                    } else {
                        // A local function that captures this expiry value and reassigns calTime,
                        // so the first call and each tick recompute from the current clock.
                        fun updateTimeText() {
                            calTime = it - Date().time
                            if (calTime <= 0) {
                                timer?.cancel()
                                binding?.guardianUserExpireTime?.text = getString(R.string.guardian_guardian_no_expiration_time)
                            } else {
                                binding?.guardianUserExpireTime?.apply {
                                    text = String.format(
                                        getString(R.string.guardian_guardian_expiration_time_format),
                                        StrFormatter.timeFormatDateTimeText(
                                            calTime,
                                            getString(R.string.day),
                                            getString(R.string.days)
                                        ))
                                }
                            }
                        }
                        // Fills the text at once; the timer also fires with zero delay, so the
                        // text is written twice at the start.
                        updateTimeText()
                        // Refresh the remaining time every second on the main thread
                        try {
                            timer?.cancel()
                            timer = Timer().apply {
                                schedule(object : TimerTask() {
                                    override fun run() {
                                        // TimerTask runs on the Timer's background thread, so the
                                        // view update is sent to the main dispatcher.
                                        launch(Dispatchers.Main) {
                                            updateTimeText()
                                        }
                                    }
                                }, 0, 1000)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
                // The expiry row becomes visible for every non-null value, including zero and past
                // times.
                binding?.guardianUserExpireLayout?.visibility = View.VISIBLE
            }
        }
        viewModel.signatureList.observe(viewLifecycleOwner) {
            // signatureListAdapter is lateinit, so this observer depends on setupRecyclerView
            // having run earlier in onViewCreated.
            signatureListAdapter.setRecyclerItem(it)
        }
        viewModel.formerList.observe(viewLifecycleOwner) {
            // Show placeholder entries once loading finished without former guardians
            if (viewModel.isLoaded.value == true && (it.isNullOrEmpty())) {
                // Three placeholders with null image and expiry; setupViewHolder turns the null
                // image into the default avatar. Before loading finishes, an empty or null list
                // goes to the else branch unchanged.
                formerListAdapter.setRecyclerItem(
                    listOf(
                        FormerGuardianViewItem(null, getString(R.string.guardian_guardian_former_name_template), null),
                        FormerGuardianViewItem(null, getString(R.string.guardian_guardian_former_name_template), null),
                        FormerGuardianViewItem(null, getString(R.string.guardian_guardian_former_name_template), null))
                )
            } else {
                formerListAdapter.setRecyclerItem(it)
            }
        }
    }

    /**
     * Assigned only in setupRecyclerView; reading these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var signatureListAdapter: BaseRecyclerViewAdapter
    private lateinit var formerListAdapter: BaseRecyclerViewAdapter

    private fun setupRecyclerView() {
        // The first lambda picks a holder by view type; any other type gets the fallback holder,
        // which setupViewHolder leaves unbound.
        signatureListAdapter = BaseRecyclerViewAdapter(
            { viewType, parent ->
                if (viewType == GuardianViewItemType.TYPE_SIGNATURE) {
                    SignatureVerticalItemViewHolder(parent)
                } else {
                    SignatureFallbackViewHolder(parent)
                }
            })
        { viewHolder: RecyclerView.ViewHolder, recyclerViewItem: BaseRecyclerViewItem, _: Int ->
            setupViewHolder(viewHolder, recyclerViewItem)
        }
        formerListAdapter = BaseRecyclerViewAdapter(
            { viewType, parent ->
                if (viewType == GuardianViewItemType.TYPE_FORMER_GUARDIAN) {
                    FormerGuardianItemViewHolder(parent)
                } else {
                    FormerFallbackViewHolder(parent)
                }
            })
        { viewHolder: RecyclerView.ViewHolder, recyclerViewItem: BaseRecyclerViewItem, _: Int ->
            setupViewHolder(viewHolder, recyclerViewItem)
        }
        // Both lists scroll horizontally and are not reversed.
        binding?.guardianUserSignatureList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = signatureListAdapter
        }
        binding?.guardianUserFormerList?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = formerListAdapter
        }
    }

    /**
     * Binds only when holder and item types match as a pair; any other combination is left as
     * created.
     */
    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, recyclerViewItem: BaseRecyclerViewItem) {
        val context = context ?: return
        if (viewHolder is SignatureVerticalItemViewHolder) {
            if (recyclerViewItem is SignatureVerticalViewItem) {
                // A null signature image URL is passed to ImageLoader as an empty string.
                ImageLoader.setImage(context, recyclerViewItem.imageUrl ?: "", viewHolder.imageView)
                viewHolder.nameTextView.text = recyclerViewItem.name
            }
        } else if (viewHolder is FormerGuardianItemViewHolder) {
            if (recyclerViewItem is FormerGuardianViewItem) {
                val imageUrl = recyclerViewItem.imageUrl
                if (imageUrl != null) {
                    viewHolder.imageView.setImage(context, imageUrl)
                } else {
                    viewHolder.imageView.setImageResource(R.drawable.ic_avatar_smile)
                }
                viewHolder.nameTextView.text = recyclerViewItem.name
                // For placeholder items this sets the text to null, leaving the date empty.
                viewHolder.expiryDateTextView.text = recyclerViewItem.expiryDate
            }
        }
    }

    private fun openProfileView(uid: String) {
        val context = context ?: return
        // Opens the profile of the current guardian, whose uid the avatar click supplies.
        startActivity(Actions.openProfileByUidIntent(context, uid))
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            timer?.cancel()
            // cancel stops further ticks and purge clears cancelled tasks from the timer's queue;
            // any exception from either call is ignored.
            timer?.purge()
        } catch (e: Exception) {}
    }
}
