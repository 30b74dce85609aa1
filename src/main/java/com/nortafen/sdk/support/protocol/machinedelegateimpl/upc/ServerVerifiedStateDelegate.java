/*
 * Runs the permission verification and challenge exchange with the lock through the state machine.
 * handleVerifyPermission checks the lock's signature and result code, stores its nonce, and asks
 * the data delegate to verify the permission data from tag -102; the callback stores the returned
 * challenge hash. handleVerifyResult then chooses between the hash-ready and hash-missing events.
 * sendChallengeHash sends the decoded hash, and sendChallengeRequest sends tag -74 with value 58.
 * A failed signature check, or a result code that asks to stop, disconnects.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc;

import android.util.Base64;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.fsm.CertificateProtocol;
import com.nortafen.sdk.support.protocol.callback.LockVerifyPermissionCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.LockVerifyPermissionResult;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.ProtocolTraffic;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;

public class ServerVerifiedStateDelegate {
	private final ProtocolTraffic transport;
	private final DataDelegate dataDelegate;
	private final CertProvider certProvider;
	private final LoggingCertificateSigner certificateSigner;
	private final SdkDataStore dataStore;
	private final ConnectionInfo connectionInfo;
	private final UniKeyProtocolCallbackManager callbackManager;

	/**
	 * Null until the verifyLockPermission callback delivers it, and never cleared here;
	 * sendChallengeHash decodes it, so the hash must have arrived first.
	 */
	private String challengeHash;

	public ServerVerifiedStateDelegate(ProtocolTraffic transport, DataDelegate dataDelegate, UniKeyProtocolCallbackManager callbackManager, ConnectionInfo connectionInfo, CertProvider certProvider, LoggingCertificateSigner certificateSigner, SdkDataStore dataStore) {
		this.transport = transport;
		this.dataDelegate = dataDelegate;
		this.callbackManager = callbackManager;
		this.connectionInfo = connectionInfo;
		this.certProvider = certProvider;
		this.certificateSigner = certificateSigner;
		this.dataStore = dataStore;
	}

	public void requestChallenge() {
		sendChallengeRequest();
	}

	public void sendChallengeRequest() {
		UniKeyCertificate output = certProvider.createRequestCertificate();
		output.putData((byte) -74, (byte) 58);
		certificateSigner.signCertificate(output);
		byte[] outbytes = output.asByteArray();
		transport.send(outbytes);
	}

	public void sendChallengeHash() {
		UniKeyCertificate output = certProvider.createRequestCertificate();
		// The hash is held as Base64 text and sent as raw bytes under tag -102, the same tag the
		// lock used for the permission data.
		output.putData((byte) -102, Base64.decode(challengeHash, Base64.NO_WRAP));
		certificateSigner.signCertificate(output);
		byte[] outbytes = output.asByteArray();
		transport.send(outbytes);
	}

	public void handleVerifyResult(CertificateProtocol statemachine, byte[] bytes) {
		UniKeyCertificate output = new UniKeyCertificate(bytes);
		// A certificate that fails signature verification ends the exchange before its result code
		// or data are read.
		boolean verified = certificateSigner.verifyCertificate(output);
		if (!verified) {
			statemachine.disconnect();
			return;
		}

		// handleResultCode decides from the result whether to stop; when it returns true, the
		// state machine disconnects and no nonce is stored.
		boolean shouldReturn = ResultCodeKt.handleResultCode(connectionInfo, dataStore, callbackManager, output.getResult());
		if (shouldReturn) {
			statemachine.disconnect();
			return;
		}

		byte[] clientNonce = output.getData((byte) 23);
		connectionInfo.setLatestClientNonce(clientNonce);

		// The choice depends on whether the permission callback has already run, so a hash from an
		// earlier verification also counts as ready.
		if (challengeHash == null) {
			statemachine.onChallengeHashMissing();
		} else {
			statemachine.onChallengeHashReady();
		}
	}

	public void handleVerifyPermission(CertificateProtocol statemachine, byte[] bytes) {
		UniKeyCertificate output = new UniKeyCertificate(bytes);
		boolean verified = certificateSigner.verifyCertificate(output);
		if (!verified) {
			statemachine.disconnect();
			return;
		}

		boolean shouldReturn = ResultCodeKt.handleResultCode(connectionInfo, dataStore, callbackManager, output.getResult());
		if (shouldReturn) {
			statemachine.disconnect();
			return;
		}

		byte[] clientNonce = output.getData((byte) 23);
		connectionInfo.setLatestClientNonce(clientNonce);


		byte[] permissionData = output.getData((byte) -102);
		// The state machine is notified before verifyLockPermission is called, and challengeHash
		// is set only when its callback runs.
		statemachine.onPermissionVerificationRequested();

		String permissionId = dataDelegate.getUniKeyDevicePermissionId(connectionInfo.getClientId());
		dataDelegate.verifyLockPermission(connectionInfo.getClientId(), permissionId, permissionData, new LockVerifyPermissionCallback() {
			@Override
			public void onResult(LockVerifyPermissionResult result) {
				challengeHash = result.getChallengeHash();
			}
		});
	}
}
