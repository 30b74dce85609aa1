/*
 * Defines Room read queries on the Country and State tables. The list queries sort by name without
 * regard to case.
 */
package com.galtavel.golflogix.ui.country.db

import androidx.room.Dao
import androidx.room.Query
import com.galtavel.golflogix.ui.country.model.Country
import com.galtavel.golflogix.ui.country.model.State

@Dao
interface CountryStateDao {

    @Query("SELECT * FROM Country ORDER BY CountryName COLLATE NOCASE")
    fun getAllCountry(): List<Country>

    @Query("SELECT * FROM State ORDER BY StateName COLLATE NOCASE")
    fun getAllState(): List<State>

    /**
     * The lookup is on the primary key, so at most one row matches.
     */
    @Query("SELECT * from Country WHERE CountryCode =:code")
    fun getCountry(code: String): Country

    /**
     * Returns only the states whose CountryCode equals the given country code.
     */
    @Query("SELECT * from State WHERE CountryCode =:code ORDER BY StateName COLLATE NOCASE")
    fun getStatesBelongs(code: String): List<State>

}
