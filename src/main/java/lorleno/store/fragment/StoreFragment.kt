/*
 * Shows the store: a header with the user's avatar, name and coin, ruby and diamond balances, over
 * a tabbed pager of ruby, diamond and ticket pages. onViewCreated wires the toolbar, the header
 * click, the pager and the LiveData observers, then asks StoreViewModel to load store data. The
 * observers fill the header, toast errors and purchases, and toggle the progress bar. The plus
 * image opens a coin transaction screen, and a RESULT_OK return triggers another load. The view
 * model is scoped to the hosting activity, so its state outlives this fragment's view.
 */
package lorleno.store.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import lorleno.actions.Actions
import lorleno.store.R
import lorleno.store.databinding.FragmentStoreBinding
import lorleno.store.viewModel.StoreViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.view.ToolbarActions
import lorleno.utils.FragmentPagerItem
import lorleno.utils.SimpleFragmentPagerAdapter
import lorleno.utils.StrFormatter

class StoreFragment : BaseBindingFragment<FragmentStoreBinding>(), CoroutineScope by CoroutineScope(
    Dispatchers.Default) {

    /**
     * Registered as a property initializer, before the fragment is created, as the Activity Result
     * API requires. A cancelled or failed result leaves the shown data unchanged.
     */
    private val startForTransactionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.loadStoreData(true)
            }
        }
    /**
     * Lazy because requireActivity() throws before the fragment is attached. The first access
     * happens in onViewCreated.
     */
    private val viewModel: StoreViewModel by lazy {
        ViewModelProvider(requireActivity()).get(StoreViewModel::class.java)
    }

    /**
     * Recomputed on every access. An activity host wins over a parent fragment, and null makes
     * setupToolbar do nothing.
     */
    private val toolbarActions: ToolbarActions?
        get() = when {
            activity is ToolbarActions -> activity as ToolbarActions
            parentFragment is ToolbarActions -> parentFragment as ToolbarActions
            else -> null
        }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentStoreBinding {
        return FragmentStoreBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupView()
        setupPagerView()
        setupObserve()
        // Every view creation requests a load, the same call the transaction result makes.
        viewModel.loadStoreData(true)
    }

    private fun setupToolbar() {
        toolbarActions?.let {
            it.setToolbarTitle(R.string.store_title)
            it.setToolbarStartActionText(R.string.cancel)
            it.onToolbarStartActionClick {
                it.dismissPopup()
            }
        }
    }

    private fun setupPagerView() {
        // Without a context no pager or adapter is built.
        val context = context ?: return
        binding?.storePager?.let { viewPager ->
            with(ArrayList<FragmentPagerItem>()) {
                // List order sets tab order: rubys first, then diamonds, then tickets. Each lambda
                // builds its page's fragment.
                add(FragmentPagerItem(titleRes = R.string.rubys) {
                    StoreItemFragment.newInstance(StoreViewModel.ItemType.RUBY)
                })
                add(FragmentPagerItem(titleRes = R.string.diamonds) {
                    StoreItemFragment.newInstance(StoreViewModel.ItemType.DIAMOND)
                })
                add(FragmentPagerItem(titleRes = R.string.tickets) {
                    StoreTicketFragment.newInstance()
                })

                // Inside with, this is the item list, so the adapter gets the three pages in the
                // order added.
                viewPager.adapter =
                    SimpleFragmentPagerAdapter(context, this, childFragmentManager)
            }
        }

        // Links the tabs to the pager so tab titles and selection follow the pager's pages.
        binding?.let {
            it.storeTabLayout.setupWithViewPager(it.storePager)
        }
    }

    private fun setupView() {
        binding?.apply {
            storeHeaderPlusImage.setOnClickListener {
                activity?.let {
                    startForTransactionResult.launch(
                        Actions.openCoinFullScreenTransactionIntent(
                            it
                        )
                    )
                }
            }
        }
    }

    private fun setupObserve() {
        val context = context ?: return

        // The frame falls back in order: paid frame, then top frame, then the level tag's frame.
        // For example, a user with no paid frame but a top frame gets the top frame. A null user
        // info leaves the avatar and frame URLs null and the name empty.
        viewModel.userInfo.observe(viewLifecycleOwner) {
            binding?.storeHeaderAvatar?.setImage(
                context = context,
                avatarUrl = it?.profileImageUrl,
                frameUrl = it?.paidFrame?.imageUrl
                    ?: it?.topFrame?.imageUrl
                    ?: it?.levelDetail?.tag?.frame?.imageUrl
            )
            binding?.storeHeaderName?.text = it?.displayName
        }

        viewModel.coinAmount.observe(viewLifecycleOwner) {
            binding?.storeHeaderCoin?.text = StrFormatter.decimal(it)
        }

        viewModel.rubyAmount.observe(viewLifecycleOwner) {
            binding?.storeHeaderRuby?.text = StrFormatter.decimal(it)
        }

        viewModel.diamondAmount.observe(viewLifecycleOwner) {
            binding?.storeHeaderDiamond?.text = StrFormatter.decimal(it)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
        }

        // The pair is destructured into the product and a string. The format receives that string
        // first and the product name second, with an empty name if it is null. The result is
        // parsed as HTML so markup in the format string renders in the toast.
        viewModel.isPurchased.observe(viewLifecycleOwner) { (product, str) ->
            val alertStr = HtmlCompat
                .fromHtml(
                    String.format(getString(R.string.store_success_alert_format),
                        str,
                        product.name ?: ""),
                    HtmlCompat.FROM_HTML_MODE_COMPACT)

            Toast.makeText(activity, alertStr, Toast.LENGTH_LONG).show()
        }

        // The progress bar is shown only while the load is in progress and removed from layout
        // otherwise.
        viewModel.isLoadingStoreData.observe(viewLifecycleOwner) {
            binding?.storeMainProgress?.visibility = if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = StoreFragment()
    }
}
