/*
 * Displays a list of billing transactions built by the presenter; unlike the statements list, it
 * registers no item click listener. Assigning transactions hands them to the presenter, and items
 * coming back through setViewItems are added to the adapter. The adapter is built in onCreate, the
 * binding is inflated in onCreateView, and the two are joined in onViewCreated, so calls that
 * touch the binding need the view to exist.
 */
package brinomex.com.brinomex.ui.billing.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentBillingTransactionsViewBinding
import brinomex.com.brinomex.models.billing.BillingPaymentOptions
import brinomex.com.brinomex.models.billing.BillingTransactionModel
import brinomex.com.brinomex.ui.billing.BillingContract
import brinomex.com.brinomex.ui.billing.BillingInfo
import brinomex.com.brinomex.ui.billing.BillingPresenter
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BillingTransactionsFragment : Hilt_BillingTransactionsFragment<BillingContract.View, BillingContract.Presenter>(), BillingContract.View {
    private lateinit var binding: FragmentBillingTransactionsViewBinding
    private lateinit var adapter: CcRecyclerAdapter

    @Inject
    lateinit var billingPresenter: BillingPresenter
    override val analyticsScreenName = TAG

    // Handing new transactions to the presenter builds the list items for this view
    var transactions: List<BillingTransactionModel> = emptyList()
        set(value) {
            field = value
            // The ?. call skips building items while no presenter is attached, though the new list
            // is still stored.
            presenter?.getTransactionsView(value)
        }

    override fun createPresenter() = billingPresenter
    override val layoutResId = R.layout.fragment_billing_transactions_view

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is built once per fragment instance, so it survives view recreation;
        // setViewItems before this point would hit an uninitialised lateinit.
        adapter = CcRecyclerAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBillingTransactionsViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adapter = adapter
        // The progress bar starts visible, and this class itself only ever passes true to
        // showRefreshLoading.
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
        // binding is lateinit, so this throws if it is called before onCreateView.
        binding.progressBar.setExists(show)
    }

    companion object {
        const val TAG = "BillingTransactionsFragment"
        @JvmStatic
        fun newInstance() = BillingTransactionsFragment()
    }

}
