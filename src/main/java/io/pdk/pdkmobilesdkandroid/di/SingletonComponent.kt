package io.pdk.pdkmobilesdkandroid.di

import android.content.Context
import io.pdk.pdkmobilesdkandroid.db.DatabaseFactoryImpl
import io.pdk.pdkmobilesdkandroid.model.PermissionRequester

/**
 * Singleton component to initialize the AppComponent
 */
internal object SingletonComponent {

    /**
     * Volatile so the unlocked first read sees a component fully published by another thread.
     */
    @Volatile private var component: AppComponent? = null

    /**
     * Initialize the singleton component
     *
     * @param context Context of the app that calls the initializer
     * @param checkPermission A function that checks the permission and requests it if necessary
     *
     * @return AppComponent instance for the library
     */
    fun getInstance(
        context: Context,
        checkPermission: (suspend (PermissionRequester, List<String>) -> Map<String, Boolean>?)? = null
    ): AppComponent {
        // Double-checked: only the first successful call builds the component, so later context
        // and checkPermission arguments are ignored.
        return component ?: synchronized(this) {
            return@synchronized component ?: AppComponentImpl(
                context = context,
                checkPermission = checkPermission,
                database = DatabaseFactoryImpl(context).create(),
                serverConfiguration = ServerConfigurationImpl(context)
            ).also { component = it }
        }
    }
}
