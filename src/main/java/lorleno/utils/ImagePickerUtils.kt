/*
 * Launches camera capture, gallery picking and uCrop cropping from an Activity, and pulls one
 * representative color out of an image. The launch methods only start another activity; results
 * return to the caller's onActivityResult under REQUEST_IMAGE_CAPTURE, RESULT_CODE or
 * cropRequestCode. A picked or captured Uri is then passed to startCrop or startSquareCrop, and
 * the crop result is read back with cropOutputData or getCropError. takePicture and
 * pickFromGallery cast their Context to Activity, so a non-Activity Context fails there.
 */
package lorleno.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import androidx.palette.graphics.Palette
import java.io.File
import java.io.IOException
import java.util.Calendar

object ImagePickerUtils {
    /**
     * Codes to match in onActivityResult: cropRequestCode marks crop results, and cropResultError
     * is the result code uCrop sets when cropping fails.
     */
    const val REQUEST_IMAGE_CAPTURE = 55
    const val RESULT_CODE = 90
    const val cropResultError = UCrop.RESULT_ERROR
    const val cropRequestCode = UCrop.REQUEST_CROP
    private const val REQUEST_STORAGE_READ_ACCESS_PERMISSION = 1234

    /**
     * createTempFile adds unique characters after the millisecond prefix, so two calls in the same
     * millisecond still get distinct empty files.
     */
    private fun createImageFile(ctx: Context): File {
        val storageDir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
                Calendar.getInstance().timeInMillis.toString(),  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
        )

        Uri.fromFile(image)

        return image
    }

    /**
     * Returns a file Uri for the photo's target file, for the caller to read once
     * REQUEST_IMAGE_CAPTURE comes back; returns null without launching if the file cannot be
     * created.
     */
    fun takePicture(ctx: Context): Uri? {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            photoFile = createImageFile(ctx)
        } catch (ex: IOException) {
        }

        if (photoFile != null) {
            // The camera gets a content Uri from the FileProvider whose authority is the
            // app_f_provider string; the returned file Uri points at the same file.
            val photoURI: Uri = FileProvider.getUriForFile(ctx, ctx.getString(R.string.app_f_provider), photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            (ctx as Activity).startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
        } else {
            return null
        }

        return Uri.fromFile(photoFile)
    }

    /**
     * Below Android 13, without the permission this only asks for it and returns; the caller has
     * to call again once it is granted. The chosen image comes back under RESULT_CODE.
     */
    fun pickFromGallery(context: Context) {
        val activity: Activity = context as Activity

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_STORAGE_READ_ACCESS_PERMISSION);
        } else {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
            var mimeTypes = arrayOf("image/jpeg", "image/png")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            activity.startActivityForResult(Intent.createChooser(intent, "Select image"), RESULT_CODE)
        }

    }

    /**
     * Opens uCrop with a single 1:1 ratio; output is at most 500×500, JPEG at quality 80, in a
     * cache-dir file named by the current milliseconds.
     */
    fun startSquareCrop(uri: Uri, activity: AppCompatActivity) {
        val destinationFileName = Calendar.getInstance().timeInMillis.toString() + ".jpg"
        val options = UCrop.Options()
        options.setAspectRatioOptions(0, AspectRatio("1:1", 1f, 1f));
        options.withMaxResultSize(500, 500);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(80)

        val uCrop = UCrop.of(uri, Uri.fromFile(File(activity.cacheDir, destinationFileName))).withOptions(options)
        File(activity.cacheDir, destinationFileName).deleteOnExit()
        uCrop.start(activity)
    }


    /**
     * Same limits as startSquareCrop but with no fixed ratio, so uCrop offers its default ratio
     * choices.
     */
    fun startCrop(uri: Uri, activity: AppCompatActivity) {
        val destinationFileName = Calendar.getInstance().timeInMillis.toString() + ".jpg"
        val options = UCrop.Options()
        options.withMaxResultSize(500, 500);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(80)

        val uCrop = UCrop.of(uri, Uri.fromFile(File(activity.cacheDir, destinationFileName))).withOptions(options)
        File(activity.cacheDir, destinationFileName).deleteOnExit()
        uCrop.start(activity)
    }

    /**
     * Reads the cropped image's Uri from a cropRequestCode result; getCropError reads the
     * Throwable attached when the result code is cropResultError.
     */
    fun cropOutputData(data: Intent): Uri? {
        return UCrop.getOutput(data)
    }

    fun getCropError(data: Intent): Throwable? {
        return UCrop.getError(data)
    }

    private fun requestPermission(activity: Activity,
                                  permission: String,
                                  requestCode: Int) {
        // Both branches request the permission directly
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, permission)) {
            ActivityCompat.requestPermissions(activity,
                    arrayOf(permission), requestCode)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    /**
     * Loads imageUrl as a bitmap through Glide and tries dark vibrant, dark muted, muted, then
     * light muted swatches; the first present one wins, else the color is null. The callback runs
     * only from onResourceReady, with an Error wrapping any Palette exception.
     */
    fun generateImageColor(context: Context, imageUrl: String?, callback: (Int?, Error?) -> Unit) {
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        try {
                            val palette = Palette.Builder(resource).generate()
                            var colorInt = palette.darkVibrantSwatch?.rgb
                            if (colorInt == null)
                                colorInt = palette.darkMutedSwatch?.rgb
                            if (colorInt == null)
                                colorInt = palette.mutedSwatch?.rgb
                            if (colorInt == null)
                                colorInt = palette.lightMutedSwatch?.rgb

                            callback.invoke(colorInt, null)
                        } catch (ex: Exception) {
                            callback.invoke(null, Error(ex))
                        }
                    }

                    // Nothing keeps the bitmap after onResourceReady, so there is nothing to
                    // release.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }
}
