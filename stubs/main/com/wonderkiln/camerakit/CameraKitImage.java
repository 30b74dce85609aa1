/*
 * Wraps one capture's JPEG bytes, returned as held.
 */
package com.wonderkiln.camerakit;

/**
 * Stand-in for CameraKit's captured image (CameraKit is not served): the JPEG bytes of a capture.
 */
public class CameraKitImage {

    private final byte[] jpeg;

    public CameraKitImage(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    public byte[] getJpeg() {
        return jpeg;
    }
}
