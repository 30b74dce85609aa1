// Billing routes of the club API stand-in (finance/*): a member's balance summary and unbilled
// transactions, monthly statements with a PDF of each, the payment options and the payment page
// (finance/pay opens a payment session; its URL is a page of this server).
package stubs.club

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import stubs.club.ClubApiServer.Companion.error
import stubs.club.ClubApiServer.Companion.ok

/** A member's account at the club: what the summary shows and the charges not yet billed. */
class BillingAccount(
    var previousBalance: String,
    var currentBalance: String,
    var dueDate: String,
    val minimums: String,
    val usageCredit: String,
    /** Transactions by bucket ("others", "Payment", "Home Club", "Pending"), in the API's JSON names. */
    val unbilled: Map<String, List<Map<String, Any?>>>
)

/** A monthly statement: its date (yyyy-MM-dd), the member's billing id and the token its PDF is served by. */
class Statement(val dfBillingId: String, val date: String, val balance: String, val token: String = UUID.randomUUID().toString())

/** A payment the member started (finance/pay); the page at its session id shows it. */
class PaymentSession(val id: String, val username: String, val method: String, val amount: String, val dueDate: String)

internal val ClubApiServer.billingAccounts: MutableMap<String, BillingAccount> by StubState { mutableMapOf() }
internal val ClubApiServer.statements: MutableList<Statement> by StubState { mutableListOf() }
internal val ClubApiServer.paymentSessions: MutableList<PaymentSession> by StubState { mutableListOf() }
/** The ways to pay (Code to DisplayName) and the caution shown above them. */
internal val PAYMENT_METHODS = linkedMapOf("CC" to "Credit card", "ACH" to "Bank account")
private const val PAYMENT_CAUTION = "Payments made here do not change a recurring payment you have set up."

private fun day(calendar: Calendar, format: String = "yyyy-MM-dd") = SimpleDateFormat(format, Locale.US).format(calendar.time)

internal fun ClubApiServer.billingRoutes() {
    seedBilling()

    route("GET", "finance/transactions") { call ->
        signedIn(call) { account ->
            if (call.query("DataFoundationId") != account.dfId) return@signedIn error(403, "Not your member id.")
            val billing = billingAccounts[account.dfId] ?: return@signedIn error(404, "No billing account.")
            ok(
                mapOf(
                    "Summary" to mapOf(
                        "CurrentBalance" to billing.currentBalance, "PreviousBalance" to billing.previousBalance,
                        "DueDate" to billing.dueDate, "Minimums" to billing.minimums, "UsageCredit" to billing.usageCredit
                    ),
                    // Each bucket maps a group name to its transactions.
                    "UnbilledTransactions" to billing.unbilled.mapValues { (_, list) -> mapOf("Transactions" to list) }
                )
            )
        }
    }

    route("GET", "finance/statements") { call ->
        signedIn(call) { account ->
            if (call.query("DataFoundationBillingId") != account.dfBillingId) return@signedIn error(403, "Not your billing id.")
            val begin = call.query("BeginDate").orEmpty()
            val end = call.query("EndDate").orEmpty()
            if (!begin.matches(ISO_DAY) || !end.matches(ISO_DAY)) return@signedIn error(400, "BeginDate and EndDate must be yyyy-MM-dd.")
            // ISO dates compare as text; both ends are included.
            val list = statements.filter { it.dfBillingId == account.dfBillingId && it.date in begin..end }
                .sortedByDescending { it.date }
                .map { mapOf("StatementDate" to it.date, "StatementUrl" to url(call, "finance/statementPdf?token=${it.token}")) }
            ok(mapOf("Statements" to list))
        }
    }

    // The PDF is fetched without the session (a plain URL download), so its URL carries a token.
    route("GET", "finance/statementPdf") { call ->
        val statement = statements.firstOrNull { it.token == call.query("token") } ?: return@route error(404, "No such statement.")
        val holder = accounts.values.firstOrNull { it.dfBillingId == statement.dfBillingId }
        val name = "${holder?.profile?.get("FirstName") ?: ""} ${holder?.profile?.get("LastName") ?: ""}".trim()
        MockResponse().setHeader("Content-Type", "application/pdf")
            .setBody(Buffer().write(statementPdf("Statement ${statement.date} - $name - balance ${statement.balance}")))
    }

    route("GET", "finance/paymentOptions") { call ->
        signedIn(call) { account ->
            if (call.query("DataFoundationId") != account.dfId) return@signedIn error(403, "Not your member id.")
            ok(mapOf("CautionaryMessageForRecurr" to PAYMENT_CAUTION,
                "Mapping" to PAYMENT_METHODS.map { (code, name) -> mapOf("DisplayName" to name, "Code" to code) }))
        }
    }

    route("POST", "finance/pay") { call ->
        signedIn(call) { account ->
            val body = call.json
            if (body["DataFoundationId"] != account.dfId) return@signedIn error(403, "Not your member id.")
            val billing = billingAccounts[account.dfId] ?: return@signedIn error(404, "No billing account.")
            val method = body["SelectedPaymentMethod"] as? String
            if (method !in PAYMENT_METHODS) return@signedIn error(400, "Unknown payment method.")
            // The amount due is the statement balance; the due date comes as yyyy/MM/dd.
            if (body["AmountDue"] != billing.previousBalance) return@signedIn error(400, "The amount due does not match your balance.")
            if (body["DueDate"] != billing.dueDate.replace('-', '/')) return@signedIn error(400, "The due date does not match your statement.")
            val session = PaymentSession(UUID.randomUUID().toString(), account.username, method!!, billing.previousBalance, billing.dueDate)
            paymentSessions.add(session)
            ok(mapOf("SessionTransferUrl" to url(call, "finance/paymentPage?session=${session.id}")))
        }
    }

    route("GET", "finance/paymentPage") { call ->
        val session = paymentSessions.firstOrNull { it.id == call.query("session") } ?: return@route error(404, "This payment session has expired.")
        MockResponse().setHeader("Content-Type", "text/html")
            .setBody("<html><body><h1>Pay \$${session.amount}</h1><p>${PAYMENT_METHODS[session.method]}, due ${session.dueDate}</p></body></html>")
    }
}

