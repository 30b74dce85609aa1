/*
 * Checks the Billing tab against the billing stubs on a 411×891 dp screen. openBilling signs in,
 * launches, selects the tab and waits for the balance, then hands back the BillingFragment. Each
 * test reads its statements and transactions pages, opens a statement PDF, pays through the bottom
 * sheet or meets a refusal. Each test starts by storing the activity in the activity field,
 * because later steps look up the shown screen through it.
 */
package brinomex.com.brinomex.ui.billing

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.billing.fragment.BillingFragment
import brinomex.com.brinomex.ui.billing.fragment.BillingPdfFragment
import brinomex.com.brinomex.ui.billing.fragment.BillingStatementsFragment
import brinomex.com.brinomex.ui.billing.fragment.BillingTransactionsFragment
import brinomex.com.brinomex.ui.all
import brinomex.com.brinomex.ui.first
import brinomex.com.brinomex.ui.followStartedActivity
import brinomex.com.brinomex.ui.installHandler
import brinomex.com.brinomex.ui.row
import brinomex.com.brinomex.ui.shownScreen
import brinomex.com.brinomex.ui.shownViews
import brinomex.com.brinomex.ui.tap
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.club.billingAccounts
import stubs.club.paymentSessions
import stubs.club.statementPdf
import stubs.club.statements
import stubs.pdf.ShadowPdfProcessor

/**
 * Billing: the Billing tab shows the balance, the statements of the last six months and
 * the unbilled transactions; a statement opens as a PDF; paying opens the payment page the server
 * issued in the browser.
 */
@Config(qualifiers = "w411dp-h891dp")
class BillingTest : AppTest() {

    /**
     * Assigned by openBilling, or by the overdue test from the activity it follows; reading it
     * earlier throws.
     */
    private lateinit var activity: Activity

    /** Signs in, starts the app and opens the Billing tab; waits for its balance. */
    private fun openBilling(): BillingFragment {
        signIn()
        activity = launchApp().get()
        // c1 is the bottom navigation view; selecting the billing item navigates to the tab.
        activity.findViewById<BottomNavigationView>(R.id.c1)!!.selectedItemId = R.id.bottomNavBilling
        // "$ 385.00" is the balance the stub account reports; the screen counts as loaded once it
        // appears.
        waitUntil("the balance") { (activity.shownScreen() as? BillingFragment)?.view?.let { visibleTexts(it) }?.contains("$ 385.00") == true }
        return activity.shownScreen() as BillingFragment
    }

    /**
     * single() fails unless exactly one child fragment has type T.
     */
    private inline fun <reified T> BillingFragment.page(): T = childFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Formats the month monthsAgo back as "Month yyyy", the format the statement rows show;
     * setting day 1 after the shift only fixes the day. Five months back from March gives October
     * of the year before.
     */
    private fun month(monthsAgo: Int): String = SimpleDateFormat("MMMM yyyy", Locale.US)
        .format(Calendar.getInstance().apply { add(Calendar.MONTH, -monthsAgo); set(Calendar.DAY_OF_MONTH, 1) }.time)

    @Test
    fun theBillingTabShowsTheBalanceTheLastSixMonthsOfStatementsAndTheUnbilledCharges() {
        // Reuses the tab opened and loaded by openBilling.
        val billing = openBilling()

        val texts = visibleTexts(billing.requireView())
        // The food-and-beverage minimum line comes from the stub account's data.
        assertTrue(texts.toString(), texts.contains("Food and beverage minimum: \$45.00 left this quarter."))
        // The due date is next month's 15th: the footer names this month's summary.
        assertTrue(texts.toString(), texts.contains("${SimpleDateFormat("MMMM", Locale.US).format(Calendar.getInstance().time)} summary"))

        // Statements: the header and the six statements dated within the last six months, newest first.
        val statements = billing.page<BillingStatementsFragment>().requireView().first<RecyclerView>()
        // 7 items = one header and the six statements within the last six months.
        waitUntil("the statements") { statements.adapter?.itemCount == 7 }
        // Rows 1 and 6 are the first and last statements: this month's (newest) and five months
        // ago (oldest), each showing just one text.
        assertEquals(listOf(month(0), month(5)), listOf(1, 6).map { visibleTexts(statements.row(it)).single() })

        // Transactions: a date header before each day's charges; the two-chit dinner is one row.
        val transactions = billing.page<BillingTransactionsFragment>().requireView().first<RecyclerView>()
        // More than one item means at least one row besides the leading header.
        waitUntil("the transactions") { (transactions.adapter?.itemCount ?: 0) > 1 }
        // Starts at 1 to skip the header at position 0.
        val rows = (1 until transactions.adapter!!.itemCount).map { visibleTexts(transactions.row(it)) }
        // The two-chit dinner must show as one row carrying both its number and its description.
        assertTrue(rows.toString(), rows.any { it.contains("#10452") && it.contains("Dinner at the Lakeside Grill") })
        assertTrue(rows.toString(), rows.any { it.contains("#P-3321") && it.contains("Payment - thank you") })
    }

