package io.pdk.pdkmobilesdkandroid.di

import io.pdk.pdkmobilesdkandroid.network.rest.CloudNodesService
import io.pdk.pdkmobilesdkandroid.network.rest.DynamicHttpService
import io.pdk.pdkmobilesdkandroid.network.rest.HttpCallService
import io.pdk.pdkmobilesdkandroid.network.rest.IdentityProviderService
import io.pdk.pdkmobilesdkandroid.network.rest.SystemCloudNodeService

/**
 * Retrofit services for the SDK's back ends; internal, so only this module can reach them.
 */
internal interface NetworkComponent {
    val identityProviderService: IdentityProviderService
    val httpCallService: HttpCallService
    val dynamicHttpService: DynamicHttpService
    val cloudNodesService: CloudNodesService
    val systemCloudNodeService: SystemCloudNodeService
}
