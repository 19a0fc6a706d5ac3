/*
 * Shows one fan board post with its comment list. The viewer can react to the post, write
 * comments, and share or copy it, while the post owner can also hide, unhide, edit or delete it.
 * The post id comes from the launching intent and is stored on FanboardPostViewModel. onCreate
 * then wires the recycler view, the LiveData observers and the comment box, and the last step of
 * setupObserve triggers the first reloadData. Screen updates flow back through observers, user
 * actions call view model methods or post edited values into its LiveData, and screens launched
 * through resultLauncher cause a full reload when they return RESULT_OK.
 */
package lorleno.fanboard.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import java.util.Calendar
import java.util.LinkedHashMap
import lorleno.actions.Actions
import lorleno.auth.AuthService
import lorleno.fanboard.R
import lorleno.fanboard.adapter.FanboardPostRecyclerViewAdapter
import lorleno.fanboard.databinding.ActivityPostBinding
import lorleno.fanboard.model.CommentRecyclerItem
import lorleno.fanboard.model.FanboardPostItem
import lorleno.fanboard.viewHolder.CommentItemViewHolder
import lorleno.fanboard.viewModel.FanboardPostViewModel
import lorleno.ui_components.CustomToastBuilder
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.fragment.AlertPopupDialogFragment
import lorleno.ui_components.fragment.PopupMenuDialogFragment
import lorleno.ui_components.model.ItemPopupMenu
import lorleno.utils.ClipboardUtils
import lorleno.utils.ImageLoader
import lorleno.utils.ShareUtils
import lorleno.utils.SoftKeyboardUtils
import lorleno.utils.StrFormatter

class PostActivity: BaseBindingActivity<ActivityPostBinding>() {

