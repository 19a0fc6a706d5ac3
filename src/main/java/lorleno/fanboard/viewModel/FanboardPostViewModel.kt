/*
 * Backs a screen that shows one fanboard post and its comments. It loads the post, the current
 * user's sentiments on posts and comments, and pages of comments, and it sends post and comment
 * actions to the server. Every request goes through fanboardService or userService with a
 * PillowCallback, and results reach the view only through the LiveData fields, which are updated
 * from those callbacks. postId must be set before getPostById, getComment or postCommentToPost,
 * because those methods read the field instead of taking an argument. Comment paging keeps
 * offsetId, canLoadMoreComment and isLoadingComment between calls, and actions that change data
 * post reloadNeeded so the observer can fetch again.
 */
package lorleno.fanboard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lorleno.api_service.model.FanboardCommentItem
import lorleno.api_service.model.FanboardItem
import lorleno.api_service.model.FanboardSentiment
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.fanboard.FanboardApiService
import lorleno.api_service.service.fanboard.IFanboardApiService
import lorleno.api_service.service.user.IUserApiService
import lorleno.api_service.service.user.UserApiService
import lorleno.auth.AuthService
import lorleno.fanboard.model.CommentCountItem
import lorleno.fanboard.model.CommentRecyclerItem
import lorleno.fanboard.model.FanboardPostItem
import lorleno.fanboard.utils.ContentValidation
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.utils.SingleLiveEvent

/**
 * The defaults supply the real services. Other implementations can be passed in, and because the
 * properties are vars they can also be swapped later.
 */
