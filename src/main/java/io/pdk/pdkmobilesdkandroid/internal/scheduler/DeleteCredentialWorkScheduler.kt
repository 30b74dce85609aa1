package io.pdk.pdkmobilesdkandroid.internal.scheduler

/** Enqueues background work to retry deleting credentials. */
internal interface DeleteCredentialWorkScheduler {
    /**
     * systemId and cloudNodeId may be null, and credentialTypes may be empty.
     */
    fun enqueueRetry(
        organizationId: String,
        systemId: String?,
        cloudNodeId: String?,
        credentialTypes: List<String>,
    )
}