    @Test
    fun aMemberSixtyDaysOverdueGetsBillingOnlyAndCanTapWhatItShows() {
        // The profile's DelinquentStatus code AGING_SIXTY is what limits this member to billing.
        server.accounts["jane.member"]!!.profile["DelinquentStatus"] = mapOf("Code" to "AGING_SIXTY", "Message" to "Your account is 60 days past due.")
        signIn()
        val dashboard = launchApp().get()
        // The app starts another activity instead of staying on the dashboard.
        waitUntil("the relaunch") { shadowOf(dashboard).peekNextStartedActivity() != null }
        // Follows it so the tests see the billing screen the relaunch opens.
        activity = dashboard.followStartedActivity()
        waitUntil("the balance") { (activity.shownScreen() as? BillingFragment)?.view?.let { visibleTexts(it) }?.contains("$ 385.00") == true }
        // Whatever the main navigation shows here is tapped; the member stays on billing.
        (activity.window.decorView.shownViews<BottomNavigationItemView>() + activity.window.decorView.shownViews<FloatingActionButton>()).forEach { it.performClick() }
        // Clicks every shown bottom-navigation item and floating button, then lets navigation
        // settle.
        settle(500)
        // Whatever was tapped, navigation stays on the billing destination.
        assertEquals(R.id.billingFragment, navController(activity).currentDestination?.id)
    }

    @Test
    @Config(shadows = [ShadowPdfProcessor::class])
    fun aStatementOpensAsItsPdf() {
        // Needs ShadowPdfProcessor from the config, so the PDF can be rendered in the test.
        val billing = openBilling()
        val statements = billing.page<BillingStatementsFragment>().requireView().first<RecyclerView>()
        waitUntil("the statements") { statements.adapter?.itemCount == 7 }

        // Row 1 is the newest statement.
        statements.row(1).performClick()

        waitUntil("the statement screen") { activity.shownScreen() is BillingPdfFragment }
        // The statement screen's first visible text is the statement's month.
        assertEquals(month(0), visibleTexts(activity.shownScreen()!!.requireView()).first())
        // The app writes the downloaded statement to this cache file, and the test compares the
        // file with the server's PDF.
        val pdf = File(app.cacheDir, "billing_temp.pdf")
        waitUntil("the download") { pdf.length() > 0 }
        // maxBy picks the newest statement, the one row 1 shows.
        val statement = server.statements.maxBy { it.date }
        // The bytes must match the stub PDF for that statement exactly.
        assertArrayEquals(statementPdf("Statement ${statement.date} - Jane Member - balance ${statement.balance}"), pdf.readBytes())
        // Its one page shows, drawn at twice its size in points (US Letter).
        val pages = activity.shownScreen()!!.requireView().first<RecyclerView>()
        waitUntil("the pages") { pages.adapter?.itemCount == 1 }
        // The only row is an ImageView holding the rendered bitmap.
        val page = ((pages.row(0) as ImageView).drawable as BitmapDrawable).bitmap
        // A US Letter page is 612×792 points; twice that is 1224×1584 pixels.
        assertEquals(listOf(1224, 1584), listOf(page.width, page.height))
    }

    @Test
    fun payingOpensThePaymentPageTheServerIssued() {
        // The device has a browser.
        app.installHandler(Intent.ACTION_VIEW, "http")
        // The browser handler is installed before the tab opens, so the payment page can resolve.
        val billing = openBilling()

        // Taps the pay button by its string resource, which opens the payment options sheet.
        billing.requireView().tap(app.getString(R.string.bindings_fragment_billing_action_button))
        waitUntil("the payment options") { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // Choosing the credit card asks the server for a payment session.
        sheet.window!!.decorView.tap("Credit card")

        waitUntil("the payment session") { server.paymentSessions.isNotEmpty() }
        val session = server.paymentSessions.single()
        // Method "CC" and amount "385.00", the balance the screen showed.
        assertEquals(listOf("CC", "385.00"), listOf(session.method, session.amount))
        // The payment page is opened as an activity after the session exists.
        waitUntil("the payment page") { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The URL is the API base from the system property named by API_URL, plus the page path
        // and the new session's id.
        assertEquals("${System.getProperty(API_URL)}finance/paymentPage?session=${session.id}", page.dataString)
    }

    @Test
    fun aPaymentTheServerRefusesShowsItsReason() {
        // Loads the tab with the 385.00 balance before the server's balance changes.
        val billing = openBilling()
        // The balance changed on the server after the screen loaded it.
        server.billingAccounts["DF1001"]!!.previousBalance = "410.00"

        // Same route as paying; this time the bank account option is chosen.
        billing.requireView().tap(app.getString(R.string.bindings_fragment_billing_action_button))
        waitUntil("the payment options") { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).window!!.decorView.tap("Bank account")

        // The server compares the amount it receives with its balance, 410.00, which no longer
        // matches 385.00, and the screen shows the server's reason.
        waitUntil("the refusal") { visibleTexts(activity.window.decorView).contains("The amount due does not match your balance.") }
        // A refused payment creates no session.
        assertTrue(server.paymentSessions.isEmpty())
    }
}
