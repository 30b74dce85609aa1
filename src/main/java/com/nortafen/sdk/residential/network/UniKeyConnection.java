/*
 * Builds HTTPS connections to the vendor's versioned JSON API and stamps each one with fixed
 * context headers, a random client nonce, a server nonce and, when a header provider is given, an
 * Authorization header computed over the body. The constructor stores the body, opens the
 * connection through openConnection, then sets it up for GET, POST or PUT, and leaves connection
 * null on I/O failure. getServerNonce fetches a nonce from the Nonces endpoint while the cached
 * value is still the sentinel. getAsyncHttpRequest turns the prepared connection into an
 * AsyncHttpRequest for the websocket client.
 */
package com.nortafen.sdk.residential.network;

import android.net.Uri;
import android.util.Base64;

import com.koushikdutta.async.http.AsyncHttpRequest;
import com.nortafen.sdk.residential.network.authorization.AuthenticatedHeaderProvider;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class UniKeyConnection {
   public static final int HTTP_REQUEST_GET = 0;
   public static final int HTTP_REQUEST_POST = 1;
   public static final int HTTP_REQUEST_PUT = 2;
   private static String deviceVersion = null;
   /**
    * Sentinel text meaning no server nonce is known; getServerNonce compares against exactly this
    * value and returns it unchanged when the nonce request does not succeed.
    */
   private static String serverNonce = "com.nortafen.kevo.SERVER_NONCE_INVALID";
   private String requestBody;
   private HttpsURLConnection connection;
   private String path;
   private int responseCode;

   private HttpsURLConnection openConnection(String endpoint, AuthenticatedHeaderProvider headerProvider) throws IOException {
      // The client nonce is 64 random bytes; flag 2 is Base64.NO_WRAP, so the 88-character
      // encoding carries no line break into the header.
      byte[] clientNonceBytes = new byte[64];
      (new SecureRandom()).nextBytes(clientNonceBytes);
      String clientNonce = Base64.encodeToString(clientNonceBytes, 0, 64, 2);
      String nonce = this.getServerNonce();
      HttpsURLConnection urlConnection = (HttpsURLConnection)(new URL("https://api.lockvendor.example/2015071001/" + endpoint)).openConnection();
      urlConnection.setRequestProperty("Content-Type", "application/json");
      urlConnection.setRequestProperty("Accept", "application/json");
      urlConnection.setRequestProperty("X-unikey-context", "Mobile");
      urlConnection.setRequestProperty("X-unikey-cnonce", clientNonce);
      urlConnection.setRequestProperty("X-unikey-nonce", nonce);
      urlConnection.setRequestProperty("X-unikey-device-type", "2");
      if (deviceVersion != null) {
         urlConnection.setRequestProperty("X-device-version", "0.9.0");
      }

      if (headerProvider != null) {
         // The MAC covers the stored body, so requestBody must be set before this method runs; the
         // constructor assigns it first and keeps the empty string when the body is null.
         urlConnection.setRequestProperty("Authorization", headerProvider.calculateHeader(this.requestBody.getBytes(), nonce, clientNonce));
      }

      return urlConnection;
   }

   private boolean isSuccessfulResponse(HttpsURLConnection urlConnection) throws IOException {
      this.responseCode = urlConnection.getResponseCode();
      // Only 200, 201 and 304 count as success, and the code is also kept in responseCode.
      return this.responseCode == 200 || this.responseCode == 201 || this.responseCode == 304;
   }

   public UniKeyConnection(String endpoint, String body, int requestType, AuthenticatedHeaderProvider headerProvider) {
      this.requestBody = "";
      this.connection = null;
      this.responseCode = 0;
      this.path = endpoint;
      if (body != null) {
         this.requestBody = body;
      }

      try {
         this.connection = this.openConnection(endpoint, headerProvider);
         // Type 0 and unknown types keep the default GET; types 1 and 2 enable fixed-length
         // output, which makes HttpsURLConnection send POST unless PUT was set first; for example,
         // body "{}" gives a length of 2.
         switch(requestType) {
         case 0:
            break;
         case 1:
         case 2:
            if (requestType == 2) {
               this.connection.setRequestMethod("PUT");
            }

            this.connection.setFixedLengthStreamingMode(this.requestBody.getBytes().length);
            this.connection.setDoOutput(true);
            break;
         default:
            break;
         }
      } catch (ProtocolException e) {
         // the connection is kept even if the PUT method could not be set
      } catch (IOException e) {
         // Any other I/O failure, including one while fetching the nonce, leaves connection null,
         // and getAsyncHttpRequest then returns null.
         this.connection = null;
      }

   }

   public AsyncHttpRequest getAsyncHttpRequest() {
      AsyncHttpRequest result = null;
      if (this.connection != null) {
         // The websocket target is the same URL with port 8301 inserted after the host; only the
         // host text is replaced, so the path and version segment stay as built.
         Uri uri = Uri.parse(this.connection.getURL().toString().replace("lockvendor.example", "lockvendor.example:8301"));
         AsyncHttpRequest request = new AsyncHttpRequest(uri, "GET");
         Iterator keys = this.connection.getRequestProperties().keySet().iterator();
         String key;
         String value;
         if (keys != null) {
            while(keys.hasNext()) {
               key = (String)keys.next();
               Iterator values = ((List)this.connection.getRequestProperties().get(key)).iterator();
               if (values != null) {
                  while(values.hasNext()) {
                     value = (String)values.next();
                     if (value != null && key != null) {
                        request.setHeader(key, value);
                     }
                  }
               }
            }
         }

         request.setHeader("X-unikey-message-content-type", "application/json");
         result = request;
      }

      return result;
   }

   public String getServerNonce() throws IOException {
      String nonce = serverNonce;
      if (nonce.equals("com.nortafen.kevo.SERVER_NONCE_INVALID")) {
         HttpsURLConnection nonceConnection = (HttpsURLConnection)(new URL("https://api.lockvendor.example/2015071001//Nonces")).openConnection();
         nonceConnection.setDoOutput(true);
         nonceConnection.setChunkedStreamingMode(0);
         nonceConnection.setRequestProperty("Content-Type", "application/json");
         nonceConnection.setRequestProperty("Accept", "application/json");
         try {
            nonceConnection.connect();
            // A non-success response keeps the sentinel as the result, while a success without the
            // nonce header yields null.
            if (this.isSuccessfulResponse(nonceConnection)) {
               nonce = nonceConnection.getHeaderField("X-unikey-nonce");
            }
         } finally {
            nonceConnection.disconnect();
         }
      }

      return nonce;
   }
}
