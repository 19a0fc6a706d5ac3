/*
 * Shows a dialog announcing a PK game winner, with the winner's name and avatar and the winner's
 * top supporters. The nested Builder writes the username and image URLs into a Bundle, attaches it
 * to a new fragment and shows it. onViewCreated reads that Bundle into the views and then observes
 * the supporters LiveData, which callers post to. Each emission puts the first three supporters
 * into fixed avatar slots and sends the rest to a horizontal RecyclerView. The back button and a
 * touch outside the dialog both dismiss it.
 */
package lorleno.pk.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import java.util.Locale
import lorleno.api_service.model.UserInfo
import lorleno.pk.R
import lorleno.pk.databinding.DialogPkGameWinnerBinding
import lorleno.pk.model.PkRecyclerViewType
import lorleno.pk.model.PkSupporterItem
import lorleno.pk.viewHolder.PkSupporterViewHolder
import lorleno.ui_components.base.BaseBindingDialogFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter

class PkGameWinnerDialogFragment :
    BaseBindingDialogFragment<DialogPkGameWinnerBinding>() {

    /**
     * Observed only from onViewCreated with viewLifecycleOwner, so a list posted before the view
     * exists is delivered when observation starts. Each new list redraws the slots and replaces
     * the list items.
     */
    val supporters by lazy {
        MutableLiveData<List<UserInfo>>()
    }

    /**
     * Both Builder and onViewCreated key the Bundle with name, not toString, so the stored keys
     * are the capitalized constant names, such as Username.
     */
    enum class PkGameWinnerDialogArgumentNames {
        Username,
        ImageUrl,
        ImageBadgeUrl;

        /**
         * Lowercases the constant name using the default locale, so ImageBadgeUrl gives
         * imagebadgeurl.
         */
        override fun toString(): String {
            return super.toString().lowercase(Locale.getDefault())
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPkGameWinnerBinding {
        return DialogPkGameWinnerBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Repeats the full-width, content-height sizing from onViewCreated each time the dialog
        // starts.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        setStyle(STYLE_NORMAL, R.style.PillowTheme)

        // Without a context, none of the binding below happens: no text, no images, no adapter and
        // no supporters observer.
        val context = context ?: return

        // The username is written only when the argument is present; otherwise the layout's own
        // text stays.
        arguments?.getString(PkGameWinnerDialogArgumentNames.Username.name)
            ?.also {
                binding?.dialogPkWinnerUsername?.text = it
            }

        // Either URL may be null, for example when the Builder setter was never called or was
        // given null; the values are passed to setImage as they are.
        val imageUrl =
            arguments?.getString(PkGameWinnerDialogArgumentNames.ImageUrl.name)
        val badgeUrl =
            arguments?.getString(PkGameWinnerDialogArgumentNames.ImageBadgeUrl.name)
        binding?.dialogPkWinnerAvatar?.setImage(context, imageUrl, badgeUrl)


        // The first lambda chooses a holder by view type; unknown types get a bare holder that the
        // second lambda leaves unbound. Only a PkSupporterViewHolder whose item casts to
        // PkSupporterItem gets its avatar set.
        val adapter = BaseRecyclerViewAdapter(
            { viewType, itemView ->
                when (viewType) {
                    // view type of supporter items
                    PkRecyclerViewType.TYPE_SUPPORTER -> PkSupporterViewHolder(
                        itemView
                    )
                    else -> object : RecyclerView.ViewHolder(itemView) {}
                }
            },
            { holder, item, position ->
                when (holder) {
                    is PkSupporterViewHolder -> {
                        val pkSupporterItem = item as? PkSupporterItem
                        if (pkSupporterItem != null) {
                            holder.avatarView.setAvatarImage(
                                context,
                                pkSupporterItem.imageAvatarUrl
                            )
                        }
                    }
                    else -> {}
                }
            },
        )
        binding?.dialogPkWinnerSupportersList?.also {
            it.adapter = adapter
            it.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        // Every non-empty emission first shows the container and hides slots 2 and 3, then reveals
        // one slot per index. With two supporters, slots 1 and 2 show and slot 3 stays hidden.
        // Slot 1 is only ever made visible here.
        supporters.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding?.dialogPkWinnerTopSupportersBg?.visibility = View.VISIBLE
                binding?.dialogPkWinnerTopSupporters2?.visibility = View.GONE
                binding?.dialogPkWinnerTopSupporters3?.visibility = View.GONE
                // Indices 3 and up match no branch, so they change no slot.
                it.forEachIndexed { i, userInfo ->
                    when (i) {
                        0 -> {
                            binding?.dialogPkWinnerTopSupporters1?.visibility = View.VISIBLE
                            binding?.dialogPkWinnerTopSupportersA1?.setAvatarImage(
                                context,
                                userInfo.profileImageUrl
                            )
                            binding?.dialogPkWinnerTopSupportersA1?.setBadge(
                                context,
                                userInfo.agency?.badgeUrl
                            )
                        }
                        1 -> {
                            binding?.dialogPkWinnerTopSupporters2?.visibility = View.VISIBLE
                            binding?.dialogPkWinnerTopSupportersA2?.visibility = View.VISIBLE
                            binding?.dialogPkWinnerTopSupportersA2?.setAvatarImage(
                                context,
                                userInfo.profileImageUrl
                            )
                            binding?.dialogPkWinnerTopSupportersA2?.setBadge(
                                context,
                                userInfo.agency?.badgeUrl
                            )
                        }
                        2 -> {
                            binding?.dialogPkWinnerTopSupporters3?.visibility = View.VISIBLE
                            binding?.dialogPkWinnerTopSupportersA3?.setAvatarImage(
                                context,
                                userInfo.profileImageUrl
                            )
                            binding?.dialogPkWinnerTopSupportersA3?.setBadge(
                                context,
                                userInfo.agency?.badgeUrl
                            )
                        }
                        else -> {

                        }
                    }
                }
            } else {
                // An empty list hides the whole top-supporters container. Because the slots sit
                // inside it, they are hidden too.
                binding?.dialogPkWinnerTopSupportersBg?.visibility = View.GONE
            }

            // Supporters past the first three go into the horizontal list; with five supporters,
            // indices 0 to 2 fill the fixed slots and indices 3 and 4 become two list items. With
            // three or fewer, the list is cleared.
            if (it.size > 3) {
                val items = it.slice(3 until it.size)
                adapter.setRecyclerItem(
                    items.map { userInfo ->
                        PkSupporterItem(
                            userInfo.profileImageUrl,
                            userInfo.agency?.badgeUrl,
                        )
                    }
                )
            } else {
                adapter.setRecyclerItem(emptyList<PkSupporterItem>())
            }

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Built with the fragment's theme. Back presses are routed to closeDialog, so back
        // dismisses the fragment rather than only the dialog.
        val dialog = object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                closeDialog()
            }
        }

        return dialog
    }

    private fun closeDialog() {
        dismiss()
    }

    /**
     * Setters write into one shared Bundle and return the builder for chaining. build and show
     * each make a new fragment that receives that same Bundle.
     */
    class Builder(val activity: FragmentActivity) {
        private val arguments: Bundle = Bundle()

        private var fragment: PkGameWinnerDialogFragment? = null

        fun setUsername(username: String?): Builder {
            this.arguments.putString(
                PkGameWinnerDialogArgumentNames.Username.name,
                username
            )

            return this
        }

        fun setImageUrl(imageUrl: String?): Builder {
            this.arguments.putString(
                PkGameWinnerDialogArgumentNames.ImageUrl.name,
                imageUrl
            )

            return this
        }

        fun setBadgeImageUrl(badgeImageUrl: String?): Builder {
            this.arguments.putString(
                PkGameWinnerDialogArgumentNames.ImageBadgeUrl.name,
                badgeImageUrl
            )

            return this
        }

        /**
         * Each call replaces the held fragment, so only the newest instance is shown.
         */
        fun build(): Builder {
            val fragment = PkGameWinnerDialogFragment()
            fragment.arguments = this.arguments

            this.fragment = fragment

            return this
        }

        fun show(): PkGameWinnerDialogFragment? {

            // show builds by itself, so callers need not call build first.
            build()

            // With a destroyed fragment manager, nothing is shown and null is returned.
            if (activity.supportFragmentManager.isDestroyed) {
                return null
            }

            return try {
                fragment?.show(
                    activity.supportFragmentManager,
                    "PkGameWinnerDialogFragment_${Date().time}"
                )
                fragment
            } catch (t: Throwable) {
                null
            }
        }
    }
}
