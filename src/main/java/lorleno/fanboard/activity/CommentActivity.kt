/*
 * Shows one fanboard comment with its replies and lets the user react to it, copy or delete it or
 * its replies, and post a reply. onCreate copies postId and commentId from the intent extras into
 * the view model and closes early without a comment id; otherwise it wires the reply list, the
 * LiveData observers and the message box in that order. setupObserve ends with reloadData, which
 * asks the view model for the post, the comment, the replies and the user info. Results arrive
 * only through the view model's LiveData: commentItem rebinds the header through setupComment,
 * fanboardReplyList feeds the adapter, and the deletion flags show toasts or close the screen.
 */
package lorleno.fanboard.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Calendar
import lorleno.actions.Actions
import lorleno.api_service.model.FanboardCommentItem
import lorleno.auth.AuthService
import lorleno.fanboard.R
import lorleno.fanboard.adapter.FanboardCommentRecyclerViewAdapter
import lorleno.fanboard.databinding.ActivityCommentBinding
import lorleno.fanboard.model.CommentRecyclerItem
import lorleno.fanboard.viewHolder.CommentItemViewHolder
import lorleno.fanboard.viewModel.FanboardCommentViewModel
import lorleno.ui_components.CustomToastBuilder
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.utils.ClipboardUtils
import lorleno.utils.LeaderFrameUtils
import lorleno.utils.SoftKeyboardUtils
import lorleno.utils.StrFormatter

class CommentActivity : BaseBindingActivity<ActivityCommentBinding>() {
    /**
     * Created on first access, which is during onCreate after super.onCreate. It is public so the
     * adapter can be given the same instance in setupRecyclerView.
     */
    val viewModel : FanboardCommentViewModel by lazy { ViewModelProvider(this).get(FanboardCommentViewModel::class.java) }
    private val recyclerViewAdapter = FanboardCommentRecyclerViewAdapter()

    /**
     * Built at field initialisation and shared with the scroll listener below, which reads its
     * child, first-visible and item counts to decide when to load more replies.
     */
    private val liveLayoutManager = LinearLayoutManager(this)

    override fun onInflateViewBinding(): ActivityCommentBinding {
        return ActivityCommentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The comment header hides its own more button because comment actions are reached through
        // the toolbar option item instead.
        binding.fanboardCommentItem.btnMore.visibility = View.GONE
        binding.fanboardCommentItem.btnReply.visibility = View.VISIBLE

        setupToolbar()

        // With no extras bundle at all, neither id is assigned here, so the check below sees
        // whatever commentId the view model already holds.
        intent.extras?.let {
            val postId = it.getInt("postId", -1)
            val commentId = it.getInt("commentId", -1)
            with(viewModel) {
                this.commentId = commentId
                this.postId = postId
            }
        }

        // -1 is the default when the extra is absent. finish() does not return from onCreate, so
        // the return keeps the setup below from running on the finishing activity.
        if (viewModel.commentId < 0) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        setupRecyclerView()
        setupObserve()
        setupCommentBox()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.option_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The up arrow is routed through onBackPressed so it also returns RESULT_OK, and the option
     * item opens the actions popup for the comment itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.item_option -> {
                showMoreCommentActionsPopup()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every back or up exit reports RESULT_OK to the caller, unlike the early RESULT_CANCELED exit
     * in onCreate.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolBarComment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.title = ""

        // Fade in the small header as the app bar collapses
        val maxScroll = 120
        // verticalOffset runs from 0 down to minus totalScrollRange, so remainingScroll is the
        // collapse distance still left. With a range of 300 and an offset of -240, remaining is 60
        // and alpha is 1 - 60/120 = 0.5; fully collapsed gives alpha 1. The float divisor matters,
        // because integer division would give 0 for any remaining below 120 and keep alpha at 1.
        binding.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val remainingScroll = appBarLayout.totalScrollRange + verticalOffset
            when (remainingScroll < maxScroll) {
                true -> {
                    binding.toolbar.layoutSmallHeader.alpha = 1f - remainingScroll / (maxScroll *1.0f)
                }
                false -> {
                    binding.toolbar.layoutSmallHeader.alpha = 0f
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvReply.run {
            layoutManager = liveLayoutManager
            recyclerViewAdapter.viewModel = viewModel
            recyclerViewAdapter.onItemClick = (object : FanboardCommentRecyclerViewAdapter.OnItemClickAction {

                override fun moreBtnClick(
                    holder: CommentItemViewHolder,
                    item: CommentRecyclerItem
                ) {
                    showMoreReplyActionsPopup(item)
                }
            })
            adapter = recyclerViewAdapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // The listener can call getReply on every scroll event inside the threshold,
                    // so repeated calls reach the view model.
                    val visibleItemCount: Int = liveLayoutManager.childCount
                    val firstVisibleItem: Int = liveLayoutManager.findFirstVisibleItemPosition()
                    val totalItemCount = liveLayoutManager.itemCount

                    // Load more replies when close to the end of the list
                    if (visibleItemCount + firstVisibleItem >= totalItemCount - 3
                        ) {
                        viewModel.getReply()
                    }
                }
            })
        }

        // Pull to refresh reruns all four requests; the spinner is cleared by the commentItem
        // observer once the comment arrives.
        binding.swipeComment.setOnRefreshListener {
            reloadData()
        }
    }

