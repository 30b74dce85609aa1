/*
 * Turns a Retrofit authentication response into a SessionAuthentication, or into an exception when
 * the call failed. adapt first runs checkResponse, which returns only for a successful HTTP
 * status. A 409 status or certain sub-status header values map to DuplicateException or
 * NotAuthorizedException, and every other failure ends in UnknownErrorException. On success, the
 * server's device certificate is joined to the caller's key material. The session is then built
 * from that key material, the ids and shared secret in the body's authentication part, the
 * caller's database key, and the body's profile and account.
 */
package com.nortafen.sdk.residential.auth.network;

import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.error.DuplicateException;
import com.nortafen.sdk.residential.error.NotAuthorizedException;
import com.nortafen.sdk.residential.error.UnknownErrorException;
import com.nortafen.sdk.support.crypto.KeyMaterial;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;

import retrofit2.Response;

public class AuthenticationResponseJsonAdapter {

    /**
     * Checks server response for errors
     *
     * @param authenticationResponseJsonResponse - Authentication Response
     *                                             from server
     * @throws UnknownErrorException
     * @throws NotAuthorizedException
     * @throws DuplicateException
     */
    private void checkResponse(Response<AuthenticationResponseJson> authenticationResponseJsonResponse)
            throws UnknownErrorException, NotAuthorizedException, DuplicateException {
        // Successful responses skip every check, while every path inside this block ends in a
        // thrown exception.
        if (!authenticationResponseJsonResponse.isSuccessful()) {
            // A 409 status is tested before the header is read, so a conflict is reported as a
            // duplicate even when the sub-status header is absent.
            if (authenticationResponseJsonResponse.code() == 409) {
                throw new DuplicateException();
            }
            try {
                // A missing header passes null to parseInt and a non-numeric one fails to parse;
                // both raise NumberFormatException, which becomes an UnknownErrorException
                // carrying the parse error text.
                int unikeyErrorCode = Integer.parseInt(authenticationResponseJsonResponse.headers().get("X-unikey-response-substatuscode"));
                Unilog.e(UnikeyLogTags.DATA_FAILURE, "Error Code = " + unikeyErrorCode);
                // Map the sub-status code from the response header to an exception
                switch (unikeyErrorCode) {
                    // A sub-status of 140 counts as a duplicate on any failing status, so a 400
                    // response carrying 140 still throws DuplicateException.
                    case 140:
                        throw new DuplicateException();
                    case 40:
                    case 120:
                    case 220:
                    case 250:
                        throw new NotAuthorizedException();
                    // 190 only logs an extra message and leaves the switch, so like any unlisted
                    // code it reaches the generic UnknownErrorException below.
                    case 190:
                        Unilog.e(UnikeyLogTags.DATA_FAILURE, "Either the client nonce, server nonce, or secret are wrong!");
                        break;
                }
            } catch (NumberFormatException e) {
                throw new UnknownErrorException(e.toString());
            }

            throw new UnknownErrorException();
        }
    }

    /**
     * @param authenticationResponseJsonResponse Parsed response from server
     * @param keyMaterial                        Generated key material
     * @param unencryptedDatabaseKey             Generated database key
     * @return Object which represents authentication for current session
     */
    public SessionAuthentication adapt(
            Response<AuthenticationResponseJson> authenticationResponseJsonResponse, KeyMaterial keyMaterial,
            String unencryptedDatabaseKey) throws DuplicateException, NotAuthorizedException, UnknownErrorException {
        // Must run before body() is read, because a failed Retrofit response carries no parsed
        // body.
        checkResponse(authenticationResponseJsonResponse);
        AuthenticationResponseJson authenticationResponseJson = authenticationResponseJsonResponse.body();
        AuthenticationJson authenticationJson = authenticationResponseJson.getAuthentication();
        // Only the value returned by withPublicCertificate goes into the session, so the
        // certificate from this response travels with the key material.
        KeyMaterial updatedKeyMaterial = keyMaterial.withPublicCertificate(authenticationJson.getDeviceCertificate());
        // Arguments are positional: key material, authentication id, user id, shared secret, an
        // empty string, the caller's database key, then profile and account from the top-level
        // body.
        return new SessionAuthentication(
                updatedKeyMaterial, authenticationJson.getId(), authenticationJson.getUserId(),
                authenticationJson.getSharedSecret(), "", unencryptedDatabaseKey,
                authenticationResponseJson.getProfile(), authenticationResponseJson.getAccount());
    }

}
