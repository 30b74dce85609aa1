/*
 * Supplies device and app details for the SDK: the configured DeviceModel, DeviceIdentifiers built
 * from build constants, package metadata and stored session data, a main-thread Handler, a
 * comma-joined device name and the default SharedPreferences. providesAppVersions reads the
 * package manager into an AppVersionInfo. provideDeviceIdentifiers then uses that AppVersionInfo
 * for the app name and version codes.
 */
package com.nortafen.sdk.common.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.nortafen.sdk.AppVersionInfo;
import com.nortafen.sdk.ApplicationInfo;
import com.nortafen.sdk.Configuration;
import com.nortafen.sdk.common.DeviceIdentifiers;
import com.nortafen.sdk.common.compatibility.model.DeviceModel;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.KeyMaterial;

import dagger.Provides;

import io.reactivex.Maybe;

import java.util.Arrays;
import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

@dagger.Module
public abstract class CommonSDKModule {
    public static final String DEVICE_NAME_QUALIFIER = "deviceName";

    @Provides
    public static DeviceModel deviceModel(Configuration configuration) {
        return configuration.getDeviceModel();
    }

    /**
     * Every value except the certificate id is read once, when the identifiers are built; the
     * version strings come from AppVersionInfo and ApplicationInfo.
     */
    @Provides
    public static DeviceIdentifiers provideDeviceIdentifiers(ApplicationInfo applicationInfo,
            AppVersionInfo appVersionInfo, SdkDataStore store) {
        // Resolves the session certificate id lazily, blocking on the stored session authentication.
        Provider<String> sessionCertificateIdProvider = () -> store.getSessionAuthentication()
                .flatMap((SessionAuthentication authentication) -> {
                    // A session without a certificate yields an empty Maybe, and blockingGet then
                    // returns null, as it also does when no session is stored.
                    KeyMaterial certificate = authentication.getCertificate();
                    return certificate == null ? Maybe.<String>empty() : Maybe.just(certificate.getUuid().toString());
                }).blockingGet();
        String versionName = appVersionInfo.getVersionName();

        String appVersion = applicationInfo.getAppVersion();
        // Falls back to the package version name when ApplicationInfo gives no app version.
        if (appVersion == null) {
            appVersion = versionName;
        }
        String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        String deviceMake = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;
        String appName = appVersionInfo.getName();
        String noVersionCode = String.valueOf(-1);
        String versionCode = appVersionInfo.getVersionCode();
        // Pairs the real version code with "-1", so version code "42" gives ["42", "-1"];
        // Arrays.asList returns a fixed-size list.
        List<String> appVersions = Arrays.asList(versionCode, noVersionCode);

        return new DeviceIdentifiers(appVersion, "3.10.2", versionName, osVersion,
                deviceMake, deviceModel, sessionCertificateIdProvider, appName, appVersions);
    }

    @Provides
    public static Handler provideHandler() {
        // Bound to the main looper, so posted work runs on the UI thread; the method is unscoped,
        // so each injection gets a new Handler.
        return new Handler(Looper.getMainLooper());
    }

    @Provides
    public static AppVersionInfo providesAppVersions(Context context) {
        PackageManager pm = context.getPackageManager();
        String name = pm.getApplicationLabel(context.getApplicationInfo()).toString();
        String versionName = "";
        String versionCode = "";
        // If the package lookup fails, the stack trace is printed and versionName and versionCode
        // stay empty strings instead of an exception propagating.
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null) {
                versionName = "";
            }
            // getLongVersionCode combines the major and regular version codes on newer platforms;
            // a plain code of 42 becomes "42".
            versionCode = String.valueOf(PackageInfoCompat.getLongVersionCode(pi));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new AppVersionInfo(name, versionName, versionCode);
    }

    @Provides
    @Named(DEVICE_NAME_QUALIFIER)
    public static String providesDeviceName() {
        // Joins three build constants with commas, so manufacturer maker, model m1 and product p1
        // give "maker,m1,p1".
        return Build.MANUFACTURER + "," + Build.MODEL + "," + Build.PRODUCT;
    }

    @Provides
    public static SharedPreferences sharedPreferences(Context context) {
        // Returns the app's default preferences file, which is shared with any other code that
        // reads it through PreferenceManager.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
