/*
 * Shows a member's billing screen: a flippable profile card, a balance title, a due-month footer,
 * summary messages and a two-tab pager of statements and transactions. onCreate builds the child
 * pages and the pager adapter and reads the maintenance flag from the arguments. onViewCreated
 * fills the card from SharedPreferencesUtil and asks the presenter for billing info, which comes
 * back through setBillingInfo. The pay button asks for payment options, which setPaymentOptions
 * shows as a bottom sheet. Picking an option requests a payment URL, and setPaymentUrl opens that
 * URL in a web view.
 */
package brinomex.com.brinomex.ui.billing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentBillingViewBinding
import brinomex.com.brinomex.databinding.WidgetPaymentOptionsViewBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.billing.BillingPaymentOptions
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.profile.PhoneModel
import brinomex.com.brinomex.ui.billing.BillingContract
import brinomex.com.brinomex.ui.billing.BillingInfo
import brinomex.com.brinomex.ui.billing.BillingPresenter
import brinomex.com.brinomex.ui.billing.recycler.BillingMessagesView
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.extensions.webViewIntent
import brinomex.com.dynamitcore.pager.CoreFragmentPagerAdapter
import brinomex.com.dynamitcore.pager.CoreFragmentPagerItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class BillingFragment : BillingContract.View,
    Hilt_BillingFragment<BillingContract.View, BillingContract.Presenter>() {

    @Inject
    lateinit var billingPresenter: BillingPresenter

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil

    override val analyticsScreenName: String = "BillingFragment"
    private lateinit var binding: FragmentBillingViewBinding
    /**
     * Bound to binding.buttonEnabled and false until setBillingInfo sees both a balance and a due
     * date, so the pay flow, which reads billingInfo, cannot start before billingInfo is set.
     */
    private val enablePayment = ObservableBoolean(false)

    private lateinit var fragmentAdapter: CoreFragmentPagerAdapter
    private lateinit var billingInfo: BillingInfo
    /**
     * The list order must match the STATEMENTS (0) and TRANSACTIONS (1) indices, because
     * setBillingInfo casts each page by its index.
     */
    private lateinit var fragments: List<CoreFragmentPagerItem>
    /**
     * Stays null until the presenter delivers options, and buildPaymentSheet does nothing while it
     * is null.
     */
    private var billingPaymentOptions: BillingPaymentOptions? = null
    private var isMaintenance = false

    override fun createPresenter(): BillingPresenter = billingPresenter

    companion object {
        const val IS_MAINTENANCE = "is_maintenance"
        const val TAG = "BillingFragment"

        const val STATEMENTS = 0
        const val TRANSACTIONS = 1

        // region New Instance
        @JvmStatic
        fun newInstance(): BillingFragment {
            return BillingFragment()
        }

        @JvmStatic
        fun createBundle(myClub: ClubModel?): Bundle {
            val bundle = Bundle()
            // A null club or a null notice flag stores false, so no maintenance dialog is shown.
            bundle.putBoolean(IS_MAINTENANCE, myClub?.billingNoticeAlert ?: false)
            return bundle
        }
        // endregion
    }

    /**
     * Each call builds a new sheet with the options message and one tappable TextView per option,
     * in list order. A tap reports that option's code and then dismisses the sheet.
     */
    private fun buildPaymentSheet() {
        billingPaymentOptions?.let { billingOptions ->
            val dialog = BottomSheetDialog(requireContext())
            val binding: WidgetPaymentOptionsViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.widget_payment_options_view,
                null,
                false
            )
            binding.text = billingOptions.message

            billingOptions.options.forEach { option ->
                with(TextView(requireContext(), null, R.style.payment_option_item)) {
                    // The same dimension resource is used as padding on all four sides of each
                    // option.
                    val px = context.resources.getDimensionPixelOffset(R.dimen.payment_option_padding)
                    setPadding(px, px, px, px)
                    setTextAppearance(requireContext(), R.style.payment_option_text)
                    setTextColor(ContextCompat.getColor(requireContext(), android.R.color.primary_text_light))
                    text = option.displayName
                    setOnClickListener {
                        onPaymentClicked(option.code)
                        dialog.dismiss()
                    }
                    binding.optionsLayout.addView(this)
                }
            }

            dialog.setContentView(binding.root)
            dialog.create()
            dialog.show()
        }
    }

    override val layoutResId: Int = R.layout.fragment_billing_view

    // region Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The child pages are created once per onCreate, statements first and transactions second.
        fragments = listOf(
            CoreFragmentPagerItem(getString(R.string.billing_statements), BillingStatementsFragment.newInstance()),
            CoreFragmentPagerItem(getString(R.string.billing_transactions), BillingTransactionsFragment.newInstance())

        )

        // Uses childFragmentManager, so this fragment owns the pager's pages.
        fragmentAdapter = CoreFragmentPagerAdapter(childFragmentManager, fragments)
        // Missing arguments are treated the same as a false flag.
        isMaintenance = arguments?.getBoolean(IS_MAINTENANCE, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBillingViewBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val myUser = sharedPreferencesUtil.myUser
        val status = myUser?.delinquentStatus?.code
        val delinquentStatus = sharedPreferencesUtil.myUser?.delinquentStatus


        // Only the AGING_SIXTY delinquency code removes the toolbar's navigation icon. Any other
        // code, including a null user or status, takes the else branch and gets a navigation
        // listener that does nothing.
        var hideToolbar = (status == UserModel.DelinquentStatus.Status.AGING_SIXTY);


        if (hideToolbar) {
            binding.toolbar.navigationIcon = null
        } else {
            activityUtil.hideBottomNavigation(false)
            binding.toolbar.setNavigationOnClickListener { }
        }

        // Flip Code
        val viewFlipper = binding.profileCard.flipView
        binding.viewPager.adapter = fragmentAdapter
        binding.buttonEnabled = enablePayment
        binding.buttonClickHandler = View.OnClickListener { presenter?.getPaymentOptions() }
        // This placeholder stays until setBillingInfo replaces it with the formatted balance.
        binding.title = "$ ---"

        binding.profileCard.valueText = getString(R.string.billing_club_line ,PhoneModel.formatPhoneNumber(sharedPreferencesUtil.clubLine))

        // A stored user is required here: the !! throws when sharedPreferencesUtil.myUser is null,
        // even though the reads above are null-safe.
        myUser!!.let{
            binding.profileCard.setLabelText(it.normalName)
            // Only the first member's number is shown, and an empty member list leaves the primary
            // text unset.
            if (it.members.isNotEmpty()) {
                binding.profileCard.setPrimaryText(it.members[0].memberNumber)
            }
            binding.profileCard.setDetailText(sharedPreferencesUtil.clubName)
        }


        with(binding.profileCard) {
            // Tapping either the content or the root layout flips the card.
            contentLayout.setOnClickListener { viewFlipper.flipTheView() }
            rootLayout.setOnClickListener { viewFlipper.flipTheView() }
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The label is shown only when a delinquent status exists and hasStatus() is true. A null
        // status hides it.
        binding.labelView.setExists(
            (delinquentStatus?.hasStatus())?:false
        )
        binding.labelView.text = delinquentStatus?.message
        // Starts the fetch, and the result is delivered later through setBillingInfo.
        presenter?.getBillingInfo()

        if (isMaintenance) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.billing_maintenance_title)
                .setMessage(R.string.billing_maintenance_message)
                .setPositiveButton(brinomex.com.dynamitcore.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }

    }
    // endregion

    // region BillingContract.View methods
    override fun setBillingInfo(billingInfo: BillingInfo) {
        // Kept for onPaymentClicked, which sends this summary's raw balance and due date along
        // with the chosen option code.
        this.billingInfo = billingInfo
        // Both strings must be non-empty. For example, a balance of "120.00" with an empty due
        // date leaves the button disabled.
        enablePayment.set(billingInfo.summary.previousBalance.isNotEmpty() && billingInfo.summary.dueDate.isNotEmpty())

        with(binding) {
            title = "$ ${billingInfo.summary.previousBalanceDisplay}"

            if (billingInfo.summary.dueDate.isNotEmpty()) {
                // The due date is parsed as yyyy-MM-dd and moved back one month, so the footer
                // names the month before it: a March due date shows February. A January due date
                // drops to a month index of -1, which the lenient Calendar rolls to December of
                // the year before.
                val calendar = DateStringer.getCalendarFromString(billingInfo.summary.dueDate, "yyyy-MM-dd")
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1)
                footer = String.format(
                    getString(R.string.billing_month_summary),
                    SimpleDateFormat("MMMM", DateStringer.LOCALE).format(calendar.time)
                )
            }

            // Cleared first so that repeated calls do not stack up message views.
            contentLayout.removeAllViews()

            // Each non-empty message gets its own view, with minimums placed before usage credit.
            // The statements and transactions then go to the matching child pages.
            if (billingInfo.summary.minimums.isNotEmpty()) {
                BillingMessagesView(requireContext()).apply { setText(billingInfo.summary.minimums) }.let {
                    contentLayout.addView(it)
                }
            }
            if (billingInfo.summary.usageCredit.isNotEmpty()) {
                BillingMessagesView(requireContext()).apply { setText(billingInfo.summary.usageCredit) }.let {
                    contentLayout.addView(it)
                }
            }

            (fragments[STATEMENTS].fragment as BillingStatementsFragment).statements = billingInfo.statements
            (fragments[TRANSACTIONS].fragment as BillingTransactionsFragment).transactions = billingInfo.transaction
        }
    }

    /**
     * Each delivery replaces the stored options and opens a new sheet.
     */
    override fun setPaymentOptions(billingPaymentOptions: BillingPaymentOptions) {
        this.billingPaymentOptions = billingPaymentOptions
        buildPaymentSheet()
    }

    override fun setPaymentUrl(url: String) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.webViewIntent(url)
    }

    override fun setViewItems(items: List<BaseRecyclerItem>) {}

    override fun showRefreshLoading(show: Boolean) {}
    // endregion

    // region Utility Methods
    private fun onPaymentClicked(code: String) {
        // Sends the raw previousBalance, not the display value, together with the due date and the
        // chosen code.
        presenter?.getPaymentUrl(code, billingInfo.summary.previousBalance, billingInfo.summary.dueDate)
    }
    // endregion
}
