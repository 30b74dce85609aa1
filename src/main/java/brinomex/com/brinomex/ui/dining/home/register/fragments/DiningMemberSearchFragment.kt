/*
 * Lets the user search dining members by name and pick one to attach to a diner, reporting the
 * result back to the target fragment. Each keystroke in the search field is pushed into a
 * PublishSubject. After 200 ms without a new keystroke, searchHasChanged queries the repository
 * off the main thread and rebuilds the list under the club header. Picking a member copies its
 * details into diner, returns it through the target fragment's onActivityResult under
 * EXTRA_MEMBER, and dismisses the fragment. All subscriptions share one CompositeDisposable, which
 * is disposed in onDetach; newInstance must be used so that clubName is set before the header is
 * built.
 */
package brinomex.com.brinomex.ui.dining.home.register.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningRegisterMemberListViewBinding
import brinomex.com.brinomex.models.dining.DiningMemberModel
import brinomex.com.brinomex.models.dining.DiningPersonModel
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.network.repos.DiningRepository
import brinomex.com.brinomex.ui.common.MediumHeaderListItem
import brinomex.com.brinomex.ui.dining.home.register.recycler.DiningMemberSearchListItem
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.DividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class DiningMemberSearchFragment : Hilt_DiningMemberSearchFragment(), DiningMemberSearchListItem.SelectListener, TextWatcher {

    companion object {
        @JvmStatic
        fun newInstance(
            diningPersonModel: DiningPersonModel,
            clubName: String,
            otherMfIds: List<Int>,
        ): DiningMemberSearchFragment {
            // The values are assigned as plain properties on the new instance, not put into an
            // arguments bundle.
            return DiningMemberSearchFragment().also {
                it.diner = diningPersonModel
                it.clubName = clubName
                it.otherMfIds = otherMfIds
            }
        }

        const val TAG: String = "DiningRegisterMemberSearchFragment"
        const val EXTRA_MEMBER: String = "extra_member"
    }

    @Inject lateinit var activityUtil: CcActivityUtil
    @Inject lateinit var diningRepository: DiningRepository
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var exceptionHandler: ExceptionHandler

    /**
     * Stays null until the first addDisposable call. It is set back to null in onDetach, so the
     * next addDisposable call creates a fresh one.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Built lazily, so getString and clubName are read only on first use, after newInstance has
     * assigned clubName. This one instance heads every list shown.
     */
    private val clubHeader: MediumHeaderListItem by lazy { MediumHeaderListItem(String.format(getString(R.string.N0), clubName)) }
    private lateinit var textDebounce: PublishSubject<String>
    /**
     * Changed in place by onMemberSelected and onClearSelected, then sent back whole as the result
     * extra.
     */
    var diner: DiningPersonModel = DiningPersonModel()
    lateinit var clubName: String
    /**
     * These user ids are refused on selection. For example, if the list holds 42, tapping a member
     * whose userId is 42 shows an error snack and nothing is returned.
     */
    var otherMfIds: List<Int> = emptyList()
    private lateinit var adapter: CcRecyclerAdapter
    private lateinit var binding: FragmentDiningRegisterMemberListViewBinding

    override fun getTheme(): Int = R.style.b
    fun getLayoutResId(): Int = R.layout.B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = CcRecyclerAdapter(requireContext())

        // Created in onCreate, before onCreateView registers the text watcher, so onTextChanged
        // always finds the subject ready.
        textDebounce = PublishSubject.create<String>().also {
            // Debounce emits only the last value after 200 ms of quiet: typing "a", "ab", "abc"
            // within 200 ms runs a single search for "abc". Debounce delivers on a background
            // scheduler, which is why the call is posted back to the UI thread.
            addDisposable(it.debounce(200, TimeUnit.MILLISECONDS).subscribe { text ->
                requireActivity().runOnUiThread {
                    searchHasChanged(text)
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDiningRegisterMemberListViewBinding.inflate(inflater)
        binding.apply {
            toolbar.setNavigationOnClickListener { dismiss() }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(DividerItemDecoration(requireContext(), 1))
                adapter = this@DiningMemberSearchFragment.adapter
            }
            // The fragment is its own TextWatcher, and only onTextChanged forwards anything.
            searchField.addTextChangedListener(this@DiningMemberSearchFragment)
            statusText.setOnClickListener { onClearSelected() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the club header alone until the first search runs.
        addListItems(listOf())
    }

    override fun onResume() {
        super.onResume()
        analyticsService.setScreenName(requireActivity(), "DiningRegisterMemberSearchFragment")
    }

    override fun onDetach() {
        super.onDetach()
        // Disposing here cancels both the debounce subscription and any search still in flight.
        compositeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        compositeDisposable = null
    }

    private fun addDisposable(disposable: Disposable) {
        // When no composite exists yet, a new one is created that holds this first disposable.
        compositeDisposable?.add(disposable) ?: run {
            compositeDisposable = CompositeDisposable(disposable)
        }
    }

    private fun addListItems(items: List<BaseRecyclerItem>) {
        // The header is always placed first, followed by the given items, and the whole list is
        // handed to the adapter together.
        val newList = ArrayList<BaseRecyclerItem>().also {
            it.add(clubHeader)
            it.addAll(items)
        }
        adapter.addItems(newList)
    }

    private fun onClearSelected() {
        diner.clearMember()
        // The target fragment receives RESULT_OK with the diner's member cleared by clearMember.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(EXTRA_MEMBER, diner))
        dismiss()
    }

    private fun searchHasChanged(text: String) {
        // Empty text resets the list to just the header and makes no repository call.
        if (text == "") {
            addListItems(listOf())
            return
        }
        showLoading(true)
        // Results are observed on the main thread, so showLoading and the adapter update touch
        // views safely; the request itself subscribes on the io scheduler.
        val disposable = diningRepository.searchDiningMembers(text)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { members ->
                    showLoading(false)
                    val items = members.map {
                        DiningMemberSearchListItem(it).apply {
                            listener = this@DiningMemberSearchFragment
                        }
                    }
                    addListItems(items)
                },
                { error ->
                    showLoading(false)
                    // Loading is hidden first, then exceptionHandler turns the error into the
                    // snack message.
                    activityUtil.makeErrorSnack(exceptionHandler.handle(error))
                }
            )
        addDisposable(disposable)
    }

    private fun showLoading(show: Boolean) { binding.progressBar?.setExists(show) }

    override fun onMemberSelected(diningMemberModel: DiningMemberModel) {
        // Rejects a member whose userId is already among otherMfIds, so the same member cannot be
        // chosen twice.
        if (otherMfIds.contains(diningMemberModel.userId)) {
            activityUtil.makeErrorSnack(String.format(getString(R.string.M0), diningMemberModel.fullName), view)
            return
        }
        // mfId takes the member's userId, the same id that the otherMfIds check compares against.
        diner.apply {
            firstName = diningMemberModel.firstName
            lastName = diningMemberModel.lastName
            email = diningMemberModel.email
            mfId = diningMemberModel.userId
        }
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(EXTRA_MEMBER, diner))
        dismiss()
    }

    override fun afterTextChanged(p0: Editable?) = Unit
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text becomes "", so clearing the field leads searchHasChanged to reset the list.
        textDebounce.onNext(text?.toString() ?: "")
    }
}
