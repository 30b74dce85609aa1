/*
 * Hosts a three-tab pager for club detail, saved clubs and browse clubs. The tabs exist only after
 * the injected browse presenter answers the getClubs request sent from onViewCreated. That answer
 * arrives through setMapItems, and the pager and tab strip are then built from the club list. The
 * binding is created in onCreateView, and the code reaches for it only in onViewCreated or later.
 */
package brinomex.com.brinomex.ui.clubdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentClubBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.ui.browseclubs.BrowseContract
import brinomex.com.brinomex.ui.browseclubs.BrowseFragment
import brinomex.com.brinomex.ui.browseclubs.BrowsePresenter
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
import brinomex.com.brinomex.ui.clubdetail.saved.SavedClubsFragment
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.pager.CoreFragmentPagerAdapter
import brinomex.com.dynamitcore.pager.CoreFragmentPagerItem
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ClubFragment: Hilt_ClubFragment<BrowseContract.View, BrowseContract.Presenter>(), BrowseContract.View {

    private lateinit var binding: FragmentClubBinding

    @Inject
    lateinit var browsePresenter: BrowsePresenter

    private lateinit var fragmentAdapter: CoreFragmentPagerAdapter
    private lateinit var fragments: List<CoreFragmentPagerItem>

    @Inject
    lateinit var sharedPreferencesUtil: SharedPreferencesUtil
    override val analyticsScreenName: String = TAG


    /**
     * The base fragment obtains its presenter here, so it is the same field-injected
     * BrowsePresenter instance.
     */
    override fun createPresenter(): BrowsePresenter = browsePresenter

    private fun setUpView(clubItems: List<ClubModel>) {
        // Tab order sets the pager indexes: 0 is club detail, for the entity code stored in
        // preferences, 1 is saved clubs and 2 is browse. Each list tab gets its own ArrayList copy
        // of the clubs.
        fragments = listOf<CoreFragmentPagerItem>(
            CoreFragmentPagerItem(getString(R.string.tab_club_detail), ClubDetailFragment.newInstance(
                sharedPreferencesUtil.getEntityCode()
            )),
            CoreFragmentPagerItem(getString(R.string.tab_saved_clubs), SavedClubsFragment.newInstance(ArrayList(clubItems))),
            CoreFragmentPagerItem(getString(R.string.tab_browse_clubs), BrowseFragment.newInstance(BrowseSearchState.NORMAL, ArrayList(clubItems)))
        )

        // Uses childFragmentManager so the tab fragments are nested in this fragment rather than
        // the activity.
        fragmentAdapter = CoreFragmentPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = fragmentAdapter
        // Builds the tab strip's titles from the adapter, so it has to run after the adapter is
        // set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun setMapItems(items: List<ClubModel>) {
        // Every time clubs are delivered, the fragment list, adapter and tabs are rebuilt from
        // scratch.
        setUpView(items.toMutableList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClubBinding.inflate(inflater)
        return binding.root
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle is emptied right after the superclass writes to it, so nothing stored in it
        // here is handed back when the fragment is recreated.
        outState.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.pageMargin = 0
        // This request is the only thing that starts building the tabs. They appear once the
        // presenter calls setMapItems.
        presenter?.getClubs(BrowseSearchState.NORMAL)
    }

    fun moveViewPagerPosition(position: Int) {
        // Expects an index from 0 to 2, following the tab order in setUpView.
        binding.viewPager.currentItem = position
    }

    override fun setClubItems(items: List<BaseRecyclerItem>) {
    }

    override fun setHomeClubEntityCodes(entityCodes: List<String>) {
    }

    override val layoutResId: Int get() = R.layout.fragment_club

    companion object {
        const val TAG = "ClubFragment"
        @JvmStatic
        fun newInstance() = ClubFragment()
    }
}
