/*
 * Upper-cases displayed text with the locale read from the Context's configuration at
 * construction, falling back to the default locale when that is null. Styled input gets its spans
 * copied onto the upper-cased copy, so formatting survives. Plain input comes back as a String.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.view.View

import java.util.Locale

/**
 * 功能介绍：小写转大写，并保留文本样式
 */
class AllCapsTransformation(context: Context) : TransformationMethod {
    private val locale: Locale?

    init {
        locale = context.resources.configuration.locale
    }

    override fun getTransformation(source: CharSequence?, view: View): CharSequence? {
        if (source == null) {
            return null
        }
        // The locale is fixed at construction, so a later configuration change does not affect
        // instances already created.
        val result = source.toString().uppercase(locale ?: Locale.getDefault())
        if (source is Spanned) {
            val spannableString = SpannableString(result)
            // A null kind copies spans of every type, each at the same start and end offsets it
            // had in the source.
            TextUtils.copySpansFrom(source, 0, source.length, null, spannableString, 0)
            return spannableString
        }
        return result
    }

    override fun onFocusChanged(view: View, sourceText: CharSequence, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {

    }
}
