/*
 * Fills the five injectable fields of a BluetoothServiceBroadcastReceiver that already exists,
 * which suits an object the platform constructs itself. Each field has a Provider held from
 * construction. injectMembers pulls one value from each provider and hands it to a matching public
 * static setter that writes the field directly. The setters can also be called one at a time, and
 * each names its target field in full in its annotation.
 */
package com.nortafen.sdk.support.bluetooth.service;

import android.app.Notification;

import androidx.core.app.NotificationManagerCompat;

import com.nortafen.sdk.residential.network.legacy.AccountProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BluetoothServiceBroadcastReceiver_MembersInjector implements MembersInjector<BluetoothServiceBroadcastReceiver> {
  // Source of the client the receiver uses to send commands to the Bluetooth service; get() is
  // called on it again on every injectMembers call.
  private final Provider<IBluetoothServiceClient> bluetoothServiceClientProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<Notification> bluetoothOffNotificationProvider;

  // Provider of a boxed Integer, passed through as an Integer to the receiver's notificationId
  // field.
  private final Provider<Integer> notificationIdProvider;

  private final Provider<AccountProvider> accountProvider;

  public BluetoothServiceBroadcastReceiver_MembersInjector(
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<Notification> bluetoothOffNotificationProvider,
      Provider<Integer> notificationIdProvider, Provider<AccountProvider> accountProvider) {
    this.bluetoothServiceClientProvider = bluetoothServiceClientProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.bluetoothOffNotificationProvider = bluetoothOffNotificationProvider;
    this.notificationIdProvider = notificationIdProvider;
    this.accountProvider = accountProvider;
  }

  // Does the same as the constructor; the returned injector holds the providers and can be applied
  // to any number of receivers.
  public static MembersInjector<BluetoothServiceBroadcastReceiver> create(
      Provider<IBluetoothServiceClient> bluetoothServiceClientProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<Notification> bluetoothOffNotificationProvider,
      Provider<Integer> notificationIdProvider, Provider<AccountProvider> accountProvider) {
    return new BluetoothServiceBroadcastReceiver_MembersInjector(bluetoothServiceClientProvider, notificationManagerCompatProvider, bluetoothOffNotificationProvider, notificationIdProvider, accountProvider);
  }

  @Override
  public void injectMembers(BluetoothServiceBroadcastReceiver instance) {
    injectBluetoothServiceClient(instance, bluetoothServiceClientProvider.get());
    injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
    injectBluetoothOffNotification(instance, bluetoothOffNotificationProvider.get());
    injectNotificationId(instance, notificationIdProvider.get());
    injectAccountProvider(instance, accountProvider.get());
  }

  @InjectedFieldSignature("com.nortafen.sdk.support.bluetooth.service.BluetoothServiceBroadcastReceiver.bluetoothServiceClient")
  public static void injectBluetoothServiceClient(
      BluetoothServiceBroadcastReceiver instance, IBluetoothServiceClient bluetoothServiceClient) {
    // A plain field write, so the receiver's field must be visible from this package; there is no
    // null check, and a null client would simply be stored.
    instance.bluetoothServiceClient = bluetoothServiceClient;
  }

  @InjectedFieldSignature("com.nortafen.sdk.support.bluetooth.service.BluetoothServiceBroadcastReceiver.notificationManagerCompat")
  public static void injectNotificationManagerCompat(
      BluetoothServiceBroadcastReceiver instance,
      NotificationManagerCompat notificationManagerCompat) {
    instance.notificationManagerCompat = notificationManagerCompat;
  }

  @InjectedFieldSignature("com.nortafen.sdk.support.bluetooth.service.BluetoothServiceBroadcastReceiver.bluetoothOffNotification")
  public static void injectBluetoothOffNotification(
      BluetoothServiceBroadcastReceiver instance, Notification bluetoothOffNotification) {
    instance.bluetoothOffNotification = bluetoothOffNotification;
  }

  @InjectedFieldSignature("com.nortafen.sdk.support.bluetooth.service.BluetoothServiceBroadcastReceiver.notificationId")
  public static void injectNotificationId(BluetoothServiceBroadcastReceiver instance,
      Integer notificationId) {
    instance.notificationId = notificationId;
  }

  @InjectedFieldSignature("com.nortafen.sdk.support.bluetooth.service.BluetoothServiceBroadcastReceiver.accountProvider")
  public static void injectAccountProvider(BluetoothServiceBroadcastReceiver instance,
      AccountProvider accountProvider) {
    instance.accountProvider = accountProvider;
  }
}
