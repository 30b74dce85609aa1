/*
 * Connects the lock-enrollment callbacks of a UniKeyProtocolCallbackManager to an
 * EnrollInteractionListener. register attaches three inner callbacks and unregister removes those
 * same instances. On begin, the hardware certificate in the bundle decides between an RPU
 * enrollment failure and an interaction start. On failure, the bundle's result code picks a
 * duplicate or an unknown error. On success, the lock is posted to the server, the reply becomes a
 * Key, the shared secret is stored, the raw reply goes to the legacy key store, and only then does
 * the listener get the key.
 */
package com.nortafen.sdk.residential.hardware.protocol;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.hardware.EnrollInteractionMode;
import com.nortafen.sdk.residential.hardware.network.HardwareClient;
import com.nortafen.sdk.residential.hardware.network.LockInfoJson;
import com.nortafen.sdk.residential.key.Key;
import com.nortafen.sdk.residential.key.LegacyKeyStore;
import com.nortafen.sdk.residential.key.network.LockJsonAdapter;
import com.nortafen.sdk.residential.key.network.SingleLock;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.LockEnrollBeginCallback;
import com.nortafen.sdk.support.protocol.callback.LockEnrollFailedCallback;
import com.nortafen.sdk.support.protocol.callback.LockEnrollSuccessCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockEnrollResult;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.util.ByteUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnrollListenerCallbackAdapter implements ListenerCallbackAdapter {
    private final EnrollInteractionMode interactionMode;
    private final HardwareClient hardwareClient;
    private final SessionAuthentication sessionAuthentication;
    private final int stateCode = 3;
    private final EnrollInteractionMode.EnrollInteractionListener interactionListener;
    private final JsonAdapter<SingleLock> singleLockAdapter;
    private final SdkDataStore sdkDataStore;
    private final LegacyKeyStore legacyKeyStore;

    public EnrollListenerCallbackAdapter(@NonNull EnrollInteractionMode interactionMode,
                                         @NonNull SessionAuthentication sessionAuthentication,
                                         @NonNull HardwareClient hardwareClient,
                                         @NonNull SdkDataStore sdkDataStore,
                                         @NonNull LegacyKeyStore legacyKeyStore,
                                         @NonNull Moshi moshi) {
        this.interactionMode = interactionMode;
        // The listener reference is taken once here, and every callback below reports to that same
        // object.
        interactionListener = interactionMode.getListener();
        this.sessionAuthentication = sessionAuthentication;
        this.hardwareClient = hardwareClient;
        this.sdkDataStore = sdkDataStore;
        this.legacyKeyStore = legacyKeyStore;
        // One SingleLock adapter is built per instance and reused for every server reply.
        singleLockAdapter = moshi.adapter(SingleLock.class);
    }

    /**
     * Static accessor for the cached listener, for code that holds only the adapter.
     */
    public static EnrollInteractionMode.EnrollInteractionListener getInteractionListener(
            EnrollListenerCallbackAdapter adapter) {
        return adapter.interactionListener;
    }

    /**
     * Runs for each successful enrollment: builds a LockInfoJson from the interaction mode's name,
     * brand and zipcode plus the certificates and device version in the result, posts it
     * asynchronously and maps the outcome onto a listener call; nothing is returned to the caller.
     */
    private void notifyServerOfEnrolledLock(final LockEnrollResult lockEnrollResult) {
        Unilog.i("notifying server of enrolled lock");

        // The offset comes from the device's default zone at the current instant, in hours. A
        // zone of -08:00 gives -8.0 and +05:30 gives 5.5.
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        // Dividing by 3600000.0 rather than an integer keeps the fractional part, so half-hour
        // zones are not truncated to whole hours.
        final double timeZoneOffset = TimeZone.getDefault().getOffset(calendar.getTimeInMillis()) / 3600000.0;

        final String clientId = "";
        final String hardwareData = "";

        final LockInfoJson lockInfo = new LockInfoJson(
            clientId,
            interactionMode.getName(),
            interactionMode.getBrand(),
            hardwareData,
            lockEnrollResult.getDeviceCert(),
            lockEnrollResult.getHardwareCert().asBase64EncodedString(),
            lockEnrollResult.getSessionCert(),
            lockEnrollResult.getDeviceVersion(),
            timeZoneOffset,
            interactionMode.getZipcode());

        final Call<ResponseBody> call = hardwareClient.createLock(lockInfo);

        // enqueue returns at once and the request runs off the calling thread; the callback fires
        // later with either a response or a failure.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull final Call<ResponseBody> call, @NonNull final Response<ResponseBody> response) {
                // Only 2xx responses take this branch, where the body is parsed, stored and
                // reported.
                if (response.isSuccessful()) {
                    try {
                        final ResponseBody responseBody = response.body();

                        // A missing body is thrown as JSONException so it reaches the same catch
                        // as a parse error and yields onUnknownInteractionError.
                        if (responseBody == null) {
                            throw new JSONException("empty body");
                        }

                        // An OkHttp body can be read only once, so the text is kept in a string
                        // and reused for both the Moshi parse and the legacy JSONObject below.
                        final String responseJsonString = responseBody.string();
                        final SingleLock singleLockResponse = singleLockAdapter.fromJson(responseJsonString);

                        final LockJsonAdapter adapter = new LockJsonAdapter();
                        final Collection<Key> keys = adapter.adaptSingleLockResponse(sessionAuthentication, singleLockResponse);
                        // Only the first key from the converted reply is passed on to the
                        // listener.
                        final Key key = keys.iterator().next();

                        Unilog.i("dispatch LockEnroll onInteractionFinish");
                        // The shared secret for this lock id is stored before the listener hears
                        // of success, so a failure to store it becomes onUnknownInteractionError
                        // instead of onInteractionFinish.
                        sdkDataStore.getStoreSharedSecretBetweenLockAndMobileDeviceSingle(lockEnrollResult.getLockId(),
                                lockEnrollResult.getSecret())
                                .subscribe(ignored -> {
                                    try {
                                        // Also store the key in the legacy key store
                                        legacyKeyStore.addKey(new JSONObject(responseJsonString));

                                        // Reached only after both the shared secret and the legacy
                                        // copy have been saved.
                                        interactionListener.onInteractionFinish(key);
                                    } catch (JSONException e) {
                                        Unilog.wtf(e);
                                        interactionListener.onUnknownInteractionError();
                                    }
                                }, throwable -> {
                                    Unilog.e("failed to store shared secret for enrolled lock");
                                    interactionListener.onUnknownInteractionError();
                                });
                    } catch (JSONException | IOException e) {
                        Unilog.wtf(e);
                        interactionListener.onUnknownInteractionError();
                    }
                } else if (response.code() == 500) {
                    Unilog.e("Internal Server Error response code when creating lock");
                    interactionListener.onUnknownInteractionError();
                } else {
                    Unilog.i("dispatch onNotAuthorizedInteractionError");
                    interactionListener.onNotAuthorizedInteractionError();
                }
            }

            @Override
            public void onFailure(@NonNull final Call<ResponseBody> call, @NonNull final Throwable t) {
                // onFailure means no HTTP response arrived at all, so it is reported as a network
                // problem rather than a server error.
                interactionListener.onNetworkUnavailableInteractionError();
            }
        });
    }

    /**
     * Decides from the hardware certificate carried in the enroll-begin bundle; a null bundle
     * counts as non-RPU.
     */
    private boolean isRpuEnrollment(final Bundle bundle) {
        if (bundle == null) {
            return false;
        }

        final byte[] certBytes = bundle.getByteArray("com.nortafen.kevo.HARDWARE_CERTIFICATE_KEY");
        final UniKeyCertificate cert = new UniKeyCertificate(certBytes);

        // Check the manufacturer specific info first; if present it decides by its "RPU" prefix.
        final byte[] macBytes = cert.getData((byte) 116);
        // Example: data that decodes to "RPU2" gives true and "ABC" gives false; the type code
        // below is not consulted once this data is non-empty.
        if (macBytes != null && macBytes.length != 0) {
            final String des = new String(macBytes, StandardCharsets.UTF_8);

            return des.startsWith("RPU");
        }

        // Otherwise fall back to the hardware type code.
        final int hardwareTypeCode = ByteUtil.byteArrayToShort(cert.getData((byte) 115));
        // Example: a type code of 19 gives true, while 4 gives false.
        return hardwareTypeCode == 3 ||
                hardwareTypeCode == 19;
    }

    /**
     * The same three field instances must later be passed to unregister, because removal matches
     * these objects and not new ones.
     */
    @Override
    public void register(final UniKeyProtocolCallbackManager manager) {
        manager.addCallback(successCallback);
        manager.addCallback(failedCallback);
        manager.addCallback(beginCallback);
    }

    @Override
    public void unregister(final UniKeyProtocolCallbackManager manager) {
        manager.removeCallback(successCallback);
        manager.removeCallback(failedCallback);
        manager.removeCallback(beginCallback);
    }

    /**
     * An inner class so that onResult can call the outer adapter's server method; the private
     * constructor leaves creation to the field below.
     */
    public final class EnrollSuccessCallback implements LockEnrollSuccessCallback {
        private EnrollSuccessCallback() {}

        @Override
        public void onResult(@NonNull final LockEnrollResult lockEnrollResult) {
            notifyServerOfEnrolledLock(lockEnrollResult);
        }
    }

    public final class EnrollFailedCallback implements LockEnrollFailedCallback {
        private EnrollFailedCallback() {}

        @Override
        public void onResult(final Bundle bundle) {
            // A null bundle carries no reason code, so it is reported as an unknown error.
            if (bundle == null) {
                interactionListener.onUnknownInteractionError();
                return;
            }

            final int reason = bundle.getInt("com.nortafen.kevo.CERT_RESULT_KEY");
            // getSerializable returns null when the key is absent, so onDuplicateError may receive
            // a null client id.
            final UUID clientId = (UUID)bundle.getSerializable("com.nortafen.kevo.CLIENT_ID");

            // Example: a reason of -11 gives onDuplicateError(clientId); any other value,
            // including the default 0 when the key is missing, gives onUnknownInteractionError.
            if (reason == -11) {
                interactionListener.onDuplicateError(clientId);
            } else {
                interactionListener.onUnknownInteractionError();
            }
        }
    }

    /**
     * These initializers run before the constructor body even though they appear after it, so
     * register and unregister always see non-null callbacks, each bound to this adapter.
     */
    private final EnrollSuccessCallback successCallback = new EnrollSuccessCallback();
    private final EnrollFailedCallback failedCallback = new EnrollFailedCallback();
    private final EnrollBeginCallback beginCallback = new EnrollBeginCallback();
    public final class EnrollBeginCallback implements LockEnrollBeginCallback {
        private EnrollBeginCallback() {}

        @Override
        public void onResult(final Bundle bundle) {
            // An RPU certificate ends the enrollment for the listener at the begin stage; only
            // other hardware gets onInteractionStart.
            if (isRpuEnrollment(bundle)) {
                Unilog.i("dispatching Lock Enroll onRpuEnrollmentFailure");
                interactionListener.onRpuEnrollmentFailure();
            } else {
                Unilog.i("dispatching Lock Enroll onInteractionStart");
                interactionListener.onInteractionStart();
            }
        }
    }
}
