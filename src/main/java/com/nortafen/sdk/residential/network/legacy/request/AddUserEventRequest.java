/*
 * Sends one user event to the server. createConnection serializes a UserEvent with Gson and sends
 * it to /Users/<userId> with integer argument 2 and authenticated headers built from
 * requestConfig, which must be set before the request runs. Once the callable gets a reply,
 * UniKeyRequest's handlers call handleResponse, which here only logs. They then send this class's
 * SUCCESS or FAIL broadcast.
 */
package com.nortafen.sdk.residential.network.legacy.request;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.nortafen.sdk.residential.Log;
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection;
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider;
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse;

import org.json.JSONObject;

public class AddUserEventRequest extends UniKeyRequest<JSONObject> {
    public static final String NAME = "AddUserEventRequest";

    private final String userId;
    private final Gson gson;
    private final UserEvent userEvent;

    public AddUserEventRequest(String userId, Gson gson, UserEvent userEvent) {
        this.userId = userId;
        this.gson = gson;
        this.userEvent = userEvent;
    }


    @Override
    public UniKeyConnection createConnection(Context context) {
        String payload = gson.toJson(userEvent);
        // The full JSON payload, including name and description, goes to the verbose log.
        Log.verbose("payload: " + payload);
        return new UniKeyConnection(context, "/Users/" + userId, payload,
                2, new AuthenticatedHeaderProvider(requestConfig, context),
                requestConfig);
    }

    @Override
    public String getFailureBroadcast() {
        // The broadcast name is built on every call; for this NAME it is
        // "com.nortafen.kevo.request.AddUserEventRequest.FAIL".
        return createFailureBroadcastString(NAME);
    }

    @Override
    public String getSuccessBroadcast() {
        return createSuccessBroadcastString(NAME);
    }

    @Override
    public void handleResponse(Context context, KevoResponse<JSONObject> response) {
        // The base implementation is empty; after a timeout the response is null and is logged as
        // "null".
        super.handleResponse(context, response);
        Log.verbose(String.valueOf(response));
    }

    public static class UserEvent {
        // Serialized key names as sent to the server
        @SerializedName("a")
        private final String name;
        @SerializedName("b")
        private final String description;
        @SerializedName("c")
        private final String type;
        @SerializedName("d")
        private final String timestamp;

        /**
         * Arguments come in timestamp, type, name, description order, unlike the field order; Gson
         * writes name as "a", description as "b", type as "c" and timestamp as "d".
         */
        public UserEvent(String timestamp, String type, String name, String description) {
            this.name = name;
            this.description = description;
            this.type = type;
            this.timestamp = timestamp;
        }
    }
}
