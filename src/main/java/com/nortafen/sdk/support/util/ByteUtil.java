/*
 * Static helpers for converting between byte arrays, numbers, hex and Base64 text; null arrays are
 * treated as empty throughout via nullToEmpty.
 */
package com.nortafen.sdk.support.util;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.jetbrains.annotations.Contract;

@SuppressWarnings("unused")
public final class ByteUtil {

  private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

  @Contract(pure = true)
  private static int toUnsigned(byte b) {
    return b & 0xFF;
  }

  public static int byteArrayToShort(@Nullable byte[] array) {
    return byteArrayToShort(array, ByteOrder.BIG_ENDIAN);
  }

  /**
   * Reads the first four bytes low byte first, so 01 00 00 00 gives 1; shorter input throws
   * BufferUnderflowException.
   */
  public static int byteArrayToLittleEndianInt(@Nullable byte[] array) {
    ByteBuffer directBuffer = ByteBuffer.wrap(nullToEmpty(array));
    directBuffer.order(ByteOrder.LITTLE_ENDIAN);
    return directBuffer.getInt();
  }

  /**
   * Reads the first two bytes as a signed short widened to int, so FF FE big-endian gives -2;
   * fewer than two bytes, including null, makes ByteBuffer throw BufferUnderflowException.
   */
  public static int byteArrayToShort(byte[] array, ByteOrder endianOrder) {
    ByteBuffer directBuffer = ByteBuffer.wrap(nullToEmpty(array));
    directBuffer.order(endianOrder);
    return directBuffer.getShort();
  }

  @NonNull
  public static String byteToHex(byte b) {
    int v = toUnsigned(b);
    // The unsigned value is split into high and low nibbles, so 0xAB (171) becomes "AB"; digits
    // are uppercase.
    return (new StringBuilder(2)).append(HEX_DIGITS[(v >>> 4)]).append(HEX_DIGITS[(v & 0xF)]).toString();
  }

  @NonNull
  public static String bytesToHex(@Nullable byte[] array) {
    array = nullToEmpty(array);

    StringBuilder builder = new StringBuilder();
    for (byte b : array) {
      builder.append(byteToHex(b));
    }
    return builder.toString();
  }

  public static String encodeToString(@Nullable byte[] array) {
    array = nullToEmpty(array);

    // NO_WRAP keeps the Base64 output on one line with no trailing newline.
    return Base64.encodeToString(array, 0, array.length, Base64.NO_WRAP);
  }

  @Contract("null -> !null")
  private static byte[] nullToEmpty(byte[] array) {
    return (array == null) ? new byte[0] : array;
  }
  public static byte[] appendBytes(@Nullable byte[] a, @Nullable byte[] b) {
    a = nullToEmpty(a);
    b = nullToEmpty(b);

    byte[] append = new byte[a.length + b.length];
    System.arraycopy(a, 0, append, 0, a.length);

    System.arraycopy(b, 0, append, a.length, b.length);
    return append;
  }

  @NonNull
  public static byte[] intToByteArray(int value) {
    // Little-endian, so 1 becomes 01 00 00 00; longToByteArray follows the same order over eight
    // bytes.
    return allocateLittleEndian(4)
        .putInt(value)
        .array();
  }

  @NonNull
  public static byte[] longToByteArray(long value) {
    return allocateLittleEndian(8)
        .putLong(value)
        .array();
  }

  @NonNull
  private static ByteBuffer allocateLittleEndian(int size) {
    ByteBuffer buffer = ByteBuffer.allocate(size);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return buffer;
  }

  @NonNull
  public static String unsignedByteToString(byte b) {
    // A byte of 0xFF prints as 255 instead of -1.
    return String.valueOf(toUnsigned(b));
  }
}
