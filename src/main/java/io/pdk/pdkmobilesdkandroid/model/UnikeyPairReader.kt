package io.pdk.pdkmobilesdkandroid.model

/**
 * The name may be null, but the firmware version is always present.
 */
data class UnikeyPairReader(
    /*
     * ID of the reader
     */
    val id:String,
    /*
     * Name of the reader
     */
    val name:String?,
    /*
     * Firmware version of the reader
     */
    val firmwareVersion:String,
    /*
     * Indicates if an update is available
     */
    val updateAvailable:Boolean
)
