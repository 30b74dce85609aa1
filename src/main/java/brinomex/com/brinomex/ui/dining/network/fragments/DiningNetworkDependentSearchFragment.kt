/*
 * Shows the signed-in user's dependents in a full-screen dismissible sheet with a search field,
 * and lets the user choose one. When the view is created, the user details are loaded once and the
 * dependents list is cached and shown. Text typed into the search field goes through a 500 ms
 * debounce subject, and each settled query refilters that cached list. Tapping a dependent writes
 * their name and dfId into the TrustedMember supplied through newInstance, signals the target
 * fragment with RESULT_OK and closes the sheet. All Rx subscriptions share one
 * CompositeDisposable, which is disposed in onDetach.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentDiningNetworkDependentListViewBinding
import brinomex.com.brinomex.models.profile.DependentModel
import brinomex.com.brinomex.models.trustedmembers.TrustedMember
import brinomex.com.brinomex.network.ExceptionHandler
import brinomex.com.brinomex.network.repos.UserRepository
import brinomex.com.brinomex.ui.dining.recycler.DiningDependentListItem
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
class DiningNetworkDependentSearchFragment : Hilt_DiningNetworkDependentSearchFragment(),
    RecyclerItemClickSupport.OnItemClicked {

  @Inject
  lateinit var exceptionHandler: ExceptionHandler
  @Inject
  lateinit var userRepository: UserRepository
  @Inject
  lateinit var activityUtil: CcActivityUtil
  @Inject
  lateinit var analyticsService: AnalyticsService

  /**
   * Nullable so that onDetach can drop it. The next addDisposable call then builds a fresh
   * composite instead of reusing a disposed one, which would dispose each new subscription as soon
   * as it was added.
   */
  private var compositeDisposable: CompositeDisposable? = null
  private lateinit var adapter: CcRecyclerAdapter
  private lateinit var binding: FragmentDiningNetworkDependentListViewBinding
  /**
   * Created in onCreate before any view exists. It is fed from afterTextChanged and read only
   * through its debounced subscription.
   */
  private lateinit var textDebounce: PublishSubject<String>
  /**
   * Stays empty until the user details arrive, so a query typed before then filters nothing.
   */
  private var dependents: List<DependentModel> = emptyList()
  /**
   * Must be set, normally by newInstance, before an item is clicked, or accessing it throws. This
   * same object is mutated on selection, so the caller reads the result from it.
   */
  lateinit var playerModel: TrustedMember

  private fun addDisposable(disposable: Disposable) {
    if (compositeDisposable == null) {
      compositeDisposable = CompositeDisposable(disposable)
    } else {
      compositeDisposable?.add(disposable)
    }
  }

  fun getLayoutResId() = R.layout.fragment_dining_network_dependent_list_view
  override fun getTheme() = R.style.FullScreenSheetStyle

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    adapter = CcRecyclerAdapter(requireContext())
    adapter.setOnItemClickedListener(this)
    textDebounce = PublishSubject.create()
    // The debounce emits a query only after 500 ms without a new edit. Typing "J", then "Jo"
    // within that window, yields a single filter call with "Jo". Debounce emits on a background
    // scheduler, so the filter is posted to the UI thread before it touches the adapter.
    addDisposable(
        textDebounce
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe {
              requireActivity().runOnUiThread {
                filterOnQuery(it)
              }
            }
    )
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentDiningNetworkDependentListViewBinding.inflate(inflater).apply {
      toolbar.apply {
        setNavigationOnClickListener { dismiss() }
      }

      recyclerView.apply {
        layoutManager = LinearLayoutManager(requireContext())
        addItemDecoration(
            DividerItemDecoration(this@DiningNetworkDependentSearchFragment.context, LinearLayoutManager.VERTICAL)
        )
        this.adapter = this@DiningNetworkDependentSearchFragment.adapter
      }

      searchField.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
          // Every edit is forwarded, including clearing the field.
          textDebounce.onNext(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
      })
    }

    return binding.root
  }

  /**
   * The match is a case-insensitive prefix match on the first or last name. "sm" matches lastName
   * "Smith", but "ith" matches nothing. An empty query is a prefix of every name, so it selects
   * all dependents.
   */
  private fun filterOnQuery(query: String) {
    buildResultList(
        dependents.filter {
          it.firstName.startsWith(query, true) ||
              it.lastName.startsWith(query, true)
        }.map { DiningDependentListItem(it) }
    )
  }

  override fun onResume() {
    super.onResume()
    analyticsService.setScreenName(requireActivity(), TAG)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    showLoading(true)
    // On success, the dependents are cached for later filtering and the full list is shown. On
    // failure, the spinner is hidden and the handled error is shown as a snackbar on this
    // fragment's view.
    addDisposable(
        userRepository
            .getUserDetails()
            .observe(
                onSubscribe = {
                  dependents = it.dependents
                  showLoading(false)
                  buildResultList(dependents.map { DiningDependentListItem(it) })
                },
                onError = {
                  showLoading(false)
                  activityUtil.makeErrorSnack(
                      exceptionHandler.handle(it), this@DiningNetworkDependentSearchFragment.view
                  )
                }
            )
    )
  }

  /**
   * Hands the items to the adapter. Both the initial load and every filter pass come through here.
   */
  private fun buildResultList(items: List<BaseRecyclerItem>) {
    adapter.addItems(items)
  }

  private fun showLoading(show: Boolean) = binding.progressBar.setExists(show)

  /**
   * Disposes the debounce and user-details subscriptions together. Setting the field to null lets
   * a later attach start over with a new composite.
   */
  override fun onDetach() {
    super.onDetach()
    compositeDisposable?.also {
      if (!it.isDisposed) {
        it.dispose()
      }
    }
    compositeDisposable = null
  }

  /**
   * Only dependent rows react to a click. The name is stored as first and last name joined by one
   * space, such as "Ana Ruiz". The Intent sent to the target fragment is empty, so the chosen
   * dependent travels only through playerModel.
   */
  override fun onRecyclerItemClicked(view: View, position: Int) {
    when (val item = adapter.getItemAtPosition(position)) {
      is DiningDependentListItem -> {
        playerModel.apply {
          setTrustedName("${item.dependentModel.firstName} ${item.dependentModel.lastName}")
          setTrustedDfId(item.dependentModel.dfId)
        }
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent()
        )
        dismiss()
      }
    }
  }

  companion object {
    /**
     * Also passed as the analytics screen name in onResume.
     */
    const val TAG = "DiningNetworkDependentSearchFragment"

    @JvmStatic
    fun newInstance(member: TrustedMember) = DiningNetworkDependentSearchFragment()
        .apply {
          playerModel = member
        }
  }
}
