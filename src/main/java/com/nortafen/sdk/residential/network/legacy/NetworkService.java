/*
 * Runs authenticated server requests in the background, one per intent action, and reports each
 * outcome through local broadcasts. onHandleIntent hands the intent to a fresh single-thread
 * executor and waits up to 20 seconds, so requests run one at a time. processAction sets a job id,
 * checks the intent, loads the account, builds an endpoint and JSON payload for the action, runs a
 * UniKeyConnection, and broadcasts a success or fail intent. The static request config, account
 * provider and persister are shared by every instance, and processAction uses accountProvider
 * directly, so initialize has to run before any intent arrives.
 */
package com.nortafen.sdk.residential.network.legacy;

import android.app.IntentService;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.legacy.DefaultRequestConfig;
import com.nortafen.sdk.residential.network.legacy.accounts.Account;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.support.crypto.CryptoUtils;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.util.Assert;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An {@link IntentService} subclass for handling background network requests.
 */
public class NetworkService extends IntentService {
    /**
     * Actions whose branch in processAction reads from the intent extras. An intent with one of
     * these actions and no extras is rejected before any account lookup or network call. The web
     * token and get-security-questions actions are absent because their branches read no extras.
     */
    private static final List<String> actionsRequiringExtras = Arrays.asList(
        NetworkService.USER_PUT_ADVERTISING_ERROR_ACTION,
        NetworkService.LOCK_STATUS_CHANGE_ACTION,
        NetworkService.USER_RESEND_EMAIL_CONFIRMATION_ACTION,
        NetworkService.USER_GET_PROFILE_ACTION,
        NetworkService.USER_GET_LOCK_EVENTS_ACTION,
        NetworkService.USER_POST_SECURITY_QUESTIONS_ACTION);

    /**
     * Set only by initialize and shared across all service instances; passed to every
     * UniKeyConnection built in processAction.
     */
    private static DefaultRequestConfig requestConfig;
    private static AccountProvider accountProvider;
    /**
     * May be null, in which case the lock and profile branches skip persistence; each use checks
     * for null first.
     */
    private static Persister persister;

    /**
     * Job id of the intent being handled, taken from JOB_ID_KEY or drawn from SecureRandom when
     * below zero. When an intent has no extras, the value left by the previous intent on this
     * instance is kept before that check.
     */
    public int mCurrentJobId = -1;

    /**
     * Boolean extra; when true, processAction sends PROCESSED_ACTION_BROADCAST after the request,
     * echoing the caller's ACTION_ID_KEY value.
     */
    public static final String BROADCAST_WHEN_FINISHED_KEY      = "com.nortafen.kevo.BROADCAST_WHEN_FINISHED_KEY";
    public static final String ACTION_ID_KEY                    = "com.nortafen.kevo.ACTION_ID_KEY";
    public static final String JOB_ID_KEY                       = "com.nortafen.kevo.JOB_ID_KEY";
    public static final String PROCESSED_ACTION_BROADCAST       = "com.nortafen.kevo.PROCESSED_ACTION_BROADCAST";

    public static final String TARGET                           = "com.nortafen.kevo.NetworkService.TARGET";

    public static final String LOCK_EVENT_TIME_KEY              = "com.nortafen.kevo.LOCK_EVENT_TIME_KEY";
    public static final String LOCK_EVENT_TIME_ZONE_OFFSET      = "com.nortafen.kevo.LOCK_EVENT_TIMEZONE_OFFEST";

    // ---START KEYS FOR LOCK CERTIFICATES---
    public static final String LOCK_NONCE                       = "com.nortafen.kevo.LOCK_NONCE";

    public static final String LOCK_SESSION_CERT_KEY            = "com.nortafen.kevo.LOCK_SESSION_CERT_KEY";
    public static final String LOCK_CHALLENGE_CERT_KEY          = "com.nortafen.kevo.LOCK_CHALLENGE_CERT_KEY";

    public static final String LOCK_HARDWARE_CERT_KEY           = "com.nortafen.kevo.LOCK_HARDWARE_CERT_KEY";
    public static final String LOCK_DEVICE_CERT_KEY             = "com.nortafen.kevo.LOCK_DEVICE_CERT_KEY";
    public static final String LOCK_ZIP_CODE_KEY                = "com.nortafen.kevo.LOCK_ZIP_CODE_KEY";
    public static final String LOCK_VERSION_KEY                 = "com.nortafen.kevo.LOCK_VERSION_KEY";
    // ---END KEYS FOR LOCK CERTIFICATES---

