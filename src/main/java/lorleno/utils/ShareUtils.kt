/*
 * Builds short links with the Branch SDK and shares them to Instagram or Facebook stories as an
 * interactive sticker. A story share is a chain of callbacks. First a short URL is generated. Then
 * Glide loads the cover image and a 480×480 transparent sticker is drawn from it. The sticker is
 * saved through MediaStore to get a content uri, and Palette picks two background colours from the
 * cover. Only after all of that is the story intent fired. No state is kept between calls, and
 * helpers report whether either app is installed and ask for the storage permissions used before
 * Android 13.
 */
package lorleno.utils

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.palette.graphics.Palette

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

import java.util.Date

import kotlin.math.min

object ShareUtils {

    /**
     * Works asynchronously: the callback gets either the short url with a null error, or null with
     * an Error carrying the SDK's message. The same link is set as the redirect for desktop, iOS,
     * iPad and Android.
     */
    fun generateShortUrl(
            context: Context,
            title: String? = null,
            description: String? = null,
            imageUrl: String? = null,
            link: String,
            tags: List<String>,
            campaign: String? = null,
            parameters: Map<String, String>? = null,
            callback: (String?, Error?) -> Unit) {

        // Both content indexing and local indexing are set to PUBLIC.
        val branchUniversalObject = BranchUniversalObject()
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                .setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)

        // Optional fields are set only when given, so a null leaves the object's own default in
        // place.
        title?.let { branchUniversalObject.setTitle(it) }
        description?.let { branchUniversalObject.setContentDescription(it) }
        imageUrl?.let { branchUniversalObject.setContentImageUrl(it) }

        val linkProperties = LinkProperties()
            .setFeature("sharing")
            .setCampaign(campaign ?: "user_sharing")
            .setChannel("android_app")
            .addControlParameter("\$desktop_url", link)
            .addControlParameter("\$ios_url", link)
            .addControlParameter("\$ipad_url", link)
            .addControlParameter("\$android_url", link)

        tags.forEach {
            linkProperties.addTag(it)
        }

        // Caller parameters are added after the four fixed redirect entries.
        parameters?.forEach { (key, value) ->
            linkProperties.addControlParameter(key, value)
        }

