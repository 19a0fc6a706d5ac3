/*
 * Shows one FAQ entry's question and answer with a yes/no feedback prompt. onCreate reads the
 * "contentId" extra and stops early if it is invalid. Otherwise it builds the toolbar, registers
 * observers on the view model, asks it to load that entry, and wires the buttons. Either button
 * calls the view model's feedback(). Once alreadyFeedback emits, the prompt text becomes a
 * thank-you message and both buttons are hidden.
 */
package lorleno.faq.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import lorleno.faq.R
import lorleno.faq.databinding.ActivityFaqContentBinding
import lorleno.faq.viewModel.FaqViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding

class FaqContentActivity : BaseBindingActivity<ActivityFaqContentBinding>() {
    /**
     * Holds the id from the launching intent; it is 0 until onCreate reads it, and any value below
     * 1 counts as no entry.
     */
    private var contentId: Int = 0

    private val viewModel: FaqViewModel by lazy { ViewModelProvider(this)[FaqViewModel::class.java] }

    override fun onInflateViewBinding(): ActivityFaqContentBinding {
        return ActivityFaqContentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentId = intent.getIntExtra("contentId", 0)
        // A missing extra yields the default 0 and takes this branch too. For example, contentId 0
        // or -3 shows a toast and finishes before any view setup or load; the return keeps the
        // rest of onCreate from running.
        if (contentId < 1) {
            Toast.makeText(this, getString(R.string.content_not_found), Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        setupToolbar()
        setupObserve()
        setupFeedbackButton()
    }

    private fun setupFeedbackButton() {
        binding.btnYes.setOnClickListener {
            viewModel.feedback()
        }
        binding.btnNo.setOnClickListener {
            viewModel.feedback()
        }
    }

    private fun setupObserve() {
        // Each emitted item replaces both the question text and the answer text.
        viewModel.faqItem.observe(this) {
            binding.tvQuestion.text = it.question
            binding.tvAnswer.text = it.answer
        }

        // The emitted value itself is not read; any emission switches the screen to the thanked
        // state.
        viewModel.alreadyFeedback.observe(this) {
            binding.apply {
                tvFeedback.text = getString(R.string.feedback_thank_you)
                btnYes.visibility = View.GONE
                btnNo.visibility = View.GONE
            }
        }

        // The load is requested after both observers are attached, using the id already checked to
        // be at least 1.
        viewModel.loadFaqById(contentId)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolBarFaqContent)
        supportActionBar?.apply {
            val mActionBarBinding = ActionbarCenterTitleBinding.inflate(layoutInflater, binding.toolBarFaqContent, false)
            val params = ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            // The custom title view is kept for its centered layout but shows empty text on this
            // screen.
            mActionBarBinding.tvCenterActionbarTitle.text = ""
            setCustomView(mActionBarBinding.root, params)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
