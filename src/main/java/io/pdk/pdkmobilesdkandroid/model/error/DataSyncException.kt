package io.pdk.pdkmobilesdkandroid.model.error

/**
 * Raised when devices or readers could not be synced from the server into the DB.
 */
class DataSyncException(message: String, cause: Throwable? = null) : Exception(message, cause)
