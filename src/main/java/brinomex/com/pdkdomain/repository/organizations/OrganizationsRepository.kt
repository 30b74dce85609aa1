/*
 * Passes organization Flows straight from IPDKLibrary: the full list, or one by id, which may emit
 * null.
 */
package brinomex.com.pdkdomain.repository.organizations

import brinomex.com.pdkdomain.IPDKLibrary
import kotlinx.coroutines.flow.Flow

class OrganizationsRepository(private val pdkLibrary: IPDKLibrary) {

    fun getOrganizations(): Flow<List<Organization>> = pdkLibrary.getOrganizations()

    fun getOrganization(id: String): Flow<Organization?> = pdkLibrary.getOrganization(id)
}