    /**
     * Copy is always offered. Delete appears only when the reply's author uid matches the
     * signed-in uid or viewModel.isOwner() is true, and it asks for confirmation first. The result
     * comes back through replyDeleted.
     */
    private fun showMoreReplyActionsPopup(
        item: CommentRecyclerItem
    ) {
        val contexts = ArrayList<ItemPopupMenu>()

        contexts.add(
            ItemPopupMenu(
                getString(R.string.copy_comment),
                View.OnClickListener {
                    // A reply with null content copies nothing.
                    item.content?.let {
                        ClipboardUtils.copyToClipboard(this@CommentActivity, it)
                    }
                }
            )
        )

        if (item.user?.uid == AuthService.getMyUID() || viewModel.isOwner()) {
            contexts.add(ItemPopupMenu(
                getString(R.string.delete_comment),
                View.OnClickListener {
                    AlertPopupDialogFragment.Builder(this)
                        .setMessage(getString(R.string.delete_comment_dialog_title))
                        .setPositiveButton(R.string.confirm) { dialog, which ->
                            item.id?.let {
                                viewModel.deleteReply(it)
                            }
                        }
                        .setNegativeButton(R.string.cancel) { dialog, which ->

                        }
                        .show()
                }
            ))
        }

        val popupDialogFragment = PopupMenuDialogFragment(contexts)
        popupDialogFragment.show(supportFragmentManager, "ReplyMorePopupMenuDialogFragment")
    }

    /**
     * Same rule as the reply popup but for the shown comment, read from the current commentItem
     * value. Delete runs without a confirmation dialog, is tinted red, and a successful delete
     * closes the screen through the commentDeleted observer.
     */
    private fun showMoreCommentActionsPopup() {
        val contexts = ArrayList<ItemPopupMenu>()

        contexts.add(
            ItemPopupMenu(
                getString(R.string.copy_comment),
                View.OnClickListener {
                    viewModel.commentItem.value?.let { comment ->
                        comment.content?.let {
                            ClipboardUtils.copyToClipboard(this@CommentActivity, it)
                        }
                    }
                }
            )
        )

        if (viewModel.commentItem.value?.user?.uid == AuthService.getMyUID() || viewModel.isOwner()) {
            contexts.add(ItemPopupMenu(
                getString(R.string.delete_comment),
                View.OnClickListener {
                    viewModel.commentItem.value?.let { comment ->
                        comment.id?.let {
                            viewModel.deleteComment(it)
                        }
                    }
                },
                ContextCompat.getColor(this, R.color.accent_font_red)
            ))
        }

        val popupDialogFragment = PopupMenuDialogFragment(contexts)
        popupDialogFragment.show(supportFragmentManager, "ReplyMorePopupMenuDialogFragment")
    }

