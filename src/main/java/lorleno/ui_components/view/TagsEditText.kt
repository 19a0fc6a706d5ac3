/*
 * Turns free text into removable tag chips inside an editable field. A text watcher reacts to each
 * edit: deletions, and insertions containing a space, newline or comma, call formatData.
 * formatData splits the text on the separator, builds a bitmap chip for every finished tag with
 * createTokenView and getBitmapDrawableFromView, and writes the spanned result back. The
 * ignoreChange flag is shared between the watcher and these rewrites so that text set by
 * formatData is not formatted again. The cursor is pinned to the end, and tapping a chip's click
 * area removes that tag.
 */
package lorleno.ui_components.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import kotlin.math.max
import lorleno.ui_components.R

/**
 * This class is created to automatically implement tags to edittext.
 */
public class TagsEditText : AppCompatEditText {
    private val separator = ","
    /**
     * In formatData, tags of this length or longer are cut to tagMaxSize - 1 characters. A single
     * edit that inserts at least this many characters also gets a separator appended.
     */
    private val tagMaxSize = 100
    /**
     * Once this many tags exist and the text ends with a separator, a length filter freezes the
     * field at its current length.
     */
    private val maxTagsCount = 5

    /**
     * True while the watcher is waiting after a rewrite; while it is set, edits only decide when
     * to clear it and are not formatted.
     */
    internal var ignoreChange = false
    private var textWatcher: TextWatcher? = null

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        // Needed so taps on the ClickableSpan set on each chip reach MyClickableSpan.onClick.
        movementMethod = LinkMovementMethod.getInstance()
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Re-entry path: text changes made by formatData or append from inside this
                // callback land here instead of starting another format.
                if (ignoreChange) {

                    //If extra separator remove reset
                    if (s.isEmpty()) {
                        ignoreChange = false
                        return
                    }

                    //Get last char
                    val lastChar: String = s.toString().substring(s.length - 1)

                    //Check removed or inserted and remove extra separator
                    if (count < before) {
                        if (lastChar == separator) {
                            ignoreChange = false
                        }
                    } else {
                        // After an insertion, an end-of-tag character at the end clears the flag
                        // and adds a separator.
                        if (lastChar == " " || lastChar == "\n" || lastChar == separator) {
                            ignoreChange = false
                            append(separator)
                        }
                    }
                    return
                }

                //===== new onTextChanged =====
                ignoreChange = true

                //If text size decreased removed apply format
                if (count < before) {
                    // ignoreChange stays true after this return, so the next edit goes through the
                    // re-entry branch above.
                    formatData(false)
                    return
                }

