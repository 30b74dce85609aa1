/*
 * Single point for getting an AppDatabase without knowing how it is built.
 */
package io.pdk.pdkmobilesdkandroid.db

interface DatabaseFactory {
    fun create(): AppDatabase
}