class FanboardPostViewModel(
    var userService: IUserApiService = UserApiService(),
    var authService: AuthService = AuthService,
    var fanboardService: IFanboardApiService = FanboardApiService(),
): ViewModel() {

    companion object {
        /**
         * Sent as the page limit and also used to detect the last page: a page with fewer than 20
         * comments stops further loading.
         */
        const val ITEM_PER_PAGE = 20
    }

    val postItem: MutableLiveData<FanboardPostItem> by lazy { MutableLiveData() }
    val postSentimentList: MutableLiveData<List<FanboardSentiment>> by lazy { MutableLiveData() }
    val fanboardCommentList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData() }
    /**
     * Posted true after a comment is created, whether it succeeds or fails, after a publish or
     * hide succeeds, and after a comment is deleted.
     */
    val reloadNeeded: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val commentDeleted: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val postDeleted: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    /**
     * Starts false, so commenting stays disabled until validateComment posts a result.
     */
    val isCanComment: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**
     * Blocks overlapping getComment calls. It is set before the request and cleared in both
     * callbacks.
     */
    var isLoadingComment = false
    var commentSentimentList = listOf<FanboardSentiment>()
    var myUserInfo: UserInfo? = null
    /**
     * Holds the id of the last comment loaded and is sent as the paging offset. Null means the
     * next load is the first page.
     */
    var offsetId: Int? = null
    var canLoadMoreComment = true
    var postId = -1

    /**
     * Recomputed on every read from whatever postItem holds at that moment.
     */
    val isOwner: Boolean get() {
        return postItem.value?.boardOwner?.uid == authService.myUID
    }

    fun getPostById() {
        // The sentiment request runs alongside the post request and is not awaited. onResponse
        // uses whatever postSentimentList holds when it runs.
        getPostSentiment()
        fanboardService.getUserFanboardById(postId,
            object : PillowCallback<FanboardItem>() {
                override fun onResponse(response: PillowResponse<FanboardItem>) {
                    val itemId = response.data?.id
                    // An entry whose itemId equals the post id supplies its type. With no entry,
                    // or no list yet, the type is "neutral".
                    val typeSentiment = postSentimentList.value?.find { it?.itemId == itemId }
                        ?.type ?: "neutral"
                    // A missing count becomes 0, a missing isPublished becomes false, and missing
                    // images become an empty list.
                    val item = FanboardPostItem(
                        response.data?.boardOwner,
                        response.data?.content,
                        response.data?.createdAt,
                        response.data?.id,
                        response.data?.totalComment ?: 0,
                        response.data?.totalDislikes ?: 0,
                        response.data?.totalLikes ?: 0,
                        response.data?.type,
                        typeSentiment,
                        response.data?.isPublished ?: false,
                        response.data?.data?.images ?: listOf()
                    )
                    // postValue can be called from any thread, so the callback does not need to
                    // run on the main thread.
                    postItem.postValue(item)
                }

                override fun onFailure(e: PillowException) {
                }

            })
    }

    private fun getPostSentiment() {
        val myUID = authService.myUID
        // With no logged-in user, no request is made and postSentimentList keeps its earlier
        // value.
        if (myUID != null) {
            fanboardService.getUserBoardSentiment(myUID,
                object : PillowCallback<List<FanboardSentiment>>() {
                    override fun onResponse(response: PillowResponse<List<FanboardSentiment>>) {
                        postSentimentList.postValue(response.data)
                    }

                    override fun onFailure(e: PillowException) {
                    }

                })
        }
    }

    fun givePostSentiment(postId: Int, sentiment: String) {
        // Changes the cached entry in place before the request, without posting, so observers are
        // not notified. If no entry matches postId, nothing changes locally.
        postSentimentList.value?.find { it?.itemId == postId }?.type = sentiment
        fanboardService.giveFanboardPostSentiment(postId,
            sentiment,
            object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {

                }

                override fun onFailure(e: PillowException) {
                }

            })
    }

    /**
     * stringComment is the label added after the comment count in the header row.
     */
    fun getComment(refreshList: Boolean = false, stringComment: String) {
        if (refreshList) {
            // Comment sentiments are refetched without waiting, and paging is enabled again so a
            // refresh can follow the last page.
            getCommentSentiment()
            canLoadMoreComment = true
        }
        if (canLoadMoreComment && !isLoadingComment) {
            isLoadingComment = true
            if (refreshList) {
                // The offset is reset only after the guard passes, so a refresh blocked by a load
                // in progress leaves paging unchanged.
                offsetId = null
            }

            fanboardService.getFanboardComment(boardId = postId,
                limit = ITEM_PER_PAGE,
                offset = offsetId,
                object : PillowCallback<List<FanboardCommentItem>>() {
                    override fun onResponse(response: PillowResponse<List<FanboardCommentItem>>) {
                        val list = mutableListOf<BaseRecyclerViewItem>()
                        //add comment count text view
                        if (offsetId != null) {
                            // A non-null offsetId means this is a later page, so the rows already
                            // shown are kept and the new ones are appended.
                            fanboardCommentList.value?.let { list.addAll(it) }
                        } else {
                            // For example, totalComment 12 and label "comments" give "12
                            // comments". Before the post loads, the row reads " comments".
                            list.add(CommentCountItem("${postItem.value?.totalComment ?: ""} $stringComment"))
                        }
                        //add comment
                        response.data.forEach { commentItem ->
                            val typeSentiment =
                                commentSentimentList.find { it?.itemId == commentItem?.id }?.type
                                    ?: "neutral"
                            list.add(
                                CommentRecyclerItem(
                                    commentItem?.content,
                                    commentItem?.createdAt,
                                    commentItem?.id,
                                    commentItem?.totalDislikes,
                                    commentItem?.totalLikes,
                                    commentItem?.refPostId,
                                    commentItem?.user,
                                    null,
                                    commentItem?.totalReply,
                                    typeSentiment
                                )
                            )

                            // After the loop this holds the id of the last comment in the page. An
                            // empty page leaves it unchanged.
                            offsetId = commentItem?.id
                        }
                        //check is can load more
                        if (response.data.size < ITEM_PER_PAGE) {
                            // For example, 20 results leave paging on, while 7 results turn it
                            // off.
                            canLoadMoreComment = false
                        }
                        fanboardCommentList.postValue(list)
                        isLoadingComment = false
                    }

                    override fun onFailure(e: PillowException) {
                        // Clears the flag so a later call can retry. The list and the offset are
                        // left as they were.
                        isLoadingComment = false
                    }

                })
        }

    }

    private fun getCommentSentiment() {
        val myUID = authService.myUID
        if (myUID != null) {
            fanboardService.getUserBoardCommentSentiment(myUID,
                object : PillowCallback<List<FanboardSentiment>>() {
                    override fun onResponse(response: PillowResponse<List<FanboardSentiment>>) {
                        // A plain field rather than LiveData. Comments rendered before it arrives
                        // keep "neutral" until they are loaded again.
                        commentSentimentList = response.data
                    }

                    override fun onFailure(e: PillowException) {
                    }

                })
        }
    }

    fun giveCommentSentiment(commentId: Int, sentiment: String) {
        fanboardService.giveFanboardCommentSentiment(commentId,
            sentiment,
            object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {

                }

                override fun onFailure(e: PillowException) {
                }

            })
    }

    fun postCommentToPost(content: String) {
        // Line breaks become spaces before validation. Invalid content is neither sent nor shown.
        val comment = cleanContent(content)
        if (ContentValidation.validateComment(comment)) {
            // Shows a placeholder row at once. reloadNeeded then prompts a reload that replaces
            // it, on success or failure.
            addInProgressComment(comment)
            fanboardService.createFanBoardComment(
                "general",
                postId,
                comment,
                object : PillowCallback<Int>() {
                    override fun onResponse(response: PillowResponse<Int>) {
                        reloadNeeded.postValue(true)
                    }

                    override fun onFailure(e: PillowException) {
                        reloadNeeded.postValue(true)
                    }

                }
            )
        }
    }

    private fun addInProgressComment(content: String) {
        fanboardCommentList.postValue(
            (fanboardCommentList.value as? MutableList)?.apply {
                add(
                    1,
                    CommentRecyclerItem(
                        content = content,
                        refPostId = -1,
                        user = myUserInfo
                    )
                )
            } ?: mutableListOf()
        )
    }

    fun publishedPost(postId: Int) {
        fanboardService.setUserboardStatus(postId,
            "published",
            object : PillowCallback<String>() {
                override fun onResponse(response: PillowResponse<String>) {
                    // The status change shows up only through a reload. Failures change nothing.
                    reloadNeeded.postValue(true)
                }

                override fun onFailure(e: PillowException) {
                }

            })
    }

    fun hidePost(postId: Int) {
        fanboardService.setUserboardStatus(postId,
            "unpublished",
            object : PillowCallback<String>() {
                override fun onResponse(response: PillowResponse<String>) {
                    reloadNeeded.postValue(true)
                }

                override fun onFailure(e: PillowException) {
                }

            })
    }

    fun deletePost(postId: Int) {
        fanboardService.deleteFanboardPost(postId,
            object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {
                    // postDeleted is signalled only on success.
                    postDeleted.postValue(true)
                }

                override fun onFailure(e: PillowException) {
                }

            })
    }

    fun deleteComment(commentId: Int) {
        fanboardService.deleteFanboardComment(commentId,
            object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {
                    // Both events fire, so the observer can reload and also react to the deletion
                    // itself.
                    reloadNeeded.postValue(true)
                    commentDeleted.postValue(true)
                }

                override fun onFailure(e: PillowException) {
                }

            })
    }

    fun getMyUserInfo() {
        userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                // Takes the first profile in the response. An empty response gives null, and
                // placeholder comments are then built with no user.
                myUserInfo = response.data.firstOrNull()
            }

            override fun onFailure(e: PillowException) {
            }

        })
    }

    /**
     * Replace \r and \n in content with spaces
     */
    private fun cleanContent(content: String): String {
        // For example, "a\r\nb" becomes "a  b", with two spaces.
        return content.replace("\r", " ").replace("\n", " ")
    }

    fun validateComment(content: String) {
        // Runs the same check postCommentToPost uses, but on the raw text, before line breaks are
        // replaced.
        isCanComment.postValue(ContentValidation.validateComment(content))
    }

    fun getSharingCampaignName(): String {
        // For example, owner uid 7 and own uid 9 give "user_sharing_profile_7_9". A missing value
        // appears as "null".
        return "user_sharing_profile_${postItem.value?.boardOwner?.uid}_${authService.myUID}"
    }
}
