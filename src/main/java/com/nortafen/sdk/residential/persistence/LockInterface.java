package com.nortafen.sdk.residential.persistence;

import android.annotation.SuppressLint;

import androidx.annotation.IntDef;
import androidx.annotation.IntRange;
import androidx.annotation.StringDef;

import com.nortafen.sdk.residential.ObservableInterface;
import com.nortafen.sdk.residential.persistence.impl.LockStatus;
import com.nortafen.sdk.residential.persistence.impl.Permission;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Set;

/**
 * A lock that can be controlled by the user contains the ID of the lock in the cloud,
 * an optional human readable name, and a status.
 */
public interface LockInterface extends ObservableInterface<LockInterface>, Comparable<LockInterface> {

    /** The brand names that we know about. */
    @Deprecated
    public static final String INVALID_BRAND_NAME = "";
    /**
     * Deprecated together with getBrandName, getProductName and their StringDefs. getHardwareType
     * is the non-deprecated way to identify a lock.
     */
    @Deprecated
    public static final String AT_BRAND_NAME = "amesburytruth";
    @Deprecated
    public static final String BALDWIN_BRAND_NAME = "baldwin";
    @Deprecated
    public static final String KWIKSET_BRAND_NAME = "kwikset";
    @Deprecated
    public static final String WEISER_BRAND_NAME = "weiser";
    /**
     * Values are case-sensitive as written. Most are lowercase, but Endura, XKey, AutoSlide and
     * MultiPass are mixed case, so String.equals only matches the exact casing.
     */
    @Deprecated
    public static final String ENDURA_BRAND_NAME = "Endura";
    @Deprecated
    public static final String XKEY_BRAND_NAME = "XKey";
    @Deprecated
    public static final String AUTOSLIDE_BRAND_NAME = "AutoSlide";
    @Deprecated
    public static final String HAVEN_BRAND_NAME = "haven";
    @Deprecated
    public static final String BQTCONNECT_BRAND_NAME = "bqt connect";
    @Deprecated
    public static final String MULTIPASS_BRAND_NAME = "MultiPass";

    /** The product names that we know about. */
    @Deprecated
    public static final String AT_GATEWAY_PRODUCT_NAME = "at-gateway";
    @Deprecated
    public static final String AT_EBOLT_PRODUCT_NAME = "ebolt";
    @Deprecated
    public static final String KEVO_PRODUCT_NAME = "kevo";
    @Deprecated
    public static final String KEVO_PLUS_PRODUCT_NAME = "kevo-plus";
    @Deprecated
    public static final String KEVO_CONVERT_PRODUCT_NAME = "kevo-convert";
    /**
     * The spelling differs from the neighbours: "kevo2" has no hyphen while "kevo-plus" and
     * "kevo-convert" do.
     */
    @Deprecated
    public static final String KEVO_2_PRODUCT_NAME = "kevo2";
    @Deprecated
    public static final String MULTIDRIVE_PRODUCT_NAME = "multidrive";
    @Deprecated
    public static final String AUTOSLIDE_PRODUCT_NAME = "autoslide";
    @Deprecated
    public static final String ENDURA_ENTRYSYNC_PRODUCT_NAME = "entrysync";
    @Deprecated
    public static final String AUTOSLIDE_GATEWAY_PRODUCT_NAME = "autoslide-gateway";
    @Deprecated
    public static final String HAVEN_GATEWAY_PRODUCT_NAME = "haven-gateway";
    @Deprecated
    public static final String AUTOSWING_PRODUCT_NAME = "autoswing";
    @Deprecated
    public static final String XKEY_PRODUCT_NAME = "xkey";
    @Deprecated
    public static final String BALDWIN_EVOLVED_PRODUCT_NAME = "evolved";
    @Deprecated
    public static final String HAVEN_CONNECT_PRODUCT_NAME = "connect";
    @Deprecated
    public static final String MULTIPASS_PRODUCT_NAME = "multipass";
    @Deprecated
    public static final String YG80B_PRODUCT_NAME = "yg80b";
    @Deprecated
    public static final String KEVO_CONTEMPORARY_PRODUCT_NAME = "kevo-cnt";

