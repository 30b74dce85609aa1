/*
 * Holds the Certificates table name, its column names and the statement that creates it; the
 * device's key material rows are written and read through these names. Every column is TEXT and
 * there is no primary key, so each insert adds a new row.
 */
package com.nortafen.sdk.common.persistence

internal object CertificatesTable {
    const val NAME = "Certificates"
    const val PRIVATE_KEY_COL = "PrivateKey"
    const val PRIVATE_SIGNING_KEY_COL = "PrivateSigningKey"
    const val PUBLIC_SIGNING_KEY_COL = "PublicSigningKey"
    const val SIGNED_PUBLIC_CERTIFICATE_COL = "SignedPublicCertificate"
    const val UUID_COL = "UUID"
    const val DEVICE_NAME_COL = "DeviceName"
    const val EXPIRY_COL = "Expiry"
    const val DEVICE_TYPE_COL = "DeviceType"

    const val CREATE =
        "CREATE TABLE IF NOT EXISTS $NAME " +
                "($PRIVATE_KEY_COL TEXT, $PRIVATE_SIGNING_KEY_COL TEXT, " +
                "$PUBLIC_SIGNING_KEY_COL TEXT, $SIGNED_PUBLIC_CERTIFICATE_COL TEXT, $UUID_COL TEXT, " +
                "$DEVICE_NAME_COL TEXT, $EXPIRY_COL TEXT, $DEVICE_TYPE_COL TEXT)"
}
