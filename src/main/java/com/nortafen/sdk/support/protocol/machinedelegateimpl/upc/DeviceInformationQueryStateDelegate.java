/*
 * Builds and sends the signed request certificate that answers a lock's device information query,
 * in two steps that share a ConnectionInfo. processDiqCertificate reads the incoming certificate,
 * records the client id, nonce and public certificate, derives a shared secret for the first
 * pending command, and stores the command and secret on ConnectionInfo. handleQueryState later
 * reads them back, fills the request according to the command type, notifies the state machine,
 * fires enrollment or upgrade callbacks, optionally persists the secret, and then signs and sends
 * the request. The secretPending flag carries the result of secret derivation from the first step
 * into the second.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc;

import android.os.Bundle;
import android.util.Base64;

import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.crypto.Secret;
import com.nortafen.sdk.support.fsm.CertificateProtocol;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.LockEnrollBeginCallback;
import com.nortafen.sdk.support.protocol.callback.LockEnrollFailedCallback;
import com.nortafen.sdk.support.protocol.callback.LockUpgradeBeginCallback;
import com.nortafen.sdk.support.protocol.callback.UPCErrorResultCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.callback.model.UPCErrorResult;
import com.nortafen.sdk.support.protocol.delegate.CryptoDelegate;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.identity.IdentityCertificateAppender;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.ProtocolTraffic;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.protocol.model.certificate.PermissionCertificate;
import com.nortafen.sdk.support.protocol.model.commands.Command;
import com.nortafen.sdk.support.protocol.model.commands.CommandValue;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommands;
import com.nortafen.sdk.support.util.Assert;
import com.nortafen.sdk.support.util.CertificateLogMessage;
import com.nortafen.sdk.support.util.LogHelper;
import com.nortafen.sdk.support.util.UuidConverter;

public class DeviceInformationQueryStateDelegate {

	private final UniKeyProtocolCallbackManager callbackManager;
	private final ProtocolTraffic transport;
	private final CryptoDelegate cryptoDelegate;
	private final DataDelegate dataDelegate;
	private final ConnectionInfo connectionInfo;
	private final CertProvider certProvider;
	private final LoggingCertificateSigner certificateSigner;
	private final PendingCommands pendingCommands;
	private final SdkDataStore dataStore;
	/**
	 * Set by processDiqCertificate from the secret builder, and forced to true by handleQueryState
	 * for an uncancelled type 21 command; while true, the request carries identity certificates.
	 * Nothing here resets it to false, so it keeps its last value across calls.
	 */
	private boolean secretPending;

	public DeviceInformationQueryStateDelegate(
			UniKeyProtocolCallbackManager callbackManager,
			ProtocolTraffic transport,
			CryptoDelegate cryptoDelegate,
			DataDelegate dataDelegate,
			ConnectionInfo connectionInfo,
			CertProvider certProvider,
			LoggingCertificateSigner certificateSigner,
			PendingCommands pendingCommands,
			SdkDataStore dataStore
	) {
		this.callbackManager = callbackManager;
		this.transport = transport;
		this.cryptoDelegate = cryptoDelegate;
		this.dataDelegate = dataDelegate;
		this.connectionInfo = connectionInfo;
		this.certProvider = certProvider;
		this.certificateSigner = certificateSigner;
		this.pendingCommands = pendingCommands;
		this.dataStore = dataStore;
	}

	public void handleQueryState(CertificateProtocol statemachine) {
		final boolean hasPermission = hasPermissionCertificate();
		// The command and secret come from ConnectionInfo, where processDiqCertificate stored
		// them, so that method must run first for the request to match this query.
		Command nextCommand = connectionInfo.getSingleByteCommand();
		byte[] secret = connectionInfo.getSharedSecret();

		UniKeyCertificate diqr = certProvider.createRequestCertificate();
		byte nextCommandType = nextCommand.getType();

		// Each command type decides what goes into the request: a cancelled type 21 or
		// default-case command gets tag -80 with value 0, type -101 gets the upgrade header, and
		// the types grouped below add nothing.
		switch (nextCommandType) {
			case 21:
				if (nextCommand.shouldCancel(connectionInfo)) {
					diqr.putData((byte) -80, (byte) 0);
				} else {
					secretPending = true;
				}
				break;
			case -101:
				// The upgrade header is parsed as a certificate so that tag 33 can be stripped
				// before the remaining bytes are nested under tag 96.
				UniKeyCertificate uca = new UniKeyCertificate(dataDelegate.getUpgradeHeader());
				uca.removeData((byte) 33);
				diqr.putData((byte) 96, uca.asByteArray());
				break;
			case -80:
			case -1:
			case 0:
			case 18:
			case 19:
			case 20:
				// nothing is added to the request for these commands
				break;
			default:
				if (nextCommand.shouldCancel(connectionInfo)) {
					diqr.putData((byte) -80, (byte) 0);
				} else {
					nextCommand.populateDiqr(diqr, connectionInfo);
				}
				break;
		}

		// hasPermission is computed once at the top, so this check, the state machine event and
		// the secret storage condition all see the same answer.
		if (secretPending || hasPermission) {
			IdentityCertificateAppender.appendIdentityCertificates(diqr, connectionInfo.getClientId(), dataDelegate);
		}
		notifyStateChange(statemachine, hasPermission, nextCommandType);
		dispatchStateByte(nextCommandType);

		if (secret != null) {
			// The secret is persisted only with a secret present, no permission certificate, a
			// type other than 21 and no cancellation; for example, type 16 without permission
			// stores it, while type 21 or a permitted client does not. NO_WRAP keeps line breaks
			// out of the stored string, and the store call is started with a bare subscribe whose
			// outcome does not affect the request.
			if (!hasPermission && nextCommandType != 21 && !nextCommand.shouldCancel(connectionInfo)) {
				dataStore.getStoreSharedSecretBetweenLockAndMobileDeviceSingle(connectionInfo.getClientId(), Base64.encodeToString(secret, Base64.NO_WRAP))
						.subscribe();
			}
		}

		// Signing is applied to the certificate object before it is serialized, so the bytes sent
		// are those of the signed certificate.
		certificateSigner.signCertificate(diqr);
		transport.send(diqr.asByteArray());
	}

	/**
	 * Types 21, -1, 23 and 25 always count as unverified, and -101 counts as an upgrade request;
	 * 16, 18, 19, 20, 26 and -80 depend on the permission certificate. For example, -80 without
	 * permission reports a settings request, and with permission a permission command; an unlisted
	 * type such as 0 sends no event.
	 */
	private void notifyStateChange(CertificateProtocol statemachine, boolean hasPermission, byte state) {
		switch (state) {
			case 21:
			case -1:
			case 23:
			case 25:
				statemachine.onUnverifiedCommandSent();
				break;
			case -101:
				statemachine.onUpgradeRequestSent();
				break;
			case 16:
			case 18:
			case 19:
			case 20:
			case 26:
				if (hasPermission) {
					statemachine.onPermissionCommandSent();
				} else {
					statemachine.onUnverifiedCommandSent();
				}
				break;
			case -80:
				if (hasPermission) {
					statemachine.onPermissionCommandSent();
				} else {
					statemachine.onSettingsRequestSent();
				}
				break;
		}
	}

	private void fireEnrollCallback() {
		Bundle b = new Bundle();
		Class callbackName;
		//if the lock sent its certificate, fire the begin enrollment callback
		//otherwise fire the enroll failed callback with the client id
		if (connectionInfo.getClientPublicCertificate() != null) {
			b.putByteArray("com.nortafen.kevo.HARDWARE_CERTIFICATE_KEY", connectionInfo.getClientPublicCertificate());
			callbackName = LockEnrollBeginCallback.class;
		} else {
			b.putSerializable("com.nortafen.kevo.CLIENT_ID", connectionInfo.getClientId());
			b.putInt("com.nortafen.kevo.CERT_RESULT_KEY", -11);
			callbackName = LockEnrollFailedCallback.class;
		}
		callbackManager.fireCallback(callbackName, b);
	}

	/**
	 * Only types 21 and -101 fire a callback here: 21 goes through fireEnrollCallback, and -101
	 * passes the client id to the upgrade begin callback.
	 */
	private void dispatchStateByte(byte state) {
		switch (state) {
			case 21:
				fireEnrollCallback();
				break;
			case -101:
				callbackManager.fireCallback(LockUpgradeBeginCallback.class, connectionInfo.getClientId());
				break;
		}
	}

	/**
	 * Parses the query certificate and prepares ConnectionInfo for handleQueryState; it fails
	 * through Assert unless the certificate type is 112.
	 */
	public void processDiqCertificate(byte[] certData) {
		Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Begin communication with Brightlatch-Powered Device");

		UniKeyCertificate deviceInfoQueryCert = new UniKeyCertificate(certData);
		LogHelper.logInfo(new CertificateLogMessage(deviceInfoQueryCert));
		Assert.that(deviceInfoQueryCert.getCertificateType() == 112,
				new IllegalStateException("if you're not processing a diq cert type, the state machine is in the wrong state"));
		byte[] hardwareUuid = deviceInfoQueryCert.getData((byte) 114);
		// Without tag 114, the client id already held by ConnectionInfo is kept and used for the
		// secret and for handleQueryState.
		if (hardwareUuid != null) {
			connectionInfo.setClientId(UuidConverter.fromBytes(hardwareUuid));
		}

		byte[] clientNonce = deviceInfoQueryCert.getData((byte) 23);
		connectionInfo.setLatestClientNonce(clientNonce);
		byte[] clientCert = deviceInfoQueryCert.getData((byte) -111);
		connectionInfo.setClientPublicCertificate(clientCert);

		Command command = pendingCommands.getFirst();

		byte nextCommandByte = command.getType();

		Unilog.d("processDIQCertificate command[" + nextCommandByte + "]");

		byte[] secret = null;

		if (nextCommandByte != 0) {
			byte[] serverNonce = connectionInfo.getLatestServerNonce();
			Secret.KeyMaterial keyMaterial = new Secret.KeyMaterial(serverNonce, clientNonce);
			Secret secretGenerator = new Secret.Builder(dataDelegate, cryptoDelegate, dataStore)
					.setCertificateBytes(clientCert)
					.setHardwareUuid(connectionInfo.getClientId())
					.setKeyMaterial(keyMaterial)
					.build();
			secretPending = secretGenerator.getDerived();
			secret = secretGenerator.getSecretBytes();

			// When no secret can be made, any type except 21 is replaced by a type 0 command,
			// which handleQueryState sends with no payload. A type 16 command additionally reports
			// error 300 through UPCErrorResultCallback, while other types only log.
			if (nextCommandByte != 21 && secret == null) {
				Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Couldn't create valid secret. Sending null command");
				command = new CommandValue((byte) 0, null);

				if (nextCommandByte == 16) {
					callbackManager.fireCallback(
							UPCErrorResultCallback.class,
							new UPCErrorResult(nextCommandByte, 300));
				}
			}
		}

		// Both values are written on every call, so a null secret clears any earlier one.
		connectionInfo.setSharedSecret(secret);
		connectionInfo.setSingleByteCommand(command);
	}

	private boolean hasPermissionCertificate() {
		PermissionCertificate cert = dataDelegate.getPermissionCertificateForUniKeyDevice(connectionInfo.getClientId());
		return cert != null && cert.isPermissionType();
	}
}