                //If inserted do additional functions
                if ((count > before)) {
                    // Only the text from the edit start onward is checked, and any separator-like
                    // character in it triggers formatting with duplicate removal.
                    val newString = s.toString().substring(start)
                    if (newString.contains(" ") || newString.contains("\n") || newString.contains(separator)) {
                        formatData(true)
                    }
                }
                ignoreChange = false
                if (count >= tagMaxSize) {
                    append(separator)
                }
            }
        }
        addTextChangedListener(textWatcher)
    }

    //Create tag format data
    private fun formatData(removeDuplicate: Boolean) {
        val ssb = SpannableStringBuilder()
        // Example: "a b," becomes "a,b,", which splits into a, b and an empty string; the trailing
        // empty entry is dropped, leaving two items.
        val formatted = text?.toString()?.replace("#", separator)?.replace(" ", separator)?.replace("\n", separator)
        var items = formatted?.split(separator.toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        items?.forEachIndexed { index, s ->
            if (!s.isBlank()) {
                var tag = s
                if (removeDuplicate) {
                    // Later copies are blanked in place. forEachIndexed reads each element when it
                    // reaches it, so the isBlank check above skips them.
                    for (i in index + 1 until items?.size!!) {
                        if (items!![index] == items!![i]) items!![i] = ""
                    }
                }
                if (tag.length >= tagMaxSize) {
                    tag = tag.substring(0, tagMaxSize - 1)
                }
                ssb.append(tag)

                // Every item gets a chip except the last one when the text does not end with a
                // separator; for "a,b" only a becomes a chip and b stays plain text.
                if ((formatted != null && formatted.last() == separator[0]) || (index != (items?.size ?: 0) - 1)) {
                    val bitmapDrawable = getBitmapDrawableFromView(createTokenView(tag))
                    bitmapDrawable.setBounds(0, 0, bitmapDrawable.intrinsicWidth, bitmapDrawable.intrinsicHeight)

                    // The span covers exactly the tag just appended to ssb.
                    val startIdx = ssb.length - (tag.length)
                    val endIdx = ssb.length
                    val widthSpan = ImageSpan(bitmapDrawable)
                    ssb.setSpan(widthSpan, startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val txtWidthSpan = MyClickableSpan(startIdx, endIdx)
                    // Only the last two characters of the tag, or its single character, take
                    // clicks.
                    ssb.setSpan(txtWidthSpan, max(endIdx - 2, startIdx), endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    ssb.append(separator)
                    // The separator after each chip is drawn in the transparent color so only the
                    // chips show.
                    ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.transparent)), ssb.length - 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        text = ssb
        var filterList: MutableList<InputFilter> = mutableListOf()
        val tags = text.toString().split(separator).filter { it.isNotBlank() }
        val tagCount = tags.size
        // Example: "a,b,c,d,e," holds five tags and ends with a comma, so a LengthFilter of 10
        // blocks more input; with six tags, newStr is "a,b,c,d,e," and everything past its length
        // is deleted first.
        if (tagCount >= maxTagsCount && text.toString().last() == separator.last()) {
            if (tagCount > maxTagsCount) {
                var newStr = ""
                for (i in 0 until maxTagsCount) {
                    newStr += tags[i] + (separator)
                }
                ssb.delete(newStr.length, ssb.length)
                text = ssb
            }
            filterList = mutableListOf(
                    InputFilter.LengthFilter(text?.length ?: 0)
            )
        }
        // Below the limit the list is empty, which clears any earlier length filter.
        filters = filterList.toTypedArray()

        try {
            // The truncation above cuts ssb together with the text, so ssb.length matches it.
            setSelection(ssb.length)
        } catch (e: Exception) {
        }

    }

    //Create drawable resource to apply it as tag
    private fun getBitmapDrawableFromView(view: View): BitmapDrawable {
        // UNSPECIFIED lets the chip size itself to its content; measure and layout must run first
        // so width and height are set before createBitmap.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(measureSpec, measureSpec)

        // Layout the view
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)

        val drawable = view.background
        if (drawable != null) {
            drawable.draw(c)
        } else {
            c.drawColor(-0x1)
        }

        view.draw(c)
        return BitmapDrawable(resources, bitmap)
    }

    //Create view of tag
    private fun createTokenView(text: String): View {
        // The text is added before the close icon, so the icon sits at the chip's right end.
        val view = LinearLayout(context)
        view.orientation = LinearLayout.HORIZONTAL
        view.setBackgroundResource(R.drawable.tag_background)
        view.gravity = Gravity.BOTTOM
        val textview = TextView(context)
        view.addView(textview)
        textview.text = text
        val imageView = ImageView(context).apply {
            setImageResource(R.drawable.ic_tag_close)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }

        view.addView(imageView)
        return view
    }

    //Get a list of items in the tag
    fun getTagsList(): List<String> {
        // Splits the raw text, so trailing text that is not yet a chip is included; blank pieces
        // from trailing separators are dropped.
        return text?.toString()?.split(separator)?.filter { it.isNotBlank() } ?: listOf()
    }

    //Keep the cursor at the end of the text
    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        text?.let {
            // Any selection away from the end, including a range, is reset to the end, so edits
            // only happen after the last tag.
            if ((selStart != it.length || selEnd != it.length)) {
                setSelection(it.length, it.length)
                return
            }
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    /**
     * The indices are fixed when formatData builds the spans and refer to the text as it was then.
     */
    private inner class MyClickableSpan(var startIdx: Int, var endIdx: Int) : ClickableSpan() {
        override fun onClick(v: View) {
            val text = text?.toString()
            // Removes the tag together with the one separator after it; coerceAtMost keeps the cut
            // in range when the tag is last.
            val textBeforeTag = text?.substring(0, startIdx)
            val textAfterTag = text?.let { it.substring((endIdx + 1).coerceAtMost(it.length)) }
            val newText = textBeforeTag + textAfterTag
            // setText fires the watcher before formatData rebuilds the chips from the remaining
            // text.
            setText(newText)
            formatData(false)
        }
    }
}
