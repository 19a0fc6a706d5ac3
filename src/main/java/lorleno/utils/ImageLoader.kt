/*
 * Loads remote images by URL through Glide into image views, text view compound drawables or a
 * bitmap callback. Variants add a fixed size, rounded corners, a top crop or a blur. Every method
 * builds one Glide request with automatic disk caching and starts it at once; nothing is kept
 * between calls, so the methods need no call order. Most methods give Glide the application
 * context, while the text view methods pass the given context as it is. Exceptions thrown while
 * building a request are caught and dropped in every method except setImageNoErrorBg.
 */
package lorleno.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.ortiz.touchview.TouchImageView

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * A stateless singleton, so each call is independent and shares only Glide's own caches.
 */
object ImageLoader {

    /**
     * Shows the image from url in imageView and falls back to the line_decor color if the load
     * fails. Passing the application context makes Glide tie the request to the application's
     * lifecycle rather than this activity's, so the request is not paused or cancelled along with
     * the activity.
     */
    fun setImage(activity: Activity, url: String, imageView: ImageView) {
        try {
            Glide.with(activity.applicationContext).load(url).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .error(R.color.line_decor).into(imageView)

        } catch (e: Exception) {

        }
    }

    fun setImage(fragment: Fragment, url: String, imageView: ImageView) {
        try {
            // If the fragment is not attached to an activity, activity is null and the method
            // returns without loading anything or touching imageView.
            fragment.activity?.applicationContext?.let { applicationContext ->
                Glide.with(applicationContext.applicationContext).load(url).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .error(R.color.line_decor).into(imageView)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Same as the Activity overload; Kotlin resolves a FragmentActivity argument here because it
     * is the more specific parameter type.
     */
    fun setImage(fragmentActivity: FragmentActivity, url: String, imageView: ImageView) {
        try {
            Glide.with(fragmentActivity.applicationContext).load(url).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .error(R.color.line_decor).into(imageView)

        } catch (e: Exception) {

        }
    }

    /**
     * Fallback for any other Context, such as a service or the application itself.
     */
    fun setImage(context: Context, url: String, imageView: ImageView) {
        try {
            Glide.with(context.applicationContext).load(url).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .error(R.color.line_decor).into(imageView)

        } catch (e: Exception) {

        }
    }

    /**
     * Chosen when the view is statically typed as TouchImageView. The drawable is set through a
     * CustomTarget, and the no-argument CustomTarget asks Glide for the image at its original size
     * rather than the view's size. No error drawable is set, so a failed load leaves the view
     * unchanged.
     */
    fun setImage(context: Context, url: String, imageView: TouchImageView) {
        try {
            Glide.with(context.applicationContext).load(url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        imageView.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })



        } catch (e: Exception) {

        }
    }
    /**
     * Glide sizes the decoded image from width and height in pixels, for example 200 and 100,
     * instead of from the view's measured size.
     */
    fun setImage(context: Context, url: String, width: Int, height: Int, imageView: ImageView) {
        try {
            Glide.with(context.applicationContext).load(url).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .apply(RequestOptions().override(width, height))
                .error(R.color.line_decor).into(imageView)

        } catch (e: Exception) {

        }
    }

    /**
     * Same load as setImage, but a failed load shows the circle placeholder drawable instead of
     * the line_decor color.
     */
    fun setProfileImage(context: Context, url: String, imageView: ImageView) {
        try {
            Glide.with(context.applicationContext).load(url).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .error(R.drawable.ic_circle_placeholder).into(imageView)
        } catch (e: Exception) {

        }
    }

    /**
     * There is no error drawable and no try block, so a failed load shows no fallback and an
     * exception raised while building the request reaches the caller.
     */
    fun setImageNoErrorBg(context: Context, url: String, imageView: ImageView) {
        Glide.with(context.applicationContext).load(url).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
            .into(imageView)

    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut into the already cropped
     * shape; with radius 16, each corner of the final bitmap is rounded by 16 pixels.
     * bitmapTransform takes the place of the scale-type transformation Glide would otherwise pick
     * from the view.
     */
    fun setImageRoundCorner(context: Context, url: String, radius: Int, imageView: ImageView) {
        val transformation: MultiTransformation<Bitmap> = MultiTransformation(
            CenterCrop(),
            RoundedCorners(radius)
        )
        try {
            Glide.with(context.applicationContext).load(url)
                .apply(RequestOptions.bitmapTransform(transformation).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .error(R.color.line_decor)
                .into(imageView)

        } catch (e: Exception) {

        }
    }

    /**
     * The crop size is read from imageView.width and imageView.height when this method is called,
     * not when the image arrives, and CropType.TOP keeps the top part of the image. The corners
     * are then rounded with radius and a margin of 0.
     */
    fun setImageRoundCornerTopCrop(context: Context, url: String, radius: Int, imageView: ImageView) {
        val transformation: MultiTransformation<Bitmap> = MultiTransformation(
            CropTransformation(
                imageView.width,
                imageView.height,
                CropTransformation.CropType.TOP
            ),
            RoundedCornersTransformation(radius, 0)
        )
        try {
            Glide.with(context.applicationContext).load(url)
                .apply(RequestOptions.bitmapTransform(transformation).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .error(R.color.line_decor)
                .into(imageView)

        } catch (e: Exception) {

        }
    }

    /**
     * The blur settings are fixed, so every caller gets the same blur strength.
     */
    fun setBlurImage(context: Context, url: String, imageView: ImageView) {
        try {
            Glide.with(context.applicationContext).load(url)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .error(R.color.line_decor)
                .into(imageView)

        } catch (e: Exception) {

        }
    }

    /**
     * submit() starts the load without a view target, so the bitmap is delivered only through the
     * listener, at its original size. Glide.with(context) gets the caller's context as it is, so
     * the request follows that context's lifecycle.
     */
    fun setTextViewDrawableLeft(context: Context, url: String, textView: TextView) {
        try {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .listener(object : RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {

                        // Run on UI thread
                        // Posting to the main looper keeps the view change on the UI thread,
                        // whichever thread the listener is called on.
                        Handler(Looper.getMainLooper()).post {
                            // Set drawableLeft
                            textView.setCompoundDrawablesWithIntrinsicBounds(
                                resource?.let {
                                    // A null resource gives a null drawable. Because the other
                                    // three sides are also passed as null, each call replaces all
                                    // four compound drawables.
                                    BitmapDrawable(
                                        context.resources,
                                        it
                                    )
                                }, null, null, null
                            )
                        }

                        // Returning false lets Glide go on to deliver the result to the submit()
                        // target as usual.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Failures are ignored, and the text view keeps whatever drawables it had.
                        return false
                    }

                })
                .submit()


        } catch (e: Exception) {

        }
    }
    /**
     * Works like the overload above, but decodes to width by height pixels, for example 24 by 24.
     * It places the image on the start side, so the image moves to the right in right-to-left
     * layouts, and it reports the outcome through callback. A null callback skips the report.
     */
    fun setTextViewDrawableLeft(context: Context, url: String, width: Int, height: Int, textView: TextView, callback: ((Boolean) -> Unit)?) {
        try {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions().override(width, height))
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The failure callback is posted to the main thread, like the success
                        // callback below.
                        Handler(Looper.getMainLooper()).post {
                            // callback gets false, and the text view is left unchanged.
                            callback?.invoke(false)
                        }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {

                        // Run on UI thread
                        Handler(Looper.getMainLooper()).post {
                            // Set drawableStart
                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                resource?.let {
                                    BitmapDrawable(
                                        context.resources,
                                        it
                                    )
                                }, null, null, null
                            )
                            // The callback runs only after the drawable is set, so true means
                            // textView already shows the image.
                            callback?.invoke(true)
                        }

                        return false
                    }

                })
                .submit()
        } catch (e: Exception) {

        }
    }

    /**
     * Loads url as a bitmap and hands it to imageCallback together with its width and height.
     * CustomTarget's failure method is not overridden, so on failure imageCallback is never
     * called.
     */
    fun loadImage(context: Context, url: String, imageCallback: (Bitmap, Int, Int)-> Unit) {
        try {
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(url)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .error(R.color.line_decor)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Width and height come from the decoded bitmap, which has its original
                        // size because the CustomTarget was built without a size.
                        imageCallback(resource, resource.width, resource.height)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        } catch (e: Exception) {

        }
    }
}
