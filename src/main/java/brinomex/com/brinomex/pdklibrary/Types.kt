package brinomex.com.brinomex.pdklibrary

import io.pdk.pdkmobilesdkandroid.model.AccessClearance as PDKAccessClearance
import io.pdk.pdkmobilesdkandroid.model.AccessPosition as PDKAccessPosition
import io.pdk.pdkmobilesdkandroid.model.CloudNode as PDKModelCloudNode
import io.pdk.pdkmobilesdkandroid.model.CredentialStatus as PDKCredentialStatus
import io.pdk.pdkmobilesdkandroid.model.PanelType as PDKPanelType
import io.pdk.pdkmobilesdkandroid.model.SystemCredential as PDKSystemCredential

/**
 * These aliases let callers name SDK types through this package. CloudNode and SystemCredential
 * here are the SDK models, not the domain ones.
 */
typealias AccessPosition = PDKAccessPosition
typealias PanelType = PDKPanelType
typealias AccessClearance = PDKAccessClearance
typealias CloudNode = PDKModelCloudNode
typealias SystemCredential = PDKSystemCredential
typealias CredentialStatus = PDKCredentialStatus
