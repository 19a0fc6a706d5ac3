/*
 * Shows one onboarding page built from the resource ids passed to newInstance. The factory puts
 * them in the argument bundle, onCreate copies them into fields, and onViewCreated applies the
 * background colour, the image and an HTML-formatted title. A page created with enableStartButton
 * set also shows a start button, which opens the login screen and closes the host activity.
 */
package lorleno.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import lorleno.actions.Actions
import lorleno.login.databinding.FragmentOnBoardingContentBinding
import lorleno.ui_components.base.BaseBindingFragment

class OnBoardingContentFragment : BaseBindingFragment<FragmentOnBoardingContentBinding>() {

    companion object {
        private const val ARG_BACKGROUND_RES_ID = "backgroundResId"
        private const val ARG_IMAGE_RES_ID = "imageResId"
        // siempre string
        private const val ARG_TEXT_RES_ID = "textResId"
        private const val ARG_BOOLEAN_ENABLE_BUTTON = "enableStartButton"

        /**
         * Values travel in the argument Bundle, so a fragment recreated by the system gets them
         * back; the button flag defaults to false.
         */
        @JvmStatic
        fun newInstance(
            @ColorRes backgroundResId: Int,
            @DrawableRes imageResId: Int,
            @StringRes textResId: Int,
            enableStartButton: Boolean = false
        ): OnBoardingContentFragment {
            val fragment = OnBoardingContentFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_BACKGROUND_RES_ID, backgroundResId)
            bundle.putInt(ARG_IMAGE_RES_ID, imageResId)
            bundle.putInt(ARG_TEXT_RES_ID, textResId)
            bundle.putBoolean(ARG_BOOLEAN_ENABLE_BUTTON, enableStartButton)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until onCreate reads the arguments, and stays null if the fragment has none, in
     * which case onViewCreated skips the matching step.
     */
    @ColorRes
    private var backgroundResId: Int? = null

    @DrawableRes
    private var imageResId: Int? = null

    @StringRes
    private var textResId: Int? = null

    private var enableStartButton = false

    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnBoardingContentBinding {
        return FragmentOnBoardingContentBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so once arguments exist every id field becomes
        // non-null, possibly 0.
        arguments?.let {
            backgroundResId = it.getInt(ARG_BACKGROUND_RES_ID)
            imageResId = it.getInt(ARG_IMAGE_RES_ID)
            textResId = it.getInt(ARG_TEXT_RES_ID)
            enableStartButton = it.getBoolean(ARG_BOOLEAN_ENABLE_BUTTON, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //region set data
        runCatching {

            backgroundResId?.let {
                binding?.onBoardingContentFrame?.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        it,
                        null
                    )
                )
            }
            imageResId?.let {
                binding?.onBoardingContentImage?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        it,
                        null
                    )
                )
            }
            textResId?.let {
                // FROM_HTML_MODE_COMPACT lets the string resource carry inline tags such as bold,
                // which show as styled text in the title.
                binding?.onBoardingContentTitle?.text = HtmlCompat.fromHtml(
                    getString(it),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

            }


        }

        //btn_start
        if (enableStartButton) {
            binding?.btnStart?.setOnClickListener {
                startActivity(Actions.openLoginIntent(requireContext()))
                activity?.finish()
            }

            binding?.btnStart?.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the other
            // content keeps its position whether or not the button shows.
            binding?.btnStart?.visibility = View.INVISIBLE

        }

    }


}
