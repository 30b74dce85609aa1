package com.nortafen.sdk.commercial.model;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

/**
 * Three-part numeric version. create() is the only way to build one, so elements always holds
 * exactly three entries.
 */
public class Version {

    private final int[] elements;

    private Version(final int[] elements) {
        this.elements = elements;
    }

    /**
     * Creates a new version using the specified String. This consists of 3 elements separated by a dot.
     * @param version the {@link String} to use as a version
     * @return the new {@link Version} object
     */
    public static Version create(final String version) {
        final int[] elements = getVersionElements(version);
        if(elements.length != 3) {
            throw new IllegalArgumentException("Invalid version string");
        }
        return new Version(elements);
    }

    @NonNull
    private static int[] getVersionElements(final String version) {
        // Pattern.quote makes the dot literal. A bare "." regex would match every character and
        // leave no elements.
        String[] split = version.split(Pattern.quote("."));
        int[] retval = new int[split.length];
        for(int i = 0; i < split.length; i++) {
            // A non-numeric part such as "1.x.3" throws NumberFormatException here.
            retval[i] = Integer.parseInt(split[i]);
        }
        return retval;
    }

    /**
     * Determines if this version is newer than another version
     * @param other the {@link Version} to compare against
     * @return <code>true</code> if this version is newer, <code>false</code> otherwise
     */
    public boolean isNewer(final Version other) {
        //check major version
        if(this.elements[0] > other.elements[0]) {
            return true;
        } else if(this.elements[0] == other.elements[0]) {
            //major version is the same, check minor
            if(this.elements[1] > other.elements[1]) {
                return true;
            } else if(this.elements[1] == other.elements[1]) {
                //major and minor are the same, check revision
                if(this.elements[2] > other.elements[2]) {
                    return true;
                }
            }
        }

        // Equal versions are not newer, so 1.2.3 against 1.2.3 returns false. Parts compare as
        // numbers, so 1.2.10 beats 1.2.9.
        return false;
    }

}
