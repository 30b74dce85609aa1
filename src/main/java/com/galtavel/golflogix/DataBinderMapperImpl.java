/*
 * Maps Android layout resource ids and root-view tags to the matching ViewDataBinding subclass, so
 * that a binding object can be built for an inflated layout. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns each known R.layout value into a local number from 1 to
 * 53. getDataBinder switches on that number, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and then constructs the binding. getLayoutId works the other way,
 * turning such a tag string back into the R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup. All three
 * tables are static, are filled once in static initializers and are only read afterwards;
 * collectDependencies supplies one further mapper from the library's baseAdapters package.
 */
package com.galtavel.golflogix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavel.golflogix.databinding.ActivityAddNewPlayerBindingImpl;
import com.galtavel.golflogix.databinding.ActivityAddTeeboxBindingImpl;
import com.galtavel.golflogix.databinding.ActivityClubSelectionBindingImpl;
import com.galtavel.golflogix.databinding.ActivityClubsEarthBindingImpl;
import com.galtavel.golflogix.databinding.ActivityCourseSelectionBindingImpl;
import com.galtavel.golflogix.databinding.ActivityCustomizeScorecardBindingImpl;
import com.galtavel.golflogix.databinding.ActivityPlayerScreenBindingImpl;
import com.galtavel.golflogix.databinding.ActivityScorecardBindingImpl;
import com.galtavel.golflogix.databinding.ActivityScoresAndStatsBindingImpl;
import com.galtavel.golflogix.databinding.ActivityTestBindingImpl;
import com.galtavel.golflogix.databinding.FragmentAddNewPlayerToGameFragmentBindingImpl;
import com.galtavel.golflogix.databinding.FragmentAddTeeboxBindingImpl;
import com.galtavel.golflogix.databinding.FragmentAllClubsBindingImpl;
import com.galtavel.golflogix.databinding.FragmentAllPlayerScorecardBindingImpl;
import com.galtavel.golflogix.databinding.FragmentBrinoMexBindingImpl;
import com.galtavel.golflogix.databinding.FragmentCountryListBindingImpl;
import com.galtavel.golflogix.databinding.FragmentCourseDownloadBindingImpl;
import com.galtavel.golflogix.databinding.FragmentCreateNewPlayerBindingImpl;
import com.galtavel.golflogix.databinding.FragmentFavoriteClubsBindingImpl;
import com.galtavel.golflogix.databinding.FragmentPlayScreenBindingImpl;
import com.galtavel.golflogix.databinding.FragmentPlayerScorecardBindingImpl;
import com.galtavel.golflogix.databinding.FragmentReportErrorBindingImpl;
import com.galtavel.golflogix.databinding.FragmentRoundSummaryBindingImpl;
import com.galtavel.golflogix.databinding.FragmentRoundsBindingImpl;
import com.galtavel.golflogix.databinding.FragmentScoresAndStatsBindingImpl;
import com.galtavel.golflogix.databinding.FragmentStatSummaryBindingImpl;
import com.galtavel.golflogix.databinding.FragmentStateListBindingImpl;
import com.galtavel.golflogix.databinding.FragmentTeeboxBindingImpl;
import com.galtavel.golflogix.databinding.InfiniteLoadingBindingImpl;
import com.galtavel.golflogix.databinding.ItemClubBindingImpl;
import com.galtavel.golflogix.databinding.ItemCountryStateBindingImpl;
import com.galtavel.golflogix.databinding.ItemCourseBindingImpl;
import com.galtavel.golflogix.databinding.ItemListSectionBindingImpl;
import com.galtavel.golflogix.databinding.ItemMyRoundBindingImpl;
import com.galtavel.golflogix.databinding.ItemOtherPlayerBindingImpl;
import com.galtavel.golflogix.databinding.ItemPlayerBindingImpl;
import com.galtavel.golflogix.databinding.ItemRoundSectionBindingImpl;
import com.galtavel.golflogix.databinding.ItemScorecardBindingImpl;
import com.galtavel.golflogix.databinding.ItemScorecardHeaderBindingImpl;
import com.galtavel.golflogix.databinding.ItemSearchBindingImpl;
import com.galtavel.golflogix.databinding.ItemSimpleListBindingImpl;
import com.galtavel.golflogix.databinding.ItemStatSummaryBindingImpl;
import com.galtavel.golflogix.databinding.ItemTeeboxBindingImpl;
import com.galtavel.golflogix.databinding.ItemTeeboxPropertyBindingImpl;
import com.galtavel.golflogix.databinding.LayoutConfirmRoundScoreBindingImpl;
import com.galtavel.golflogix.databinding.LayoutPlayScreenSettingsBindingImpl;
import com.galtavel.golflogix.databinding.ProgressLayoutBindingImpl;
import com.galtavel.golflogix.databinding.ScoreItemListSelectionBindingImpl;
import com.galtavel.golflogix.databinding.SimpleItemListSelectionBindingImpl;
import com.galtavel.golflogix.databinding.ToolbarBindingImpl;
import com.galtavel.golflogix.databinding.ToolbarSecondaryBindingImpl;
import com.galtavel.golflogix.databinding.ViewScorecardBindingImpl;
import com.galtavel.golflogix.databinding.ViewScorecardHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and answers its lookups from the static tables below. It
 * holds no instance state, so every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 53 with no gaps and follow the alphabetical order of the
   * layout file names, with an underscore sorting before any lowercase letter. Zero is left unused
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one
   * of these layouts". A new constant must be positive and must differ from every other one, or
   * two layouts would land on the same switch case.
   */
  private static final int LAYOUT_ACTIVITYADDNEWPLAYER = 1;

  private static final int LAYOUT_ACTIVITYADDTEEBOX = 2;

  /**
   * This is 4, after activity_club_selection's 3, because "club_selection" sorts before
   * "clubs_earth": the underscore after "club" comes before the letter s.
   */
  private static final int LAYOUT_ACTIVITYCLUBSEARTH = 4;

  private static final int LAYOUT_ACTIVITYCLUBSELECTION = 3;

  private static final int LAYOUT_ACTIVITYCOURSESELECTION = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMIZESCORECARD = 6;

  private static final int LAYOUT_ACTIVITYPLAYERSCREEN = 7;

  private static final int LAYOUT_ACTIVITYSCORECARD = 8;

  private static final int LAYOUT_ACTIVITYSCORESANDSTATS = 9;

  private static final int LAYOUT_ACTIVITYTEST = 10;

  private static final int LAYOUT_FRAGMENTADDNEWPLAYERTOGAMEFRAGMENT = 11;

  private static final int LAYOUT_FRAGMENTADDTEEBOX = 12;

  private static final int LAYOUT_FRAGMENTALLCLUBS = 13;

  private static final int LAYOUT_FRAGMENTALLPLAYERSCORECARD = 14;

  /**
   * The constant is named after the layout fragment_club_corp, while the binding that
   * getDataBinder builds for this number is FragmentBrinoMexBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTCLUBCORP = 15;

  private static final int LAYOUT_FRAGMENTCOUNTRYLIST = 16;

  private static final int LAYOUT_FRAGMENTCOURSEDOWNLOAD = 17;

  private static final int LAYOUT_FRAGMENTCREATENEWPLAYER = 18;

  private static final int LAYOUT_FRAGMENTFAVORITECLUBS = 19;

  /**
   * This is 21 rather than 20 because fragment_play_screen sorts first: the underscore after
   * "play" precedes the e of "player".
   */
  private static final int LAYOUT_FRAGMENTPLAYERSCORECARD = 21;

  private static final int LAYOUT_FRAGMENTPLAYSCREEN = 20;

  private static final int LAYOUT_FRAGMENTREPORTERROR = 22;

  /**
   * fragment_round_summary takes 23 and fragment_rounds takes 24, because "round_" sorts before
   * "rounds".
   */
  private static final int LAYOUT_FRAGMENTROUNDS = 24;

  private static final int LAYOUT_FRAGMENTROUNDSUMMARY = 23;

  private static final int LAYOUT_FRAGMENTSCORESANDSTATS = 25;

  /**
   * In the same way, fragment_stat_summary is 26 and fragment_state_list is 27, because "stat_"
   * precedes "state".
   */
  private static final int LAYOUT_FRAGMENTSTATELIST = 27;

  private static final int LAYOUT_FRAGMENTSTATSUMMARY = 26;

  private static final int LAYOUT_FRAGMENTTEEBOX = 28;

  private static final int LAYOUT_INFINITELOADING = 29;

  private static final int LAYOUT_ITEMCLUB = 30;

  private static final int LAYOUT_ITEMCOUNTRYSTATE = 31;

  private static final int LAYOUT_ITEMCOURSE = 32;

  private static final int LAYOUT_ITEMLISTSECTION = 33;

  private static final int LAYOUT_ITEMMYROUND = 34;

  private static final int LAYOUT_ITEMOTHERPLAYER = 35;

  private static final int LAYOUT_ITEMPLAYER = 36;

  private static final int LAYOUT_ITEMROUNDSECTION = 37;

  private static final int LAYOUT_ITEMSCORECARD = 38;

  private static final int LAYOUT_ITEMSCORECARDHEADER = 39;

  private static final int LAYOUT_ITEMSEARCH = 40;

  private static final int LAYOUT_ITEMSIMPLELIST = 41;

  private static final int LAYOUT_ITEMSTATSUMMARY = 42;

  private static final int LAYOUT_ITEMTEEBOX = 43;

  private static final int LAYOUT_ITEMTEEBOXPROPERTY = 44;

  private static final int LAYOUT_LAYOUTCONFIRMROUNDSCORE = 45;

  private static final int LAYOUT_LAYOUTPLAYSCREENSETTINGS = 46;

  private static final int LAYOUT_PROGRESSLAYOUT = 47;

  private static final int LAYOUT_SCOREITEMLISTSELECTION = 48;

  private static final int LAYOUT_SIMPLEITEMLISTSELECTION = 49;

  /**
   * toolbar gets 50 and toolbar_secondary gets 51, because a name that is a prefix of another
   * sorts ahead of it.
   */
  private static final int LAYOUT_TOOLBAR = 50;

  private static final int LAYOUT_TOOLBARSECONDARY = 51;

  /**
   * view_scorecard and view_scorecard_header are the only layouts whose bindings are built from a
   * View array, and they are the only two that the View[] overload of getDataBinder can return.
   */
  private static final int LAYOUT_VIEWSCORECARD = 52;

  private static final int LAYOUT_VIEWSCORECARDHEADER = 53;

  /**
   * Maps R.layout resource ids to the local numbers above. The capacity of 53 equals the number of
   * entries put in the static block, so the array does not have to grow while it is filled. Any
   * layout id not stored here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each layout has to appear here, in InnerLayoutIdLookup and in the switch of getDataBinder.
    // If a layout is left out of this block, getDataBinder returns null for it, even though
    // getLayoutId still resolves its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.activity_add_new_player, LAYOUT_ACTIVITYADDNEWPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.activity_add_teebox, LAYOUT_ACTIVITYADDTEEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.activity_club_selection, LAYOUT_ACTIVITYCLUBSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.activity_clubs_earth, LAYOUT_ACTIVITYCLUBSEARTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.activity_course_selection, LAYOUT_ACTIVITYCOURSESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.activity_customize_scorecard, LAYOUT_ACTIVITYCUSTOMIZESCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.activity_player_screen, LAYOUT_ACTIVITYPLAYERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.activity_scorecard, LAYOUT_ACTIVITYSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.activity_scores_and_stats, LAYOUT_ACTIVITYSCORESANDSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_add_new_player_to_game_fragment, LAYOUT_FRAGMENTADDNEWPLAYERTOGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_add_teebox, LAYOUT_FRAGMENTADDTEEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_all_clubs, LAYOUT_FRAGMENTALLCLUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_all_player_scorecard, LAYOUT_FRAGMENTALLPLAYERSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_club_corp, LAYOUT_FRAGMENTCLUBCORP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_country_list, LAYOUT_FRAGMENTCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_course_download, LAYOUT_FRAGMENTCOURSEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_create_new_player, LAYOUT_FRAGMENTCREATENEWPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_favorite_clubs, LAYOUT_FRAGMENTFAVORITECLUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_play_screen, LAYOUT_FRAGMENTPLAYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_player_scorecard, LAYOUT_FRAGMENTPLAYERSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_report_error, LAYOUT_FRAGMENTREPORTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_round_summary, LAYOUT_FRAGMENTROUNDSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_rounds, LAYOUT_FRAGMENTROUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_scores_and_stats, LAYOUT_FRAGMENTSCORESANDSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_stat_summary, LAYOUT_FRAGMENTSTATSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_state_list, LAYOUT_FRAGMENTSTATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.fragment_teebox, LAYOUT_FRAGMENTTEEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.infinite_loading, LAYOUT_INFINITELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_club, LAYOUT_ITEMCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_country_state, LAYOUT_ITEMCOUNTRYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_course, LAYOUT_ITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_list_section, LAYOUT_ITEMLISTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_my_round, LAYOUT_ITEMMYROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_other_player, LAYOUT_ITEMOTHERPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_player, LAYOUT_ITEMPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_round_section, LAYOUT_ITEMROUNDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_scorecard, LAYOUT_ITEMSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_scorecard_header, LAYOUT_ITEMSCORECARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_simple_list, LAYOUT_ITEMSIMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_stat_summary, LAYOUT_ITEMSTATSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_teebox, LAYOUT_ITEMTEEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.item_teebox_property, LAYOUT_ITEMTEEBOXPROPERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.layout_confirm_round_score, LAYOUT_LAYOUTCONFIRMROUNDSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.layout_play_screen_settings, LAYOUT_LAYOUTPLAYSCREENSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.score_item_list_selection, LAYOUT_SCOREITEMLISTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.simple_item_list_selection, LAYOUT_SIMPLEITEMLISTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.toolbar_secondary, LAYOUT_TOOLBARSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.view_scorecard, LAYOUT_VIEWSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galtavel.golflogix.R.layout.view_scorecard_header, LAYOUT_VIEWSCORECARDHEADER);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. For example,
   * R.layout.item_club with a root tagged "layout/item_club_0" gives local number 30; the tag
   * matches and an ItemClubBindingImpl is returned. The same view passed with R.layout.item_course
   * gives 32, the tag does not match "layout/item_course_0", and an IllegalArgumentException is
   * thrown. An id absent from the table returns null without any tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an id for a layout not
    // registered above comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number counts as a match. A 0 skips straight to the final return null,
    // so this mapper reports no binding for that id.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals below, so a tag of any other type, or a string that
      // differs even in case, fails the check.
      final Object tag = view.getTag();
      // For a known layout, a root without a tag is an error, not a miss: a RuntimeException is
      // thrown instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 53 has a case here, and each case follows the same rule. It
      // returns the binding when the tag equals "layout/<layout name>_0"; otherwise it throws an
      // IllegalArgumentException whose message ends with the tag received. No case falls through
      // to the next.
      switch(localizedLayoutId) {
        // R.layout.activity_add_new_player gives 1 and lands here. The root must carry exactly the
        // string below; a root from another layout fails even if its binding class could otherwise
        // be built from the view.
        case  LAYOUT_ACTIVITYADDNEWPLAYER: {
          if ("layout/activity_add_new_player_0".equals(tag)) {
            return new ActivityAddNewPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTEEBOX: {
          if ("layout/activity_add_teebox_0".equals(tag)) {
            return new ActivityAddTeeboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_teebox is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLUBSELECTION: {
          if ("layout/activity_club_selection_0".equals(tag)) {
            return new ActivityClubSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_club_selection is invalid. Received: " + tag);
        }
        // R.layout.activity_clubs_earth reaches this case through local number 4. The cases are
        // listed in layout-name order rather than numeric order, which makes no difference to
        // which case the switch picks.
        case  LAYOUT_ACTIVITYCLUBSEARTH: {
          if ("layout/activity_clubs_earth_0".equals(tag)) {
            return new ActivityClubsEarthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clubs_earth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSESELECTION: {
          if ("layout/activity_course_selection_0".equals(tag)) {
            return new ActivityCourseSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMIZESCORECARD: {
          if ("layout/activity_customize_scorecard_0".equals(tag)) {
            return new ActivityCustomizeScorecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customize_scorecard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYERSCREEN: {
          if ("layout/activity_player_screen_0".equals(tag)) {
            return new ActivityPlayerScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORECARD: {
          if ("layout/activity_scorecard_0".equals(tag)) {
            return new ActivityScorecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scorecard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORESANDSTATS: {
          if ("layout/activity_scores_and_stats_0".equals(tag)) {
            return new ActivityScoresAndStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scores_and_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDNEWPLAYERTOGAMEFRAGMENT: {
          if ("layout/fragment_add_new_player_to_game_fragment_0".equals(tag)) {
            return new FragmentAddNewPlayerToGameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_player_to_game_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTEEBOX: {
          if ("layout/fragment_add_teebox_0".equals(tag)) {
            return new FragmentAddTeeboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_teebox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLCLUBS: {
          if ("layout/fragment_all_clubs_0".equals(tag)) {
            return new FragmentAllClubsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_clubs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLPLAYERSCORECARD: {
          if ("layout/fragment_all_player_scorecard_0".equals(tag)) {
            return new FragmentAllPlayerScorecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_player_scorecard is invalid. Received: " + tag);
        }
        // The number 15 comes from fragment_club_corp, and the tag checked is that layout's tag,
        // yet the object returned is a FragmentBrinoMexBindingImpl. Callers binding
        // fragment_club_corp therefore receive that class.
        case  LAYOUT_FRAGMENTCLUBCORP: {
          if ("layout/fragment_club_corp_0".equals(tag)) {
            return new FragmentBrinoMexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club_corp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYLIST: {
          if ("layout/fragment_country_list_0".equals(tag)) {
            return new FragmentCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDOWNLOAD: {
          if ("layout/fragment_course_download_0".equals(tag)) {
            return new FragmentCourseDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATENEWPLAYER: {
          if ("layout/fragment_create_new_player_0".equals(tag)) {
            return new FragmentCreateNewPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_new_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITECLUBS: {
          if ("layout/fragment_favorite_clubs_0".equals(tag)) {
            return new FragmentFavoriteClubsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_clubs is invalid. Received: " + tag);
        }
        // Local number 20 sits ahead of 21 (fragment_player_scorecard), in the same sorted order
        // as the constants. The tags of these two layouts differ only after "play", so a root from
        // one is rejected by the other's case.
        case  LAYOUT_FRAGMENTPLAYSCREEN: {
          if ("layout/fragment_play_screen_0".equals(tag)) {
            return new FragmentPlayScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERSCORECARD: {
          if ("layout/fragment_player_scorecard_0".equals(tag)) {
            return new FragmentPlayerScorecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_scorecard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTERROR: {
          if ("layout/fragment_report_error_0".equals(tag)) {
            return new FragmentReportErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_error is invalid. Received: " + tag);
        }
        // Reached with 23, and fragment_rounds follows with 24. A root tagged
        // "layout/fragment_rounds_0" that is passed with R.layout.fragment_round_summary throws
        // here, because equals does not accept a near match.
        case  LAYOUT_FRAGMENTROUNDSUMMARY: {
          if ("layout/fragment_round_summary_0".equals(tag)) {
            return new FragmentRoundSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_round_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROUNDS: {
          if ("layout/fragment_rounds_0".equals(tag)) {
            return new FragmentRoundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rounds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORESANDSTATS: {
          if ("layout/fragment_scores_and_stats_0".equals(tag)) {
            return new FragmentScoresAndStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scores_and_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATSUMMARY: {
          if ("layout/fragment_stat_summary_0".equals(tag)) {
            return new FragmentStatSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stat_summary is invalid. Received: " + tag);
        }
        // Local number 27. fragment_stat_summary and fragment_state_list share the prefix
        // "fragment_stat", but the exact-match check keeps their roots apart.
        case  LAYOUT_FRAGMENTSTATELIST: {
          if ("layout/fragment_state_list_0".equals(tag)) {
            return new FragmentStateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_state_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEEBOX: {
          if ("layout/fragment_teebox_0".equals(tag)) {
            return new FragmentTeeboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teebox is invalid. Received: " + tag);
        }
        case  LAYOUT_INFINITELOADING: {
          if ("layout/infinite_loading_0".equals(tag)) {
            return new InfiniteLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infinite_loading is invalid. Received: " + tag);
        }
        // Example: a root tagged "layout/item_course_0" and passed with R.layout.item_club reaches
        // this case through 30 and is rejected. The message then reads "The tag for item_club is
        // invalid. Received: layout/item_course_0".
        case  LAYOUT_ITEMCLUB: {
          if ("layout/item_club_0".equals(tag)) {
            return new ItemClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_club is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYSTATE: {
          if ("layout/item_country_state_0".equals(tag)) {
            return new ItemCountryStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSE: {
          if ("layout/item_course_0".equals(tag)) {
            return new ItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSECTION: {
          if ("layout/item_list_section_0".equals(tag)) {
            return new ItemListSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYROUND: {
          if ("layout/item_my_round_0".equals(tag)) {
            return new ItemMyRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_round is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOTHERPLAYER: {
          if ("layout/item_other_player_0".equals(tag)) {
            return new ItemOtherPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_other_player is invalid. Received: " + tag);
        }
        // item_player (36) and item_other_player (35) are separate layouts, each with its own
        // number. A root inflated from one cannot be bound as the other, because the tag must
        // match exactly.
        case  LAYOUT_ITEMPLAYER: {
          if ("layout/item_player_0".equals(tag)) {
            return new ItemPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROUNDSECTION: {
          if ("layout/item_round_section_0".equals(tag)) {
            return new ItemRoundSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_round_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORECARD: {
          if ("layout/item_scorecard_0".equals(tag)) {
            return new ItemScorecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scorecard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORECARDHEADER: {
          if ("layout/item_scorecard_header_0".equals(tag)) {
            return new ItemScorecardHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scorecard_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLELIST: {
          if ("layout/item_simple_list_0".equals(tag)) {
            return new ItemSimpleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simple_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATSUMMARY: {
          if ("layout/item_stat_summary_0".equals(tag)) {
            return new ItemStatSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stat_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEEBOX: {
          if ("layout/item_teebox_0".equals(tag)) {
            return new ItemTeeboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teebox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEEBOXPROPERTY: {
          if ("layout/item_teebox_property_0".equals(tag)) {
            return new ItemTeeboxPropertyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teebox_property is invalid. Received: " + tag);
        }
        // Reached with 45. The tag carries the full file name, including its leading "layout_",
        // after the "layout/" prefix that every tag starts with.
        case  LAYOUT_LAYOUTCONFIRMROUNDSCORE: {
          if ("layout/layout_confirm_round_score_0".equals(tag)) {
            return new LayoutConfirmRoundScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_round_score is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYSCREENSETTINGS: {
          if ("layout/layout_play_screen_settings_0".equals(tag)) {
            return new LayoutPlayScreenSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_play_screen_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLAYOUT: {
          if ("layout/progress_layout_0".equals(tag)) {
            return new ProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOREITEMLISTSELECTION: {
          if ("layout/score_item_list_selection_0".equals(tag)) {
            return new ScoreItemListSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_item_list_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEITEMLISTSELECTION: {
          if ("layout/simple_item_list_selection_0".equals(tag)) {
            return new SimpleItemListSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_item_list_selection is invalid. Received: " + tag);
        }
        // equals is not a prefix test, so a root from toolbar_secondary, whose tag also begins
        // "layout/toolbar", is rejected in this case and is bound only through its own case 51.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSECONDARY: {
          if ("layout/toolbar_secondary_0".equals(tag)) {
            return new ToolbarSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_secondary is invalid. Received: " + tag);
        }
        // This binding's constructor takes a View array, so the single root is wrapped in a new
        // one-element array. The View[] overload below passes its whole array instead.
        case  LAYOUT_VIEWSCORECARD: {
          if ("layout/view_scorecard_0".equals(tag)) {
            return new ViewScorecardBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_scorecard is invalid. Received: " + tag);
        }
        // As with view_scorecard, the root becomes the only element of a new array. The tag
        // checked is the one on that root.
        case  LAYOUT_VIEWSCORECARDHEADER: {
          if ("layout/view_scorecard_header_0".equals(tag)) {
            return new ViewScorecardHeaderBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_scorecard_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because each case either returns or throws. Null tells
    // the caller that this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Builds a binding for a layout supplied as several root views. Only view_scorecard and
   * view_scorecard_header have cases here. Any other registered layout id passes the tag check and
   * then drops out of the switch to return null, and an unregistered id returns null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the tags of views[1] onward are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For a registered layout other than these two, a null tag on views[0] has already thrown
      // above, while a non-null tag falls through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWSCORECARD: {
          if ("layout/view_scorecard_0".equals(tag)) {
            // The caller's array is handed over as it is, rather than wrapped, as the single-view
            // overload does.
            return new ViewScorecardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_scorecard is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCORECARDHEADER: {
          if ("layout/view_scorecard_header_0".equals(tag)) {
            return new ViewScorecardHeaderBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_scorecard_header is invalid. Received: " + tag);
        }
      }
    }
    // Also reached by registered layouts other than the two cases above, because the switch has no
    // default.
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource id, for example "layout/toolbar_0" into
   * R.layout.toolbar. A null tag, or one not in InnerLayoutIdLookup, gives 0, the same "not found"
   * value that INTERNAL_LAYOUT_ID_LOOKUP yields.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing tag yields null. The ternary below returns 0 in
    // that case; unboxing null directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its numeric id, read from InnerBrLookup: 13 gives
   * "item" and 27 gives "viewModel". An id outside 0 to 27 gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new single-element list holding a fresh mapper from the library's
   * baseAdapters package, which the data binding library treats as a dependency of this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names keyed by numeric ids 0 to 27, with "_all" at 0 and the remaining names
   * in alphabetical order. convertBrIdToString is the only reader of this table here.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 28 equals the number of ids put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // The ids are contiguous from 0, so id n is the (n+1)th entry below; for example, 6 is
      // "headerClickListener" and 18 is "round".
      sKeys.put(0, "_all");
      sKeys.put(1, "canShowHeader");
      sKeys.put(2, "colorPalette");
      sKeys.put(3, "country");
      sKeys.put(4, "fairwayTotal");
      sKeys.put(5, "girTotal");
      sKeys.put(6, "headerClickListener");
      sKeys.put(7, "holeData");
      sKeys.put(8, "host");
      sKeys.put(9, "isCurrentHole");
      sKeys.put(10, "isCustomized");
      sKeys.put(11, "isScoreFieldTextBold");
      sKeys.put(12, "isSeeAllStats");
      sKeys.put(13, "item");
      sKeys.put(14, "listener");
      sKeys.put(15, "player");
      sKeys.put(16, "playerGameData");
      sKeys.put(17, "requireVerticalDividerHighlight");
      sKeys.put(18, "round");
      sKeys.put(19, "scoreFieldText");
      sKeys.put(20, "scorecardSettings");
      sKeys.put(21, "scorecardTotal");
      sKeys.put(22, "sectionTitle");
      sKeys.put(23, "state");
      sKeys.put(24, "summary");
      sKeys.put(25, "teeBox");
      sKeys.put(26, "totalParValue");
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id, covering the same 53 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key is the exact string that getDataBinder compares a tag
   * against, so the two tables and the switch must list the same layouts under identical names.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 53 is only an initial capacity, not a limit on the number of entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0". getLayoutId needs the
      // whole string, so a bare name such as "activity_add_new_player" returns 0.
      sKeys.put("layout/activity_add_new_player_0", com.galtavel.golflogix.R.layout.activity_add_new_player);
      sKeys.put("layout/activity_add_teebox_0", com.galtavel.golflogix.R.layout.activity_add_teebox);
      sKeys.put("layout/activity_club_selection_0", com.galtavel.golflogix.R.layout.activity_club_selection);
      sKeys.put("layout/activity_clubs_earth_0", com.galtavel.golflogix.R.layout.activity_clubs_earth);
      sKeys.put("layout/activity_course_selection_0", com.galtavel.golflogix.R.layout.activity_course_selection);
      sKeys.put("layout/activity_customize_scorecard_0", com.galtavel.golflogix.R.layout.activity_customize_scorecard);
      sKeys.put("layout/activity_player_screen_0", com.galtavel.golflogix.R.layout.activity_player_screen);
      sKeys.put("layout/activity_scorecard_0", com.galtavel.golflogix.R.layout.activity_scorecard);
      sKeys.put("layout/activity_scores_and_stats_0", com.galtavel.golflogix.R.layout.activity_scores_and_stats);
      sKeys.put("layout/activity_test_0", com.galtavel.golflogix.R.layout.activity_test);
      sKeys.put("layout/fragment_add_new_player_to_game_fragment_0", com.galtavel.golflogix.R.layout.fragment_add_new_player_to_game_fragment);
      sKeys.put("layout/fragment_add_teebox_0", com.galtavel.golflogix.R.layout.fragment_add_teebox);
      sKeys.put("layout/fragment_all_clubs_0", com.galtavel.golflogix.R.layout.fragment_all_clubs);
      sKeys.put("layout/fragment_all_player_scorecard_0", com.galtavel.golflogix.R.layout.fragment_all_player_scorecard);
      // This tag resolves to R.layout.fragment_club_corp, whose binding from getDataBinder is
      // FragmentBrinoMexBindingImpl.
      sKeys.put("layout/fragment_club_corp_0", com.galtavel.golflogix.R.layout.fragment_club_corp);
      sKeys.put("layout/fragment_country_list_0", com.galtavel.golflogix.R.layout.fragment_country_list);
      sKeys.put("layout/fragment_course_download_0", com.galtavel.golflogix.R.layout.fragment_course_download);
      sKeys.put("layout/fragment_create_new_player_0", com.galtavel.golflogix.R.layout.fragment_create_new_player);
      sKeys.put("layout/fragment_favorite_clubs_0", com.galtavel.golflogix.R.layout.fragment_favorite_clubs);
      sKeys.put("layout/fragment_play_screen_0", com.galtavel.golflogix.R.layout.fragment_play_screen);
      sKeys.put("layout/fragment_player_scorecard_0", com.galtavel.golflogix.R.layout.fragment_player_scorecard);
      sKeys.put("layout/fragment_report_error_0", com.galtavel.golflogix.R.layout.fragment_report_error);
      sKeys.put("layout/fragment_round_summary_0", com.galtavel.golflogix.R.layout.fragment_round_summary);
      sKeys.put("layout/fragment_rounds_0", com.galtavel.golflogix.R.layout.fragment_rounds);
      sKeys.put("layout/fragment_scores_and_stats_0", com.galtavel.golflogix.R.layout.fragment_scores_and_stats);
      sKeys.put("layout/fragment_stat_summary_0", com.galtavel.golflogix.R.layout.fragment_stat_summary);
      sKeys.put("layout/fragment_state_list_0", com.galtavel.golflogix.R.layout.fragment_state_list);
      sKeys.put("layout/fragment_teebox_0", com.galtavel.golflogix.R.layout.fragment_teebox);
      sKeys.put("layout/infinite_loading_0", com.galtavel.golflogix.R.layout.infinite_loading);
      sKeys.put("layout/item_club_0", com.galtavel.golflogix.R.layout.item_club);
      sKeys.put("layout/item_country_state_0", com.galtavel.golflogix.R.layout.item_country_state);
      sKeys.put("layout/item_course_0", com.galtavel.golflogix.R.layout.item_course);
      sKeys.put("layout/item_list_section_0", com.galtavel.golflogix.R.layout.item_list_section);
      sKeys.put("layout/item_my_round_0", com.galtavel.golflogix.R.layout.item_my_round);
      sKeys.put("layout/item_other_player_0", com.galtavel.golflogix.R.layout.item_other_player);
      sKeys.put("layout/item_player_0", com.galtavel.golflogix.R.layout.item_player);
      sKeys.put("layout/item_round_section_0", com.galtavel.golflogix.R.layout.item_round_section);
      sKeys.put("layout/item_scorecard_0", com.galtavel.golflogix.R.layout.item_scorecard);
      sKeys.put("layout/item_scorecard_header_0", com.galtavel.golflogix.R.layout.item_scorecard_header);
      sKeys.put("layout/item_search_0", com.galtavel.golflogix.R.layout.item_search);
      sKeys.put("layout/item_simple_list_0", com.galtavel.golflogix.R.layout.item_simple_list);
      sKeys.put("layout/item_stat_summary_0", com.galtavel.golflogix.R.layout.item_stat_summary);
      sKeys.put("layout/item_teebox_0", com.galtavel.golflogix.R.layout.item_teebox);
      sKeys.put("layout/item_teebox_property_0", com.galtavel.golflogix.R.layout.item_teebox_property);
      sKeys.put("layout/layout_confirm_round_score_0", com.galtavel.golflogix.R.layout.layout_confirm_round_score);
      sKeys.put("layout/layout_play_screen_settings_0", com.galtavel.golflogix.R.layout.layout_play_screen_settings);
      sKeys.put("layout/progress_layout_0", com.galtavel.golflogix.R.layout.progress_layout);
      sKeys.put("layout/score_item_list_selection_0", com.galtavel.golflogix.R.layout.score_item_list_selection);
      sKeys.put("layout/simple_item_list_selection_0", com.galtavel.golflogix.R.layout.simple_item_list_selection);
      sKeys.put("layout/toolbar_0", com.galtavel.golflogix.R.layout.toolbar);
      sKeys.put("layout/toolbar_secondary_0", com.galtavel.golflogix.R.layout.toolbar_secondary);
      // The tags of the two layouts that the View[] overload handles resolve here like any other
      // tag.
      sKeys.put("layout/view_scorecard_0", com.galtavel.golflogix.R.layout.view_scorecard);
      // The order of the puts does not affect lookups, since this is a HashMap keyed by the full
      // tag string.
      sKeys.put("layout/view_scorecard_header_0", com.galtavel.golflogix.R.layout.view_scorecard_header);
    }
  }
}
