/*
 * Backs Kotlin delegated properties with one shared SharedPreferences file. The type of the
 * default value decides which getter reads the key, and the type of the assigned value decides
 * which putter writes it.
 */
package com.galtavel.golflogix.provider.preference

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the SDK's shared preferences under [key]; [default] is read until a value is
 * stored. init must run first (GLSDKSetting.initializeWithKey does it).
 */
class PreferenceProvider<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    companion object {
        /**
         * One preferences file is shared by every instance. Reading a property before init throws,
         * because the lateinit field is still unset.
         */
        private lateinit var preferences: SharedPreferences

        fun init(context: Context, name: String) {
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!preferences.contains(key)) return default
        // For example, a default of 0 reads with getInt, and a default of false reads with
        // getBoolean. A null default, or any other type, falls through to getString.
        return when (default) {
            is Boolean -> preferences.getBoolean(key, default)
            is Int -> preferences.getInt(key, default)
            is Long -> preferences.getLong(key, default)
            is Float -> preferences.getFloat(key, default)
            else -> preferences.getString(key, default as String?)
        } as T
    }

    /**
     * Assigning null removes the key, so the next read returns the default. A type not listed is
     * stored as its toString text, and apply() saves the edit in the background.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        preferences.edit().apply {
            when (value) {
                null -> remove(key)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }
}
