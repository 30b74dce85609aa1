/*
 * Switches the SDK into an enrollment interaction mode. setInteractionMode queues the mode's
 * command in the shared PendingCommandsBuilder, then reads the session authentication and builds
 * an EnrollListenerCallbackAdapter from it. replaceListener registers that adapter on the callback
 * manager after unregistering any previous one. The listener field holds the single adapter this
 * service has registered, and deregisterListener removes it.
 */
package com.nortafen.sdk.residential.hardware;

import android.annotation.SuppressLint;

import com.squareup.moshi.Moshi;
import com.nortafen.sdk.residential.auth.SessionAuthentication;
import com.nortafen.sdk.residential.hardware.network.HardwareClient;
import com.nortafen.sdk.residential.hardware.protocol.EnrollListenerCallbackAdapter;
import com.nortafen.sdk.residential.hardware.protocol.ListenerCallbackAdapter;
import com.nortafen.sdk.residential.key.LegacyKeyStore;
import com.nortafen.sdk.residential.persistence.SdkDataStore;
import com.nortafen.sdk.support.logging.Unilog;
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager;
import com.nortafen.sdk.support.protocol.model.ConnectionInfo;
import com.nortafen.sdk.support.protocol.model.certificate.HardwarePublicCertificate;
import com.nortafen.sdk.support.protocol.model.commands.CommandValue;
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder;

import javax.inject.Inject;

public class HardwareService {

  private final SdkDataStore dataStore;
  private final HardwareClient hardwareClient;
  private final UniKeyProtocolCallbackManager callbackManager;
  private final PendingCommandsBuilder pendingCommandsBuilder;
  private final LegacyKeyStore legacyKeyStore;
  private final Moshi moshi;

  /**
   * Null until the first successful enrollment start and again after deregisterListener.
   */
  private ListenerCallbackAdapter listener;

  /**
   * Only the data store and hardware client are checked; a null in any other dependency is not
   * caught here.
   */
  private void checkDependencies() throws IllegalStateException {
    if (this.dataStore == null || this.hardwareClient == null) {
      throw new IllegalStateException();
    }
  }

  @Inject
  public HardwareService(SdkDataStore sessionDataStore,
                         HardwareClient hardwareClient,
                         UniKeyProtocolCallbackManager callbackManager,
                         PendingCommandsBuilder pendingCommandsBuilder,
                         LegacyKeyStore legacyKeyStore,
                         Moshi moshi) {
    this.callbackManager = callbackManager;
    this.hardwareClient = hardwareClient;
    this.pendingCommandsBuilder = pendingCommandsBuilder;
    this.legacyKeyStore = legacyKeyStore;
    this.moshi = moshi;
    this.dataStore = sessionDataStore;
  }

  /**
   * Needs a registered listener: listener is dereferenced without a null check, so calling this
   * twice in a row throws a NullPointerException.
   */
  public void deregisterListener() {
    listener.unregister(callbackManager);
    listener = null;
  }


  @SuppressLint("CheckResult")
  public synchronized void setInteractionMode(final EnrollInteractionMode mode,
                                              final Boolean targetedResponse) {
    checkDependencies();
    CommandValue.CommandShouldCancelCondition supportedHardware = HardwareService::isSupportedHardware;
    // targetedResponse is unboxed, so passing null throws a NullPointerException before any
    // command is queued.
    if (targetedResponse) {
      this.pendingCommandsBuilder.setTargetCommands(mode.command(supportedHardware));
    } else {
      this.pendingCommandsBuilder.setCommands(mode.command(supportedHardware));
    }

    // The Disposable returned by subscribe is dropped, which the CheckResult suppression allows;
    // an error from the store is rethrown wrapped, and completion without a value throws a bare
    // IllegalStateException.
    this.dataStore.getSessionAuthentication()
        .subscribe(
            sessionAuthentication -> startEnrollment(mode, sessionAuthentication),
            HardwareService::rethrowAsIllegalState,
            HardwareService::throwIllegalState
        );
  }

  private static void throwIllegalState() throws Exception {
    throw new IllegalStateException();
  }

  private static void rethrowAsIllegalState(Throwable throwable) throws Exception {
    throw new IllegalStateException(throwable);
  }

  /**
   * With an empty product descriptor only hardware types 3 and 19 pass; otherwise the descriptor
   * must start with RPU, so RPU-1 passes and XYZ fails whatever its type.
   */
  private static boolean isSupportedHardware(ConnectionInfo connectionInfo) {
    HardwarePublicCertificate publicCert =
        new HardwarePublicCertificate(connectionInfo.getClientPublicCertificate());
    if (publicCert.getProductDescriptor().isEmpty()) {
      int type = publicCert.getHardwareType();
      return type == 3 || type == 19;
    } else {
      return publicCert.getProductDescriptor().startsWith("RPU");
    }
  }

  private void startEnrollment(final EnrollInteractionMode mode,
                               final SessionAuthentication sessionAuthentication)
      throws Exception {
    Unilog.d("getting SessionAuthentication for enrollment");
    replaceListener(new EnrollListenerCallbackAdapter(mode, sessionAuthentication,
        hardwareClient, dataStore, legacyKeyStore, moshi));
  }

  /**
   * Unregistering the old adapter first keeps at most one adapter from this service on the
   * callback manager.
   */
  private void replaceListener(ListenerCallbackAdapter newListener) {
    ListenerCallbackAdapter oldListener = listener;
    if (oldListener != null) {
      oldListener.unregister(callbackManager);
    }
    listener = newListener;
    listener.register(callbackManager);
  }
}
