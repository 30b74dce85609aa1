/*
 * Combines a sequence of longs into one hash by repeatedly multiplying the running value and
 * adding the next value, with long overflow wrapping around.
 */
package com.nortafen.sdk.support.bluetooth.util;

public class PolynomialHash {
    private static long step(long hash, long multiplier, long nextValue){
        return hash * multiplier + nextValue;
    }

    /**
     * Values are folded in order, so base 1, multiplier 31 and values 2, 3 give 1*31+2 = 33, then
     * 33*31+3 = 1026; with no values the base is returned unchanged.
     */
    public static long hash(long baseHash, long multiplier, long... values){
        for (long value : values){
            baseHash = step(baseHash, multiplier, value);
        }
        return baseHash;
    }
}
