/*
 * Runs a device certificate exchange as a state machine: each public event method forwards to the
 * current CertificateState, and the states either call the CertificateHandler or replace
 * themselves through transition(). The machine starts in Connect and moves to DIQ on connect().
 * From DIQ, finish, verify, readSecondary and readNext lead to SVQ, DSQ, firmware and result;
 * resume leads from SVQ to SVW, validate from DSQ to DSW, and SVW can branch again to firmware,
 * DSQ or result. request() in every state after Connect enters Disconnect, which disconnects and
 * returns to Connect within the same call. The current state is one plain field with no
 * synchronization.
 */
package com.nortafen.sdk.support.fsm;

public class CertificateController
    extends ControllerBase
    implements CertificateProtocol {
    /**
     * Receives every side effect of the states; most calls pass this controller, so the handler
     * can fire the next event back in.
     */
    private CertificateHandler handler;
    /**
     * After construction this field is replaced only through setState, so each swap runs the old
     * state's onExit and the new state's onEnter.
     */
    private CertificateState state;

    // Base state: every event a state does not override is ignored.
    public class CertificateState {
        /**
         * The numeric id that getCode() reports: Connect 0, Disconnect 1, DIQ 2, firmware 3, SVQ
         * 4, SVW 5, DSQ 6, DSW 7, result 8.
         */
        private int code;

        public CertificateState(int code) {
            super();
            this.code = code;
        }

        public void onConnect() {
        }

        public void onRequest() {
        }

        public void onWrite() {
        }

        public void onProcess() {
        }

        public void onReadNext() {
        }

        public void onVerify() {
        }

        public void onFinish() {
        }

        public void onSecondary() {
        }

        public void onPrimary() {
        }

        public void onRetry() {
        }

        public void onResume() {
        }

        public void onReadVerify() {
        }

        public void onRead() {
        }

        public void onValidate() {
        }

        public void onReadDsw() {
        }

        public void onReadDsr() {
        }

        // Runs when the state becomes the current one.
        public void onEnter() {
        }

        // Runs when the state is replaced.
        public void onExit() {
        }

        public int getCode() {
            return this.code;
        }
    }

    /**
     * Start state, code 0. Only connect() does anything here, so events such as process() or
     * writeCert() that arrive before connecting are dropped.
     */
    public class ConnectState extends CertificateState {
        public ConnectState() {
            super(0);
        }

        @Override
        public void onConnect() {
           // The handler hears onConnect before the switch to DIQ, so an event it fires back into
           // the controller during this call is still handled by ConnectState.
           CertificateController.getHandler(CertificateController.this).onConnect(CertificateController.this);

            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new DiqState()
            );
        }
    }

    /**
     * The hub reached right after connecting. process() and writeCert() act on the DIQ step
     * itself, while finish, verify, readSecondary and readNext jump to SVQ, DSQ, firmware and
     * result.
     */
    public class DiqState extends CertificateState {
        public DiqState() {
            super(2);
        }

        @Override
        public void onFinish() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new SvqState()
            );
        }

        @Override
        public void onProcess() {
            // Processing runs before the DIQ certificate is read, and only the read call receives
            // this controller.
            CertificateController.this.handler.processDIQCertificate();
            CertificateController.this.handler.readDIQCertificate(CertificateController.this);
        }

        @Override
        public void onReadNext() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new ResultState()
            );
        }

        @Override
        public void onRequest() {
            // As in every state after Connect, request() leaves through Disconnect, which returns
            // the machine to Connect in the same call.
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new DisconnectState()
            );
        }

        @Override
        public void onSecondary() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new FirmwareState()
            );
        }

        @Override
        public void onVerify() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new DsqState()
            );
        }

        @Override
        public void onWrite() {
            CertificateController.this.handler.writeCertificate(CertificateController.this);
        }
    }

    /**
     * Transient state, code 1. Entering it leaves it at once, so getCode() reports 1 only while
     * the handler's disconnect call runs and reports 0 once request() returns.
     */
    public class DisconnectState extends CertificateState {
        public DisconnectState() {
            super(1);
        }

        @Override
        public void onEnter() {
            // This runs as the entry hook, nested inside the setState call that entered this
            // state. The nested transition calls this state's onExit before ConnectState becomes
            // current.
            CertificateController.this.handler.disconnect(CertificateController.this);

            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new ConnectState()
            );
        }
    }

    /**
     * Reached from DIQ or SVW by verify(); validate() moves on to DSW.
     */
    public class DsqState extends CertificateState {
        public DsqState() {
            super(6);
        }

        @Override
        public void onProcess() {
            // Both the process call and the read call receive this controller, in that order.
            CertificateController.this.handler.processDSQCertificate(CertificateController.this);
            CertificateController.this.handler.readDSQCertificate(CertificateController.this);
        }

        @Override
        public void onRequest() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new DisconnectState()
            );
        }

        @Override
        public void onValidate() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new DswState()
            );
        }

        @Override
        public void onWrite() {
            CertificateController.this.handler.writeCertificate(CertificateController.this);
        }
    }

    /**
     * Reached from DSQ by validate(). readDsw() reads without moving, while readDsr() reads the
     * DSR certificate and then ends in the result state.
     */
    public class DswState extends CertificateState {
        public DswState() {
            super(7);
        }

        @Override
        public void onProcess() {
            CertificateController.this.handler.processDSWCertificate(CertificateController.this);
        }

        @Override
        public void onReadDsr() {
            // The read runs while DSW is still current; the move to result happens only after the
            // read returns.
            CertificateController.this.handler.readDSRCertificate();

            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new ResultState()
            );
        }

        @Override
        public void onReadDsw() {
            CertificateController.this.handler.readDSWCertificate(CertificateController.this);
        }

        @Override
        public void onRequest() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new DisconnectState()
            );
        }

        @Override
        public void onWrite() {
            CertificateController.this.handler.writeCertificate(CertificateController.this);
        }
    }

    /**
     * Reached from DIQ or SVW by readSecondary(). readPrimary() pulls the next firmware chunk and
     * can repeat without leaving the state, and retry() moves on to the result state.
     */
    public class FirmwareState extends CertificateState {
        public FirmwareState() {
            super(3);
        }

        @Override
        public void onPrimary() {
            CertificateController.this.handler.readFirmwareNextChunkCertificate();
        }

        @Override
        public void onProcess() {
           CertificateController.this.handler.processFirmwareCertificate(CertificateController.this);
        }

        @Override
        public void onRequest() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new DisconnectState()
            );
        }

        @Override
        public void onRetry() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new ResultState()
            );
        }

        @Override
        public void onWrite() {
            CertificateController.this.handler.writeCertificate(CertificateController.this);
        }
    }

    /**
     * End point of the DIQ (readNext), DSW (readDsr), firmware (retry) and SVW (readNext) paths.
     * Here the machine only processes, writes, or on request() disconnects back to Connect.
     */
    public class ResultState extends CertificateState {
        public ResultState() {
            super(8);
        }

        @Override
        public void onProcess() {
            // Processing the result is followed by reading back the DIQ result, and both calls
            // receive this controller.
            CertificateController.this.handler.processResultCertificate(CertificateController.this);
            CertificateController.this.handler.readResultDIQCertificate(CertificateController.this);
        }

        @Override
        public void onRequest() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new DisconnectState()
            );
        }

        @Override
        public void onWrite() {
            CertificateController.this.handler.writeCertificate(CertificateController.this);
        }
    }

    /**
     * Reached from DIQ by finish(); resume() moves on to SVW.
     */
    public class SvqState extends CertificateState {
        public SvqState() {
            super(4);
        }

        @Override
        public void onProcess() {
            CertificateController.this.handler.processSVQCertificate(CertificateController.this);
            CertificateController.this.handler.readSVQCertificate();
        }

        @Override
        public void onRequest() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new DisconnectState()
            );
        }

        @Override
        public void onResume() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new SvwState()
            );
        }

        @Override
        public void onWrite() {
            CertificateController.this.handler.writeCertificate(CertificateController.this);
        }
    }

    /**
     * Reached from SVQ by resume(). read() and readVerify() stay in this state, while verify,
     * readSecondary and readNext branch the same way as in DIQ.
     */
    public class SvwState extends CertificateState {
        public SvwState() {
            super(5);
        }

        @Override
        public void onProcess() {
            CertificateController.this.handler.processSVWCertificate(CertificateController.this);
        }

        @Override
        public void onRead() {
            CertificateController.this.handler.readSVWCertificate();
        }

        @Override
        public void onReadNext() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new ResultState()
            );
        }

        @Override
        public void onReadVerify() {
            CertificateController.this.handler.readSVRCertificate(CertificateController.this);
        }

        @Override
        public void onRequest() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new DisconnectState()
            );
        }

        @Override
        public void onSecondary() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new FirmwareState()
            );
        }

        @Override
        public void onVerify() {
            CertificateController certificateController = CertificateController.this;
            CertificateController.transition(
                    certificateController,
                    certificateController.new DsqState()
            );
        }

        @Override
        public void onWrite() {
            CertificateController.this.handler.writeCertificate(CertificateController.this);
        }
    }

    /**
     * Reports the current state's code; CertificateState.code gives the mapping.
     */
    @Override
    public int getCode() {
        return this.state.getCode();
    }

    /**
     * Dispatches to onConnect, which only ConnectState overrides.
     */
    public void connect() {
        this.state.onConnect();
    }

    public CertificateController(CertificateHandler certificateHandler) {
        super();
        this.handler = certificateHandler;
        // Starts in Connect and runs its entry hook directly. ConnectState does not override
        // onEnter, so construction makes no call to the handler.
        this.state = new ConnectState();
        this.state.onEnter();
    }

    /**
     * A static accessor that the inner states use; it returns the handler set in the constructor.
     */
    public static CertificateHandler getHandler(CertificateController certificateController) {
        return certificateController.handler;
    }

    @Override
    public void request() {
        // A request() in Connect is ignored, because ConnectState does not override onRequest.
        this.state.onRequest();
    }

    @Override
    public void process() {
        // The certificate the handler processes depends on the current state, and Connect ignores
        // this event.
        this.state.onProcess();
    }

    @Override
    public void readNext() {
        this.state.onReadNext();
    }

    @Override
    public void verify() {
        this.state.onVerify();
    }

    @Override
    public void finish() {
        this.state.onFinish();
    }

    @Override
    public void readSecondary() {
        // readSecondary() moves DIQ or SVW to firmware, and readPrimary() below is handled only in
        // firmware.
        this.state.onSecondary();
    }

    @Override
    public void readPrimary() {
        this.state.onPrimary();
    }

    @Override
    public void retry() {
        this.state.onRetry();
    }

    @Override
    public void resume() {
        this.state.onResume();
    }

    @Override
    public void read() {
        this.state.onRead();
    }

    @Override
    public void readVerify() {
        this.state.onReadVerify();
    }

    @Override
    public void validate() {
        this.state.onValidate();
    }

    @Override
    public void readDsw() {
        this.state.onReadDsw();
    }

    @Override
    public void readDsr() {
        this.state.onReadDsr();
    }

    /**
     * writeCert reaches handler.writeCertificate in every state except Connect, where it is
     * ignored.
     */
    public void writeCert() {
        this.state.onWrite();
    }

    /**
     * Here onExit acts as the exit hook and onEnter as the entry hook. The entry hook runs
     * after the swap, which lets DisconnectState start another transition from inside it.
     */
    private void setState(CertificateState certificateState) {
        this.state.onExit();
        this.state = certificateState;
        certificateState.onEnter();
    }

    /**
     * The public static entry to the private setState, which the inner states call. The switch is
     * synchronous, so it finishes, along with any nested transition, before the caller's event
     * method returns.
     */
    public static void transition(CertificateController certificateController, CertificateState certificateState) {
        certificateController.setState(certificateState);
    }
}
