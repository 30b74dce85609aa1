package com.nortafen.sdk.support.fsm;

/**
 * What {@link ProtocolController2} asks of the side that talks to the device: the actions of its
 * states, and the sub-machines it owns while a state is current.
 */
public interface ProtocolListener {

    void onConnect();

    void onDisconnect();

    void onError(ProtocolController2 controller);

    void hmacSetup();

    void parseStatus(ProtocolController2 controller);

    void nullCommand();

    void writeLockUUID();

    void readDeviceUUID();

    void dispatchByLockUUID(ProtocolController2 controller);

    void firmwareUpgradeCommand(ProtocolController2 controller);

    void keyPresentCommand();

    void readPendingCommand(ProtocolController2 controller);

    void tapToEnrollCommand();

    void firmwareUpgraded();

    void deviceEnrolled();

    void challengeResponseSuccess();

    void challengeResponseFailed(ProtocolController2 controller);

    void clientChallengeResponseSuccess();

    void clientChallengeResponseFailed();

    ChallengeResponseMachine createDeviceChallengeResponseProtocolMachine(ProtocolController2 controller, long deviceId);

    void disposeDeviceChallengeResponseProtocolMachine(ChallengeResponseMachine machine);

    FirmwareUpgradeMachine createDeviceFirmwareUpgradeProtocolMachine(ProtocolController2 controller);

    void disposeDeviceFirmwareUpgradeProtocolMachine(FirmwareUpgradeMachine machine);

    EnrollResultSink createDeviceTapToEnrollProtocolMachine(ProtocolController2 controller);

    void disposeDeviceTapToEnrollProtocolMachine(EnrollResultSink machine);

    KeyPresentMachine createDeviceKeyPresentProtocolMachine(ProtocolController2 controller, long deviceId);

    void disposeDeviceKeyPresentProtocolMachine(KeyPresentMachine machine);

    PermissionResultSink createDeviceServerVerificationProtocolMachine(ProtocolController2 controller);

    void disposeDeviceServerVerificationProtocolMachine(PermissionResultSink machine);

    ClientChallengeResponseMachine createDeviceDbuClientChallengeResponseProtocolMachine();

    void disposeDeviceDbuClientChallengeResponseProtocolMachine(ClientChallengeResponseMachine machine);
}
