/*
 * Builds the settings screen: buttons for blocked users, the policy page and the FAQ, a confirmed
 * logout, the app version and a Thai/English language selector. In onViewCreated, setupToolbar
 * runs first and puts a centered custom title and a back indicator into the host's action bar. On
 * logout, FcmUtils.unRegisterFCM is called and then AuthService.signOut. Only a successful
 * response leaves both live rooms and finishes the host with RESULT_OK. The host is cast to
 * SettingActivity, so attaching this fragment to any other activity throws.
 */
package lorleno.setting.fragment

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import com.android.billingclient.api.BillingClient
import java.util.Locale
import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.fcm.FcmUtils
import lorleno.live_player.work.LiveServiceManager
import lorleno.setting.R
import lorleno.setting.activity.SettingActivity
import lorleno.setting.databinding.FragmentSettingBinding
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.web.openWebActivity
import lorleno.utils.DeviceInfoUtils

class SettingFragment : BaseBindingFragment<FragmentSettingBinding>() {

    private var clickCounter: Int = 0
    private lateinit var billingClient: BillingClient

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSettingBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // The binding is nullable, so all view wiring is skipped when no binding is available.
        binding?.run {
            btnBlockedUsers.setOnClickListener {
                startActivity(Actions.openBlockedUsersIntent(it.context))
            }
            btnPolicy.setOnClickListener {
                val uri = Uri.parse(context?.getString(R.string.url_policy))
                uri.openWebActivity(it.context)
            }
            btnFaq.setOnClickListener {
                context?.let { Actions.openFAQIntent(it).run { startActivity(this) } }
            }
            btnLogout.setOnClickListener {
                // The host is captured up front so the sign-out callback can finish it; a click on
                // a detached fragment does nothing.
                val activity = activity ?: return@setOnClickListener
                AlertPopupDialogFragment.Builder(activity)
                    .setMessage(getString(R.string.setting_log_out_title))
                    .setPositiveButton(R.string.confirm) { _, _ ->
                        FcmUtils.unRegisterFCM()
                        AuthService.signOut(object : AuthCallback<Boolean>() {
                            // Both live services leave their rooms before the host returns
                            // RESULT_OK to its caller and closes.
                            override fun onResponse(response: Boolean?) {
                                LiveServiceManager.getInstance().leaveRoom()
                                VdoLiveServiceManager.getInstance().leaveRoom()
                                activity.setResult(Activity.RESULT_OK)
                                activity.finish()
                            }

                            override fun onFailure(e: AuthException) {
                            }
                        })
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            // Without a context the text is set to null, which leaves the version label empty.
            tvVersionName.text = context?.run { DeviceInfoUtils.getAppVersionName(this) }
            selectorLang.title = selectorLang.context.getString(R.string.language)
            // Position 0 is Thai and 1 is English, and the listener below maps the same indices to
            // locales.
            selectorLang.addAll(listOf("ไทย", "English"))

            // Only English moves the selection; any other current language leaves the selector at
            // its default position.
            if ((activity as SettingActivity).currentLanguage == Locale.ENGLISH) {
                selectorLang.selectedPosition = 1
            }

            selectorLang.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Choosing position 0 sets Locale("th", "TH") and position 1 sets
                    // Locale.ENGLISH; any other position is ignored.
                    when (position) {
                        0 -> (activity as BaseBindingActivity<*>).setLanguage(Locale("th", "TH"))
                        1 -> (activity as BaseBindingActivity<*>).setLanguage(Locale.ENGLISH)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}

            })

        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).supportActionBar?.apply {
            val actionBarCenterTitle =
                ActionbarCenterTitleBinding.inflate(layoutInflater, view as? ViewGroup?, false)
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            actionBarCenterTitle.tvCenterActionbarTitle.text =
                context?.getString(R.string.setting_main_title) ?: ""
            setCustomView(actionBarCenterTitle.root, params)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            // This resolves to the fragment's own method, not the ActionBar's, so the fragment
            // takes part in options-menu callbacks.
            setHasOptionsMenu(true)

            setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment SettingFragment.
         */
        @JvmStatic
        fun newInstance(): SettingFragment {
            val fragment = SettingFragment()
            // An empty bundle is attached so that arguments is non-null in onCreate.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
