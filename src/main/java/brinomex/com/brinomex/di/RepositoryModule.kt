/*
 * Tells Hilt how to build each repository from the API service and, for some of them, the
 * database, a Moshi instance or the preferences helper. Hilt finds each provider by its return
 * type, which Kotlin infers from the constructor call. It fills the parameters from other bindings
 * in the singleton component, so ApiService, CcDataBase, Moshi and SharedPreferencesUtil must be
 * bound there or the graph won't compile.
 */
package brinomex.com.brinomex.di

import brinomex.com.brinomex.database.CcDataBase
import brinomex.com.brinomex.network.ApiService
import brinomex.com.brinomex.network.repos.BillingRepository
import brinomex.com.brinomex.network.repos.CheckInRepository
import brinomex.com.brinomex.network.repos.ClubRepository
import brinomex.com.brinomex.network.repos.DashboardRepository
import brinomex.com.brinomex.network.repos.DiningNetworkRepository
import brinomex.com.brinomex.network.repos.DiningRepository
import brinomex.com.brinomex.network.repos.EventRepository
import brinomex.com.brinomex.network.repos.GeoFenceRepository
import brinomex.com.brinomex.network.repos.GolfRepository
import brinomex.com.brinomex.network.repos.LoginRepository
import brinomex.com.brinomex.network.repos.MemberRepository
import brinomex.com.brinomex.network.repos.MessagesRepository
import brinomex.com.brinomex.network.repos.PdkRepository
import brinomex.com.brinomex.network.repos.StatusRepository
import brinomex.com.brinomex.network.repos.TrustedMembersRepository
import brinomex.com.brinomex.network.repos.UserRepository
import brinomex.com.brinomex.util.SharedPreferencesUtil
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The repositories over the API service (and the database and preferences where they need them).
 * Unscoped: every injection gets a new repository.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Each repository is built by a direct constructor call, so a change to a constructor's
     * parameters needs the matching change in its provider.
     */
    @Provides
    fun provideBillingRepository(apiService: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) =
        BillingRepository(apiService, sharedPreferencesUtil)

    @Provides
    fun provideCheckInRepository(apiService: ApiService) = CheckInRepository(apiService)

    /**
     * ClubRepository is the only repository here that takes Moshi; the arguments are passed by
     * position, so they follow the order of its constructor.
     */
    @Provides
    fun provideClubRepository(apiService: ApiService, dataBase: CcDataBase, moshi: Moshi, sharedPreferencesUtil: SharedPreferencesUtil) =
        ClubRepository(apiService, dataBase, moshi, sharedPreferencesUtil)

    @Provides
    fun provideDashboardRepository(apiService: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) =
        DashboardRepository(apiService, sharedPreferencesUtil)

    @Provides
    fun provideDiningNetworkRepository(apiService: ApiService, sharedPreferencesUtil: SharedPreferencesUtil) =
        DiningNetworkRepository(apiService, sharedPreferencesUtil)

    @Provides
    fun provideDiningRepository(apiService: ApiService) = DiningRepository(apiService)

    /**
     * Parameter names such as pref, preference or sharedPreferences don't matter to Dagger, which
     * matches them by type, so all of them get the same SharedPreferencesUtil binding.
     */
    @Provides
    fun provideEventRepository(apiService: ApiService, pref: SharedPreferencesUtil) = EventRepository(apiService, pref)

    @Provides
    fun provideGeoFenceRepository(apiService: ApiService) = GeoFenceRepository(apiService)

    @Provides
    fun provideGolfRepository(apiService: ApiService, pref: SharedPreferencesUtil) = GolfRepository(apiService, pref)

    /**
     * LoginRepository takes the preferences before the database, the reverse of MessagesRepository
     * below; each follows its own constructor.
     */
    @Provides
    fun provideLoginRepository(apiService: ApiService, preference: SharedPreferencesUtil, dataBase: CcDataBase) =
        LoginRepository(apiService, preference, dataBase)

    @Provides
    fun provideMemberRepository(apiService: ApiService, sharedPreferences: SharedPreferencesUtil) =
        MemberRepository(apiService, sharedPreferences)

    @Provides
    fun provideMessagesRepository(apiService: ApiService, dataBase: CcDataBase, preferencesUtil: SharedPreferencesUtil) =
        MessagesRepository(apiService, dataBase, preferencesUtil)

    @Provides
    fun providePdkRepository(apiService: ApiService) = PdkRepository(apiService)

    @Provides
    fun provideStatusRepository(apiService: ApiService) = StatusRepository(apiService)

    /**
     * The method name doesn't have to match the type: the binding is for TrustedMembersRepository,
     * the inferred return type.
     */
    @Provides
    fun provideTrustedMemberRepository(apiService: ApiService, pref: SharedPreferencesUtil) =
        TrustedMembersRepository(apiService, pref)

    @Provides
    fun provideUserRepository(apiService: ApiService, pref: SharedPreferencesUtil) = UserRepository(apiService, pref)
}
