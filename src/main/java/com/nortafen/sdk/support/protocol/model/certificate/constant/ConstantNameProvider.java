/*
 * Builds a byte-to-name map once, in the constructor, from every static byte field of the holder
 * class, and then answers lookups from that map without further reflection. Instance fields and
 * fields of any other type are skipped.
 */
package com.nortafen.sdk.support.protocol.model.certificate.constant;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Names byte values after the static byte constants of a holder class, for logging. A value
 * without a constant is named by its hex form.
 */
public class ConstantNameProvider {
    private final Map<Byte, String> names = new HashMap<>();

    public ConstantNameProvider(Class<?> constantsHolder) {
        for (Field field : constantsHolder.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) && field.getType() == byte.class) {
                try {
                    field.setAccessible(true);
                    // The first constant declared for a value names it.
                    names.putIfAbsent(field.getByte(null), field.getName());
                } catch (IllegalAccessException ignored) {
                    // not readable; the value is shown in hex instead
                }
            }
        }
    }

    public String getConstantName(byte value) {
        String name = names.get(value);
        // Masking with 0xFF gives the unsigned value, so an unnamed -1 prints as 0xFF rather than
        // as a sign-extended int.
        return name != null ? name : String.format("0x%02X", value & 0xFF);
    }
}
