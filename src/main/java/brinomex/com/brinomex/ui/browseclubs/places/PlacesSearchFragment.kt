/*
 * A self-dismissing search screen that merges locally held clubs with Google Places autocomplete
 * predictions into one list. Each text change goes into a PublishSubject debounced by 250 ms, and
 * searchHasChanged then queries Places on the main thread. On success, buildSearchResults puts
 * matching clubs ahead of the predictions and passes the list to the adapter. A tapped row is
 * turned into a PlaceResultItem, fetching coordinates for predictions, and sent to the target
 * fragment under EXTRA_PLACE. Clubs must be supplied through newInstance, and onCreate must run
 * before onCreateView because the adapter it builds is attached there.
 */
package brinomex.com.brinomex.ui.browseclubs.places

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
import brinomex.com.brinomex.databinding.FragmentBrowseClubsPlacesSearchViewBinding
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.util.CcRecyclerAdapter
import brinomex.com.dynamitcore.extensions.observe
import brinomex.com.dynamitcore.recycler.RecyclerItemClickSupport
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

@AndroidEntryPoint
class PlacesSearchFragment : Hilt_PlacesSearchFragment(), RecyclerItemClickSupport.OnItemClicked, TextWatcher {



    private lateinit var placesClient: PlacesClient


    /**
     * Clubs whose name-plus-address text contains the query, ignoring case, come first, so a club
     * at "12 Main St" matches "main". Every prediction follows in the order Places returned it,
     * and the list is wrapped in a one-shot Observable so its subscription can be tracked like the
     * others.
     */
    private fun buildSearchResults(predictions: MutableList<AutocompletePrediction>, query:String):Observable<MutableList<PlacesSearchListItem>>{
        val results = mutableListOf<PlaceSearchItem>()
        val list = clubs.filter { it.filterString.contains(query, ignoreCase = true) }
        results.addAll(list)
        results.addAll(predictions.map {
            Timber.i("$TAG %s", it.placeId)
            Timber.i("$TAG %s", it.getPrimaryText(null).toString())
            PlaceSearchItem(place = it)
        })
        return Observable.just(results.map { PlacesSearchListItem(it) }.toMutableList())
    }

    /**
     * Filled only by newInstance; each entry holds a club and no prediction.
     */
    private var clubs:MutableList<PlaceSearchItem> = mutableListOf()

    /**
     * Created once in onCreate and reused for every autocomplete request while this fragment
     * lives.
     */
    private lateinit var placesToken: AutocompleteSessionToken

    private lateinit var binding: FragmentBrowseClubsPlacesSearchViewBinding
    /**
     * Null until the first disposable is added and again after onDetach.
     */
    private var compositeDisposable: CompositeDisposable? = null

    private lateinit var adapter: CcRecyclerAdapter
    /**
     * Receives raw text from onTextChanged; its debounced subscriber starts the search.
     */
    private lateinit var textDebounce:PublishSubject<String>



