/*
 * Reads all countries, or the states of one country, from the local database. It copies the DAO
 * result out of the DatabaseProvider.getDBLocked callback into a local variable.
 */
package com.galtavel.golflogix.ui.country.repo

import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.ui.core.BaseRepository
import com.galtavel.golflogix.ui.country.model.Country
import com.galtavel.golflogix.ui.country.model.State

class CountryRepository : BaseRepository() {

    fun getAllCountry(): List<Country>? {
        // The method returns null if the callback has not assigned a value by the time getDBLocked
        // returns.
        var result: List<Country>? = null
        DatabaseProvider.getDBLocked {
            result = it.getCountryStateDao().getAllCountry()
        }
        return result
    }

    fun getAllState(countryCode: String): List<State>? {
        // The country code picks which states the DAO returns.
        var result: List<State>? = null
        DatabaseProvider.getDBLocked {
            result = it.getCountryStateDao().getStatesBelongs(countryCode)
        }
        return result
    }

    override fun onCleared() {
    }
}