    public static final String LOCK_BATTERY_KEY                 = "com.nortafen.kevo.LOCK_BATTERY_KEY";

    // ---START ACTION LIST WITH THEIR PAYLOAD KEYS---
    // Report an advertising error to the server
    public static final String USER_PUT_ADVERTISING_ERROR_ACTION = "com.nortafen.kevo.USER_PUT_ADVERTISING_ERROR_ACTION";
    /**
     * Int extra read with getInt, so a missing value becomes 0; it is written as the quoted
     * attributeValue in the diagnostics payload.
     */
    public static final String ADVERTISING_ERROR_KEY            = "com.nortafen.kevo.ADVERTISING_ERROR_KEY";

    // Fetch a user's profile
    public static final String USER_GET_PROFILE_ACTION          = "com.nortafen.kevo.USER_GET_PROFILE_ACTION";
    public static final String USER_GET_PROFILE_FAIL_BROADCAST  = "com.nortafen.kevo.USER_GET_PROFILE_FAIL_BROADCAST";
    public static final String USER_GET_PROFILE_SUCCESS_BROADCAST  = "com.nortafen.kevo.USER_GET_PROFILE_SUCCESS_BROADCAST";

    // Resend an email confirmation
    public static final String USER_RESEND_EMAIL_CONFIRMATION_ACTION = "com.nortafen.kevo.USER_RESEND_EMAIL_CONFIRMATION_ACTION";
    /**
     * Read by the resend-confirmation, get-profile and post-security-questions branches; the
     * advertising error branch instead takes the user id from the account.
     */
    public static final String USER_ID_KEY                      = "com.nortafen.kevo.USER_ID_KEY";
    public static final String USER_RESEND_EMAIL_CONFIRMATION_FAIL_BROADCAST  = "com.nortafen.kevo.USER_RESEND_EMAIL_CONFIRMATION_FAIL_BROADCAST";
    public static final String USER_RESEND_EMAIL_CONFIRMATION_SUCCESS_BROADCAST  = "com.nortafen.kevo.USER_RESEND_EMAIL_CONFIRMATION_SUCCESS_BROADCAST";

    // Retrieve a web token
    public static final String USER_GET_WEBTOKEN_ACTION         = "com.nortafen.kevo.USER_GET_WEBTOKEN_ACTION";
    /**
     * Holds the server token after AES-CBC encryption with the account auth token as key, Base64
     * encoded without line breaks; see buildWebTokenIntent.
     */
    public static final String USER_WEBTOKEN_KEY                = "com.nortafen.kevo.USER_WEBTOKEN_KEY";
    public static final String USER_WEBTOKEN_ID_KEY             = "com.nortafen.kevo.USER_WEBTOKEN_ID_KEY";
    public static final String USER_GET_WEBTOKEN_FAIL_BROADCAST  = "com.nortafen.kevo.USER_GET_WEBTOKEN_FAIL_BROADCAST";
    public static final String USER_GET_WEBTOKEN_SUCCESS_BROADCAST  = "com.nortafen.kevo.USER_GET_WEBTOKEN_SUCCESS_BROADCAST";

    // Update a lock status
    public static final String LOCK_ID_KEY                      = "com.nortafen.kevo.LOCK_ID_KEY";
    public static final String LOCK_PERMISSION_ID_KEY           = "com.nortafen.kevo.LOCK_PERMISSION_ID_KEY";
    public static final String LOCK_STATUS_KEY                  = "com.nortafen.kevo.LOCK_STATUS_KEY";
    /**
     * On completion the success or fail broadcast is a copy of the request intent, so the lock id,
     * permission id and status extras come back to the receiver.
     */
    public static final String LOCK_STATUS_CHANGE_ACTION        = "com.nortafen.kevo.LOCK_STATUS_CHANGE_ACTION";
    public static final String LOCK_STATUS_CHANGE_FAIL_BROADCAST  = "com.nortafen.kevo.LOCK_STATUS_CHANGE_FAIL_BROADCAST";
    public static final String LOCK_STATUS_CHANGE_SUCCESS_BROADCAST  = "com.nortafen.kevo.LOCK_STATUS_CHANGE_SUCCESS_BROADCAST";

