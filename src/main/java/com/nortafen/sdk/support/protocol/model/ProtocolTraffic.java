/*
 * Records raw protocol bytes moving in each direction and logs each transfer at verbose level as a
 * prefixed hex string. send keeps the last outgoing array in lastSent, and ReceivedTraffic.receive
 * keeps the last incoming one in bytes. Each uses its own PrefixedHexLog instance, whose data is
 * overwritten before every log call.
 */
package com.nortafen.sdk.support.protocol.model;

import com.nortafen.sdk.support.util.ByteUtil;
import com.nortafen.sdk.support.util.LogHelper;

public class ProtocolTraffic {

    protected byte[] bytes;
    protected byte[] lastSent;
    private PrefixedHexLog sendLog = new PrefixedHexLog("Send: ");

    /**
     * Private, so only nested subclasses such as ReceivedTraffic can be instantiated.
     */
    private ProtocolTraffic() {}

    public void send(byte[] traffic) {
        writeLog(sendLog, traffic);
        lastSent = traffic;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public static void recordTraffic(PrefixedHexLog messageProvider, byte[] bytes) {
        writeLog(messageProvider, bytes);
    }

    private static void writeLog(PrefixedHexLog messageProvider, byte[] data) {
        messageProvider.setData(data);
        LogHelper.logVerbose(messageProvider);
    }

    public static class ReceivedTraffic extends ProtocolTraffic {

        private PrefixedHexLog receiveLog = new PrefixedHexLog("Recv: ");

        public void receive(byte[] stuff) {
            recordTraffic(receiveLog, stuff);
            bytes = stuff;
        }

        public byte[] getLastSent() {
            return lastSent;
        }
    }

    public static class PrefixedHexLog implements LogHelper.MessageProvider {
        private String prefix;
        private byte[] data;

        public PrefixedHexLog(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public String getMessage() {
            // Built when the logger asks for the message, from whatever data was set last.
            return prefix + ByteUtil.bytesToHex(data);
        }

        public void setData(byte[] data) {
            this.data = data;
        }

    }
}
