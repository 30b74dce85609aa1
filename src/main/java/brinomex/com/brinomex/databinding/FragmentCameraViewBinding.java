/*
 * Gives typed access to a CameraView, a status text and two buttons, and inflates layout
 * R.layout.j into them through the data binding library. It declares no bindable variables, so
 * callers drive the camera and buttons directly through these fields.
 */
package brinomex.com.brinomex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brinomex.com.brinomex.R;

import com.wonderkiln.camerakit.CameraView;

public abstract class FragmentCameraViewBinding extends ViewDataBinding {
  public final CameraView cameraView;

  public final Button captureButton;

  public final TextView statusText;

  public final Button switchButton;

  public FragmentCameraViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, Button captureButton, TextView statusText, Button switchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.captureButton = captureButton;
    this.statusText = statusText;
    this.switchButton = switchButton;
  }

  public static FragmentCameraViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCameraViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root comes back unattached because the parent is null and attachToParent is false.
    return ViewDataBinding.<FragmentCameraViewBinding>inflateInternal(inflater, R.layout.j, null, false, component);
  }
}
