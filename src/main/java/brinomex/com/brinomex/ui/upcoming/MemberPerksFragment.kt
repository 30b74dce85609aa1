/*
 * Lists member-perk market items and reacts when one is tapped. onCreate builds the adapter and
 * reads the from-menu flag. onViewCreated then wires up the toolbar and the RecyclerView and asks
 * the presenter for items, which come back through setViewItems into the adapter. A tap opens the
 * item's deep link, falls back to its store link, or opens its web URL.
 */
package brinomex.com.brinomex.ui.upcoming

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.upcoming.recycler.MemberPerksMarketListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.extensions.webViewIntent
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MemberPerksFragment : Hilt_MemberPerksFragment<UpcomingContract.View, UpcomingContract.Presenter>(),
    UpcomingContract.View, RecyclerItemClickSupport.OnItemClicked {

    companion object {
        const val TAG = "MemberPerksFragment"
        const val EXTRA_FROM_MENU = "extra_from_menu"

        @JvmStatic
        fun newInstance(): MemberPerksFragment {
            return MemberPerksFragment()
        }

        /**
         * This argument bundle sets EXTRA_FROM_MENU to true, which changes both the layout and the
         * flag passed to getMarketItems.
         */
        @JvmStatic
        fun fromMenu(): Bundle {
            val args = Bundle()
            args.putBoolean(EXTRA_FROM_MENU, true)
            return args
        }
    }

    @Inject
    lateinit var upcomingPresenter: UpcomingPresenter

    private lateinit var adapter: CcRecyclerAdapter
    private var marketPlaceToolbar: MaterialToolbar? = null
    private var marketPlaceRecycler: RecyclerView? = null
    private var isFromMenu = false

    override fun createPresenter(): UpcomingPresenter {
        return upcomingPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CcRecyclerAdapter(requireContext())
        adapter.setOnItemClickedListener(this)
        // If the arguments or the key are missing, the flag is false. This has to run before
        // onCreateView, because layoutResId reads the flag.
        isFromMenu = arguments?.getBoolean(EXTRA_FROM_MENU, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onRecyclerItemClicked(view: View, position: Int) {
        val item = adapter.getItemAtPosition(position)
        if (item is MemberPerksMarketListItem) {
            // A non-blank deep link wins, and the web URL is used only when the deep link is
            // blank.
            if (item.marketItem.deepLink.isNotBlank()) {
                var deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.marketItem.deepLink))
                val list =
                    requireActivity().packageManager.queryIntentActivities(deepLinkIntent, PackageManager.MATCH_DEFAULT_ONLY)
                // No app handles the deep link, so open the store page instead
                if (list.isEmpty()) {
                    deepLinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.marketItem.storeLink))
                }
                // NEW_TASK is added to whichever intent was chosen, including the store-link
                // fallback.
                deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // When nothing can handle even the store link, the tap opens nothing, and
                // startActivity is never given an intent that would throw
                // ActivityNotFoundException.
                if (deepLinkIntent.resolveActivity(requireActivity().packageManager) != null) {
                    startActivity(deepLinkIntent)
                }
            } else if (item.marketItem.url.isNotBlank()) {
                requireActivity()
                    .webViewIntent(item.marketItem.url)
            }
            // The analytics event depends only on the market id, so it fires whether or not a link
            // was opened.
            if (item.marketItem.marketId == "10") {
                analyticsService.onlineProShop()
            }
        }
    }

    /**
     * Both layouts must contain the toolbar and recycler ids that onViewCreated looks up. If a
     * view is missing, findViewById leaves the matching nullable field null.
     */
    override val layoutResId get() = if (isFromMenu) R.layout.c0 else R.layout.F2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityUtil.hideBottomNavigation(false)
        marketPlaceToolbar = view.findViewById(R.id.W4)
        marketPlaceToolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
        marketPlaceRecycler = view.findViewById(R.id.V4)
        marketPlaceRecycler?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // Items are requested with the opposite of isFromMenu: true for the default screen and
        // false when the screen is opened from the menu.
        presenter?.getMarketItems(!isFromMenu)
    }

    override fun setViewItems(items: List<BaseRecyclerItem>) {
        adapter.addItems(items)
    }

    override fun showRefreshLoading(show: Boolean) {
    }

    override val analyticsScreenName: String = "MemberPerksFragment"
}
