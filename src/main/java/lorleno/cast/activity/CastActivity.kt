/*
 * Hosts the cast screen. On creation it makes the user leave any live or video live room, copies
 * the launch extras into CastViewModel and adds CastMainFragment to the content container. It then
 * requests the user's profile and logs a podcast analytics event with the cast id. It also links
 * the view model's in-progress flag to a progress bar that blocks touches while it shows.
 */
package lorleno.cast.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.lorleno.vdo_player.work.VdoLiveServiceManager
import java.math.BigInteger
import lorleno.analytics.Analytics
import lorleno.cast.R
import lorleno.cast.databinding.ActivityCastBinding
import lorleno.cast.fragment.CastMainFragment
import lorleno.cast.viewModel.CastViewModel
import lorleno.gift_picker.viewModel.GiftSelectorViewModel
import lorleno.gift_picker.viewModel.GiftSelectorViewModelOwner
import lorleno.live_player.work.LiveServiceManager
import lorleno.ui_components.base.BaseBindingActivity

class CastActivity : BaseBindingActivity<ActivityCastBinding>(),
    GiftSelectorViewModelOwner {
    /**
     * Stays -1 when the launch has no extras or no castId extra, and that value is also what gets
     * logged to analytics.
     */
    private var castId: BigInteger = BigInteger("-1")
    val viewModel : CastViewModel by lazy { ViewModelProvider(this).get(CastViewModel::class.java) }
    override val giftSelectorViewModel : GiftSelectorViewModel by lazy { ViewModelProvider(this).get(
        GiftSelectorViewModel::class.java) }
    override fun onInflateViewBinding(): ActivityCastBinding {
        return ActivityCastBinding.inflate(layoutInflater)
    }


    val castMainFragment = CastMainFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Stop Live Service
        LiveServiceManager.getInstance().leaveRoom()
        VdoLiveServiceManager.getInstance().leaveRoom()

        // A castId or playlistId that is not a number makes the BigInteger or toInt conversion
        // throw, and the catch then finishes the activity.
        try {
            val extras = intent.extras
            if(extras!=null){
                val castIdString = extras.getString("castId") ?: "-1"
                castId = BigInteger(castIdString)
                viewModel.setCastId(castId)
                viewModel.forUid = extras.getString("forUid")
                viewModel.playlistId = extras.getString("playlistId")?.toInt()
                viewModel.playlistType = extras.getString("playlistType")
                // When the extra is absent, this reads as false.
                viewModel.isCommentView = extras.getBoolean("isCommentView")
            }
        }catch (e: Throwable) {
            finish()
        }

       // On recreation the fragment manager restores the fragment itself, so adding it only on a
       // fresh start avoids a second copy.
       if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.content_container_cast_main, castMainFragment, "CastMainFragment")
                    .commit()
        }

        viewModel.getMyProfile ()

        Analytics.getInstance().logPodcast(castId.toString())

        viewModel.inProgress.observe(
                this
        ) { isInProgress ->
            if (isInProgress) {
                binding.progressBar.visibility = View.VISIBLE
                // Flag and mask are both FLAG_NOT_TOUCHABLE, so the window ignores touches until
                // the flag is cleared in the else branch.
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            } else {
                binding.progressBar.visibility = View.GONE
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }


    }

}