    // Fetch lock history events
    public static final String USER_GET_LOCK_EVENTS_ACTION          = "com.nortafen.kevo.USER_GET_LOCK_HISTORY_ACTION";
    public static final String LOCK_EVENT_KEY                   = "com.nortafen.kevo.LOCK_EVENT_KEY";
    /**
     * Read with getInt, so a missing page number requests page 0.
     */
    public static final String EVENT_PAGE_NUMBER                = "com.nortafen.kevo.EVENT_PAGE_NUMBER";
    public static final String USER_GET_LOCK_EVENTS_FAIL_BROADCAST     = "com.nortafen.kevo.USER_GET_LOCK_HISTORY_FAIL_BROADCAST";
    public static final String USER_GET_LOCK_EVENTS_SUCCESS_BROADCAST  = "com.nortafen.kevo.USER_GET_LOCK_HISTORY_SUCCESS_BROADCAST";

    // Fetch SecurityQuestions
    public static final String USER_GET_SECURITY_QUESTIONS_ACTION = "com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_ACTION";
    public static final String USER_SECURITY_QUESTIONS_KEY      = "com.nortafen.kevo.USER_SECURITY_QUESTIONS_KEY";
    public static final String USER_GET_SECURITY_QUESTIONS_FAIL_BROADCAST = "com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_FAIL_BROADCAST";
    public static final String USER_GET_SECURITY_QUESTIONS_SUCCESS_BROADCAST = "com.nortafen.kevo.USER_GET_SECURITY_QUESTIONS_SUCCESS_BROADCAST";

    // Post SecurityQuestions
    public static final String USER_POST_SECURITY_QUESTIONS_ACTION = "com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_ACTION";
    public static final String USER_POST_SECURITY_QUESTIONS_FAIL_BROADCAST = "com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_FAIL_BROADCAST";
    public static final String USER_POST_SECURITY_QUESTIONS_SUCCESS_BROADCAST = "com.nortafen.kevo.USER_POST_SECURITY_QUESTIONS_SUCCESS_BROADCAST";

    /**
     * Sent without extras for a missing account, JSON or IO errors, and timeouts, so receivers
     * cannot tell which request it belongs to.
     */
    public static final String CONNECTION_FAIL_BROADCAST        = "com.nortafen.kevo.CONNECTION_FAIL_BROADCAST";

    public static final String RPU_COMMAND_ID_KEY               = "com.nortafen.kevo.RPU_COMMAND_ID_KEY";
    public static final String RPU_STATUS_KEY                   = "com.nortafen.kevo.RPU_STATUS_KEY";

    // ---END ACTION LIST---

    @Deprecated
    public static final String LOCK_EVENT                       = "com.nortafen.kevo.LOCK_EVENT";

    public static final String LOCK_FIRMWARE_IMAGE_KEY          = "com.nortafen.kevo.LOCK_FIRMWARE_IMAGE_KEY";
    public static final String LOCK_FIRMWARE_HEADER_KEY         = "com.nortafen.kevo.LOCK_FIRMWARE_HEADER_KEY";

    public static final String LOCK_UPGRADE_STATUS_KEY          = "com.nortafen.kevo.LOCK_UPGRADE_STATUS";

    public static final String BROADCAST_RPU_COMMAND_STATUS_UPDATE =
            "com.nortafen.kevo.RPU_COMMAND_STATUS_UPDATE_BROADCAST";

    public NetworkService() {
        super("NetworkService");
        // With redelivery off, an intent whose handling is cut short by the process being killed
        // is not restarted with the same intent, so the request is simply dropped.
        setIntentRedelivery(false);
    }

    // If an action matches one of the preconditions, there needs to be extra
    // data found with the action.  Otherwise, it should not be onHandleIntent.
    private static boolean isActionListed (String action) {
        // Scans the six listed actions with an exact, case-sensitive comparison through
        // actionMatches.
        return actionsRequiringExtras.stream()
            .anyMatch(key -> actionMatches(action, key));
    }

    private static boolean actionMatches(String action, String key) {
        // Called with the list entry as receiver, which is never null, so a null action gives
        // false instead of throwing.
        return key.equals(action);
    }

