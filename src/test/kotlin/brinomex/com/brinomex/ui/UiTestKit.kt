package brinomex.com.brinomex.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Types text into the shown field whose hint is hint, as a member would. */
fun View.typeInto(hint: String, text: String) {
    (shownViews<EditText>().firstOrNull { it.hint?.toString() == hint }
        ?: throw AssertionError("no shown field hints \"$hint\"")).setText(text)
}

/** Starts the activity the last one asked for (as the system would), and lets it settle. */
fun Activity.followStartedActivity(): Activity {
    // nextStartedActivity removes the intent from the queue, so one started activity can be
    // followed only once.
    val intent = shadowOf(this).nextStartedActivity ?: throw AssertionError("no activity was started")
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    // setup() takes the new activity through create, start and resume.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The shown dialog (an alert or a sheet) that says text, the newest first. */
fun dialogSaying(text: String): android.app.Dialog? =
    org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && dialog.window!!.decorView.shownViews<TextView>().any { it.text?.toString() == text }
    }

/** A signed-in member's app: the dashboard from the launcher, and the moves between screens. */
abstract class SignedInTest : brinomex.com.brinomex.AppTest() {

    /**
     * Resolves a string resource against the app's current configuration.
     */
    fun text(id: Int): String = app.getString(id)

    /**
     * The current navigation destination's id, or null before the graph sets one.
     */
    fun Activity.destination() = navController(this).currentDestination?.id

    /** Waits for the destination, then for its screen to be shown. */
    fun Activity.arriveAt(what: String, id: Int) {
        // The destination changes before its screen is drawn, so the settle afterwards gives the
        // screen time to appear.
        waitUntil(what) { destination() == id }
        settle(800)
    }

    /** Signs jane.member in and starts the app on the dashboard (the phone prompt already answered unless asked). */
    fun openDashboard(askPhone: Boolean = false): Activity {
        // The phone prompt is skipped by marking the phone number as already updated; askPhone =
        // true leaves the flag alone so the prompt shows.
        signIn()
        if (!askPhone) brinomex.com.brinomex.util.SharedPreferencesUtil(app).setHasPhoneNumberUpdated(true)
        val activity = launchApp().get()
        // Returns only once navigation reports the home destination and the screen has settled.
        activity.arriveAt("the dashboard", brinomex.com.brinomex.R.id.homeFragment)
        return activity
    }

    /**
     * The visible texts of the activity's whole window, dialogs excluded.
     */
    fun Activity.texts() = visibleTexts(window.decorView)
}

/**
 * An app on this device that handles action on scheme or on data of type (a dialer, a mail app, a
 * browser, a gallery, the calendar's editor), in package name (an app the intent names: Maps).
 */
fun android.content.Context.installHandler(
    action: String, scheme: String? = null, type: String? = null, name: String = "test.handler.${scheme ?: type!!.substringBefore('/')}"
) {
    val component = android.content.ComponentName(name, "$name.Main")
    shadowOf(packageManager).apply {
        // Registers the activity only if absent, so installing the same handler twice is harmless.
        addActivityIfNotPresent(component)
        addIntentFilterForActivity(component, android.content.IntentFilter(action).apply {
            // CATEGORY_DEFAULT is needed for an implicit startActivity to resolve to this filter.
            addCategory(android.content.Intent.CATEGORY_DEFAULT)
            scheme?.let { addDataScheme(it) }
            type?.let { addDataType(it) }
        })
    }
}

/** The list row (the RecyclerView's child) that holds this view. */
fun View.row(): View {
    // Climbs until the parent is a RecyclerView; with no RecyclerView above, the cast of a
    // non-View parent throws.
    var view: View = this
    while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
    return view
}

/** The nearest enclosing view of type type. */
fun <T : View> View.enclosing(type: Class<T>): T {
    // Stops at the first view, starting with this one, that is an instance of type; the cast
    // throws if the climb reaches the root without one.
    var view: View = this
    while (!type.isInstance(view)) view = view.parent as View
    return type.cast(view)!!
}
