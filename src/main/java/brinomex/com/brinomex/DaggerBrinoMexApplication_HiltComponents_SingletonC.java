/*
 * Builds and wires the app's object graph for Hilt: a singleton component sits at the root, and
 * builders create its child components (activity-retained, activity, fragment, view,
 * view-with-fragment, view model and service). Each child keeps public references to its parents
 * so its methods can reach their bindings. Control enters through a builder, which checks its
 * required seed object and constructs the matching Impl; activities, fragments, services and
 * receivers are then filled by inject methods that pass presenters, interactors and repositories
 * to member-injector helpers. Only bindings wrapped in DoubleCheck providers are cached, nine in
 * SingletonCImpl and one in ActivityRetainedCImpl; every other factory method calls its
 * constructor or module factory again on each call. View models are made by per-id switching
 * providers, which are looked up through two parallel maps keyed by class-name strings.
 */
package brinomex.com.brinomex;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import brinomex.com.brinomex.database.CcDataBase;
import brinomex.com.brinomex.di.AnimateUtilModule_ProvideAnimateUtilFactory;
import brinomex.com.brinomex.di.BrinoMexActivityModule_ProvidesCCActivityUtilFactory;
import brinomex.com.brinomex.di.BrinoMexActivityModule_ProvidesNavigationDrawerFactory;
import brinomex.com.brinomex.di.DatabaseModule_ProvideCcDataBaseFactory;
import brinomex.com.brinomex.di.PdkDataSourceModule_ProvidePDKLibraryFactory;
import brinomex.com.brinomex.di.PdkDomainModule_ProvideCredentialsInteractorFactory;
import brinomex.com.brinomex.di.PdkDomainModule_ProvideLibraryInteractorFactory;
import brinomex.com.brinomex.di.PdkRepositoryModule_ProvideCredentialsRepositoryFactory;
import brinomex.com.brinomex.di.PdkRepositoryModule_ProvideLibraryRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideBillingRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideCheckInRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideClubRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideDashboardRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideDiningNetworkRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideDiningRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideEventRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideGeoFenceRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideGolfRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideLoginRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideMemberRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideMessagesRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvidePdkRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideStatusRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideTrustedMemberRepositoryFactory;
import brinomex.com.brinomex.di.RepositoryModule_ProvideUserRepositoryFactory;
import brinomex.com.brinomex.di.RetrofitModule_ProvideApiServiceFactory;
import brinomex.com.brinomex.di.RetrofitModule_ProvideMoshiFactory;
import brinomex.com.brinomex.geofence.GeoFenceTransitionService;
import brinomex.com.brinomex.geofence.GeoFenceTransitionService_MembersInjector;
import brinomex.com.brinomex.geofence.GeoFenceTransitionsReceiver;
import brinomex.com.brinomex.mvp.BaseMvpFragment_MembersInjector;
import brinomex.com.brinomex.mvvm.BaseMVVMFragment_MembersInjector;
import brinomex.com.brinomex.network.ApiService;
import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.network.repos.BillingRepository;
import brinomex.com.brinomex.network.repos.CheckInRepository;
import brinomex.com.brinomex.network.repos.ClubRepository;
import brinomex.com.brinomex.network.repos.DashboardRepository;
import brinomex.com.brinomex.network.repos.DiningNetworkRepository;
import brinomex.com.brinomex.network.repos.DiningRepository;
import brinomex.com.brinomex.network.repos.EventRepository;
import brinomex.com.brinomex.network.repos.GeoFenceRepository;
import brinomex.com.brinomex.network.repos.GolfRepository;
import brinomex.com.brinomex.network.repos.LoginRepository;
import brinomex.com.brinomex.network.repos.MemberRepository;
import brinomex.com.brinomex.network.repos.MessagesRepository;
import brinomex.com.brinomex.network.repos.PdkRepository;
import brinomex.com.brinomex.network.repos.StatusRepository;
import brinomex.com.brinomex.network.repos.TrustedMembersRepository;
import brinomex.com.brinomex.network.repos.UserRepository;
import brinomex.com.brinomex.push.LocalNotificationsManager;
import brinomex.com.brinomex.push.MyFirebaseMessagingService;
import brinomex.com.brinomex.push.NotificationCancelReceiver;
import brinomex.com.brinomex.push.NotificationCancelReceiver_MembersInjector;
import brinomex.com.brinomex.ui.BrinoMexActivity;
import brinomex.com.brinomex.ui.BrinoMexActivity_MembersInjector;
import brinomex.com.brinomex.ui.BrinoMexViewModel;
import brinomex.com.brinomex.ui.BrinoMexViewModel_HiltModules;
import brinomex.com.brinomex.ui.BrinoMexViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import brinomex.com.brinomex.ui.BrinoMexViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import brinomex.com.brinomex.ui.PdkViewModel;
import brinomex.com.brinomex.ui.PdkViewModel_HiltModules;
import brinomex.com.brinomex.ui.PdkViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import brinomex.com.brinomex.ui.PdkViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import brinomex.com.brinomex.ui.UpgradeActivity;
import brinomex.com.brinomex.ui.billing.BillingInteractor;
import brinomex.com.brinomex.ui.billing.BillingPresenter;
import brinomex.com.brinomex.ui.billing.fragment.BillingFragment;
import brinomex.com.brinomex.ui.billing.fragment.BillingFragment_MembersInjector;
import brinomex.com.brinomex.ui.billing.fragment.BillingStatementsFragment;
import brinomex.com.brinomex.ui.billing.fragment.BillingStatementsFragment_MembersInjector;
import brinomex.com.brinomex.ui.billing.fragment.BillingTransactionsFragment;
import brinomex.com.brinomex.ui.billing.fragment.BillingTransactionsFragment_MembersInjector;
import brinomex.com.brinomex.ui.browseclubs.BrowseFragment;
import brinomex.com.brinomex.ui.browseclubs.BrowseFragment_MembersInjector;
import brinomex.com.brinomex.ui.browseclubs.BrowseInteractor;
import brinomex.com.brinomex.ui.browseclubs.BrowsePresenter;
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseFilterFragment;
import brinomex.com.brinomex.ui.browseclubs.places.PlacesSearchFragment;
import brinomex.com.brinomex.ui.checkin.NotificationCheckInFragment;
import brinomex.com.brinomex.ui.checkin.NotificationCheckInViewModel;
import brinomex.com.brinomex.ui.checkin.NotificationCheckInViewModel_HiltModules;
import brinomex.com.brinomex.ui.checkin.NotificationCheckInViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import brinomex.com.brinomex.ui.checkin.NotificationCheckInViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import brinomex.com.brinomex.ui.checkin.NotificationChooseCheckInFragment;
import brinomex.com.brinomex.ui.checkin.NotificationChooseCheckInViewModel;
import brinomex.com.brinomex.ui.checkin.NotificationChooseCheckInViewModel_HiltModules;
import brinomex.com.brinomex.ui.checkin.NotificationChooseCheckInViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import brinomex.com.brinomex.ui.checkin.NotificationChooseCheckInViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import brinomex.com.brinomex.ui.clubdetail.ClubAmenityFragment;
import brinomex.com.brinomex.ui.clubdetail.ClubAmenityFragment_MembersInjector;
import brinomex.com.brinomex.ui.clubdetail.ClubDetailFragment;
import brinomex.com.brinomex.ui.clubdetail.ClubDetailFragment_MembersInjector;
import brinomex.com.brinomex.ui.clubdetail.ClubDetailInteractor;
import brinomex.com.brinomex.ui.clubdetail.ClubDetailPresenter;
import brinomex.com.brinomex.ui.clubdetail.ClubFragment;
import brinomex.com.brinomex.ui.clubdetail.ClubFragment_MembersInjector;
import brinomex.com.brinomex.ui.clubdetail.GolfConnectFragment;
import brinomex.com.brinomex.ui.clubdetail.GolfConnectFragment_MembersInjector;
import brinomex.com.brinomex.ui.clubdetail.GolfConnectInteractor;
import brinomex.com.brinomex.ui.clubdetail.GolfConnectPresenter;
import brinomex.com.brinomex.ui.clubdetail.OrderFoodFragment;
import brinomex.com.brinomex.ui.clubdetail.OrderFoodFragment_MembersInjector;
import brinomex.com.brinomex.ui.clubdetail.OrderFoodInteractor;
import brinomex.com.brinomex.ui.clubdetail.OrderFoodPresenter;
import brinomex.com.brinomex.ui.clubdetail.saved.SavedClubsFragment;
import brinomex.com.brinomex.ui.clubdetail.saved.SavedClubsFragment_MembersInjector;
import brinomex.com.brinomex.ui.clubdetail.saved.SavedClubsInteractor;
import brinomex.com.brinomex.ui.clubdetail.saved.SavedClubsPresenter;
import brinomex.com.brinomex.ui.dashboard.DashboardFragment;
import brinomex.com.brinomex.ui.dashboard.DashboardFragment_MembersInjector;
import brinomex.com.brinomex.ui.dashboard.DashboardInteractor;
import brinomex.com.brinomex.ui.dashboard.DashboardPresenter;
import brinomex.com.brinomex.ui.dashboard.UserAccessState;
import brinomex.com.brinomex.ui.dining.home.confirmation.DiningConfirmationFragment;
import brinomex.com.brinomex.ui.dining.home.confirmation.DiningConfirmationFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.home.confirmation.DiningConfirmationInteractor;
import brinomex.com.brinomex.ui.dining.home.confirmation.DiningConfirmationPresenter;
import brinomex.com.brinomex.ui.dining.home.register.DiningRegisterInteractor;
import brinomex.com.brinomex.ui.dining.home.register.DiningRegisterPresenter;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningCreateDependentFragment;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningCreateDependentFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningCreateGuestFragment;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningCreateGuestFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningMemberSearchFragment;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningMemberSearchFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningRegisterFragment;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningRegisterFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningUserPeopleSearchFragment;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningUserPeopleSearchFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.home.search.DiningSearchInteractor;
import brinomex.com.brinomex.ui.dining.home.search.DiningSearchPresenter;
import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchFormFragment;
import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchFormFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchResultsFragment;
import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchResultsFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.network.DiningNetworkInteractor;
import brinomex.com.brinomex.ui.dining.network.DiningNetworkPresenter;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkBenefitsFragment;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkBenefitsFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkDependentSearchFragment;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkDependentSearchFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkDetailFragment;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkDetailFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFilterFragment;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFilterFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFindFragment;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFindFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkRegisterFragment;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkRegisterFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningOldRegisterFragment;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningOldRegisterFragment_MembersInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningOldUpdateFragment;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningOldUpdateFragment_MembersInjector;
import brinomex.com.brinomex.ui.directory.DirectoryFragment;
import brinomex.com.brinomex.ui.directory.DirectoryFragment_MembersInjector;
import brinomex.com.brinomex.ui.directory.DirectoryInteractor;
import brinomex.com.brinomex.ui.directory.DirectoryPresenter;
import brinomex.com.brinomex.ui.event.EventsInteractor;
import brinomex.com.brinomex.ui.event.EventsPresenter;
import brinomex.com.brinomex.ui.event.fragments.EventsDetailFragment;
import brinomex.com.brinomex.ui.event.fragments.EventsDetailFragment_MembersInjector;
import brinomex.com.brinomex.ui.event.fragments.EventsFilterFragment;
import brinomex.com.brinomex.ui.event.fragments.EventsListFragment;
import brinomex.com.brinomex.ui.event.fragments.EventsListFragment_MembersInjector;
import brinomex.com.brinomex.ui.event.fragments.EventsRegisterFragment;
import brinomex.com.brinomex.ui.event.fragments.EventsRegisterFragment_MembersInjector;
import brinomex.com.brinomex.ui.golf.GolfInteractor;
import brinomex.com.brinomex.ui.golf.GolfPresenter;
import brinomex.com.brinomex.ui.golf.fragments.GolfBenefitsNetworkFragment;
import brinomex.com.brinomex.ui.golf.fragments.GolfBenefitsNetworkFragment_MembersInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfBookFragment;
import brinomex.com.brinomex.ui.golf.fragments.GolfBookFragment_MembersInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfDetailFragment;
import brinomex.com.brinomex.ui.golf.fragments.GolfDetailFragment_MembersInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfLotteryFragment;
import brinomex.com.brinomex.ui.golf.fragments.GolfLotteryFragment_MembersInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfMemberListFragment;
import brinomex.com.brinomex.ui.golf.fragments.GolfMemberListFragment_MembersInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfScheduleFragment;
import brinomex.com.brinomex.ui.golf.fragments.GolfScheduleFragment_MembersInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfTeeSheetFragment;
import brinomex.com.brinomex.ui.golf.fragments.GolfTeeSheetFragment_MembersInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfTeeSheetListFragment;
import brinomex.com.brinomex.ui.golf.fragments.GolfTeeSheetListFragment_MembersInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfTeeSheetNetworkFragment;
import brinomex.com.brinomex.ui.golf.fragments.GolfTeeSheetNetworkFragment_MembersInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfWailtlistFragment;
import brinomex.com.brinomex.ui.golf.fragments.GolfWailtlistFragment_MembersInjector;
import brinomex.com.brinomex.ui.login.LoginInteractor;
import brinomex.com.brinomex.ui.login.LoginPresenter;
import brinomex.com.brinomex.ui.login.fragments.LoginChangePassFragment;
import brinomex.com.brinomex.ui.login.fragments.LoginChangePassFragment_MembersInjector;
import brinomex.com.brinomex.ui.login.fragments.LoginCreateFragment;
import brinomex.com.brinomex.ui.login.fragments.LoginCreateFragment_MembersInjector;
import brinomex.com.brinomex.ui.login.fragments.LoginForgotPassFragment;
import brinomex.com.brinomex.ui.login.fragments.LoginForgotPassFragment_MembersInjector;
import brinomex.com.brinomex.ui.login.fragments.LoginInputFragment;
import brinomex.com.brinomex.ui.login.fragments.LoginInputFragment_MembersInjector;
import brinomex.com.brinomex.ui.login.fragments.LoginLandingFragment;
import brinomex.com.brinomex.ui.login.fragments.LoginLandingFragment_MembersInjector;
import brinomex.com.brinomex.ui.messages.MessagesFragment;
import brinomex.com.brinomex.ui.messages.MessagesViewModel;
import brinomex.com.brinomex.ui.messages.MessagesViewModel_HiltModules;
import brinomex.com.brinomex.ui.messages.MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import brinomex.com.brinomex.ui.messages.MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import brinomex.com.brinomex.ui.profile.ProfileEditFragment;
import brinomex.com.brinomex.ui.profile.ProfileEditViewModel;
import brinomex.com.brinomex.ui.profile.ProfileEditViewModel_HiltModules;
import brinomex.com.brinomex.ui.profile.ProfileEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import brinomex.com.brinomex.ui.profile.ProfileEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import brinomex.com.brinomex.ui.profile.ProfileFragment;
import brinomex.com.brinomex.ui.profile.ProfileMemberCardFragment;
import brinomex.com.brinomex.ui.profile.ProfileMemberCardFragment_MembersInjector;
import brinomex.com.brinomex.ui.profile.ProfileViewModel;
import brinomex.com.brinomex.ui.profile.ProfileViewModel_HiltModules;
import brinomex.com.brinomex.ui.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import brinomex.com.brinomex.ui.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import brinomex.com.brinomex.ui.refercontact.ContactEventViewModel;
import brinomex.com.brinomex.ui.refercontact.ContactEventViewModel_HiltModules;
import brinomex.com.brinomex.ui.refercontact.ContactEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import brinomex.com.brinomex.ui.refercontact.ContactEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import brinomex.com.brinomex.ui.refercontact.ReferMemberViewModel;
import brinomex.com.brinomex.ui.refercontact.ReferMemberViewModel_HiltModules;
import brinomex.com.brinomex.ui.refercontact.ReferMemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import brinomex.com.brinomex.ui.refercontact.ReferMemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import brinomex.com.brinomex.ui.refercontact.fragments.ContactEventFragment;
import brinomex.com.brinomex.ui.refercontact.fragments.ReferContactCompleteFragment;
import brinomex.com.brinomex.ui.refercontact.fragments.ReferMemberFragment;
import brinomex.com.brinomex.ui.trustedmembers.TrustedMembersInteractor;
import brinomex.com.brinomex.ui.trustedmembers.TrustedMembersPresenter;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddCompleteFragment;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddCompleteFragment_MembersInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddMemberFragment;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddMemberFragment_MembersInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddedFragment;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddedFragment_MembersInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersApprovedFragment;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersApprovedFragment_MembersInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersFragment;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersFragment_MembersInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersSearchFragment;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersSearchFragment_MembersInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersUserSearchFragment;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersUserSearchFragment_MembersInjector;
import brinomex.com.brinomex.ui.upcoming.MemberPerksFragment;
import brinomex.com.brinomex.ui.upcoming.MemberPerksFragment_MembersInjector;
import brinomex.com.brinomex.ui.upcoming.UpcomingFragment;
import brinomex.com.brinomex.ui.upcoming.UpcomingFragment_MembersInjector;
import brinomex.com.brinomex.ui.upcoming.UpcomingInteractor;
import brinomex.com.brinomex.ui.upcoming.UpcomingInteractor_Factory;
import brinomex.com.brinomex.ui.upcoming.UpcomingInteractor_MembersInjector;
import brinomex.com.brinomex.ui.upcoming.UpcomingPresenter;
import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.SharedPreferencesUtil;
import brinomex.com.brinomex.util.analytics.Analytics;
import brinomex.com.dynamitcore.utils.AnimateUtil;
import brinomex.com.pdkdomain.IPDKLibrary;
import brinomex.com.pdkdomain.interactor.CredentialsInteractor;
import brinomex.com.pdkdomain.interactor.LibraryInteractor;
import brinomex.com.pdkdomain.repository.credentials.CredentialsRepository;
import brinomex.com.pdkdomain.repository.library.LibraryRepository;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Holds only the static builder() entry point and the nested builder and component classes. All
 * graph state lives in the nested Impl instances, and their parent references are public final
 * fields that later code reads directly.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBrinoMexApplication_HiltComponents_SingletonC {
  // The returned Builder needs applicationContextModule set before build() is called.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one ApplicationContextModule the root component needs. Each build() call creates
  // a new SingletonCImpl, so calling it twice gives two separate graphs, each with its own cached
  // SharedPreferencesUtil, database and PDK objects.
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called. Once build() passes, SingletonCImpl
     * keeps this module, and every application or context lookup in the graph goes through it.
     */
    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull rejects a null module at the setter itself, so a null argument is reported at
      // the call that passed it rather than later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public BrinoMexApplication_HiltComponents.SingletonC build() {
      // Stops build() when the setter was never called, so the root component is never created
      // without the module that every context-based binding reads.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates an activity-retained component under the SingletonCImpl it was given. The holder must
  // be set before build(), and each build() returns a new ActivityRetainedCImpl with its own
  // cached retained lifecycle.
  public static final class ActivityRetainedCBuilder implements BrinoMexApplication_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here, before build() can check for it.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public BrinoMexApplication_HiltComponents.ActivityRetainedC build() {
      // Refuses to build while the holder is still unset.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Created only by ActivityRetainedCImpl.activityComponentBuilder(), so both parents are fixed
  // when this builder exists. Every ActivityCImpl it builds therefore shares the retained
  // component, and through it the singleton, of the retained component that made the builder.
  public static final class ActivityCBuilder implements BrinoMexApplication_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called. build() refuses to run without it because
     * ccActivityUtil(), animateUtil(), exceptionHandler() and several interactors and presenters
     * read this Activity through ActivityCImpl.getActivity.
     */
    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity is rejected here, so build() never sees an explicit null.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BrinoMexApplication_HiltComponents.ActivityC build() {
      // Fails when activity(...) was never called; the ActivityCImpl constructor stores whatever
      // it receives without checking it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Made by ActivityCImpl.fragmentComponentBuilder() with that activity component as the parent.
  // Each build() returns a new FragmentCImpl. The fragment is checked, but FragmentCImpl's
  // bindings reach the Activity through activityCImpl, not through the fragment.
  public static final class FragmentCBuilder implements BrinoMexApplication_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BrinoMexApplication_HiltComponents.FragmentC build() {
      // Requires fragment(...) to have been called. Calling build() twice on the same builder
      // makes two separate fragment components.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Made by FragmentCImpl.viewWithFragmentComponentBuilder(), which passes all four ancestors. A
  // view component built this way sits under one particular fragment component.
  public static final class ViewWithFragmentCBuilder implements BrinoMexApplication_HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View is rejected at the setter, before build() checks for it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BrinoMexApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Made by ActivityCImpl.viewComponentBuilder(). Unlike ViewWithFragmentCBuilder it has no
  // fragment parent, so views built here are tied only to the activity, retained and singleton
  // components.
  public static final class ViewCBuilder implements BrinoMexApplication_HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BrinoMexApplication_HiltComponents.ViewC build() {
      // Refuses to build until view(...) has supplied a non-null View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Made by ActivityCImpl, both directly and inside getHiltInternalFactoryFactory(), but it stores
  // only the singleton and retained components. ViewModelCImpl therefore has no Activity
  // reference, and none of the view models built in its switch receive activity-bound objects such
  // as CcActivityUtil or ExceptionHandler.
  public static final class ViewModelCBuilder implements BrinoMexApplication_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BrinoMexApplication_HiltComponents.ViewModelC build() {
      // Both seed values are required. The handle is checked first, so when neither was set, the
      // error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service components hang directly off the singleton, with no activity or retained parent, so a
  // service can reach only singleton-level bindings.
  public static final class ServiceCBuilder implements BrinoMexApplication_HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BrinoMexApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build() gives a new ServiceCImpl for the given Service.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Stores references to its four ancestors and declares no inject or provider methods of its own.
  // Whatever a view inside a fragment needs must come from those ancestors.
  public static final class ViewWithFragmentCImpl extends BrinoMexApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    /**
     * Gives this component a named field, in the same style as the parent fields, so nested code
     * can pass it to child builders by name.
     */
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Injects every fragment type. Each inject override forwards to a helper that first sets the
  // base-class fields (activity util and analytics) and then the fragment's own fields.
  // Presenters, interactors and repositories are built fresh on every call, with no caching at
  // this level. Two fragments, or one fragment injected twice, therefore get distinct presenter
  // objects even when they use the same presenter type; only singleton-provider values and the
  // Activity are shared.
  public static final class FragmentCImpl extends BrinoMexApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Forwards to the host activity, so a fragment resolves view models against the same key map
      // and the same retained component as its activity. Each call still creates a new
      // ViewModelCBuilder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent, so view-with-fragment components see this fragment
      // component's ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The overrides below only forward to helpers. Some interface methods are named inject(...)
     * and others injectXxx(...); a helper whose name and parameter would equal an override's gets
     * a 2 suffix, because Java forbids two methods with the same name and parameters.
     */
    @Override
    public void inject(TrustedMembersUserSearchFragment arg0) {
      injectTrustedMembersUserSearchFragment(arg0);
    }

    @Override
    public void inject(DiningSearchFormFragment arg0) {
      injectDiningSearchFormFragment(arg0);
    }

    @Override
    public void injectUpcomingFragment(UpcomingFragment arg0) {
      injectUpcomingFragment2(arg0);
    }

    @Override
    public void inject(ClubDetailFragment arg0) {
      injectClubDetailFragment(arg0);
    }

    @Override
    public void injectGolfTeeSheetFragment(GolfTeeSheetFragment arg0) {
      injectGolfTeeSheetFragment2(arg0);
    }

    @Override
    public void injectEventsRegisterFragment(EventsRegisterFragment arg0) {
      injectEventsRegisterFragment2(arg0);
    }

    @Override
    public void injectGolfTeeSheetListFragment(GolfTeeSheetListFragment arg0) {
      injectGolfTeeSheetListFragment2(arg0);
    }

    @Override
    public void inject(ClubFragment arg0) {
      injectClubFragment(arg0);
    }

    @Override
    public void inject(GolfWailtlistFragment arg0) {
      injectGolfWaitlistFragment(arg0);
    }

    @Override
    public void inject(TrustedMembersApprovedFragment arg0) {
      injectTrustedMembersApprovedFragment(arg0);
    }

    @Override
    public void injectDiningNetworkFindFragment(DiningNetworkFindFragment arg0) {
      injectDiningNetworkFindFragment2(arg0);
    }

    @Override
    public void injectDiningNetworkDependentSearchFragment(DiningNetworkDependentSearchFragment arg0) {
      injectDiningNetworkDependentSearchFragment2(arg0);
    }

    @Override
    public void inject(TrustedMembersFragment arg0) {
      injectTrustedMembersFragment(arg0);
    }

    @Override
    public void inject(ReferMemberFragment arg0) {
      injectReferMemberFragment(arg0);
    }

    @Override
    public void inject(LoginLandingFragment arg0) {
      injectLoginLandingFragment(arg0);
    }

    @Override
    public void inject(ContactEventFragment arg0) {
      injectContactEventFragment(arg0);
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment arg0) {
      injectProfileEditFragment2(arg0);
    }

    @Override
    public void inject(DiningMemberSearchFragment arg0) {
      injectDiningMemberSearchFragment(arg0);
    }

    @Override
    public void injectProfileFragment(ProfileFragment arg0) {
      injectProfileFragment2(arg0);
    }

    @Override
    public void inject(BrowseFragment arg0) {
      injectBrowseFragment(arg0);
    }

    @Override
    public void injectDiningOldRegisterFragment(DiningOldRegisterFragment arg0) {
      injectDiningOldRegisterFragment2(arg0);
    }

    @Override
    public void injectDiningNetworkBenefitsFragment(DiningNetworkBenefitsFragment arg0) {
      injectDiningNetworkBenefitsFragment2(arg0);
    }

    @Override
    public void injectDiningNetworkRegisterFragment(DiningNetworkRegisterFragment arg0) {
      injectDiningNetworkRegisterFragment2(arg0);
    }

    @Override
    public void injectGolfTeeSheetNetworkFragment(GolfTeeSheetNetworkFragment arg0) {
      injectGolfTeeSheetNetworkFragment2(arg0);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment arg0) {
      injectDashboardFragment2(arg0);
    }

    @Override
    public void injectGolfBookFragment(GolfBookFragment arg0) {
      injectGolfBookFragment2(arg0);
    }

    @Override
    public void injectProfileMemberCardFragment(ProfileMemberCardFragment arg0) {
      injectProfileMemberCardFragment2(arg0);
    }

    @Override
    public void injectDirectoryFragment(DirectoryFragment arg0) {
      injectDirectoryFragment2(arg0);
    }

    @Override
    public void inject(DiningCreateGuestFragment arg0) {
      injectDiningCreateGuestFragment(arg0);
    }

    @Override
    public void inject(OrderFoodFragment arg0) {
      injectOrderFoodFragment(arg0);
    }

    @Override
    public void injectGolfScheduleFragment(GolfScheduleFragment arg0) {
      injectGolfScheduleFragment2(arg0);
    }

    @Override
    public void inject(TrustedMembersSearchFragment arg0) {
      injectTrustedMembersSearchFragment(arg0);
    }

    @Override
    public void injectMemberPerksFragment(MemberPerksFragment arg0) {
      injectMemberPerksFragment2(arg0);
    }

    @Override
    public void inject(DiningCreateDependentFragment arg0) {
      injectDiningCreateDependentFragment(arg0);
    }

    @Override
    public void inject(NotificationChooseCheckInFragment arg0) {
      injectNotificationChooseCheckInFragment(arg0);
    }

    /**
     * Empty body: this component sets no fields on PlacesSearchFragment.
     */
    @Override
    public void inject(PlacesSearchFragment arg0) {
    }

    @Override
    public void injectEventsListFragment(EventsListFragment arg0) {
      injectEventsListFragment2(arg0);
    }

    @Override
    public void inject(ClubAmenityFragment arg0) {
      injectClubAmenityFragment(arg0);
    }

    @Override
    public void injectGolfMemberListFragment(GolfMemberListFragment arg0) {
      injectGolfMemberListFragment2(arg0);
    }

    @Override
    public void injectLoginInputFragment(LoginInputFragment arg0) {
      injectLoginInputFragment2(arg0);
    }

    @Override
    public void inject(DiningRegisterFragment arg0) {
      injectDiningRegisterFragment(arg0);
    }

    @Override
    public void inject(SavedClubsFragment arg0) {
      injectSavedClubsFragment(arg0);
    }

    @Override
    public void inject(TrustedMembersAddMemberFragment arg0) {
      injectTrustedMembersAddMemberFragment(arg0);
    }

    @Override
    public void inject(TrustedMembersAddedFragment arg0) {
      injectTrustedMembersAddedFragment(arg0);
    }

    @Override
    public void injectGolfDetailFragment(GolfDetailFragment arg0) {
      injectGolfDetailFragment2(arg0);
    }

    @Override
    public void inject(BillingTransactionsFragment arg0) {
      injectBillingTransactionsFragment2(arg0);
    }

    @Override
    public void inject(BillingStatementsFragment arg0) {
      injectBillingStatementsFragment2(arg0);
    }

    /**
     * Empty body: this component sets no fields on BrowseFilterFragment.
     */
    @Override
    public void inject(BrowseFilterFragment arg0) {
    }

    @Override
    public void inject(NotificationCheckInFragment arg0) {
      injectNotificationCheckInFragment2(arg0);
    }

    /**
     * Empty body: this component sets no fields on EventsFilterFragment.
     */
    @Override
    public void injectEventsFilterFragment(EventsFilterFragment arg0) {
    }

    @Override
    public void injectLoginForgotPassFragment(LoginForgotPassFragment arg0) {
      injectLoginForgotPassFragment2(arg0);
    }

    @Override
    public void inject(DiningConfirmationFragment arg0) {
      injectDiningConfirmationFragment(arg0);
    }

    @Override
    public void injectLoginCreateFragment(LoginCreateFragment arg0) {
      injectLoginCreateFragment2(arg0);
    }

    @Override
    public void injectLoginChangePassFragment(LoginChangePassFragment arg0) {
      injectLoginChangePassFragment2(arg0);
    }

    @Override
    public void injectMessagesFragment(MessagesFragment arg0) {
      injectMessagesFragment2(arg0);
    }

    @Override
    public void injectEventsDetailFragment(EventsDetailFragment arg0) {
      injectEventsDetailFragment2(arg0);
    }

    @Override
    public void inject(DiningSearchResultsFragment arg0) {
      injectDiningSearchResultsFragment2(arg0);
    }

    @Override
    public void injectGolfLotteryFragment(GolfLotteryFragment arg0) {
      injectGolfLotteryFragment2(arg0);
    }

    @Override
    public void inject(BillingFragment arg0) {
      injectBillingFragment2(arg0);
    }

    @Override
    public void inject(TrustedMembersAddCompleteFragment arg0) {
      injectTrustedMembersAddCompleteFragment(arg0);
    }

    @Override
    public void inject(ReferContactCompleteFragment arg0) {
      injectReferContactCompleteFragment(arg0);
    }

    @Override
    public void inject(DiningUserPeopleSearchFragment arg0) {
      injectDiningUserPeopleSearchFragment(arg0);
    }

    @Override
    public void injectDiningNetworkDetailFragment(DiningNetworkDetailFragment arg0) {
      injectDiningNetworkDetailFragment2(arg0);
    }

    @Override
    public void injectDiningNetworkFilterFragment(DiningNetworkFilterFragment arg0) {
      injectDiningNetworkFilterFragment2(arg0);
    }

    @Override
    public void injectGolfBenefitsNetworkFragment(GolfBenefitsNetworkFragment arg0) {
      injectGolfBenefitsNetworkFragment2(arg0);
    }

    @Override
    public void injectDiningOldUpdateFragment(DiningOldUpdateFragment arg0) {
      injectDiningOldUpdateFragment2(arg0);
    }

    @Override
    public void inject(GolfConnectFragment arg0) {
      injectGolfConnectFragment2(arg0);
    }

    /**
     * Worked count for one call: ccActivityUtil() runs once for the base field, then
     * golfPresenter() runs it once directly and once inside exceptionHandler(), for three factory
     * calls in all. analytics() runs twice, creating two Analytics objects. golfInteractor() calls
     * apiService() twice, once for the golf repository and once for the club repository.
     */
    public final GolfTeeSheetListFragment injectGolfTeeSheetListFragment2(GolfTeeSheetListFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      GolfTeeSheetListFragment_MembersInjector.injectGolfPresenter(instance, golfPresenter());
      return instance;
    }

    /**
     * Builds a new interactor from a new BillingRepository and the activity component's Activity.
     * The repository comes from singletonCImpl.billingRepository(), which calls apiService()
     * again.
     */
    public BillingInteractor billingInteractor() {
      return new BillingInteractor(singletonCImpl.billingRepository(), ActivityCImpl.getActivity(activityCImpl));
    }

    public BillingPresenter billingPresenter() {
      // All three billing fragments call this method, so BillingFragment,
      // BillingStatementsFragment and BillingTransactionsFragment each hold their own
      // BillingPresenter and BillingInteractor; whatever one presenter keeps is not seen by the
      // others' presenters.
      return new BillingPresenter(billingInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler(), singletonCImpl.analytics());
    }

    public final BillingFragment injectBillingFragment2(BillingFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      // The SharedPreferencesUtil comes from the cached singleton provider, so this fragment sees
      // the same preferences object as the repositories, presenters and activity.
      BillingFragment_MembersInjector.injectSharedPreferencesUtil(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      BillingFragment_MembersInjector.injectBillingPresenter(instance, billingPresenter());
      return instance;
    }

    public final BillingStatementsFragment injectBillingStatementsFragment2(
        BillingStatementsFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      BillingStatementsFragment_MembersInjector.injectBillingPresenter(instance, billingPresenter());
      return instance;
    }

    public final BillingTransactionsFragment injectBillingTransactionsFragment2(
        BillingTransactionsFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      BillingTransactionsFragment_MembersInjector.injectBillingPresenter(instance, billingPresenter());
      return instance;
    }

    public final BrowseFragment injectBrowseFragment(BrowseFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      // BrowseFragment and ClubFragment both call browsePresenter(), but each injection builds its
      // own presenter, interactor and two repositories.
      BrowseFragment_MembersInjector.injectBrowsePresenter(instance, browsePresenter());
      BrowseFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      // AnimateUtil is built on demand from the Activity by the activity component; it is not
      // cached, so each injection gets the result of a separate factory call.
      BrowseFragment_MembersInjector.injectAnimateUtil(instance, activityCImpl.animateUtil());
      return instance;
    }

    public BrowseInteractor browseInteractor() {
      // Needs the club and golf repositories, and each one calls apiService() itself, so one
      // BrowseInteractor triggers two ApiService factory calls.
      return new BrowseInteractor(singletonCImpl.clubRepository(), singletonCImpl.golfRepository());
    }

    public BrowsePresenter browsePresenter() {
      // The last argument is the singleton SharedPreferencesUtil, so anything this presenter
      // writes through it is read back by every other holder of that provider's value.
      return new BrowsePresenter(browseInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler(), singletonCImpl.analytics(), singletonCImpl.sharedPreferencesUtilProvider.get());
    }

    public final ClubDetailFragment injectClubDetailFragment(ClubDetailFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      // ClubDetailFragment is filled with set-named injector calls after the two base-class
      // fields; the injector method names stand as they are.
      ClubDetailFragment_MembersInjector.setPrefs(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      ClubDetailFragment_MembersInjector.setClubDetailPresenter(instance, clubDetailPresenter());
      return instance;
    }

    public ClubDetailInteractor clubDetailInteractor() {
      // Combines the club repository, which uses the cached database, Moshi and preferences, with
      // the status repository, which needs only an ApiService.
      return new ClubDetailInteractor(singletonCImpl.clubRepository(), singletonCImpl.statusRepository());
    }

    public ClubDetailPresenter clubDetailPresenter() {
      return new ClubDetailPresenter(clubDetailInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler());
    }

    public final ClubFragment injectClubFragment(ClubFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      ClubFragment_MembersInjector.setSharedPreferencesUtil(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      ClubFragment_MembersInjector.setBrowsePresenter(instance, browsePresenter());
      return instance;
    }

    /**
     * Not a BaseMvpFragment path: the analytics, activity util and prefs fields are set through
     * ClubAmenityFragment's own injector, and no presenter is built.
     */
    public final ClubAmenityFragment injectClubAmenityFragment(ClubAmenityFragment instance) {
      ClubAmenityFragment_MembersInjector.setAnalyticsService(instance, singletonCImpl.analytics());
      ClubAmenityFragment_MembersInjector.setActivityUtil(instance, activityCImpl.ccActivityUtil());
      ClubAmenityFragment_MembersInjector.setPrefs(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      return instance;
    }

    public DashboardInteractor dashboardInteractor() {
      // Takes four repositories, each calling apiService(), so one DashboardInteractor causes four
      // ApiService factory calls. The club repository also reads the cached CcDataBase.
      return new DashboardInteractor(singletonCImpl.userRepository(), singletonCImpl.messagesRepository(), singletonCImpl.clubRepository(), singletonCImpl.statusRepository());
    }

    public DashboardPresenter dashboardPresenter() {
      // Receives the cached CcDataBase, the same object held by the login, club and messages
      // repositories. The Moshi instance comes from a direct module-factory call and is not cached
      // by this component.
      return new DashboardPresenter(dashboardInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler(), singletonCImpl.analytics(), singletonCImpl.ccDataBaseProvider.get(), RetrofitModule_ProvideMoshiFactory.provideMoshi());
    }

    public final DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DashboardFragment_MembersInjector.injectPrefs(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      // This reads the same userAccessStateProvider field used by BrinoMexActivity.
      DashboardFragment_MembersInjector.injectUserState(instance, singletonCImpl.userAccessStateProvider.get());
      DashboardFragment_MembersInjector.injectDashboardPresenter(instance, dashboardPresenter());
      return instance;
    }

    public final GolfConnectFragment injectGolfConnectFragment2(GolfConnectFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      GolfConnectFragment_MembersInjector.setSharedPreferencesUtil(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      // The value passed to setGolfLockerPresenter is a GolfConnectPresenter, whose interactor
      // uses only the club repository.
      GolfConnectFragment_MembersInjector.setGolfLockerPresenter(instance, golfConnectPresenter());
      return instance;
    }

    public GolfConnectInteractor golfConnectInteractor() {
      // GolfConnectInteractor, OrderFoodInteractor and SavedClubsInteractor each depend on a
      // single ClubRepository, built anew for every interactor.
      return new GolfConnectInteractor(singletonCImpl.clubRepository());
    }

    public GolfConnectPresenter golfConnectPresenter() {
      return new GolfConnectPresenter(golfConnectInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler());
    }

    public OrderFoodInteractor orderFoodInteractor() {
      return new OrderFoodInteractor(singletonCImpl.clubRepository());
    }

    public OrderFoodPresenter orderFoodPresenter() {
      return new OrderFoodPresenter(orderFoodInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler());
    }

    public final OrderFoodFragment injectOrderFoodFragment(OrderFoodFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      OrderFoodFragment_MembersInjector.setSharedPreferencesUtil(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      OrderFoodFragment_MembersInjector.setOrderFoodPresenter(instance, orderFoodPresenter());
      return instance;
    }

    public SavedClubsInteractor savedClubsInteractor() {
      return new SavedClubsInteractor(singletonCImpl.clubRepository());
    }

    public SavedClubsPresenter savedClubsPresenter() {
      return new SavedClubsPresenter(savedClubsInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler());
    }

    public final SavedClubsFragment injectSavedClubsFragment(SavedClubsFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      SavedClubsFragment_MembersInjector.injectSavedClubsPresenter(instance, savedClubsPresenter());
      return instance;
    }

    public DiningConfirmationInteractor diningConfirmationInteractor() {
      // Needs both the dining and club repositories; each calls apiService() separately.
      return new DiningConfirmationInteractor(singletonCImpl.diningRepository(), singletonCImpl.clubRepository());
    }

    public DiningConfirmationPresenter diningConfirmationPresenter() {
      return new DiningConfirmationPresenter(diningConfirmationInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler());
    }

    public final DiningConfirmationFragment injectDiningConfirmationFragment(
        DiningConfirmationFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningConfirmationFragment_MembersInjector.injectDiningConfirmationPresenter(instance, diningConfirmationPresenter());
      return instance;
    }

    public DiningRegisterInteractor diningRegisterInteractor() {
      // Built on the dining repository alone; a new one is made for every DiningRegisterFragment
      // injection.
      return new DiningRegisterInteractor(singletonCImpl.diningRepository());
    }

    public DiningRegisterPresenter diningRegisterPresenter() {
      return new DiningRegisterPresenter(diningRegisterInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler());
    }

    public final DiningRegisterFragment injectDiningRegisterFragment(DiningRegisterFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningRegisterFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      DiningRegisterFragment_MembersInjector.injectDiningRegisterPresenter(instance, diningRegisterPresenter());
      return instance;
    }

    public DiningSearchInteractor diningSearchInteractor() {
      return new DiningSearchInteractor(singletonCImpl.diningRepository());
    }

    public DiningSearchPresenter diningSearchPresenter() {
      // The Activity comes first in this constructor. The search form and results fragments each
      // get their own DiningSearchPresenter, so whatever one presenter holds is not shared with
      // the other's presenter.
      return new DiningSearchPresenter(ActivityCImpl.getActivity(activityCImpl), diningSearchInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler(), singletonCImpl.analytics());
    }

    public final DiningSearchFormFragment injectDiningSearchFormFragment(DiningSearchFormFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningSearchFormFragment_MembersInjector.injectSharedPreferencesUtil(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      DiningSearchFormFragment_MembersInjector.injectDiningSearchPresenter(instance, diningSearchPresenter());
      return instance;
    }

    public final DiningSearchResultsFragment injectDiningSearchResultsFragment2(
        DiningSearchResultsFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningSearchResultsFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      DiningSearchResultsFragment_MembersInjector.injectDiningSearchPresenter(instance, diningSearchPresenter());
      return instance;
    }

    /**
     * No presenter for this fragment: it receives a DiningRepository and an ExceptionHandler
     * directly through its own injector rather than the base-class helper.
     */
    public final DiningMemberSearchFragment injectDiningMemberSearchFragment(
        DiningMemberSearchFragment instance) {
      DiningMemberSearchFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      DiningMemberSearchFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningMemberSearchFragment_MembersInjector.injectDiningRepository(instance, singletonCImpl.diningRepository());
      DiningMemberSearchFragment_MembersInjector.injectExceptionHandler(instance, activityCImpl.exceptionHandler());
      return instance;
    }

    /**
     * Receives activity util, analytics and an exception handler but no repository. The guest and
     * dependent creation fragments below are wired the same way.
     */
    public final DiningUserPeopleSearchFragment injectDiningUserPeopleSearchFragment(
        DiningUserPeopleSearchFragment instance) {
      DiningUserPeopleSearchFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      DiningUserPeopleSearchFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningUserPeopleSearchFragment_MembersInjector.injectExceptionHandler(instance, activityCImpl.exceptionHandler());
      return instance;
    }

    public final DiningCreateGuestFragment injectDiningCreateGuestFragment(
        DiningCreateGuestFragment instance) {
      DiningCreateGuestFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      DiningCreateGuestFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningCreateGuestFragment_MembersInjector.injectExceptionHandler(instance, activityCImpl.exceptionHandler());
      return instance;
    }

    public final DiningCreateDependentFragment injectDiningCreateDependentFragment(
        DiningCreateDependentFragment instance) {
      DiningCreateDependentFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      DiningCreateDependentFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningCreateDependentFragment_MembersInjector.injectExceptionHandler(instance, activityCImpl.exceptionHandler());
      return instance;
    }

    public DiningNetworkInteractor diningNetworkInteractor() {
      // The only interactor here that takes the dining network repository, the club repository,
      // the Activity and the singleton preferences all together.
      return new DiningNetworkInteractor(singletonCImpl.diningNetworkRepository(), singletonCImpl.clubRepository(), ActivityCImpl.getActivity(activityCImpl), singletonCImpl.sharedPreferencesUtilProvider.get());
    }

    public DiningNetworkPresenter diningNetworkPresenter() {
      // Seven fragments call this method (benefits, detail, filter, find, register, old register
      // and old update), and each gets its own presenter and interactor.
      return new DiningNetworkPresenter(ActivityCImpl.getActivity(activityCImpl), diningNetworkInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler(), singletonCImpl.analytics());
    }

    public final DiningNetworkBenefitsFragment injectDiningNetworkBenefitsFragment2(
        DiningNetworkBenefitsFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningNetworkBenefitsFragment_MembersInjector.injectDiningNetworkPresenter(instance, diningNetworkPresenter());
      return instance;
    }

    /**
     * Receives a UserRepository directly and sets it before the activity util, analytics and
     * exception handler; none of these setters is the base-class helper.
     */
    public final DiningNetworkDependentSearchFragment injectDiningNetworkDependentSearchFragment2(
        DiningNetworkDependentSearchFragment instance) {
      DiningNetworkDependentSearchFragment_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepository());
      DiningNetworkDependentSearchFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      DiningNetworkDependentSearchFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningNetworkDependentSearchFragment_MembersInjector.injectExceptionHandler(instance, activityCImpl.exceptionHandler());
      return instance;
    }

    public final DiningNetworkDetailFragment injectDiningNetworkDetailFragment2(
        DiningNetworkDetailFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningNetworkDetailFragment_MembersInjector.injectDiningNetworkPresenter(instance, diningNetworkPresenter());
      return instance;
    }

    public final DiningNetworkFilterFragment injectDiningNetworkFilterFragment2(
        DiningNetworkFilterFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningNetworkFilterFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      DiningNetworkFilterFragment_MembersInjector.injectDiningNetworkPresenter(instance, diningNetworkPresenter());
      return instance;
    }

    public final DiningNetworkFindFragment injectDiningNetworkFindFragment2(
        DiningNetworkFindFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningNetworkFindFragment_MembersInjector.injectDiningNetworkPresenter(instance, diningNetworkPresenter());
      DiningNetworkFindFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      return instance;
    }

    public final DiningNetworkRegisterFragment injectDiningNetworkRegisterFragment2(
        DiningNetworkRegisterFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningNetworkRegisterFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      DiningNetworkRegisterFragment_MembersInjector.injectDiningNetworkPresenter(instance, diningNetworkPresenter());
      return instance;
    }

    public final DiningOldRegisterFragment injectDiningOldRegisterFragment2(
        DiningOldRegisterFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningOldRegisterFragment_MembersInjector.injectDiningNetworkPresenter(instance, diningNetworkPresenter());
      return instance;
    }

    public final DiningOldUpdateFragment injectDiningOldUpdateFragment2(DiningOldUpdateFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DiningOldUpdateFragment_MembersInjector.injectDiningNetworkPresenter(instance, diningNetworkPresenter());
      return instance;
    }

    public DirectoryInteractor directoryInteractor() {
      // Passes the Activity alongside a MemberRepository, so each DirectoryInteractor is tied to
      // the activity component that built it.
      return new DirectoryInteractor(singletonCImpl.memberRepository(), ActivityCImpl.getActivity(activityCImpl));
    }

    public DirectoryPresenter directoryPresenter() {
      return new DirectoryPresenter(directoryInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler());
    }

    public final DirectoryFragment injectDirectoryFragment2(DirectoryFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      DirectoryFragment_MembersInjector.injectDirectoryPresenter(instance, directoryPresenter());
      return instance;
    }

    public EventsInteractor eventsInteractor() {
      // Combines the event repository, the singleton preferences and the Activity. The detail,
      // register and list fragments each call eventsPresenter() and so get separate interactors.
      return new EventsInteractor(singletonCImpl.eventRepository(), singletonCImpl.sharedPreferencesUtilProvider.get(), ActivityCImpl.getActivity(activityCImpl));
    }

    public EventsPresenter eventsPresenter() {
      return new EventsPresenter(eventsInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler(), singletonCImpl.analytics());
    }

    public final EventsDetailFragment injectEventsDetailFragment2(EventsDetailFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      EventsDetailFragment_MembersInjector.injectEventsPresenter(instance, eventsPresenter());
      return instance;
    }

    public final EventsRegisterFragment injectEventsRegisterFragment2(EventsRegisterFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      EventsRegisterFragment_MembersInjector.injectEventsPresenter(instance, eventsPresenter());
      return instance;
    }

    public final EventsListFragment injectEventsListFragment2(EventsListFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      EventsListFragment_MembersInjector.injectEventsPresenter(instance, eventsPresenter());
      return instance;
    }

    public final GolfBenefitsNetworkFragment injectGolfBenefitsNetworkFragment2(
        GolfBenefitsNetworkFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      GolfBenefitsNetworkFragment_MembersInjector.injectGolfPresenter(instance, golfPresenter());
      return instance;
    }

    public final GolfBookFragment injectGolfBookFragment2(GolfBookFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      GolfBookFragment_MembersInjector.injectGolfPresenter(instance, golfPresenter());
      GolfBookFragment_MembersInjector.injectSharedPreferencesUtil(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      return instance;
    }

    public final GolfDetailFragment injectGolfDetailFragment2(GolfDetailFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      GolfDetailFragment_MembersInjector.injectSharedPreferencesUtil(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      GolfDetailFragment_MembersInjector.injectGolfPresenter(instance, golfPresenter());
      return instance;
    }

    public final GolfLotteryFragment injectGolfLotteryFragment2(GolfLotteryFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      GolfLotteryFragment_MembersInjector.injectGolfPresenter(instance, golfPresenter());
      return instance;
    }

    /**
     * No presenter: the member repository, exception handler and preferences are set directly on
     * GolfMemberListFragment through its own injector.
     */
    public final GolfMemberListFragment injectGolfMemberListFragment2(GolfMemberListFragment instance) {
      GolfMemberListFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      GolfMemberListFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      GolfMemberListFragment_MembersInjector.injectMemberRepository(instance, singletonCImpl.memberRepository());
      GolfMemberListFragment_MembersInjector.injectExceptionHandler(instance, activityCImpl.exceptionHandler());
      GolfMemberListFragment_MembersInjector.injectSharedPreferencesUtil(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      return instance;
    }

    public final GolfScheduleFragment injectGolfScheduleFragment2(GolfScheduleFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      GolfScheduleFragment_MembersInjector.injectSharedPreferencesUtil(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      GolfScheduleFragment_MembersInjector.injectGolfPresenter(instance, golfPresenter());
      return instance;
    }

    public final GolfTeeSheetFragment injectGolfTeeSheetFragment2(GolfTeeSheetFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      GolfTeeSheetFragment_MembersInjector.injectGolfPresenter(instance, golfPresenter());
      return instance;
    }

    public final GolfTeeSheetNetworkFragment injectGolfTeeSheetNetworkFragment2(
        GolfTeeSheetNetworkFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      GolfTeeSheetNetworkFragment_MembersInjector.injectGolfPresenter(instance, golfPresenter());
      return instance;
    }

    public final GolfWailtlistFragment injectGolfWaitlistFragment(GolfWailtlistFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      GolfWailtlistFragment_MembersInjector.injectGolfPresenter(instance, golfPresenter());
      return instance;
    }

    public GolfInteractor golfInteractor() {
      // Unlike the presenter, the interactor receives the application context from
      // ApplicationContextModule rather than the Activity, so it keeps no reference to the
      // activity component's Activity.
      return new GolfInteractor(singletonCImpl.golfRepository(), singletonCImpl.clubRepository(), singletonCImpl.sharedPreferencesUtilProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public GolfPresenter golfPresenter() {
      // Nine golf fragments call this method, so each holds its own GolfPresenter. Each call
      // builds a GolfInteractor with two new repositories, plus a CcActivityUtil and an
      // ExceptionHandler from the activity component.
      return new GolfPresenter(ActivityCImpl.getActivity(activityCImpl), golfInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler(), singletonCImpl.analytics(), singletonCImpl.sharedPreferencesUtilProvider.get());
    }

    public final LoginCreateFragment injectLoginCreateFragment2(LoginCreateFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      LoginCreateFragment_MembersInjector.injectLoginPresenter(instance, loginPresenter());
      return instance;
    }

    public LoginInteractor loginInteractor() {
      // LoginRepository also takes the cached CcDataBase, so login and club data go through the
      // same database object.
      return new LoginInteractor(singletonCImpl.loginRepository(), singletonCImpl.userRepository(), singletonCImpl.clubRepository());
    }

    public LoginPresenter loginPresenter() {
      // The create, forgot-password, input, change-password and landing fragments all call this
      // method, so the five fragments never share a LoginPresenter instance.
      return new LoginPresenter(loginInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler(), singletonCImpl.analytics());
    }

    public final LoginForgotPassFragment injectLoginForgotPassFragment2(LoginForgotPassFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      LoginForgotPassFragment_MembersInjector.injectLoginPresenter(instance, loginPresenter());
      return instance;
    }

    public final LoginInputFragment injectLoginInputFragment2(LoginInputFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      LoginInputFragment_MembersInjector.injectLoginPresenter(instance, loginPresenter());
      return instance;
    }

    public final LoginChangePassFragment injectLoginChangePassFragment2(LoginChangePassFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      LoginChangePassFragment_MembersInjector.injectLoginPresenter(instance, loginPresenter());
      return instance;
    }

    public final LoginLandingFragment injectLoginLandingFragment(LoginLandingFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      LoginLandingFragment_MembersInjector.injectLoginPresenter(instance, loginPresenter());
      return instance;
    }

    public final MemberPerksFragment injectMemberPerksFragment2(MemberPerksFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      // MemberPerksFragment uses the same presenter type as UpcomingFragment but gets its own
      // instance.
      MemberPerksFragment_MembersInjector.injectUpcomingPresenter(instance, upcomingPresenter());
      return instance;
    }

    /**
     * Fragments on BaseMVVMFragment receive only the activity util and analytics here; no view
     * model is set by this method. The view model path in this file runs through
     * getHiltInternalFactoryFactory and ViewModelCImpl.
     */
    public final MessagesFragment injectMessagesFragment2(MessagesFragment instance) {
      BaseMVVMFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMVVMFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      return instance;
    }

    public final ProfileMemberCardFragment injectProfileMemberCardFragment2(
        ProfileMemberCardFragment instance) {
      // Only two fields are set, preferences and analytics; this fragment receives no
      // CcActivityUtil from this component.
      ProfileMemberCardFragment_MembersInjector.injectSharedPrefs(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      ProfileMemberCardFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      return instance;
    }

    public final NotificationCheckInFragment injectNotificationCheckInFragment2(
        NotificationCheckInFragment instance) {
      BaseMVVMFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMVVMFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      return instance;
    }

    public final NotificationChooseCheckInFragment injectNotificationChooseCheckInFragment(
        NotificationChooseCheckInFragment instance) {
      BaseMVVMFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMVVMFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      return instance;
    }

    public final ReferContactCompleteFragment injectReferContactCompleteFragment(
        ReferContactCompleteFragment instance) {
      BaseMVVMFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMVVMFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      return instance;
    }

    public final ReferMemberFragment injectReferMemberFragment(ReferMemberFragment instance) {
      BaseMVVMFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMVVMFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      return instance;
    }

    public final ContactEventFragment injectContactEventFragment(ContactEventFragment instance) {
      BaseMVVMFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMVVMFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      return instance;
    }

    public final ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseMVVMFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMVVMFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      return instance;
    }

    public final ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
      BaseMVVMFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMVVMFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      return instance;
    }

    public final TrustedMembersAddCompleteFragment injectTrustedMembersAddCompleteFragment(
        TrustedMembersAddCompleteFragment instance) {
      // Set-named injector calls; this fragment gets no presenter or repository.
      TrustedMembersAddCompleteFragment_MembersInjector.setActivityUtil(instance, activityCImpl.ccActivityUtil());
      TrustedMembersAddCompleteFragment_MembersInjector.setAnalyticsService(instance, singletonCImpl.analytics());
      return instance;
    }

    public final TrustedMembersSearchFragment injectTrustedMembersSearchFragment(
        TrustedMembersSearchFragment instance) {
      // Each injection builds a new TrustedMembersRepository, which calls apiService() and reads
      // the singleton preferences.
      TrustedMembersSearchFragment_MembersInjector.setTrustedMembersRepository(instance, singletonCImpl.trustedMembersRepository());
      TrustedMembersSearchFragment_MembersInjector.setActivityUtil(instance, activityCImpl.ccActivityUtil());
      TrustedMembersSearchFragment_MembersInjector.setAnalyticsService(instance, singletonCImpl.analytics());
      TrustedMembersSearchFragment_MembersInjector.setExceptionHandler(instance, activityCImpl.exceptionHandler());
      return instance;
    }

    public final TrustedMembersFragment injectTrustedMembersFragment(TrustedMembersFragment instance) {
      TrustedMembersFragment_MembersInjector.setActivityUtil(instance, activityCImpl.ccActivityUtil());
      TrustedMembersFragment_MembersInjector.setAnalyticsService(instance, singletonCImpl.analytics());
      return instance;
    }

    public TrustedMembersInteractor trustedMembersInteractor() {
      // Trusted-members and club repositories plus the Activity. Used by the added, approved and
      // add-member fragments, each through its own presenter.
      return new TrustedMembersInteractor(singletonCImpl.trustedMembersRepository(), singletonCImpl.clubRepository(), ActivityCImpl.getActivity(activityCImpl));
    }

    public TrustedMembersPresenter trustedMembersPresenter() {
      return new TrustedMembersPresenter(trustedMembersInteractor(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler());
    }

    public final TrustedMembersUserSearchFragment injectTrustedMembersUserSearchFragment(
        TrustedMembersUserSearchFragment instance) {
      // Five fields are set directly, with the repository first; none of them goes through the
      // base-class helper.
      TrustedMembersUserSearchFragment_MembersInjector.setTrustedMembersRepository(instance, singletonCImpl.trustedMembersRepository());
      TrustedMembersUserSearchFragment_MembersInjector.setExceptionHandler(instance, activityCImpl.exceptionHandler());
      TrustedMembersUserSearchFragment_MembersInjector.setSharedPreferencesUtil(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      TrustedMembersUserSearchFragment_MembersInjector.setAnalyticsService(instance, singletonCImpl.analytics());
      TrustedMembersUserSearchFragment_MembersInjector.setActivityUtil(instance, activityCImpl.ccActivityUtil());
      return instance;
    }

    public final TrustedMembersAddedFragment injectTrustedMembersAddedFragment(
        TrustedMembersAddedFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      TrustedMembersAddedFragment_MembersInjector.setTrustedMembersPresenter(instance, trustedMembersPresenter());
      return instance;
    }

    public final TrustedMembersApprovedFragment injectTrustedMembersApprovedFragment(
        TrustedMembersApprovedFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      TrustedMembersApprovedFragment_MembersInjector.setTrustedMembersPresenter(instance, trustedMembersPresenter());
      return instance;
    }

    public final TrustedMembersAddMemberFragment injectTrustedMembersAddMemberFragment(
        TrustedMembersAddMemberFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      TrustedMembersAddMemberFragment_MembersInjector.setTrustedMembersPresenter(instance, trustedMembersPresenter());
      return instance;
    }

    public UpcomingInteractor upcomingInteractor() {
      // Builds the interactor through UpcomingInteractor_Factory.newInstance and then passes it to
      // injectUpcomingInteractor, so its analytics field is filled only after the constructor
      // returns. Code that runs during construction does not see that field set by this component.
      return injectUpcomingInteractor(UpcomingInteractor_Factory.newInstance(singletonCImpl.dashboardRepository(), singletonCImpl.eventRepository(), singletonCImpl.clubRepository(), singletonCImpl.sharedPreferencesUtilProvider.get()));
    }

    public UpcomingPresenter upcomingPresenter() {
      // Here analytics is the second argument, before the activity util and exception handler, in
      // the order UpcomingPresenter's constructor takes them.
      return new UpcomingPresenter(upcomingInteractor(), singletonCImpl.analytics(), activityCImpl.ccActivityUtil(), activityCImpl.exceptionHandler());
    }

    public final UpcomingFragment injectUpcomingFragment2(UpcomingFragment instance) {
      BaseMvpFragment_MembersInjector.injectActivityUtil(instance, activityCImpl.ccActivityUtil());
      BaseMvpFragment_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      UpcomingFragment_MembersInjector.injectUpcomingPresenter(instance, upcomingPresenter());
      UpcomingFragment_MembersInjector.injectPrefs(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      return instance;
    }

    /**
     * Runs after construction and sets a fresh Analytics on the interactor. Without this step the
     * interactor would hold no analytics object from this component.
     */
    public final UpcomingInteractor injectUpcomingInteractor(UpcomingInteractor instance) {
      UpcomingInteractor_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      return instance;
    }
  }

  // Like ViewWithFragmentCImpl, it only stores its ancestors and offers no bindings of its own.
  public static final class ViewCImpl extends BrinoMexApplication_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Scope for one Activity. It stores that Activity, builds activity-bound helpers on demand
  // (CcActivityUtil, ExceptionHandler, AnimateUtil), hands itself to fragment and view builders as
  // the parent, and supplies the view model key map. None of these helpers is cached, so each call
  // runs the module factory again with the same Activity.
  public static final class ActivityCImpl extends BrinoMexApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    /**
     * The only Activity reference in the graph. Every activity-bound helper and every presenter or
     * interactor that needs the Activity reads it through getActivity.
     */
    public final Activity activity;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

    }

    @Override
    public void injectBrinoMexActivity(BrinoMexActivity arg0) {
      // Forwards to the helper that sets the activity's nine fields.
      injectBrinoMexActivity2(arg0);
    }

    /**
     * Empty body: this component sets no fields on UpgradeActivity.
     */
    @Override
    public void injectUpgradeActivity(UpgradeActivity arg0) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the nine-entry key map with a new ViewModelCBuilder whose parent is the retained
      // component, so view models created through this factory outlive this ActivityCImpl's own
      // helpers.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on every call; builders are never reused or cached.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call gives a new FragmentCBuilder with this component as its activity parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Lists every view model this graph can create, keyed by class-name strings read from
     * per-view-model key classes, with values from each KeyModule.provide(). The nine entries must
     * match the nine entries in ViewModelCImpl.getHiltViewModelMap(). Guava's ImmutableMap builder
     * throws at build() on a duplicate key, so two key classes with the same name string fail on
     * the first call.
     */
    public Map getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(9).put(BrinoMexViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, BrinoMexViewModel_HiltModules.KeyModule.provide()).put(ContactEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, ContactEventViewModel_HiltModules.KeyModule.provide()).put(MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.className, MessagesViewModel_HiltModules.KeyModule.provide()).put(NotificationCheckInViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelName, NotificationCheckInViewModel_HiltModules.KeyModule.provide()).put(NotificationChooseCheckInViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelName, NotificationChooseCheckInViewModel_HiltModules.KeyModule.provide()).put(PdkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, PdkViewModel_HiltModules.KeyModule.provide()).put(ProfileEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, ProfileEditViewModel_HiltModules.KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, ProfileViewModel_HiltModules.KeyModule.provide()).put(ReferMemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.viewModelClassName, ReferMemberViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Sets nine fields in order. The navigation drawer comes from a module factory with no
     * arguments, the exception handler is built for this activity, the four repositories are
     * fresh, and preferences and user access state are the cached singletons shared with
     * DashboardFragment.
     */
    public final BrinoMexActivity injectBrinoMexActivity2(BrinoMexActivity instance) {
      BrinoMexActivity_MembersInjector.injectNavigationDrawer(instance, BrinoMexActivityModule_ProvidesNavigationDrawerFactory.providesNavigationDrawer());
      BrinoMexActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler());
      BrinoMexActivity_MembersInjector.injectAnalyticsService(instance, singletonCImpl.analytics());
      BrinoMexActivity_MembersInjector.injectLoginRepository(instance, singletonCImpl.loginRepository());
      BrinoMexActivity_MembersInjector.injectStatusRepository(instance, singletonCImpl.statusRepository());
      BrinoMexActivity_MembersInjector.injectPdkRepository(instance, singletonCImpl.pdkRepository());
      BrinoMexActivity_MembersInjector.injectGeoFenceRepository(instance, singletonCImpl.geoFenceRepository());
      BrinoMexActivity_MembersInjector.injectSharedPrefs(instance, singletonCImpl.sharedPreferencesUtilProvider.get());
      BrinoMexActivity_MembersInjector.injectUserState(instance, singletonCImpl.userAccessStateProvider.get());
      return instance;
    }

    public ExceptionHandler exceptionHandler() {
      // Calls ccActivityUtil() itself, so the handler's CcActivityUtil comes from a separate
      // factory call from the one a caller usually passes next to it.
      return new ExceptionHandler(ccActivityUtil(), singletonCImpl.sharedPreferencesUtilProvider.get());
    }

    public CcActivityUtil ccActivityUtil() {
      // Runs the module factory with this component's Activity on every call; nothing is stored.
      return BrinoMexActivityModule_ProvidesCCActivityUtilFactory.providesCcActivityUtil(ActivityCImpl.getActivity(activityCImpl));
    }

    public AnimateUtil animateUtil() {
      // Like ccActivityUtil(), it runs the factory each time with the same Activity.
      return AnimateUtilModule_ProvideAnimateUtilFactory.provideAnimateUtil(ActivityCImpl.getActivity(activityCImpl));
    }

    /**
     * Static accessor used throughout FragmentCImpl as ActivityCImpl.getActivity(activityCImpl);
     * it returns the stored field and never creates anything.
     */
    public static Activity getActivity(ActivityCImpl activityCImpl) {
      return activityCImpl.activity;
    }
  }

  // Created once for each ViewModelCBuilder.build(). It holds only the singleton and retained
  // parents, so view models built here can use singleton bindings but nothing tied to one
  // Activity. Its providers are plain SwitchingProviders with no DoubleCheck, so each get()
  // constructs a new view model.
  public static final class ViewModelCImpl extends BrinoMexApplication_HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * The nine provider fields are filled in initialize() with ids 0 to 8. Each id must match the
     * switch case that builds the same type, and each field must also appear in
     * getHiltViewModelMap().
     */
    public Provider<BrinoMexViewModel> brinoMexViewModelProvider;

    public Provider<ContactEventViewModel> contactEventViewModelProvider;

    public Provider<MessagesViewModel> messagesViewModelProvider;

    public Provider<NotificationCheckInViewModel> notificationCheckInViewModelProvider;

    public Provider<NotificationChooseCheckInViewModel> notificationChooseCheckInViewModelProvider;

    public Provider<PdkViewModel> pdkViewModelProvider;

    public Provider<ProfileEditViewModel> profileEditViewModelProvider;

    public Provider<ProfileViewModel> profileViewModelProvider;

    public Provider<ReferMemberViewModel> referMemberViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs during construction, so the provider fields are set before any caller can read
      // getHiltViewModelMap().
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // A SwitchingProvider only stores its id; no view model is built until get() is called.
      this.brinoMexViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.contactEventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.messagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.notificationCheckInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.notificationChooseCheckInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.pdkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.profileEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.referMemberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
    }

    @Override
    public Map getHiltViewModelMap() {
      // Maps the same nine class-name strings, this time taken from BindsModule key classes, to
      // the providers, cast to raw Provider to fit the map's Object values. Example: looking up
      // the ProfileViewModel key returns profileViewModelProvider (id 7); its get() builds a
      // ProfileViewModel with new login and member repositories, the singleton preferences and the
      // cached CredentialsInteractor.
      return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(9).put(BrinoMexViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) brinoMexViewModelProvider)).put(ContactEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) contactEventViewModelProvider)).put(MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.className, ((Provider) messagesViewModelProvider)).put(NotificationCheckInViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelName, ((Provider) notificationCheckInViewModelProvider)).put(NotificationChooseCheckInViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelName, ((Provider) notificationChooseCheckInViewModelProvider)).put(PdkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) pdkViewModelProvider)).put(ProfileEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) profileEditViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) profileViewModelProvider)).put(ReferMemberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.viewModelClassName, ((Provider) referMemberViewModelProvider)).build());
    }

    @Override
    public Map getHiltViewModelAssistedMap() {
      // No view model in this graph uses assisted creation, so this map is always empty.
      return ImmutableMap.of();
    }

    // Creates the view model selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and read only by get(). An id with no matching case passes
       * construction and fails with AssertionError on the first get().
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls the constructor again, so two get() calls on the same provider return
        // two separate view models.
        switch (id) {
          case 0: // brinomex.com.brinomex.ui.BrinoMexViewModel 
          return (T) new BrinoMexViewModel(singletonCImpl.clubRepository(), singletonCImpl.sharedPreferencesUtilProvider.get());

          case 1: // brinomex.com.brinomex.ui.refercontact.ContactEventViewModel 
          return (T) new ContactEventViewModel(singletonCImpl.clubRepository(), singletonCImpl.sharedPreferencesUtilProvider.get());

          case 2: // brinomex.com.brinomex.ui.messages.MessagesViewModel 
          return (T) new MessagesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.messagesRepository());

          case 3: // brinomex.com.brinomex.ui.checkin.NotificationCheckInViewModel 
          return (T) new NotificationCheckInViewModel(singletonCImpl.checkInRepository(), singletonCImpl.sharedPreferencesUtilProvider.get(), singletonCImpl.analytics());

          case 4: // brinomex.com.brinomex.ui.checkin.NotificationChooseCheckInViewModel 
          return (T) new NotificationChooseCheckInViewModel(singletonCImpl.checkInRepository());

          case 5: // brinomex.com.brinomex.ui.PdkViewModel 
          // Worked chain on the first call: libraryInteractorProvider (id 3) needs
          // libraryRepositoryProvider (id 4), which needs pdkLibraryProvider (id 5), which builds
          // the PDK library from the application context. credentialsInteractorProvider (id 6)
          // then needs credentialsRepositoryProvider (id 7), which reuses the cached PDK library.
          // Later calls get all four cached objects straight away.
          return (T) new PdkViewModel(singletonCImpl.sharedPreferencesUtilProvider.get(), singletonCImpl.libraryInteractorProvider.get(), singletonCImpl.credentialsInteractorProvider.get());

          case 6: // brinomex.com.brinomex.ui.profile.ProfileEditViewModel 
          return (T) new ProfileEditViewModel(singletonCImpl.userRepository());

          case 7: // brinomex.com.brinomex.ui.profile.ProfileViewModel 
          // The CredentialsInteractor here is the same cached object PdkViewModel receives, so
          // both view models share one credentials interactor.
          return (T) new ProfileViewModel(singletonCImpl.loginRepository(), singletonCImpl.memberRepository(), singletonCImpl.sharedPreferencesUtilProvider.get(), singletonCImpl.credentialsInteractorProvider.get());

          case 8: // brinomex.com.brinomex.ui.refercontact.ReferMemberViewModel 
          return (T) new ReferMemberViewModel(singletonCImpl.clubRepository(), singletonCImpl.memberRepository());

          // Reached only when an id outside 0 to 8 is used; none of the constructors in
          // initialize() uses one.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One instance per ActivityRetainedCBuilder.build(). It parents both the activity components it
  // creates and the view model components those activities create, and holds the single cached
  // retained lifecycle.
  public static final class ActivityRetainedCImpl extends BrinoMexApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapping in DoubleCheck makes repeated getActivityRetainedLifecycle() calls return one
      // object for the life of this component; a plain SwitchingProvider would call the module
      // factory on every call.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; every later call returns that same object.
      return activityRetainedLifecycleProvider.get();
    }

    // Creates the activity-retained binding selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle factory takes no arguments, so nothing from this component goes into the
          // object it returns.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Built per service by ServiceCBuilder. It reaches only singleton bindings, so services get the
  // shared preferences, database and notification manager but nothing tied to an Activity.
  public static final class ServiceCImpl extends BrinoMexApplication_HiltComponents.ServiceC {
    public final SingletonCImpl singletonCImpl;

    public final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Empty body: this component sets no fields on MyFirebaseMessagingService.
     */
    @Override
    public void injectService(MyFirebaseMessagingService arg0) {
    }

    @Override
    public void injectService(GeoFenceTransitionService arg0) {
      injectGeoFenceTransitionService(arg0);
    }

    public final GeoFenceTransitionService injectGeoFenceTransitionService(
        GeoFenceTransitionService instance) {
      // The geofence repository is new for each injection, while the LocalNotificationsManager is
      // the cached singleton, the same object any other holder of that provider gets.
      GeoFenceTransitionService_MembersInjector.injectGeoFenceRepository(instance, singletonCImpl.geoFenceRepository());
      GeoFenceTransitionService_MembersInjector.injectLocalNotificationManager(instance, singletonCImpl.localNotificationsManagerProvider.get());
      return instance;
    }
  }

  // Root of the graph. It keeps the application context module and nine cached providers, and
  // builds every repository, ApiService and Analytics anew on each call. Every repository method
  // starts by calling apiService(), so the number of ApiService factory calls grows with the
  // number of repositories an object needs.
  public static final class SingletonCImpl extends BrinoMexApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    public final SingletonCImpl singletonCImpl = this;

    /**
     * One SharedPreferencesUtil per root component, once first requested. Nearly every repository,
     * presenter and view model reads this value, and it also seeds UserAccessState and
     * LocalNotificationsManager.
     */
    public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

    /**
     * One CcDataBase per root component, shared by the login, club and messages repositories and
     * by DashboardPresenter.
     */
    public Provider<CcDataBase> ccDataBaseProvider;

    /**
     * Cached so that BrinoMexActivity and DashboardFragment receive one UserAccessState built on
     * the shared preferences.
     */
    public Provider<UserAccessState> userAccessStateProvider;

    /**
     * The single PDK library object, reused by both the library repository (id 4) and the
     * credentials repository (id 7).
     */
    public Provider<IPDKLibrary> pdkLibraryProvider;

    public Provider<LibraryRepository> libraryRepositoryProvider;

    public Provider<LibraryInteractor> libraryInteractorProvider;

    public Provider<CredentialsRepository> credentialsRepositoryProvider;

    public Provider<CredentialsInteractor> credentialsInteractorProvider;

    /**
     * Cached, so the geofence service and any other holder share one notification manager,
     * together with the check-in repository and Analytics it captured when first built.
     */
    public Provider<LocalNotificationsManager> localNotificationsManagerProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Runs in the constructor, so all provider fields are set before the component is returned
      // from Builder.build().
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order here does not set creation order: each DoubleCheck resolves lazily on its
      // first get(). What matters is that each id matches its case. For example, id 5 is
      // pdkLibraryProvider even though it is assigned fourth, and cases 3, 4, 6 and 7 read it
      // through the field.
      this.sharedPreferencesUtilProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesUtil>(singletonCImpl, 0));
      this.ccDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<CcDataBase>(singletonCImpl, 1));
      this.userAccessStateProvider = DoubleCheck.provider(new SwitchingProvider<UserAccessState>(singletonCImpl, 2));
      this.pdkLibraryProvider = DoubleCheck.provider(new SwitchingProvider<IPDKLibrary>(singletonCImpl, 5));
      this.libraryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LibraryRepository>(singletonCImpl, 4));
      this.libraryInteractorProvider = DoubleCheck.provider(new SwitchingProvider<LibraryInteractor>(singletonCImpl, 3));
      this.credentialsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CredentialsRepository>(singletonCImpl, 7));
      this.credentialsInteractorProvider = DoubleCheck.provider(new SwitchingProvider<CredentialsInteractor>(singletonCImpl, 6));
      this.localNotificationsManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocalNotificationsManager>(singletonCImpl, 8));
    }

    /**
     * Nothing is injected into BrinoMexApplication here.
     */
    @Override
    public void injectBrinoMexApplication(BrinoMexApplication arg0) {

    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no value is supplied for this Hilt flag from this graph.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new retained builder; the retained component it builds is new as well.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call gives a new service builder parented only by this component.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectReceiver(NotificationCancelReceiver arg0) {
      // Forwards to the helper below.
      injectNotificationCancelReceiver(arg0);
    }

    /**
     * Empty body: this component sets no fields on GeoFenceTransitionsReceiver.
     */
    @Override
    public void injectReceiver(GeoFenceTransitionsReceiver arg0) {
    }

    public final NotificationCancelReceiver injectNotificationCancelReceiver(
        NotificationCancelReceiver instance) {
      // The receiver gets a fresh check-in repository and a fresh Analytics on each injection;
      // neither is cached.
      NotificationCancelReceiver_MembersInjector.injectCheckInRepository(instance, checkInRepository());
      NotificationCancelReceiver_MembersInjector.injectAnalyticsService(instance, analytics());
      return instance;
    }

    public Analytics analytics() {
      // A new Analytics is built on every call, using the application context. For example, one
      // GolfTeeSheetListFragment injection creates two of them.
      return new Analytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public UserRepository userRepository() {
      return RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(apiService(), sharedPreferencesUtilProvider.get());
    }

    public ApiService apiService() {
      // Calls the Retrofit module with the singleton preferences, a Moshi from a direct factory
      // call and the application context. Nothing here caches the result, so every repository
      // method triggers another call.
      return RetrofitModule_ProvideApiServiceFactory.provideApiService(sharedPreferencesUtilProvider.get(), RetrofitModule_ProvideMoshiFactory.provideMoshi(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public LoginRepository loginRepository() {
      // The only repository here that takes the ApiService, preferences and database together.
      return RepositoryModule_ProvideLoginRepositoryFactory.provideLoginRepository(apiService(), sharedPreferencesUtilProvider.get(), ccDataBaseProvider.get());
    }

    public ClubRepository clubRepository() {
      // Used by more interactors and view models than any other repository. Each call passes the
      // cached database and preferences along with a new ApiService and Moshi factory call.
      return RepositoryModule_ProvideClubRepositoryFactory.provideClubRepository(apiService(), ccDataBaseProvider.get(), RetrofitModule_ProvideMoshiFactory.provideMoshi(), sharedPreferencesUtilProvider.get());
    }

    public PdkRepository pdkRepository() {
      // Only BrinoMexActivity's injection requests this repository.
      return RepositoryModule_ProvidePdkRepositoryFactory.providePdkRepository(apiService());
    }

    public GolfRepository golfRepository() {
      return RepositoryModule_ProvideGolfRepositoryFactory.provideGolfRepository(apiService(), sharedPreferencesUtilProvider.get());
    }

    public DiningRepository diningRepository() {
      // Needs only an ApiService; dining presenters and DiningMemberSearchFragment each get their
      // own instance.
      return RepositoryModule_ProvideDiningRepositoryFactory.provideDiningRepository(apiService());
    }

    public DiningNetworkRepository diningNetworkRepository() {
      return RepositoryModule_ProvideDiningNetworkRepositoryFactory.provideDiningNetworkRepository(apiService(), sharedPreferencesUtilProvider.get());
    }

    public CheckInRepository checkInRepository() {
      // Used by two view models, the cancel receiver and the cached notification manager.
      return RepositoryModule_ProvideCheckInRepositoryFactory.provideCheckInRepository(apiService());
    }

    public StatusRepository statusRepository() {
      return RepositoryModule_ProvideStatusRepositoryFactory.provideStatusRepository(apiService());
    }

    public EventRepository eventRepository() {
      return RepositoryModule_ProvideEventRepositoryFactory.provideEventRepository(apiService(), sharedPreferencesUtilProvider.get());
    }

    public TrustedMembersRepository trustedMembersRepository() {
      return RepositoryModule_ProvideTrustedMemberRepositoryFactory.provideTrustedMemberRepository(apiService(), sharedPreferencesUtilProvider.get());
    }

    public MemberRepository memberRepository() {
      // Member data for the directory, golf member list and two view models, each from a separate
      // call.
      return RepositoryModule_ProvideMemberRepositoryFactory.provideMemberRepository(apiService(), sharedPreferencesUtilProvider.get());
    }

    public GeoFenceRepository geoFenceRepository() {
      return RepositoryModule_ProvideGeoFenceRepositoryFactory.provideGeoFenceRepository(apiService());
    }

    public DashboardRepository dashboardRepository() {
      return RepositoryModule_ProvideDashboardRepositoryFactory.provideDashboardRepository(apiService(), sharedPreferencesUtilProvider.get());
    }

    public BillingRepository billingRepository() {
      return RepositoryModule_ProvideBillingRepositoryFactory.provideBillingRepository(apiService(), sharedPreferencesUtilProvider.get());
    }

    public MessagesRepository messagesRepository() {
      // Takes the cached database, so messages and club data go through the same CcDataBase
      // object.
      return RepositoryModule_ProvideMessagesRepositoryFactory.provideMessagesRepository(apiService(), ccDataBaseProvider.get(), sharedPreferencesUtilProvider.get());
    }

    // Creates the singleton binding selected by id.
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Reached only through the DoubleCheck wrappers set in initialize(), so each case runs at
        // most once per root component while those wrappers hold it.
        switch (id) {
          case 0: // brinomex.com.brinomex.util.SharedPreferencesUtil 
          return (T) new SharedPreferencesUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // brinomex.com.brinomex.database.CcDataBase 
          return (T) DatabaseModule_ProvideCcDataBaseFactory.provideCcDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // brinomex.com.brinomex.ui.dashboard.UserAccessState 
          // Calls another cached provider while its own is being resolved, so on first use
          // SharedPreferencesUtil is created before UserAccessState.
          return (T) new UserAccessState(singletonCImpl.sharedPreferencesUtilProvider.get());

          case 3: // brinomex.com.pdkdomain.interactor.LibraryInteractor 
          return (T) PdkDomainModule_ProvideLibraryInteractorFactory.provideLibraryInteractor(singletonCImpl.libraryRepositoryProvider.get());

          case 4: // brinomex.com.pdkdomain.repository.library.LibraryRepository 
          return (T) PdkRepositoryModule_ProvideLibraryRepositoryFactory.provideLibraryRepository(singletonCImpl.pdkLibraryProvider.get());

          case 5: // brinomex.com.pdkdomain.IPDKLibrary 
          return (T) PdkDataSourceModule_ProvidePDKLibraryFactory.providePdkLibrary(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // brinomex.com.pdkdomain.interactor.CredentialsInteractor 
          return (T) PdkDomainModule_ProvideCredentialsInteractorFactory.provideCredentialsInteractor(singletonCImpl.credentialsRepositoryProvider.get());

          case 7: // brinomex.com.pdkdomain.repository.credentials.CredentialsRepository 
          return (T) PdkRepositoryModule_ProvideCredentialsRepositoryFactory.provideCredentialsRepository(singletonCImpl.pdkLibraryProvider.get());

          case 8: // brinomex.com.brinomex.push.LocalNotificationsManager 
          // The check-in repository and Analytics are built once, on first get(), and then live as
          // long as the manager does, unlike the per-call copies built elsewhere.
          return (T) new LocalNotificationsManager(singletonCImpl.sharedPreferencesUtilProvider.get(), singletonCImpl.checkInRepository(), singletonCImpl.analytics());

          // Reached only for an id not listed above; the nine ids set in initialize() all have
          // cases.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
