/*
 * Shows a report screen for a live, cast or user, with a preview header and a list of report
 * reasons, all driven by ReportViewModel. onCreate passes the intent ids to the view model, sets
 * up the toolbar and list, then registers observers and triggers the load. LiveData updates fill
 * the header and list, and the report result event either shows an error or closes the screen with
 * RESULT_OK.
 */
package lorleno.report.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import lorleno.report.R
import lorleno.report.adapter.ReportRecyclerViewAdapter
import lorleno.report.databinding.ActivityReportBinding
import lorleno.report.viewModel.ReportViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding
import lorleno.utils.ImageLoader

class ReportActivity : BaseBindingActivity<ActivityReportBinding>() {
    private val viewModel: ReportViewModel by lazy { ViewModelProvider(this).get(ReportViewModel::class.java) }
    private val mRecyclerViewAdapter = ReportRecyclerViewAdapter()
    private val mLayoutManager = LinearLayoutManager(this)

    override fun onInflateViewBinding(): ActivityReportBinding {
        return ActivityReportBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without extras, initData is never called and loadData runs on an uninitialised view
        // model.
        intent.extras?.let {
            // Any of these three ids is null when its key is missing from the extras.
            val liveId = it.getString("liveId")
            val castId = it.getString("castId")
            val uid    = it.getString("uid")

            viewModel.initData(liveId, castId, uid)
        }

        // This must come before setupToolbar, because supportActionBar is null until it is set and
        // the custom title would then be skipped.
        setSupportActionBar(binding.toolBarReport)
        setupToolbar()
        setupRecyclerView()
        // setupObserve ends by calling loadData, so every observer is attached before the first
        // values arrive.
        setupObserve()

    }

    private fun setupObserve() {
        viewModel.imageUrl.observe(this) {
            if(it != null) {
                // The target view depends on isUserReport at the moment the URL arrives; if that
                // value is still unset, the content cover is used.
                if(viewModel.isUserReport.value == true) {
                    binding.ivAvatar.setImage(this, it)
                } else {
                    ImageLoader.setImage(this, it, binding.ivContentCover)
                }
            }
        }
        viewModel.title.observe(this) { binding.tvTitle.text = it }

        viewModel.subTitle.observe(this) { binding.tvSubTitle.text = it }

        viewModel.reportList.observe(this) {
            // The whole list is replaced and redrawn on every emission.
            mRecyclerViewAdapter.setRecyclerItem(it)
            mRecyclerViewAdapter.notifyDataSetChanged()
        }

        viewModel.isUserReport.observe(this) {
            if(it) {
                binding.ivAvatar.visibility = View.VISIBLE
                binding.ivContentCover.visibility = View.GONE
            } else {
                binding.ivAvatar.visibility = View.GONE
                binding.ivContentCover.visibility = View.VISIBLE
            }
        }

        viewModel.reportSuccessEvent.observe(this) {
            // A failed report keeps the screen open so another reason can be sent.
            if (!it) {
                Toast.makeText(this, getString(R.string.error_dialog_msg), Toast.LENGTH_SHORT).show()
                return@observe
            }
            Toast.makeText(this, getString(R.string.report_success), Toast.LENGTH_SHORT).show()
            // Only a successful report returns RESULT_OK; leaving through back or up returns the
            // default cancelled result.
            setResult(Activity.RESULT_OK)
            finish()
        }

        viewModel.loadData()
    }

    private fun setupRecyclerView() {
        binding.recyclerReport.layoutManager = mLayoutManager
        binding.recyclerReport.adapter = mRecyclerViewAdapter

        // The adapter gets the same view model instance the activity observes.
        mRecyclerViewAdapter.viewModel = viewModel
    }


    private fun setupToolbar() {
        supportActionBar?.apply {
            // The view is not attached here because setCustomView adds it to the action bar.
            val bindingToolbar = ActionbarCenterTitleBinding.inflate(layoutInflater, binding.toolBarReport, false)
            val layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            bindingToolbar.tvCenterActionbarTitle.text = getString(R.string.report_title)
            setCustomView(bindingToolbar.root, layoutParams)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow behaves exactly like the system back button.
        if(item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
