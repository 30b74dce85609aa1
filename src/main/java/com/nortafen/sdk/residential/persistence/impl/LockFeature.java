/*
 * Holds a lock feature as a numeric type plus an available flag, and reads sets of them from
 * LockFeatures rows. Ordering and set identity both come from the type alone.
 */
package com.nortafen.sdk.residential.persistence.impl;

import android.annotation.SuppressLint;
import android.database.Cursor;

import com.nortafen.sdk.residential.persistence.LockFeatureInterface;

import java.util.Set;
import java.util.TreeSet;

public class LockFeature implements LockFeatureInterface {
    private int type;
    private boolean available;

    @Override
    public int compareTo(LockFeatureInterface other) {
        // Sorts by ascending type. In a TreeSet two features with the same type count as one, so
        // the first one added is kept and later ones are dropped.
        return this.type - other.getType();
    }

    public LockFeature(int type, boolean available) {
        this.available = available;
        this.type = type;
    }

    @SuppressLint("Range")
    public static Set<LockFeatureInterface> fromCursor(Cursor cursor) {
        Set<LockFeatureInterface> features = new TreeSet<>();
        // A null cursor gives an empty set; the cursor is read but not closed here.
        if (null != cursor) {
            for (int i = 0; i < cursor.getCount(); ++i) {
                cursor.moveToPosition(i);

                int type = cursor.getInt(cursor.getColumnIndex("feature"));
                // Only the exact stored text true counts as available; any other text, or a null
                // column, gives false.
                boolean available = "true".equals(cursor.getString(cursor.getColumnIndex("available")));

                features.add(new LockFeature(type, available));
            }
        }
        return features;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }
}