    /**
     * Called when a new webtoken is provided
     */
    @NonNull
    private Intent buildWebTokenIntent(UniKeyConnection conn, String data)
        throws JSONException {
        // The account auth token passed as data is Base64-decoded into the AES key, and the token
        // field of the response is decoded into the plaintext. A missing token or tokenId field
        // throws JSONException, which processAction catches and turns into
        // CONNECTION_FAIL_BROADCAST.
        final JSONObject resp = conn.getResponse();
        byte[] key = Base64.decode(data, Base64.DEFAULT);
        byte[] token = Base64.decode(resp.getString("token"), Base64.DEFAULT);

        byte[] enc = CryptoUtils.encryptAesCbc(token, key);
        // NO_WRAP keeps the encoded ciphertext on one line, so the extra is a single unbroken
        // string.
        String webToken = Base64.encodeToString(enc, 0, enc.length, Base64.NO_WRAP);
        String tokenId = resp.getString("tokenId");

        Intent resultIntent = new Intent(USER_GET_WEBTOKEN_SUCCESS_BROADCAST);
        resultIntent.putExtra(USER_WEBTOKEN_KEY, webToken);
        resultIntent.putExtra(USER_WEBTOKEN_ID_KEY, tokenId);
        return resultIntent;
    }

    // Determine the action type and performs the network request for the intent action.
    private void processAction(Intent intent) {
        String action = intent.getAction();
        final Bundle extras = intent.getExtras();
        // getInt falls back to -1 when JOB_ID_KEY is missing, which sends the id to the random
        // branch below.
        if (extras != null) {
            mCurrentJobId = extras.getInt(JOB_ID_KEY, -1);
        }
        if (mCurrentJobId < 0) {
            mCurrentJobId = new SecureRandom().nextInt();
        }

        // A null action, or a listed action without extras, is reported through Assert.never and
        // logged, then dropped. The early return also skips the completion broadcast.
        if (action == null || (extras == null && isActionListed(action))) {
            String message = "Illegal arguments for: " + intent;
            Assert.never(new IllegalArgumentException(message));
            Unilog.d(message);
            return;
        }

        Log.verbose("Action Received: " + action);
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        // Read before the request so the completion broadcast is still sent after a caught
        // failure; getBooleanExtra gives false when there are no extras.
        final boolean broadcastWhenFinished = intent.getBooleanExtra(BROADCAST_WHEN_FINISHED_KEY, false);
        final AuthenticatedHeaderProvider accountHeader =
                new AuthenticatedHeaderProvider(accountProvider, getApplicationContext());

        // Declared outside the try so the finally block can disconnect whichever connection a
        // branch opened.
        UniKeyConnection conn = null;

        try {
            Account account = accountProvider.getAccount(this);
            // Returning inside the try still runs the finally block (conn is null here) but skips
            // the completion broadcast.
            if (account == null) {
                Unilog.w(UnikeyLogTags.DATA_FAILURE,
                        "Failed to get account information");
                broadcastConnectionFailure(intent);
                return;
            }

            // Only the branch taken by the action opens a connection; an action matching no branch
            // reaches the completion step without any network call.
            if (action.equals(USER_PUT_ADVERTISING_ERROR_ACTION)) {
                int errorCode = extras.getInt(ADVERTISING_ERROR_KEY);

                String userId = account.getUserId();
                final String endpoint = "/Users/" + userId;
                // errorCode is an int, so splicing it into the JSON text cannot break the quoting.
                // This branch sends no result broadcast.
                final String payload = "{ \"attributes\":[{ \"event\":\"AndroidDiagnostics\", \"attribute\":\"AdvertisementError\", \"attributeValue\":\"" + errorCode + "\" }]}";
                conn = new UniKeyConnection(this, endpoint, payload,
                        2, accountHeader, requestConfig);

                conn.connect();
            } else if (action.equals(LOCK_STATUS_CHANGE_ACTION)) {
                UUID lockId = (UUID) extras.getSerializable(LOCK_ID_KEY);
                String permissionId = extras.getString(LOCK_PERMISSION_ID_KEY);
                String lockStatus = extras.getString(LOCK_STATUS_KEY);

                final String endpoint = "/Locks/" + lockId + "/Permissions/" + permissionId;
                final String payload = "{ \"status\":\"" + lockStatus + "\" }";
                conn = new UniKeyConnection(this, endpoint, payload,
                        2, accountHeader, requestConfig);

                // Copying the request keeps all of its extras; only the action is swapped below.
                Intent resultIntent = new Intent(intent);
                boolean success = conn.connect();

                String resultAction = success ? LOCK_STATUS_CHANGE_SUCCESS_BROADCAST : LOCK_STATUS_CHANGE_FAIL_BROADCAST;

                // Persistence runs whether or not connect succeeded, with whatever response the
                // connection holds, and finishes before the result is broadcast.
                if (persister != null) {
                    persister.persistLock(
                        this,
                        conn.getResponse(),
                        false);
                }

                resultIntent.setAction(resultAction);
                broadcastManager.sendBroadcast(resultIntent);
            } else if (action.equals(USER_RESEND_EMAIL_CONFIRMATION_ACTION)) {
                String userId = extras.getString(USER_ID_KEY);
                final String endpoint = "/Users/" + userId + "/Emails";
                final String payload = "{ \"action\":\"Confirm\" }";

                conn = new UniKeyConnection(this, endpoint, payload,
                        2, accountHeader, requestConfig);

                Intent resultIntent;
                boolean success = conn.connect();

                // Only the action distinguishes the outcome; neither broadcast carries extras.
                if (success) {
                    resultIntent = new Intent(USER_RESEND_EMAIL_CONFIRMATION_SUCCESS_BROADCAST);
                } else {
                    resultIntent = new Intent(USER_RESEND_EMAIL_CONFIRMATION_FAIL_BROADCAST);
                }

                broadcastManager.sendBroadcast(resultIntent);
            } else if (action.equals(USER_GET_PROFILE_ACTION)) {
                String userId = extras.getString(USER_ID_KEY);
                final String endpoint = "/Users/" + userId;

                Intent resultIntent;
                conn = new UniKeyConnection(this, endpoint, "",
                        0, accountHeader, requestConfig);

                boolean success = conn.connect();

                // The profile is stored before the success broadcast is sent, so receivers reading
                // the stored data after the broadcast see the new profile.
                if (success) {
                    final JSONObject json = conn.getResponse();
                    if (persister != null) {
                        persister.persistProfile(this, json);
                    }

                    resultIntent = new Intent(USER_GET_PROFILE_SUCCESS_BROADCAST);
                } else {
                    resultIntent = new Intent(USER_GET_PROFILE_FAIL_BROADCAST);
                }
                broadcastManager.sendBroadcast(resultIntent);
            } else if (action.equals(USER_GET_WEBTOKEN_ACTION)) {
                // The auth token doubles as the encryption key in buildWebTokenIntent, and the
                // endpoint uses the auth id rather than the user id.
                final String data = account.getAuthToken();
                final String userId = account.getAuthId();
                final String endpoint = "/Authentications/" + userId + "/Tokens";

                conn = new UniKeyConnection(this,
                    endpoint,
                    "",
                    1,
                    accountHeader,
                    requestConfig);

                boolean isSuccessful = conn.connect();
                // buildWebTokenIntent is called only on success, since it reads fields from the
                // response.
                final Intent resultIntent =
                    isSuccessful
                        ? buildWebTokenIntent(conn, data)
                        : new Intent(USER_GET_WEBTOKEN_FAIL_BROADCAST);
                broadcastManager.sendBroadcast(resultIntent);
            } else if (action.equalsIgnoreCase(USER_GET_LOCK_EVENTS_ACTION)) {
                UUID lockId = (UUID) extras.getSerializable(LOCK_ID_KEY);
                int pageNumber = extras.getInt(EVENT_PAGE_NUMBER);

                final String endpoint = "/locks/" + lockId + "/Events?page=" + pageNumber;
                conn = new UniKeyConnection(this, endpoint, "",
                        0, accountHeader, requestConfig);

                Intent resultIntent;
                boolean success = conn.connect();

                if (success) {
                    final JSONObject json = conn.getResponse();
                    // The response is passed as JSON text in the extra, and the lock id is echoed
                    // back so the receiver can match a page of events to its lock.
                    final String data = json.toString();

                    resultIntent = new Intent(USER_GET_LOCK_EVENTS_SUCCESS_BROADCAST);
                    resultIntent.putExtra(LOCK_EVENT_KEY, data);
                    resultIntent.putExtra(LOCK_ID_KEY, lockId);
                } else {
                    resultIntent = new Intent(USER_GET_LOCK_EVENTS_FAIL_BROADCAST);
                }

                broadcastManager.sendBroadcast(resultIntent);
            } else if (action.equalsIgnoreCase(USER_GET_SECURITY_QUESTIONS_ACTION)) {
                final String endpoint = "/SecurityQuestions";
                conn = new UniKeyConnection(this, endpoint, "",
                        0, accountHeader, requestConfig);

                Intent resultIntent;
                boolean success = conn.connect();

                if (success) {
                    // The whole response object is serialized into one string extra for receivers
                    // to parse.
                    final JSONObject json = conn.getResponse();
                    final String data = json.toString();

                    resultIntent = new Intent(USER_GET_SECURITY_QUESTIONS_SUCCESS_BROADCAST);
                    resultIntent.putExtra(USER_SECURITY_QUESTIONS_KEY, data);
                } else {
                    resultIntent = new Intent(USER_GET_SECURITY_QUESTIONS_FAIL_BROADCAST);
                }

                broadcastManager.sendBroadcast(resultIntent);
            } else if (action.equalsIgnoreCase(USER_POST_SECURITY_QUESTIONS_ACTION)) {
                // The payload is sent exactly as the caller supplied it, without parsing or
                // wrapping.
                String payload = extras.getString(USER_SECURITY_QUESTIONS_KEY);
                final String userId = extras.getString(USER_ID_KEY);
                final String endpoint = "/Users/" + userId + "/SecurityQuestions";

                conn = new UniKeyConnection(this, endpoint, payload,
                    1, accountHeader, requestConfig);
                boolean isSuccessful = conn.connect();
                final Intent resultIntent = isSuccessful
                    ? new Intent(USER_POST_SECURITY_QUESTIONS_SUCCESS_BROADCAST)
                    : new Intent(USER_POST_SECURITY_QUESTIONS_FAIL_BROADCAST);
                broadcastManager.sendBroadcast(resultIntent);
            }

        }
        catch (JSONException e) {
            Unilog.e(e);
            broadcastConnectionFailure(intent);
        }
        catch (IOException e) {
            Unilog.wtf(e);
            broadcastConnectionFailure(intent);
        } finally {
            if (conn != null) {
                // Runs on every path through the try, including early returns and caught
                // exceptions.
                conn.disconnect();
            }
        }

        if (broadcastWhenFinished) {
            final Intent broadcastIntent = new Intent(PROCESSED_ACTION_BROADCAST);
            // Echoes the caller's id so it can match this broadcast to its request. With extras
            // present but no ACTION_ID_KEY, getInt yields 0; with no extras at all, -1 is sent.
            broadcastIntent.putExtra(ACTION_ID_KEY, (extras != null) ? extras.getInt(ACTION_ID_KEY) : -1);
            broadcastManager.sendBroadcast(broadcastIntent);
        }
    }

