package brinomex.com.brinomex.ui.golf

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R

/** The views under this one, itself first. */
fun View.descendants(): Sequence<View> = sequence {
    yield(this@descendants)
    if (this@descendants is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
}

inline fun <reified T : View> View.first(): T = descendants().filterIsInstance<T>().first()

inline fun <reified T : View> View.all(): List<T> = descendants().filterIsInstance<T>().toList()

/** Taps the shown text: the view itself or the nearest clickable view around it. */
fun View.tap(text: String) {
    var view: View? = descendants().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
        ?: throw AssertionError("no \"$text\" shown")
    while (view != null && !view.isClickable) view = view.parent as? View
    view!!.performClick()
}

/** The row of the list at position, laid out (the list binds rows only once they are; a collapsed list gets a screen's height). */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    val shownHeight = if (height > 0) height else 1920
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(shownHeight, View.MeasureSpec.EXACTLY))
    layout(left, top, right, top + shownHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun RecyclerView.tapRow(position: Int) {
    row(position).performClick()
}

/** The screen the main navigation host shows. */
fun Activity.shownScreen(): Fragment? = (this as FragmentActivity).supportFragmentManager
    .findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment
