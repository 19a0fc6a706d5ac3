/*
 * Shows the signed-in user's profile screen: avatar, rank, level tags, fandom pin, agency badge,
 * follow counts and coin, ruby and diamond balances, plus buttons that open other screens of the
 * app. Its data comes from a HomeViewModel shared with the host activity. setupObserve binds that
 * view model's LiveData to the views, and loadData then asks the view model for the profile and
 * coin amount, so the observers redraw when values arrive. Three activity-result launchers decide
 * what happens when child screens return: reload everything, refresh only coins, or go to login.
 * The spin wheel button turns a callback-based token request into a coroutine before opening a web
 * page with the token.
 */
package lorleno.home.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import java.math.BigInteger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lorleno.actions.Actions
import lorleno.analytics.Analytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.AuthService
import lorleno.home.R
import lorleno.home.databinding.FragmentHomeProfileBinding
import lorleno.home.viewModel.HomeViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.web.openWebActivity
import lorleno.user_rank.UserRankFragment
import lorleno.utils.DeviceInfoUtils
import lorleno.utils.ImageLoader
import lorleno.utils.StrFormatter

class HomeProfileFragment : BaseBindingFragment<FragmentHomeProfileBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): HomeProfileFragment {
            // arguments is set to an empty Bundle, so a fragment built here never has null
            // arguments.
            return HomeProfileFragment().apply { arguments = Bundle() }
        }
    }

    /**
     * Launchers are registered in field initializers because the Activity Result API needs
     * registration before the fragment is created. On return from settings, only an OK result
     * combined with AuthService reporting no login opens the login screen and finishes the host
     * activity.
     */
    private val startForSettingResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            if (res.resultCode == Activity.RESULT_OK && !AuthService.isLogin()) {
                activity?.startActivity(Actions.openLoginIntent(requireActivity()))
                activity?.finish()
            }
        }

    /**
     * The profile and edit-profile screens share this launcher. An OK result reloads both the
     * profile and the coin amount through loadData, and any other result leaves the views
     * unchanged.
     */
    private val startForProfileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            if (res.resultCode == Activity.RESULT_OK) {
                loadData()
            }
        }

    /**
     * Coin top-up screens return here. An OK result refreshes only the coin balance and leaves the
     * profile as it is.
     */
    private val startForTransactionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
            if (res.resultCode == Activity.RESULT_OK) {
                viewModel.getCoinAmount()
            }
        }

    /**
     * Scoped to the activity, so this fragment shares one HomeViewModel with its host. The first
     * access must happen while the fragment is attached, or requireActivity throws.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeProfileBinding {
        return FragmentHomeProfileBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context, no listeners are set and setupObserve never runs, so the view stays
        // inert.
        val context = this.context ?: return
        binding?.apply {
            // The refresh indicator is cleared right after loadData is called rather than in an
            // observer, so it does not wait for new data to reach the views.
            swipeProfile.setOnRefreshListener {
                loadData()
                swipeProfile.isRefreshing = false
            }

            btnEdtProfile.setOnClickListener {
                startForProfileResultLauncher.launch(Actions.openEditProfileIntent(context))
            }

            btnProfile.setOnClickListener {
                startForProfileResultLauncher.launch(Actions.openProfileIntent(context))
            }

            btnAchievement.setOnClickListener {
                startActivity(Actions.openAchievementIntent(context, null))
            }

            // This does the same as the coin frame below: it logs the top-up event and opens the
            // coin transaction screen through the transaction launcher, so an OK result refreshes
            // the coin balance.
            btnWallet.setOnClickListener {
                Analytics.getInstance().logProfileTopupButton()
                startForTransactionResultLauncher.launch(
                    Actions.openCoinFullScreenTransactionIntent(
                        context
                    )
                )
            }

            btnGift.setOnClickListener {
                startActivity(Actions.openMyGiftIntent(it.context))
            }

            btnSchedule.setOnClickListener {
                startActivity(Actions.openFollowingScheduleIntent(it.context))
            }

            btnStorage.setOnClickListener {
                startActivity(Actions.openInventory(context))
            }

            btnMission.setOnClickListener {
                startActivity(Actions.openMissionCenterIntent(context))
            }

            btnLevel.setOnClickListener {
                startActivity(Actions.openMyLevel(context))
            }

            btnSpinWheel.setOnClickListener {
                // The suspend helper runs in a new coroutine because a click listener cannot
                // suspend.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        openSpinnerWebWithToken(requireContext())
                    } catch (e: PillowException) {
                        // The spin wheel is not opened when the token request fails.
                    }
                }
            }

            btnStore.setOnClickListener {
                startActivity(Actions.openStore(context))
            }

            btnStatistic.setOnClickListener {
                // The button is disabled while the statistics URL is fetched and enabled again
                // afterwards. The view changes are posted to the main dispatcher because the fetch
                // runs on IO.
                MainScope().launch(Dispatchers.IO) {
                    launch(Dispatchers.Main) {
                        it.isEnabled = false
                    }
                    // A PillowException becomes a null URL, so no web page opens but the button is
                    // still re-enabled.
                    val url = try { viewModel.getUserStatisticsUrl() } catch (e: PillowException) { null }
                    url?.openWebActivity(it.context)
                    launch(Dispatchers.Main) {
                        it.isEnabled = true
                    }
                }
            }

            btnFaq.setOnClickListener {
                startActivity(Actions.openFAQIntent(context))
            }

            btnContactUs.setOnClickListener {
                startSendMailToSupportView()
            }

            btnSetting.setOnClickListener {
                startForSettingResultLauncher.launch(Actions.openSettingIntent(context))
            }

            // Same behaviour as btnWallet.
            frameCurrencyCoin.setOnClickListener {
                Analytics.getInstance().logProfileTopupButton()
                startForTransactionResultLauncher.launch(
                    Actions.openCoinFullScreenTransactionIntent(
                        context
                    )
                )
            }
            frameCurrencyRubys.setOnClickListener {
                startActivity(Actions.openRubyFullScreenTransactionIntent(context))
            }
            frameCurrencyDiamond.setOnClickListener {
                startActivity(Actions.openDiamondFullScreenTransactionIntent(context))
            }
            frameProfileTotalFollower.setOnClickListener {
                // Both uid and displayName must be present. Before the profile loads, or if either
                // value is null, the click does nothing.
                val uid = viewModel.userInfo.value?.uid ?: return@setOnClickListener
                val name = viewModel.userInfo.value?.displayName ?: return@setOnClickListener
                startActivity(Actions.openFollowerIntent(context, uid, name))
            }
            frameProfileTotalFollowing.setOnClickListener {
                val uid = viewModel.userInfo.value?.uid ?: return@setOnClickListener
                val name = viewModel.userInfo.value?.displayName ?: return@setOnClickListener
                startActivity(Actions.openFollowingIntent(context, uid, name))
            }
            levelTagView.setOnClickListener {
                startActivity(Actions.openMyLevel(context))
            }
            layoutVipBadge.setOnClickListener {
                // The VIP screen needs only the uid and gets null for its third argument.
                val uid = viewModel.userInfo.value?.uid ?: return@setOnClickListener
                startActivity(Actions.openVipIntent(context, uid, null))
            }
        }

        setupObserve()
    }

    /**
     * Builds the support email. The subject is the support subject, a space, the app name, "
     * Android : " and the app version name.
     */
    private fun startSendMailToSupportView() {
        val emailTo = getString(R.string.email_support)
        val context = this.context
        val subject = StringBuilder().apply {
            append(getString(R.string.email_support_subject))
            append(' ')
            append(getString(R.string.app_name))
            append(" Android : ")
            append(context?.let { DeviceInfoUtils.getAppVersionName(it) })
        }.toString()

        // The user line has the form "displayName : tagName : uid". It is empty when no profile
        // has loaded, and it is passed to DeviceInfoUtils to go into the body.
        val info = viewModel.userInfo.value?.let { "${it.displayName} : ${it.tagName} : ${it.uid}" }
            ?: ""
        val content = StringBuilder().apply {
            append(context?.let { DeviceInfoUtils.getDeviceInfo(it, info) })
            append("\n\n")
            append(getString(R.string.email_support_body))
            append("\n\n")
        }.toString()

        // ACTION_SENDTO with a mailto: URI restricts handlers to email apps. EXTRA_EMAIL takes an
        // array of addresses, as the Intent API expects.
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(emailTo))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, content)
        }

        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email_title)))
    }

    
    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again on the next onViewCreated. loadData runs last, which starts a fetch each time
     * the view is created.
     */
    private fun setupObserve() {
        val context = this.context ?: return
        binding?.apply {
            viewModel.userInfo.observe(viewLifecycleOwner) {
                // The frame is the paid frame image when it is non-null, otherwise the level tag's
                // frame. Both can be null.
                ivAvatar.setImage(
                    context,
                    it.profileImageUrl,
                    it.agency?.badgeUrl,
                    if (it.paidFrame?.imageUrl != null) it.paidFrame?.imageUrl else it.levelDetail?.tag?.frame?.imageUrl
                )
                // The click listener is replaced on every userInfo update rather than added again.
                ivAvatar.setOnClickListener { _ ->
                    startForProfileResultLauncher.launch(
                        Actions.openProfileIntent(
                            requireContext()
                        )
                    )
                }

                // The rank row appears only when a rank image URL exists, and the rank name falls
                // back to an empty string. The dialog listener captures this update's user, so it
                // uses the latest uid and does nothing when uid is null.
                if (it.rank?.imageUrl != null) {
                    val urlImg = it.rank?.imageUrl ?: ""
                    ImageLoader.setImage(context, urlImg, ivUserRank)
                    tvUserRank.text = it.rank?.name ?: ""
                    layoutUserRank.isVisible = true
                    layoutUserRank.setOnClickListener { _ ->
                        val uid = it.uid ?: return@setOnClickListener
                        val dialog = UserRankFragment.newInstance(uid)
                        dialog.show(parentFragmentManager, "user_rank")
                    }
                } else {
                    layoutUserRank.isVisible = false
                }
                tvDisplayname.text = it.displayName
                // The tag name is inserted into the tag_user_format resource string.
                tvTagname.text = getString(R.string.tag_user_format).format(it.tagName)
                tvTotalFollower.text = StrFormatter.prettyCount(it.totalFollowers)
                tvTotalFollowing.text = StrFormatter.prettyCount(it.totalFollowings)
                tvTotalCast.text = StrFormatter.prettyCount(it.totalPodcasts)
                val level = it.level
                val tag = it.levelDetail?.tag
                // The two level tag views are always shown or hidden together, and both need a
                // level and a tag. They get identical styling from the tag's colours and icon.
                if (level == null || tag == null) {
                    levelTagView.isVisible = false
                    levelTagView2.isVisible = false
                } else {
                    levelTagView.setupLevelTag(
                        level = level,
                        backgroundColor1Text = tag.backgroundColor1,
                        backgroundColor2Text = tag.backgroundColor2,
                        borderColorText = tag.borderColor,
                        textColorText = tag.textColor,
                        iconImageUrl = tag.iconUrl,
                        withLvTag = false,
                    )
                    levelTagView2.setupLevelTag(
                        level = level,
                        backgroundColor1Text = tag.backgroundColor1,
                        backgroundColor2Text = tag.backgroundColor2,
                        borderColorText = tag.borderColor,
                        textColorText = tag.textColor,
                        iconImageUrl = tag.iconUrl,
                        withLvTag = false,
                    )
                    levelTagView.isVisible = true
                    levelTagView2.isVisible = true
                }
                // If badgeBackgroundUrl is null, return@let skips both setData and the visibility
                // change, so pinView keeps its previous visibility. Other missing fields default
                // to an empty string, and vipCount defaults to 1.
                if (it.fandomPin != null) {
                    it.fandomPin?.let { fandomPin ->
                        pinView.setData(
                            bgUrl = fandomPin.badgeBackgroundUrl
                                ?: return@let,
                            badgeIconUrl = fandomPin.badgeIconUrl ?: "",
                            fandomName = fandomPin.fandomName ?: "",
                            counterColor = fandomPin.badgeCounterColor ?: "",
                            vipCount = fandomPin.vipCount ?: BigInteger("1"),
                            textColor = fandomPin.fandomTextColor ?: ""
                        )
                        pinView.isVisible = true
                    }
                } else {
                    pinView.isVisible = false
                }
                // The agency badge appears only when its URL is non-null. The same URL is also
                // passed to the avatar above.
                val url = it.agency?.badgeUrl
                if (url != null) {
                    ImageLoader.setImage(context, url, ivAgency)
                    ivAgency.isVisible = true
                } else {
                    ivAgency.isVisible = false
                }
            }
            // All three balances are formatted with StrFormatter.decimal.
            viewModel.coinAmount.observe(viewLifecycleOwner) {
                tvCoin.text = StrFormatter.decimal(it)
            }
            viewModel.rubyAmount.observe(viewLifecycleOwner) {
                tvRubys.text = StrFormatter.decimal(it)
            }
            viewModel.diamondAmount.observe(viewLifecycleOwner) {
                tvDiamond.text = StrFormatter.decimal(it)
            }
            loadData()
        }
    }

    /**
     * Requests only the profile and the coin amount. Ruby and diamond amounts are not requested
     * here.
     */
    private fun loadData() {
        viewModel.getProfile()
        viewModel.getCoinAmount()

    }

    // Fetches a custom auth token and opens the spin wheel web page with it.
    private suspend fun openSpinnerWebWithToken(ctx: Context) {
        // suspendCoroutine suspends until the callback answers. The AtomicBoolean lets only the
        // first of onResponse or onFailure resume the continuation, because resuming it twice
        // throws IllegalStateException.
        val token = suspendCoroutine<String> { continuation ->
            val completed = AtomicBoolean(false)
            viewModel.webAuthService.getCustomToken(object : PillowCallback<String>() {
                override fun onResponse(response: PillowResponse<String>) {
                    if (!completed.compareAndSet(false, true)) return
                    continuation.resume(response.data)
                }

                override fun onFailure(e: PillowException) {
                    if (!completed.compareAndSet(false, true)) return
                    // The failure is rethrown from this suspend function into the coroutine
                    // launched by btnSpinWheel, which catches it.
                    continuation.resumeWithException(e)
                }
            })
        }

        // The URL gets the path segments mobile and pillow-spin and the token as a query
        // parameter. appendQueryParameter percent-encodes the token, so a token "a b" becomes
        // "a%20b".
        val spinnerPillowWeb = Uri.parse("https://web-app.example")
        val urlSpinner = spinnerPillowWeb
            .buildUpon()
            .appendPath("mobile")
            .appendPath("pillow-spin")
            .appendQueryParameter("token", token)
            .build().toString()

        // The built string is parsed back into a Uri and opened in the in-app web activity using
        // the given context.
        urlSpinner?.toUri()?.let { it.openWebActivity(ctx) }
    }
}
