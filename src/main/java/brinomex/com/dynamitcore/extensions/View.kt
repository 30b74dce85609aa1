/*
 * Binding adapters and a property that set a view's visibility, and a TextView's bold and italic
 * style, from booleans.
 */
package brinomex.com.dynamitcore.extensions

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("boldItalic")
fun TextView.setBoldItalic(boldItalic: Boolean) {
    // false yields BOLD, not NORMAL, so the text stays bold either way.
    if (boldItalic) this.setTypeface(null, Typeface.BOLD_ITALIC)
    else this.setTypeface(null, Typeface.BOLD)
}

@BindingAdapter("exists")
fun View.setExists(exists: Boolean) {
    // GONE releases the view's layout space, unlike setVisible, which uses INVISIBLE and keeps it.
    this.visibility = if (exists) View.VISIBLE else View.GONE
}

/**
 * Property form of setExists: true is VISIBLE, false is GONE. The setter bears another JVM name so
 * that it does not clash with setExists.
 */
var View.exists: Boolean
    get() = visibility == View.VISIBLE
    /**
     * On reading, GONE and INVISIBLE both give false, so a view hidden by setVisible(false) also
     * reads as not existing.
     */
    @JvmName("setExistsProperty") set(value) = setExists(value)

@BindingAdapter("italic")
fun TextView.setItalic(italic: Boolean) {
    // false sets NORMAL, which also drops bold, so when boldItalic and italic are both bound,
    // whichever runs last decides the style.
    if (italic) this.setTypeface(null, Typeface.ITALIC)
    else this.setTypeface(null, Typeface.NORMAL)
}

/**
 * Not a binding adapter. The text is always set, and an empty string hides the view.
 */
fun TextView.setTextGoneIfEmpty(string: String) {
    this.text = string
    // e.g. "" gives GONE with empty text, and "Hi" gives VISIBLE.
    this.visibility = if (string.isEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
