/*
 * Stores enums by constant name; decode looks the name up in the enum class held in a.
 */
package com.squareup.sqldelight.prerelease;

public final class EnumColumnAdapter<T extends Enum<T>> implements ColumnAdapter<T, String> {
    public Class a;

    @Override
    public T decode(String data) {
        return (T) Enum.valueOf(this.a, data);
    }

    @Override
    public String encode(T value) {
        return value.name();
    }
}
