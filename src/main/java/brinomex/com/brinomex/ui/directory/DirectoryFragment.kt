/*
 * Shows the member directory as a searchable, refreshable list and opens a profile when a user row
 * is tapped. Each change to the search text goes into a PublishSubject; after 100 ms of quiet the
 * latest text is stored as searchQuery on the UI thread and sent, with the spinner's searchFilter,
 * to the presenter's getDirectorySearch, which answers through showRefreshLoading and
 * setDirectoryItems. The adapter and the debounce pipeline are built in onCreate, before
 * onViewCreated wires them to the views, and the pipeline is disposed in onDestroy, so it lives as
 * long as the fragment rather than its view.
 */
package brinomex.com.brinomex.ui.directory

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDirectoryListViewBinding
import brinomex.com.brinomex.ui.profile.ProfileFragment
import brinomex.com.brinomex.util.CcAlphaRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import brinomex.com.dynamitcore.ui.StringSpinnerAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class DirectoryFragment : Hilt_DirectoryFragment<DirectoryContract.View, DirectoryContract.Presenter>(), DirectoryContract.View, RecyclerItemClickSupport.OnItemClicked, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Injected by Hilt; createPresenter returns this same instance.
     */
    @Inject
    lateinit var directoryPresenter: DirectoryPresenter

    /**
     * Order matters: the spinner's labels are mapped from this list and onItemSelected reads
     * filters[position], so spinner position i always means filters[i].
     */
    private val filters: MutableList<DirectoryFilter> by lazy {
        val f = mutableListOf<DirectoryFilter>()
        f.apply {
            add(DirectoryFilter.NAME)
            add(DirectoryFilter.ALMA_MATER)
            add(DirectoryFilter.BUSINESS_ADDRESS)
            add(DirectoryFilter.HOME_ADDRESS)
            add(DirectoryFilter.COMPANY_NAME)
            add(DirectoryFilter.JOB_TITLE)
            add(DirectoryFilter.INDUSTRY)
            add(DirectoryFilter.PROFESSION)
        }
    }

    override val analyticsScreenName = TAG
    private lateinit var binding: FragmentDirectoryListViewBinding

    /**
     * Carries raw search text; created in onCreate, which runs before onViewCreated pushes into
     * it.
     */
    private lateinit var textDebounce: PublishSubject<String>
    private var textDebounceDisposable: Disposable? = null
    private var searchQuery = ""
    /**
     * Equals filters[0], so when the spinner reports its first position the query and text are
     * left untouched.
     */
    private var searchFilter: DirectoryFilter = DirectoryFilter.NAME
    private lateinit var adapter: CcAlphaRecyclerAdapter

    override fun createPresenter(): DirectoryPresenter = directoryPresenter

    override val layoutResId: Int = R.layout.G

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CcAlphaRecyclerAdapter(requireContext())
        adapter.setOnItemClickedListener(this)

        textDebounce = PublishSubject.create()
        // debounce emits only after 100 ms with no new text, so typing "abc" quickly yields one
        // search for "abc". It emits off the main thread, hence runOnUiThread, and activity?.
        // drops the value when the fragment is detached.
        textDebounceDisposable = textDebounce.debounce(100, TimeUnit.MILLISECONDS)
            .subscribe {
                activity?.runOnUiThread {
                    searchHasChanged(it)
                }
            }
    }

    /**
     * Ends the subscription so late debounced text cannot reach a destroyed fragment.
     */
    override fun onDestroy() {
        textDebounceDisposable?.dispose()
        textDebounceDisposable = null
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDirectoryListViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityUtil.hideBottomNavigation(true)

        binding.apply {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            refreshLayout.setOnRefreshListener(this@DirectoryFragment)

            setAdapter(this@DirectoryFragment.adapter)

            spinner.adapter =
                StringSpinnerAdapter(requireContext(),
                    filters.map { getString(it.title) },
                    R.layout.c,
                    R.layout.B2)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val previousSearchFilter = searchFilter
                    val selectedSearchFilter = filters[position]
                    // Only a real change resets the search. Clearing the text fires
                    // afterTextChanged, so after 100 ms getDirectorySearch runs with ("",
                    // INDUSTRY) when switching from NAME to INDUSTRY, for example.
                    if (previousSearchFilter != selectedSearchFilter) {
                        searchFilter = selectedSearchFilter
                        searchQuery = ""
                        searchEdit.setText("")
                        searchEdit.hint = String.format(getString(R.string.O1), getString(searchFilter.title))
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            searchEdit.hint = String.format(getString(R.string.O1), getString(searchFilter.title))
            searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    textDebounce.onNext(s.toString())
                }
            })
            // Triggers the first load: on a fresh fragment this becomes getDirectorySearch("",
            // NAME) after the debounce; when the view is recreated, the kept searchQuery is
            // searched again.
            textDebounce.onNext(searchQuery)
        }
    }

    private fun searchHasChanged(query: String) {
        searchQuery = query
        presenter?.getDirectorySearch(searchQuery, searchFilter)
    }

    override fun onRecyclerItemClicked(view: View, position: Int) {
        // A negative position is clamped to 0; only DirectoryListItem rows navigate, and any other
        // item type is ignored.
        val item = adapter.getItemAtPosition(if (position < 0) 0 else position)

        if (item != null && item is DirectoryListItem) {
            findNavController().navigate(R.id.o, ProfileFragment.newInstanceDirectory(item.userModel))
        }
    }

    /**
     * Re-runs the current query and filter directly, skipping the debounce.
     */
    override fun onRefresh() {
        presenter?.getDirectorySearch(searchQuery, searchFilter)
    }

    override fun showRefreshLoading(show: Boolean) {
        binding.refreshLayout.isRefreshing = show
    }

    override fun setDirectoryItems(items: List<BaseRecyclerItem>) {
        adapter.addItems(items)
        // contentLayout is visible only when the list is empty; emptyText is filled with the
        // filter's title and the query, e.g. "smith" under JOB_TITLE.
        binding.contentLayout.visibility = if (items.isNotEmpty()) View.GONE else View.VISIBLE
        binding.emptyText.text = String.format(
            getString(R.string.H1),
            getString(searchFilter.title),
            searchQuery
        )
    }

    companion object {
        /**
         * Also used as analyticsScreenName.
         */
        const val TAG = "DirectoryFragment"

        @JvmStatic
        fun newInstance(): DirectoryFragment = DirectoryFragment()
    }
}
