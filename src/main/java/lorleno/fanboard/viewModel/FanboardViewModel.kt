/*
 * ViewModel for a fanboard screen that loads a user's profile, the signed-in user's post
 * sentiments and pages of posts through callback-based services, and exposes the results as
 * LiveData. getPost drives paging through isLoadingPost, postQueryOffset and canLoadMorePost, and
 * tags each post with its sentiment from postSentimentList if that list has arrived. Whose board
 * is loaded comes from userProfile when set, else the signed-in UID, so getUserInfo normally runs
 * before getPost. Publish and hide copy the current list, change the matching item and post the
 * copy, and giveSentiment edits the cached sentiment before sending it.
 */
package lorleno.fanboard.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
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
import lorleno.fanboard.model.FanboardPostItem
import lorleno.fanboard.model.HeaderItem
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem

/**
 * Service dependencies are public vars with default instances, so they can be replaced after
 * construction.
 */
class FanboardViewModel(
  var userService: IUserApiService = UserApiService(),
  var authService: AuthService = AuthService,
  var fanboardService: IFanboardApiService = FanboardApiService()
) : ViewModel() {

  var isLoadingPost: Boolean = false
  /**
   * Count of posts received so far; sent as the next page's offset and compared by callbacks to
   * spot a refresh.
   */
  var postQueryOffset: Int = 0
  /**
   * Turns false once a page returns fewer than ITEM_PER_PAGE items, e.g. 13 of 20.
   */
  var canLoadMorePost: Boolean = true

  val userProfile: MutableLiveData<UserInfo> by lazy {
    MutableLiveData<UserInfo>()
  }

  /**
   * Holds the header, posts and any empty placeholder in display order, as built by getPost.
   */
  val fanboardList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy {
    MutableLiveData<List<BaseRecyclerViewItem>>()
  }

  val postSentimentList: MutableLiveData<List<FanboardSentiment>> by lazy {
    MutableLiveData<List<FanboardSentiment>>()
  }

  /**
   * A null or blank uid loads the signed-in user's profile. Only the first returned profile is
   * posted, and an empty list or a failure leaves userProfile unchanged.
   */
  fun getUserInfo(uid: String?) {
    val userProfileCallback = object : PillowCallback<List<UserInfo>>() {
      override fun onResponse(response: PillowResponse<List<UserInfo>>) {
        if (response.data.isNotEmpty()) {
          val user = response.data.first()
          userProfile.postValue(user)
        }
      }

      override fun onFailure(e: PillowException) {
      }
    }
    if (uid.isNullOrBlank()) {
      userService.getMyProfile(userProfileCallback)
    } else {
      userService.getUserProfile(uid, userProfileCallback)
    }
  }

  fun giveSentiment(postId: Int, sentiment: String) {
    // Edits the matching cached entry in place without posting, so observers are not notified. A
    // post with no cached entry gets no local change, but the request is still sent and its reply
    // ignored.
    postSentimentList.value?.firstOrNull { it?.itemId == postId }?.apply {
      type = sentiment
    }
    fanboardService.giveFanboardPostSentiment(postId, sentiment, object : PillowCallback<Boolean>() {
      override fun onResponse(response: PillowResponse<Boolean>) {
      }

      override fun onFailure(e: PillowException) {
      }
    })
  }

  /**
   * Does nothing when there is no signed-in UID. Its reply may arrive after the first page, which
   * then shows neutral sentiments.
   */
  private fun getSentiment() {
    authService.getMyUID()?.apply {
      fanboardService.getUserBoardSentiment(this, object : PillowCallback<List<FanboardSentiment>>() {
        override fun onResponse(response: PillowResponse<List<FanboardSentiment>>) {
          postSentimentList.postValue(response.data)
        }

        override fun onFailure(e: PillowException) {
        }
      })
    }
  }

  /**
   * Pagination entry point: a refresh restarts at offset 0 and re-enables loading, and the
   * isLoadingPost flag keeps only one page request running at a time. A refresh is sent even while
   * a page request runs, and the reply of the request it supersedes is dropped.
   */
  fun getPost(refreshList: Boolean = false) {
    if (refreshList) {
      getSentiment()
      postQueryOffset = 0
      canLoadMorePost = true
      isLoadingPost = false
    }
    if (canLoadMorePost && !isLoadingPost) {
      isLoadingPost = true
      (userProfile.value?.uid ?: authService.getMyUID())?.apply {
        // Captured at request time so that a reply from before a refresh can be detected, e.g.
        // requestOffset 40 against a reset offset of 0.
        val requestOffset = postQueryOffset
        val fanboardCallback = object : PillowCallback<List<FanboardItem>>() {
          override fun onResponse(response: PillowResponse<List<FanboardItem>>) {
            if (requestOffset != postQueryOffset) return // superseded by a refresh
            val currentList = mutableListOf<BaseRecyclerViewItem>()
            // The first page rebuilds the list, and later pages are appended to the posted list.
            if (postQueryOffset != 0) { // add old data.
              fanboardList.value?.let { currentList.addAll(it) }
            }

            response.data.map {
              // Falls back to neutral when sentiments are not loaded or the post has no entry.
              var sentiment: String = POST_SENTIMENT_NEUTRAL
              postSentimentList.value?.apply {
                sentiment = this.firstOrNull { item -> item?.itemId == it.id }?.type ?: POST_SENTIMENT_NEUTRAL
              }
              currentList.add(
                FanboardPostItem(
                  boardOwner = it.boardOwner,
                  content = it.content,
                  createdAt = it.createdAt,
                  id = it.id,
                  isPublished = it.isPublished ?: false,
                  totalComment = it.totalComment ?: 0,
                  totalDislikes = it.totalDislikes ?: 0,
                  totalLikes = it.totalLikes ?: 0,
                  postType = it.type,
                  images = it.data?.images ?: listOf(),
                  sentiment = sentiment
                )
              )
            }
            // The placeholder only appears for an empty first page.
            if (currentList.isEmpty() && postQueryOffset == 0) {
              currentList.add(EmptyViewItem())
            }

            if (response.data.size < ITEM_PER_PAGE) {
              canLoadMorePost = false
            }
            if (postQueryOffset == 0) {
              // Inserted after the placeholder step, so an empty board shows [Header, Empty].
              currentList.add(0, HeaderItem(userProfile.value))
            }
            // Advances by items received, e.g. 0 to 20 to 40.
            postQueryOffset += response.data.size
            fanboardList.postValue(currentList)
            isLoadingPost = false
          }

          override fun onFailure(e: PillowException) {
            // The offset is not advanced, so the next getPost asks for the same page again.
            if (requestOffset == postQueryOffset) isLoadingPost = false
          }
        }
        // The owner's request also returns unpublished posts.
        if (isOwner()) {
          fanboardService.getUserFanboardWithUnpublished(this, ITEM_PER_PAGE, postQueryOffset, fanboardCallback)
        } else {
          fanboardService.getUserFanboard(this, ITEM_PER_PAGE, postQueryOffset, fanboardCallback)
        }
      } ?: run { isLoadingPost = false }
    }
  }

  /**
   * The list changes only when the server echoes the published status. The item object is mutated
   * in place and a new list is posted so that observers fire.
   */
  fun publishedPost(postId: Int) {
    fanboardService.setUserboardStatus(postId, POST_STATUS_PUBLISHED, object : PillowCallback<String>() {
      override fun onResponse(response: PillowResponse<String>) {
        when (response.data) {
          POST_STATUS_PUBLISHED -> {
            val currentList = mutableListOf<BaseRecyclerViewItem>()
            fanboardList.value?.let { currentList.addAll(it) }
            (currentList.firstOrNull { it is FanboardPostItem && it.id == postId } as? FanboardPostItem)?.isPublished = true
            fanboardList.postValue(currentList)
          }
        }
      }

      override fun onFailure(e: PillowException) {
      }
    })
  }

  /**
   * Mirrors publishedPost with the unpublished status, setting isPublished to false.
   */
  fun hidePost(postId: Int) {
    fanboardService.setUserboardStatus(postId, POST_STATUS_HIDDEN, object : PillowCallback<String>() {
      override fun onResponse(response: PillowResponse<String>) {
        when (response.data) {
          POST_STATUS_HIDDEN -> {
            val currentList = mutableListOf<BaseRecyclerViewItem>()
            fanboardList.value?.let { currentList.addAll(it) }
            (currentList.firstOrNull { it is FanboardPostItem && it.id == postId } as? FanboardPostItem)?.isPublished = false
            fanboardList.postValue(currentList)
          }
        }
      }

      override fun onFailure(e: PillowException) {
      }
    })
  }

  /**
   * Both outcomes are ignored, and fanboardList is not changed here.
   */
  fun deletePost(postId: Int) {
    fanboardService.deleteFanboardPost(postId, object : PillowCallback<Boolean>() {
      override fun onResponse(response: PillowResponse<Boolean>) {
      }

      override fun onFailure(e: PillowException) {
      }
    })
  }

  /**
   * Suspends until the profile call answers, returning the first profile or null for an empty
   * list. A failure is thrown as the PillowException, and userProfile is not updated.
   */
  suspend fun getMyProfile(): UserInfo? = suspendCoroutine<List<UserInfo>> { continuation ->
    // keeps the continuation from being resumed more than once
    val isAlreadyResumed = AtomicBoolean(false)
    userService.getMyProfile(object : PillowCallback<List<UserInfo>>() {
      override fun onResponse(response: PillowResponse<List<UserInfo>>) {
        if (isAlreadyResumed.compareAndSet(false, true)) {
          continuation.resume(response.data)
        }
      }

      override fun onFailure(e: PillowException) {
        if (isAlreadyResumed.compareAndSet(false, true)) {
          continuation.resumeWithException(e)
        }
      }
    })
  }.firstOrNull()

  /**
   * Also true when both the profile uid and the signed-in UID are null.
   */
  fun isOwner(): Boolean = userProfile.value?.uid == authService.getMyUID()

  /**
   * A null owner uid or signed-in UID is inserted as the text "null".
   */
  fun getSharingCampaignName(item: FanboardPostItem): String =
    "user_sharing_profile_${item.boardOwner?.uid}_${authService.getMyUID()}"

  companion object {
    /**
     * Used as the page size and as the threshold that ends paging.
     */
    const val ITEM_PER_PAGE = 20
    const val POST_SENTIMENT_LIKE = "like"
    const val POST_SENTIMENT_DISLIKE = "dislike"
    const val POST_SENTIMENT_NEUTRAL = "neutral"

    const val POST_STATUS_PUBLISHED = "published"
    /**
     * Status values sent to setUserboardStatus and expected back in its reply.
     */
    const val POST_STATUS_HIDDEN = "unpublished"
  }
}
