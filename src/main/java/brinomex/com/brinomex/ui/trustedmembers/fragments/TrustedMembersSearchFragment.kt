/*
 * Shows a dialog listing the user's approved trusted members, narrows the list as the user types,
 * and hands the tapped member back to a target fragment. onCreate builds the adapter and a text
 * subject debounced by 500 ms. onCreateView binds the views and pushes every text change into that
 * subject. onViewCreated loads the buddy list from the repository, keeps only the approved entries
 * in trustedMembers, and renders them. Each filter pass reads that cached list. All subscriptions
 * share one CompositeDisposable, which onDetach disposes.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments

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
import brinomex.com.brinomex.databinding.FragmentTrustedMembersSearchListViewBinding
import brinomex.com.brinomex.models.trustedmembers.TrustedMember
import brinomex.com.brinomex.models.trustedmembers.TrustedMemberModel
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.network.repos.TrustedMembersRepository
import brinomex.com.brinomex.ui.common.SmallHeaderListItem
import brinomex.com.brinomex.ui.trustedmembers.recycler.NetworkMemberListItem
import brinomex.com.brinomex.ui.trustedmembers.recycler.TrustedMembersSearchTextItem
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.observe
import brinomex.com.dynamitcore.extensions.setExists
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class TrustedMembersSearchFragment : Hilt_TrustedMembersSearchFragment(),
    RecyclerItemClickSupport.OnItemClicked {

    @Inject
    lateinit var activityUtil: CcActivityUtil

    @Inject
    lateinit var trustedMembersRepository: TrustedMembersRepository

    @Inject
    lateinit var exceptionHandler: ExceptionHandler

    @Inject
    lateinit var analyticsService: AnalyticsService

    private lateinit var adapter: CcRecyclerAdapter
    private lateinit var binding: FragmentTrustedMembersSearchListViewBinding
    private lateinit var textDebounce: PublishSubject<String>
    /**
     * Holds the approved members from the last successful load. It starts empty and is the only
     * list filterOnQuery searches.
     */
    private var trustedMembers = listOf<TrustedMemberModel>()

    /**
     * This container is created lazily by addDisposable. onDetach sets it back to null, so a later
     * add starts a fresh container.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * Only newInstance sets this. onRecyclerItemClicked checks isInitialized before writing to it,
     * so a fragment built without it still returns a result.
     */
    lateinit var playerModel: TrustedMember

    private fun addDisposable(disposable: Disposable) {
        // CompositeDisposable.add returns a non-null Boolean, so the run branch executes only when
        // no container exists yet.
        compositeDisposable?.add(disposable) ?: run {
            compositeDisposable = CompositeDisposable(disposable)
        }
    }

    private fun showLoading(show: Boolean) {
        binding.progressBar.setExists(show)
    }

    fun getLayoutResId() = R.layout.s0

    override fun getTheme() = R.style.b

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CcRecyclerAdapter(requireContext())
        adapter.setOnItemClickedListener(this)

        // Text change debounce
        textDebounce = PublishSubject.create()
        // The debounce emits only after 500 ms without new text, so typing "Jo" quickly triggers
        // one filter pass for "Jo". It emits off the main thread, which is why runOnUiThread wraps
        // the call that touches the adapter.
        addDisposable(textDebounce.debounce(500, TimeUnit.MILLISECONDS)
            .subscribe {
                requireActivity().runOnUiThread {
                    filterOnQuery(it)
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This local binding is copied to the field only after the views are set up.
        val binding = FragmentTrustedMembersSearchListViewBinding.inflate(inflater)

        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultList.adapter = adapter

        // Add text change listener
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                // Every edit sends the whole text, including a cleared field. Because
                // startsWith("") is true, an empty query lists every member.
                textDebounce.onNext(p0.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        this.binding = binding

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()

        compositeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        compositeDisposable = null
    }

    override fun onResume() {
        super.onResume()
        analyticsService.setScreenName(requireActivity(), TAG)
    }

    override fun onRecyclerItemClicked(view: View, position: Int) {
        // A position that has no item is ignored.
        val listItem = adapter.getItemAtPosition(position) ?: return

        // Only member rows respond to a tap. Taps on the header or text items leave the dialog
        // open.
        if (listItem is NetworkMemberListItem) {
            if (::playerModel.isInitialized) {
                playerModel.setTrustedName(listItem.trustedMember.normalName)
                playerModel.setTrustedDfId(listItem.trustedMember.id)
            }

            // If there is no target fragment, nothing is delivered, but the dialog still closes.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().apply {
                putExtra(EXTRA_MEMBER, listItem.trustedMember)
            })

            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(true)

        // The spinner shown above stays visible until either the success callback or the error
        // callback runs.
        addDisposable(trustedMembersRepository.getBuddyList().observe({ list ->
            trustedMembers = list.filter { it.isApproved }
            showLoading(false)
            buildResultList(trustedMembers.map {
                NetworkMemberListItem(it, false)
            })
        }, {
            showLoading(false)
            // The error is turned into a message by exceptionHandler and shown as a snackbar on
            // this fragment's view.
            activityUtil.makeErrorSnack(exceptionHandler.handle(it), this@TrustedMembersSearchFragment.view)
        }))
    }

    private fun buildResultList(items: List<BaseRecyclerItem>) {
        ArrayList<BaseRecyclerItem>().run {
            // The branch depends on trustedMembers, not on items. A query with no matches still
            // shows the header and the trailing text item, while an empty load shows only
            // TrustedMembersSearchTextItem(true).
            if (trustedMembers.isEmpty()) {
                add(TrustedMembersSearchTextItem(true))
            } else {
                add(SmallHeaderListItem(getString(R.string.c6)))
                addAll(items)
                add(TrustedMembersSearchTextItem(false))
            }
            adapter.addItems(this)
        }
    }

    private fun filterOnQuery(query: String) {
        trustedMembers.filter {
            // The match is a case-insensitive prefix check on the first or last name. For example,
            // "sm" matches "Smith" but not "Osmond".
            it.firstName.startsWith(query, true) || it.lastName.startsWith(query, true)
        }.map {
            NetworkMemberListItem(it, false)
        }.also {
            buildResultList(it)
        }
    }

    companion object {
        /**
         * This tag is also the analytics screen name reported in onResume.
         */
        const val TAG = "TrustedMembersSearchFragment"
        /**
         * This is the Intent extra key that holds the chosen member in the result.
         */
        const val EXTRA_MEMBER = "extra_member"

        @JvmStatic
        fun newInstance(member: TrustedMember) = TrustedMembersSearchFragment().apply {
            playerModel = member
        }
    }
}
