/*
 * Lets this package refer to two SDK model types by short alias names.
 */
package brinomex.com.brinomex.pdklibrary

import io.pdk.pdkmobilesdkandroid.model.CloudNode as PDKModelCloudNode
import io.pdk.pdkmobilesdkandroid.model.SystemCredential as PDKSystemCredential

typealias CloudNode = PDKModelCloudNode
typealias SystemCredential = PDKSystemCredential
