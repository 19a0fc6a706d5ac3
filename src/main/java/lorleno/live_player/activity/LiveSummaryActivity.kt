/*
 * Shows a live session summary built from intent extras, and lets the user save the content area
 * as an image or close with RESULT_OK. onCreate fills the views once. The save button calls
 * takeScreenshot directly when hasPermissions passes, or else launches permissionResultLauncher,
 * whose callback calls takeScreenshot only after every permission is granted. takeScreenshot draws
 * layoutContent into a bitmap and passes it to FileUtils.saveImage.
 */
package lorleno.live_player.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.text.DateFormat
import java.util.Date
import lorleno.live_player.R
import lorleno.live_player.databinding.ActivityLiveSummaryBinding
import lorleno.ui_components.CustomToastBuilder
import lorleno.ui_components.base.BaseBindingActivity
import lorleno.utils.FileUtils
import lorleno.utils.StrFormatter

class LiveSummaryActivity : BaseBindingActivity<ActivityLiveSummaryBinding>() {

    override fun onInflateViewBinding(): ActivityLiveSummaryBinding {
        return ActivityLiveSummaryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except exactly 26, where no orientation is
        // requested here.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val binding = this.binding
        // Without extras every view keeps its layout default, and missing keys fall back to 0,
        // empty strings or false.
        intent.extras?.apply {
            binding.tvNewFollower.text = StrFormatter.decimal(getInt("totalFollower", 0))
            binding.tvSumListener.text = StrFormatter.decimal(getInt("totalListener", 0))
            binding.tvSumGift.text = StrFormatter.decimal(getInt("totalGift", 0))
            binding.tvSumCoin.text = StrFormatter.decimal(getInt("totalCoin", 0))
            // The date shown is the moment this screen is created, in long date and short time
            // style, not when the live started; the duration comes from liveDuration.
            binding.tvTotalTime.text = String.format(getString(R.string.live_summary_total_time),
                DateFormat.getDateTimeInstance(
                    DateFormat.LONG,
                    DateFormat.SHORT
                ).format(Date()),
                StrFormatter.timeFormatSecText(getInt("liveDuration", 0)))
            val displayName = getString("displayName", "")
            val profileImage = getString("profileImage", "")
            val badgeUrl = getString("badgeUrl", "")
            val isVideoLive = getBoolean("isVideoLive", false)
            binding.tvDisplayname.text = displayName
            binding.ivAvatar.setImage(this@LiveSummaryActivity, profileImage, badgeUrl)
            // Toggle listener to viewer
            if (isVideoLive) {
                // Video lives get the viewer icon and label and audio lives the listener ones, and
                // a missing isVideoLive flag counts as audio.
                binding.tvSumListener.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(
                        this@LiveSummaryActivity,
                        R.drawable.ic_current_view_count),
                    null,
                    null,
                    null)
                binding.tvListener.text = getString(R.string.live_summary_total_viewer)
            } else {
                binding.tvSumListener.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(
                    this@LiveSummaryActivity,
                    R.drawable.ic_listen_profile),
                    null,
                    null,
                    null)
                binding.tvListener.text = getString(R.string.live_summary_total_listener)
            }
        }
        // The screenshot is taken only once any needed storage permission is held. Otherwise the
        // permission is requested and the launcher callback takes it.
        binding.btnSaveImage.setOnClickListener {
            // On Android 13 and later the list is empty, so this check passes without any request.
            if (hasPermissions(this, storagePermissions)) {
                takeScreenshot()
            } else {
                permissionResultLauncher.launch(storagePermissions)
            }
        }
        binding.btnClose.setOnClickListener {
            // RESULT_OK tells the caller the screen was closed by this button, since back
            // navigation leaves RESULT_CANCELED.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    
    private fun takeScreenshot() {
        try {
            val view = binding.layoutContent
            val bitmap = getBitmapFromView(view)
            // Save Image to Gallery
            bitmap?.apply {
                FileUtils.saveImage(this@LiveSummaryActivity, this, "PillowLive")
            }
            CustomToastBuilder.makeCustomToast(this@LiveSummaryActivity,
                getString(R.string.live_summary_save_success))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun getBitmapFromView(view: View): Bitmap? {
        // The bitmap matches the view's laid-out size at 4 bytes per pixel, so 1080 by 1920 takes
        // about 8.3 MB; a zero width or height makes createBitmap throw, and takeScreenshot
        // catches that.
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        view.draw(canvas)
        return returnedBitmap
    }


    /**
     * Below Android 13 saving asks for WRITE_EXTERNAL_STORAGE, and from 13 on no runtime
     * permission is requested here.
     */
    private val storagePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        emptyArray<String>()
    } else {
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    
    /**
     * Registering in a property initializer happens during construction, before the activity
     * starts, as the Activity Result API requires.
     */
    private val permissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // An empty result or any single denial leaves the screenshot untaken, with no message
            // to the user.
            if (it.isNotEmpty() && it.values.all { grant -> grant }) {
                takeScreenshot()
            }
        }
    
    /**
     * Stops at the first permission not granted, and an empty array passes because the loop never
     * runs.
     */
    private fun hasPermissions(context: Context, permissions: Array<out String>): Boolean {
        permissions.forEach {
            if (ActivityCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }
}
