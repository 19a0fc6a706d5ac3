/*
 * Shows a searchable FAQ list. onCreate builds a centered custom toolbar, attaches the adapter to
 * the recycler view, subscribes to the view model's filtered list and asks it to load, then wires
 * the search box. Each edit in the search field is passed to the view model's filterList. Whatever
 * list the view model then publishes is copied into the adapter and redrawn in full. The toolbar's
 * Up arrow acts as a back press.
 */
package lorleno.faq.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import lorleno.faq.R
import lorleno.faq.adapter.FaqRecyclerViewAdapter
import lorleno.faq.databinding.ActivityFaqBinding
import lorleno.faq.viewModel.FaqViewModel
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding

class FaqActivity: BaseBindingActivity<ActivityFaqBinding>() {
    /**
     * Resolved lazily through ViewModelProvider scoped to this activity, so it is created on first
     * use in onCreate and the same instance survives configuration changes.
     */
    private val viewModel: FaqViewModel by lazy { ViewModelProvider(this)[FaqViewModel::class.java] }
    private val mRecyclerViewAdapter = FaqRecyclerViewAdapter()
    private val mLayoutManager = LinearLayoutManager(this)

    override fun onInflateViewBinding(): ActivityFaqBinding {
        return ActivityFaqBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // The adapter is attached before the observer is registered, so the first published list
        // lands in an adapter the recycler view already shows.
        setupRecyclerView()
        setupObserve()
        setupSearchBox()
    }

    private fun setupSearchBox() {
        binding.edtSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Runs after every change with the whole current text, so the filter is reapplied
                // on each keystroke rather than on a submit action.
                viewModel.filterList(s.toString())
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolBarFaq)
        supportActionBar?.apply {
            val mActionBarBinding = ActionbarCenterTitleBinding.inflate(layoutInflater, binding.toolBarFaq, false)
            // WRAP_CONTENT width with CENTER gravity keeps the custom title centered; the default
            // title is switched off below so it does not appear beside it.
            val params = ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            mActionBarBinding.tvCenterActionbarTitle.text = getString(R.string.faq_title)
            setCustomView(mActionBarBinding.root, params)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }

    private fun setupRecyclerView() {
        binding.rvFaq.apply {
            layoutManager = mLayoutManager
            adapter = mRecyclerViewAdapter
        }
    }

    private fun setupObserve() {
        viewModel.filteredFaqList.observe(this) {
            // Each emission is copied into a fresh list of BaseRecyclerViewItem and the whole list
            // is redrawn; old and new items are not compared.
            val list = arrayListOf<BaseRecyclerViewItem>()
            list.addAll(it)
            mRecyclerViewAdapter.setRecyclerItem(list)
            mRecyclerViewAdapter.notifyDataSetChanged()
        }
        // The load is requested only after the observer is attached, so whatever the view model
        // publishes reaches the adapter.
        viewModel.loadFaqList()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The action bar reports the Up arrow, enabled in setupToolbar, with this id; it is
            // handled as a back press and consumed by returning true.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
