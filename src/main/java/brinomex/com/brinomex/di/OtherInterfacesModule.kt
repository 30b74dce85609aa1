/*
 * Binds ISharedPreferencesUtil to SharedPreferencesUtil; the binding adds no scope, so instance
 * sharing follows whatever SharedPreferencesUtil itself declares.
 */
package brinomex.com.brinomex.di

import brinomex.com.brinomex.util.ISharedPreferencesUtil
import brinomex.com.brinomex.util.SharedPreferencesUtil
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface OtherInterfacesModule {

    @Binds
    fun bindsSharedPreferencesUtil(sharedPreferencesUtil: SharedPreferencesUtil): ISharedPreferencesUtil
}
