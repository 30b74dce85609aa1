/*
 * Holds two values in public final fields, and create infers both types. No equals or hashCode is
 * defined, so pairs compare by identity.
 */
package com.nortafen.sdk.common;

/**
 * Two values kept together.
 */
public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair<A, B> create(A first, B second) {
        return new Pair<>(first, second);
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
