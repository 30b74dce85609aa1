package com.nortafen.sdk.commercial.bluetooth;

import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings;

/**
 * Settings waiting to be sent to a smart reader.
 */
public class SmartReaderPendingSettings extends PendingSettings {
}
