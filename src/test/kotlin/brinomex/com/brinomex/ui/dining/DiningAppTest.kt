/*
 * Gives the dining UI tests a common base on top of AppTest. A test first stores the launched
 * Activity in activity, and screen() then reads the fragment shown in its main host. waitFor polls
 * until a fragment of the wanted type has a view and passes a readiness check. rows, list and
 * rowOf reach into that fragment's first RecyclerView to read its items or the laid-out row of one
 * item. When a wait fails, the error is rethrown with the screen, its visible texts and the
 * server's requests, so a timeout shows where the app stopped.
 */
package brinomex.com.brinomex.ui.dining

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.ui.descendants
import brinomex.com.brinomex.ui.row
import brinomex.com.brinomex.ui.shownScreen
import brinomex.com.brinomex.ui.tap
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import stubs.club.ClubApiServer

/** The app host with what the dining tests read off the screens: the shown screen, its list and rows. */
abstract class DiningAppTest : AppTest() {

    /**
     * Each test sets this from launchApp() before any helper here runs; reading it earlier throws
     * because it is lateinit.
     */
    protected lateinit var activity: Activity

    /**
     * Returns null when nothing is shown, and the waits treat that as not ready yet.
     */
    protected fun screen(): Fragment? = activity.shownScreen()

    /** Waits until the main host shows a T whose view is ready. */
    protected inline fun <reified T : Fragment> waitFor(what: String, crossinline ready: (T) -> Boolean = { true }): T {
        try {
            // The check is true only when the shown fragment is a T, its view exists and ready
            // accepts it; a wrong type or a missing view gives null, which is not equal to true.
            waitUntil(what) { (screen() as? T)?.let { it.view != null && ready(it) } == true }
        } catch (e: AssertionError) {
            // screen() is read again here, so the message shows whatever is displayed at the
            // moment of failure.
            throw AssertionError("${e.message}: on ${screen()} showing ${screen()?.view?.let { visibleTexts(it) }} after ${server.requests}")
        }
        // Reads the screen again rather than keeping the polled value; the cast holds because the
        // wait has just seen a T.
        return screen() as T
    }

    /** Waits for a message on the screen (a snackbar's text is there from the moment it is shown). */
    protected fun waitForMessage(text: String) {
        // A lambda, so each poll walks the whole window again and finds text views added after the
        // wait started, such as a snackbar's.
        val texts = { activity.window.decorView.descendants().filterIsInstance<TextView>().map { it.text.toString() }.toList() }
        try {
            waitUntil("\"$text\"") { text in texts() }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message} among ${texts()}")
        }
    }

    protected fun dining(): List<ClubApiServer.Reservation> = server.reservations.filter { it.kind == "dining" }

    /** Taps Done on a result screen's toolbar. */
    protected fun Fragment.done() = requireView().tap(app.getString(brinomex.com.brinomex.R.string.menu_done))

    /** The items of the screen's (first) list. */
    protected fun rows(fragment: Fragment): List<BaseRecyclerItem> =
        (fragment.view?.let { list(it) }?.adapter as? CcRecyclerAdapter)?.getAllItems().orEmpty()

    /**
     * Throws if the fragment has no view or holds no RecyclerView, whereas rows() returns an empty
     * list in both cases.
     */
    protected fun Fragment.list(): RecyclerView = list(view!!)!!

    /** The laid-out row of the screen's list holding the first item of type T. */
    protected inline fun <reified T : BaseRecyclerItem> Fragment.rowOf(): View = list().row(rows(this).indexOfFirst { it is T })

    /**
     * Takes the first RecyclerView found, so on screens with several lists all these helpers act
     * on that one.
     */
    protected fun list(view: View): RecyclerView? = view.descendants().filterIsInstance<RecyclerView>().firstOrNull()
}
