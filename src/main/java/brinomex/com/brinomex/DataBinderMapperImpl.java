/*
 * Maps each known layoutId to a binding object for an already inflated view, and translates
 * between layout tags, layoutIds and property ids. A private table turns each known layoutId into
 * a case number from 1 to 189. getDataBinder switches on that number, checks that the view's tag
 * equals the one string accepted for that layout, and then either constructs the matching binding
 * class or throws. getLayoutId goes the other way, from tag string to layoutId, through a HashMap
 * in a nested class, and convertBrIdToString reads a second nested table of 200 property names.
 * All tables are filled once in static initializers and only read afterwards.
 */
package brinomex.com.brinomex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.databinding.ActivityMainBindingImpl;
import brinomex.com.brinomex.databinding.ActivityUpdateRequiredViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentBillingStatementsViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentBillingTransactionsViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentBillingViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentBrowseClubsPlacesSearchViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentBrowseClubsViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentBrowseFilterViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentCameraViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentClubAmenityViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentClubBindingImpl;
import brinomex.com.brinomex.databinding.FragmentClubDetailViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentClubSavedBindingImpl;
import brinomex.com.brinomex.databinding.FragmentContactEventFormViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDashboardViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningConfirmationViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningCreateDependentViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningCreateGuestViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningNetworkBenefitsViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningNetworkBookViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningNetworkConfirmViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningNetworkCreateViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningNetworkDependentListViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningNetworkDetailViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningNetworkFindViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningNetworkUpdateViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningRegisterMemberListViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningRegisterUserpeopleListViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningRegisterViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningSearchFormViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDiningSearchResultsViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentDirectoryListViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentEventsDetailViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentEventsFilterViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentEventsListViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentEventsRegisterViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentEventsWebViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentGolfBenefitsNetworkViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentGolfBookViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentGolfConnectBindingImpl;
import brinomex.com.brinomex.databinding.FragmentGolfDetailViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentGolfLotteryViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentGolfMemberListViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentGolfScheduleViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentGolfTeeSheetListViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentGolfTeeSheetNetworkViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentGolfTeeSheetViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentGolfWaitlistViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentLoginCreateViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentLoginForgotPasswordViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentLoginInputViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentLoginLandingViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentLoginResetViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentMessageListViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentNotificationCheckInBindingImpl;
import brinomex.com.brinomex.databinding.FragmentNotificationChooseCheckInBindingImpl;
import brinomex.com.brinomex.databinding.FragmentOrderFoodBindingImpl;
import brinomex.com.brinomex.databinding.FragmentPdfViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentProfileDetailViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentProfileEditViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentProfileMembercardViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentReferContactCompleteViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentReferMemberFormViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentTrustedMembersAddCompleteViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentTrustedMembersAddMemberViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentTrustedMembersAddedViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentTrustedMembersApprovedViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentTrustedMembersMemberListViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentTrustedMembersSearchListViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentTrustedMembersViewBindingImpl;
import brinomex.com.brinomex.databinding.FragmentUpcomingViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemAmenitiesCardViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemAmenitiesInfoViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemAmenityFeaturedViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemAmenityHoursofopViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemBillingLargeHeaderViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemBillingMessageViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemBillingStatementViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemBillingTextButtonViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemBillingTransactionViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemBrowseClubViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemBrowseEmptyStateViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemBrowseFilterItemViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemBrowseInfoViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemBrowsePlacesSearchItemBindingImpl;
import brinomex.com.brinomex.databinding.ItemClubAmenitiesViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemClubButtonViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemClubDescViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemClubDetailReservationViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemClubLocationViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemConfirmBtnViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDashboardWeatherViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningBookHeaderViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningConfirmationDescViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningCustomCheckboxesViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningCustomDateViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningCustomDropdownViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningCustomFieldTextViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningDependentListItemViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningDetailDescViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningDetailHeaderViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningDinerNotesBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningDinerPersonViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningDropdownWTitleViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningMemberSearchItemViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningNetworkRegisterDescViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningNetworkRestuarantViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningNetworkTimeCardViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningRegisterAttendeeViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningRegisterDescViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningRestaurantMessageViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningRestuarantViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningSearchEmptyItemViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningTimeCardViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningUpdateDescViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningUpdateFilterViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDiningUpsellViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDirectoryFlatListItemViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemDirectoryListItemViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemEventCalendarPickerViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemEventConfirmButtonViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemEventConfirmDetailViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemEventFilterItemViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemEventListItemViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemEventNumberPickerViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemEventRegisterDetailViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemEventStringPickerViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfBookHeaderViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfDetailHeaderViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfLotteryPreferencesViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfLotteryStringPickerViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfRegisterAttendeeViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfRegisteredAttendeeViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfStringPickerViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfTeeSheetLotteryViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfTeeSheetViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfTeeSheetWaitlistViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfTimeframePickerViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfWaitlistAttendeeViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemGolfWaitlistHeaderViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemMediumHeaderViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemMemberperksMarketBindingImpl;
import brinomex.com.brinomex.databinding.ItemMessageListItemViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemNavigationSubViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemNavigationViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemNumberStepperViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemProfileCardDetailListItemBindingImpl;
import brinomex.com.brinomex.databinding.ItemProfileEditAddressViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemProfileEditPrivacyListItemBindingImpl;
import brinomex.com.brinomex.databinding.ItemProfileEditTextListItemBindingImpl;
import brinomex.com.brinomex.databinding.ItemProfileGhinListItemBindingImpl;
import brinomex.com.brinomex.databinding.ItemProfileInfoViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemProfileLogoutViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemProfileMemberCardListItemBindingImpl;
import brinomex.com.brinomex.databinding.ItemSavedClubViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemSmallHeaderViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemTrustedAddNetworkMemberListItemBindingImpl;
import brinomex.com.brinomex.databinding.ItemTrustedApprovedNetworkMemberListItemBindingImpl;
import brinomex.com.brinomex.databinding.ItemTrustedEmptyStateListItemBindingImpl;
import brinomex.com.brinomex.databinding.ItemTrustedMembersSearchTextViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemTrustedNetworkMemberItemBindingImpl;
import brinomex.com.brinomex.databinding.ItemTrustedNetworkSearchItemBindingImpl;
import brinomex.com.brinomex.databinding.ItemUpcomingCourtViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemUpcomingDiningViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemUpcomingEventViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemUpcomingFeaturedViewBindingImpl;
import brinomex.com.brinomex.databinding.ItemUpcomingGolfViewBindingImpl;
import brinomex.com.brinomex.databinding.NavigationDrawerRecyclerViewBindingImpl;
import brinomex.com.brinomex.databinding.NavigationFabViewBindingImpl;
import brinomex.com.brinomex.databinding.NavigationProfileViewBindingImpl;
import brinomex.com.brinomex.databinding.ProfileEditImageDialogViewBindingImpl;
import brinomex.com.brinomex.databinding.ViewWidgetBenefitDisplayListItemBindingImpl;
import brinomex.com.brinomex.databinding.ViewWidgetBenefitListItemBindingImpl;
import brinomex.com.brinomex.databinding.WidgetAttendeeHeaderItemBindingImpl;
import brinomex.com.brinomex.databinding.WidgetBillingTransactionAdditionalViewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetCallTextviewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetCenteredTextViewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetDashboardInfoViewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetDetailBtnsViewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetDiningInputDetailsViewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetDiningResdetailsViewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetEditableDetailBtnsViewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetElevatedSectionViewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetHoriztonalAttendeeHeaderItemBindingImpl;
import brinomex.com.brinomex.databinding.WidgetLocationInfoViewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetNotesViewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetPaymentOptionsViewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetStepCounterViewBindingImpl;
import brinomex.com.brinomex.databinding.WidgetWeatherCardViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout this mapper handles has four entries that must agree: a case number constant, a put
 * linking its layoutId to that number, a case in getDataBinder comparing the tag, and a key in
 * InnerLayoutIdLookup holding the same tag string. Adding, removing or renaming a layout means
 * changing all four together. A layoutId missing from the first table makes getDataBinder return
 * null. A tag string that differs between the switch and InnerLayoutIdLookup would be resolved by
 * getLayoutId yet rejected by getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not one of ours", so a layout given 0 could never be bound. The
   * numbers must also stay distinct: two equal case labels in the switch would stop the class from
   * compiling.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The numbers run from 1 to 189 without gaps and follow the order of the layout names, which is
   * why activity_update_required_view comes right after activity_main. Nothing reads this order;
   * the lookup and the switch depend only on each number being unique and above zero.
   */
  private static final int LAYOUT_ACTIVITYUPDATEREQUIREDVIEW = 2;

  /**
   * The fragment_ layouts take 3 through 71. Each constant is used in exactly two places in this
   * class: the put that links it to a layoutId, and the case label that picks the binding class.
   */
  private static final int LAYOUT_FRAGMENTBILLINGSTATEMENTSVIEW = 3;

  private static final int LAYOUT_FRAGMENTBILLINGTRANSACTIONSVIEW = 4;

  private static final int LAYOUT_FRAGMENTBILLINGVIEW = 5;

  /**
   * fragment_browse_clubs_places_search_view takes 6, ahead of fragment_browse_clubs_view at 7,
   * because after the shared text fragment_browse_clubs_ the letter p sorts before v.
   */
  private static final int LAYOUT_FRAGMENTBROWSECLUBSPLACESSEARCHVIEW = 6;

  private static final int LAYOUT_FRAGMENTBROWSECLUBSVIEW = 7;

  private static final int LAYOUT_FRAGMENTBROWSEFILTERVIEW = 8;

  private static final int LAYOUT_FRAGMENTCAMERAVIEW = 9;

  /**
   * fragment_club is 10 and the longer names that begin with it (amenity, detail, saved) follow at
   * 11 to 13, because a name sorts before any name that extends it.
   */
  private static final int LAYOUT_FRAGMENTCLUB = 10;

  private static final int LAYOUT_FRAGMENTCLUBAMENITYVIEW = 11;

  private static final int LAYOUT_FRAGMENTCLUBDETAILVIEW = 12;

  /**
   * fragment_club_saved at 13 closes the fragment_club group; fragment_contact_event_form_view
   * follows at 14 because co sorts after cl.
   */
  private static final int LAYOUT_FRAGMENTCLUBSAVED = 13;

  private static final int LAYOUT_FRAGMENTCONTACTEVENTFORMVIEW = 14;

  private static final int LAYOUT_FRAGMENTDASHBOARDVIEW = 15;

  private static final int LAYOUT_FRAGMENTDININGCONFIRMATIONVIEW = 16;

  /**
   * The fragment_dining_ layouts span 16 to 31. At sixteen entries this is the largest group
   * sharing one prefix among the fragment layouts.
   */
  private static final int LAYOUT_FRAGMENTDININGCREATEDEPENDENTVIEW = 17;

  private static final int LAYOUT_FRAGMENTDININGCREATEGUESTVIEW = 18;

  private static final int LAYOUT_FRAGMENTDININGNETWORKBENEFITSVIEW = 19;

  private static final int LAYOUT_FRAGMENTDININGNETWORKBOOKVIEW = 20;

  private static final int LAYOUT_FRAGMENTDININGNETWORKCONFIRMVIEW = 21;

  private static final int LAYOUT_FRAGMENTDININGNETWORKCREATEVIEW = 22;

  private static final int LAYOUT_FRAGMENTDININGNETWORKDEPENDENTLISTVIEW = 23;

  private static final int LAYOUT_FRAGMENTDININGNETWORKDETAILVIEW = 24;

  private static final int LAYOUT_FRAGMENTDININGNETWORKFINDVIEW = 25;

  private static final int LAYOUT_FRAGMENTDININGNETWORKUPDATEVIEW = 26;

  private static final int LAYOUT_FRAGMENTDININGREGISTERMEMBERLISTVIEW = 27;

  /**
   * fragment_dining_register_userpeople_list_view at 28 falls between register_member_list_view at
   * 27 and register_view at 29; the letters m, u and v after register_ decide the order.
   */
  private static final int LAYOUT_FRAGMENTDININGREGISTERUSERPEOPLELISTVIEW = 28;

  private static final int LAYOUT_FRAGMENTDININGREGISTERVIEW = 29;

  private static final int LAYOUT_FRAGMENTDININGSEARCHFORMVIEW = 30;

  private static final int LAYOUT_FRAGMENTDININGSEARCHRESULTSVIEW = 31;

  private static final int LAYOUT_FRAGMENTDIRECTORYLISTVIEW = 32;

  /**
   * The five fragment_events_ layouts take 33 to 37, and detail, filter, list, register and web
   * sort in that order.
   */
  private static final int LAYOUT_FRAGMENTEVENTSDETAILVIEW = 33;

  private static final int LAYOUT_FRAGMENTEVENTSFILTERVIEW = 34;

  private static final int LAYOUT_FRAGMENTEVENTSLISTVIEW = 35;

  private static final int LAYOUT_FRAGMENTEVENTSREGISTERVIEW = 36;

  private static final int LAYOUT_FRAGMENTEVENTSWEBVIEW = 37;

  /**
   * The fragment_golf_ layouts run from 38 to 48. fragment_golf_connect at 40 sits between
   * book_view and detail_view, even though its name has no _view ending.
   */
  private static final int LAYOUT_FRAGMENTGOLFBENEFITSNETWORKVIEW = 38;

  private static final int LAYOUT_FRAGMENTGOLFBOOKVIEW = 39;

  private static final int LAYOUT_FRAGMENTGOLFCONNECT = 40;

  private static final int LAYOUT_FRAGMENTGOLFDETAILVIEW = 41;

  private static final int LAYOUT_FRAGMENTGOLFLOTTERYVIEW = 42;

  private static final int LAYOUT_FRAGMENTGOLFMEMBERLISTVIEW = 43;

  private static final int LAYOUT_FRAGMENTGOLFSCHEDULEVIEW = 44;

  private static final int LAYOUT_FRAGMENTGOLFTEESHEETLISTVIEW = 45;

  private static final int LAYOUT_FRAGMENTGOLFTEESHEETNETWORKVIEW = 46;

  /**
   * fragment_golf_tee_sheet_view is 47, after tee_sheet_list_view at 45 and tee_sheet_network_view
   * at 46, because l and n both sort before v.
   */
  private static final int LAYOUT_FRAGMENTGOLFTEESHEETVIEW = 47;

  private static final int LAYOUT_FRAGMENTGOLFWAITLISTVIEW = 48;

  /**
   * The five fragment_login_ layouts take 49 to 53, in the order create, forgot_password, input,
   * landing, reset.
   */
  private static final int LAYOUT_FRAGMENTLOGINCREATEVIEW = 49;

  private static final int LAYOUT_FRAGMENTLOGINFORGOTPASSWORDVIEW = 50;

  private static final int LAYOUT_FRAGMENTLOGININPUTVIEW = 51;

  private static final int LAYOUT_FRAGMENTLOGINLANDINGVIEW = 52;

  private static final int LAYOUT_FRAGMENTLOGINRESETVIEW = 53;

  private static final int LAYOUT_FRAGMENTMESSAGELISTVIEW = 54;

  /**
   * fragment_notification_check_in at 55 comes before fragment_notification_choose_check_in at 56
   * because check and choose first differ at e against o.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONCHECKIN = 55;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCHOOSECHECKIN = 56;

  private static final int LAYOUT_FRAGMENTORDERFOOD = 57;

  private static final int LAYOUT_FRAGMENTPDFVIEW = 58;

  private static final int LAYOUT_FRAGMENTPROFILEDETAILVIEW = 59;

  private static final int LAYOUT_FRAGMENTPROFILEEDITVIEW = 60;

  private static final int LAYOUT_FRAGMENTPROFILEMEMBERCARDVIEW = 61;

  private static final int LAYOUT_FRAGMENTREFERCONTACTCOMPLETEVIEW = 62;

  private static final int LAYOUT_FRAGMENTREFERMEMBERFORMVIEW = 63;

  /**
   * fragment_trusted_members_add_complete_view (64) and add_member_view (65) come before
   * added_view (66). The underscore after add, code 95, sorts below the letter e, code 101.
   */
  private static final int LAYOUT_FRAGMENTTRUSTEDMEMBERSADDCOMPLETEVIEW = 64;

  private static final int LAYOUT_FRAGMENTTRUSTEDMEMBERSADDMEMBERVIEW = 65;

  private static final int LAYOUT_FRAGMENTTRUSTEDMEMBERSADDEDVIEW = 66;

  private static final int LAYOUT_FRAGMENTTRUSTEDMEMBERSAPPROVEDVIEW = 67;

  private static final int LAYOUT_FRAGMENTTRUSTEDMEMBERSMEMBERLISTVIEW = 68;

  private static final int LAYOUT_FRAGMENTTRUSTEDMEMBERSSEARCHLISTVIEW = 69;

  private static final int LAYOUT_FRAGMENTTRUSTEDMEMBERSVIEW = 70;

  /**
   * fragment_upcoming_view closes the fragment range at 71, and the item layouts start at 72.
   * Inserting a layout by name order would shift every later number by one. That is harmless as
   * long as the puts and the case labels keep referring to these constants by name rather than by
   * literal value.
   */
  private static final int LAYOUT_FRAGMENTUPCOMINGVIEW = 71;

  /**
   * The item_ layouts take 72 through 167, the largest block. item_amenities_card_view (72) and
   * item_amenities_info_view (73) precede item_amenity_featured_view (74) because, after the
   * shared amenit, i sorts before y.
   */
  private static final int LAYOUT_ITEMAMENITIESCARDVIEW = 72;

  private static final int LAYOUT_ITEMAMENITIESINFOVIEW = 73;

  private static final int LAYOUT_ITEMAMENITYFEATUREDVIEW = 74;

  private static final int LAYOUT_ITEMAMENITYHOURSOFOPVIEW = 75;

  private static final int LAYOUT_ITEMBILLINGLARGEHEADERVIEW = 76;

  private static final int LAYOUT_ITEMBILLINGMESSAGEVIEW = 77;

  private static final int LAYOUT_ITEMBILLINGSTATEMENTVIEW = 78;

  private static final int LAYOUT_ITEMBILLINGTEXTBUTTONVIEW = 79;

  private static final int LAYOUT_ITEMBILLINGTRANSACTIONVIEW = 80;

  /**
   * The item_browse_ layouts take 81 to 85. item_browse_places_search_item at 85 is the one in
   * this group without a _view ending, and it is keyed the same way as the rest.
   */
  private static final int LAYOUT_ITEMBROWSECLUBVIEW = 81;

  private static final int LAYOUT_ITEMBROWSEEMPTYSTATEVIEW = 82;

  private static final int LAYOUT_ITEMBROWSEFILTERITEMVIEW = 83;

  private static final int LAYOUT_ITEMBROWSEINFOVIEW = 84;

  private static final int LAYOUT_ITEMBROWSEPLACESSEARCHITEM = 85;

  private static final int LAYOUT_ITEMCLUBAMENITIESVIEW = 86;

  private static final int LAYOUT_ITEMCLUBBUTTONVIEW = 87;

  private static final int LAYOUT_ITEMCLUBDESCVIEW = 88;

  private static final int LAYOUT_ITEMCLUBDETAILRESERVATIONVIEW = 89;

  private static final int LAYOUT_ITEMCLUBLOCATIONVIEW = 90;

  private static final int LAYOUT_ITEMCONFIRMBTNVIEW = 91;

  private static final int LAYOUT_ITEMDASHBOARDWEATHERVIEW = 92;

  /**
   * The item_dining_ layouts take 93 to 117, twenty-five entries, the largest prefix group in the
   * whole table.
   */
  private static final int LAYOUT_ITEMDININGBOOKHEADERVIEW = 93;

  private static final int LAYOUT_ITEMDININGCONFIRMATIONDESCVIEW = 94;

  private static final int LAYOUT_ITEMDININGCUSTOMCHECKBOXESVIEW = 95;

  private static final int LAYOUT_ITEMDININGCUSTOMDATEVIEW = 96;

  private static final int LAYOUT_ITEMDININGCUSTOMDROPDOWNVIEW = 97;

  private static final int LAYOUT_ITEMDININGCUSTOMFIELDTEXTVIEW = 98;

  private static final int LAYOUT_ITEMDININGDEPENDENTLISTITEMVIEW = 99;

  private static final int LAYOUT_ITEMDININGDETAILDESCVIEW = 100;

  private static final int LAYOUT_ITEMDININGDETAILHEADERVIEW = 101;

  private static final int LAYOUT_ITEMDININGDINERNOTES = 102;

  private static final int LAYOUT_ITEMDININGDINERPERSONVIEW = 103;

  private static final int LAYOUT_ITEMDININGDROPDOWNWTITLEVIEW = 104;

  private static final int LAYOUT_ITEMDININGMEMBERSEARCHITEMVIEW = 105;

  private static final int LAYOUT_ITEMDININGNETWORKREGISTERDESCVIEW = 106;

  private static final int LAYOUT_ITEMDININGNETWORKRESTUARANTVIEW = 107;

  private static final int LAYOUT_ITEMDININGNETWORKTIMECARDVIEW = 108;

  private static final int LAYOUT_ITEMDININGREGISTERATTENDEEVIEW = 109;

  private static final int LAYOUT_ITEMDININGREGISTERDESCVIEW = 110;

  private static final int LAYOUT_ITEMDININGRESTAURANTMESSAGEVIEW = 111;

  /**
   * item_dining_restuarant_view is 112, one past item_dining_restaurant_message_view at 111. The
   * two names first differ at restau against restua, and a sorts before u.
   */
  private static final int LAYOUT_ITEMDININGRESTUARANTVIEW = 112;

  private static final int LAYOUT_ITEMDININGSEARCHEMPTYITEMVIEW = 113;

  private static final int LAYOUT_ITEMDININGTIMECARDVIEW = 114;

  private static final int LAYOUT_ITEMDININGUPDATEDESCVIEW = 115;

  private static final int LAYOUT_ITEMDININGUPDATEFILTERVIEW = 116;

  private static final int LAYOUT_ITEMDININGUPSELLVIEW = 117;

  private static final int LAYOUT_ITEMDIRECTORYFLATLISTITEMVIEW = 118;

  private static final int LAYOUT_ITEMDIRECTORYLISTITEMVIEW = 119;

  private static final int LAYOUT_ITEMEVENTCALENDARPICKERVIEW = 120;

  private static final int LAYOUT_ITEMEVENTCONFIRMBUTTONVIEW = 121;

  private static final int LAYOUT_ITEMEVENTCONFIRMDETAILVIEW = 122;

  private static final int LAYOUT_ITEMEVENTFILTERITEMVIEW = 123;

  private static final int LAYOUT_ITEMEVENTLISTITEMVIEW = 124;

  private static final int LAYOUT_ITEMEVENTNUMBERPICKERVIEW = 125;

  private static final int LAYOUT_ITEMEVENTREGISTERDETAILVIEW = 126;

  private static final int LAYOUT_ITEMEVENTSTRINGPICKERVIEW = 127;

  /**
   * The item_golf_ layouts span 128 to 140, starting with the book header and ending with the
   * waitlist header.
   */
  private static final int LAYOUT_ITEMGOLFBOOKHEADERVIEW = 128;

  private static final int LAYOUT_ITEMGOLFDETAILHEADERVIEW = 129;

  private static final int LAYOUT_ITEMGOLFLOTTERYPREFERENCESVIEW = 130;

  private static final int LAYOUT_ITEMGOLFLOTTERYSTRINGPICKERVIEW = 131;

  private static final int LAYOUT_ITEMGOLFREGISTERATTENDEEVIEW = 132;

  /**
   * item_golf_registered_attendee_view takes 133, right after item_golf_register_attendee_view at
   * 132, because the underscore following register sorts below the e of registered.
   */
  private static final int LAYOUT_ITEMGOLFREGISTEREDATTENDEEVIEW = 133;

  private static final int LAYOUT_ITEMGOLFSTRINGPICKERVIEW = 134;

  private static final int LAYOUT_ITEMGOLFTEESHEETLOTTERYVIEW = 135;

  private static final int LAYOUT_ITEMGOLFTEESHEETVIEW = 136;

  private static final int LAYOUT_ITEMGOLFTEESHEETWAITLISTVIEW = 137;

  private static final int LAYOUT_ITEMGOLFTIMEFRAMEPICKERVIEW = 138;

  private static final int LAYOUT_ITEMGOLFWAITLISTATTENDEEVIEW = 139;

  private static final int LAYOUT_ITEMGOLFWAITLISTHEADERVIEW = 140;

  /**
   * item_medium_header_view at 141 and item_small_header_view at 156 are far apart, although they
   * look alike, because numbering follows the whole name and not what the layout shows.
   */
  private static final int LAYOUT_ITEMMEDIUMHEADERVIEW = 141;

  private static final int LAYOUT_ITEMMEMBERPERKSMARKET = 142;

  private static final int LAYOUT_ITEMMESSAGELISTITEMVIEW = 143;

  private static final int LAYOUT_ITEMNAVIGATIONSUBVIEW = 144;

  private static final int LAYOUT_ITEMNAVIGATIONVIEW = 145;

  private static final int LAYOUT_ITEMNUMBERSTEPPERVIEW = 146;

  private static final int LAYOUT_ITEMPROFILECARDDETAILLISTITEM = 147;

  private static final int LAYOUT_ITEMPROFILEEDITADDRESSVIEW = 148;

  private static final int LAYOUT_ITEMPROFILEEDITPRIVACYLISTITEM = 149;

  private static final int LAYOUT_ITEMPROFILEEDITTEXTLISTITEM = 150;

  private static final int LAYOUT_ITEMPROFILEGHINLISTITEM = 151;

  private static final int LAYOUT_ITEMPROFILEINFOVIEW = 152;

  private static final int LAYOUT_ITEMPROFILELOGOUTVIEW = 153;

  private static final int LAYOUT_ITEMPROFILEMEMBERCARDLISTITEM = 154;

  private static final int LAYOUT_ITEMSAVEDCLUBVIEW = 155;

  private static final int LAYOUT_ITEMSMALLHEADERVIEW = 156;

  /**
   * The item_trusted_ layouts take 157 to 162. item_trusted_members_search_text_view (160) comes
   * before item_trusted_network_member_item (161) because m sorts before n.
   */
  private static final int LAYOUT_ITEMTRUSTEDADDNETWORKMEMBERLISTITEM = 157;

  private static final int LAYOUT_ITEMTRUSTEDAPPROVEDNETWORKMEMBERLISTITEM = 158;

  private static final int LAYOUT_ITEMTRUSTEDEMPTYSTATELISTITEM = 159;

  private static final int LAYOUT_ITEMTRUSTEDMEMBERSSEARCHTEXTVIEW = 160;

  private static final int LAYOUT_ITEMTRUSTEDNETWORKMEMBERITEM = 161;

  private static final int LAYOUT_ITEMTRUSTEDNETWORKSEARCHITEM = 162;

  /**
   * The five item_upcoming_ layouts take 163 to 167, in the order court, dining, event, featured,
   * golf, and they close the item block.
   */
  private static final int LAYOUT_ITEMUPCOMINGCOURTVIEW = 163;

  private static final int LAYOUT_ITEMUPCOMINGDININGVIEW = 164;

  private static final int LAYOUT_ITEMUPCOMINGEVENTVIEW = 165;

  private static final int LAYOUT_ITEMUPCOMINGFEATUREDVIEW = 166;

  private static final int LAYOUT_ITEMUPCOMINGGOLFVIEW = 167;

  /**
   * The navigation_ layouts take 168 to 170, and profile_edit_image_dialog_view takes 171. These
   * names share neither the fragment_ nor the item_ prefix, but they are looked up and checked
   * exactly like the others.
   */
  private static final int LAYOUT_NAVIGATIONDRAWERRECYCLERVIEW = 168;

  private static final int LAYOUT_NAVIGATIONFABVIEW = 169;

  private static final int LAYOUT_NAVIGATIONPROFILEVIEW = 170;

  private static final int LAYOUT_PROFILEEDITIMAGEDIALOGVIEW = 171;

  /**
   * The two view_widget_ layouts (172, 173) come before the widget_ block because v sorts before
   * w.
   */
  private static final int LAYOUT_VIEWWIDGETBENEFITDISPLAYLISTITEM = 172;

  private static final int LAYOUT_VIEWWIDGETBENEFITLISTITEM = 173;

  /**
   * The widget_ layouts run from 174 to 189. widget_call_textview (176) precedes
   * widget_centered_text_view (177) because ca sorts before ce.
   */
  private static final int LAYOUT_WIDGETATTENDEEHEADERITEM = 174;

  private static final int LAYOUT_WIDGETBILLINGTRANSACTIONADDITIONALVIEW = 175;

  private static final int LAYOUT_WIDGETCALLTEXTVIEW = 176;

  private static final int LAYOUT_WIDGETCENTEREDTEXTVIEW = 177;

  private static final int LAYOUT_WIDGETDASHBOARDINFOVIEW = 178;

  private static final int LAYOUT_WIDGETDETAILBTNSVIEW = 179;

  private static final int LAYOUT_WIDGETDININGINPUTDETAILSVIEW = 180;

  private static final int LAYOUT_WIDGETDININGRESDETAILSVIEW = 181;

  private static final int LAYOUT_WIDGETEDITABLEDETAILBTNSVIEW = 182;

  private static final int LAYOUT_WIDGETELEVATEDSECTIONVIEW = 183;

  private static final int LAYOUT_WIDGETHORIZTONALATTENDEEHEADERITEM = 184;

  private static final int LAYOUT_WIDGETLOCATIONINFOVIEW = 185;

  private static final int LAYOUT_WIDGETNOTESVIEW = 186;

  private static final int LAYOUT_WIDGETPAYMENTOPTIONSVIEW = 187;

  private static final int LAYOUT_WIDGETSTEPCOUNTERVIEW = 188;

  /**
   * 189 is both the last case number and the number of layouts. It matches the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. After adding a layout those
   * capacities still work, but they no longer match the count exactly.
   */
  private static final int LAYOUT_WIDGETWEATHERCARDVIEW = 189;

  /**
   * Maps a layoutId to one of the case numbers above. It is sized for its 189 entries, so the
   * static block below fills it without growing the backing arrays. It is private and written only
   * during class initialization, so every later read in getDataBinder sees the full table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(189);

  static {
    // This static block runs once, when the class is initialized, before any method can read the
    // table. A second put with the same key would silently replace the first value, so each
    // layoutId appears exactly once; there are 189 puts, one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // Each put pairs a layout's id with the constant spelled from the same name without
    // underscores. Keeping that pairing is what makes the switch reach the binding class built for
    // the same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.activity_update_required_view, LAYOUT_ACTIVITYUPDATEREQUIREDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_billing_statements_view, LAYOUT_FRAGMENTBILLINGSTATEMENTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_billing_transactions_view, LAYOUT_FRAGMENTBILLINGTRANSACTIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_billing_view, LAYOUT_FRAGMENTBILLINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_browse_clubs_places_search_view, LAYOUT_FRAGMENTBROWSECLUBSPLACESSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_browse_clubs_view, LAYOUT_FRAGMENTBROWSECLUBSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_browse_filter_view, LAYOUT_FRAGMENTBROWSEFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_camera_view, LAYOUT_FRAGMENTCAMERAVIEW);
    // Example: the id of fragment_club is stored with value 10. getDataBinder then enters case 10,
    // where the only accepted tag is layout/fragment_club_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_club, LAYOUT_FRAGMENTCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_club_amenity_view, LAYOUT_FRAGMENTCLUBAMENITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_club_detail_view, LAYOUT_FRAGMENTCLUBDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_club_saved, LAYOUT_FRAGMENTCLUBSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_contact_event_form_view, LAYOUT_FRAGMENTCONTACTEVENTFORMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dashboard_view, LAYOUT_FRAGMENTDASHBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_confirmation_view, LAYOUT_FRAGMENTDININGCONFIRMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_create_dependent_view, LAYOUT_FRAGMENTDININGCREATEDEPENDENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_create_guest_view, LAYOUT_FRAGMENTDININGCREATEGUESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_network_benefits_view, LAYOUT_FRAGMENTDININGNETWORKBENEFITSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_network_book_view, LAYOUT_FRAGMENTDININGNETWORKBOOKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_network_confirm_view, LAYOUT_FRAGMENTDININGNETWORKCONFIRMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_network_create_view, LAYOUT_FRAGMENTDININGNETWORKCREATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_network_dependent_list_view, LAYOUT_FRAGMENTDININGNETWORKDEPENDENTLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_network_detail_view, LAYOUT_FRAGMENTDININGNETWORKDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_network_find_view, LAYOUT_FRAGMENTDININGNETWORKFINDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_network_update_view, LAYOUT_FRAGMENTDININGNETWORKUPDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_register_member_list_view, LAYOUT_FRAGMENTDININGREGISTERMEMBERLISTVIEW);
    // The id of fragment_dining_register_userpeople_list_view maps to 28, so a lookup for it in
    // getDataBinder lands on the case constructing
    // FragmentDiningRegisterUserpeopleListViewBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_register_userpeople_list_view, LAYOUT_FRAGMENTDININGREGISTERUSERPEOPLELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_register_view, LAYOUT_FRAGMENTDININGREGISTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_search_form_view, LAYOUT_FRAGMENTDININGSEARCHFORMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_dining_search_results_view, LAYOUT_FRAGMENTDININGSEARCHRESULTSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_directory_list_view, LAYOUT_FRAGMENTDIRECTORYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_events_detail_view, LAYOUT_FRAGMENTEVENTSDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_events_filter_view, LAYOUT_FRAGMENTEVENTSFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_events_list_view, LAYOUT_FRAGMENTEVENTSLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_events_register_view, LAYOUT_FRAGMENTEVENTSREGISTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_events_web_view, LAYOUT_FRAGMENTEVENTSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_golf_benefits_network_view, LAYOUT_FRAGMENTGOLFBENEFITSNETWORKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_golf_book_view, LAYOUT_FRAGMENTGOLFBOOKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_golf_connect, LAYOUT_FRAGMENTGOLFCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_golf_detail_view, LAYOUT_FRAGMENTGOLFDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_golf_lottery_view, LAYOUT_FRAGMENTGOLFLOTTERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_golf_member_list_view, LAYOUT_FRAGMENTGOLFMEMBERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_golf_schedule_view, LAYOUT_FRAGMENTGOLFSCHEDULEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_golf_tee_sheet_list_view, LAYOUT_FRAGMENTGOLFTEESHEETLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_golf_tee_sheet_network_view, LAYOUT_FRAGMENTGOLFTEESHEETNETWORKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_golf_tee_sheet_view, LAYOUT_FRAGMENTGOLFTEESHEETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_golf_waitlist_view, LAYOUT_FRAGMENTGOLFWAITLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_login_create_view, LAYOUT_FRAGMENTLOGINCREATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_login_forgot_password_view, LAYOUT_FRAGMENTLOGINFORGOTPASSWORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_login_input_view, LAYOUT_FRAGMENTLOGININPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_login_landing_view, LAYOUT_FRAGMENTLOGINLANDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_login_reset_view, LAYOUT_FRAGMENTLOGINRESETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_message_list_view, LAYOUT_FRAGMENTMESSAGELISTVIEW);
    // fragment_notification_check_in maps to 55 and fragment_notification_choose_check_in to 56.
    // Swapping the two values here would send each id to the other's case, and both would then
    // fail their tag checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_notification_check_in, LAYOUT_FRAGMENTNOTIFICATIONCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_notification_choose_check_in, LAYOUT_FRAGMENTNOTIFICATIONCHOOSECHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_order_food, LAYOUT_FRAGMENTORDERFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_pdf_view, LAYOUT_FRAGMENTPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_profile_detail_view, LAYOUT_FRAGMENTPROFILEDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_profile_edit_view, LAYOUT_FRAGMENTPROFILEEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_profile_membercard_view, LAYOUT_FRAGMENTPROFILEMEMBERCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_refer_contact_complete_view, LAYOUT_FRAGMENTREFERCONTACTCOMPLETEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_refer_member_form_view, LAYOUT_FRAGMENTREFERMEMBERFORMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_trusted_members_add_complete_view, LAYOUT_FRAGMENTTRUSTEDMEMBERSADDCOMPLETEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_trusted_members_add_member_view, LAYOUT_FRAGMENTTRUSTEDMEMBERSADDMEMBERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_trusted_members_added_view, LAYOUT_FRAGMENTTRUSTEDMEMBERSADDEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_trusted_members_approved_view, LAYOUT_FRAGMENTTRUSTEDMEMBERSAPPROVEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_trusted_members_member_list_view, LAYOUT_FRAGMENTTRUSTEDMEMBERSMEMBERLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_trusted_members_search_list_view, LAYOUT_FRAGMENTTRUSTEDMEMBERSSEARCHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_trusted_members_view, LAYOUT_FRAGMENTTRUSTEDMEMBERSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.fragment_upcoming_view, LAYOUT_FRAGMENTUPCOMINGVIEW);
    // The first item layout maps to 72. Item and fragment layouts sit in this one table, and the
    // code never distinguishes them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_amenities_card_view, LAYOUT_ITEMAMENITIESCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_amenities_info_view, LAYOUT_ITEMAMENITIESINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_amenity_featured_view, LAYOUT_ITEMAMENITYFEATUREDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_amenity_hoursofop_view, LAYOUT_ITEMAMENITYHOURSOFOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_billing_large_header_view, LAYOUT_ITEMBILLINGLARGEHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_billing_message_view, LAYOUT_ITEMBILLINGMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_billing_statement_view, LAYOUT_ITEMBILLINGSTATEMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_billing_text_button_view, LAYOUT_ITEMBILLINGTEXTBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_billing_transaction_view, LAYOUT_ITEMBILLINGTRANSACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_browse_club_view, LAYOUT_ITEMBROWSECLUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_browse_empty_state_view, LAYOUT_ITEMBROWSEEMPTYSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_browse_filter_item_view, LAYOUT_ITEMBROWSEFILTERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_browse_info_view, LAYOUT_ITEMBROWSEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_browse_places_search_item, LAYOUT_ITEMBROWSEPLACESSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_club_amenities_view, LAYOUT_ITEMCLUBAMENITIESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_club_button_view, LAYOUT_ITEMCLUBBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_club_desc_view, LAYOUT_ITEMCLUBDESCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_club_detail_reservation_view, LAYOUT_ITEMCLUBDETAILRESERVATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_club_location_view, LAYOUT_ITEMCLUBLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_confirm_btn_view, LAYOUT_ITEMCONFIRMBTNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dashboard_weather_view, LAYOUT_ITEMDASHBOARDWEATHERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_book_header_view, LAYOUT_ITEMDININGBOOKHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_confirmation_desc_view, LAYOUT_ITEMDININGCONFIRMATIONDESCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_custom_checkboxes_view, LAYOUT_ITEMDININGCUSTOMCHECKBOXESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_custom_date_view, LAYOUT_ITEMDININGCUSTOMDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_custom_dropdown_view, LAYOUT_ITEMDININGCUSTOMDROPDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_custom_field_text_view, LAYOUT_ITEMDININGCUSTOMFIELDTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_dependent_list_item_view, LAYOUT_ITEMDININGDEPENDENTLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_detail_desc_view, LAYOUT_ITEMDININGDETAILDESCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_detail_header_view, LAYOUT_ITEMDININGDETAILHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_diner_notes, LAYOUT_ITEMDININGDINERNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_diner_person_view, LAYOUT_ITEMDININGDINERPERSONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_dropdown_w_title_view, LAYOUT_ITEMDININGDROPDOWNWTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_member_search_item_view, LAYOUT_ITEMDININGMEMBERSEARCHITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_network_register_desc_view, LAYOUT_ITEMDININGNETWORKREGISTERDESCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_network_restuarant_view, LAYOUT_ITEMDININGNETWORKRESTUARANTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_network_time_card_view, LAYOUT_ITEMDININGNETWORKTIMECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_register_attendee_view, LAYOUT_ITEMDININGREGISTERATTENDEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_register_desc_view, LAYOUT_ITEMDININGREGISTERDESCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_restaurant_message_view, LAYOUT_ITEMDININGRESTAURANTMESSAGEVIEW);
    // item_dining_restuarant_view maps to 112. The spelling must match the layout name exactly,
    // because the key comes from that name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_restuarant_view, LAYOUT_ITEMDININGRESTUARANTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_search_empty_item_view, LAYOUT_ITEMDININGSEARCHEMPTYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_time_card_view, LAYOUT_ITEMDININGTIMECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_update_desc_view, LAYOUT_ITEMDININGUPDATEDESCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_update_filter_view, LAYOUT_ITEMDININGUPDATEFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_dining_upsell_view, LAYOUT_ITEMDININGUPSELLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_directory_flat_list_item_view, LAYOUT_ITEMDIRECTORYFLATLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_directory_list_item_view, LAYOUT_ITEMDIRECTORYLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_event_calendar_picker_view, LAYOUT_ITEMEVENTCALENDARPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_event_confirm_button_view, LAYOUT_ITEMEVENTCONFIRMBUTTONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_event_confirm_detail_view, LAYOUT_ITEMEVENTCONFIRMDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_event_filter_item_view, LAYOUT_ITEMEVENTFILTERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_event_list_item_view, LAYOUT_ITEMEVENTLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_event_number_picker_view, LAYOUT_ITEMEVENTNUMBERPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_event_register_detail_view, LAYOUT_ITEMEVENTREGISTERDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_event_string_picker_view, LAYOUT_ITEMEVENTSTRINGPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_book_header_view, LAYOUT_ITEMGOLFBOOKHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_detail_header_view, LAYOUT_ITEMGOLFDETAILHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_lottery_preferences_view, LAYOUT_ITEMGOLFLOTTERYPREFERENCESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_lottery_string_picker_view, LAYOUT_ITEMGOLFLOTTERYSTRINGPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_register_attendee_view, LAYOUT_ITEMGOLFREGISTERATTENDEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_registered_attendee_view, LAYOUT_ITEMGOLFREGISTEREDATTENDEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_string_picker_view, LAYOUT_ITEMGOLFSTRINGPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_tee_sheet_lottery_view, LAYOUT_ITEMGOLFTEESHEETLOTTERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_tee_sheet_view, LAYOUT_ITEMGOLFTEESHEETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_tee_sheet_waitlist_view, LAYOUT_ITEMGOLFTEESHEETWAITLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_timeframe_picker_view, LAYOUT_ITEMGOLFTIMEFRAMEPICKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_waitlist_attendee_view, LAYOUT_ITEMGOLFWAITLISTATTENDEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_golf_waitlist_header_view, LAYOUT_ITEMGOLFWAITLISTHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_medium_header_view, LAYOUT_ITEMMEDIUMHEADERVIEW);
    // item_memberperks_market maps to 142; a getDataBinder call with its id then needs the tag
    // layout/item_memberperks_market_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_memberperks_market, LAYOUT_ITEMMEMBERPERKSMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_message_list_item_view, LAYOUT_ITEMMESSAGELISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_navigation_sub_view, LAYOUT_ITEMNAVIGATIONSUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_navigation_view, LAYOUT_ITEMNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_number_stepper_view, LAYOUT_ITEMNUMBERSTEPPERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_profile_card_detail_list_item, LAYOUT_ITEMPROFILECARDDETAILLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_profile_edit_address_view, LAYOUT_ITEMPROFILEEDITADDRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_profile_edit_privacy_list_item, LAYOUT_ITEMPROFILEEDITPRIVACYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_profile_edit_text_list_item, LAYOUT_ITEMPROFILEEDITTEXTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_profile_ghin_list_item, LAYOUT_ITEMPROFILEGHINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_profile_info_view, LAYOUT_ITEMPROFILEINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_profile_logout_view, LAYOUT_ITEMPROFILELOGOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_profile_member_card_list_item, LAYOUT_ITEMPROFILEMEMBERCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_saved_club_view, LAYOUT_ITEMSAVEDCLUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_small_header_view, LAYOUT_ITEMSMALLHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_trusted_add_network_member_list_item, LAYOUT_ITEMTRUSTEDADDNETWORKMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_trusted_approved_network_member_list_item, LAYOUT_ITEMTRUSTEDAPPROVEDNETWORKMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_trusted_empty_state_list_item, LAYOUT_ITEMTRUSTEDEMPTYSTATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_trusted_members_search_text_view, LAYOUT_ITEMTRUSTEDMEMBERSSEARCHTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_trusted_network_member_item, LAYOUT_ITEMTRUSTEDNETWORKMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_trusted_network_search_item, LAYOUT_ITEMTRUSTEDNETWORKSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_upcoming_court_view, LAYOUT_ITEMUPCOMINGCOURTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_upcoming_dining_view, LAYOUT_ITEMUPCOMINGDININGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_upcoming_event_view, LAYOUT_ITEMUPCOMINGEVENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_upcoming_featured_view, LAYOUT_ITEMUPCOMINGFEATUREDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.item_upcoming_golf_view, LAYOUT_ITEMUPCOMINGGOLFVIEW);
    // The navigation and dialog layouts from here to 171 are ordinary entries; their values
    // continue the same sequence.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.navigation_drawer_recycler_view, LAYOUT_NAVIGATIONDRAWERRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.navigation_fab_view, LAYOUT_NAVIGATIONFABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.navigation_profile_view, LAYOUT_NAVIGATIONPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.profile_edit_image_dialog_view, LAYOUT_PROFILEEDITIMAGEDIALOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.view_widget_benefit_display_list_item, LAYOUT_VIEWWIDGETBENEFITDISPLAYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.view_widget_benefit_list_item, LAYOUT_VIEWWIDGETBENEFITLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_attendee_header_item, LAYOUT_WIDGETATTENDEEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_billing_transaction_additional_view, LAYOUT_WIDGETBILLINGTRANSACTIONADDITIONALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_call_textview, LAYOUT_WIDGETCALLTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_centered_text_view, LAYOUT_WIDGETCENTEREDTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_dashboard_info_view, LAYOUT_WIDGETDASHBOARDINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_detail_btns_view, LAYOUT_WIDGETDETAILBTNSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_dining_input_details_view, LAYOUT_WIDGETDININGINPUTDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_dining_resdetails_view, LAYOUT_WIDGETDININGRESDETAILSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_editable_detail_btns_view, LAYOUT_WIDGETEDITABLEDETAILBTNSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_elevated_section_view, LAYOUT_WIDGETELEVATEDSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_horiztonal_attendee_header_item, LAYOUT_WIDGETHORIZTONALATTENDEEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_location_info_view, LAYOUT_WIDGETLOCATIONINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_notes_view, LAYOUT_WIDGETNOTESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_payment_options_view, LAYOUT_WIDGETPAYMENTOPTIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_step_counter_view, LAYOUT_WIDGETSTEPCOUNTERVIEW);
    // The last put, 189, completes the table. Any layoutId not put here reads as 0 and gets a null
    // result from both getDataBinder variants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(brinomex.com.brinomex.R.layout.widget_weather_card_view, LAYOUT_WIDGETWEATHERCARDVIEW);
  }

  /**
   * Builds the binding for a single view. The layoutId picks the case, and the view's tag must
   * then equal the one string accepted for that layout. A match returns a new binding built from
   * the given component and view; a mismatch throws IllegalArgumentException naming the layout and
   * the tag received. An unknown layoutId returns null without touching the view, so a null view
   * is only dereferenced for known ids.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id that is not in the table. Example: an id from a layout
    // outside this table gives 0, skips the whole block and ends in return null, while the id of
    // item_memberperks_market gives 142.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 189, so this test accepts exactly the known ids;
    // writing != 0 instead would accept the same set.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every branch. Its type is Object because a view's tag
      // can hold any object, not only a String.
      final Object tag = view.getTag();
      // A missing tag fails before the switch, so callers get a plain RuntimeException when there
      // is no tag and an IllegalArgumentException when the tag is wrong.
      if(tag == null) {
        // The message does not name the layout, unlike the per-case exceptions, so the layoutId
        // has to be known from the call site.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so control never falls from one case
      // into the next and no break is needed. Every number from 1 to 189 has a case, so no id that
      // passed the check above leaves the switch without a result.
      switch(localizedLayoutId) {
        // Case 1. Each case body has its own braces, so its scope is separate; the case labels
        // need compile-time constants, which the private static final int fields set from literals
        // provide.
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal is on the left of equals, so a tag that is not a String, such as an
          // Integer, just compares false and reaches the throw. It does not fail with a cast
          // error.
          if ("layout/activity_main_0".equals(tag)) {
            // The concrete binding class is returned as the base ViewDataBinding type, so a caller
            // that needs members of this class has to cast.
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached when a tag is present but different, for example layout/activity_main_1 or
          // another layout's tag. The concatenation puts the tag's toString into the message to
          // show what was found.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEREQUIREDVIEW: {
          if ("layout/activity_update_required_view_0".equals(tag)) {
            return new ActivityUpdateRequiredViewBindingImpl(component, view);
          }
          // A tag that belongs to another layout, such as layout/activity_main_0, also fails here.
          // The layoutId chooses the case, and the tag only confirms that choice.
          throw new IllegalArgumentException("The tag for activity_update_required_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGSTATEMENTSVIEW: {
          // equals compares characters exactly and is case-sensitive, so
          // Layout/fragment_billing_statements_view_0 is rejected just like an unrelated string.
          if ("layout/fragment_billing_statements_view_0".equals(tag)) {
            return new FragmentBillingStatementsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_statements_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGTRANSACTIONSVIEW: {
          if ("layout/fragment_billing_transactions_view_0".equals(tag)) {
            return new FragmentBillingTransactionsViewBindingImpl(component, view);
          }
          // Every message has this form: the bare layout name, without the layout/ prefix or the
          // _0 suffix, then Received: and the tag found.
          throw new IllegalArgumentException("The tag for fragment_billing_transactions_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGVIEW: {
          // No trimming is done, so a tag with a trailing space or newline is unequal and leads to
          // the throw below.
          if ("layout/fragment_billing_view_0".equals(tag)) {
            return new FragmentBillingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSECLUBSPLACESSEARCHVIEW: {
          if ("layout/fragment_browse_clubs_places_search_view_0".equals(tag)) {
            // Each successful call constructs a new object. Calling again with the same view and
            // id builds a second, separate binding instead of handing back the first.
            return new FragmentBrowseClubsPlacesSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_clubs_places_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSECLUBSVIEW: {
          if ("layout/fragment_browse_clubs_view_0".equals(tag)) {
            return new FragmentBrowseClubsViewBindingImpl(component, view);
          }
          // IllegalArgumentException is unchecked, so callers are not forced to catch it, and it
          // leaves getDataBinder uncaught.
          throw new IllegalArgumentException("The tag for fragment_browse_clubs_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSEFILTERVIEW: {
          if ("layout/fragment_browse_filter_view_0".equals(tag)) {
            // component is passed to the constructor unchanged; this method neither checks nor
            // keeps it.
            return new FragmentBrowseFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERAVIEW: {
          if ("layout/fragment_camera_view_0".equals(tag)) {
            return new FragmentCameraViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUB: {
          // Case 10 accepts exactly layout/fragment_club_0. A view tagged
          // layout/fragment_club_saved_0 that is passed with this id throws, because equals does
          // no prefix matching.
          if ("layout/fragment_club_0".equals(tag)) {
            return new FragmentClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBAMENITYVIEW: {
          if ("layout/fragment_club_amenity_view_0".equals(tag)) {
            return new FragmentClubAmenityViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_amenity_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBDETAILVIEW: {
          if ("layout/fragment_club_detail_view_0".equals(tag)) {
            return new FragmentClubDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUBSAVED: {
          if ("layout/fragment_club_saved_0".equals(tag)) {
            // Case 13 accepts only layout/fragment_club_saved_0. Since the id picks the case, case
            // 10 and case 13 never compete for the same tag.
            return new FragmentClubSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTEVENTFORMVIEW: {
          if ("layout/fragment_contact_event_form_view_0".equals(tag)) {
            // The literal is the layout name with layout/ in front and _0 at the end. The same
            // pattern holds in every case, and the same string is this layout's key in
            // InnerLayoutIdLookup.
            return new FragmentContactEventFormViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_event_form_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDVIEW: {
          if ("layout/fragment_dashboard_view_0".equals(tag)) {
            // A successful call, step by step: the id of fragment_dashboard_view reads 15 from the
            // table, the switch lands here, the tag layout/fragment_dashboard_view_0 matches, and
            // a new FragmentDashboardViewBindingImpl built on that view is returned.
            return new FragmentDashboardViewBindingImpl(component, view);
          }
          // The null tag was already rejected before the switch, so tag is never null here and the
          // message always shows a real object.
          throw new IllegalArgumentException("The tag for fragment_dashboard_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGCONFIRMATIONVIEW: {
          if ("layout/fragment_dining_confirmation_view_0".equals(tag)) {
            // A switch on an int jumps straight to the matching label. A hit here returns without
            // any other case's string being compared.
            return new FragmentDiningConfirmationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_confirmation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGCREATEDEPENDENTVIEW: {
          if ("layout/fragment_dining_create_dependent_view_0".equals(tag)) {
            return new FragmentDiningCreateDependentViewBindingImpl(component, view);
          }
          // The message names the layout, not the binding class, so it points at the layout whose
          // root tag was wrong.
          throw new IllegalArgumentException("The tag for fragment_dining_create_dependent_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGCREATEGUESTVIEW: {
          if ("layout/fragment_dining_create_guest_view_0".equals(tag)) {
            return new FragmentDiningCreateGuestViewBindingImpl(component, view);
          }
          // A failing call, step by step: the id of fragment_dining_create_guest_view with the tag
          // layout/fragment_dining_create_dependent_view_0 reads 18, enters this case and throws
          // here, even though that tag is valid for case 17.
          throw new IllegalArgumentException("The tag for fragment_dining_create_guest_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGNETWORKBENEFITSVIEW: {
          if ("layout/fragment_dining_network_benefits_view_0".equals(tag)) {
            return new FragmentDiningNetworkBenefitsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_network_benefits_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGNETWORKBOOKVIEW: {
          if ("layout/fragment_dining_network_book_view_0".equals(tag)) {
            // The order of the case blocks does not affect which one runs; moving this block
            // elsewhere in the switch would give the same results as long as its label stays.
            return new FragmentDiningNetworkBookViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_network_book_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGNETWORKCONFIRMVIEW: {
          if ("layout/fragment_dining_network_confirm_view_0".equals(tag)) {
            return new FragmentDiningNetworkConfirmViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_network_confirm_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGNETWORKCREATEVIEW: {
          if ("layout/fragment_dining_network_create_view_0".equals(tag)) {
            return new FragmentDiningNetworkCreateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_network_create_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGNETWORKDEPENDENTLISTVIEW: {
          if ("layout/fragment_dining_network_dependent_list_view_0".equals(tag)) {
            // The _0 ending is part of the required string. A tag with the same layout name but
            // any other ending is accepted by no case and throws.
            return new FragmentDiningNetworkDependentListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_network_dependent_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGNETWORKDETAILVIEW: {
          if ("layout/fragment_dining_network_detail_view_0".equals(tag)) {
            return new FragmentDiningNetworkDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_network_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGNETWORKFINDVIEW: {
          if ("layout/fragment_dining_network_find_view_0".equals(tag)) {
            // This method inflates nothing. It only inspects a view it is given, so the view must
            // already carry the tag before the call.
            return new FragmentDiningNetworkFindViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_network_find_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGNETWORKUPDATEVIEW: {
          if ("layout/fragment_dining_network_update_view_0".equals(tag)) {
            return new FragmentDiningNetworkUpdateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_network_update_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGREGISTERMEMBERLISTVIEW: {
          if ("layout/fragment_dining_register_member_list_view_0".equals(tag)) {
            // A tag made at runtime with the same characters still matches, because String.equals
            // compares content, not identity.
            return new FragmentDiningRegisterMemberListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_register_member_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGREGISTERUSERPEOPLELISTVIEW: {
          if ("layout/fragment_dining_register_userpeople_list_view_0".equals(tag)) {
            return new FragmentDiningRegisterUserpeopleListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_register_userpeople_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGREGISTERVIEW: {
          if ("layout/fragment_dining_register_view_0".equals(tag)) {
            // fragment_dining_register_view is case 29. Its tag check does not accept the longer
            // member_list and userpeople_list tags, although they start with the same text.
            return new FragmentDiningRegisterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_register_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGSEARCHFORMVIEW: {
          if ("layout/fragment_dining_search_form_view_0".equals(tag)) {
            return new FragmentDiningSearchFormViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_search_form_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDININGSEARCHRESULTSVIEW: {
          if ("layout/fragment_dining_search_results_view_0".equals(tag)) {
            // The throw sits inside this case's block, so once the tag fails no later case is
            // tried and control leaves getDataBinder through the exception.
            return new FragmentDiningSearchResultsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dining_search_results_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIRECTORYLISTVIEW: {
          if ("layout/fragment_directory_list_view_0".equals(tag)) {
            // Case 32 is the only directory fragment. The directory item layouts have their own
            // cases at 118 and 119.
            return new FragmentDirectoryListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_directory_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTSDETAILVIEW: {
          if ("layout/fragment_events_detail_view_0".equals(tag)) {
            // The events fragments are cases 33 to 37, each with its own binding class, so
            // changing one layout's name means changing its tag here and its key in
            // InnerLayoutIdLookup together.
            return new FragmentEventsDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTSFILTERVIEW: {
          if ("layout/fragment_events_filter_view_0".equals(tag)) {
            return new FragmentEventsFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTSLISTVIEW: {
          if ("layout/fragment_events_list_view_0".equals(tag)) {
            return new FragmentEventsListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTSREGISTERVIEW: {
          if ("layout/fragment_events_register_view_0".equals(tag)) {
            return new FragmentEventsRegisterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events_register_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTSWEBVIEW: {
          if ("layout/fragment_events_web_view_0".equals(tag)) {
            // Case 37. A round trip holds: getLayoutId("layout/fragment_events_web_view_0")
            // returns the id that leads to this case, where that same string is accepted.
            return new FragmentEventsWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLFBENEFITSNETWORKVIEW: {
          if ("layout/fragment_golf_benefits_network_view_0".equals(tag)) {
            return new FragmentGolfBenefitsNetworkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golf_benefits_network_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLFBOOKVIEW: {
          if ("layout/fragment_golf_book_view_0".equals(tag)) {
            return new FragmentGolfBookViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golf_book_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLFCONNECT: {
          if ("layout/fragment_golf_connect_0".equals(tag)) {
            // fragment_golf_connect has no _view ending, so its tag is
            // layout/fragment_golf_connect_0. The rule is always the layout name plus _0, whatever
            // the name ends with.
            return new FragmentGolfConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golf_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLFDETAILVIEW: {
          if ("layout/fragment_golf_detail_view_0".equals(tag)) {
            return new FragmentGolfDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golf_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLFLOTTERYVIEW: {
          if ("layout/fragment_golf_lottery_view_0".equals(tag)) {
            // Case 42. A known id whose view carries an Integer tag, for example 42, reaches the
            // throw with Received: 42, because Integer never equals a String.
            return new FragmentGolfLotteryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golf_lottery_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLFMEMBERLISTVIEW: {
          if ("layout/fragment_golf_member_list_view_0".equals(tag)) {
            return new FragmentGolfMemberListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golf_member_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLFSCHEDULEVIEW: {
          if ("layout/fragment_golf_schedule_view_0".equals(tag)) {
            return new FragmentGolfScheduleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golf_schedule_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLFTEESHEETLISTVIEW: {
          if ("layout/fragment_golf_tee_sheet_list_view_0".equals(tag)) {
            return new FragmentGolfTeeSheetListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golf_tee_sheet_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLFTEESHEETNETWORKVIEW: {
          if ("layout/fragment_golf_tee_sheet_network_view_0".equals(tag)) {
            return new FragmentGolfTeeSheetNetworkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golf_tee_sheet_network_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLFTEESHEETVIEW: {
          if ("layout/fragment_golf_tee_sheet_view_0".equals(tag)) {
            // Case 47. The tags of the tee sheet list and network layouts start with the same text
            // as this one, but they fail here because they are longer.
            return new FragmentGolfTeeSheetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golf_tee_sheet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLFWAITLISTVIEW: {
          if ("layout/fragment_golf_waitlist_view_0".equals(tag)) {
            return new FragmentGolfWaitlistViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_golf_waitlist_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCREATEVIEW: {
          if ("layout/fragment_login_create_view_0".equals(tag)) {
            // The login fragments are cases 49 to 53. A view with a valid login tag passed with
            // the wrong login id still fails, because each case checks only its own string.
            return new FragmentLoginCreateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_create_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINFORGOTPASSWORDVIEW: {
          if ("layout/fragment_login_forgot_password_view_0".equals(tag)) {
            return new FragmentLoginForgotPasswordViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_forgot_password_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGININPUTVIEW: {
          if ("layout/fragment_login_input_view_0".equals(tag)) {
            return new FragmentLoginInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINLANDINGVIEW: {
          if ("layout/fragment_login_landing_view_0".equals(tag)) {
            // Case 52. Since equals is called on the literal, a tag object whose own equals would
            // accept any string does not change the outcome here.
            return new FragmentLoginLandingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_landing_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINRESETVIEW: {
          if ("layout/fragment_login_reset_view_0".equals(tag)) {
            // Case 53. After a match the method returns at once, so the throw below runs only when
            // this case's tag check fails.
            return new FragmentLoginResetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_reset_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELISTVIEW: {
          if ("layout/fragment_message_list_view_0".equals(tag)) {
            return new FragmentMessageListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCHECKIN: {
          if ("layout/fragment_notification_check_in_0".equals(tag)) {
            // Case 55 wants layout/fragment_notification_check_in_0. The choose_check_in tag
            // differs in the middle, not at the end, and is rejected here too.
            return new FragmentNotificationCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCHOOSECHECKIN: {
          if ("layout/fragment_notification_choose_check_in_0".equals(tag)) {
            // Case 56 is the counterpart of case 55, and neither accepts the other's tag.
            return new FragmentNotificationChooseCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_choose_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERFOOD: {
          if ("layout/fragment_order_food_0".equals(tag)) {
            return new FragmentOrderFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_food is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFVIEW: {
          if ("layout/fragment_pdf_view_0".equals(tag)) {
            // Case 58. The concrete class name is the layout name in camel case with BindingImpl
            // appended, as here fragment_pdf_view and FragmentPdfViewBindingImpl.
            return new FragmentPdfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEDETAILVIEW: {
          if ("layout/fragment_profile_detail_view_0".equals(tag)) {
            return new FragmentProfileDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEEDITVIEW: {
          if ("layout/fragment_profile_edit_view_0".equals(tag)) {
            return new FragmentProfileEditViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_edit_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEMEMBERCARDVIEW: {
          if ("layout/fragment_profile_membercard_view_0".equals(tag)) {
            // Case 61. The class name follows the layout name's own word splits, so
            // profile_membercard gives ProfileMembercard with one capital, not two.
            return new FragmentProfileMembercardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_membercard_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERCONTACTCOMPLETEVIEW: {
          if ("layout/fragment_refer_contact_complete_view_0".equals(tag)) {
            return new FragmentReferContactCompleteViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_contact_complete_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERMEMBERFORMVIEW: {
          if ("layout/fragment_refer_member_form_view_0".equals(tag)) {
            // Cases 62 and 63 cover the refer_ fragments, with the complete view first because c
            // sorts before m.
            return new FragmentReferMemberFormViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refer_member_form_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDMEMBERSADDCOMPLETEVIEW: {
          if ("layout/fragment_trusted_members_add_complete_view_0".equals(tag)) {
            return new FragmentTrustedMembersAddCompleteViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trusted_members_add_complete_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDMEMBERSADDMEMBERVIEW: {
          if ("layout/fragment_trusted_members_add_member_view_0".equals(tag)) {
            // The trusted members fragments are cases 64 to 70. Each needs its full tag, so an
            // add_member view cannot be bound through the add_complete id.
            return new FragmentTrustedMembersAddMemberViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trusted_members_add_member_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDMEMBERSADDEDVIEW: {
          if ("layout/fragment_trusted_members_added_view_0".equals(tag)) {
            return new FragmentTrustedMembersAddedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trusted_members_added_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDMEMBERSAPPROVEDVIEW: {
          if ("layout/fragment_trusted_members_approved_view_0".equals(tag)) {
            return new FragmentTrustedMembersApprovedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trusted_members_approved_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDMEMBERSMEMBERLISTVIEW: {
          if ("layout/fragment_trusted_members_member_list_view_0".equals(tag)) {
            return new FragmentTrustedMembersMemberListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trusted_members_member_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDMEMBERSSEARCHLISTVIEW: {
          if ("layout/fragment_trusted_members_search_list_view_0".equals(tag)) {
            return new FragmentTrustedMembersSearchListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trusted_members_search_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUSTEDMEMBERSVIEW: {
          if ("layout/fragment_trusted_members_view_0".equals(tag)) {
            // Case 70, fragment_trusted_members_view, has the shortest name in its group, yet it
            // sorts last because v comes after every other letter that follows members_.
            return new FragmentTrustedMembersViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trusted_members_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPCOMINGVIEW: {
          if ("layout/fragment_upcoming_view_0".equals(tag)) {
            // Case 71 is the last fragment case; the next case begins the item layouts at 72, and
            // they are checked the same way.
            return new FragmentUpcomingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upcoming_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMENITIESCARDVIEW: {
          if ("layout/item_amenities_card_view_0".equals(tag)) {
            // Case 72. Item layouts are bound through this same method, one view at a time, with
            // the same tag rule as the fragments.
            return new ItemAmenitiesCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amenities_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMENITIESINFOVIEW: {
          if ("layout/item_amenities_info_view_0".equals(tag)) {
            return new ItemAmenitiesInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amenities_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMENITYFEATUREDVIEW: {
          if ("layout/item_amenity_featured_view_0".equals(tag)) {
            return new ItemAmenityFeaturedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amenity_featured_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMENITYHOURSOFOPVIEW: {
          if ("layout/item_amenity_hoursofop_view_0".equals(tag)) {
            // Case 75. hoursofop is written as one word in the layout name, so the class is
            // ItemAmenityHoursofopViewBindingImpl, with no extra capitals.
            return new ItemAmenityHoursofopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amenity_hoursofop_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLINGLARGEHEADERVIEW: {
          if ("layout/item_billing_large_header_view_0".equals(tag)) {
            return new ItemBillingLargeHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_large_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLINGMESSAGEVIEW: {
          if ("layout/item_billing_message_view_0".equals(tag)) {
            return new ItemBillingMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLINGSTATEMENTVIEW: {
          if ("layout/item_billing_statement_view_0".equals(tag)) {
            // The billing item cases run from 76 to 80. Each accepts only its own tag, so a list
            // that mixes these rows needs the matching id for each view.
            return new ItemBillingStatementViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_statement_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLINGTEXTBUTTONVIEW: {
          if ("layout/item_billing_text_button_view_0".equals(tag)) {
            return new ItemBillingTextButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_text_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBILLINGTRANSACTIONVIEW: {
          if ("layout/item_billing_transaction_view_0".equals(tag)) {
            return new ItemBillingTransactionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_billing_transaction_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSECLUBVIEW: {
          if ("layout/item_browse_club_view_0".equals(tag)) {
            // Case 81. A list passing a view of one item layout with another item's id would hit
            // the throw here, naming item_browse_club_view and showing the tag found.
            return new ItemBrowseClubViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browse_club_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSEEMPTYSTATEVIEW: {
          if ("layout/item_browse_empty_state_view_0".equals(tag)) {
            return new ItemBrowseEmptyStateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browse_empty_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSEFILTERITEMVIEW: {
          if ("layout/item_browse_filter_item_view_0".equals(tag)) {
            return new ItemBrowseFilterItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browse_filter_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSEINFOVIEW: {
          if ("layout/item_browse_info_view_0".equals(tag)) {
            return new ItemBrowseInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browse_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSEPLACESSEARCHITEM: {
          if ("layout/item_browse_places_search_item_0".equals(tag)) {
            // Case 85. The tag layout/item_browse_places_search_item_0 has no _view ending,
            // following the layout name exactly.
            return new ItemBrowsePlacesSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browse_places_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUBAMENITIESVIEW: {
          if ("layout/item_club_amenities_view_0".equals(tag)) {
            return new ItemClubAmenitiesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_club_amenities_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUBBUTTONVIEW: {
          if ("layout/item_club_button_view_0".equals(tag)) {
            return new ItemClubButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_club_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUBDESCVIEW: {
          if ("layout/item_club_desc_view_0".equals(tag)) {
            return new ItemClubDescViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_club_desc_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUBDETAILRESERVATIONVIEW: {
          if ("layout/item_club_detail_reservation_view_0".equals(tag)) {
            // Case 89. The detail_reservation layout is matched by its full name; an
            // item_club_desc_view tag with this id throws.
            return new ItemClubDetailReservationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_club_detail_reservation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLUBLOCATIONVIEW: {
          if ("layout/item_club_location_view_0".equals(tag)) {
            return new ItemClubLocationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_club_location_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMBTNVIEW: {
          if ("layout/item_confirm_btn_view_0".equals(tag)) {
            return new ItemConfirmBtnViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_btn_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDWEATHERVIEW: {
          if ("layout/item_dashboard_weather_view_0".equals(tag)) {
            // Case 92. Like every case, success depends only on the id and the tag, never on the
            // view's class or its children.
            return new ItemDashboardWeatherViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_weather_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGBOOKHEADERVIEW: {
          if ("layout/item_dining_book_header_view_0".equals(tag)) {
            return new ItemDiningBookHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_book_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGCONFIRMATIONDESCVIEW: {
          if ("layout/item_dining_confirmation_desc_view_0".equals(tag)) {
            return new ItemDiningConfirmationDescViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_confirmation_desc_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGCUSTOMCHECKBOXESVIEW: {
          if ("layout/item_dining_custom_checkboxes_view_0".equals(tag)) {
            // The custom field item cases are 95 to 98 (checkboxes, date, dropdown, field_text).
            // Each tag must be exact, so one of these views cannot be bound as another.
            return new ItemDiningCustomCheckboxesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_custom_checkboxes_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGCUSTOMDATEVIEW: {
          if ("layout/item_dining_custom_date_view_0".equals(tag)) {
            return new ItemDiningCustomDateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_custom_date_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGCUSTOMDROPDOWNVIEW: {
          if ("layout/item_dining_custom_dropdown_view_0".equals(tag)) {
            return new ItemDiningCustomDropdownViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_custom_dropdown_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGCUSTOMFIELDTEXTVIEW: {
          if ("layout/item_dining_custom_field_text_view_0".equals(tag)) {
            // Case 98. The layout name custom_field_text_view has three words before view, and the
            // class name keeps all of them: ItemDiningCustomFieldTextViewBindingImpl.
            return new ItemDiningCustomFieldTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_custom_field_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGDEPENDENTLISTITEMVIEW: {
          if ("layout/item_dining_dependent_list_item_view_0".equals(tag)) {
            return new ItemDiningDependentListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_dependent_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGDETAILDESCVIEW: {
          if ("layout/item_dining_detail_desc_view_0".equals(tag)) {
            return new ItemDiningDetailDescViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_detail_desc_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGDETAILHEADERVIEW: {
          if ("layout/item_dining_detail_header_view_0".equals(tag)) {
            return new ItemDiningDetailHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_detail_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGDINERNOTES: {
          if ("layout/item_dining_diner_notes_0".equals(tag)) {
            // Case 102. item_dining_diner_notes has no _view ending, so its tag is
            // layout/item_dining_diner_notes_0.
            return new ItemDiningDinerNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_diner_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGDINERPERSONVIEW: {
          if ("layout/item_dining_diner_person_view_0".equals(tag)) {
            return new ItemDiningDinerPersonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_diner_person_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGDROPDOWNWTITLEVIEW: {
          if ("layout/item_dining_dropdown_w_title_view_0".equals(tag)) {
            // Case 104. The single letter w in the layout name becomes a capital W in
            // ItemDiningDropdownWTitleViewBindingImpl, following the camel-case pattern.
            return new ItemDiningDropdownWTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_dropdown_w_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGMEMBERSEARCHITEMVIEW: {
          if ("layout/item_dining_member_search_item_view_0".equals(tag)) {
            return new ItemDiningMemberSearchItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_member_search_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGNETWORKREGISTERDESCVIEW: {
          if ("layout/item_dining_network_register_desc_view_0".equals(tag)) {
            return new ItemDiningNetworkRegisterDescViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_network_register_desc_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGNETWORKRESTUARANTVIEW: {
          if ("layout/item_dining_network_restuarant_view_0".equals(tag)) {
            // Case 107, the network restaurant row, uses the spelling restuarant from its layout
            // name in both the tag and the class name.
            return new ItemDiningNetworkRestuarantViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_network_restuarant_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGNETWORKTIMECARDVIEW: {
          if ("layout/item_dining_network_time_card_view_0".equals(tag)) {
            return new ItemDiningNetworkTimeCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_network_time_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGREGISTERATTENDEEVIEW: {
          if ("layout/item_dining_register_attendee_view_0".equals(tag)) {
            return new ItemDiningRegisterAttendeeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_register_attendee_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGREGISTERDESCVIEW: {
          if ("layout/item_dining_register_desc_view_0".equals(tag)) {
            // Case 110. A failing call here gives the message The tag for
            // item_dining_register_desc_view is invalid. Received: followed by the tag.
            return new ItemDiningRegisterDescViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_register_desc_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGRESTAURANTMESSAGEVIEW: {
          if ("layout/item_dining_restaurant_message_view_0".equals(tag)) {
            return new ItemDiningRestaurantMessageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_restaurant_message_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGRESTUARANTVIEW: {
          if ("layout/item_dining_restuarant_view_0".equals(tag)) {
            // Case 112. Its tag and class keep the layout's spelling; the restaurant_message
            // layout at 111 has its own case and tag.
            return new ItemDiningRestuarantViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_restuarant_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGSEARCHEMPTYITEMVIEW: {
          if ("layout/item_dining_search_empty_item_view_0".equals(tag)) {
            return new ItemDiningSearchEmptyItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_search_empty_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGTIMECARDVIEW: {
          if ("layout/item_dining_time_card_view_0".equals(tag)) {
            // Case 114. The network time card at 108 uses a different tag, so the two time card
            // rows cannot be swapped.
            return new ItemDiningTimeCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_time_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGUPDATEDESCVIEW: {
          if ("layout/item_dining_update_desc_view_0".equals(tag)) {
            return new ItemDiningUpdateDescViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_update_desc_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGUPDATEFILTERVIEW: {
          if ("layout/item_dining_update_filter_view_0".equals(tag)) {
            return new ItemDiningUpdateFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_update_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDININGUPSELLVIEW: {
          if ("layout/item_dining_upsell_view_0".equals(tag)) {
            // Case 117 is the last of the item_dining_ cases, which run from 93.
            return new ItemDiningUpsellViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dining_upsell_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTORYFLATLISTITEMVIEW: {
          if ("layout/item_directory_flat_list_item_view_0".equals(tag)) {
            return new ItemDirectoryFlatListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_directory_flat_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTORYLISTITEMVIEW: {
          if ("layout/item_directory_list_item_view_0".equals(tag)) {
            // Cases 118 and 119 are the two directory rows. The flat_list_item tag sorts first
            // because f comes before l.
            return new ItemDirectoryListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_directory_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTCALENDARPICKERVIEW: {
          if ("layout/item_event_calendar_picker_view_0".equals(tag)) {
            return new ItemEventCalendarPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_calendar_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTCONFIRMBUTTONVIEW: {
          if ("layout/item_event_confirm_button_view_0".equals(tag)) {
            // The event item cases run from 120 to 127. A tag check is made on every call, so
            // reusing a view for a different event row needs that row's id and a view with its
            // tag.
            return new ItemEventConfirmButtonViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_confirm_button_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTCONFIRMDETAILVIEW: {
          if ("layout/item_event_confirm_detail_view_0".equals(tag)) {
            return new ItemEventConfirmDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_confirm_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTFILTERITEMVIEW: {
          if ("layout/item_event_filter_item_view_0".equals(tag)) {
            return new ItemEventFilterItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_filter_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTLISTITEMVIEW: {
          if ("layout/item_event_list_item_view_0".equals(tag)) {
            // Case 124. When the view has a tag of the wrong type or value, the exception is
            // raised before any binding object exists.
            return new ItemEventListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTNUMBERPICKERVIEW: {
          if ("layout/item_event_number_picker_view_0".equals(tag)) {
            return new ItemEventNumberPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_number_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTREGISTERDETAILVIEW: {
          if ("layout/item_event_register_detail_view_0".equals(tag)) {
            return new ItemEventRegisterDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_register_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEVENTSTRINGPICKERVIEW: {
          if ("layout/item_event_string_picker_view_0".equals(tag)) {
            // Case 127. Several picker layouts exist for events and golf, each with its own case,
            // so picker views are not interchangeable across ids.
            return new ItemEventStringPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_string_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFBOOKHEADERVIEW: {
          if ("layout/item_golf_book_header_view_0".equals(tag)) {
            return new ItemGolfBookHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_book_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFDETAILHEADERVIEW: {
          if ("layout/item_golf_detail_header_view_0".equals(tag)) {
            return new ItemGolfDetailHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_detail_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFLOTTERYPREFERENCESVIEW: {
          if ("layout/item_golf_lottery_preferences_view_0".equals(tag)) {
            // Case 130. The golf item cases span 128 to 140, and each returns a distinct binding
            // class.
            return new ItemGolfLotteryPreferencesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_lottery_preferences_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFLOTTERYSTRINGPICKERVIEW: {
          if ("layout/item_golf_lottery_string_picker_view_0".equals(tag)) {
            return new ItemGolfLotteryStringPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_lottery_string_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFREGISTERATTENDEEVIEW: {
          if ("layout/item_golf_register_attendee_view_0".equals(tag)) {
            return new ItemGolfRegisterAttendeeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_register_attendee_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFREGISTEREDATTENDEEVIEW: {
          if ("layout/item_golf_registered_attendee_view_0".equals(tag)) {
            // Case 133 accepts layout/item_golf_registered_attendee_view_0 only. The
            // register_attendee tag of case 132 is shorter and fails here.
            return new ItemGolfRegisteredAttendeeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_registered_attendee_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFSTRINGPICKERVIEW: {
          if ("layout/item_golf_string_picker_view_0".equals(tag)) {
            return new ItemGolfStringPickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_string_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFTEESHEETLOTTERYVIEW: {
          if ("layout/item_golf_tee_sheet_lottery_view_0".equals(tag)) {
            return new ItemGolfTeeSheetLotteryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_tee_sheet_lottery_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFTEESHEETVIEW: {
          if ("layout/item_golf_tee_sheet_view_0".equals(tag)) {
            // Case 136. The lottery and waitlist tee sheet rows at 135 and 137 have longer tags
            // and are rejected by this case.
            return new ItemGolfTeeSheetViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_tee_sheet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFTEESHEETWAITLISTVIEW: {
          if ("layout/item_golf_tee_sheet_waitlist_view_0".equals(tag)) {
            return new ItemGolfTeeSheetWaitlistViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_tee_sheet_waitlist_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFTIMEFRAMEPICKERVIEW: {
          if ("layout/item_golf_timeframe_picker_view_0".equals(tag)) {
            return new ItemGolfTimeframePickerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_timeframe_picker_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFWAITLISTATTENDEEVIEW: {
          if ("layout/item_golf_waitlist_attendee_view_0".equals(tag)) {
            // Case 139. The waitlist attendee and waitlist header rows (139, 140) are split by
            // tag, so each needs its own id.
            return new ItemGolfWaitlistAttendeeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_waitlist_attendee_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLFWAITLISTHEADERVIEW: {
          if ("layout/item_golf_waitlist_header_view_0".equals(tag)) {
            return new ItemGolfWaitlistHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_golf_waitlist_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIUMHEADERVIEW: {
          if ("layout/item_medium_header_view_0".equals(tag)) {
            return new ItemMediumHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medium_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEMBERPERKSMARKET: {
          if ("layout/item_memberperks_market_0".equals(tag)) {
            // Case 142. memberperks is one word in the layout name, giving
            // ItemMemberperksMarketBindingImpl.
            return new ItemMemberperksMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memberperks_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELISTITEMVIEW: {
          if ("layout/item_message_list_item_view_0".equals(tag)) {
            return new ItemMessageListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATIONSUBVIEW: {
          if ("layout/item_navigation_sub_view_0".equals(tag)) {
            return new ItemNavigationSubViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation_sub_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVIGATIONVIEW: {
          if ("layout/item_navigation_view_0".equals(tag)) {
            // Case 145. item_navigation_sub_view (144) sorts ahead of this one because s comes
            // before v.
            return new ItemNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUMBERSTEPPERVIEW: {
          if ("layout/item_number_stepper_view_0".equals(tag)) {
            return new ItemNumberStepperViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_number_stepper_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILECARDDETAILLISTITEM: {
          if ("layout/item_profile_card_detail_list_item_0".equals(tag)) {
            return new ItemProfileCardDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_card_detail_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEEDITADDRESSVIEW: {
          if ("layout/item_profile_edit_address_view_0".equals(tag)) {
            // The profile item cases run from 147 to 154. Each tag check is independent, so
            // editing one layout's name affects only its own case.
            return new ItemProfileEditAddressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_edit_address_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEEDITPRIVACYLISTITEM: {
          if ("layout/item_profile_edit_privacy_list_item_0".equals(tag)) {
            return new ItemProfileEditPrivacyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_edit_privacy_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEEDITTEXTLISTITEM: {
          if ("layout/item_profile_edit_text_list_item_0".equals(tag)) {
            return new ItemProfileEditTextListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_edit_text_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEGHINLISTITEM: {
          if ("layout/item_profile_ghin_list_item_0".equals(tag)) {
            return new ItemProfileGhinListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_ghin_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINFOVIEW: {
          if ("layout/item_profile_info_view_0".equals(tag)) {
            // Case 152. Tags are compared in full; a view tagged for item_profile_logout_view
            // throws here when passed with this id.
            return new ItemProfileInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILELOGOUTVIEW: {
          if ("layout/item_profile_logout_view_0".equals(tag)) {
            return new ItemProfileLogoutViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_logout_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEMEMBERCARDLISTITEM: {
          if ("layout/item_profile_member_card_list_item_0".equals(tag)) {
            return new ItemProfileMemberCardListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_member_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVEDCLUBVIEW: {
          if ("layout/item_saved_club_view_0".equals(tag)) {
            // Case 155, the saved club row, is independent of the browse club row at 81, even
            // though both produce club list items.
            return new ItemSavedClubViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_saved_club_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLHEADERVIEW: {
          if ("layout/item_small_header_view_0".equals(tag)) {
            return new ItemSmallHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRUSTEDADDNETWORKMEMBERLISTITEM: {
          if ("layout/item_trusted_add_network_member_list_item_0".equals(tag)) {
            return new ItemTrustedAddNetworkMemberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trusted_add_network_member_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRUSTEDAPPROVEDNETWORKMEMBERLISTITEM: {
          if ("layout/item_trusted_approved_network_member_list_item_0".equals(tag)) {
            // Case 158. The approved and add network member rows (158, 157) differ early in the
            // tag, and each is accepted only by its own case.
            return new ItemTrustedApprovedNetworkMemberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trusted_approved_network_member_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRUSTEDEMPTYSTATELISTITEM: {
          if ("layout/item_trusted_empty_state_list_item_0".equals(tag)) {
            return new ItemTrustedEmptyStateListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trusted_empty_state_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRUSTEDMEMBERSSEARCHTEXTVIEW: {
          if ("layout/item_trusted_members_search_text_view_0".equals(tag)) {
            return new ItemTrustedMembersSearchTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trusted_members_search_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRUSTEDNETWORKMEMBERITEM: {
          if ("layout/item_trusted_network_member_item_0".equals(tag)) {
            return new ItemTrustedNetworkMemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trusted_network_member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRUSTEDNETWORKSEARCHITEM: {
          if ("layout/item_trusted_network_search_item_0".equals(tag)) {
            // Case 162 is the last trusted row; an unknown tag shows up in the message exactly as
            // getTag returned it.
            return new ItemTrustedNetworkSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trusted_network_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPCOMINGCOURTVIEW: {
          if ("layout/item_upcoming_court_view_0".equals(tag)) {
            return new ItemUpcomingCourtViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_court_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPCOMINGDININGVIEW: {
          if ("layout/item_upcoming_dining_view_0".equals(tag)) {
            return new ItemUpcomingDiningViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_dining_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPCOMINGEVENTVIEW: {
          if ("layout/item_upcoming_event_view_0".equals(tag)) {
            // The upcoming item cases run from 163 to 167, one per kind of row, each returning its
            // own binding class.
            return new ItemUpcomingEventViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_event_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPCOMINGFEATUREDVIEW: {
          if ("layout/item_upcoming_featured_view_0".equals(tag)) {
            return new ItemUpcomingFeaturedViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_featured_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPCOMINGGOLFVIEW: {
          if ("layout/item_upcoming_golf_view_0".equals(tag)) {
            // Case 167 closes the item cases. The navigation layouts that follow have no item_ or
            // fragment_ prefix and use the same rule.
            return new ItemUpcomingGolfViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upcoming_golf_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONDRAWERRECYCLERVIEW: {
          if ("layout/navigation_drawer_recycler_view_0".equals(tag)) {
            // Case 168. The navigation drawer layout is bound through this single-view method like
            // any other layout.
            return new NavigationDrawerRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_drawer_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONFABVIEW: {
          if ("layout/navigation_fab_view_0".equals(tag)) {
            return new NavigationFabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_fab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONPROFILEVIEW: {
          if ("layout/navigation_profile_view_0".equals(tag)) {
            // Case 170. navigation_profile_view sorts after navigation_fab_view because p comes
            // after f.
            return new NavigationProfileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_profile_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEEDITIMAGEDIALOGVIEW: {
          if ("layout/profile_edit_image_dialog_view_0".equals(tag)) {
            // Case 171. The dialog layout is keyed and checked like the others; being a dialog
            // changes nothing in this lookup.
            return new ProfileEditImageDialogViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_edit_image_dialog_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWIDGETBENEFITDISPLAYLISTITEM: {
          if ("layout/view_widget_benefit_display_list_item_0".equals(tag)) {
            return new ViewWidgetBenefitDisplayListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_widget_benefit_display_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWIDGETBENEFITLISTITEM: {
          if ("layout/view_widget_benefit_list_item_0".equals(tag)) {
            // Case 173. view_widget_benefit_list_item sorts after the display_list_item layout at
            // 172 because l comes after d.
            return new ViewWidgetBenefitListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_widget_benefit_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETATTENDEEHEADERITEM: {
          if ("layout/widget_attendee_header_item_0".equals(tag)) {
            // Case 174 is the first widget_ case. The widget layouts run to 189 and complete the
            // switch.
            return new WidgetAttendeeHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_attendee_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBILLINGTRANSACTIONADDITIONALVIEW: {
          if ("layout/widget_billing_transaction_additional_view_0".equals(tag)) {
            return new WidgetBillingTransactionAdditionalViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_billing_transaction_additional_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCALLTEXTVIEW: {
          if ("layout/widget_call_textview_0".equals(tag)) {
            // Case 176. The layout name ends in textview written as one word, so the class is
            // WidgetCallTextviewBindingImpl, unlike the centered text view at 177.
            return new WidgetCallTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_call_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCENTEREDTEXTVIEW: {
          if ("layout/widget_centered_text_view_0".equals(tag)) {
            return new WidgetCenteredTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_centered_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDASHBOARDINFOVIEW: {
          if ("layout/widget_dashboard_info_view_0".equals(tag)) {
            // Case 178. As everywhere, a wrong tag gives IllegalArgumentException while no tag at
            // all gave the earlier RuntimeException.
            return new WidgetDashboardInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dashboard_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDETAILBTNSVIEW: {
          if ("layout/widget_detail_btns_view_0".equals(tag)) {
            return new WidgetDetailBtnsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_detail_btns_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDININGINPUTDETAILSVIEW: {
          if ("layout/widget_dining_input_details_view_0".equals(tag)) {
            // Cases 180 and 181 are two dining widgets whose tags differ after dining_,
            // input_details against resdetails.
            return new WidgetDiningInputDetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dining_input_details_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDININGRESDETAILSVIEW: {
          if ("layout/widget_dining_resdetails_view_0".equals(tag)) {
            return new WidgetDiningResdetailsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dining_resdetails_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETEDITABLEDETAILBTNSVIEW: {
          if ("layout/widget_editable_detail_btns_view_0".equals(tag)) {
            // Case 182, the editable detail buttons, has its own tag and class separate from the
            // plain detail buttons at 179.
            return new WidgetEditableDetailBtnsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_editable_detail_btns_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETELEVATEDSECTIONVIEW: {
          if ("layout/widget_elevated_section_view_0".equals(tag)) {
            return new WidgetElevatedSectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_elevated_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETHORIZTONALATTENDEEHEADERITEM: {
          if ("layout/widget_horiztonal_attendee_header_item_0".equals(tag)) {
            // Case 184 keeps the layout's spelling horiztonal in its tag and class, and both must
            // stay in step with the key in InnerLayoutIdLookup.
            return new WidgetHoriztonalAttendeeHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_horiztonal_attendee_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETLOCATIONINFOVIEW: {
          if ("layout/widget_location_info_view_0".equals(tag)) {
            return new WidgetLocationInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_location_info_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETNOTESVIEW: {
          if ("layout/widget_notes_view_0".equals(tag)) {
            // Case 186. The widget cases return new objects each call, just like the fragments;
            // nothing is pooled or reused.
            return new WidgetNotesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_notes_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTOPTIONSVIEW: {
          if ("layout/widget_payment_options_view_0".equals(tag)) {
            // Case 187. Only this exact tag is accepted, so a payment options view with any other
            // tag is reported with that tag in the message.
            return new WidgetPaymentOptionsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_options_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSTEPCOUNTERVIEW: {
          if ("layout/widget_step_counter_view_0".equals(tag)) {
            // Case 188. The step counter widget is bound only through this single-view method; the
            // array variant below returns no binding for any id.
            return new WidgetStepCounterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_step_counter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETWEATHERCARDVIEW: {
          if ("layout/widget_weather_card_view_0".equals(tag)) {
            // Case 189 is the last label and matches the top of the number range; any id whose
            // value passed the check above has a case by this point.
            return new WidgetWeatherCardViewBindingImpl(component, view);
          }
          // Last throw in the switch. Like the others, it leaves through the exception and never
          // reaches the return null below.
          throw new IllegalArgumentException("The tag for widget_weather_card_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layoutId is not in the table, because every case for a known id
    // returns or throws. The null result tells the caller this mapper has nothing for that id.
    return null;
  }

  /**
   * Variant taking an array of views. A null or empty array gives null at once. Otherwise only the
   * first view's tag is checked, and only when the layoutId is known. No case follows that check,
   * so every call either throws for a missing tag or returns null, and a binding is never
   * constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This comes first so that views[0] below cannot fail on an absent or empty array; such input
    // returns null whatever the layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view variant, where 0 means the id is unknown here and the view
    // array is not inspected further.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; tags on the remaining views are never looked at. A null first
      // element with a known id would fail at this call.
      final Object tag = views[0].getTag();
      // A known layoutId with an untagged first view fails with the same RuntimeException and
      // message as the single-view variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also reached for known ids with a tagged first view, so for a non-empty array the result
    // does not depend on which of the 189 ids was given.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. Example: layout/fragment_pdf_view_0 returns the id
   * of fragment_pdf_view, while a null or unknown tag returns 0. The first lookup triggers
   * initialization of InnerLayoutIdLookup, which fills its map with all 189 entries before the get
   * runs.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so it does not trigger that
    // class's initialization. HashMap.get(null) would also have given null and therefore 0.
    if (tag == null) {
      return 0;
    }
    // Kept as an Integer so a missing key, which HashMap.get reports as null, can be caught before
    // unboxing; unboxing a null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means not found, the same convention as INTERNAL_LAYOUT_ID_LOOKUP.get for unknown ids. The
    // lookup is exact and case-sensitive, so layout/fragment_pdf_view_1 and
    // LAYOUT/fragment_pdf_view_0 both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a property id in InnerBrLookup: 190 gives title, 0 gives _all, and
   * any id outside 0 to 199, negative ones included, gives null, because SparseArray.get returns
   * null for a missing key. The first call triggers initialization of InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The null for an unknown id is passed through unchanged rather than replaced by a default, so
    // callers must allow for it.
    return tmpVal;
  }

  /**
   * Returns the three other mappers listed as dependencies, in a fixed order. Each call builds a
   * new list holding new instances, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next two entries are mapper classes of the same name from two other packages. Callers
    // receive the three mappers in the order of these adds.
    result.add(new brinomex.com.dynamitcore.DataBinderMapperImpl());
    result.add(new com.galtavel.golflogix.DataBinderMapperImpl());
    // The ArrayList returned can be changed by the caller, and those changes do not carry over to
    // later calls, since each call builds a fresh list.
    return result;
  }

  /**
   * Table of 200 property names keyed 0 to 199, read within this class only by
   * convertBrIdToString. As a static nested class it is initialized on its first use, so the 200
   * puts run on the first name lookup, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 200 equals the number of puts. The keys arrive in rising order 0, 1, 2 and so on,
     * so each put lands at the end of SparseArray's sorted key array and nothing has to be
     * shifted.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(200);

    static {
      // Key 0 holds _all, the only name starting with an underscore. The names follow
      // character-code order, where the underscore (95) sorts below every lowercase letter (97 and
      // up), which places it first.
      sKeys.put(0, "_all");
      // From here each id has exactly one name with no gaps, so convertBrIdToString(1) returns
      // adapter and convertBrIdToString(2) returns additionalInfo.
      sKeys.put(1, "adapter");
      sKeys.put(2, "additionalInfo");
      sKeys.put(3, "address");
      sKeys.put(4, "allowCourtReservations");
      sKeys.put(5, "allowNetworkReservations");
      sKeys.put(6, "attributes");
      sKeys.put(7, "benefitPlayString");
      sKeys.put(8, "body");
      sKeys.put(9, "breakoutString");
      sKeys.put(10, "btnText");
      sKeys.put(11, "bulletText");
      sKeys.put(12, "buttonText");
      sKeys.put(13, "caddieType");
      sKeys.put(14, "canReserve");
      sKeys.put(15, "canShowHeader");
      sKeys.put(16, "clickListener");
      sKeys.put(17, "club");
      sKeys.put(18, "clubAddress");
      // clubAndFacilityName (19) follows clubAddress (18) because, after clubA, d sorts before n.
      sKeys.put(19, "clubAndFacilityName");
      sKeys.put(20, "clubImage");
      sKeys.put(21, "clubName");
      // clubsFound (23) comes after clubPhone (22) because the ordering uses character codes:
      // uppercase letters such as P (80) sort below lowercase s (115).
      sKeys.put(22, "clubPhone");
      sKeys.put(23, "clubsFound");
      sKeys.put(24, "colorPalette");
      sKeys.put(25, "comments");
      sKeys.put(26, "confirmPassword");
      sKeys.put(27, "contactClub");
      sKeys.put(28, "country");
      sKeys.put(29, "courseName");
      sKeys.put(30, "court");
      sKeys.put(31, "currentBalance");
      sKeys.put(32, "date");
      sKeys.put(33, "dateTime");
      sKeys.put(34, "description");
      sKeys.put(35, "detailTitle");
      sKeys.put(36, "diner");
      sKeys.put(37, "dinerName");
      sKeys.put(38, "dinerNameHeader");
      sKeys.put(39, "dinerTypeHeader");
      sKeys.put(40, "diningImg");
      sKeys.put(41, "distance");
      sKeys.put(42, "drawable");
      sKeys.put(43, "drawableStart");
      sKeys.put(44, "dueDate");
      sKeys.put(45, "editable");
      sKeys.put(46, "email");
      sKeys.put(47, "emailTitle");
      sKeys.put(48, "emptyList");
      sKeys.put(49, "emptyState");
      sKeys.put(50, "emptyText");
      // enablePayment (51) precedes enabled (52), since uppercase P (80) sorts below lowercase d
      // (100) after the shared enable.
      sKeys.put(51, "enablePayment");
      sKeys.put(52, "enabled");
      sKeys.put(53, "errorText");
      sKeys.put(54, "event");
      sKeys.put(55, "eventName");
      sKeys.put(56, "expandedIcon");
      sKeys.put(57, "facilityName");
      sKeys.put(58, "fairwayTotal");
      sKeys.put(59, "fieldText");
      sKeys.put(60, "fieldTitle");
      sKeys.put(61, "filterClickListener");
      sKeys.put(62, "firstName");
      sKeys.put(63, "formTitle");
      sKeys.put(64, "fullAddress");
      sKeys.put(65, "girTotal");
      sKeys.put(66, "golfers");
      sKeys.put(67, "guests");
      sKeys.put(68, "handler");
      // handlers (69) directly follows handler (68), because a name sorts before any name that
      // extends it.
      sKeys.put(69, "handlers");
      sKeys.put(70, "hasBookCourt");
      sKeys.put(71, "hasEvents");
      sKeys.put(72, "hasLocation");
      sKeys.put(73, "hasTempCode");
      sKeys.put(74, "headcount");
      sKeys.put(75, "headerClickListener");
      sKeys.put(76, "headerTitle");
      sKeys.put(77, "hint");
      sKeys.put(78, "holeData");
      sKeys.put(79, "host");
      sKeys.put(80, "hours");
      sKeys.put(81, "icon");
      // id (82) follows icon (81), since ic and id first differ at c against d.
      sKeys.put(82, "id");
      sKeys.put(83, "image");
      sKeys.put(84, "info");
      sKeys.put(85, "infoText");
      sKeys.put(86, "isArriviaEnabled");
      // isCurrentHole (87) precedes isCustomized (88) because, after isCu, r sorts before s.
      sKeys.put(87, "isCurrentHole");
      sKeys.put(88, "isCustomized");
      sKeys.put(89, "isDining");
      sKeys.put(90, "isExpanded");
      sKeys.put(91, "isGolf");
      // isGolfLockerEnabled (92) follows isGolf (91) under the same prefix rule; the isGuest entry
      // at 93 comes next because o sorts before u.
      sKeys.put(92, "isGolfLockerEnabled");
      sKeys.put(93, "isGuest");
      sKeys.put(94, "isNetwork");
      sKeys.put(95, "isNetworkGolf");
      sKeys.put(96, "isQikServEnabled");
      sKeys.put(97, "isScoreFieldTextBold");
      sKeys.put(98, "isSeeAllStats");
      sKeys.put(99, "item");
      sKeys.put(100, "lastName");
      sKeys.put(101, "listener");
      sKeys.put(102, "locationUrl");
      sKeys.put(103, "member");
      sKeys.put(104, "memberId");
      sKeys.put(105, "memberNumber");
      sKeys.put(106, "memberSince");
      sKeys.put(107, "message");
      // model (108) follows message (107) because me sorts before mo, so convertBrIdToString(108)
      // returns model.
      sKeys.put(108, "model");
      sKeys.put(109, "multigrabText");
      sKeys.put(110, "myClub");
      sKeys.put(111, "name");
      sKeys.put(112, "navType");
      sKeys.put(113, "networkClickListener");
      sKeys.put(114, "notes");
      sKeys.put(115, "onClick");
      sKeys.put(116, "onEditClickListener");
      sKeys.put(117, "parentClickListener");
      sKeys.put(118, "password");
      sKeys.put(119, "paymentListener");
      sKeys.put(120, "phoneNumber");
      sKeys.put(121, "playType");
      // player (122) comes after playType (121): uppercase T (84) sorts below lowercase e (101),
      // even though an ordering that ignores case would put player first.
      sKeys.put(122, "player");
      sKeys.put(123, "playerGameData");
      sKeys.put(124, "positionTitle");
      sKeys.put(125, "price");
      sKeys.put(126, "primaryTemp");
      sKeys.put(127, "profImage");
      sKeys.put(128, "readMoreListener");
      sKeys.put(129, "registration");
      sKeys.put(130, "requireVerticalDividerHighlight");
      sKeys.put(131, "resAvailable");
      // reservationNumber (133) precedes reservationsAvailable (134) because uppercase N (78)
      // sorts below lowercase s (115).
      sKeys.put(132, "reservationInfo");
      sKeys.put(133, "reservationNumber");
      sKeys.put(134, "reservationsAvailable");
      sKeys.put(135, "restaurant");
      sKeys.put(136, "revised");
      sKeys.put(137, "round");
      // scoreFieldText (138) precedes scorecardSettings (139) because uppercase F (70) sorts below
      // lowercase c (99). The order is by character code, not by dictionary rules that ignore
      // case.
      sKeys.put(138, "scoreFieldText");
      sKeys.put(139, "scorecardSettings");
      sKeys.put(140, "scorecardTotal");
      sKeys.put(141, "sectionTitle");
      sKeys.put(142, "selectable");
      sKeys.put(143, "selected");
      sKeys.put(144, "showBtn");
      sKeys.put(145, "showCaddie");
      sKeys.put(146, "showCal");
      // showCancel (147) follows showCal (146): after showCa, l sorts before n. showCancelPolicy
      // (148) then extends showCancel.
      sKeys.put(147, "showCancel");
      sKeys.put(148, "showCancelPolicy");
      sKeys.put(149, "showComments");
      sKeys.put(150, "showDelete");
      sKeys.put(151, "showDetailsBtn");
      sKeys.put(152, "showDinerName");
      sKeys.put(153, "showEdit");
      sKeys.put(154, "showEmptyState");
      sKeys.put(155, "showError");
      sKeys.put(156, "showFacebook");
      sKeys.put(157, "showGolfers");
      sKeys.put(158, "showHeader");
      sKeys.put(159, "showIcon");
      sKeys.put(160, "showInput");
      sKeys.put(161, "showInstagram");
      sKeys.put(162, "showMealPeriods");
      sKeys.put(163, "showMessage");
      sKeys.put(164, "showMultigrab");
      sKeys.put(165, "showNotes");
      sKeys.put(166, "showNotesToggle");
      sKeys.put(167, "showPartyInput");
      sKeys.put(168, "showReadMore");
      sKeys.put(169, "showRemove");
      sKeys.put(170, "showSeatingReq");
      sKeys.put(171, "showSelectedMealPeriod");
      sKeys.put(172, "showStatus");
      sKeys.put(173, "showTwitter");
      sKeys.put(174, "showType");
      sKeys.put(175, "showWebUrl");
      sKeys.put(176, "split");
      sKeys.put(177, "splitText");
      sKeys.put(178, "spots");
      sKeys.put(179, "state");
      sKeys.put(180, "subTitle");
      sKeys.put(181, "summary");
      sKeys.put(182, "teeBox");
      sKeys.put(183, "teeCommerceAccess");
      sKeys.put(184, "temp");
      // temporaryCode (185) follows temp (184), again because a name precedes any longer name that
      // begins with it.
      sKeys.put(185, "temporaryCode");
      sKeys.put(186, "text");
      sKeys.put(187, "time");
      sKeys.put(188, "timeDisplay");
      // timeRange (189) comes just before title (190) because tim sorts before tit, so
      // convertBrIdToString(190) returns title and 189 returns timeRange.
      sKeys.put(189, "timeRange");
      sKeys.put(190, "title");
      sKeys.put(191, "titleText");
      sKeys.put(192, "toolbarTitle");
      sKeys.put(193, "totalParValue");
      sKeys.put(194, "typeImage");
      sKeys.put(195, "unread");
      sKeys.put(196, "user");
      // userModel (197) precedes username (198): uppercase M (77) sorts below lowercase n (110)
      // after the shared user.
      sKeys.put(197, "userModel");
      sKeys.put(198, "username");
      // viewModel at 199 is the last key. convertBrIdToString(200) therefore returns null, as does
      // any larger id.
      sKeys.put(199, "viewModel");
    }
  }

  /**
   * Maps each accepted tag string back to its layoutId for getLayoutId, with one entry for each of
   * the 189 layouts. The keys are the same strings that the switch in getDataBinder compares
   * against. Like InnerBrLookup, it is filled on first use rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap(189) rounds its table up to 256 slots. At the default load factor of 0.75 that gives
     * a resize threshold of 192, so the 189 puts fill it without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(189);

    static {
      // The keys are full tag strings, including the layout/ prefix and the _0 suffix. A bare name
      // such as activity_main is not a key, and getLayoutId returns 0 for it.
      sKeys.put("layout/activity_main_0", brinomex.com.brinomex.R.layout.activity_main);
      sKeys.put("layout/activity_update_required_view_0", brinomex.com.brinomex.R.layout.activity_update_required_view);
      sKeys.put("layout/fragment_billing_statements_view_0", brinomex.com.brinomex.R.layout.fragment_billing_statements_view);
      sKeys.put("layout/fragment_billing_transactions_view_0", brinomex.com.brinomex.R.layout.fragment_billing_transactions_view);
      sKeys.put("layout/fragment_billing_view_0", brinomex.com.brinomex.R.layout.fragment_billing_view);
      sKeys.put("layout/fragment_browse_clubs_places_search_view_0", brinomex.com.brinomex.R.layout.fragment_browse_clubs_places_search_view);
      sKeys.put("layout/fragment_browse_clubs_view_0", brinomex.com.brinomex.R.layout.fragment_browse_clubs_view);
      sKeys.put("layout/fragment_browse_filter_view_0", brinomex.com.brinomex.R.layout.fragment_browse_filter_view);
      sKeys.put("layout/fragment_camera_view_0", brinomex.com.brinomex.R.layout.fragment_camera_view);
      // getLayoutId("layout/fragment_club_0") returns fragment_club's id, which the main table
      // maps to case 10, where this same string is the only tag accepted.
      sKeys.put("layout/fragment_club_0", brinomex.com.brinomex.R.layout.fragment_club);
      sKeys.put("layout/fragment_club_amenity_view_0", brinomex.com.brinomex.R.layout.fragment_club_amenity_view);
      sKeys.put("layout/fragment_club_detail_view_0", brinomex.com.brinomex.R.layout.fragment_club_detail_view);
      sKeys.put("layout/fragment_club_saved_0", brinomex.com.brinomex.R.layout.fragment_club_saved);
      sKeys.put("layout/fragment_contact_event_form_view_0", brinomex.com.brinomex.R.layout.fragment_contact_event_form_view);
      sKeys.put("layout/fragment_dashboard_view_0", brinomex.com.brinomex.R.layout.fragment_dashboard_view);
      sKeys.put("layout/fragment_dining_confirmation_view_0", brinomex.com.brinomex.R.layout.fragment_dining_confirmation_view);
      sKeys.put("layout/fragment_dining_create_dependent_view_0", brinomex.com.brinomex.R.layout.fragment_dining_create_dependent_view);
      sKeys.put("layout/fragment_dining_create_guest_view_0", brinomex.com.brinomex.R.layout.fragment_dining_create_guest_view);
      sKeys.put("layout/fragment_dining_network_benefits_view_0", brinomex.com.brinomex.R.layout.fragment_dining_network_benefits_view);
      sKeys.put("layout/fragment_dining_network_book_view_0", brinomex.com.brinomex.R.layout.fragment_dining_network_book_view);
      sKeys.put("layout/fragment_dining_network_confirm_view_0", brinomex.com.brinomex.R.layout.fragment_dining_network_confirm_view);
      sKeys.put("layout/fragment_dining_network_create_view_0", brinomex.com.brinomex.R.layout.fragment_dining_network_create_view);
      sKeys.put("layout/fragment_dining_network_dependent_list_view_0", brinomex.com.brinomex.R.layout.fragment_dining_network_dependent_list_view);
      sKeys.put("layout/fragment_dining_network_detail_view_0", brinomex.com.brinomex.R.layout.fragment_dining_network_detail_view);
      sKeys.put("layout/fragment_dining_network_find_view_0", brinomex.com.brinomex.R.layout.fragment_dining_network_find_view);
      sKeys.put("layout/fragment_dining_network_update_view_0", brinomex.com.brinomex.R.layout.fragment_dining_network_update_view);
      sKeys.put("layout/fragment_dining_register_member_list_view_0", brinomex.com.brinomex.R.layout.fragment_dining_register_member_list_view);
      sKeys.put("layout/fragment_dining_register_userpeople_list_view_0", brinomex.com.brinomex.R.layout.fragment_dining_register_userpeople_list_view);
      sKeys.put("layout/fragment_dining_register_view_0", brinomex.com.brinomex.R.layout.fragment_dining_register_view);
      sKeys.put("layout/fragment_dining_search_form_view_0", brinomex.com.brinomex.R.layout.fragment_dining_search_form_view);
      sKeys.put("layout/fragment_dining_search_results_view_0", brinomex.com.brinomex.R.layout.fragment_dining_search_results_view);
      sKeys.put("layout/fragment_directory_list_view_0", brinomex.com.brinomex.R.layout.fragment_directory_list_view);
      sKeys.put("layout/fragment_events_detail_view_0", brinomex.com.brinomex.R.layout.fragment_events_detail_view);
      sKeys.put("layout/fragment_events_filter_view_0", brinomex.com.brinomex.R.layout.fragment_events_filter_view);
      sKeys.put("layout/fragment_events_list_view_0", brinomex.com.brinomex.R.layout.fragment_events_list_view);
      sKeys.put("layout/fragment_events_register_view_0", brinomex.com.brinomex.R.layout.fragment_events_register_view);
      sKeys.put("layout/fragment_events_web_view_0", brinomex.com.brinomex.R.layout.fragment_events_web_view);
      sKeys.put("layout/fragment_golf_benefits_network_view_0", brinomex.com.brinomex.R.layout.fragment_golf_benefits_network_view);
      sKeys.put("layout/fragment_golf_book_view_0", brinomex.com.brinomex.R.layout.fragment_golf_book_view);
      // The key for fragment_golf_connect follows the name-plus-_0 pattern even though the name
      // has no _view ending.
      sKeys.put("layout/fragment_golf_connect_0", brinomex.com.brinomex.R.layout.fragment_golf_connect);
      sKeys.put("layout/fragment_golf_detail_view_0", brinomex.com.brinomex.R.layout.fragment_golf_detail_view);
      sKeys.put("layout/fragment_golf_lottery_view_0", brinomex.com.brinomex.R.layout.fragment_golf_lottery_view);
      sKeys.put("layout/fragment_golf_member_list_view_0", brinomex.com.brinomex.R.layout.fragment_golf_member_list_view);
      sKeys.put("layout/fragment_golf_schedule_view_0", brinomex.com.brinomex.R.layout.fragment_golf_schedule_view);
      sKeys.put("layout/fragment_golf_tee_sheet_list_view_0", brinomex.com.brinomex.R.layout.fragment_golf_tee_sheet_list_view);
      sKeys.put("layout/fragment_golf_tee_sheet_network_view_0", brinomex.com.brinomex.R.layout.fragment_golf_tee_sheet_network_view);
      sKeys.put("layout/fragment_golf_tee_sheet_view_0", brinomex.com.brinomex.R.layout.fragment_golf_tee_sheet_view);
      sKeys.put("layout/fragment_golf_waitlist_view_0", brinomex.com.brinomex.R.layout.fragment_golf_waitlist_view);
      sKeys.put("layout/fragment_login_create_view_0", brinomex.com.brinomex.R.layout.fragment_login_create_view);
      sKeys.put("layout/fragment_login_forgot_password_view_0", brinomex.com.brinomex.R.layout.fragment_login_forgot_password_view);
      sKeys.put("layout/fragment_login_input_view_0", brinomex.com.brinomex.R.layout.fragment_login_input_view);
      sKeys.put("layout/fragment_login_landing_view_0", brinomex.com.brinomex.R.layout.fragment_login_landing_view);
      sKeys.put("layout/fragment_login_reset_view_0", brinomex.com.brinomex.R.layout.fragment_login_reset_view);
      sKeys.put("layout/fragment_message_list_view_0", brinomex.com.brinomex.R.layout.fragment_message_list_view);
      sKeys.put("layout/fragment_notification_check_in_0", brinomex.com.brinomex.R.layout.fragment_notification_check_in);
      sKeys.put("layout/fragment_notification_choose_check_in_0", brinomex.com.brinomex.R.layout.fragment_notification_choose_check_in);
      sKeys.put("layout/fragment_order_food_0", brinomex.com.brinomex.R.layout.fragment_order_food);
      sKeys.put("layout/fragment_pdf_view_0", brinomex.com.brinomex.R.layout.fragment_pdf_view);
      sKeys.put("layout/fragment_profile_detail_view_0", brinomex.com.brinomex.R.layout.fragment_profile_detail_view);
      sKeys.put("layout/fragment_profile_edit_view_0", brinomex.com.brinomex.R.layout.fragment_profile_edit_view);
      sKeys.put("layout/fragment_profile_membercard_view_0", brinomex.com.brinomex.R.layout.fragment_profile_membercard_view);
      sKeys.put("layout/fragment_refer_contact_complete_view_0", brinomex.com.brinomex.R.layout.fragment_refer_contact_complete_view);
      sKeys.put("layout/fragment_refer_member_form_view_0", brinomex.com.brinomex.R.layout.fragment_refer_member_form_view);
      sKeys.put("layout/fragment_trusted_members_add_complete_view_0", brinomex.com.brinomex.R.layout.fragment_trusted_members_add_complete_view);
      sKeys.put("layout/fragment_trusted_members_add_member_view_0", brinomex.com.brinomex.R.layout.fragment_trusted_members_add_member_view);
      sKeys.put("layout/fragment_trusted_members_added_view_0", brinomex.com.brinomex.R.layout.fragment_trusted_members_added_view);
      sKeys.put("layout/fragment_trusted_members_approved_view_0", brinomex.com.brinomex.R.layout.fragment_trusted_members_approved_view);
      sKeys.put("layout/fragment_trusted_members_member_list_view_0", brinomex.com.brinomex.R.layout.fragment_trusted_members_member_list_view);
      sKeys.put("layout/fragment_trusted_members_search_list_view_0", brinomex.com.brinomex.R.layout.fragment_trusted_members_search_list_view);
      sKeys.put("layout/fragment_trusted_members_view_0", brinomex.com.brinomex.R.layout.fragment_trusted_members_view);
      sKeys.put("layout/fragment_upcoming_view_0", brinomex.com.brinomex.R.layout.fragment_upcoming_view);
      // The item keys begin here. They sit in the same map as the fragment keys, so one
      // getLayoutId call covers every layout of this mapper.
      sKeys.put("layout/item_amenities_card_view_0", brinomex.com.brinomex.R.layout.item_amenities_card_view);
      sKeys.put("layout/item_amenities_info_view_0", brinomex.com.brinomex.R.layout.item_amenities_info_view);
      sKeys.put("layout/item_amenity_featured_view_0", brinomex.com.brinomex.R.layout.item_amenity_featured_view);
      sKeys.put("layout/item_amenity_hoursofop_view_0", brinomex.com.brinomex.R.layout.item_amenity_hoursofop_view);
      sKeys.put("layout/item_billing_large_header_view_0", brinomex.com.brinomex.R.layout.item_billing_large_header_view);
      sKeys.put("layout/item_billing_message_view_0", brinomex.com.brinomex.R.layout.item_billing_message_view);
      sKeys.put("layout/item_billing_statement_view_0", brinomex.com.brinomex.R.layout.item_billing_statement_view);
      sKeys.put("layout/item_billing_text_button_view_0", brinomex.com.brinomex.R.layout.item_billing_text_button_view);
      sKeys.put("layout/item_billing_transaction_view_0", brinomex.com.brinomex.R.layout.item_billing_transaction_view);
      sKeys.put("layout/item_browse_club_view_0", brinomex.com.brinomex.R.layout.item_browse_club_view);
      sKeys.put("layout/item_browse_empty_state_view_0", brinomex.com.brinomex.R.layout.item_browse_empty_state_view);
      sKeys.put("layout/item_browse_filter_item_view_0", brinomex.com.brinomex.R.layout.item_browse_filter_item_view);
      sKeys.put("layout/item_browse_info_view_0", brinomex.com.brinomex.R.layout.item_browse_info_view);
      sKeys.put("layout/item_browse_places_search_item_0", brinomex.com.brinomex.R.layout.item_browse_places_search_item);
      sKeys.put("layout/item_club_amenities_view_0", brinomex.com.brinomex.R.layout.item_club_amenities_view);
      sKeys.put("layout/item_club_button_view_0", brinomex.com.brinomex.R.layout.item_club_button_view);
      sKeys.put("layout/item_club_desc_view_0", brinomex.com.brinomex.R.layout.item_club_desc_view);
      sKeys.put("layout/item_club_detail_reservation_view_0", brinomex.com.brinomex.R.layout.item_club_detail_reservation_view);
      sKeys.put("layout/item_club_location_view_0", brinomex.com.brinomex.R.layout.item_club_location_view);
      sKeys.put("layout/item_confirm_btn_view_0", brinomex.com.brinomex.R.layout.item_confirm_btn_view);
      sKeys.put("layout/item_dashboard_weather_view_0", brinomex.com.brinomex.R.layout.item_dashboard_weather_view);
      sKeys.put("layout/item_dining_book_header_view_0", brinomex.com.brinomex.R.layout.item_dining_book_header_view);
      sKeys.put("layout/item_dining_confirmation_desc_view_0", brinomex.com.brinomex.R.layout.item_dining_confirmation_desc_view);
      sKeys.put("layout/item_dining_custom_checkboxes_view_0", brinomex.com.brinomex.R.layout.item_dining_custom_checkboxes_view);
      sKeys.put("layout/item_dining_custom_date_view_0", brinomex.com.brinomex.R.layout.item_dining_custom_date_view);
      sKeys.put("layout/item_dining_custom_dropdown_view_0", brinomex.com.brinomex.R.layout.item_dining_custom_dropdown_view);
      sKeys.put("layout/item_dining_custom_field_text_view_0", brinomex.com.brinomex.R.layout.item_dining_custom_field_text_view);
      sKeys.put("layout/item_dining_dependent_list_item_view_0", brinomex.com.brinomex.R.layout.item_dining_dependent_list_item_view);
      sKeys.put("layout/item_dining_detail_desc_view_0", brinomex.com.brinomex.R.layout.item_dining_detail_desc_view);
      sKeys.put("layout/item_dining_detail_header_view_0", brinomex.com.brinomex.R.layout.item_dining_detail_header_view);
      // item_dining_diner_notes has no _view ending, and its key is simply that name plus _0.
      sKeys.put("layout/item_dining_diner_notes_0", brinomex.com.brinomex.R.layout.item_dining_diner_notes);
      sKeys.put("layout/item_dining_diner_person_view_0", brinomex.com.brinomex.R.layout.item_dining_diner_person_view);
      sKeys.put("layout/item_dining_dropdown_w_title_view_0", brinomex.com.brinomex.R.layout.item_dining_dropdown_w_title_view);
      sKeys.put("layout/item_dining_member_search_item_view_0", brinomex.com.brinomex.R.layout.item_dining_member_search_item_view);
      sKeys.put("layout/item_dining_network_register_desc_view_0", brinomex.com.brinomex.R.layout.item_dining_network_register_desc_view);
      sKeys.put("layout/item_dining_network_restuarant_view_0", brinomex.com.brinomex.R.layout.item_dining_network_restuarant_view);
      sKeys.put("layout/item_dining_network_time_card_view_0", brinomex.com.brinomex.R.layout.item_dining_network_time_card_view);
      sKeys.put("layout/item_dining_register_attendee_view_0", brinomex.com.brinomex.R.layout.item_dining_register_attendee_view);
      sKeys.put("layout/item_dining_register_desc_view_0", brinomex.com.brinomex.R.layout.item_dining_register_desc_view);
      sKeys.put("layout/item_dining_restaurant_message_view_0", brinomex.com.brinomex.R.layout.item_dining_restaurant_message_view);
      sKeys.put("layout/item_dining_restuarant_view_0", brinomex.com.brinomex.R.layout.item_dining_restuarant_view);
      sKeys.put("layout/item_dining_search_empty_item_view_0", brinomex.com.brinomex.R.layout.item_dining_search_empty_item_view);
      sKeys.put("layout/item_dining_time_card_view_0", brinomex.com.brinomex.R.layout.item_dining_time_card_view);
      sKeys.put("layout/item_dining_update_desc_view_0", brinomex.com.brinomex.R.layout.item_dining_update_desc_view);
      sKeys.put("layout/item_dining_update_filter_view_0", brinomex.com.brinomex.R.layout.item_dining_update_filter_view);
      sKeys.put("layout/item_dining_upsell_view_0", brinomex.com.brinomex.R.layout.item_dining_upsell_view);
      sKeys.put("layout/item_directory_flat_list_item_view_0", brinomex.com.brinomex.R.layout.item_directory_flat_list_item_view);
      sKeys.put("layout/item_directory_list_item_view_0", brinomex.com.brinomex.R.layout.item_directory_list_item_view);
      sKeys.put("layout/item_event_calendar_picker_view_0", brinomex.com.brinomex.R.layout.item_event_calendar_picker_view);
      sKeys.put("layout/item_event_confirm_button_view_0", brinomex.com.brinomex.R.layout.item_event_confirm_button_view);
      sKeys.put("layout/item_event_confirm_detail_view_0", brinomex.com.brinomex.R.layout.item_event_confirm_detail_view);
      sKeys.put("layout/item_event_filter_item_view_0", brinomex.com.brinomex.R.layout.item_event_filter_item_view);
      sKeys.put("layout/item_event_list_item_view_0", brinomex.com.brinomex.R.layout.item_event_list_item_view);
      sKeys.put("layout/item_event_number_picker_view_0", brinomex.com.brinomex.R.layout.item_event_number_picker_view);
      sKeys.put("layout/item_event_register_detail_view_0", brinomex.com.brinomex.R.layout.item_event_register_detail_view);
      sKeys.put("layout/item_event_string_picker_view_0", brinomex.com.brinomex.R.layout.item_event_string_picker_view);
      sKeys.put("layout/item_golf_book_header_view_0", brinomex.com.brinomex.R.layout.item_golf_book_header_view);
      sKeys.put("layout/item_golf_detail_header_view_0", brinomex.com.brinomex.R.layout.item_golf_detail_header_view);
      sKeys.put("layout/item_golf_lottery_preferences_view_0", brinomex.com.brinomex.R.layout.item_golf_lottery_preferences_view);
      sKeys.put("layout/item_golf_lottery_string_picker_view_0", brinomex.com.brinomex.R.layout.item_golf_lottery_string_picker_view);
      sKeys.put("layout/item_golf_register_attendee_view_0", brinomex.com.brinomex.R.layout.item_golf_register_attendee_view);
      sKeys.put("layout/item_golf_registered_attendee_view_0", brinomex.com.brinomex.R.layout.item_golf_registered_attendee_view);
      sKeys.put("layout/item_golf_string_picker_view_0", brinomex.com.brinomex.R.layout.item_golf_string_picker_view);
      sKeys.put("layout/item_golf_tee_sheet_lottery_view_0", brinomex.com.brinomex.R.layout.item_golf_tee_sheet_lottery_view);
      sKeys.put("layout/item_golf_tee_sheet_view_0", brinomex.com.brinomex.R.layout.item_golf_tee_sheet_view);
      sKeys.put("layout/item_golf_tee_sheet_waitlist_view_0", brinomex.com.brinomex.R.layout.item_golf_tee_sheet_waitlist_view);
      sKeys.put("layout/item_golf_timeframe_picker_view_0", brinomex.com.brinomex.R.layout.item_golf_timeframe_picker_view);
      sKeys.put("layout/item_golf_waitlist_attendee_view_0", brinomex.com.brinomex.R.layout.item_golf_waitlist_attendee_view);
      sKeys.put("layout/item_golf_waitlist_header_view_0", brinomex.com.brinomex.R.layout.item_golf_waitlist_header_view);
      sKeys.put("layout/item_medium_header_view_0", brinomex.com.brinomex.R.layout.item_medium_header_view);
      // A tag of layout/item_memberperks_market_0 gives the id that the main table maps to 142.
      sKeys.put("layout/item_memberperks_market_0", brinomex.com.brinomex.R.layout.item_memberperks_market);
      sKeys.put("layout/item_message_list_item_view_0", brinomex.com.brinomex.R.layout.item_message_list_item_view);
      sKeys.put("layout/item_navigation_sub_view_0", brinomex.com.brinomex.R.layout.item_navigation_sub_view);
      sKeys.put("layout/item_navigation_view_0", brinomex.com.brinomex.R.layout.item_navigation_view);
      sKeys.put("layout/item_number_stepper_view_0", brinomex.com.brinomex.R.layout.item_number_stepper_view);
      sKeys.put("layout/item_profile_card_detail_list_item_0", brinomex.com.brinomex.R.layout.item_profile_card_detail_list_item);
      sKeys.put("layout/item_profile_edit_address_view_0", brinomex.com.brinomex.R.layout.item_profile_edit_address_view);
      sKeys.put("layout/item_profile_edit_privacy_list_item_0", brinomex.com.brinomex.R.layout.item_profile_edit_privacy_list_item);
      sKeys.put("layout/item_profile_edit_text_list_item_0", brinomex.com.brinomex.R.layout.item_profile_edit_text_list_item);
      sKeys.put("layout/item_profile_ghin_list_item_0", brinomex.com.brinomex.R.layout.item_profile_ghin_list_item);
      sKeys.put("layout/item_profile_info_view_0", brinomex.com.brinomex.R.layout.item_profile_info_view);
      sKeys.put("layout/item_profile_logout_view_0", brinomex.com.brinomex.R.layout.item_profile_logout_view);
      sKeys.put("layout/item_profile_member_card_list_item_0", brinomex.com.brinomex.R.layout.item_profile_member_card_list_item);
      sKeys.put("layout/item_saved_club_view_0", brinomex.com.brinomex.R.layout.item_saved_club_view);
      sKeys.put("layout/item_small_header_view_0", brinomex.com.brinomex.R.layout.item_small_header_view);
      sKeys.put("layout/item_trusted_add_network_member_list_item_0", brinomex.com.brinomex.R.layout.item_trusted_add_network_member_list_item);
      sKeys.put("layout/item_trusted_approved_network_member_list_item_0", brinomex.com.brinomex.R.layout.item_trusted_approved_network_member_list_item);
      sKeys.put("layout/item_trusted_empty_state_list_item_0", brinomex.com.brinomex.R.layout.item_trusted_empty_state_list_item);
      sKeys.put("layout/item_trusted_members_search_text_view_0", brinomex.com.brinomex.R.layout.item_trusted_members_search_text_view);
      sKeys.put("layout/item_trusted_network_member_item_0", brinomex.com.brinomex.R.layout.item_trusted_network_member_item);
      sKeys.put("layout/item_trusted_network_search_item_0", brinomex.com.brinomex.R.layout.item_trusted_network_search_item);
      sKeys.put("layout/item_upcoming_court_view_0", brinomex.com.brinomex.R.layout.item_upcoming_court_view);
      sKeys.put("layout/item_upcoming_dining_view_0", brinomex.com.brinomex.R.layout.item_upcoming_dining_view);
      sKeys.put("layout/item_upcoming_event_view_0", brinomex.com.brinomex.R.layout.item_upcoming_event_view);
      sKeys.put("layout/item_upcoming_featured_view_0", brinomex.com.brinomex.R.layout.item_upcoming_featured_view);
      sKeys.put("layout/item_upcoming_golf_view_0", brinomex.com.brinomex.R.layout.item_upcoming_golf_view);
      // The navigation and dialog keys follow the same rule, and each value equals the id that the
      // main table maps to 168 through 171.
      sKeys.put("layout/navigation_drawer_recycler_view_0", brinomex.com.brinomex.R.layout.navigation_drawer_recycler_view);
      sKeys.put("layout/navigation_fab_view_0", brinomex.com.brinomex.R.layout.navigation_fab_view);
      sKeys.put("layout/navigation_profile_view_0", brinomex.com.brinomex.R.layout.navigation_profile_view);
      sKeys.put("layout/profile_edit_image_dialog_view_0", brinomex.com.brinomex.R.layout.profile_edit_image_dialog_view);
      sKeys.put("layout/view_widget_benefit_display_list_item_0", brinomex.com.brinomex.R.layout.view_widget_benefit_display_list_item);
      sKeys.put("layout/view_widget_benefit_list_item_0", brinomex.com.brinomex.R.layout.view_widget_benefit_list_item);
      sKeys.put("layout/widget_attendee_header_item_0", brinomex.com.brinomex.R.layout.widget_attendee_header_item);
      sKeys.put("layout/widget_billing_transaction_additional_view_0", brinomex.com.brinomex.R.layout.widget_billing_transaction_additional_view);
      // The key keeps textview written as one word, exactly as in the layout name and in case
      // 176's tag; a tag spelled text_view would not be found.
      sKeys.put("layout/widget_call_textview_0", brinomex.com.brinomex.R.layout.widget_call_textview);
      sKeys.put("layout/widget_centered_text_view_0", brinomex.com.brinomex.R.layout.widget_centered_text_view);
      sKeys.put("layout/widget_dashboard_info_view_0", brinomex.com.brinomex.R.layout.widget_dashboard_info_view);
      sKeys.put("layout/widget_detail_btns_view_0", brinomex.com.brinomex.R.layout.widget_detail_btns_view);
      sKeys.put("layout/widget_dining_input_details_view_0", brinomex.com.brinomex.R.layout.widget_dining_input_details_view);
      sKeys.put("layout/widget_dining_resdetails_view_0", brinomex.com.brinomex.R.layout.widget_dining_resdetails_view);
      sKeys.put("layout/widget_editable_detail_btns_view_0", brinomex.com.brinomex.R.layout.widget_editable_detail_btns_view);
      sKeys.put("layout/widget_elevated_section_view_0", brinomex.com.brinomex.R.layout.widget_elevated_section_view);
      sKeys.put("layout/widget_horiztonal_attendee_header_item_0", brinomex.com.brinomex.R.layout.widget_horiztonal_attendee_header_item);
      sKeys.put("layout/widget_location_info_view_0", brinomex.com.brinomex.R.layout.widget_location_info_view);
      sKeys.put("layout/widget_notes_view_0", brinomex.com.brinomex.R.layout.widget_notes_view);
      sKeys.put("layout/widget_payment_options_view_0", brinomex.com.brinomex.R.layout.widget_payment_options_view);
      sKeys.put("layout/widget_step_counter_view_0", brinomex.com.brinomex.R.layout.widget_step_counter_view);
      // The last of the 189 puts. A tag missing from this map makes getLayoutId return 0, even if
      // getDataBinder has a case for its layout.
      sKeys.put("layout/widget_weather_card_view_0", brinomex.com.brinomex.R.layout.widget_weather_card_view);
    }
  }
}
