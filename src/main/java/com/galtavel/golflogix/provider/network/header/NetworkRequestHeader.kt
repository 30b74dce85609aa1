package com.galtavel.golflogix.provider.network.header

/**
 * One header that NetworkRequestInterceptor adds to every REST request.
 */
data class NetworkRequestHeader(val key: String, val value: String)
