/*
 * No camera is opened here, so facing and permissions change nothing. A view that is not yet laid
 * out still gives a 1 by 1 pixel frame.
 */
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for CameraKit's CameraView (CameraKit is not served, and there is no camera on the
 * host): a preview area that is started and stopped with its screen. A capture while started
 * hands back a JPEG of the view's size showing a blank (dark grey) frame; while stopped it gives
 * nothing. facing (0 back, 1 front) and permissions are kept as set.
 */
public class CameraView extends FrameLayout {

    private int facing;
    private int permissions;
    private boolean started;

    public CameraView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getPermissions() {
        return permissions;
    }

    public void setPermissions(int permissions) {
        this.permissions = permissions;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void captureImage(CameraKitEventCallback<CameraKitImage> callback) {
        if (!started) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        callback.callback(new CameraKitImage(jpeg.toByteArray()));
    }
}
