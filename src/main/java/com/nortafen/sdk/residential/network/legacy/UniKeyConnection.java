/*
 * Builds and sends one HTTPS request per instance to the API and parses the JSON reply. The
 * constructor opens the connection eagerly, attaching device headers, a fresh random client nonce,
 * a one-time server nonce and an optional Authorization header computed over the body and both
 * nonces. connect() then sends the request, records the next server nonce and status, and reads
 * the body into either the response or the error response. The server nonce and app version are
 * static, so every instance shares them, and the optional ETag lives in shared preferences.
 * Expected order: construct, optionally getAsyncHttpRequest, connect, read the getters, then
 * disconnect.
 */
package com.nortafen.sdk.residential.network.legacy;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import com.koushikdutta.async.http.AsyncHttpRequest;
import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.legacy.DefaultRequestConfig;
import com.nortafen.sdk.residential.network.authorization.AuthHeaderProvider;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A connection wrapper used to make all the low level connections to the UniKey api
 */
public class UniKeyConnection {
    /**
     * Request types accepted by the constructor; any other value leaves the connection's default
     * method, as with GET.
     */
    public static final int HTTP_REQUEST_GET = 0;
    public static final int HTTP_REQUEST_POST = 1;
    public static final int HTTP_REQUEST_PUT = 2;

    private Context context;

    /**
     * Null when createConnection threw; connect then rethrows the saved connectionError.
     */
    private HttpsURLConnection connection;

    private String endpoint;
    /**
     * Never null; a null body becomes "", so the length and signature code can call getBytes
     * safely.
     */
    private String requestBody;

    /**
     * Stays null after a failed request, an empty body or a body that is not a JSON object.
     */
    private JSONObject response = null;
    private JSONObject errorResponse = null;

    /**
     * When true, connect sends the stored ETag and saves the one the server returns.
     */
    private boolean useEtag = false;
    /**
     * Zero until handleResponse runs. getServerNonce also calls handleResponse, so after a nonce
     * fetch these fields hold that fetch's status until connect overwrites them.
     */
    private int responseCode = 0;
    private int responseSubCode = 0;

    // keep track of any IOException which might occur during the Connection constructor
    // which otherwise would be lost if thrown there
    private IOException connectionError = null;

    /**
     * Shared by all instances. The sentinel value means no nonce is cached, so the next
     * getServerNonce fetches one from the server.
     */
    private static String serverNonce = "com.nortafen.kevo.SERVER_NONCE_INVALID";

    private static String appVersion;

    private final DefaultRequestConfig requestConfig;

