/*
 * Drives the command loop after the lock returns a result certificate. processResultCertificate
 * wraps the bytes, stores the battery level as attemptCount, and passes the certificate through a
 * freshly built chain of result handlers. If the chain throws ProtocolFailureException, the
 * current command goes back to the front of the queue and a one-time key retry is flagged.
 * sendNextCommand then refreshes server timing info and polls the next command into
 * ConnectionInfo; it either builds, signs and sends that command's request, or sends the closing
 * certificate and disconnects. The command queue is also handed to the history handler.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.nortafen.sdk.common.Pair;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.fsm.CertificateProtocol;
import com.nortafen.sdk.support.logging.UnikeyLogTags;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.ProtocolFailureException;
import com.nortafen.sdk.support.protocol.callback.LockSettingsUpdateCallback;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.delegate.DataDelegate;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.identity.IdentityCertificateAppender;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.AbstractResultHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.ConnectionInfoUpdateHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.DoorOpenHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.LockActionSuccessHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.LockEnrollSuccessHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.LockHistoryHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.LockInformationHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.BoltPositionHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.SecretRefreshResultHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.DisconnectResultHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.LockUpgradeImageVerifiedHandler;
import com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result.ResultHandler;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.ProtocolTraffic;
import com.nortafen.sdk.support.protocol.model.UpgradeImageChunker;
import com.nortafen.sdk.support.protocol.model.certificate.LockPropertiesParser;
import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate;
import com.nortafen.sdk.support.protocol.model.certificate.PermissionCertificate;
import com.nortafen.sdk.support.protocol.model.certificate.UniKeyCertificate;
import com.nortafen.sdk.support.protocol.model.commands.Command;
import com.nortafen.sdk.support.protocol.model.commands.CommandValue;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommands;
import com.nortafen.sdk.support.util.CertificateLogMessage;
import com.nortafen.sdk.support.util.LogHelper;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ResultCertificateDelegate {

	private final UniKeyProtocolCallbackManager callbackManager;
	private final ProtocolTraffic transport;
	private final DataDelegate dataDelegate;
	private final ConnectionInfo connectionInfo;
	/**
	 * Holds the commands after the first. LockHistoryHandler receives this same deque, so anything
	 * it queues is seen by sendNextCommand.
	 */
	private final Deque<Command> commandQueue;
	private final CertProvider certProvider;
	private final LoggingCertificateSigner certificateSigner;
	private final SdkDataStore dataStore;
	/**
	 * Assigned only from the result certificate's battery level in processResultCertificate;
	 * sendNextCommand unboxes it, so a result must be processed before a command is sent.
	 */
	private Integer attemptCount;
	private String serverTimingInfo;
	/**
	 * Pending means the next request must carry identity certificates. Sent records that this has
	 * happened and is passed to the secret refresh handler; it is never set back to false here.
	 */
	private boolean oneTimeKeyPending = false;
	private boolean oneTimeKeySent = false;

	public ResultCertificateDelegate(
			UniKeyProtocolCallbackManager callbackManager,
			ProtocolTraffic transport,
			DataDelegate dataDelegate,
			ConnectionInfo connectionInfo,
			CertProvider certProvider,
			LoggingCertificateSigner certificateSigner,
			PendingCommands pendingCommands,
			SdkDataStore dataStore
	) {
		this.transport = transport;
		this.callbackManager = callbackManager;
		this.dataDelegate = dataDelegate;
		this.connectionInfo = connectionInfo;
		this.certProvider = certProvider;
		this.certificateSigner = certificateSigner;
		this.dataStore = dataStore;
		// With no pendingCommands, an empty LinkedList keeps every queue operation usable.
		this.commandQueue = pendingCommands != null ? pendingCommands.getRest() : new LinkedList<Command>();
	}

	public void sendNextCommand(CertificateProtocol statemachine) {
		Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Sending new command to lock");

		// A non-empty timing info result stores its first entry and pushes a type 24 command to
		// the front of the queue, ahead of every other command.
		dataDelegate.getServerTimingInfoCertMaybe().subscribe(new MaybeObserver<List<String>>() {
			@Override
			public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
				//NO OP
			}

			@Override
			public void onSuccess(@io.reactivex.annotations.NonNull List<String> strings) {
				if(!strings.isEmpty()) {
					serverTimingInfo = strings.get(0);
					commandQueue.addFirst(new CommandValue((byte) 24, null));
				}
			}

			@Override
			public void onError(@io.reactivex.annotations.NonNull Throwable e) {
				// Errors and an empty result both clear the timing info and any queued command 24.
				serverTimingInfo = null;
				dropQueuedTimingInfoCommands();
			}

			@Override
			public void onComplete() {
				serverTimingInfo = null;
				dropQueuedTimingInfoCommands();
			}
		});

		// A command goes out only when the queue is not empty, attemptCount is at least 3 and no
		// permission certificate exists for the client; otherwise communication ends. For example,
		// an attemptCount of 2 ends the session even with commands queued.
		if (!commandQueue.isEmpty() && attemptCount >= 3 && !hasPermissionCertificate()) { // don't send a command if there are none

			Pair<Command, Boolean> nextCommandData = pollNextCommand();

			Command nextCommand = nextCommandData.first;
			byte nextCommandType = nextCommand.getType();

			// The command stored here is the one the settings handler checks and the one
			// processResultCertificate re-queues on failure.
			connectionInfo.setContainsCanceledCommands(nextCommandData.second);
			connectionInfo.setSingleByteCommand(nextCommand);

			// send new command
			UniKeyCertificate diqr = certProvider.createRequestCertificate();

			// Type 24 sends the stored timing info, Base64-decoded, under tag 96 in place of a
			// command payload.
			if (nextCommandType == 24) {
				Unilog.v("Sending STI to lock");
				diqr.putData((byte) 96, Base64.decode(serverTimingInfo, Base64.DEFAULT));
			} else if (nextCommand.shouldCancel(connectionInfo)) {
				diqr.putData((byte) -80, (byte) 0);
			} else {
				nextCommand.populateDiqr(diqr, connectionInfo);
			}

			// The one-time key is attached to exactly one request: pending is cleared and sent is
			// set as the identity certificates are appended.
			if (oneTimeKeyPending) {
				oneTimeKeySent = true;
				oneTimeKeyPending = false;
				IdentityCertificateAppender.appendIdentityCertificates(diqr, connectionInfo.getClientId(), dataDelegate);
			}

			certificateSigner.signCertificate(diqr);
			transport.send(diqr.asByteArray());
		} else {
			Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Command queue empty");
			endCommunication(statemachine);
		}
	}

	/**
	 * Polls the next command off of the command queue.
	 * If the command should be cancelled, the command queue will be cleared.
	 *
	 * @return Pair containing the next command and whether or not the next command
	 * should cause the command queue to be cleared.
	 */
	@NonNull
	private Pair<Command, Boolean> pollNextCommand() {
		// poll returns null on an empty queue and requireNonNull then throws, so the caller's
		// emptiness check is required. A cancelled command clears everything queued behind it,
		// which makes it the last command sent.
		Command nextCommand = commandQueue.poll();
		Objects.requireNonNull(nextCommand);
		final boolean shouldCancel = nextCommand.shouldCancel(connectionInfo);
		if (shouldCancel) {
			commandQueue.clear();
		}
		final Pair<Command, Boolean> nextCommandData = Pair.create(nextCommand, shouldCancel);
		return nextCommandData;
	}

	public void processResultCertificate(CertificateProtocol statemachine, byte[] resultCertData, UpgradeImageChunker chunker) {
		Unilog.i(UnikeyLogTags.DATA_STATE, "Processing result certificate");

		//Convert bytes to result cert
		LockStatusCertificate resultCert = new LockStatusCertificate(resultCertData);

		attemptCount = resultCert.getBatteryLevel();

		// The chain is rebuilt for every result, so the secret refresh handler sees the current
		// oneTimeKeySent value.
		ResultHandler root = buildHandlerChain(statemachine, chunker);

		try {
			root.handleResult(resultCert);
		} catch (ProtocolFailureException exception) {
			Unilog.w(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE, "Authorization failure on touch-to-open " +
					"attempt with existing secrets. Retrying with a one-time key present");
			// The failed command is pushed back to the front, and the next sendNextCommand resends
			// it with identity certificates.
			oneTimeKeyPending = true;
			commandQueue.addFirst(connectionInfo.getSingleByteCommand());
		}
	}

	/**
	 * Sends a response certificate and disconnects the state machine; any pending one-time key
	 * retry is dropped first.
	 */
	private void endCommunication(CertificateProtocol statemachine) {
		oneTimeKeyPending = false;

		UniKeyCertificate ecc = certProvider.createResponseCertificate();

		LogHelper.logInfo(new CertificateLogMessage(ecc));

		transport.send(ecc.asByteArray());
		Unilog.v(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Ending communication with Brightlatch-Powered Device");
		statemachine.disconnect();
	}

	/**
	 * Links the handlers in a fixed order, starting with secret refresh and disconnect and ending
	 * with the inline settings handler, which has no successor. doorOpen is created last but
	 * linked between the upgrade handler and the information handler.
	 */
	@NonNull
	private ResultHandler buildHandlerChain(CertificateProtocol statemachine, UpgradeImageChunker chunker) {
		ResultHandler secretRefresh = new SecretRefreshResultHandler(connectionInfo, certificateSigner, oneTimeKeySent);

		ResultHandler disconnect = new DisconnectResultHandler(callbackManager,
				transport, dataStore, connectionInfo, certProvider, certificateSigner, statemachine);
		ResultHandler connectionInfoUpdate = new ConnectionInfoUpdateHandler(connectionInfo);
		ResultHandler lockEnrollSuccess = new LockEnrollSuccessHandler(callbackManager, dataDelegate, connectionInfo);
		ResultHandler boltPosition = new BoltPositionHandler(callbackManager, connectionInfo);
		ResultHandler lockAction = new LockActionSuccessHandler(callbackManager, connectionInfo, dataDelegate);
		ResultHandler lockHistory = new LockHistoryHandler(callbackManager, connectionInfo, commandQueue);
		ResultHandler lockUpgrade = new LockUpgradeImageVerifiedHandler(callbackManager, dataDelegate, connectionInfo, chunker);
		ResultHandler lockInfo = new LockInformationHandler(callbackManager, connectionInfo, dataDelegate);

		// Last handler in the chain: reports lock settings when they were requested.
		ResultHandler lockSettings = new AbstractResultHandler() {
			@Override
			public void handleResult(@NotNull LockStatusCertificate statusCertificate) {
				// Settings are reported only when the current command is type -80 and the result
				// carries tag -73.
				if (connectionInfo.getSingleByteCommand().getType() == -80
						&& statusCertificate.getData((byte) -73) != null) {

					callbackManager.fireCallback(LockSettingsUpdateCallback.class,
							LockPropertiesParser.parse(statusCertificate));
				}
			}
		};

		ResultHandler doorOpen = new DoorOpenHandler(callbackManager, connectionInfo);

		secretRefresh.setSuccessor(disconnect);
		disconnect.setSuccessor(connectionInfoUpdate);
		connectionInfoUpdate.setSuccessor(lockEnrollSuccess);
		lockEnrollSuccess.setSuccessor(boltPosition);
		boltPosition.setSuccessor(lockAction);
		lockAction.setSuccessor(lockHistory);
		lockHistory.setSuccessor(lockUpgrade);
		lockUpgrade.setSuccessor(doorOpen);
		doorOpen.setSuccessor(lockInfo);
		lockInfo.setSuccessor(lockSettings);

		return secretRefresh;
	}

	/**
	 * The iterator's remove lets every type 24 command be dropped while walking the deque, without
	 * a ConcurrentModificationException.
	 */
	private void dropQueuedTimingInfoCommands() {
		Iterator<Command> iterator = commandQueue.iterator();
		while (iterator.hasNext()) {
			if (iterator.next().getType() == 24) {
				iterator.remove();
			}
		}
	}

	/**
	 * True only when a permission certificate is stored for the current client id and that
	 * certificate is of permission type.
	 */
	private boolean hasPermissionCertificate() {
		PermissionCertificate cert = dataDelegate.getPermissionCertificateForUniKeyDevice(connectionInfo.getClientId());
		return cert != null && cert.isPermissionType();
	}
}
