package com.nortafen.sdk.support.protocol.callback.model

import android.os.Parcelable
import com.nortafen.sdk.support.protocol.model.certificate.HardwarePublicCertificate
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Object containing the results of enrolling a lock
 */
@Parcelize
data class LockEnrollResult(

    val lockId: UUID,

    /** The software version */
    val deviceVersion: String,

    /** The device certificate */
    val deviceCert: String,

    /** The hardware certificate */
    val hardwareCert: HardwarePublicCertificate,

    /** The session certificate */
    val sessionCert: String,

    /** The shared secret between the phone and lock */
    val secret: String

) : Parcelable
