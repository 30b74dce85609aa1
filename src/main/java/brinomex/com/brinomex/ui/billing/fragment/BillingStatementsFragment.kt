/*
 * Displays a list of billing statements and, when a statement row is tapped, navigates to a PDF
 * screen for it. Assigning statements hands them to the presenter, and items coming back through
 * setViewItems are added to the adapter. The adapter is built in onCreate, the binding is inflated
 * in onCreateView, and the two are joined in onViewCreated, so calls that touch the binding need
 * onCreateView to have run. The payment-related view callbacks do nothing here.
 */
package brinomex.com.brinomex.ui.billing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentBillingStatementsViewBinding
import brinomex.com.brinomex.models.billing.BillingPaymentOptions
import brinomex.com.brinomex.models.billing.BillingStatementModel
import brinomex.com.brinomex.ui.billing.BillingContract
import brinomex.com.brinomex.ui.billing.BillingInfo
import brinomex.com.brinomex.ui.billing.BillingPresenter
import brinomex.com.brinomex.ui.billing.recycler.BillingStatementListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.DateStringer
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BillingStatementsFragment : Hilt_BillingStatementsFragment<BillingContract.View, BillingContract.Presenter>(),
    BillingContract.View, RecyclerItemClickSupport.OnItemClicked {
    private lateinit var binding: FragmentBillingStatementsViewBinding
    private lateinit var adapter: CcRecyclerAdapter

    @Inject
    lateinit var billingPresenter: BillingPresenter
    override val analyticsScreenName = TAG

    // Handing new statements to the presenter builds the list items for this view
    var statements: List<BillingStatementModel> = emptyList()
        set(value) {
            field = value
            // The ?. call skips building items while no presenter is attached, though the new list
            // is still kept in field.
            presenter?.getStatementsView(value)
        }

    override fun createPresenter() = billingPresenter
    override val layoutResId = R.layout.fragment_billing_statements_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is made once per fragment instance, not per view, so calling setViewItems
        // before onCreate would hit an uninitialised lateinit.
        adapter = CcRecyclerAdapter(requireContext())
        adapter.setOnItemClickedListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBillingStatementsViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onRecyclerItemClicked(view: View, position: Int) {
        val selectedItem: BaseRecyclerItem? = adapter.getItemAtPosition(position)
        // Only BillingStatementListItem rows navigate; a null item at the position or any other
        // row type is ignored.
        if (selectedItem != null && selectedItem is BillingStatementListItem) {
            // The PDF screen receives the statement URL and its date passed through DateStringer
            // with the patterns "MMMM yyyy" and "yyyy-MM-dd".
            findNavController().navigate(
                R.id.action_billingFragment_to_billingStatementPdfFragment,
                BillingPdfFragment.newInstance(
                    selectedItem.statement.url,
                    DateStringer.getFormattedString(
                        selectedItem.statement.date,
                        "MMMM yyyy",
                        "yyyy-MM-dd"
                    )
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        // The progress bar is shown as soon as the view exists; within this class
        // showRefreshLoading is only ever called with true.
        showRefreshLoading(true)
    }

    override fun setBillingInfo(billingInfo: BillingInfo) {
    }

    override fun setViewItems(items: List<BaseRecyclerItem>) {
        adapter.addItems(items)
    }

    override fun setPaymentUrl(url: String) {
        // Do not use this in this fragment
    }

    override fun setPaymentOptions(billingPaymentOptions: BillingPaymentOptions) {
        // Do not use this in this fragment
    }

    override fun showRefreshLoading(show: Boolean) {
        // binding is lateinit, so this throws if it is called before onCreateView has inflated the
        // layout.
        binding.progressBar.setExists(show)
    }


    companion object {
        const val TAG = "BillingStatementsFragment"
        @JvmStatic
        fun newInstance() = BillingStatementsFragment()
    }

}
