/*
 * Exposes the repository's organization flow, removing from each emitted list every organization
 * whose systemId is null, with order and emissions otherwise unchanged.
 */
package brinomex.com.pdkdomain.interactor

import brinomex.com.pdkdomain.repository.organizations.Organization
import brinomex.com.pdkdomain.repository.organizations.OrganizationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrganizationsInteractor(private val organizationsRepository: OrganizationsRepository) {

    fun getOrganizations(): Flow<List<Organization>> =
        organizationsRepository.getOrganizations().map { list -> list.filter{ it.systemId != null } }
}
