package com.galtavel.golflogix.provider.network.environment

/**
 * Base URL configuration for a retrofit service
 */
data class Environment(
    val baseUrl: String,
)
