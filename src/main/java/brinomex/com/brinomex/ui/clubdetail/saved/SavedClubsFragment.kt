/*
 * Shows the user's saved clubs, lets them remove a bookmark after a confirmation dialog, switch an
 * edit mode that marks every row selected, and open a club's detail screen. The club list passed
 * to newInstance is read in onCreate and handed to the presenter in onViewCreated. Item lists come
 * back through setFavItems, which asks the presenter to build rows, and setClubItems, which fills
 * the adapter or shows the empty state. A confirmed bookmark removal goes to the presenter, and
 * setFavDecision then drops the row. The isFromEdit flag is shared by the primary button and both
 * dialog buttons.
 */
package brinomex.com.brinomex.ui.clubdetail.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentClubSavedBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.ui.clubdetail.ClubDetailFragment
import brinomex.com.brinomex.ui.clubdetail.ClubFragment
import brinomex.com.brinomex.ui.clubdetail.recycler.SavedClubsListItem
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SavedClubsFragment :
    Hilt_SavedClubsFragment<SavedClubsContract.View, SavedClubsContract.Presenter>(),
    SavedClubsContract.View,
    SavedClubsListItem.OnBookMarkClickListener, RecyclerItemClickSupport.OnItemClicked{

    companion object {
        /**
         * Argument key under which newInstance stores the club list and onCreate reads it back.
         */
        const val FAV_CLUB_MODEL_DATA = "fav_clubs"
        const val TAG = "SavedClubsFragment"

        @JvmStatic
        fun newInstance(favClubModels: ArrayList<ClubModel>) =
            SavedClubsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(FAV_CLUB_MODEL_DATA, favClubModels)
                }
            }
    }

    private lateinit var adapter: CcRecyclerAdapter
    /**
     * True after the primary button enters edit mode. Either dialog button resets it and unselects
     * all rows.
     */
    private var isFromEdit = false

    @Inject
    lateinit var savedClubsPresenter: SavedClubsPresenter

    lateinit var viewBinding: FragmentClubSavedBinding
    override val analyticsScreenName: String = "BrowseFragment"

    /**
     * Club list taken from the arguments and passed once to the presenter when the view is
     * created.
     */
    private var clubItems: MutableList<ClubModel> = arrayListOf()
    /**
     * Club list delivered through setFavItems. Edit mode selects or unselects each entry, and
     * setFavDecision removes entries by entity code.
     */
    private var finalFavItems: MutableList<ClubModel> = arrayListOf()
    /**
     * Bound as the initial empty-state flag. Later empty cases assign a new
     * ObservableBoolean(true) instead of setting this one.
     */
    var showEmptyState = ObservableBoolean(false)
    override fun createPresenter(): SavedClubsPresenter {
        return savedClubsPresenter
    }

    /**
     * Updates one model's selected flag and redraws only that row. If the adapter holds no rows,
     * it switches to the empty state.
     */
    private fun changeAdapterAtPosition(clubModel: ClubModel, isSelected: Boolean, position: Int) {
        clubModel.isSelected = isSelected
        adapter.notifyItemChanged(position)
        if (adapter.itemCount == 0) {
            viewBinding.showEmpty = ObservableBoolean(true)
            viewBinding.executePendingBindings()
        }
    }

    private fun changeAdapterData(isSelected: Boolean, textPlaceholder: String) {
        viewBinding.primaryButton.text = textPlaceholder
        for (clubModel in finalFavItems) {
            clubModel.isSelected = isSelected
        }
        // Every row may have changed, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }

    private fun showToast(msgs: String) {
        Toast.makeText(context, msgs, Toast.LENGTH_SHORT).show()
    }

    override val layoutResId: Int get() {
        return R.layout.n
    }

    override fun onBookMarkClicked(clubModel: ClubModel, position: Int) {

        // The row is highlighted before the dialog opens, so the club being asked about stays
        // marked.
        changeAdapterAtPosition(clubModel, true, position)

        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.B))
            .setMessage(getString(R.string.W, clubModel.locationClubName))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.U)) { dialog, which ->
                if (isFromEdit) {
                    isFromEdit = false
                    changeAdapterData(false, getString(R.string.m4))
                }
                // The position is passed along so setFavDecision can remove that adapter row after
                // the toggle.
                presenter?.toogleBookMark(clubModel._entityCode, position)
            }
            .setNegativeButton(getString(R.string.V)) { dialog, _ ->
                if (isFromEdit) {
                    isFromEdit = false
                    changeAdapterData(false, getString(R.string.m4))
                } else {
                    changeAdapterAtPosition(clubModel, false, position)
                }
            }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CcRecyclerAdapter(requireContext())
        adapter.setOnItemClickedListener(this)

        // The fragment must be created through newInstance. Without that argument the !! throws a
        // NullPointerException.
        clubItems = arguments?.getParcelableArrayList<ClubModel>(
            FAV_CLUB_MODEL_DATA
        )!!.toMutableList()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentClubSavedBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onRecyclerItemClicked(view: View, position: Int) {
        // Navigation happens only for a non-null SavedClubsListItem row whose clubModel is also
        // non-null.
        val data = adapter.getItemAtPosition(position)
        if (data != null) {
            if (data is SavedClubsListItem) {
                val clubModel = data.clubModel
                clubModel?.let {
                    findNavController().navigate(
                        R.id.c, ClubDetailFragment.newInstanceSet(clubModel, true)
                    )
                }
            }
        }

    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.showEmpty = showEmptyState
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )
        viewBinding.adapter = adapter

        viewBinding.secondaryButton.setOnClickListener {
            // The cast throws ClassCastException if the parent is not a ClubFragment. When it
            // succeeds, the parent's pager moves to page index 2.
            val clubFragment = parentFragment as ClubFragment
            clubFragment.moveViewPagerPosition(2)
        }

        presenter?.getFavClubs(clubItems)
    }

    override fun setClubItems(items: List<BaseRecyclerItem>) {

        // An empty result shows the empty state, and executePendingBindings applies it
        // immediately. Otherwise the rows are appended to the adapter.
        if (items.isEmpty()) {
            viewBinding.showEmpty = ObservableBoolean(true)
            viewBinding.executePendingBindings()
        } else {
            adapter.addItems(items)
        }
    }

    override fun setFavDecision(entityCode: String, position: Int) {
        // Removes every model with this entity code, duplicates included. The row at the given
        // position is then removed from the adapter's list, so that position must still point at
        // the same club.
        finalFavItems.removeAll { it._entityCode == entityCode }
        adapter.getAllItems().removeAt(position);
        adapter.notifyItemRemoved(position)
    }

    override fun setFavItems(items: List<ClubModel>) {
        // Copies the list so later removals do not change the caller's list.
        finalFavItems = items.toMutableList()
        // Asks the presenter to build rows, with this fragment as each row's bookmark listener.
        presenter?.getFavClubsItems(finalFavItems, this)

        if (finalFavItems.isNotEmpty()) {
            viewBinding.primaryButton.setOnClickListener {
                // The mode is chosen by the button label. If it shows m4, edit mode starts, the
                // label becomes the V string and every model is selected. Any other label leaves
                // edit mode.
                if (viewBinding.primaryButton.text == getString(R.string.m4)) {
                    isFromEdit = true
                    changeAdapterData(true, getString(R.string.V))
                } else {
                    isFromEdit = false
                    changeAdapterData(false, getString(R.string.m4))
                }

            }
        }

    }
}
