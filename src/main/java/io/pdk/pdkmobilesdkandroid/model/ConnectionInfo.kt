package io.pdk.pdkmobilesdkandroid.model

/**
 * Network availability details.
 * @param networkEnable Whether network requests are enabled.
 * @param info The network availability details.
 */
data class ConnectionInfo(
    val networkEnable: Boolean,
    val info: List<PanelOrSystemConnection>
)
