/*
 * Fetches club data from ClubRepository and config from StatusRepository, and builds the recycler
 * items for the club detail screen. Every fetch method returns the repository's Observable
 * unchanged. getClubItems builds its list in memory and wraps it in an Observable that emits once.
 */
package brinomex.com.brinomex.ui.clubdetail

import android.view.View
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.configs.ConfigModel
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.network.repos.StatusRepository
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubAmenitiesListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubAmenityCardListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubDescriptionListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubLocationListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubReservationListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.clubbuttons.ClubButtonClickListener
import brinomex.com.brinomex.ui.clubdetail.recycler.clubbuttons.ClubButtonsListItem
import brinomex.com.brinomex.ui.dashboard.UserAccessState
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Hilt constructs this class with both repositories injected.
 */
class ClubDetailInteractor @Inject constructor(
    private val clubRepository: ClubRepository,
    private val statusRepository: StatusRepository
) : ClubDetailContract.Interactor {

    override fun getClubDetails(entityCode: String): Observable<ClubModel> {

        return clubRepository.getClubDetails(entityCode)
    }

    override fun getClubItems(
        clubModel: ClubModel,
        clickListener: View.OnClickListener,
        clubLocationListener: ClubLocationListItem.ClubLocationListener,
        amenityListener: ClubAmenityCardListItem.OnAmenityClickListener,
        isMyClub: Boolean,
        userAccessState: UserAccessState,
        isProviderGroupClub: Boolean,
        clubButtonClickListener: ClubButtonClickListener

    ): Observable<List<BaseRecyclerItem>> {

        // The only thing that differs between the two lists is the first item. A member's own club
        // gets the button row, and any other club gets the reservation row. Both lists then add
        // amenities, description and location, in that order.
        return if (isMyClub) {
            ArrayList<BaseRecyclerItem>().run {
                // Each nullable club flag defaults to false, so a club with no facilitySettings
                // shows golf and dining as disabled.
                add(ClubButtonsListItem(clubModel.hasQikServeEnabled ?: false, clubModel.facilitySettings?.golf ?: false, clubModel.facilitySettings?.dining ?: false, clubModel.courtReservationEnabled ?: false, clubModel.golfLockerEnabled ?: false, clubModel.havenGamingReservationAccess ?: false, clubModel.privateEventFormEnabled ?: false, clubModel.teeCommerceAccess ?: false, clubButtonClickListener))
                add(ClubAmenitiesListItem(clubModel.condensedAmenities, amenityListener))
                add(ClubDescriptionListItem(clubModel.description))
                // The listener is set inside apply, so it is in place before the list is emitted.
                add(ClubLocationListItem(clubModel).apply { listener = clubLocationListener })
                // Observable.just emits this one list and completes at once, without touching the
                // network.
                Observable.just(this)
            }
        } else {
            ArrayList<BaseRecyclerItem>().run {
                // The court flag requires the club to have court reservations enabled and to be a
                // provider-group club. For example, enabled with isProviderGroupClub false gives
                // false. Event access comes from userAccessState, not from the club.
                add(ClubReservationListItem(clubModel.facilitySettings?.golf ?: false, clubModel.facilitySettings?.dining ?: false, userAccessState.hasEventAccess(), (clubModel.courtReservationEnabled ?: false) && isProviderGroupClub,
                    clickListener))
                add(ClubAmenitiesListItem(clubModel.condensedAmenities, amenityListener))
                add(ClubDescriptionListItem(clubModel.description))
                add(ClubLocationListItem(clubModel).apply { listener = clubLocationListener })
                Observable.just(this)
            }
        }
    }

    /**
     * Delegates to StatusRepository. The other fetch methods use ClubRepository.
     */
    override fun getConfigModel(): Observable<ConfigModel> {

        return statusRepository.getConfigModel()
    }

    override fun getFavClubs(): Observable<String> {

        return clubRepository.getFavoriteClubs()
    }

    /**
     * Returns the repository's raw response body without parsing it.
     */
    override fun toggleBookMark(entityCode: String): Observable<ResponseBody> {

        return clubRepository.toggleBookMark(entityCode)
    }
}
