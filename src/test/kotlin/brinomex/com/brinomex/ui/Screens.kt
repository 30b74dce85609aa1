/*
 * Supplies view helpers for Robolectric UI tests. They walk a view tree, find views by type, text
 * or content description, and tap them the way a finger would. They also force a RecyclerView to
 * lay out and bind a row without real scrolling. Every finder builds on descendants(), a
 * depth-first walk that yields each parent before its children. Helpers that must find something
 * throw AssertionError or fail on !! instead of returning null.
 */
package brinomex.com.brinomex.ui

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
    // The view itself comes first, then each child's subtree in index order.
    yield(this@descendants)
    if (this@descendants is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).descendants())
}

/**
 * Throws NoSuchElementException when no view of type T is found.
 */
inline fun <reified T : View> View.first(): T = descendants().filterIsInstance<T>().first()

inline fun <reified T : View> View.all(): List<T> = descendants().filterIsInstance<T>().toList()

/**
 * isShown is true only when the view and all its ancestors are visible and attached, so views in
 * hidden panels are skipped.
 */
inline fun <reified T : View> View.shownViews(): List<T> = all<T>().filter { it.isShown }

/** The shown view whose text is text (a button, a link, a row). */
fun View.withText(text: String): TextView =
    shownViews<TextView>().firstOrNull { it.text?.toString() == text }
        ?: throw AssertionError("no shown view says \"$text\"")

/** Taps the shown text: the view itself or the nearest clickable view around it. */
fun View.tap(text: String) = withText(text).tap()

/** Taps this view as a finger does: the view itself if it takes the tap, else the nearest clickable view around it. */
fun View.tap() {
    // Climbs parents until one is clickable. It stops at a parent that is not a View, such as the
    // view root.
    var view: View? = this
    while (view != null && !view.isClickable) view = view.parent as? View
    // If no clickable view was found, view is null and !! throws.
    view!!.performClick()
}

/** Taps the shown view that describes itself as description (an icon button). */
fun View.tapDescribed(description: String) =
    (shownViews<View>().firstOrNull { it.contentDescription?.toString() == description }
        ?: throw AssertionError("no shown view is described \"$description\"")).performClick()

/** The row of the list at position, laid out (the list binds rows only once they are). */
fun RecyclerView.row(position: Int): View {
    // scrollToPosition only records the target; the measure and layout that follow, at the list's
    // current size, make the list bind the holder for that position.
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(left, top, right, bottom)
    // !! throws if the row still isn't laid out, for example when the list has zero size.
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun RecyclerView.tapRow(position: Int) {
    // Clicks the row's item view itself, not a child inside it.
    row(position).performClick()
}

/** The screen the main navigation host shows. */
fun Activity.shownScreen(): Fragment? = (this as FragmentActivity).supportFragmentManager
    .findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.primaryNavigationFragment

/** The row of a list the screen leaves no room for (in a closed panel), laid out at the screen's size. */
fun RecyclerView.rowAtScreenSize(position: Int): View {
    // Uses the root view's size instead of the list's own size, which is zero inside a closed
    // panel.
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(rootView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rootView.height, View.MeasureSpec.EXACTLY))
    // Lays the list out from its current top-left corner, spanning the root's width and height.
    layout(left, top, left + rootView.width, top + rootView.height)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps the back arrow of the toolbar shown in this view: its navigation button, with its icon and its word. */
fun View.tapToolbarBack() {
    // single() demands exactly one shown toolbar.
    val bar = shownViews<androidx.appcompat.widget.Toolbar>().single()
    (bar.shownViews<android.widget.ImageButton>().firstOrNull {
        // The button must hold the toolbar's own navigation icon (identity, not equality) and the
        // back description, so another image button in the toolbar does not match.
        it.drawable != null && it.drawable === bar.navigationIcon && it.contentDescription == context.getString(R.string.navigation_back)
    } ?: throw AssertionError("the toolbar shows no back arrow that says so")).performClick()
}