    private fun setupObserve() {
        with(viewModel) {
            // Also runs after each like or dislike tap, because those handlers post the edited
            // comment back into commentItem. So every reaction rebinds the header and scrolls the
            // reply list back to the top.
            commentItem.observe(this@CommentActivity, Observer { comment ->
                setupComment(comment)
                binding.swipeComment.isRefreshing = false
                binding.rvReply.scrollToPosition(0)
            })

            fanboardReplyList.observe(this@CommentActivity, {
                recyclerViewAdapter.setRecyclerItem(it)
            })

            // Any emitted value triggers a full reload; the value itself is ignored.
            reloadNeeded.observe(this@CommentActivity, {
                reloadData()
            })

            // Only true acts: the screen shows a toast and closes with RESULT_OK so the caller can
            // refresh. False is ignored.
            commentDeleted.observe(this@CommentActivity, {
                if (it) {
                    val toast = getString(R.string.deleted_comment_toast)
                    CustomToastBuilder.makeCustomToast(this@CommentActivity, toast)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })

            replyDeleted.observe(this@CommentActivity, {
                if (it) {
                    val toast = getString(R.string.deleted_reply_toast)
                    CustomToastBuilder.makeCustomToast(this@CommentActivity, toast)
                }
            })

            // Only the send button's look changes here; its click handler stays active either way.
            // Colour and the 16sp size are applied after setTextAppearance because the style can
            // replace both.
            isCanReply.observe(this@CommentActivity, {
                if (it) {
                    TextViewCompat.setTextAppearance(
                        binding.bottomMessageBox.btnSend,
                        R.style.TextViewStyled_Kanit_Medium
                    )
                    binding.bottomMessageBox.btnSend.setTextColor(
                        ContextCompat.getColor(
                            this@CommentActivity,
                            R.color.accent_enable_btn
                        )
                    )
                    binding.bottomMessageBox.btnSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                } else {
                    TextViewCompat.setTextAppearance(
                        binding.bottomMessageBox.btnSend,
                        R.style.TextViewStyled_Knit_Light
                    )
                    binding.bottomMessageBox.btnSend.setTextColor(
                        ContextCompat.getColor(
                            this@CommentActivity,
                            R.color.accent_disable_btn
                        )
                    )
                    binding.bottomMessageBox.btnSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            })
        }

        // Called last so all observers are registered before the first responses can arrive.
        reloadData()
    }

    private fun setupComment(commentItem: FanboardCommentItem?) {
        // A missing comment or author closes the screen. Binding still continues below, so every
        // field read uses ?. on commentItem.
        if (commentItem?.user == null) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.fanboardCommentItem.run {
            // The guardian frame goes on both the header avatar and the toolbar avatar when the
            // comment's author uid equals the uid of the post's board owner guardian. The post may
            // still be loading when the comment binds, so this depends on postItem's current
            // value.
            val postOwnerId = viewModel.postItem.value?.boardOwner?.guardian?.uid
            val userId = commentItem?.user?.uid
            val isOwner = postOwnerId == userId
            val frame = LeaderFrameUtils.getLeaderFrame(this@CommentActivity, "user-guardian-frame")

            if (isOwner && frame != null) {
                ivAvatar.setAvatarFrame(this@CommentActivity, frame)
                binding.toolbar.ivBarAvatar.setAvatarFrame(this@CommentActivity, frame)
            }


            ivAvatar.setImage(this@CommentActivity, commentItem?.user?.profileImageUrl, commentItem?.user?.agency?.badgeUrl)
            binding.toolbar.ivBarAvatar.setImage(this@CommentActivity, commentItem?.user?.profileImageUrl, commentItem?.user?.agency?.badgeUrl)

            tvDisplayname.text = commentItem?.user?.displayName
            binding.toolbar.tvBarDisplayname.text = commentItem?.user?.displayName

            // A missing tag name sets both tag views to null so a stale tag from an earlier bind
            // is cleared.
            val tagName = if (commentItem?.user?.tagName == null) {
                null
            } else {
                String.format(
                    getString(R.string.tag_user_bracket_format),
                    commentItem.user?.tagName
                )
            }

            tvTagname.text = tagName
            binding.toolbar.tvBarTagname.text = tagName

            val duration = StrFormatter.dateDuration(commentItem?.createdAt, Calendar.getInstance().time)
            // A null duration, which dateDuration returns for some inputs, shows the
            // less-than-a-minute text. Otherwise the number is joined with its suffix resource,
            // for example 5 plus a minutes suffix.
            val time = when (duration) {
                null -> {
                    getString(R.string.suffix_less_than_min)
                }
                else -> {
                    "${duration.duration} ${getString(duration.suffixResID)}"
                }
            }

            tvPostTo.text = time
            binding.toolbar.tvBarTime.text = time

            val message = commentItem?.content ?: ""

            tvComment.text = message
            tvLike.text = StrFormatter.prettyCount(commentItem?.totalLikes)
            tvDislike.text = StrFormatter.prettyCount(commentItem?.totalDislikes)
            tvReply.text = StrFormatter.prettyCount(commentItem?.totalReply)

            // Any sentiment other than "like" or "dislike", including "neutral" and null, shows
            // both icons inactive.
            when (commentItem?.sentiment) {
                "like" -> {
                    ivLike.setImageResource(R.drawable.ic_like_active)
                    ivDislike.setImageResource(R.drawable.ic_dislike)

                    TextViewCompat.setTextAppearance(tvLike, R.style.TextViewStyled_Post_Like_Active)
                    TextViewCompat.setTextAppearance(tvDislike, R.style.TextViewStyled_Knit_Light)
                }
                "dislike" -> {
                    ivLike.setImageResource(R.drawable.ic_like)
                    ivDislike.setImageResource(R.drawable.ic_dislike_active)

                    TextViewCompat.setTextAppearance(tvLike, R.style.TextViewStyled_Knit_Light)
                    TextViewCompat.setTextAppearance(tvDislike, R.style.TextViewStyled_Post_Like_Active)
                }
                else -> {
                    ivLike.setImageResource(R.drawable.ic_like)
                    ivDislike.setImageResource(R.drawable.ic_dislike)

                    TextViewCompat.setTextAppearance(tvLike, R.style.TextViewStyled_Knit_Light)
                    TextViewCompat.setTextAppearance(tvDislike, R.style.TextViewStyled_Knit_Light)
                }
            }

            // Optimistic update: the comment object is edited in place, reposted to commentItem to
            // redraw at once, then sent to the server. From "dislike" with 5 likes and 2 dislikes,
            // a tap gives "like", 6 and 1; a second tap gives "neutral" and 5 likes. Null counts
            // stay null because of ?.
            btnLike.setOnClickListener {
                commentItem?.let { comment ->
                    comment.id?.let { id ->
                        val sentiment = if (comment.sentiment == "like") {
                            "neutral"
                        } else {
                            "like"
                        }

                        if (comment.sentiment != "like") {
                            comment.totalLikes = comment.totalLikes?.plus(1)
                        } else {
                            comment.totalLikes = comment.totalLikes?.minus(1)
                        }

                        if (comment.sentiment == "dislike") {
                            comment.totalDislikes = comment.totalDislikes?.minus(1)
                        }

                        comment.sentiment = sentiment
                        viewModel.commentItem.postValue(comment)

                        viewModel.giveCommentSentiment(id, sentiment)
                    }
                }
            }
            // Mirrors the like handler. From "like" with 6 likes and 1 dislike, a tap gives
            // "dislike", 5 and 2; tapping again returns to "neutral" with 1 dislike.
            btnDislike.setOnClickListener {
                commentItem?.let { comment ->
                    comment.id?.let { id ->
                        val sentiment = if (comment.sentiment == "dislike") {
                            "neutral"
                        } else {
                            "dislike"
                        }

                        if (comment.sentiment != "dislike") {
                            comment.totalDislikes = comment.totalDislikes?.plus(1)
                        } else {
                            comment.totalDislikes = comment.totalDislikes?.minus(1)
                        }

                        if (comment.sentiment == "like") {
                            comment.totalLikes = comment.totalLikes?.minus(1)
                        }

                        comment.sentiment = sentiment
                        viewModel.commentItem.postValue(comment)

                        viewModel.giveCommentSentiment(id, sentiment)
                    }
                }
            }
        }
    }

    /**
     * Each call only starts a request. The answers return through the observed LiveData in
     * whatever order they finish.
     */
    private fun reloadData() {
        viewModel.getPostById()
        viewModel.getCommentById()
        viewModel.getReply(true)
        viewModel.getMyUserInfo()
    }

    private fun setupCommentBox() {
        binding.bottomMessageBox.run {
            // The Done key goes through the send button's click handler, so the login check,
            // clearing and keyboard hiding stay on one path. Other actions return false so default
            // handling still applies.
            edtMessage.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        btnSend.callOnClick()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            // Signed-in users see the send button only while the field has focus. Signed-out users
            // lose focus at once and are sent to the login screen, and the blur that follows
            // leaves the button as it was.
            edtMessage.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                when (hasFocus) {
                    true -> {
                        if (AuthService.isLogin()) {
                            btnSend.visibility = View.VISIBLE
                        } else {
                            edtMessage.clearFocus()
                            startActivity(Actions.openLoginServiceIntent(this@CommentActivity))
                        }
                    }
                    false -> {
                        if (AuthService.isLogin()) {
                            btnSend.visibility = View.GONE
                        }
                    }
                }
            }

            edtMessage.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every edit is passed to validateReply, including the clear done after
                    // sending.
                    viewModel.validateReply(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })

            // The field is cleared and the keyboard hidden whether or not the user is signed in,
            // so text typed while signed out is discarded when the login screen opens.
            btnSend.setOnClickListener {
                when (AuthService.isLogin()) {
                    true -> {
                        viewModel.postReplyToComment(edtMessage.text.toString())
                    }
                    else -> {
                        edtMessage.clearFocus()
                        startActivity(Actions.openLoginServiceIntent(this@CommentActivity))
                    }
                }
                edtMessage.setText("")
                SoftKeyboardUtils.hideSoftKeyboard(this@CommentActivity)
            }
        }
    }
}
