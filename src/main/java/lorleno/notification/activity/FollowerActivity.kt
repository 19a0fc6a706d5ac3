/*
 * Shows the user's followers in a list with pull-to-refresh, where each row can follow the user
 * back or remove the follower. onCreate sets up the toolbar, then the adapter and its click
 * handlers, then the LiveData observers. That order matters because the observers and the delete
 * handler use the adapter and db created along the way. Loading is chained: getMyFollowing is
 * called first, each followingUidList emission calls getMyFollowersWithFollowingStatus with the
 * Room database, and each followerList emission replaces the adapter's items and stops the refresh
 * spinner.
 */
package lorleno.notification.activity

import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import lorleno.notification.R
import lorleno.notification.adapter.NotificationRecyclerViewAdapter
import lorleno.notification.databinding.ActivityFollowerBinding
import lorleno.notification.model.FollowerRecyclerViewItem
import lorleno.notification.viewHolder.FollowerItemViewHolder
import lorleno.notification.viewModel.NotificationViewModel
import lorleno.roomdb.follower_noti.FollowerDatabase
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.databinding.ActionbarCenterTitleBinding

/**
 * 내 팔로워 Activity
 * */
class FollowerActivity : BaseBindingActivity<ActivityFollowerBinding>() {

    /**
     * Created on first use through ViewModelProvider, so this activity gets the same
     * NotificationViewModel instance across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(NotificationViewModel::class.java)
    }

    override fun onInflateViewBinding(): ActivityFollowerBinding {
        return ActivityFollowerBinding.inflate(layoutInflater)
    }

    private lateinit var mRecyclerViewAdapter: NotificationRecyclerViewAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var db : FollowerDatabase

    companion object {
        // 액티비티가 다시 생성되어도 같은 DB 인스턴스를 재사용
        private var sharedDb: FollowerDatabase? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupObserve()
    }

    /**
     * db is assigned here, before any observer or click can run, because both the followingUidList
     * observer and the delete handler pass it to the view model.
     */
    private fun setupObserve() {
        // 알림 DB
        db = sharedDb ?: Room.databaseBuilder(
            applicationContext,
            FollowerDatabase::class.java, "follower"
        ).build().also { sharedDb = it }

        // 내 팔로워 목록을 업데이트 하는 observe 관계
        viewModel.followerList.observe(this){
            // The whole list is swapped and every row redrawn, and isRefreshing is cleared only
            // here, so a pull-to-refresh spinner stays up until followerList emits again.
            mRecyclerViewAdapter.setRecyclerItem(it as MutableList<BaseRecyclerViewItem>)
            mRecyclerViewAdapter.notifyDataSetChanged()
            binding.swipeFollower.isRefreshing = false
        }

        // 내 팔로잉 목록을 업데이트 하는 observe 관계
        viewModel.followingUidList.observe(this){
            // 팔로잉 목록이 생기면 팔로워에서 내가 팔로잉하는지 아닌지 판별 할 수 있도록 내 팔로워와 함께 내 팔로잉 목록 갱신
            viewModel.getMyFollowersWithFollowingStatus(db)
        }

        // This activity requests followers only from inside the followingUidList observer, never
        // directly here.
        viewModel.getMyFollowing()
    }

    private fun setupRecyclerView() {
        mRecyclerViewAdapter = NotificationRecyclerViewAdapter()
        mLayoutManager = LinearLayoutManager(this)
        binding.recyclerFollower.adapter = mRecyclerViewAdapter
        binding.recyclerFollower.layoutManager = mLayoutManager

        // 팔로워창 새로고침
        binding.swipeFollower.setOnRefreshListener {
            // A refresh repeats the same starting call as onCreate instead of reloading followers
            // directly.
            viewModel.getMyFollowing()
        }

        // 팔로워창 어댑터에서 일어나는 팔로우, 삭제 이벤트 처리
        mRecyclerViewAdapter.setOnFollowerItemClickListener(object :
            NotificationRecyclerViewAdapter.OnItemClickListener{
            override fun followerBtnClick(
                item: FollowerRecyclerViewItem,
                holder: FollowerItemViewHolder
            ) {
                // With no uid, no follow request is sent, but the row's buttons still switch to
                // the following state right here, whatever followUser does.
                item.user?.uid?.let { viewModel.followUser(it) } // 팔로잉하기
                holder.btnFollow.visibility = View.GONE
                holder.btnDelete.visibility = View.GONE
                holder.btnFollowing.visibility = View.VISIBLE
            }

            override fun deleteBtnClick(
                item: FollowerRecyclerViewItem,
                holder: FollowerItemViewHolder
            ) {
                // Passes the uid and db to deleteFollowerNoti, then removes the row at the
                // holder's current layout position, which stays correct after earlier rows have
                // been removed.
                item.user?.uid?.let { viewModel.deleteFollowerNoti(it, db) }
                mRecyclerViewAdapter.removeFollowerAt(holder.layoutPosition)
            }
        })

    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolBarFollower)
        // Replaces the default title with a centered custom title view and shows a back arrow
        // drawn with ic_back.
        supportActionBar?.apply {
            // 액션바 커스터마이징
            val titleBinding = ActionbarCenterTitleBinding.inflate(
                layoutInflater,
                binding.toolBarFollower,
                false
            )
            // layout_width, layout_height, gravity
            val layoutParams =
                ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
            titleBinding.tvCenterActionbarTitle.text = getString(R.string.follower_title)
            // 액션바에 뷰 추가
            setCustomView(titleBinding.root, layoutParams)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
            // 백버튼 생성
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // 백버튼 클릭 시
            android.R.id.home -> {
                // The back arrow acts like the system back button, and returning true marks the
                // event as handled.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
