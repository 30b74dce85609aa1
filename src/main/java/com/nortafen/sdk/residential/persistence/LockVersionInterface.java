/*
 * A version is given as major, minor and patch numbers. getUpgradeVersion returns another
 * LockVersionInterface, so the upgrade is read the same way.
 */
package com.nortafen.sdk.residential.persistence;

/**
 * A lock's firmware version, and the upgrade available for it.
 */
public interface LockVersionInterface {
    int getMajor();

    int getMinor();

    int getPatch();

    boolean isUpgradeAvailable();

    LockVersionInterface getUpgradeVersion();
}
