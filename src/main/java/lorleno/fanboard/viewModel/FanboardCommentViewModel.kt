/*
 * Backs a screen that shows one fanboard comment, its parent post and its paged replies. It calls
 * the fanboard and user API services and publishes the results through LiveData and
 * SingleLiveEvent fields. Callers set postId and commentId before calling getPostById,
 * getCommentById or getReply, because each request reads those fields. Reply paging keeps its
 * state in offsetId, canLoadMoreReply and isLoadingReply, which getReply's callbacks update.
 * Posting a reply first inserts a placeholder into the reply list, then signals reloadNeeded
 * whether the request succeeds or fails.
 */
package lorleno.fanboard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import lorleno.api_service.model.FanboardCommentItem
import lorleno.api_service.model.FanboardItem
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

class FanboardCommentViewModel(
    var userService: IUserApiService = UserApiService(),
    var authService: AuthService = AuthService,
    var fanboardService: IFanboardApiService = FanboardApiService()
) : ViewModel() {
    val postItem by lazy { MutableLiveData<FanboardPostItem>() }
    val commentItem by lazy { MutableLiveData<FanboardCommentItem>() }
    val fanboardReplyList by lazy { MutableLiveData<MutableList<BaseRecyclerViewItem>>() }
    val reloadNeeded by lazy { SingleLiveEvent<Boolean>() }
    val commentDeleted by lazy { SingleLiveEvent<Boolean>() }
    val replyDeleted by lazy { SingleLiveEvent<Boolean>() }

    /**
     * Compares the loaded comment's author uid with the signed-in uid. Before any comment has
     * loaded, the left side is null, so the result is true only if getMyUID also returns null.
     */
    fun isOwner(): Boolean {
        return commentItem.value?.user?.uid == authService.getMyUID()
    }

    var isLoadingReply = false
    var myUserInfo: UserInfo? = null

    /**
     * Cleared by getReply when a page returns fewer than ITEM_PER_PAGE items, and set again only
     * by a refresh call.
     */
    var canLoadMoreReply = true
    var postId = -1
    var commentId = -1
    /**
     * Id of the last reply received. Null means the next getReply fetches the first page and
     * rebuilds the list from a header item.
     */
    var offsetId: Int? = null
    /**
     * Starts false and changes only through validateReply.
     */
    val isCanReply by lazy { MutableLiveData<Boolean>(false) }

    fun getPostById() {
        // Non-positive ids, including the default -1, skip the request entirely.
        if (postId <= 0) return
        fanboardService.getUserFanboardById(postId, object : PillowCallback<FanboardItem>() {
            override fun onResponse(response: PillowResponse<FanboardItem>) {
                // Missing counts default to 0, while the other fields stay null when data is
                // absent.
                val parsedResult = FanboardPostItem(
                    boardOwner = response.data?.boardOwner,
                    content = response.data?.content,
                    createdAt = response.data?.createdAt,
                    id = response.data?.id,
                    totalComment = response.data?.totalComment ?: 0,
                    totalDislikes = response.data?.totalDislikes ?: 0,
                    totalLikes = response.data?.totalLikes ?: 0,
                    postType = response.data?.type
                )
                postItem.postValue(parsedResult)
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    fun getCommentById() {
        // Requires a signed-in uid; without one, no request is made.
        val uid = authService.getMyUID() ?: return
        fanboardService.getFanboardCommentById(
            uid,
            commentId,
            object : PillowCallback<FanboardCommentItem>() {
                override fun onResponse(response: PillowResponse<FanboardCommentItem>) {
                    commentItem.postValue(response.data)
                }

                override fun onFailure(e: PillowException) {

                }
            }
        )
    }

    fun giveCommentSentiment(commentId: Int, sentiment: String) {
        fanboardService.giveFanboardCommentSentiment(
            commentId,
            sentiment,
            object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {
                }

                override fun onFailure(e: PillowException) {

                }
            }
        )
    }

    fun deleteComment(commentId: Int) {
        fanboardService.deleteFanboardComment(
            commentId,
            object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {
                    commentDeleted.postValue(true)
                }

                override fun onFailure(e: PillowException) {
                }
            }
        )
    }

    fun deleteReply(commentId: Int) {
        fanboardService.deleteFanboardComment(
            commentId,
            object : PillowCallback<Boolean>() {
                override fun onResponse(response: PillowResponse<Boolean>) {
                    // Both events fire, so observers can refresh the list and react to the
                    // deletion separately.
                    reloadNeeded.postValue(true)
                    replyDeleted.postValue(true)
                }

                override fun onFailure(e: PillowException) {
                }
            }
        )
    }

    fun getReply(refreshList: Boolean = false) {
        // A refresh re-enables paging before the guard below, so it still runs after the last page
        // was reached.
        if (refreshList) canLoadMoreReply = true
        if (!canLoadMoreReply || isLoadingReply) return
        val uid = authService.getMyUID() ?: return
        // Set before the request so that a second call made while it is pending returns early;
        // both callbacks clear it.
        isLoadingReply = true
        // The offset is reset only after the guard passes, so a blocked refresh leaves the current
        // paging position untouched.
        if (refreshList) offsetId = null
        fanboardService.getFanboardSubComment(
            uid,
            commentId,
            ITEM_PER_PAGE,
            offsetId,
            object : PillowCallback<List<FanboardCommentItem>>() {
                override fun onResponse(response: PillowResponse<List<FanboardCommentItem>>) {
                    val itemList: MutableList<BaseRecyclerViewItem> = mutableListOf()
                    // On the first page, offsetId is still null, so the list starts with a header
                    // item built from the comment's totalReply and a fixed label. On later pages,
                    // the previous items are copied and the new ones are appended.
                    if (offsetId != null) {
                        fanboardReplyList.value?.let { itemList.addAll(it) }
                    } else {
                        itemList.add(CommentCountItem("${commentItem.value?.totalReply ?: ""} ตอบกลับ"))
                    }
                    response.data.forEach {
                        itemList.add(
                            CommentRecyclerItem(
                                content = it?.content,
                                createdAt = it?.createdAt,
                                id = it?.id,
                                totalDislikes = it?.totalDislikes,
                                totalLikes = it?.totalLikes,
                                refPostId = it?.refPostId,
                                totalReply = it?.totalReply,
                                user = it?.user,
                                sentiment = it?.sentiment
                            )
                        )
                        // After the loop, offsetId holds the id of the page's last item; for
                        // example, if that id is 38, the next request passes 38.
                        offsetId = it?.id
                    }
                    fanboardReplyList.postValue(itemList)
                    // With 20 per page, a page of 20 items keeps paging open, while a page of 7
                    // items ends it.
                    if (response.data.size < ITEM_PER_PAGE) {
                        canLoadMoreReply = false
                    }
                    isLoadingReply = false
                }

                override fun onFailure(e: PillowException) {
                    isLoadingReply = false
                }
            }
        )
    }

    fun postReplyToComment(content: String) {
        // Line breaks become spaces before validation.
        val parseContent = cleanContent(content)
        if (!ContentValidation.validateComment(parseContent)) return
        // Without a loaded comment's refPostId, nothing is posted and no placeholder is added.
        val refPostId = commentItem.value?.refPostId ?: return
        addInProgressReply(parseContent)
        // Success and failure both post reloadNeeded, so in either case the list is reloaded over
        // the placeholder.
        fanboardService.createFanBoardReply(
            "general",
            refPostId,
            commentId,
            parseContent,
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

    // Shows the pending reply right below the reply count header
    private fun addInProgressReply(content: String) {
        // Index 1 puts the placeholder after the header at index 0. The existing list is changed
        // in place and posted again; if no list has loaded yet, an empty list is posted instead.
        fanboardReplyList.postValue(
            fanboardReplyList.value?.apply {
                add(
                    1, CommentRecyclerItem(
                        content = content,
                        id = -1,
                        user = myUserInfo
                    )
                )
            } ?: mutableListOf()
        )
    }

    fun getMyUserInfo() {
        userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
            override fun onResponse(response: PillowResponse<List<UserInfo>>) {
                // Keeps only the first profile returned, which becomes the author shown on the
                // placeholder reply.
                myUserInfo = response.data.firstOrNull()
            }

            override fun onFailure(e: PillowException) {

            }
        })
    }

    companion object {
        /**
         * Page size sent to getFanboardSubComment and compared against each page's size to detect
         * the last page.
         */
        const val ITEM_PER_PAGE = 20
    }

    private fun cleanContent(content: String): String {
        // Each character is replaced on its own, so "\r\n" becomes two spaces.
        return content.replace("\r", " ").replace("\n", " ")
    }

    fun validateReply(content: String) {
        // Unlike postReplyToComment, this checks the raw text without passing it through
        // cleanContent.
        val parseContent = content
        isCanReply.postValue(ContentValidation.validateComment(parseContent))
    }
}
