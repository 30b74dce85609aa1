/*
 * Holds one lock's state as an observable LockInterface. The setters for version, features,
 * permissions and status, and merge, store the new value and then call notifyChange(this). The
 * battery and main-power setters store their value without notifying. Feature queries go through
 * hasFeatureEnabled, which scans the current feature set.
 */
package com.nortafen.sdk.residential.persistence.impl

import com.nortafen.sdk.residential.Observable
import com.nortafen.sdk.residential.persistence.BatteryChargeStatus
import com.nortafen.sdk.residential.persistence.LockFeatureInterface
import com.nortafen.sdk.residential.persistence.LockInterface
import com.nortafen.sdk.residential.persistence.LockVersionInterface
import com.nortafen.sdk.residential.persistence.MainPowerStatus
import java.util.Locale

open class Lock(
    private val id: String,
    name: String?,
    brand: String?,
    version: LockVersionInterface?,
    private val hardwareType: Int,
    activeKeyCount: Int,
    availableKeyCount: Int,
    pendingKeyCount: Int,
    private val totalKeyCount: Int,
    batteryLevel: Int,
    private var batteryChargeStatus: BatteryChargeStatus,
    private var mainPowerStatus: MainPowerStatus
) : Observable<LockInterface>(),
    LockInterface {
    private var name: String? = name

    private var version: LockVersionInterface? = version

    private var activeKeyCount: Int = activeKeyCount

    private var availableKeyCount: Int = availableKeyCount

    private var pendingKeyCount: Int = pendingKeyCount

    private var batteryLevel: Int = batteryLevel


    /**
     * Starts empty, so every feature check returns false until setFeatures or merge supplies a
     * set.
     */
    private var features: Set<LockFeatureInterface> =
        HashSet()

    private var status: LockStatus? = null

    /**
     * Lowercased with Locale.ROOT so the result does not vary with the device locale, e.g. "Kevo"
     * becomes "kevo"; a null brand stays null.
     */
    private var brandName: String? =
        if (brand==null) null
        else brand.lowercase(Locale.ROOT)

    /**
     * Null until setPermissions or merge sets it, and getPermissionForUser needs it to be
     * non-null.
     */
    private var permissions: Set<Permission>? = null

    /**
     * Orders locks by id only, so two locks with the same id compare as 0 whatever else differs.
     */
    override fun compareTo(other: LockInterface): Int {
        return id.compareTo(other.id)
    }

    override fun setVersion(version: LockVersionInterface) {
        this.version = version
        notifyChange(this)
    }

    /**
     * Replaces the version string but keeps the current upgrade information: a current version
     * with isUpgradeAvailable true gives "UpgradeAvailable" plus its upgradeVersion as text. With
     * no current version, both upgrade fields are empty strings.
     */
    override fun setVersion(version: String) {
        var isUpgradeAvailable = "";
        var upgradeVersion = "";
        if (this.version != null) {
            isUpgradeAvailable = if (this.version!!.isUpgradeAvailable) "UpgradeAvailable" else "UpgradeNotAvailable"
            upgradeVersion = this.version!!.upgradeVersion.toString()
        }
        this.version = LockVersion(version, isUpgradeAvailable, upgradeVersion);
        notifyChange(this)
    }

    override fun getAvailableKeyCount(): Int {
        return availableKeyCount
    }

    override fun getBatteryChargeStatus(): BatteryChargeStatus {
        return batteryChargeStatus
    }

    override fun getBatteryLevel(): Int {
        return batteryLevel
    }

    override fun getBrandName(): String? {
        return brandName
    }

    override fun getHardwareType(): Int {
        return hardwareType
    }

    override fun getId(): String {
        return id
    }

    override fun getMainPowerStatus(): MainPowerStatus {
        return mainPowerStatus
    }

    override fun getName(): String? {
        return name
    }

    override fun getPendingKeyCount(): Int {
        return pendingKeyCount
    }

    /**
     * Returns the first permission whose granteeId equals userId, or null; the !! throws
     * NullPointerException if permissions was never set.
     */
    override fun getPermissionForUser(userId: String): Permission? {
        for (p in permissions!!) {
            if (userId == p.granteeId) {
                return p
            }
        }
        return null
    }

    override fun getPermissions(): Set<Permission>? {
        return permissions
    }

    /**
     * For example, 4 gives "kevo2" and both 12 and 13 give "ebolt"; any hardwareType not listed
     * returns null.
     */
    override fun getProductName(): String? {
        var productName: String? = null
        when (hardwareType) {
            1 -> productName = "kevo"
            4 -> productName = "kevo2"
            5 -> productName = "kevo-convert"
            7 -> productName = "evolved"
            9 -> productName = "connect"
            12, 13 -> productName = "ebolt"
            15 -> productName = "autoslide"
            16 -> productName = "kevo-cnt"
            26 -> productName = "multidrive"
            27 -> productName = "autoswing"
        }
        return productName
    }

    override fun getStatus(): LockStatus? {
        return status
    }

    override fun getVersion(): LockVersionInterface? {
        return version
    }

    /**
     * A feature of the matching type counts only when isAvailable is also true.
     */
    override fun hasFeatureEnabled(type: Int): Boolean {
        for (lfi in features) {
            if (type == lfi.type && lfi.isAvailable) return true
        }
        return false
    }

    override fun hasRPU(): Boolean {
        return hasFeatureEnabled(1) || hasFeatureEnabled(2)
    }

    /**
     * Ignores a null argument or one with a different id, and the cast throws ClassCastException
     * for a same-id object that is not a Lock. Copies features, permissions, status, brand, name,
     * the three mutable key counts and version by reference, keeps this lock's hardware type,
     * total key count, battery and main power, then notifies once.
     */
    override fun merge(other: LockInterface?) {
        if (other != null && other.id == id) {
            val o = other as Lock
            features = o.features
            permissions = o.permissions
            status = o.status
            brandName = o.brandName
            name = o.name
            activeKeyCount = o.activeKeyCount
            availableKeyCount = o.availableKeyCount
            pendingKeyCount = o.pendingKeyCount
            version = o.version
            notifyChange(this)
        }
    }

    /**
     * Does not notify observers, like setBatteryLevel and setMainPowerStatus.
     */
    override fun setBatteryChargeStatus(batteryChargeStatus: BatteryChargeStatus) {
        this.batteryChargeStatus = batteryChargeStatus
    }

    override fun setBatteryLevel(batteryLevel: Int) {
        this.batteryLevel = batteryLevel
    }

    override fun setFeatures(features: Set<LockFeatureInterface>) {
        this.features = features
        notifyChange(this)
    }

    override fun setMainPowerStatus(mainPowerStatus: MainPowerStatus) {
        this.mainPowerStatus = mainPowerStatus
    }

    override fun setPermissions(permissions: Set<Permission>) {
        this.permissions = permissions
        notifyChange(this)
    }

    override fun setStatus(status: LockStatus?) {
        this.status = status
        notifyChange(this)
    }

    override fun supportsLocalCommands(): Boolean {
        return hasFeatureEnabled(16)
                || hasFeatureEnabled(32)
    }
}