    /**
     * Registered as a field initializer so it exists before the activity reaches STARTED, as the
     * Activity Result API requires. The comment detail screen and the edit screen are both
     * launched through it. Either one returning RESULT_OK refetches the post, the comments and the
     * user info.
     */
    private val resultLauncher =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    reloadData()
                }
            }

    /**
     * Supplies the binding object for this screen, and every view access below goes through that
     * binding.
     */
    override fun onInflateViewBinding(): ActivityPostBinding {
        return ActivityPostBinding.inflate(layoutInflater)
    }

    /**
     * One adapter instance lives for the whole activity. setupRecyclerView gives it the view model
     * and click callbacks, and the comment list observer replaces its items.
     */
    private val recyclerViewAdapter = FanboardPostRecyclerViewAdapter()
    /**
     * Created lazily on first access in setupRecyclerView. The scroll listener reads this same
     * instance to decide when to page, so it must be the manager attached to rvComment.
     */
    private val liveLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * Assigned in setupViewModel, which onCreate calls before anything reads it. ViewModelProvider
     * ties it to this activity, so the same instance and its postId survive configuration changes.
     */
    lateinit var viewModel: FanboardPostViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // init view
        binding.fanboardPostItem.btnMore.visibility = View.GONE
        // The header reuses the post item layout, so its own more button is hidden (post actions
        // open from the toolbar menu instead) and a solid background is set.
        binding.fanboardPostItem.layoutPostItem.setBackgroundColor(ContextCompat.getColor(this, R.color.solid_1))

        // The view model must exist before the intent is read, because postId is stored on it.
        setupViewModel()
        setupToolbar()

        // read the post id from the intent
        intent.extras?.let {
            val postId = it.getInt("postId", -1)
            viewModel.postId = postId
        }
        // An id below zero, such as the -1 used when the postId extra is missing, ends the screen
        // with RESULT_CANCELED. Returning here stops onCreate before any list, observer or load is
        // set up.
        if (viewModel.postId < 0) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }

        // These run only for a valid id. setupObserve comes last because its final reloadData
        // starts the loads whose results fill the adapter configured here.
        setupRecyclerView()
        setupObserve()
        setupCommentBox()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflates the option menu whose item_option entry opens the post actions popup in
        // onOptionsItemSelected.
        menuInflater.inflate(R.menu.option_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow behaves like back, so it also reports RESULT_OK.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.item_option -> {
                showPostMoreActionsPopup()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back always reports RESULT_OK, whether or not anything changed, so the caller sees the
        // same result as after a delete.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolBarPost)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // The title stays empty. The small header layout inside the toolbar shows the owner's
        // name, tag and time instead, and the listener below fades it in.
        supportActionBar?.title = ""

        // verticalOffset is 0 when the app bar is fully expanded and reaches minus
        // totalScrollRange when it is collapsed, so sum is the number of pixels left before full
        // collapse. Within the last 120 pixels the alpha rises linearly. For example, a sum of 120
        // or more gives 0, a sum of 30 gives 1 - 30/120 = 0.75, and a sum of 0 gives 1.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener {
            appbar, verticalOffset ->
            val sum = verticalOffset + appbar.totalScrollRange
            if (sum < 120) {
                binding.toolbar.layoutSmallHeader.alpha = 1 - (sum.div((120*1f)))
            } else {
                binding.toolbar.layoutSmallHeader.alpha = 0f
            }
        })
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(FanboardPostViewModel::class.java)
    }

    private fun setupRecyclerView() {
        binding.rvComment.apply {
            layoutManager = liveLayoutManager
            // The adapter receives the view model before it is attached to the list.
            recyclerViewAdapter.viewModel = viewModel
            recyclerViewAdapter.onItemClick = (object : FanboardPostRecyclerViewAdapter.OnItemClickAction{
                override fun moreBtnClick(holder: CommentItemViewHolder, item: CommentRecyclerItem) {
                    // Opens the copy action for the comment, plus delete when allowed.
                    showMoreCommentActionsPopup(item);
                }

                override fun commentItemClick(item: CommentRecyclerItem) {
                    // Opens the comment screen for the tapped comment's id and the post id.
                    // Because it goes through resultLauncher, a RESULT_OK return reloads the whole
                    // post.
                    resultLauncher.launch(item.id?.run { Actions.openFanboardCommentIntent(this@PostActivity, viewModel.postId, this) })
                }

            })
            adapter = recyclerViewAdapter

            // load more comments when the list is close to its end
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstVisibleItemPosition = liveLayoutManager.findFirstVisibleItemPosition()
                    if (liveLayoutManager.childCount + firstVisibleItemPosition >= liveLayoutManager.itemCount - 3) {
                        this@apply.context.getString(R.string.comment).also {
                            // Paging from here passes false, while reloadData passes true. The
                            // comment string resource is passed along in both cases.
                            viewModel.getComment(false, "${it}")
                        }
                    }
                }
            })
        }

        // Pull to refresh reloads everything. The spinner stops when the next post value reaches
        // the observer in setupObserve.
        binding.swipePost.setOnRefreshListener {
            reloadData()
        }
    }

    private fun setupObserve() {
        // Every post emission rebinds the header, stops the refresh spinner and scrolls the
        // comment list back to the top. This includes the emissions posted by the like and dislike
        // buttons.
        viewModel.postItem.observe(this) {
            setupPost(it)
            binding.swipePost.isRefreshing = false
            binding.rvComment.scrollToPosition(0)
        }

        viewModel.fanboardCommentList.observe(this) {
            // A null list leaves the adapter unchanged. Otherwise the adapter gets a mutable copy
            // and its items are replaced.
            if(it != null)
                recyclerViewAdapter.setRecyclerItem(it.toMutableList())
        }

        // Lets the view model request a full reload; false values are ignored.
        viewModel.reloadNeeded.observe(this) {
            if (it) {
                reloadData()
            }
        }

        // After a confirmed delete the screen closes with RESULT_OK so the caller can refresh.
        viewModel.postDeleted.observe(this) {
            if (it) {
                CustomToastBuilder.makeCustomToast(this, getString(R.string.deleted_post_toast))
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        viewModel.commentDeleted.observe(this) {
            // Any value emitted here shows the deleted comment toast.
            CustomToastBuilder.makeCustomToast(this, getString(R.string.deleted_comment_toast))
        }

        // Switches the send button between an enabled style and a disabled one. The text size is
        // set again after each text appearance, because a text appearance can replace it.
        viewModel.isCanComment.observe(this) {
            if (it) {
                TextViewCompat.setTextAppearance(binding.bottomMessageBox.btnSend, R.style.TextViewStyled_Kanit_Medium)
                binding.bottomMessageBox.btnSend.setTextColor(ContextCompat.getColor(this, R.color.accent_enable_btn))
                binding.bottomMessageBox.btnSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            } else {
                TextViewCompat.setTextAppearance(binding.bottomMessageBox.btnSend, R.style.TextViewStyled_Knit_Light)
                binding.bottomMessageBox.btnSend.setTextColor(ContextCompat.getColor(this, R.color.accent_disable_btn))
                binding.bottomMessageBox.btnSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }

        // Observers are registered first so the values produced by this initial load reach them.
        reloadData()
    }

    private fun reloadData() {
        // Requests the post, the comments with the reload flag set to true, and the current user's
        // info. The results arrive through the observers in setupObserve.
        viewModel.getPostById()
        getString(R.string.comment).also {
            viewModel.getComment(true, "${it}")
        }
        viewModel.getMyUserInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun setupPost(postItem: FanboardPostItem) {
        // An unpublished post is shown only when viewModel.isOwner is true; anyone else is sent
        // back with RESULT_OK. isOwner is read again each time the post is bound.
        if (!postItem.isPublished && !viewModel.isOwner) {
            setResult(Activity.RESULT_OK)
            finish()
            return
        }

        // In this detail layout the first decor line is hidden and the second one shown.
        binding.fanboardPostItem.decorLine1.visibility = View.GONE
        binding.fanboardPostItem.decorLine2.visibility = View.VISIBLE

        if (postItem.id == null) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // The owner's avatar and badge are set both in the post header and in the collapsed
        // toolbar header.
        binding.fanboardPostItem.ivAvatar.setImage(this, postItem.boardOwner?.profileImageUrl, postItem.boardOwner?.agency?.badgeUrl)

        binding.toolbar.ivBarAvatar.setImage(this, postItem.boardOwner?.profileImageUrl, postItem.boardOwner?.agency?.badgeUrl)
        val displayName = postItem.boardOwner?.displayName
        // The tag is wrapped as "(@tag)", and a null tag gives "(@)".
        val tagName = "(@" + (postItem.boardOwner?.tagName ?: "") + ")"

        // Elapsed time is measured from createdAt to now and shown as the duration, a space and
        // the text of its suffix resource, so a duration of 5 appears as 5 followed by that
        // suffix. When dateDuration returns null, the fixed suffix_less_than_min string is shown
        // instead.
        var timeStr = StrFormatter.dateDuration(postItem.createdAt, Calendar.getInstance().time)?.let {
            "${it.duration} ${getString(it.suffixResID)}"
        }?:
        getString(R.string.suffix_less_than_min)

        binding.fanboardPostItem.tvDisplayname.text = displayName
        binding.toolbar.tvBarDisplayname.text = displayName
        binding.fanboardPostItem.tvTagname.text = tagName
        binding.toolbar.tvBarTagname.text = tagName
        binding.fanboardPostItem.tvPostTo.text = timeStr
        binding.toolbar.tvBarTime.text = timeStr
        binding.fanboardPostItem.tvComment.text = postItem.content ?: ""
        // Like, dislike and reply counts are formatted through StrFormatter.prettyCount.
        binding.fanboardPostItem.tvLike.text = StrFormatter.prettyCount(postItem.totalLikes)
        binding.fanboardPostItem.tvDislike.text = StrFormatter.prettyCount(postItem.totalDislikes)
        binding.fanboardPostItem.tvReply.text = StrFormatter.prettyCount(postItem.totalComment)

        // Only the first image is shown inline. Tapping it opens the preview with all the images
        // in their list order.
        if (postItem.images.isNotEmpty()) {
            binding.fanboardPostItem.ivCommentPic.visibility = View.VISIBLE
            ImageLoader.setImage(this, postItem.images.first(), binding.fanboardPostItem.ivCommentPic)

            binding.fanboardPostItem.ivCommentPic.setOnClickListener {
                startActivity(Actions.openFanboardImagePreview(this, postItem.images.toTypedArray()))
            }
        } else {
            binding.fanboardPostItem.ivCommentPic.visibility = View.GONE
        }

        // The sentiment string picks the icons and text styles. "like" and "dislike" each
        // highlight their own side, and any other value, including "neutral" and null, shows both
        // sides as inactive.
        when (postItem.sentiment) {
            "like" -> {
                binding.fanboardPostItem.ivLike.setImageResource(R.drawable.ic_like_active)
                binding.fanboardPostItem.ivDislike.setImageResource(R.drawable.ic_dislike)
                TextViewCompat.setTextAppearance(binding.fanboardPostItem.tvLike, R.style.TextViewStyled_Post_Like_Active)
                TextViewCompat.setTextAppearance(binding.fanboardPostItem.tvDislike, R.style.TextViewStyled_Knit_Light)
            }
            "dislike" -> {
                binding.fanboardPostItem.ivLike.setImageResource(R.drawable.ic_like)
                binding.fanboardPostItem.ivDislike.setImageResource(R.drawable.ic_dislike_active)
                TextViewCompat.setTextAppearance(binding.fanboardPostItem.tvLike, R.style.TextViewStyled_Knit_Light)
                TextViewCompat.setTextAppearance(binding.fanboardPostItem.tvDislike, R.style.TextViewStyled_Post_Like_Active)
            }
            else -> {
                binding.fanboardPostItem.ivLike.setImageResource(R.drawable.ic_like)
                binding.fanboardPostItem.ivDislike.setImageResource(R.drawable.ic_dislike)
                TextViewCompat.setTextAppearance(binding.fanboardPostItem.tvLike, R.style.TextViewStyled_Knit_Light)
                TextViewCompat.setTextAppearance(binding.fanboardPostItem.tvDislike, R.style.TextViewStyled_Knit_Light)
            }
        }

        // The counts are updated locally before givePostSentiment is called. From "like" the
        // sentiment goes to "neutral" and one like is removed. From any other value it becomes
        // "like" and one like is added, and a previous "dislike" also loses one dislike. For
        // example, likes 5, dislikes 3 and sentiment "dislike" become likes 6, dislikes 2 and
        // sentiment "like".
        binding.fanboardPostItem.btnLike.setOnClickListener {
            postItem.id?.let {
                val sentiment = if (postItem.sentiment == "like") {
                    "neutral"
                } else {
                    "like"
                }

                if (postItem.sentiment != "like") {
                    postItem.totalLikes += 1
                } else {
                    postItem.totalLikes -= 1
                }

                if (postItem.sentiment == "dislike") {
                    postItem.totalDislikes -= 1
                }

                postItem.sentiment = sentiment

                // The same object is posted back to postItem, which reruns setupPost and rebinds
                // both buttons with fresh listeners.
                viewModel.postItem.postValue(postItem)

                viewModel.givePostSentiment(it, sentiment)
            }
        }
        // Mirrors the like logic. "dislike" toggles to "neutral" and drops one dislike. Any other
        // value becomes "dislike" and adds one, and a previous "like" also loses one like. For
        // example, likes 6, dislikes 2 and sentiment "like" become likes 5, dislikes 3 and
        // sentiment "dislike".
        binding.fanboardPostItem.btnDislike.setOnClickListener {
            postItem.id?.let {
                val sentiment = if (postItem.sentiment == "dislike") {
                    "neutral"
                } else {
                    "dislike"
                }

                if (postItem.sentiment != "dislike") {
                    postItem.totalDislikes += 1
                } else {
                    postItem.totalDislikes -= 1
                }

                if (postItem.sentiment == "like") {
                    postItem.totalLikes -= 1
                }

                postItem.sentiment = sentiment

                viewModel.postItem.postValue(postItem)

                viewModel.givePostSentiment(it, sentiment)
            }
        }

        // The hidden badge is shown only while the post is unpublished, and only an owner gets
        // this far with such a post.
        binding.fanboardPostItem.tvBadgeHide.visibility = if (!postItem.isPublished) View.VISIBLE else View.GONE
    }

    private fun setupCommentBox() {

        //onEditorActionListener
        binding.bottomMessageBox.edtMessage.setOnEditorActionListener { _, actionId, _ ->
            when (actionId){
                EditorInfo.IME_ACTION_DONE -> {
                    binding.bottomMessageBox.btnSend.callOnClick()
                    true
                }
                else -> false
            }
        }

        // A logged-in user sees the send button only while the field has focus. Without a login,
        // focusing the field drops the focus and opens the login screen instead.
        binding.bottomMessageBox.edtMessage.setOnFocusChangeListener { _, hasFocus ->
            if (AuthService.isLogin()) {
                if (hasFocus) {
                    binding.bottomMessageBox.btnSend.visibility = View.VISIBLE
                } else {
                    binding.bottomMessageBox.btnSend.visibility = View.GONE
                }
            } else {
                if (hasFocus) {
                    binding.bottomMessageBox.edtMessage.clearFocus()
                    startActivity(Actions.openLoginServiceIntent(this))
                }
            }

        }

        //onTextChangeListener
        binding.bottomMessageBox.edtMessage.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the full text to validateComment. Clearing the field after a
                // send also passes through here, with an empty string.
                viewModel.validateComment(s.toString())
            }
        })

        //onClickListener
        binding.bottomMessageBox.btnSend.setOnClickListener {
            if (AuthService.isLogin()) {
                viewModel.postCommentToPost(binding.bottomMessageBox.edtMessage.text.toString())
            } else {
                binding.bottomMessageBox.edtMessage.clearFocus()
                startActivity(Actions.openLoginServiceIntent(this))
            }
            binding.bottomMessageBox.edtMessage.setText("")
            SoftKeyboardUtils.hideSoftKeyboard(this)
        }
    }

    private fun showPostMoreActionsPopup() {
        // Popup items appear in the order they are added: share, the optional Instagram and
        // Facebook story shares, copy, then the owner's hide or unhide, edit and delete.
        val itemList = arrayListOf<ItemPopupMenu>()

        // Read once when the popup opens and shared by all the share items.
        val campaignName = viewModel.getSharingCampaignName()

        ItemPopupMenu(
            menuTitle = getString(R.string.share_post),
            onClickListener = View.OnClickListener {
                // Short link creation reports back through a callback, and the post content is
                // wrapped in double quotes. The chooser opens only when that callback reports no
                // error; otherwise nothing is shown.
                val params = createShareParams()
                ShareUtils.generateShortUrl(
                    this,
                    "\"${viewModel.postItem.value?.content.orEmpty()}\"",
                    viewModel.postItem.value?.boardOwner?.displayName.orEmpty(),
                    viewModel.postItem.value?.boardOwner?.profileImageUrl,
                    getFanboardPostLink(),
                    listOf("fanboard", "link"),
                    campaignName,
                    params) { shareUrl, error ->
                    if (error == null) {
                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
                        shareIntent.type = "text/plain"
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.title_share_podcast)))
                    }
                }
            }
        ).also {
            itemList.add(it)
        }

        // Each story share entry is added only when the matching app is installed.
        if (ShareUtils.isInstagramPackageInstalled(this)) {
            ItemPopupMenu(
                menuTitle = getString(R.string.share_to_instagram_stories),
                onClickListener = View.OnClickListener {
                    // Sharing goes ahead only when requestPermissionsForSticker returns true; the
                    // request code passed is 0.
                    if (ShareUtils.requestPermissionsForSticker(this, 0)) {
                        ShareUtils.shareToInstagramStories(
                            this,
                            "\"${viewModel.postItem.value?.content.orEmpty()}\"",
                            viewModel.postItem.value?.boardOwner?.displayName.orEmpty(),
                            viewModel.postItem.value?.boardOwner?.profileImageUrl,
                            getFanboardPostLink(),
                            listOf("fanboard"),
                            campaignName,
                            createShareParams())
                    }
                }
            ).also {
                itemList.add(it)
            }
        }

        if (ShareUtils.isFacebookPackageInstalled(this)) {
            ItemPopupMenu(
                menuTitle = getString(R.string.share_to_facebook_stories),
                onClickListener = View.OnClickListener {
                    if (ShareUtils.requestPermissionsForSticker(this, 0)) {
                        ShareUtils.shareToFacebookStories(
                            this,
                            "\"${viewModel.postItem.value?.content.orEmpty()}\"",
                            viewModel.postItem.value?.boardOwner?.displayName.orEmpty(),
                            viewModel.postItem.value?.boardOwner?.profileImageUrl,
                            getFanboardPostLink(),
                            listOf("fanboard"),
                            campaignName,
                            createShareParams())
                    }
                }
            ).also {
                itemList.add(it)
            }
        }

        ItemPopupMenu(
                menuTitle = getString(R.string.copy_comment),
                onClickListener =  View.OnClickListener {
                    // Copies the post text only when both the post and its content are present.
                    viewModel.postItem.value?.let { post ->
                        post.content?.let {
                            ClipboardUtils.copyToClipboard(this, it)
                        }
                    }
                }
        ).also {
            itemList.add(it)
        }


        // Owner actions use the post value current when the popup opened. The hide and unhide
        // items also flip isPublished on that same object.
        if (viewModel.isOwner) {
            viewModel.postItem.value?.let { post->
                if (post.isPublished == true) {
                    ItemPopupMenu(
                        menuTitle = getString(R.string.hide_post),
                        onClickListener =  View.OnClickListener {
                            // Hiding needs no confirmation. hidePost is called, and the local flag
                            // is set to false and the toast shown straight away, without waiting
                            // for a result.
                            post.id?.let { viewModel.hidePost(it) }
                            post.isPublished = false
                            CustomToastBuilder.makeCustomToast(this, getString(R.string.hidden_post_toast))
                        }
                    ).also {
                        itemList.add(it)
                    }
                } else {
                    ItemPopupMenu(
                        menuTitle = getString(R.string.unhide_post),
                        onClickListener =  View.OnClickListener {
                            // Unhiding needs confirmation. Only the positive button calls
                            // publishedPost, sets the flag and shows the toast.
                            AlertPopupDialogFragment.Builder(this)
                                .setMessage(getString(R.string.unhide_post_dialog_title))
                                .setPositiveButton(R.string.confirm) { _, _ ->
                                    post.id?.let { viewModel.publishedPost(it) }
                                    post.isPublished = true
                                    CustomToastBuilder.makeCustomToast(this, getString(R.string.unhidden_post_toast))
                                }
                                .setNegativeButton(R.string.cancel) { _, _ -> }
                                .show()
                        }
                    ).also {
                        itemList.add(it)
                    }
                }

                ItemPopupMenu(
                        menuTitle = getString(R.string.edit_post),
                        onClickListener =  View.OnClickListener {
                            // Edit goes through resultLauncher, so a RESULT_OK return reloads the
                            // post. A null id is sent as -1.
                            resultLauncher.launch(Actions.openEditFanboardPostIntent(this, post.id ?: -1))
                        }
                ).also {
                        itemList.add(it)
                }

                ItemPopupMenu(
                        menuTitle = getString(R.string.delete_post),
                        onClickListener =  View.OnClickListener {
                            // Delete needs confirmation, and the red color marks this item. The
                            // screen does not close here; it closes later through the postDeleted
                            // observer.
                            AlertPopupDialogFragment.Builder(this)
                                .setMessage(getString(R.string.delete_post_dialog_title))
                                .setPositiveButton(R.string.confirm) { _, _ ->
                                        post.id?.let {
                                            viewModel.deletePost(it)
                                        }
                                    }
                                .setNegativeButton(R.string.cancel) { _, _ -> }
                                .show()
                        },
                        ContextCompat.getColor(this, R.color.accent_font_red)
                ).also {
                    itemList.add(it)
                }
            }
        }

        // The tag names the dialog in the fragment manager.
        PopupMenuDialogFragment(itemList)
                .show(supportFragmentManager, "PostMorePopupMenuDialogFragment")
    }

    /**
     * Fills the share link pattern resource with the owner's tag name and the post id, then puts
     * the fixed host in front.
     */
    private fun getFanboardPostLink() =
        "https://app.example" + String.format(
            getString(R.string.share_user_fanboard_link),
            viewModel.postItem.value?.boardOwner?.tagName,
            viewModel.postItem.value?.id
        )

    /**
     * LinkedHashMap keeps insertion order, userboard_id then uid. Each key is added only when its
     * value is non-null, so the map is empty when no post is loaded.
     */
    private fun createShareParams(): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        viewModel.postItem.value?.id?.let { id ->
            params["userboard_id"] = id.toString()
        }
        viewModel.postItem.value?.boardOwner?.uid?.let { uid ->
            params["uid"] = uid
        }
        return params
    }

    private fun showMoreCommentActionsPopup(item: CommentRecyclerItem) {
        val itemList = arrayListOf<ItemPopupMenu>()

        val copy = ItemPopupMenu(
                menuTitle = getString(R.string.copy_comment),
                onClickListener =  View.OnClickListener {
                    item.content?.let {
                        ClipboardUtils.copyToClipboard(this, it)
                    }
                }
        )
        itemList.add(copy)

        // Everyone gets copy. Delete is added when the comment's uid matches AuthService.myUID or
        // when viewModel.isOwner is true.
        if (item.user?.uid == AuthService.myUID || viewModel.isOwner) {
            val remove = ItemPopupMenu(
                    menuTitle = getString(R.string.delete_comment),
                    onClickListener =  View.OnClickListener {
                        AlertPopupDialogFragment.Builder(this)
                            .setMessage(getString(R.string.delete_comment_dialog_title))
                            .setPositiveButton(R.string.confirm) { _, _ ->
                                item.id?.let {
                                    // Only the comment id is sent. The toast comes afterwards from
                                    // the commentDeleted observer.
                                    viewModel.deleteComment(it)
                                }
                            }
                            .setNegativeButton(R.string.cancel) { _, _ -> }
                            .show()
                    },
                    ContextCompat.getColor(this, R.color.accent_font_red)
            )
            itemList.add(remove)
        }

        PopupMenuDialogFragment(itemList)
                .show(supportFragmentManager, "CommentMorePopupMenuDialogFragment")
    }

}
