/*
 * Describes a dining reservation to create, including its list of persons.
 */
package brinomex.com.brinomex.network.requests

import brinomex.com.brinomex.models.dining.DiningPersonModel

/**
 * Only the first five parameters are required; notes, custom fields and occasion default to null,
 * and extra headcounts default to zero.
 */
data class DiningCreateRequest(
    val FacilityID: Int,
    val ReservationDate: String,
    val ReservationTime: String,
    val Headcount: Int,
    val Persons: List<DiningPersonModel>,
    val Notes: String? = null,
    val Headcount2: Int = 0,
    val Headcount3: Int = 0,
    val Headcount4: Int = 0,
    val CustomField1: String? = null,
    val CustomField2: String? = null,
    val CustomField3: String? = null,
    val CustomField4: String? = null,
    val CustomField5: String? = null,
    val SpecialOccasion: Int? = null
)
