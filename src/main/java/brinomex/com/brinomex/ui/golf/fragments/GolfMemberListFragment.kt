/*
 * Shows a searchable, alphabetized member picker. When the view is created it loads either the
 * cluster members for entityCode or the club members, depending on a shared-preferences flag. It
 * keeps that result in members and fills the adapter with it, adding letter headers. Typed search
 * text is pushed into a subject, debounced, and then filtered locally against the loaded list,
 * with no new network call. Tapping a member row writes the member's name and dfId into
 * playerModel, returns the member to the target fragment as an OK result, and dismisses; all Rx
 * subscriptions share one composite that is disposed on detach.
 */
package brinomex.com.brinomex.ui.golf.fragments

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
import brinomex.com.brinomex.databinding.FragmentGolfMemberListViewBinding
import brinomex.com.brinomex.models.UserModel
import brinomex.com.brinomex.models.golf.GolfPlayerModel
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.network.repos.MemberRepository
import brinomex.com.brinomex.ui.common.MediumHeaderListItem
import brinomex.com.brinomex.ui.directory.DirectoryListItem
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.CcAlphaRecyclerAdapter
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class GolfMemberListFragment : Hilt_GolfMemberListFragment(), RecyclerItemClickSupport.OnItemClicked,
    TextWatcher {

    @Inject
    lateinit var activityUtil: CcActivityUtil
    /**
     * Created in onCreate, so it already exists when onCreateView attaches it to the recycler
     * view.
     */
    private lateinit var adapter: CcAlphaRecyclerAdapter
    @Inject
    lateinit var analyticsService: AnalyticsService
    private lateinit var binding: FragmentGolfMemberListViewBinding
    /**
     * Null until the first subscription and again after onDetach; addDisposable creates it on
     * demand.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Read from shared preferences in onCreate; it decides which repository call loads the
     * members.
     */
    private var isCluster = false
    @Inject
    lateinit var memberRepository: MemberRepository
    /**
     * Holds the last successful load; until that load completes it is empty, so any search matches
     * nothing.
     */
    private var members: List<UserModel> = emptyList()
    @Inject
    lateinit var exceptionHandler: ExceptionHandler
    private lateinit var textDebounce: PublishSubject<String>
    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    /**
     * This is the same object the caller passed to newInstance, so the name and dfId written on a
     * row click are visible to the caller.
     */
    var playerModel: GolfPlayerModel = GolfPlayerModel()
    /**
     * Only read when isCluster is true; in that case it must be set through newInstance before
     * onViewCreated, because reading an unset lateinit throws.
     */
    lateinit var entityCode: String

    private fun addDisposable(d: Disposable) {
        if (compositeDisposable == null) compositeDisposable =
            CompositeDisposable(d) else compositeDisposable!!.add(d)
    }

    /**
     * Sorts by last name with its first letter capitalized, then adds a header whenever the
     * capitalized first letter changes. The sort key and the header key share that first
     * character, so each letter gets one header: adams, Baker, brown gives A, adams, B, Baker,
     * brown. Each last name must be non-empty, because its first character is indexed.
     */
    private fun addListHeaders(list: List<UserModel>): MutableList<BaseRecyclerItem> {
        var lastLetter = ""
        val newList = list.sortedBy {
            it.lastName.capitalize()
        }

        val entriesWithHeaders = mutableListOf<BaseRecyclerItem>()
        newList.forEach {
            if (it.lastName[0].toString().capitalize() != lastLetter) {
                lastLetter = it.lastName[0].toString().capitalize()
                entriesWithHeaders.add(MediumHeaderListItem(lastLetter))
            }
            entriesWithHeaders.add(DirectoryListItem(it))
        }
        return entriesWithHeaders
    }

    private fun searchHasChanged(s: String) {
        showLoading(true)
        addDisposable(
            searchMembers(s).observe({
                adapter.addItems(addListHeaders(it))
                showLoading(false)
            }, {
                showLoading(false)
            }))
    }

    /**
     * Observable.just runs the filter at once on the calling thread and emits a single list.
     * Matching is a case-insensitive prefix test on first or last name, so "sm" matches Smith and
     * an empty query keeps every member.
     */
    private fun searchMembers(query: String): Observable<MutableList<UserModel>> =
        Observable.just(members.filter {
            it.firstName.startsWith(
                query,
                true
            ) or it.lastName.startsWith(query, true)
        }.sortedBy { it.lastName.lowercase() }.toMutableList())

    private fun showLoading(loading: Boolean) {
        binding.progressBar.setExists(loading)
    }

    override fun afterTextChanged(p0: Editable?) {}
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    fun getLayoutResId(): Int {
        return R.layout.fragment_golf_member_list_view
    }

    override fun getTheme(): Int {
        return R.style.MemberListDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCluster = sharedPreferencesUtil.isClusterMember()
        adapter = CcAlphaRecyclerAdapter(requireContext())
        adapter.setOnItemClickedListener(this)
        // Search input is debounced before filtering the loaded members
        textDebounce = PublishSubject.create()
        // The debounce emits only after 200 ms with no new keystroke and delivers on a background
        // scheduler, which is why the search is posted back to the UI thread before it touches any
        // views.
        addDisposable(textDebounce.debounce(200, TimeUnit.MILLISECONDS).subscribe {
            requireActivity().runOnUiThread {
                searchHasChanged(it)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGolfMemberListViewBinding.inflate(inflater).apply {
            toolbar.setNavigationOnClickListener { dismiss() }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            searchField.addTextChangedListener(this@GolfMemberListFragment)
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        compositeDisposable?.let {
            if (it.isDisposed.not()) {
                it.dispose()
            }
        }
        // A disposed CompositeDisposable disposes anything added to it later, so clearing the
        // field lets addDisposable start a fresh one.
        compositeDisposable = null
    }

    override fun onRecyclerItemClicked(view: View, position: Int) {
        val model =
            adapter.getItemAtPosition(position)
        // Header rows are ignored; only member rows produce a result.
        if (model != null && model is DirectoryListItem) {
            playerModel.name = model.userModel.normalName
            playerModel.dfId = model.userModel.dfId
            // The chosen member goes back as the EXTRA_MEMBER extra; with no target fragment
            // nothing is delivered, but the picker still dismisses.
            targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK, Intent().putExtra(EXTRA_MEMBER, model.userModel)
            )
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // TAG is reported to analytics as the screen name on each resume.
        analyticsService.setScreenName(requireActivity(), TAG)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text is sent as empty, which matches every member.
        val text = s?.toString() ?: ""
        textDebounce.onNext(text)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The progress bar stays visible until the success or error callback of the chosen branch
        // hides it.
        showLoading(true)

        if (isCluster) {
            // The request runs on the io scheduler and its results are observed on the main
            // thread, so the adapter is updated there.
            addDisposable(memberRepository.getClusterMembers(entityCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ members ->
                    showLoading(false)
                    this.members = members
                    adapter.addItems(addListHeaders(this.members.sortedBy { it.lastName.lowercase() }))
                }, {
                    showLoading(false)
                    // The exception handler turns the error into a message that is shown as a
                    // snack, and members keeps its previous value.
                    activityUtil.makeErrorSnack(
                        exceptionHandler.handle(it)
                    )
                }))
        } else {
            addDisposable(memberRepository.getClubMembers().observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribeOn(Schedulers.io())
                .subscribe({ members ->
                    showLoading(false)
                    this.members = members
                    adapter.addItems(addListHeaders(this.members.sortedBy { it.lastName.lowercase() }))
                }, {
                    showLoading(false)
                    activityUtil.makeErrorSnack(
                        exceptionHandler.handle(it)
                    )
                }))
        }
    }

    companion object {
        const val EXTRA_ENTITY_CODE = "extra_entity_code"
        const val EXTRA_IS_CLUSTER = "extra_is_cluster"
        const val EXTRA_MEMBER = "extra_member"
        const val TAG = "EventsWebViewFragment"

        @JvmStatic
        fun newInstance(playerModel: GolfPlayerModel, entityCode: String): GolfMemberListFragment {
            val fragment = GolfMemberListFragment()
            fragment.playerModel = playerModel
            fragment.entityCode = entityCode
            return fragment
        }
    }
}
