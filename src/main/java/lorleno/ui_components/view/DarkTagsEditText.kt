/*
 * Turns comma-separated text in an EditText into tag chips. A TextWatcher reacts to each edit: a
 * deletion, or an insertion containing a separator, space or newline, calls formatData. formatData
 * rebuilds the whole text as a SpannableStringBuilder in which each finished tag is drawn as a
 * bitmap of a token view through an ImageSpan, followed by a transparent separator, while the last
 * unfinished tag stays plain. The ignoreChange flag routes the edits that formatData makes itself
 * away from reformatting. Clickable spans remove a chip, and the cursor is pinned to the end of
 * the text.
 */
package lorleno.ui_components.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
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

import lorleno.ui_components.R

class DarkTagsEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    private val separator = ","
    /**
     * A tag of this length or more is cut to tagMaxSize - 1 characters, so 100 characters become
     * 99. An insertion of at least this many characters also gets a separator appended.
     */
    private val tagMaxSize = 100
    /**
     * Once this many tags exist and the text ends with a separator, extra tags are cut off and a
     * length filter blocks typing.
     */
    private val maxTagsCount = 5

    init {
        init()
    }

    /**
     * While true, the watcher skips reformatting and only looks at the last character. It is
     * cleared by an empty text, a deletion leaving a trailing separator, a typed space, newline or
     * separator, or the end of the insertion path.
     */
    internal var ignoreChange = false
    private lateinit var textWatcher: TextWatcher


    private fun init() {
        movementMethod = LinkMovementMethod.getInstance()

        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (ignoreChange) {
                    if (s.isEmpty()) {
                        ignoreChange = false
                        return
                    }
                    val newString: String = s.toString().substring(s.length - 1)
                    if (count < before) {
                        if (newString == separator) {
                            ignoreChange = false
                        }
                    } else {
                        if (newString == " " || newString == "\n" || newString == separator) {
                            ignoreChange = false
                            // Appending with the flag cleared re-enters the watcher through the
                            // other branch, where the new separator leads to formatData(true).
                            append(separator)
                        }
                    }
                } else {
                    // This is set before formatData so that its text = formattedText re-enters
                    // through the guarded branch above.
                    ignoreChange = true
                    if (count < before) {
                        formatData(isBackPressed = false)
                    } else {
                        if (before < count) {
                            // This takes everything from the edit start to the end of the text.
                            // For example, typing "," after "cat" gives "," and triggers
                            // formatting.
                            val newString: String = s.toString().substring(start)
                            if (newString.contains(" ") || newString.contains("\n") || newString.contains(separator)) {
                                formatData(isBackPressed = true)
                            }
                        }
                        ignoreChange = false
                        if (count >= tagMaxSize) {
                            append(separator)
                        }
                    }
                }
            }
        }

        addTextChangedListener(textWatcher)
    }

    /**
     * isBackPressed is true on the insertion path, where later duplicates of each tag are also
     * blanked out. Deletion and chip removal pass false and keep duplicates.
     */
    private fun formatData(isBackPressed: Boolean) {
        val formattedText = SpannableStringBuilder()
        var tagsList = text?.toString()?.replace("#", separator)?.replace(" ", separator)?.replace("\n", separator)
        // Trailing empty pieces are dropped, so "cat,dog," yields [cat, dog]. Empty pieces in the
        // middle are skipped by the blank check below, which collapses repeated separators.
        var tagStrings =  tagsList?.split(separator.toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray() ?: emptyArray()

        for (i in tagStrings.indices) {
            val tagString = tagStrings[i]
            if (tagString.isNotBlank()) {
                if (isBackPressed) {
                    for (position in i + 1 until tagStrings.size) {
                        if (tagStrings[i] == tagStrings[position]) {
                            tagStrings[position] = ""
                        }
                    }
                }

                val truncatedTagString = if (tagString.length >= tagMaxSize) {
                    tagString.substring(0, tagMaxSize.minus(1))
                } else tagString

                formattedText.append(truncatedTagString)

                // A tag becomes a chip unless it is the last piece and the raw text did not end
                // with the separator. For example, "cat,dog" makes cat a chip and leaves dog as
                // plain text still being typed.
                if ((tagsList != null && tagsList.last() == separator[0]) || i != tagStrings.size - 1) {
                    val bitmapDrawable = getBitmapDrawableFromView(createTokenView(truncatedTagString))
                    bitmapDrawable.setBounds(0, 0, bitmapDrawable.intrinsicWidth, bitmapDrawable.intrinsicHeight)


                    val startIdx = formattedText.length - truncatedTagString.length
                    val endIdx = formattedText.length
                    formattedText.setSpan(ImageSpan(bitmapDrawable), startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // clicking the last characters of the tag (the close icon) removes it
                    formattedText.setSpan(MyClickableSpan(startIdx, endIdx), (endIdx - 2).coerceAtLeast(startIdx), endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    formattedText.append(separator)

                    // hide the separator
                    formattedText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.transparent)), formattedText.length - 1, formattedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        text = formattedText

        // Number of result items
        tagsList = text.toString()

        val tags = tagsList.split(separator).filter { it.isNotBlank() }

        // If there are at least maxTagsCount tags and the text ends with the separator, lock the text length
        val filters = if (tags.size >= maxTagsCount && text.toString().last() == separator.last()) {
            // Trim the tags in excess of max tags allowed
            if (tags.size > maxTagsCount) {
                // str is rebuilt only to measure the first maxTagsCount tags with their
                // separators. Five three-letter tags give 20 characters to keep.
                var str = ""
                for (x in 0 until maxTagsCount) {
                    str = str + tags[x] + separator
                }
                setText(text?.subSequence(0, str.length))
            }
            arrayOf<InputFilter>(InputFilter.LengthFilter(text?.length?:0))
        } else {
            arrayOf()
        }
        setFilters(filters)

        // This throws when formattedText is longer than the text, as after the trimming setText
        // above.
        try {
            setSelection(formattedText.length)
        } catch (e: Exception) {
        }
    }

    /**
     * Renders a view offscreen. It is measured with no size limit, laid out at that size, and
     * drawn into a bitmap of the same size, with a white fill when it has no background.
     */
    private fun getBitmapDrawableFromView(view: View): BitmapDrawable {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (view.background != null) {
            view.background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    /**
     * The tag text comes first and the close icon last, so the icon sits over the tag's final
     * characters, where MyClickableSpan is placed.
     */
    private fun createTokenView(token: String): View {

        val rootView = LinearLayout(context)
        rootView.orientation = LinearLayout.HORIZONTAL
        rootView.setBackgroundResource(R.drawable.dark_tag_background)
        rootView.gravity = Gravity.BOTTOM

        val tagView = TextView(context)
        rootView.addView(tagView)
        tagView.text = token

        val closeIconView = ImageView(context)
        rootView.addView(closeIconView)
        closeIconView.setImageResource(R.drawable.ic_tag_close)
        closeIconView.scaleType = ImageView.ScaleType.FIT_CENTER
        return rootView
    }




    /**
     * Removes the chip spanning startIdx to endIdx together with the separator after it, with the
     * end clamped to the text length. For example, in "cat,dog," tapping cat (0, 3) leaves "dog,".
     * The text is then reformatted.
     */
    private inner class MyClickableSpan(var startIdx: Int, var endIdx: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            val s = text?.toString()?.substring(0, startIdx) + text?.toString()
                ?.substring(text?.toString()?.length?.let { (endIdx + 1).coerceAtMost(it) }
                    ?: 0)

            setText(s)
            formatData(false)
        }
    }

    /**
     * Splits the raw text, so an unfinished last tag is included: "cat,dog" gives [cat, dog].
     */
    fun getTagsList(): List<String> {
        return text?.split(separator)
        ?.filter { it.isNotBlank() }
            ?: emptyList()
    }

    /**
     * A cursor move away from the end becomes a selection at the end. That call re-enters here
     * with end positions and then reaches super.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // keep the cursor at the end of the text
        if (text != null && (selStart != text!!.length || selEnd != text!!.length)) {
            this.setSelection(text!!.length, text!!.length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }


}
