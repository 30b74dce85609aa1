/*
 * Pairs a cloud node with its organization so that both travel as one value.
 */
package brinomex.com.pdkdomain.entity

import brinomex.com.pdkdomain.repository.cloudnodes.CloudNode
import brinomex.com.pdkdomain.repository.organizations.Organization

data class CloudNodeWithOrganization(val cloudNode: CloudNode, val organization: Organization)
