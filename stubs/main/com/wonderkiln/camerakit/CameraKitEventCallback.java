/*
 * A listener through which CameraView hands back a capture.
 */
package com.wonderkiln.camerakit;

/**
 * Stand-in for CameraKit's result callback (CameraKit is not served).
 */
public interface CameraKitEventCallback<T> {
    void callback(T event);
}