private val ISO_DAY = Regex("""\d{4}-\d{2}-\d{2}""")

/** An absolute URL of this server for an API path ("finance/x?y=z"). */
private fun url(call: ClubApiServer.Call, path: String): String =
    call.recorded.requestUrl!!.resolve(ClubApiServer.BASE + path).toString()

/** A one-page PDF showing one line of text (Helvetica), with its cross-reference table. */
internal fun statementPdf(text: String): ByteArray {
    val content = "BT /F1 14 Tf 72 720 Td (${text.replace("(", "\\(").replace(")", "\\)")}) Tj ET"
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
    )
    val pdf = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body ->
        pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") }
    }
    val xref = pdf.length
    pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { pdf.append("%010d 00000 n \n".format(it)) }
    pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return pdf.toString().toByteArray(Charsets.US_ASCII)
}

/** Jane's account: a balance due on the 15th of next month, charges of this month, a year of statements. */
private fun ClubApiServer.seedBilling() {
    val jane = accounts["jane.member"] ?: return
    val due = Calendar.getInstance().apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 15) }
    val today = Calendar.getInstance()
    fun chit(reference: String, description: String, amount: String, daysAgo: Int) = mapOf(
        "CustomerTrxId" to "T$reference", "Reference" to reference, "QuantityInvoiced" to "1",
        "TransactionDate" to day((today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }),
        "Description" to description, "TotalAmount" to amount
    )
    billingAccounts[jane.dfId] = BillingAccount(
        previousBalance = "385.00", currentBalance = "412.50", dueDate = day(due),
        minimums = "Food and beverage minimum: \$45.00 left this quarter.", usageCredit = "Usage credit: \$20.00",
        unbilled = mapOf(
            "Home Club" to listOf(
                mapOf("SummaryLineDescription" to "Dinner at the Lakeside Grill",
                    "Transactions" to listOf(chit("10452", "Dinner for two", "58.00", 3), chit("10452", "Wine", "22.50", 3))),
                mapOf("SummaryLineDescription" to "Pro shop", "Transactions" to listOf(chit("10460", "Golf balls", "32.00", 1)))
            ),
            "Payment" to listOf(
                mapOf("SummaryLineDescription" to "Payment", "Transactions" to listOf(chit("P-3321", "Payment - thank you", "-100.00", 5)))
            )
        )
    )
    // One statement on the first of each of the last twelve months.
    for (monthsAgo in 0 until 12) {
        val date = Calendar.getInstance().apply { add(Calendar.MONTH, -monthsAgo); set(Calendar.DAY_OF_MONTH, 1) }
        statements.add(Statement(jane.dfBillingId, day(date), "%.2f".format(Locale.US, 300.0 + monthsAgo * 10)))
    }
}