    /**
     * Lazily creates the container around its first disposable, so an add after onDetach goes into
     * a fresh container.
     */
    private fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable(disposable)
        } else {
            compositeDisposable?.add(disposable)
        }
    }

    override fun getTheme(): Int {
        return R.style.PlacesSearchTheme
    }


    fun getLayoutResId(): Int {
        return R.layout.fragment_browse_clubs_places_search_view
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CcRecyclerAdapter(requireContext())
        adapter.setOnItemClickedListener(this)
        placesToken = AutocompleteSessionToken.newInstance()
        placesClient= Places.createClient(requireContext())
        textDebounce = PublishSubject.create()
        // Only the last text of a 250 ms quiet spell passes on, so typing "ma" then "main" quickly
        // sends one request. Debounce emits on a background scheduler, so the search is moved back
        // to the UI thread where the adapter is touched.
        addDisposable(textDebounce.debounce(250,TimeUnit.MILLISECONDS ).subscribe {
            requireActivity().runOnUiThread{searchHasChanged(it)}
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBrowseClubsPlacesSearchViewBinding.inflate(inflater)
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = adapter
        binding.searchText.addTextChangedListener(this)

        return binding.root
    }

    /**
     * Disposing here ends the debounce subscription and any result subscriptions once the fragment
     * leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        if (compositeDisposable != null) {
            if (!compositeDisposable!!.isDisposed) compositeDisposable!!.dispose()
        }
        compositeDisposable = null
    }

    /**
     * Predictions carry no coordinates, so a place fetch for LAT_LNG and NAME must succeed before
     * a result is sent and the screen closes. Clubs are answered at once from their front door
     * address. A missing name becomes "" and missing coordinates become 0.0.
     */
    override fun onRecyclerItemClicked(view: View, position: Int) {
        (adapter.getItemAtPosition(position) as? PlacesSearchListItem)?.let { item ->
            if (item.place.place != null) {
                val placeFields = listOf(Place.Field.LAT_LNG, Place.Field.NAME)
                val request = FetchPlaceRequest.builder(item.place.place.placeId, placeFields).build()
                placesClient.fetchPlace(request)
                        .addOnSuccessListener { r ->
                            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(EXTRA_PLACE, PlaceResultItem(
                                    name = r.place.name ?: "",
                                    latitude = r.place.latLng?.latitude ?: 0.0,
                                    longitude = r.place.latLng?.longitude ?: 0.0,
                                    isClub = false)))
                            dismiss()
                        }
            } else if (item.place.club != null) {

                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(EXTRA_PLACE, PlaceResultItem(
                        name = item.place.club._name,
                        latitude = item.place.club.frontDoorAddress?.latitude?.toDouble() ?: 0.0,
                        longitude = item.place.club.frontDoorAddress?.longitude?.toDouble() ?: 0.0,
                        isClub = true)))
                dismiss()
            }else{
                // A row with neither club nor prediction closes the search without sending a
                // result.
                dismiss()
            }
        }
    }


    companion object {

        /**
         * Prefix for the log messages written by this fragment.
         */
        const val TAG = "PlacesSearchFragment"
        /**
         * Intent key under which the chosen PlaceResultItem is sent to the target fragment.
         */
        const val EXTRA_PLACE = "extra_place"

        @JvmStatic
        fun newInstance(clubs: MutableList<ClubModel>): PlacesSearchFragment {
            val searchFragment = PlacesSearchFragment()

            // clubs is assigned only here, so the fragment needs to be built through newInstance
            // for clubs to be searched; otherwise the list is empty.
            searchFragment.clubs = clubs.map { PlaceSearchItem(club = it) }.toMutableList()
            return searchFragment
        }
    }

    /**
     * Every edit, clearing the field included, is pushed into the debounce stream; a null text
     * becomes an empty query.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        textDebounce.onNext(text?.toString() ?: "")
    }



    /**
     * Matching clubs appear only after Places answers successfully, because buildSearchResults
     * runs inside the success listener. Requests are limited to geocode results in the US and
     * share the fragment's session token.
     */
    private fun searchHasChanged(query:String){
        if (query.isNotEmpty()) {
            // Use the builder to create a FindAutocompletePredictionsRequest.
            val request =
                    FindAutocompletePredictionsRequest.builder()
                            .setSessionToken(placesToken)
                            .setCountry("us")
                            .setTypeFilter(TypeFilter.GEOCODE)
                            .setQuery(query)
                            .build()

            // Call placesClient.findAutocompletePredictions()
            placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener { response -> addDisposable(buildSearchResults(response.autocompletePredictions, query)
                            .observe({adapter.addItems(it)}, {Timber.e(it)}))
                    }
                    .addOnFailureListener { exception ->
                        if (exception is ApiException) {
                            // Only ApiException failures are logged, with their status code.
                            Timber.e("$TAG Place not found: %s", exception.statusCode)
                        }
                    }
        } else {
            // An empty field hands the adapter an empty list without any Places request.
            adapter.addItems(emptyList())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }


}
