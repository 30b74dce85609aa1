/*
 * Declares the Dagger component tree that Hilt uses to inject the app's Android classes.
 * SingletonC is the root @Component, and the nested abstract classes are subcomponents for
 * retained activity state, activities, fragments, views, view models and services. Each component
 * implements the injector interfaces of the classes it injects, so a class's inject call can cast
 * its component to that interface. Each also implements Hilt entry points, through which Hilt's
 * component managers fetch the builder of the next component down. Components are built top-down
 * at runtime: singleton, then activity-retained, then activity, fragment and view. Each carries a
 * scope annotation that gives a scoped binding one instance per component instance.
 */
package brinomex.com.brinomex;

import brinomex.com.brinomex.geofence.GeoFenceTransitionService_GeneratedInjector;
import brinomex.com.brinomex.geofence.GeoFenceTransitionsReceiver_GeneratedInjector;
import brinomex.com.brinomex.push.MyFirebaseMessagingService_GeneratedInjector;
import brinomex.com.brinomex.push.NotificationCancelReceiver_GeneratedInjector;
import brinomex.com.brinomex.ui.BrinoMexActivity_GeneratedInjector;
import brinomex.com.brinomex.ui.UpgradeActivity_GeneratedInjector;
import brinomex.com.brinomex.ui.billing.fragment.BillingFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.billing.fragment.BillingStatementsFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.billing.fragment.BillingTransactionsFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.browseclubs.BrowseFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseFilterFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.browseclubs.places.PlacesSearchFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.checkin.NotificationCheckInFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.checkin.NotificationChooseCheckInFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.clubdetail.ClubAmenityFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.clubdetail.ClubDetailFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.clubdetail.ClubFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.clubdetail.GolfConnectFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.clubdetail.OrderFoodFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.clubdetail.saved.SavedClubsFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dashboard.DashboardFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.home.confirmation.DiningConfirmationFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningCreateDependentFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningCreateGuestFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningMemberSearchFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningRegisterFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.home.register.fragments.DiningUserPeopleSearchFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchFormFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchResultsFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkBenefitsFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkDependentSearchFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkDetailFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFilterFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkFindFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningNetworkRegisterFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningOldRegisterFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.dining.network.fragments.DiningOldUpdateFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.directory.DirectoryFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.event.fragments.EventsDetailFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.event.fragments.EventsFilterFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.event.fragments.EventsListFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.event.fragments.EventsRegisterFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfBenefitsNetworkFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfBookFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfDetailFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfLotteryFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfMemberListFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfScheduleFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfTeeSheetFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfTeeSheetListFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfTeeSheetNetworkFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.golf.fragments.GolfWailtlistFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.login.fragments.LoginChangePassFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.login.fragments.LoginCreateFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.login.fragments.LoginForgotPassFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.login.fragments.LoginInputFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.login.fragments.LoginLandingFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.messages.MessagesFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.profile.ProfileEditFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.profile.ProfileFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.profile.ProfileMemberCardFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.refercontact.fragments.ContactEventFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.refercontact.fragments.ReferContactCompleteFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.refercontact.fragments.ReferMemberFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddCompleteFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddMemberFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersAddedFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersApprovedFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersSearchFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.trustedmembers.fragments.TrustedMembersUserSearchFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.upcoming.MemberPerksFragment_GeneratedInjector;
import brinomex.com.brinomex.ui.upcoming.UpcomingFragment_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Has no fields or methods; it only nests the modules and component classes below, which Dagger
 * processes as separate types.
 */