    /** The hardware type definitions that we can get from the API. */
    public static final int NONE = 0;
    /**
     * Hardware types are numbers from the API, not ordinals. Declaration order is not numeric, and
     * 6, 8, 10, 11, 14, 18 and 20 to 25 have no constant. 0 means unknown or invalid.
     */
    public static final int FOB = 2;
    public static final int KEVO_1 = 1;
    public static final int KEVO_PLUS = 3;
    public static final int KEVO_2 = 4;
    public static final int KEVO_CONVERT = 5;

    public static final int AUTOSLIDE = 15;

    public static final int AT_EBOLT_LOCK = 12;
    public static final int AT_EBOLT_KEEP = 13;
    /**
     * AT_ACCESS_HANDLE and ENDURA_ENTRYSYNC are both 17. A switch cannot carry a case for each,
     * and the number alone cannot tell these two apart.
     */
    public static final int AT_ACCESS_HANDLE = 17;

    public static final int BALDWIN_EVOLVED = 7;

    public static final int KEVO_CONTEMPORARY = 16;

    public static final int RPU_2 = 19;

    public static final int HAVEN_CONNECT = 9;

    // Shares its value with AT_ACCESS_HANDLE.
    public static final int ENDURA_ENTRYSYNC = 17;
    /**
     * Values jump from 19 to 26 here. A new constant takes the number the API uses, not the next
     * unused one.
     */
    public static final int MULTIDRIVE = 26;
    public static final int AUTOSWING = 27;
    public static final int XKEY = 28;

    public static final int MULTIPASS = 29;
    public static final int YG80B = 30;

    /**
     * SOURCE retention makes this a lint check only: at runtime any int, including ones with no
     * constant, can come from getHardwareType. UniqueConstants is suppressed because 17 appears
     * twice.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NONE, AUTOSLIDE, AT_EBOLT_LOCK, AT_EBOLT_KEEP, AT_ACCESS_HANDLE, BALDWIN_EVOLVED, KEVO_CONTEMPORARY,
            ENDURA_ENTRYSYNC, MULTIDRIVE, AUTOSWING, XKEY, RPU_2, HAVEN_CONNECT, KEVO_1, FOB, KEVO_PLUS, KEVO_2,
            KEVO_CONVERT, MULTIPASS, YG80B})
    @SuppressLint("UniqueConstants")
    public @interface HardwareType {}

    /**
     * Gets the id of the lock.
     * @return this lock's ID.
     */
    public String getId();

    /**
     * Gets the version of the lock.
     * @return the version of the lock.
     */
    public LockVersionInterface getVersion();

    /**
     * Get the name of the lock.
     * @return the name.
     */
    public String getName();

    /**
     * Sets the permissions for this lock.
     * @param permissions the new permissions, null means no permissions.
     */
    public void setPermissions(Set<Permission> permissions);

    /**
     * Gets the permission for the given user.
     * @param googleId the email of the user to get the permissions for.
     * @return null if there are no permissions, or the permissions.
     */
    public Permission getPermissionForUser(String googleId);

    /**
     * Gets the permissions for this lock.
     * @return the permissions.
     */
    public Set<Permission> getPermissions();

    /**
     * Gets a boolean that indicates if this lock supports a given feature.
     * @return true if the feature is enabled.
     */
    public boolean hasFeatureEnabled(@LockFeatureInterface.Type int feature);

    /**
     * Gets the status of the lock.
     * @return the status of the lock.
     */
    public LockStatus getStatus();

    /**
     * Sets the version of the lock, can be null.
     * @param version the new version of this lock.
     */
    public void setVersion(LockVersionInterface version);

    /**
     * Sets the version of the lock, can be null.
     * @param version the new version of this lock.
     */
    public void setVersion(String version);

    /**
     * Returns a boolean indicating if this lock supports local commands.
     *
     * @return true if it supports local commands.
     */
    public boolean supportsLocalCommands();

    /**
     * Sets the status of the lock, can be null or unchanged.
     * @param status the new status of the lock.
     */
    public void setStatus(LockStatus status);

