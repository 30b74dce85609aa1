/*
 * Declares a Moshi JsonAdapter.Factory whose implementation the auto-value-moshi processor
 * generates, and exposes that implementation through the static create(). As with any Moshi
 * factory, the instance create(type, annotations, moshi) returns null for types it does not
 * handle.
 */
package com.nortafen.sdk.common.compatibility.adapter

import com.ryanharter.auto.value.moshi.MoshiAdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

import javax.annotation.CheckReturnValue

import kotlin.jvm.JvmStatic

/**
 * Abstract JsonAdapter.Factory specification
 */
@MoshiAdapterFactory
internal abstract class JsonAdapterFactory : JsonAdapter.Factory {
    @CheckReturnValue
    abstract override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>?

    companion object {
        /**
         * @return an implementation of this [JsonAdapter.Factory]
         */
        @JvmStatic
        fun create(): JsonAdapter.Factory {
            // This class is produced by the auto-value-moshi processor for this
            // @MoshiAdapterFactory type.
            return AutoValueMoshi_JsonAdapterFactory()
        }
    }
}
