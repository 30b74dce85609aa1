/*
 * Maps the reports of the certificate delegates onto the controller's transitions, and each
 * default calls exactly one abstract transition. To change where a report leads, override the
 * default or edit this mapping; the delegate does not change.
 */
package com.nortafen.sdk.support.fsm;

/**
 * The certificate exchange ({@link CertificateController}). The delegates that answer the lock's
 * certificates report what they sent under their own names; the defaults below turn each report
 * into the controller's transition.
 */
public interface CertificateProtocol {

    int getCode();

    void request();

    void process();

    void readNext();

    void verify();

    void finish();

    void readSecondary();

    void readPrimary();

    void retry();

    void resume();

    void read();

    void readVerify();

    void validate();

    void readDsw();

    void readDsr();

    // -- after the answer to the device information query --

    /** A command that needs no verification went out: its result comes next. */
    default void onUnverifiedCommandSent() {
        readNext();
    }

    /** An upgrade request went out: the firmware transfer comes next. */
    default void onUpgradeRequestSent() {
        readSecondary();
    }

    /** A command under a permission went out: the server verification query comes next. */
    default void onPermissionCommandSent() {
        finish();
    }

    /** A settings request went out: the settings query comes next. */
    default void onSettingsRequestSent() {
        verify();
    }

    // -- server verification --

    default void onPermissionVerificationRequested() {
        resume();
    }

    /**
     * The two challenge-hash outcomes differ only in the read that follows: read when the hash is
     * ready, readVerify when it is absent.
     */
    default void onChallengeHashReady() {
        read();
    }

    default void onChallengeHashMissing() {
        readVerify();
    }

    // -- settings --

    /** The settings went out: wait for the lock's answer. */
    default void completeSend() {
        validate();
    }

    default void continueSettings() {
        readDsw();
    }

    default void finishSettings() {
        readDsr();
    }

    /**
     * abortSettings, disconnect and terminate all end in request(), so the controller sees the
     * same transition for all three.
     */
    default void abortSettings() {
        request();
    }

    // -- ending the exchange --

    default void disconnect() {
        request();
    }

    default void terminate() {
        request();
    }
}