public final class BrinoMexApplication_HiltComponents {
  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Component for views that Hilt injects when they are created with a fragment's context, so
   * their bindings can also draw on the enclosing FragmentC. Its builder comes from the
   * ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements. It lists no view
   * injector interfaces, so as written no view is injected through it.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits from ViewWithFragmentComponentBuilder the method that binds the View being
     * injected, plus build(). ViewComponentManager calls them in that order, and Dagger supplies
     * the implementation.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Every injected fragment's injector interface must be listed here. The fragment's inject call
   * casts this component to that interface, as Hilt_BrinoMexApplication does for the application,
   * so a fragment left off the list fails with ClassCastException at runtime. FragmentEntryPoint
   * supplies the fragment's default ViewModel factory.
   */
  @FragmentScoped
  @Subcomponent
  public abstract static class FragmentC implements BillingFragment_GeneratedInjector,
      BillingStatementsFragment_GeneratedInjector, BillingTransactionsFragment_GeneratedInjector,
      BrowseFragment_GeneratedInjector, BrowseFilterFragment_GeneratedInjector,
      PlacesSearchFragment_GeneratedInjector, NotificationCheckInFragment_GeneratedInjector,
      NotificationChooseCheckInFragment_GeneratedInjector, ClubAmenityFragment_GeneratedInjector,
      ClubDetailFragment_GeneratedInjector, ClubFragment_GeneratedInjector,
      GolfConnectFragment_GeneratedInjector, OrderFoodFragment_GeneratedInjector,
      SavedClubsFragment_GeneratedInjector, DashboardFragment_GeneratedInjector,
      DiningConfirmationFragment_GeneratedInjector,
      DiningCreateDependentFragment_GeneratedInjector, DiningCreateGuestFragment_GeneratedInjector,
      DiningMemberSearchFragment_GeneratedInjector, DiningRegisterFragment_GeneratedInjector,
      DiningUserPeopleSearchFragment_GeneratedInjector,
      DiningSearchFormFragment_GeneratedInjector, DiningSearchResultsFragment_GeneratedInjector,
      DiningNetworkBenefitsFragment_GeneratedInjector,
      DiningNetworkDependentSearchFragment_GeneratedInjector,
      DiningNetworkDetailFragment_GeneratedInjector,
      DiningNetworkFilterFragment_GeneratedInjector, DiningNetworkFindFragment_GeneratedInjector,
      DiningNetworkRegisterFragment_GeneratedInjector, DiningOldRegisterFragment_GeneratedInjector,
      DiningOldUpdateFragment_GeneratedInjector, DirectoryFragment_GeneratedInjector,
      EventsDetailFragment_GeneratedInjector, EventsFilterFragment_GeneratedInjector,
      EventsListFragment_GeneratedInjector, EventsRegisterFragment_GeneratedInjector,
      GolfBenefitsNetworkFragment_GeneratedInjector, GolfBookFragment_GeneratedInjector,
      GolfDetailFragment_GeneratedInjector, GolfLotteryFragment_GeneratedInjector,
      GolfMemberListFragment_GeneratedInjector, GolfScheduleFragment_GeneratedInjector,
      GolfTeeSheetFragment_GeneratedInjector, GolfTeeSheetListFragment_GeneratedInjector,
      GolfTeeSheetNetworkFragment_GeneratedInjector, GolfWailtlistFragment_GeneratedInjector,
      LoginChangePassFragment_GeneratedInjector, LoginCreateFragment_GeneratedInjector,
      LoginForgotPassFragment_GeneratedInjector, LoginInputFragment_GeneratedInjector,
      LoginLandingFragment_GeneratedInjector, MessagesFragment_GeneratedInjector,
      ProfileEditFragment_GeneratedInjector, ProfileFragment_GeneratedInjector,
      ProfileMemberCardFragment_GeneratedInjector, ContactEventFragment_GeneratedInjector,
      ReferContactCompleteFragment_GeneratedInjector, ReferMemberFragment_GeneratedInjector,
      TrustedMembersAddCompleteFragment_GeneratedInjector,
      TrustedMembersAddMemberFragment_GeneratedInjector,
      TrustedMembersAddedFragment_GeneratedInjector,
      TrustedMembersApprovedFragment_GeneratedInjector, TrustedMembersFragment_GeneratedInjector,
      TrustedMembersSearchFragment_GeneratedInjector,
      TrustedMembersUserSearchFragment_GeneratedInjector, MemberPerksFragment_GeneratedInjector,
      UpcomingFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentManager obtains this builder from the parent ActivityC's entry point, binds
    // the Fragment and then builds. A fragment can therefore be injected only when its host
    // activity is itself injected through ActivityC.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views injected with their activity's context and no fragment. It sits under
   * ActivityC, whose ViewComponentBuilderEntryPoint supplies this builder, and like
   * ViewWithFragmentC it lists no view injectors.
   */
  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The inherited view method binds the View instance before build(), making that view available
     * to its own bindings.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @ViewModelScoped
  @Subcomponent
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Binds the ViewModel's SavedStateHandle through the inherited builder method before build(),
     * which is what lets that handle be injected into the ViewModel.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Only BrinoMexActivity and UpgradeActivity get activity injection. The activity entry points
   * let this component create ViewModels and build the FragmentC and ViewC children for that
   * activity's fragments and views.
   */
  @ActivityScoped
  @Subcomponent
  public abstract static class ActivityC implements BrinoMexActivity_GeneratedInjector,
      UpgradeActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * ActivityComponentManager gets this builder from ActivityRetainedC, binds the Activity
     * instance and builds. A fresh ActivityC is made for every activity instance, including each
     * one recreated after a configuration change.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Called by Hilt's ActivityRetainedComponentManager rather than by application code; Dagger
     * supplies the implementation.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @ServiceScoped
  @Subcomponent
  public abstract static class ServiceC implements GeoFenceTransitionService_GeneratedInjector,
      MyFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager binds the Service instance through the inherited method and then
     * calls build().
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component
  @Singleton
  public abstract static class SingletonC implements BrinoMexApplication_GeneratedInjector,
      GeoFenceTransitionsReceiver_GeneratedInjector,
      NotificationCancelReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
