/*
 * Shows one registration question as a list of selectable answers, keeping its state in a
 * RegisterViewModel shared with the host activity. When the view is created, it copies the sign-up
 * method and a stored campaign id into the view model and asks it to load the question. It then
 * wires the toolbar, the action button, the list and the observers. Tapping a choice only calls
 * toggleAnswer, and the list is redrawn when choiceItems emits again. Continuing or skipping
 * either registers silently for the "Facebook" method or replaces this screen with
 * RegisterFragment.
 */
package lorleno.register.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import lorleno.register.R
import lorleno.register.databinding.FragmentRegisterQuestionBinding
import lorleno.register.model.ChoiceViewItem
import lorleno.register.model.RegisterViewItemType
import lorleno.register.viewHolder.ChoiceItemViewHolder
import lorleno.register.viewModel.RegisterViewModel
import lorleno.ui_components.base.BaseBindingFragment
import lorleno.ui_components.base.BaseRecyclerViewAdapter
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.ui_components.model.LoadMoreViewItem
import lorleno.ui_components.view.FragmentActions
import lorleno.ui_components.viewHolder.EmptyItemViewHolder
import lorleno.ui_components.viewHolder.LoadMoreItemViewHolder

class RegisterQuestionFragment: BaseBindingFragment<FragmentRegisterQuestionBinding>() {

  companion object {
    /**
     * Stores the method under the "method" key, which onViewCreated reads back into the view
     * model.
     */
    @JvmStatic
    fun newInstance(method: String) =
      RegisterQuestionFragment().apply {
        arguments = Bundle().apply {
          putString("method", method)
        }
      }
  }

  /**
   * Scoped to the activity rather than the fragment, so values set here outlive this screen and
   * are seen by anything else requesting RegisterViewModel from the same activity.
   */
  private val viewModel: RegisterViewModel by lazy {
    ViewModelProvider(requireActivity())[RegisterViewModel::class.java]
  }

  private var adapter: BaseRecyclerViewAdapter? = null

  override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterQuestionBinding {
    return FragmentRegisterQuestionBinding.inflate(inflater, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // With the "" default, a bundle lacking the key sets method to an empty string; method is left
    // untouched only when there are no arguments at all.
    arguments?.getString("method","")?.let { viewModel.method = it }
    // Becomes null if the fragment has no context, and an empty string if no campaign was saved.
    viewModel.campaignId = context?.getSharedPreferences("marketing", Context.MODE_PRIVATE)?.getString("campaign", "")
    // Loading starts before the observers are attached in setupViewModel; the observers then
    // receive the latest value once they subscribe.
    viewModel.loadQuestion()
    setupToolbar()
    setupActions()
    setupRecyclerView()
    setupViewModel()
  }

  private fun setupToolbar() {
    activity.let {
      val actionBar = (it as? AppCompatActivity)?.supportActionBar

      actionBar?.let {
        it.setDisplayHomeAsUpEnabled(true)
        it.setDisplayShowHomeEnabled(true)
        // Only runs when the activity has a support action bar, so the skip menu appears only in
        // that case.
        setHasOptionsMenu(true)
        it.title = ""
        it.setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
      }
    }
  }

  private fun setupActions() {
    binding?.questionActionBtn?.setOnClickListener {
      openNextView()
    }
  }

  private fun setupRecyclerView() {
    adapter = BaseRecyclerViewAdapter(
      viewHolderBindingCreator = { viewType: Int, view: ViewGroup ->
        when (viewType) {
          RegisterViewItemType.TYPE_CHOICE -> ChoiceItemViewHolder(view)
          LoadMoreViewItem.VIEW_TYPE_LOAD_MORE -> LoadMoreItemViewHolder(view)
          EmptyViewItem.VIEW_TYPE_EMPTY -> EmptyItemViewHolder(view)
          else -> object : ViewHolder(view) {}
        }
      },
      viewHolderBinder = { viewHolder, viewItem, _ -> setupViewHolder(viewHolder, viewItem) }
    )

    binding?.questionList?.let {
      it.adapter = adapter
      it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
    }
  }

  private fun setupViewHolder(viewHolder: ViewHolder,
                              viewItem: BaseRecyclerViewItem) {
    if (viewHolder is ChoiceItemViewHolder && viewItem is ChoiceViewItem) {
      viewHolder.frame.isSelected = viewItem.isSelected
      viewHolder.message.text = viewItem.choice.answer
      viewHolder.message.setTextColor(
        if (viewItem.isSelected) ResourcesCompat.getColor(resources, R.color.accent_enable_btn, null)
        else ResourcesCompat.getColor(resources, R.color.accent_font, null))
      viewHolder.checkSignView.visibility = if (viewItem.isSelected) View.VISIBLE else View.GONE
      // The listener is set again on every bind so it captures the current item's id.
      viewHolder.frame.setOnClickListener { viewModel.toggleAnswer(viewItem.choice.id) }
    }
  }

  private fun setupViewModel() {
    viewModel.questionItem.observe(viewLifecycleOwner) {
      binding?.questionTitle?.text = it.question
    }

    viewModel.choiceItems.observe(viewLifecycleOwner) {
      adapter?.setRecyclerItem(it)
      // The cast requires every emitted item to be a ChoiceViewItem. An empty list disables the
      // button, so continuing needs at least one selected answer.
      binding?.questionActionBtn?.isEnabled = it.any { item ->
        (item as ChoiceViewItem).isSelected
      }
    }
  }

  private fun openNextView(isSkip: Boolean = false) {
    // Skipping clears all selections first, so the next step sees no chosen answers, and the
    // button's enabled check is bypassed.
    if (isSkip) viewModel.clearChoices()
    // An exact, case-sensitive match; every other method, including an empty one, goes to
    // RegisterFragment.
    if (viewModel.method == "Facebook") viewModel.registerWithTokenSilence()
    else {
      (activity as? FragmentActions)?.replaceFragment(RegisterFragment.newInstance(viewModel.method),
        "RegisterFragment",
        true)

    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_skip, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when(item.itemId) {
      android.R.id.home -> {
        activity?.onBackPressed()
        true
      }
      // Reachable only if the menu inflated in onCreateOptionsMenu is shown, which depends on
      // setupToolbar.
      R.id.item_skip -> {
        openNextView(true)
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
}
