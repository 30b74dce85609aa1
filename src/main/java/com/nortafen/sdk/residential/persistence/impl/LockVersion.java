/*
 * Parses major.minor.patch version text into numbers, and pairs it with an upgrade flag and an
 * upgrade target version.
 */
package com.nortafen.sdk.residential.persistence.impl;

import com.nortafen.sdk.residential.persistence.LockVersionInterface;

public class LockVersion implements LockVersionInterface {
    private boolean upgradeAvailable = false;
    private int major;
    private int minor;
    private int patch;
    private LockVersion upgradeVersion;

    /**
     * Null text, or text without exactly three dot-separated parts, leaves all three numbers at 0.
     * For example, 1.2.3 gives 1, 2, 3, while 1.2 gives 0.0.0. A non-numeric part throws
     * NumberFormatException, and versions made here alone keep a null upgradeVersion.
     */
    private LockVersion(String versionString) {
        if (null != versionString) {
            String[] vs = versionString.split("\\.");
            if (3 == vs.length) {
                major = Integer.parseInt(vs[0]);
                minor = Integer.parseInt(vs[1]);
                patch = Integer.parseInt(vs[2]);
            }
        }
    }

    public LockVersion(String version, String upgradeStatus, String upgradeVersion) {
        this(version);
        // Only the statuses UpgradeAvailable and AppUpgradeRequired, matched exactly, set the
        // flag.
        upgradeAvailable = null != upgradeStatus && (upgradeStatus.equals("UpgradeAvailable") || upgradeStatus.equals("AppUpgradeRequired"));
        // Always built, even from null text, so the top-level upgrade version is 0.0.0 rather than
        // null when none is given.
        this.upgradeVersion = new LockVersion(upgradeVersion);
    }

    @Override
    public int getMajor() {
        return major;
    }

    @Override
    public int getMinor() {
        return minor;
    }

    @Override
    public int getPatch() {
        return patch;
    }

    @Override
    public LockVersionInterface getUpgradeVersion() {
        return upgradeVersion;
    }

    @Override
    public boolean isUpgradeAvailable() {
        return upgradeAvailable;
    }

    @Override
    public String toString() {
        return getMajor() + "." + getMinor() + "." + getPatch();
    }
}