    /**
     * Broadcasts an intent indicating that a connection failed
     *
     * @param intent the initial request intent
     */
    @Deprecated
    private void broadcastConnectionFailure(Intent intent) {
        // Only the fixed action is sent; nothing from the request intent is copied onto it.
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(new Intent(CONNECTION_FAIL_BROADCAST));
    }

    private void processIntent(Intent intent) {
        processAction(intent);
    }

    @Override
    public void onHandleIntent(final Intent intent) {
        // A new executor per intent lets onHandleIntent bound the request with a timeout; the
        // IntentService worker thread blocks on the future, so intents are still handled one after
        // another.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        final NetworkService service = this;
        Future<?> future = executor.submit(() -> {
            service.processIntent(intent);
        });

        try {
            // Any exception here lands in the catch: a timeout after 20 seconds, an interrupt, or
            // an ExecutionException wrapping an unchecked exception from processAction. Each is
            // logged and reported as a connection failure.
            future.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.wtf("Network request timed out!", e);
            broadcastConnectionFailure(intent);
        }
        // shutdownNow interrupts the worker if it is still running and releases the executor's
        // thread.
        executor.shutdownNow();
    }

    /**
     * Synchronized on the class, so concurrent clear calls run one after another.
     * JobScheduler.cancelAll cancels every job this app has scheduled, not only jobs tied to this
     * service.
     */
    public static synchronized void clear(Context context) {
        UniKeyConnection.clearNonces();
        UniKeyConnection.clearEtags(context);

        final JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.cancelAll();
    }

    /**
     * Replaces all three shared fields on each call without synchronization; passing a null
     * persister turns persistence off for later requests.
     */
    @Deprecated
    public static void initialize(
        DefaultRequestConfig requestConfigOverride,
        AccountProvider accountProviderOverride,
        @Nullable Persister persisterOverride
    ) {
        requestConfig = requestConfigOverride;
        accountProvider = accountProviderOverride;
        persister = persisterOverride;
    }
}
