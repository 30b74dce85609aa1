/*
 * Writes provider-built messages to Unilog under the UniKey tag at info or verbose level; the tag
 * is set before the provider builds the message.
 */
package com.nortafen.sdk.support.util;

import com.nortafen.sdk.support.logging.Unilog;

public class LogHelper {

  public static void logInfo(MessageProvider messageProvider) {
    Unilog.tag("UniKey");
    String message = messageProvider.getMessage();
    Unilog.i(message);
  }

  public static void logVerbose(MessageProvider messageProvider) {
    Unilog.tag("UniKey");
    String message = messageProvider.getMessage();
    Unilog.v(message);
  }

  public interface MessageProvider {
    String getMessage();
  }
}
