package brinomex.com.brinomex.util;

import brinomex.com.brinomex.models.UserModel;
import brinomex.com.brinomex.models.clubs.ClubModel;
import brinomex.com.brinomex.models.clubs.NewProviderGroupClub;
import brinomex.com.brinomex.models.golf.GolfSchedule;
import brinomex.com.brinomex.ui.upcoming.recycler.UpcomingFeaturedListItem;
import brinomex.com.dynamitcore.recycler.BaseRecyclerItem;

import java.util.List;
import java.util.Map;

/**
 * Declared with Java accessors so that Kotlin callers may use either form: prefs.entityCode or
 * prefs.getEntityCode(). A setter named setIsX goes with the getter isX; setIsDiningClub and
 * setIsGolfClub are called with true, setIsClusterMember, setIsTravelMember and
 * setAllowNetworkReservations with false, where no other value is known.
 */
public interface ISharedPreferencesUtil {
    String getXSRF();
    void setXSRF(String xsrf);
    UserModel getMyUser();
    void setMyUser(UserModel userModel);
    String getFirebaseToken();
    void setFirebaseToken(String token);
    String getAuthToken();
    void setAuthToken(String token);
    String getUsername();
    void setUsername(String username);
    String getEntityCode();
    void setEntityCode(String code);
    String getPdkActivatedUserName();
    void setPdkActivatedUserName(String userName);
    String getDfId();
    void setDfId(String token);
    String getDfBillingId();
    void setDfBillingId(String token);
    Map<String, String> getGeofenceIdMapping();
    void setGeofenceIdMapping(Map<String, String> map);
    String getClubName();
    void setClubName(String name);
    String getClubLine();
    void setClubLine(String name);
    String getDashboardUrl();
    GolfSchedule getGolfFilterSettings();
    void setGolfFilterSettings(GolfSchedule golfSchedule);
    /**
     * Clubs are written through setProviderClubs as NewProviderGroupClub and read back here as
     * ClubModel, so the two sides use different types.
     */
    List<ClubModel> getProviderClubsLikeClubModel();
    String getMdmID();
    void setMdmID(String id);
    long getPhoneNumberPopUpCount();
    void setPhoneNumberPopUpCount(long count);
    String bookCourtUrl();

    void setProviderClubs(List<NewProviderGroupClub> clubs);
    void logout();

    void setUUID(String id);
    void setDashUrl(String url);

    String getUUID();

    void setHasDependents(boolean hasDependents);
    boolean hasDependents();
    boolean isClusterMember();
    boolean isTravelMember();
    void setIsClusterMember(boolean isCluster);
    void setIsTravelMember(boolean isTravel);
    boolean isDiningClub();
    void setIsDiningClub(boolean hasToken);
    boolean isGolfClub();
    void setIsGolfClub(boolean hasToken);
    void setHasResetToken(boolean hasToken);
    boolean hasResetToken();
    void setHasPhoneNumberUpdated(boolean hasUpdated);
    boolean hasPhoneNumberUpdated();
    boolean checkIsMyDfId(String id);
    boolean allowNetworkReservations();
    void setAllowNetworkReservations(boolean network);
    /**
     * The setter takes UpcomingFeaturedListItem and accepts null, but reads return
     * BaseRecyclerItem.
     */
    List<? extends BaseRecyclerItem> getFeaturedEvents();
    void setFeaturedEvents(List<UpcomingFeaturedListItem> items);

    String teeCommerceUrl();
    boolean isTeeCommerceEnabled();
    void setTeeCommerceUrl(String url);
    void setIsTeeCommerceEnabled(boolean isEnabled);

    boolean isBookCourtEnabled();
    void setIsBookCourtEnabled(boolean isEnabled);
    void setBookCourtUrl(String url);

    String getArriviaUrl();
    boolean isArriviaEnabled();
    void setArriviaUrl(String url);
    void setIsArriviaEnabled(boolean isTravel);
    void setThirdPartyNav(String url);
    String getThirdPartyNav();
    boolean isPdkAccess();
    void setPdkAccess(boolean hasAccess);
    boolean isPdkActivated();
    void setPdkActivated(boolean isActivate);
}