    /**
     * Merges the values from the provided lock into this lock. The provided lock must match
     * the ID of this lock!
     * @param lock the lock to merge the values from, ID must match.
     */
    public void merge(LockInterface lock);

    /**
     * Sets the features of the lock.
     * @param features the features for this lock.
     */
    public void setFeatures(Set<LockFeatureInterface> features);

    /**
     * For locks that support battery querying, gets an enum describing if the battery is currently charging or
     * discharging, can be null in case no information is available.
     * @return null in case no information is known, or an enum describing charging of discharging status.
     */
    public BatteryChargeStatus getBatteryChargeStatus();

    /**
     * Sets the battery charge status for the lock.
     * @param batteryChargeStatus the new value.
     */
    public void setBatteryChargeStatus(BatteryChargeStatus batteryChargeStatus);

    /**
     * For locks that support battery querying, gets the current battery level for the lock.
     * @return the battery level reported by the lock.
     */
    public @IntRange(from = 0, to = 100) int getBatteryLevel();

    /**
     * Sets the battery level for the lock
     * @param batteryLevel the new battery value.
     */
    public void setBatteryLevel(@IntRange(from = 0, to = 100) int batteryLevel);

    /**
     * For locks that support battery querying, gets a status of the main power source that we found out when querying the battery on the lock.
     * @return null in case no information is known, a status otherwise.
     */
    public MainPowerStatus getMainPowerStatus();

    /**
     * Sets the main power status for the lock.
     * @param mainPowerStatus the new main power status for the lock.
     */
    public void setMainPowerStatus(MainPowerStatus mainPowerStatus);

    /**
     * Returns the number of available keys that we know about this lock.
     * @return the number of keys that are considered available.
     */
    public int getAvailableKeyCount();

    /**
     * Returns the number of keys that we have known of that has not yet expired and is indeed a pending request.
     * @return the number of keys pending.
     */
    public int getPendingKeyCount();

    /**
     * Gets the product name for this lock.
     * @return the product name for this lock, can be null.
     */
    @ProductName
    @Deprecated
    public String getProductName();

    /**
     * Gets the hardware type for this lock.
     * @return the hardware type for this lock, can be 0 if not/unknown or invalid.
     */
    @HardwareType
    public int getHardwareType();

    /**
     * Gets the brand name for this lock. This value can sometimes be null, so don't blindly rely on it
     * being present.
     * @return the brand name for this lock.
     */
    @BrandName
    @Deprecated
    public String getBrandName();

    /**
     * Gets an indication of the lock has a Ring Picture Unit
     * @return boolean if a lock has an RPU
     */
    public boolean hasRPU();

    /** The brand names that we know about. */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({INVALID_BRAND_NAME, KWIKSET_BRAND_NAME, WEISER_BRAND_NAME, ENDURA_BRAND_NAME, AT_BRAND_NAME, BALDWIN_BRAND_NAME, XKEY_BRAND_NAME, HAVEN_BRAND_NAME, AUTOSLIDE_BRAND_NAME, MULTIPASS_BRAND_NAME, BQTCONNECT_BRAND_NAME})
    @Deprecated
    public @interface BrandName {}

    /** The product names that we know about. */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({KEVO_PRODUCT_NAME, KEVO_2_PRODUCT_NAME, AUTOSLIDE_PRODUCT_NAME, AUTOSWING_PRODUCT_NAME, HAVEN_CONNECT_PRODUCT_NAME, ENDURA_ENTRYSYNC_PRODUCT_NAME, MULTIDRIVE_PRODUCT_NAME, XKEY_PRODUCT_NAME, KEVO_PLUS_PRODUCT_NAME, MULTIPASS_PRODUCT_NAME, YG80B_PRODUCT_NAME, KEVO_CONVERT_PRODUCT_NAME, AT_EBOLT_PRODUCT_NAME, BALDWIN_EVOLVED_PRODUCT_NAME, KEVO_CONTEMPORARY_PRODUCT_NAME})
    @Deprecated
    public @interface ProductName {}
}
