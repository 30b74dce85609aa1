package com.galtavel.golflogix.provider.network.interceptor

/**
 * Unlike okhttp3.Interceptor, this only lists interceptors to install.
 */
interface Interceptor {

    /**
     * Include here all [Interceptor] you need
     *
     * @return list of [Interceptor]
     */
    fun interceptors(): List<okhttp3.Interceptor>
}
