/*
 * Shows a scrollable list of a club's amenities, taken from an AmenityModel passed in the fragment
 * arguments. onCreate reads the model and creates the adapter. onViewCreated binds the layout,
 * sets the toolbar title from the model and fills the adapter with the cards from buildCards. List
 * items call back into onGhinClick, which picks an action from the clicked view's id. The
 * companion builds the argument Bundle under the same key that onCreate reads.
 */
package brinomex.com.brinomex.ui.clubdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentClubAmenityViewBinding
import brinomex.com.brinomex.models.amentities.AmenityModel
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.ui.clubdetail.recycler.AmenityInfoListItem
import brinomex.com.brinomex.util.CcActivityUtil
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.brinomex.util.analytics.AnalyticsService
import brinomex.com.dynamitcore.extensions.webViewIntent
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClubAmenityFragment : Hilt_ClubAmenityFragment(), AmenityInfoListItem.GhinClickListener {

    /**
     * Created in onCreate, before any view exists, and later handed to the data binding in
     * onViewCreated.
     */
    private lateinit var adapter: CcRecyclerAdapter

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var activityUtil: CcActivityUtil

    @Inject
    lateinit var prefs: SharedPreferencesUtil

    /**
     * Stays null when the arguments hold no amenity; the title is then null and buildCards returns
     * an empty list.
     */
    private var amenityModel: AmenityModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before onViewCreated, because both the title and buildCards read this field.
        amenityModel = arguments?.getParcelable(EXTRA_AMENITY)

        adapter = CcRecyclerAdapter(requireContext())

        analyticsService.setScreenName(requireActivity(), TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(layoutResId, container, false)
    }

    /**
     * Layout inflated by onCreateView; FragmentClubAmenityViewBinding.bind in onViewCreated
     * expects the view built from it.
     */
    val layoutResId: Int
        get() = R.layout.l

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the binding's variables: the fragment itself, the title, and the adapter, which is
        // named with the outer class because the binding has its own adapter property.
        with(FragmentClubAmenityViewBinding.bind(view)) {
            // The toolbar's navigation icon pops this destination off the navigation back stack.
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            fragment = this@ClubAmenityFragment
            title = amenityModel?.title
            adapter = this@ClubAmenityFragment.adapter
        }

        adapter.addItems(buildCards())
    }

    /**
     * Callback from AmenityInfoListItem; ids other than the two handled do nothing.
     */
    override fun onGhinClick(view: View?) {
        when (view!!.id) {
            R.id.N5 -> requireActivity().webViewIntent("https://ghin.com/scorePosting.aspx")
            // The safe cast makes this a no-op when the host activity is not a BrinoMexActivity or
            // has no navigation drawer.
            R.id.k6 -> (requireActivity() as? BrinoMexActivity)?.navigationDrawer?.checkLocAndInitGolfLogix(false)
        }
    }

    /**
     * Turns the model's amenities into list cards, or returns an empty list when the model or its
     * amenities are null.
     */
    private fun buildCards(): List<BaseRecyclerItem> {

        // sortedBy on a Boolean key is stable and puts false before true. For example, codes [1,
        // 3, 1, 2] give [3, 2, 1, 1], with equal keys keeping their order.
        return amenityModel?.amenities
            ?.sortedBy { it.type.code == 1 } // Amenities with type code 1 go to the end of the list
            ?.let { amenities ->
                mutableListOf<BaseRecyclerItem>().run {
                    // Local helper used only for the features check below.
                    fun Collection<*>.hasData(): Boolean {
                        return this.isNotEmpty()
                    }

                    var hasHeader = false
                    var i = 0
                    while (i < amenities.size) {
                        val amenity = amenities[i]
                        // An amenity gets a card only when it is forced to display or has a
                        // summary, opening hours or features. Amenities with none of these are
                        // skipped.
                        if (amenity.forceDisplay == true || amenity.summary.isNotEmpty() || amenity.hoursOfOperationModel != null || amenity.features.hasData()) {
                            // Only the first card that is shown gets the amenity image and the
                            // header flag set to true. Every later card gets a null image and
                            // false.
                            if (!hasHeader) {
                                add(AmenityInfoListItem(amenity, amenity.image, this@ClubAmenityFragment, true))
                                hasHeader = true
                            } else {
                                add(AmenityInfoListItem(amenity, null, this@ClubAmenityFragment, false))
                            }
                        }
                        i++
                    }
                    this
                }
            } ?: listOf()
    }

    companion object {
        const val TAG: String = "ClubAmenityFragment"
        const val EXTRA_AMENITY: String = "extra_amenity"

        /**
         * Returns the argument Bundle, not a fragment. The Bundle is keyed by EXTRA_AMENITY so
         * that onCreate can read it back.
         */
        @JvmStatic
        fun newInstance(amenityModel: AmenityModel): Bundle {

            return bundleOf(EXTRA_AMENITY to amenityModel)
        }
    }
}
