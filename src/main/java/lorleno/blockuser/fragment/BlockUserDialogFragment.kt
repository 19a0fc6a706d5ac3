/*
 * Asks the user to confirm blocking or unblocking another user. newInstance packs the action,
 * target and display data into arguments, and onCreate unpacks them or asks to be dismissed when
 * they are unusable. onViewCreated gives the activity-scoped BlockUserViewModel its database
 * before the buttons are bound. A confirmed action calls the view model, reports the result to the
 * listener and closes through the parent fragment.
 */
package lorleno.blockuser.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.blockuser.R
import lorleno.blockuser.databinding.FragmentBlockUserBinding
import lorleno.blockuser.viewModel.BlockUserViewModel
import lorleno.roomdb.block.BlockUserDatabase
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.view.ToolbarActions
import lorleno.websocket.WsClientManager

open class BlockUserDialogFragment : BaseBindingFragment<FragmentBlockUserBinding>(), CoroutineScope by CoroutineScope(Dispatchers.Default) {

    /**
     * Set by the caller to receive the block or unblock result. When it is null, the only visible
     * outcome is the dismissal.
     */
    var listener: BlockUserListener? = null

    /**
     * The view model is scoped to the activity, so fragments of the same activity share this
     * instance. The first access needs an attached activity.
     */
    val viewModel by lazy { ViewModelProvider(requireActivity()).get(BlockUserViewModel::class.java) }

    /**
     * Stays Unknown unless onCreate reads a valid code from the arguments.
     */
    private var actionType = ActionType.Unknown
    private var targetUid: String? = null
    private var imageUrl: String? = null
    private var name: String? = null
    private var isCanKick: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(actionType: ActionType, targetUid: String, imageUrl: String? = null, name: String? = null, isCanKick: Boolean = false) =
            BlockUserDialogFragment().apply {
                arguments = Bundle().apply {
                    // The enum travels as its Int code, and convertType restores it in onCreate.
                    putInt("actionType", actionType.type)
                    putString("targetUid", targetUid)
                    putString("imageUrl", imageUrl)
                    putString("name", name)
                    putBoolean("isCanKick", isCanKick)
                }
            }

    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBlockUserBinding {
        return FragmentBlockUserBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing key reads as 0, and convertType(0) gives Unknown. A fragment built without
            // newInstance therefore takes the dismiss path below.
            actionType = ActionType.convertType(getInt("actionType"))
            targetUid = getString("targetUid")
            imageUrl = getString("imageUrl")
            name = getString("name")
            isCanKick = getBoolean("isCanKick", false)
        }

        // Nothing to act on without a known action and a target user
        if (actionType == ActionType.Unknown || targetUid.isNullOrBlank()) {
            dismissView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.run {
            // The database must be on the view model before any action click. When the context is
            // null, the assignment is skipped.
            viewModel.blockUserDb = BlockUserDatabase.getDatabase(this)
        }

        setupViews()
    }

    private fun setupViews() {
        context?.run {
            binding?.blockUserCancelMenu?.setOnClickListener {
                dismissView()
            }

            imageUrl?.let {
                binding?.blockUserAvatarImage?.setImage(this, it)
            }

            when (actionType) {
                ActionType.Block -> {
                    // With no name given, the title text is set to null and shows empty.
                    binding?.blockUserTitle?.text = name?.let { String.format(getString(R.string.block_user_with_string), it) }
                    binding?.blockUserMessage?.text = getString(R.string.block_user_message)
                    binding?.blockUserActionMenuText?.text = getString(R.string.block_user)
                    binding?.blockUserActionMenu?.setOnClickListener {
                        // The empty fallback only satisfies the non-null parameter. onCreate
                        // already asks for dismissal when targetUid is null or blank.
                        viewModel.blockUser(targetUid ?: "") { isSuccess ->
                            listener?.onActionResult(isSuccess)
                            // The kick is sent after the block callback whatever isSuccess is, but
                            // only when the caller passed isCanKick as true.
                            if (isCanKick) {
                                targetUid?.let {
                                    WsClientManager.kickJoinRoomMember(it)
                                }
                            }
                            dismissView()
                        }
                    }
                }
                ActionType.Unblock -> {
                    binding?.blockUserTitle?.text = name?.let { String.format(getString(R.string.unblock_user_with_string), it) }
                    binding?.blockUserMessage?.text = getString(R.string.unblock_user_message)
                    binding?.blockUserActionMenuText?.text = getString(R.string.unblock_user)
                    binding?.blockUserActionMenu?.setOnClickListener {
                        viewModel.unblockUser(targetUid ?: "") { isSuccess ->
                            listener?.onActionResult(isSuccess)
                            dismissView()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Dismissal is delegated to the parent fragment. If that parent does not implement
     * ToolbarActions, the call has no effect.
     */
    fun dismissView() {
        (this.parentFragment as? ToolbarActions)?.dismissPopup()
    }

    interface BlockUserListener {
        fun onActionResult(isSuccess: Boolean)
    }

    /**
     * Int codes let the action pass through a Bundle. Unknown (-1) marks an unrecognised code.
     */
    enum class ActionType(val type: Int) {
        Block(1),
        Unblock(2),
        Unknown(-1);

        companion object {
            /**
             * For example, 2 maps to Unblock, while 0 or any other unlisted value maps to Unknown.
             */
            fun convertType(type: Int): ActionType {
                return when (type) {
                    Block.type -> Block
                    Unblock.type -> Unblock
                    else -> Unknown
                }
            }
        }
    }
}