    public UniKeyConnection(Context context, String endpoint, String requestBody, int requestType, AuthHeaderProvider authHeaderProvider, DefaultRequestConfig requestConfig) {
        this.requestConfig = requestConfig;
        cacheAppVersion(context);
        this.context = context;
        this.endpoint = endpoint;
        // Must be set before createConnection, which signs the body bytes into the Authorization
        // header.
        this.requestBody = requestBody != null ? requestBody : "";
        try {
            // This may do network I/O, because getServerNonce can POST to /Nonces here on the
            // calling thread.
            connection = createConnection(endpoint, authHeaderProvider);
            try {
                switch (requestType) {
                    case HTTP_REQUEST_GET:
                        break;
                    // PUT deliberately falls through into the POST case, so both get a
                    // fixed-length body and output enabled. For a body of "{}" the declared length
                    // is 2, matching the bytes connect writes.
                    case HTTP_REQUEST_PUT:
                        connection.setRequestMethod("PUT");
                    case HTTP_REQUEST_POST:
                        connection.setFixedLengthStreamingMode(this.requestBody.getBytes().length);
                        connection.setDoOutput(true);
                        break;
                }
            } catch (ProtocolException e) {
                // Only setRequestMethod can raise this; the connection is kept and still used with
                // its default method.
                Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "error");
            }

        } catch (IOException e) {
            // keep track of any IO exception thrown in the constructor
            // or else they would be lost
            // subsequent call to connect will rethrow the error
            connection = null;
            connectionError = e;
        }
    }

    public static void clearEtags(Context context) {
        final SharedPreferences preferences = context.getSharedPreferences("com.nortafen.kevo.NETWORK_SERVICE_PREFERENCES", Context.MODE_PRIVATE);
        if (preferences.contains("com.nortafen.kevo.SERVER_ETAG_KEY")) {
            final SharedPreferences.Editor edit = preferences.edit();
            edit.remove("com.nortafen.kevo.SERVER_ETAG_KEY");
            edit.apply();
        }
    }

    public static void clearNonces() {
        serverNonce = "com.nortafen.kevo.SERVER_NONCE_INVALID";
    }

    /**
     * 64 random bytes encode to an 88-character Base64 string (22 groups of 3 bytes, 4 characters
     * each). The URL is plain concatenation of root, version and endpoint, with no separator
     * added.
     */
    private HttpsURLConnection createConnection(String endpoint, AuthHeaderProvider authHeaderProvider) throws IOException {
        byte[] client_nonce_bytes = new byte[64];
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextBytes(client_nonce_bytes);
        final String client_nonce = Base64.encodeToString(client_nonce_bytes, Base64.NO_WRAP);
        // Fetching the nonce consumes it: a cached value is cleared, so each server nonce signs at
        // most one request.
        final String server_nonce = getServerNonce();

        URL url = new URL(requestConfig.getApiRootUrl() + requestConfig.getApiVersion() + endpoint);
        HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();

        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("X-unikey-context", "Mobile");
        connection.setRequestProperty("X-unikey-device-type", "2");
        connection.setRequestProperty("X-unikey-device-os-version", String.valueOf(Build.VERSION.SDK_INT));
        connection.setRequestProperty("X-unikey-device-make", Build.MANUFACTURER);
        connection.setRequestProperty("X-unikey-device-model", Build.MODEL);
        connection.setRequestProperty("X-unikey-cnonce", client_nonce);
        connection.setRequestProperty("X-unikey-nonce", server_nonce);
        if (appVersion != null) {
            connection.setRequestProperty("x-device-version", appVersion);
            connection.setRequestProperty("x-unikey-device-version", appVersion);
        }

        if (authHeaderProvider != null) {
            connection.setRequestProperty("Authorization", authHeaderProvider.calculateHeader(requestBody.getBytes(), server_nonce, client_nonce));
        }
        return connection;
    }

    /**
     * Reads the stream to its end, decodes it as UTF-8 and returns null for an empty body. A
     * non-object body throws JSONException to the caller.
     */
    private JSONObject readJsonResponse(InputStream inputStream) throws IOException, JSONException {
        byte[] buffer = new byte[1024];
        Arrays.fill(buffer, (byte) 0);
        int read = 0;
        ByteArrayOutputStream builder = new ByteArrayOutputStream();

        InputStream bis = new BufferedInputStream(inputStream);
        while ((read = bis.read(buffer)) > 0) {
            builder.write(buffer, 0, read);
        }
        String responseString = new String(builder.toByteArray(), StandardCharsets.UTF_8);
        return !responseString.isEmpty() ? new JSONObject(responseString) : null;
    }

    /**
     * Runs once per process; later instances reuse the cached value.
     */
    private static void cacheAppVersion(Context context) {
        if (appVersion == null) {
            appVersion = AppVersionKt.getTrimmedVersion(context);
            Log.verbose(appVersion);
        }
    }

    /**
     * A reply without an ETag header keeps the previously stored one.
     */
    private void storeEtag(HttpsURLConnection connection) {
        String etag = connection.getHeaderField("Etag");
        if (etag == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("com.nortafen.kevo.NETWORK_SERVICE_PREFERENCES", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString("com.nortafen.kevo.SERVER_ETAG_KEY", etag);
        edit.apply();
    }

    /**
     * The nonce the server returns becomes the cached value for the next request's getServerNonce.
     */
    private void updateServerNonce(HttpsURLConnection connection) {
        String newNonce = connection.getHeaderField("X-unikey-nonce");
        if (newNonce != null) {
            serverNonce = newNonce;
        }
    }

    /**
     * 200, 201 and 304 count as success. 401 clears the nonce and ETag. 403 also notifies the
     * request config and then falls through to the default failure.
     */
    private boolean handleResponse(HttpsURLConnection connection) throws IOException {
        boolean success = true;
        responseCode = connection.getResponseCode();
        // A missing or non-numeric substatus header reads as 0.
        responseSubCode = connection.getHeaderFieldInt("X-unikey-response-substatuscode", 0);
        switch (responseCode)
        {
            case HttpURLConnection.HTTP_OK: // 200
            case HttpURLConnection.HTTP_CREATED: // 201
            case HttpURLConnection.HTTP_NOT_MODIFIED: // 304
                break;
            case HttpURLConnection.HTTP_UNAUTHORIZED: // 401
                clearNonces();
                clearEtags(context);
                success = false;
                break;
            case HttpURLConnection.HTTP_FORBIDDEN: // 403
                requestConfig.on403Error(context);
                clearNonces();
                clearEtags(context);
            default:
                success = false;
                break;

        }
        if (success) {
            Log.verbose("Received status: " + responseCode + " with substatus: " + responseSubCode + " on endpoint: " + endpoint);
        } else {
            Log.error("Received status: " + responseCode + " with substatus: " + responseSubCode + " on endpoint: " + endpoint);
        }
        return success;
    }

    public boolean connect() throws IOException {
        // if something bad happened prior to this call
        // we should throw the error here
        if (connection == null) {
            throw connectionError;
        }

        boolean success = false;
        // The ETag header has to be added before connection.connect(), because request properties
        // cannot change once connected.
        if (useEtag) {
            SharedPreferences preferences = context.getSharedPreferences("com.nortafen.kevo.NETWORK_SERVICE_PREFERENCES", Context.MODE_PRIVATE);
            String serverETag = preferences.getString("com.nortafen.kevo.SERVER_ETAG_KEY", "com.nortafen.kevo.SERVER_ETAG_INVALID");
            if (!"com.nortafen.kevo.SERVER_ETAG_INVALID".equals(serverETag)) {
                connection.setRequestProperty("Etag", serverETag);
            }
        }

        connection.connect();

        if (connection.getDoOutput()) {
            OutputStream os = new BufferedOutputStream(connection.getOutputStream());
            // The body must be written and closed before any response header is read, since
            // reading headers completes the request.
            os.write(requestBody.getBytes());
            os.close();
        }

        if (useEtag) {
            storeEtag(connection);
        }
        // This runs before handleResponse. On a 401 the new nonce is stored first and then
        // cleared, so the next request fetches a fresh one.
        updateServerNonce(connection);

        if (handleResponse(connection)) {
            try {
                InputStream inputStream = connection.getInputStream();
                response = readJsonResponse(inputStream);
            } catch (JSONException e) {
                Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "error");
                response = null;
            }
        } else {
            try {
                InputStream inputStream = connection.getErrorStream();
                errorResponse = readJsonResponse(inputStream);
                // If the error body is empty, errorResponse is null and this line throws. The
                // catch below then leaves errorResponse null.
                Unilog.v(UnikeyLogTags.DATA_FAILURE, "With error response: " + errorResponse.toString());
            } catch (Exception e) {
                Unilog.wtf(UnikeyLogTags.DATA_FAILURE, e, "error");
                errorResponse = null;
            }
        }

        // Only a parsed body counts as success. A 200 or 304 with an empty body returns false even
        // though handleResponse accepted it.
        if (response != null) {
            success = true;
        }
        return success;
    }

    /**
     * Builds a GET for the socket host by rewriting the API host and path prefix in this
     * connection's URL. It copies every request header, including the nonces and Authorization.
     * Returns null when the connection was never created. Call it before connect, because
     * HttpURLConnection refuses getRequestProperties once connected.
     */
    public AsyncHttpRequest getAsyncHttpRequest() {
        AsyncHttpRequest httpRequest = null;
        if (connection != null) {
            String httpUrl = connection.getURL().toString();
            httpUrl = httpUrl.replace("api.nortafen.com/api", "ws.nortafen.com");
            Uri uri = Uri.parse(httpUrl);
            httpRequest = new AsyncHttpRequest(uri, "GET");
            Log.verbose("URI: " + uri.toString());

            Map<String, List<String>> headers = connection.getRequestProperties();
            for (String key : headers.keySet()) {
                for (String val : Objects.requireNonNull(headers.get(key))) {
                    if (val != null && key != null) {
                        Log.verbose("Key: " + key + ", Val: " + val);
                        httpRequest.setHeader(key, val);
                    }
                }
            }
            httpRequest.setHeader("X-unikey-message-content-type", "application/json");
        }
        return httpRequest;
    }

    public JSONObject getErrorResponse() {
        return errorResponse;
    }

    public JSONObject getResponse() {
        return response;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public int getResponseSubCode() {
        return responseSubCode;
    }

    /**
     * With a cached nonce, returns it and clears the cache. Otherwise it POSTs to /Nonces and
     * returns the header value, without caching it. A failed fetch returns the sentinel itself.
     * For example, the first request fetches a nonce from the server, its reply caches the next
     * nonce, and the second request uses and clears that cached nonce.
     */
    public String getServerNonce() throws IOException {
        String nonce = serverNonce;
        if (serverNonce.equals("com.nortafen.kevo.SERVER_NONCE_INVALID")) {
            // need to fetch a new one
            URL url = new URL(requestConfig.getApiRootUrl() + requestConfig.getApiVersion() + "/Nonces");
            HttpsURLConnection temp = (HttpsURLConnection) url.openConnection();
            temp.setDoOutput(true);
            temp.setChunkedStreamingMode(0);
            temp.setRequestProperty("Content-Type", "application/json");
            temp.setRequestProperty("Accept", "application/json");
            temp.connect();

            // Goes through handleResponse, so a 401 or 403 here also clears the shared nonce and
            // ETag.
            if (handleResponse(temp)) {
                nonce = temp.getHeaderField("X-unikey-nonce");
            }
            temp.disconnect();

        } else {
            clearNonces();
        }
        return nonce;
    }

    public void disconnect() {
        if (connection != null) {
            connection.disconnect();
        }
    }

}
