/*
 * Exposes an array of table names as a read-only Set without copying the array. contains compares
 * each name with equals, size is the array length, and TableIterator walks the same array,
 * advancing its index b by one on each next call until b reaches the length.
 */
package com.squareup.sqldelight.prerelease.internal;

import java.util.AbstractSet;
import java.util.Iterator;

public final class TableSet extends AbstractSet<String> {
    public final String[] a;

    public TableSet(String... tables) {
        this.a = tables;
    }

    public boolean contains(Object obj) {
        for (String tableName : this.a) {
            if (tableName.equals(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator iterator() {
        return new TableIterator(this.a);
    }

    @Override
    public int size() {
        return this.a.length;
    }

    public static final class TableIterator implements Iterator<String> {
        public int b;
        public final String[] a;

        public TableIterator(String[] tables) {
            this.a = tables;
        }

        public boolean hasNext() {
            return b < a.length;
        }

        public String next() {
            String[] names = a;
            int i = b;
            b = i + 1;
            return names[i];
        }
    }
}
