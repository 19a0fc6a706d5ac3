/*
 * Shows an agreement as a scrollable list (a header with an image, HTML text sections and download
 * entries) and enables the Next button only after the user scrolls to the bottom. It watches three
 * LiveData streams from a view model shared with the activity. New list items fill the adapter and
 * start scroll tracking, scroll tracking posts whether the end was reached, and a true value
 * enables Next and stops tracking. Next fetches a custom token, appends it to the agreement's next
 * URL, opens that page and finishes the activity; Cancel just finishes it.
 */
package lorleno.caster_contract.fragment

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.caster_contract.databinding.FragmentCasterContractBinding
import lorleno.caster_contract.model.AgreementDownloadItem
import lorleno.caster_contract.model.AgreementHeaderItem
import lorleno.caster_contract.model.AgreementRecyclerViewType
import lorleno.caster_contract.model.AgreementTextItem
import lorleno.caster_contract.viewHolder.DownloadViewHolder
import lorleno.caster_contract.viewHolder.HeaderViewHolder
import lorleno.caster_contract.viewHolder.TextViewHolder
import lorleno.caster_contract.viewModel.CasterContractViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.ImageLoader
import lorleno.utils.LiTagHandler

class CasterContractFragment : BaseBindingFragment<FragmentCasterContractBinding>() {

    /**
     * Scoped to the activity, so this fragment and its host share one view model instance. It is
     * lazy because requireActivity only works once the fragment is attached.
     */
    private val viewModel: CasterContractViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CasterContractViewModel::class.java)
    }

    /**
     * Holders are chosen by item view type. An unknown type gets a blank holder, which
     * setupViewHolder never fills because none of its branches match it.
     */
    private val rvAdapter = BaseRecyclerViewAdapter(
        viewHolderBindingCreator = { itemViewType, itemView ->
            when (itemViewType) {
                AgreementRecyclerViewType.TYPE_HEADER -> HeaderViewHolder(itemView)
                AgreementRecyclerViewType.TYPE_TEXT -> TextViewHolder(itemView)
                AgreementRecyclerViewType.TYPE_DOWNLOAD -> DownloadViewHolder(itemView)
                else -> object : RecyclerView.ViewHolder(itemView) {}
            }
        },
        viewHolderBinder = { viewHolder, viewItem, _ ->
            setupViewHolder(viewHolder, viewItem)
        }
    )

    private val rvScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // canScrollVertically(1) is false once the list cannot move further down, so this
            // posts true at the bottom. It posts on every scroll state change, so scrolling back
            // up posts false again until the listeners are cleared.
            viewModel.agreementAccepted.postValue(!recyclerView.canScrollVertically(1))
        }
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCasterContractBinding = FragmentCasterContractBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.recyclerView?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rvAdapter
        }

        binding?.btnCancel?.setOnClickListener {
            activity?.finish()
        }

        // The Next click listener is replaced on each status emission, so only the latest
        // agreement's nextUrl is used. An emission without an agreement keeps any earlier
        // listener.
        viewModel.liveAgreementStatus.observe(viewLifecycleOwner, {
            val agreement = it.agreement ?: return@observe

            binding?.btnNext?.setOnClickListener {
                CoroutineScope(Dispatchers.IO).launch {
                    val link = agreement.nextUrl ?: return@launch
                    try {
                        openWebWithToken(ctx = requireContext(), link = link)
                    } catch (e: PillowException) {
                        return@launch
                    }
                    // Reached only after openWebWithToken returns normally, that is after the
                    // token was fetched and the web page was requested.
                    activity?.finish()
                }
            }
        })

        viewModel.agreementList.observe(viewLifecycleOwner, {
            rvAdapter.setRecyclerItem(it)
            // Tracking starts only once items are set. Nothing is posted until a scroll state
            // change happens, so a list too short to scroll does not enable Next through this
            // listener.
            binding?.recyclerView?.addOnScrollListener(rvScrollListener)
        })

        viewModel.agreementAccepted.observe(viewLifecycleOwner, {
            if (it) {
                // After acceptance all scroll listeners are removed, so scrolling up again can no
                // longer post false and Next stays enabled.
                binding?.recyclerView?.clearOnScrollListeners()
            }

            binding?.btnNext?.isEnabled = it
        })

        viewModel.getCheckLiveStatus()
    }

    /**
     * Binds only when the holder class and the item class form a matching pair. Any other
     * combination leaves the holder untouched.
     */
    private fun setupViewHolder(viewHolder: RecyclerView.ViewHolder, viewItem: BaseRecyclerViewItem) {
        if (viewHolder is HeaderViewHolder && viewItem is AgreementHeaderItem) {
            val binding = viewHolder.binding
            val ctx = context
            if (ctx != null) {
                ImageLoader.setImage(
                    context = ctx,
                    url = viewItem.imageUrl ?: "",
                    imageView = binding.ivAgreement
                )
            }
            binding.tvTitle.text = viewItem.title
        } else if (viewHolder is TextViewHolder && viewItem is AgreementTextItem) {
            val binding = viewHolder.binding
            binding.tvTitle.text = viewItem.title
            // On API 24 and above the legacy HTML mode is used. Older releases use the TagHandler
            // overload with LiTagHandler, which is handed the tags the framework parser does not
            // handle itself.
            binding.tvDetail.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(viewItem.detail, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(viewItem.detail, null, LiTagHandler())
                }
        } else if (viewHolder is DownloadViewHolder && viewItem is AgreementDownloadItem) {
            val binding = viewHolder.binding

            binding.tvTitle.text = viewItem.title
            binding.btnDownload.setOnClickListener {
                // Clicks on an entry with no downloadUrl do nothing.
                viewItem.downloadUrl?.run { downloadFile(this) }
            }
        }
    }

    /**
     * DownloadManager runs the download in the background and keeps a notification visible during
     * and after it. The file goes to the public Downloads folder under the URL's last path
     * segment, so a link ending in /docs/terms.pdf is saved as terms.pdf.
     */
    private fun downloadFile(link: String) {
        val dm = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(link)
        val request = DownloadManager.Request(uri).apply {
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.lastPathSegment)
        }

        dm.enqueue(request)
    }

    /**
     * Wraps the callback-based token request in a suspend call. It suspends until the first
     * callback arrives, then builds and opens the authenticated link.
     */
    private suspend fun openWebWithToken(ctx: Context, link: String) {
        var token: String? = null
        suspendCoroutine<Unit> { cont ->
            val isFinished = AtomicBoolean(false)
            viewModel.webAuthService.getCustomToken(object : PillowCallback<String>() {

                override fun onResponse(response: PillowResponse<String>) {
                    if (!isFinished.compareAndSet(false, true)) return
                    token = response.data
                    cont.resume(Unit)
                }

                override fun onFailure(e: PillowException) {
                    if (!isFinished.compareAndSet(false, true)) return
                    // A failure is rethrown to the launch block, where it is caught, so the web page is not opened
                    // and the activity stays open.
                    cont.resumeWithException(e)
                }
            })
        }

        val uri = Uri.parse(link)
        // Keeps the link's existing path and query and adds the token as one more encoded
        // parameter. For example, next?a=1 becomes next?a=1&token=abc.
        val authUri = uri.buildUpon()
            .appendQueryParameter("token", token)
            .build()
            .toString()

        // The built string is parsed back into a Uri, and openWebActivity is then called on it
        // with the given context.
        Uri.parse(authUri)?.run {
            openWebActivity(ctx)
        }
    }

    companion object {
        fun newInstance(): CasterContractFragment {
            return CasterContractFragment()
        }
    }
}
