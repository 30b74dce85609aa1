/*
 * Holds one stored metric: its id, type and JSON value.
 */
package io.pdk.pdkmobilesdkandroid.internal.domain.models

import org.json.JSONObject

/**
 * MetricsSender groups these by type and sends each value.
 */
class Metric(
    val id: Int,
    val type: MetricType,
    val value: JSONObject,
)
