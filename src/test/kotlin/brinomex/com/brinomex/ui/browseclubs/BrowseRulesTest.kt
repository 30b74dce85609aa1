/*
 * Checks the browse list's rules by calling BrowseInteractor directly, with no UI and no Hilt
 * graph. The interactor is built from RetrofitModule's providers on a plain Application. The clubs
 * are placed due north of the centre at chosen latitude offsets. Each result is read from the
 * first emission of getClubsItems as "name distance" strings. That shows the order, the 50-mile
 * cut-off, the distances and what the club-type filters let through.
 */
package brinomex.com.brinomex.ui.browseclubs

import android.location.Location
import androidx.test.core.app.ApplicationProvider
import brinomex.com.brinomex.di.RetrofitModule
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.clubs.ClubTypeEnum
import brinomex.com.brinomex.models.clubs.GeoLocationModel
import brinomex.com.brinomex.models.clubs.ProviderDetailModel
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.network.repos.GolfRepository
import brinomex.com.brinomex.ui.browseclubs.filter.FilterModel
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
import brinomex.com.brinomex.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import brinomex.com.brinomex.AppTestRunner
import org.robolectric.annotation.Config

/** The rules of the browse list: 50 miles around the search centre, nearest first, club-type filters. */
@RunWith(AppTestRunner::class)
@Config(application = android.app.Application::class)
class BrowseRulesTest {

    /**
     * Builds the interactor from the module's own providers instead of injection, since this test
     * runs on a plain Application.
     */
    private val interactor = ApplicationProvider.getApplicationContext<android.content.Context>().let { context ->
        val prefs = SharedPreferencesUtil(context)
        val moshi = RetrofitModule.provideMoshi()
        val api = RetrofitModule.provideApiService(prefs, moshi, context)
        BrowseInteractor(ClubRepository(api, null, moshi, prefs), GolfRepository(api, prefs))
    }

    /** A club the given degrees of latitude north of 33N 97W (0.07 is about 5 miles, 0.7 about 48). */
    private fun club(name: String, north: Double, type: String = "GOLF_CLUB_PRIVATE") = ClubModel(
        _entityCode = name, _name = name, frontDoorAddress = GeoLocationModel((33.0 + north).toString(), "-97.0"),
        providerDetails = ProviderDetailModel(providerType = type)
    )

    /**
     * The search centre, where every test club lies due north of.
     */
    private val centre = Location("").apply { latitude = 33.0; longitude = -97.0 }

    /**
     * blockingFirst waits for and takes the first list the interactor emits; each item becomes
     * "name distance", so a missing distance prints as "null".
     */
    private fun listed(clubs: List<ClubModel>, filters: List<FilterModel> = emptyList(), location: Location? = centre) =
        interactor.getClubsItems(clubs, filters, location, BrowseSearchState.NORMAL, null).blockingFirst()
            .map { "${it.clubModel._name} ${it.distance}" }

    @Test
    fun clubsWithinFiftyMilesAreListedNearestFirst() {
        // A degree of latitude is about 69 miles, and the shown distances are whole miles below
        // the exact ones: 0.07 → about 4.8, shown as 4; 0.18 → 12; 0.70 → 48, inside 50; 0.76 →
        // about 52.5, dropped.
        val clubs = listOf(club("far", 0.76), club("edge", 0.70), club("twelve", 0.18), club("four", 0.07))
        // Nearest first, and the far club is left out.
        assertEquals(listOf("four 4", "twelve 12", "edge 48"), listed(clubs))
        // Without a centre every club is listed, by name, with no distance.
        assertEquals(listOf("edge null", "far null", "four null", "twelve null"), listed(clubs, location = null))
    }

    @Test
    fun theCheckedFiltersKeepTheirClubTypesAndNoneCheckedKeepsAll() {
        // All three lie within 3 miles; only the provider types differ.
        val clubs = listOf(club("golf", 0.01), club("public", 0.02, "GOLF_CLUB_DAILY_FEE"), club("hotel", 0.03, "HOTEL"))
        // GOLF and ALLIANCE are checked, and PUBLIC is listed but unchecked.
        val golf = FilterModel(ClubTypeEnum.GOLF, "Golf", filtered = true)
        val hotel = FilterModel(ClubTypeEnum.ALLIANCE, "Alliance", filtered = true)
        // The private golf club (0.01° → 0) and the hotel (0.03° → about 2) stay; the daily-fee
        // club is dropped because its filter is unchecked.
        assertEquals(listOf("golf 0", "hotel 2"), listed(clubs, listOf(golf, hotel, FilterModel(ClubTypeEnum.PUBLIC, "Public"))))
        // apply changes the same golf filter object, so with no filter checked all three clubs are
        // listed.
        assertEquals(3, listed(clubs, listOf(golf.apply { filtered = false })).size)
    }
}