        branchUniversalObject.generateShortUrl(context, linkProperties) { url, error ->
            if (error == null) {
                callback(url, null)
            } else {
                callback(null, Error(error.message))
            }
        }
    }

  fun shareToInstagramStories(
    activity: Activity,
    title: String? = null,
    description: String? = null,
    imageUrl: String? = null,
    link: String,
    tags: List<String>,
    campaign: String? = null,
    parameters: Map<String, String>? = null
  ) {
    // The fixed first tag marks links made by this path; for example tags ["promo"] become
    // ["instagram_story", "promo"].
    val localTags = mutableListOf("instagram_story")
    localTags.addAll(tags)
    // Failures at any step are dropped, so nothing opens and the caller hears nothing. A missing
    // colour falls back to white, and a null short url becomes an empty content url.
    this.generateStickerData(
        activity,
        title,
        description,
        imageUrl,
        link,
        localTags,
        campaign,
        parameters
    ) { uri, shortUrl, topColor, bottomColor, error ->
      if (error == null && uri != null) {
        this.openInstagramStoriesSharing(
            activity = activity,
            stickerAssetUri = uri,
            attributionLinkUrl = shortUrl ?: "",
            topBackgroundColor = topColor ?: "#FFFFFF",
            bottomBackgroundColor = bottomColor ?: "#FFFFFF"
        )
      }
    }
  }

  fun shareToFacebookStories(
    activity: Activity,
    title: String? = null,
    description: String? = null,
    imageUrl: String? = null,
    link: String,
    tags: List<String>,
    campaign: String? = null,
    parameters: Map<String, String>? = null
  ) {
    // Same flow as the Instagram path, but with the "facebook_story" tag and the Facebook intent.
    val localTags = mutableListOf("facebook_story")
    localTags.addAll(tags)
    this.generateStickerData(
        activity,
        title,
        description,
        imageUrl,
        link,
        localTags,
        campaign,
        parameters
    ) { uri, shortUrl, topColor, bottomColor, error ->
      if (error == null && uri != null) {
        this.openFacebookStoriesSharing(
            activity = activity,
            stickerAssetUri = uri,
            attributionLinkUrl = shortUrl ?: "",
            topBackgroundColor = topColor ?: "#FFFFFF",
            bottomBackgroundColor = bottomColor ?: "#FFFFFF"
        )
      }
    }
  }

  private fun openInstagramStoriesSharing(
    activity: Activity,
    stickerAssetUri: Uri,
    attributionLinkUrl: String,
    topBackgroundColor: String,
    bottomBackgroundColor: String
  ) {
    // The story composer takes the sticker as an interactive asset and the short link as
    // content_url, and the two colours fill the background behind the sticker.
    val storyShareIntent = Intent("com.instagram.share.ADD_TO_STORY")
    storyShareIntent.type = "image/*"

    storyShareIntent.putExtra("interactive_asset_uri", stickerAssetUri)
    storyShareIntent.putExtra("content_url", attributionLinkUrl)

    storyShareIntent.putExtra("top_background_color", topBackgroundColor)
    storyShareIntent.putExtra("bottom_background_color", bottomBackgroundColor)

    // The sticker uri belongs to MediaStore, so read access is granted to the receiving package
    // before launch, or it could not open the asset.
    activity.grantUriPermission(
        "com.instagram.android",
        stickerAssetUri,
        Intent.FLAG_GRANT_READ_URI_PERMISSION
    )

    // Launches only when some activity handles the action, which avoids ActivityNotFoundException
    // when the app is absent.
    if (activity.packageManager.resolveActivity(storyShareIntent, 0) != null) {
      activity.startActivityForResult(storyShareIntent, 0)
    }
  }

  private fun generateStickerData(
    activity: Activity,
    title: String? = null,
    description: String? = null,
    imageUrl: String? = null,
    link: String,
    tags: List<String>,
    campaign: String? = null,
    parameters: Map<String, String>? = null,
    callback: (Uri?, String?, String?, String?, Error?) -> Unit
  ) {
    // The short URL is made first, so a link failure stops the chain before any image is loaded or
    // saved.
    this.generateShortUrl(activity, title, description, imageUrl, link, tags, campaign, parameters) { shortUrl, error ->
      if (error != null) {
        callback(null, null, null, null, error)
      } else {
        this.generateStickerImage(activity, title, description, imageUrl) { originalImage, stickerBitmap, error ->
          if (originalImage != null && stickerBitmap != null) {
            // Save the sticker bitmap and get a local uri for it

            val uri = getImageUriFromBitmap(activity, stickerBitmap)

            // Colours come from the original cover, not the sticker, because the sticker is mostly
            // transparent.
            val palette = Palette.Builder(originalImage).generate()

            // Masking drops the alpha byte and prints six upper-case hex digits; for example rgb
            // 0xFF336699 gives "#336699". A missing swatch leaves null.
            val topColor = palette.lightMutedSwatch?.let { String.format("#%06X", (0xFFFFFF and it.rgb))}
            val bottomColor = palette.darkMutedSwatch?.let { String.format("#%06X", (0xFFFFFF and it.rgb))}

            callback(uri, shortUrl, topColor, bottomColor, null)
          } else {
            callback(null, null, null, null, error)
          }
        }
      }
    }

  }

  /**
   * Loads imageUrl as a bitmap and composes the sticker on a 480×480 canvas. The cover fills a 360
   * square at (60,20), the logo is drawn over its top-left area, the title goes below it, and the
   * description goes under the title. The callback receives the original and the sticker, or an
   * Error when loading fails.
   */
  private fun generateStickerImage(
          context: Context,
          title: String? = null,
          description: String? = null,
          imageUrl: String? = null,
          callback: (Bitmap?, Bitmap?, Error?) -> Unit) {

    Glide.with(context)
      .asBitmap()
      .load(imageUrl)
      .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC))
      .into(object : CustomTarget<Bitmap>() {

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
          val logo = BitmapFactory.decodeResource(context.resources, R.drawable.ic_lorleno_logo_with_name)
          // ARGB_8888 keeps an alpha channel, so the areas left undrawn stay transparent in the
          // saved PNG.
          val stickerBitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888)
          val canvas = Canvas(stickerBitmap)

          canvas.drawColor(Color.TRANSPARENT)

          // Draw AlbumArt Image
          val imageSrc = RectF(60f, 20f, 60f + 360, 20f + 360)

          // The destination is (60,20)–(420,380); a null source rect means the whole cover is
          // scaled into this square, whatever its aspect ratio.
          val albumArtDstRect = Rect(imageSrc.left.toInt(), imageSrc.top.toInt(), imageSrc.right.toInt(), imageSrc.bottom.toInt())

          canvas.drawBitmap(resource, null, albumArtDstRect, null)

          // Draw LorleNo Logo
          val logoHeight = (logo.height / logo.width.toFloat() * 180).toInt()
          // The logo is 180 px wide, and its height keeps the resource's ratio. For example, a
          // 400×200 logo gives a height of 90, so it is drawn at (80,40)–(260,130).
          val logoRectSrc = RectF(80f, 40f, 80f + 180, 40f + logoHeight)


          val logoDestRect = Rect(
            logoRectSrc.left.toInt(), logoRectSrc.top.toInt(),
            logoRectSrc.right.toInt(), logoRectSrc.bottom.toInt())

          canvas.drawBitmap(logo, null, logoDestRect, null)

          title?.let { title ->
            val textPaint = Paint()
            val textBounds = Rect()
            textPaint.color = Color.WHITE
            textPaint.typeface = ResourcesCompat.getFont(context, R.font.kanit_medium)
            textPaint.isAntiAlias = true
            // Starts the title at 48 px and shrinks it to fit 36 px of height and 480 px of width,
            // but never below 8 px.
            setTextSizeForWidth(textPaint, 36f, 480f, 48f, 8f, title)
            textPaint.getTextBounds(title, 0, title.length, textBounds)

            // Centres the text horizontally using its measured advance width.
            val x: Float = (stickerBitmap.width - textPaint.measureText(title)) / 2.0f
            // The baseline sits 12 px plus half the text height below the cover's bottom edge at
            // 380. A 30 px tall title gives 380 + 15 + 12 = 407; the half is integer division.
            val y = 20f + 360f + (textBounds.height() / 2 + 12f)

            canvas.drawText(title, x, y, textPaint)
          }

          description?.let { description ->
            val textPaint = Paint()
            val textBounds = Rect()
            textPaint.color = Color.WHITE
            textPaint.typeface = ResourcesCompat.getFont(context, R.font.kanit_light)
            textPaint.isAntiAlias = true
            setTextSizeForWidth(textPaint, 30f, 480f, 32f, 8f,  description)
            textPaint.getTextBounds(description, 0, description.length, textBounds)

            val x: Float = (stickerBitmap.width - textPaint.measureText(description)) / 2.0f
            // The same rule applied 66 px lower (36 for the title band plus 30), so it is based at
            // 446 plus the half height plus 12.
            val y = 20f + 360f + 36f + 30f + (textBounds.height() / 2 + 12f)

            canvas.drawText(description, x, y, textPaint)
          }

          // The untouched cover is passed back with the sticker so Palette can read its colours.
          callback(resource, stickerBitmap, null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
          // Any load failure becomes a single generic Error; the error drawable is ignored.
          callback(null, null, Error("Failed to load image"))
        }
      })
  }

  /**
   * Scales textSize by whichever ratio is tighter, height or width, and then applies a floor. For
   * example, at 48 px the bounds are 600×40. The height ratio gives 36/40×48 = 43.2 and the width
   * ratio gives 480/600×48 = 38.4. The smaller, 38.4, is used because it is above the floor of 8.
   */
  private fun setTextSizeForWidth(paint: Paint, desiredHeight: Float,
                                  desiredWidth: Float, textSize: Float, minTextSize: Float,
                                  text: String) {

    // Measure the text at the starting size.
    paint.textSize = textSize

    // Get the bounds of the text at that size.
    val bounds = Rect()
    paint.getTextBounds(text, 0, text.length, bounds)

    // Scale the size so the text fits both the desired height and width.
    val desiredTextSize = min(desiredHeight / bounds.height() * textSize,
            textSize * (desiredWidth / bounds.width()))

    // The floor wins over fitting, so very long text keeps minTextSize even when it stays wider
    // than desiredWidth.
    if(desiredTextSize < minTextSize){
      paint.textSize = minTextSize
    }else{
      // Set the paint for that size.
      paint.textSize = desiredTextSize
    }
  }

  private fun getImageUriFromBitmap(context: Context, bitmap: Bitmap): Uri? {
    val resolver = context.contentResolver
    // Both title and description carry the current epoch millis, so each saved sticker gets its
    // own entry. A failed insert returns null instead of a uri.
    val path = insertImage(resolver, bitmap, "sticker-tmp-${Date().time}", "sticker-share-temp at ${Date().time}") ?: return null
    return Uri.parse(path)
  }

  private fun insertImage(cr: ContentResolver, source: Bitmap?, title: String, description: String): String? {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.TITLE, title)
    values.put(MediaStore.Images.Media.DESCRIPTION, description)
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")

    var url: Uri? = null
    try {
      // The row is created before any bytes are written. A null insert returns at once with
      // nothing to clean up.
      url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
      // With no bitmap, the new empty row is removed again and null is returned.
      if (source == null) {
        cr.delete(url, null, null)
        url = null
      } else {
        val imageOut = cr.openOutputStream(url)
        if (imageOut != null) {
          try {
            // PNG keeps the sticker's transparency, and as a lossless format it ignores the
            // quality value.
            source.compress(Bitmap.CompressFormat.PNG, 100, imageOut)
          } finally {
            imageOut.close()
          }
        }
      }
    } catch (e: Exception) {
      // Any exception after the insert deletes the half-written row, so no broken image entry
      // remains, and the method returns null.
      if (url != null) {
        cr.delete(url, null, null)
        url = null
      }
    }

    // The caller parses this string back into a Uri.
    return url?.toString()
  }

  private fun openFacebookStoriesSharing(
    activity: Activity,
    stickerAssetUri: Uri,
    attributionLinkUrl: String,
    topBackgroundColor: String,
    bottomBackgroundColor: String
  ) {
    // The Facebook stories intent also carries the app id read from the string resource fb_app_id.
    val facebookAppId = activity.getString(R.string.fb_app_id)

    var storyShareIntent = Intent("com.facebook.stories.ADD_TO_STORY")
    storyShareIntent.type = "image/*"

    storyShareIntent.putExtra("com.facebook.platform.extra.APPLICATION_ID", facebookAppId)

    storyShareIntent.putExtra("interactive_asset_uri", stickerAssetUri)
    storyShareIntent.putExtra("content_url", attributionLinkUrl)

    storyShareIntent.putExtra("top_background_color", topBackgroundColor)
    storyShareIntent.putExtra("bottom_background_color", bottomBackgroundColor)

    // Grants read access to the Facebook package for the same reason as on the Instagram path.
    activity.grantUriPermission(
        "com.facebook.katana",
        stickerAssetUri,
        Intent.FLAG_GRANT_READ_URI_PERMISSION
    )

    if (activity.packageManager.resolveActivity(storyShareIntent, 0) != null) {
      activity.startActivityForResult(storyShareIntent, 0)
    }
  }

  fun isInstagramPackageInstalled(context: Context): Boolean {
      return isPackageInstalled(context,"com.instagram.android")
  }


  fun isFacebookPackageInstalled(context: Context): Boolean {
      return isPackageInstalled(context, "com.facebook.katana")
  }

  /**
   * getPackageInfo throws NameNotFoundException when the package cannot be found, and that is
   * mapped to false.
   */
  private fun isPackageInstalled(context: Context, targetPackage: String): Boolean {
      val pm = context.packageManager
      return try {
          pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA)
          true
      } catch (e: PackageManager.NameNotFoundException) {
          false
      }
  }

  private fun checkPermissionsForSticker(context: Context): Boolean {
    // Android 13 and later grant no legacy storage permission; the sticker goes through MediaStore.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true
    val writePermission = ContextCompat.checkSelfPermission(context ,Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
    // Both write and read must be granted; holding just one still counts as missing.
    return writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED
  }

  /**
   * Returns true only if both permissions are already held (always on Android 13 and later).
   * Otherwise it starts the request and returns false, and the result comes back with requestCode.
   */
  fun requestPermissionsForSticker(activity: Activity, requestCode: Int): Boolean {
    if (!checkPermissionsForSticker(activity)) {
      ActivityCompat.requestPermissions(activity, arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
      ), requestCode)
      return false
    }
    return true
  }

}
