/*
 * The controller drives the device side through these calls. Plain actions write or log, while the
 * actions that are handed the controller can move it on from inside the callback. Each create
 * method builds the sub-machine for one flow and returns it to the controller, and the matching
 * dispose method receives that same machine back when its state is no longer current, so every
 * create must be paired with its dispose.
 */
package com.nortafen.sdk.support.fsm;

/**
 * What {@link DeviceConnectionController} asks of the side that talks to the device: the actions of its
 * states, and the sub-machines it owns while a state is current.
 */
public interface ProtocolListener {

    void onConnect();

    void onDisconnect();

    void onError(DeviceConnectionController controller);

    void hmacSetup();

    void parseStatus(DeviceConnectionController controller);

    void nullCommand();

    void writeLockUUID();

    void readDeviceUUID();

    void dispatchByLockUUID(DeviceConnectionController controller);

    void firmwareUpgradeCommand(DeviceConnectionController controller);

    void keyPresentCommand();

    void readPendingCommand(DeviceConnectionController controller);

    void tapToEnrollCommand();

    void firmwareUpgraded();

    void deviceEnrolled();

    void challengeResponseSuccess();

    void challengeResponseFailed(DeviceConnectionController controller);

    void clientChallengeResponseSuccess();

    void clientChallengeResponseFailed();

    ChallengeResponseMachine createDeviceChallengeResponseProtocolMachine(DeviceConnectionController controller, long deviceId);

    /**
     * Each dispose method receives exactly what its create counterpart returned, typed by the
     * machine's role rather than its class.
     */
    void disposeDeviceChallengeResponseProtocolMachine(ChallengeResponseMachine machine);

    FirmwareUpgradeMachine createDeviceFirmwareUpgradeProtocolMachine(DeviceConnectionController controller);

    void disposeDeviceFirmwareUpgradeProtocolMachine(FirmwareUpgradeMachine machine);

    EnrollResultSink createDeviceTapToEnrollProtocolMachine(DeviceConnectionController controller);

    void disposeDeviceTapToEnrollProtocolMachine(EnrollResultSink machine);

    KeyPresentMachine createDeviceKeyPresentProtocolMachine(DeviceConnectionController controller, long deviceId);

    void disposeDeviceKeyPresentProtocolMachine(KeyPresentMachine machine);

    PermissionResultSink createDeviceServerVerificationProtocolMachine(DeviceConnectionController controller);

    void disposeDeviceServerVerificationProtocolMachine(PermissionResultSink machine);

    /**
     * Unlike the other create methods, this one receives no controller, so an implementation has
     * to know the controller from an earlier call.
     */
    ClientChallengeResponseMachine createDeviceDbuClientChallengeResponseProtocolMachine();

    void disposeDeviceDbuClientChallengeResponseProtocolMachine(ClientChallengeResponseMachine machine);
}
