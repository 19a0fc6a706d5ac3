/*
 * Shows a four-page swipeable onboarding flow and offers a way out of it to the login screen. On
 * creation it gives the shared LoginViewModel a question database and starts loadQuestion, then
 * fills a fragment pager adapter with the four content fragments and attaches it to the pager. The
 * skip button opens the login intent and finishes this activity.
 */
package lorleno.login.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import lorleno.actions.Actions
import lorleno.login.databinding.ActivityOnBoardingBinding
import lorleno.login.fragment.OnBoardingContent1Fragment
import lorleno.login.fragment.OnBoardingContent2Fragment
import lorleno.login.fragment.OnBoardingContent3Fragment
import lorleno.login.fragment.OnBoardingContent4Fragment
import lorleno.login.viewModel.LoginViewModel
import lorleno.roomdb.question.QuestionDatabase
import lorleno.ui_components.adapter.BaseFragmentPagerAdapter
import lorleno.ui_components.base.BaseBindingActivity

class OnBoardingActivity : BaseBindingActivity<ActivityOnBoardingBinding>() {

    /**
     * Scoped to the activity, so fragments that ask ViewModelProvider for LoginViewModel through
     * this activity get this same instance.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun onInflateViewBinding(): ActivityOnBoardingBinding =
        ActivityOnBoardingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.questionDb = QuestionDatabase.getDatabase(this)
        viewModel.loadQuestion()

        // Pages show in the order they are added here, so the start-button page is last.
        val adapter = BaseFragmentPagerAdapter(supportFragmentManager).apply {
            addFragment(OnBoardingContent1Fragment.newInstance(), "onBoarding1")
            addFragment(OnBoardingContent2Fragment.newInstance(), "onBoarding2")
            addFragment(OnBoardingContent3Fragment.newInstance(), "onBoarding3")
            addFragment(OnBoardingContent4Fragment.newInstance(), "onBoarding4")
        }

        binding.onBoardingPager.adapter = adapter

        binding.btnSkip.setOnClickListener {
            startActivity(Actions.openLoginIntent(this@OnBoardingActivity))
            // Finishing removes onboarding from the back stack, so Back from login does not return
            // here.
            finish()
        }
    }


}
