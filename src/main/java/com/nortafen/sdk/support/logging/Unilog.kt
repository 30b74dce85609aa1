/*
 * Funnels every level and overload into the private log function, which checks the Logs switch and
 * writes one entry with Log.println at that level's priority. Each level offers the same nine
 * shapes: a message, a throwable, both in either order, an explicit String tag, or a Tag object
 * whose kind decides the tag name. defaultTag is shared mutable state read at each call, so
 * changing it with tag affects every later untagged or private-tag message.
 */
package com.nortafen.sdk.support.logging

import android.util.Log

/**
 * The SDK's logger. Messages go to android.util.Log while logging is enabled (see [Logs]).
 * Public tags name themselves; private tags hide their name behind the current default tag,
 * and a private tag without a name logs under that default.
 */
object Unilog {

    /**
     * The internal constructor keeps subclasses inside this module, so in practice a Tag is either
     * a PublicTag or a PrivateTag.
     */
    abstract class Tag internal constructor(internal val name: String?)

    /**
     * Logs under its own name; the parameter is non-null, so the defaultTag fallback in tagName is
     * not reached through this class.
     */
    class PublicTag(name: String) : Tag(name)

    /**
     * Its name is kept but never written: tagName sends every PrivateTag, named or null, to
     * defaultTag.
     */
    class PrivateTag(name: String?) : Tag(name)

    /**
     * Start value of defaultTag; nothing here restores it after tag has changed it.
     */
    private const val DEFAULT_TAG = "Unikey"

    /**
     * Volatile, so a tag set on one thread is used by the next log call on any thread; it is read
     * afresh on every call.
     */
    @Volatile
    private var defaultTag: String = DEFAULT_TAG

    /** Sets the tag that untagged messages and private tags log under. */
    @JvmStatic
    fun tag(name: String) {
        defaultTag = name
    }

    /**
     * For example, after tag("Door"), PublicTag("Bolt") logs under Bolt, while PrivateTag("Bolt")
     * and PrivateTag(null) both log under Door.
     */
    private fun tagName(tag: Tag?): String = when (tag) {
        is PublicTag -> tag.name ?: defaultTag
        else -> defaultTag
    }

    /**
     * Every overload ends here with its tag name already resolved in the caller's argument. The
     * Logs switch is read on each call, so turning logging on or off takes effect from the next
     * message.
     */
    private fun log(priority: Int, tag: String, throwable: Throwable?, message: String?) {
        if (!Logs.isEnabled) {
            return
        }
        // A null message becomes empty, so a throwable-only call writes a blank first line and
        // then the stack trace.
        val text = message ?: ""
        if (throwable != null) {
            // Message and trace are joined with a newline into one println call, so they share one
            // priority and one tag.
            Log.println(priority, tag, text + '\n' + Log.getStackTraceString(throwable))
        } else {
            Log.println(priority, tag, text)
        }
    }

    /**
     * Each level has the same nine overloads; a String tag is used exactly as given, with no
     * defaultTag substitution.
     */
    @JvmStatic fun v(message: String?) = log(Log.VERBOSE, defaultTag, null, message)
    @JvmStatic fun v(throwable: Throwable?) = log(Log.VERBOSE, defaultTag, throwable, null)
    @JvmStatic fun v(message: String?, throwable: Throwable?) = log(Log.VERBOSE, defaultTag, throwable, message)
    @JvmStatic fun v(tag: String, message: String?) = log(Log.VERBOSE, tag, null, message)
    @JvmStatic fun v(tag: String, message: String?, throwable: Throwable?) = log(Log.VERBOSE, tag, throwable, message)
    @JvmStatic fun v(tag: Tag, message: String?) = log(Log.VERBOSE, tagName(tag), null, message)
    /**
     * Tag overloads take throwable and message in either order, and the (Throwable, String) form
     * at the end of each group matches the (String, Throwable) one; all reach log with the same
     * values.
     */
    @JvmStatic fun v(tag: Tag, throwable: Throwable?, message: String?) = log(Log.VERBOSE, tagName(tag), throwable, message)
    @JvmStatic fun v(tag: Tag, message: String?, throwable: Throwable?) = log(Log.VERBOSE, tagName(tag), throwable, message)
    @JvmStatic fun v(t: Throwable?, msg: String?) = log(Log.VERBOSE, defaultTag, t, msg)

    /**
     * DEBUG-priority copies of the verbose overloads.
     */
    @JvmStatic fun d(message: String?) = log(Log.DEBUG, defaultTag, null, message)
    @JvmStatic fun d(throwable: Throwable?) = log(Log.DEBUG, defaultTag, throwable, null)
    @JvmStatic fun d(message: String?, throwable: Throwable?) = log(Log.DEBUG, defaultTag, throwable, message)
    @JvmStatic fun d(tag: String, message: String?) = log(Log.DEBUG, tag, null, message)
    @JvmStatic fun d(tag: String, message: String?, throwable: Throwable?) = log(Log.DEBUG, tag, throwable, message)
    @JvmStatic fun d(tag: Tag, message: String?) = log(Log.DEBUG, tagName(tag), null, message)
    @JvmStatic fun d(tag: Tag, throwable: Throwable?, message: String?) = log(Log.DEBUG, tagName(tag), throwable, message)
    @JvmStatic fun d(tag: Tag, message: String?, throwable: Throwable?) = log(Log.DEBUG, tagName(tag), throwable, message)
    @JvmStatic fun d(t: Throwable?, msg: String?) = log(Log.DEBUG, defaultTag, t, msg)

    /**
     * INFO priority, same shapes.
     */
    @JvmStatic fun i(message: String?) = log(Log.INFO, defaultTag, null, message)
    @JvmStatic fun i(throwable: Throwable?) = log(Log.INFO, defaultTag, throwable, null)
    @JvmStatic fun i(message: String?, throwable: Throwable?) = log(Log.INFO, defaultTag, throwable, message)
    @JvmStatic fun i(tag: String, message: String?) = log(Log.INFO, tag, null, message)
    @JvmStatic fun i(tag: String, message: String?, throwable: Throwable?) = log(Log.INFO, tag, throwable, message)
    @JvmStatic fun i(tag: Tag, message: String?) = log(Log.INFO, tagName(tag), null, message)
    @JvmStatic fun i(tag: Tag, throwable: Throwable?, message: String?) = log(Log.INFO, tagName(tag), throwable, message)
    @JvmStatic fun i(tag: Tag, message: String?, throwable: Throwable?) = log(Log.INFO, tagName(tag), throwable, message)
    @JvmStatic fun i(t: Throwable?, msg: String?) = log(Log.INFO, defaultTag, t, msg)

    /**
     * WARN priority, same shapes.
     */
    @JvmStatic fun w(message: String?) = log(Log.WARN, defaultTag, null, message)
    @JvmStatic fun w(throwable: Throwable?) = log(Log.WARN, defaultTag, throwable, null)
    @JvmStatic fun w(message: String?, throwable: Throwable?) = log(Log.WARN, defaultTag, throwable, message)
    @JvmStatic fun w(tag: String, message: String?) = log(Log.WARN, tag, null, message)
    @JvmStatic fun w(tag: String, message: String?, throwable: Throwable?) = log(Log.WARN, tag, throwable, message)
    @JvmStatic fun w(tag: Tag, message: String?) = log(Log.WARN, tagName(tag), null, message)
    @JvmStatic fun w(tag: Tag, throwable: Throwable?, message: String?) = log(Log.WARN, tagName(tag), throwable, message)
    @JvmStatic fun w(tag: Tag, message: String?, throwable: Throwable?) = log(Log.WARN, tagName(tag), throwable, message)
    @JvmStatic fun w(t: Throwable?, msg: String?) = log(Log.WARN, defaultTag, t, msg)

    /**
     * ERROR priority, same shapes.
     */
    @JvmStatic fun e(message: String?) = log(Log.ERROR, defaultTag, null, message)
    @JvmStatic fun e(throwable: Throwable?) = log(Log.ERROR, defaultTag, throwable, null)
    @JvmStatic fun e(message: String?, throwable: Throwable?) = log(Log.ERROR, defaultTag, throwable, message)
    @JvmStatic fun e(tag: String, message: String?) = log(Log.ERROR, tag, null, message)
    @JvmStatic fun e(tag: String, message: String?, throwable: Throwable?) = log(Log.ERROR, tag, throwable, message)
    @JvmStatic fun e(tag: Tag, message: String?) = log(Log.ERROR, tagName(tag), null, message)
    @JvmStatic fun e(tag: Tag, throwable: Throwable?, message: String?) = log(Log.ERROR, tagName(tag), throwable, message)
    @JvmStatic fun e(tag: Tag, message: String?, throwable: Throwable?) = log(Log.ERROR, tagName(tag), throwable, message)
    @JvmStatic fun e(t: Throwable?, msg: String?) = log(Log.ERROR, defaultTag, t, msg)

    /**
     * wtf writes through println at ASSERT priority, so it is an ordinary line gated by the Logs
     * switch, not a call to Log.wtf.
     */
    @JvmStatic fun wtf(message: String?) = log(Log.ASSERT, defaultTag, null, message)
    @JvmStatic fun wtf(throwable: Throwable?) = log(Log.ASSERT, defaultTag, throwable, null)
    @JvmStatic fun wtf(message: String?, throwable: Throwable?) = log(Log.ASSERT, defaultTag, throwable, message)
    @JvmStatic fun wtf(tag: String, message: String?) = log(Log.ASSERT, tag, null, message)
    @JvmStatic fun wtf(tag: String, message: String?, throwable: Throwable?) = log(Log.ASSERT, tag, throwable, message)
    @JvmStatic fun wtf(tag: Tag, message: String?) = log(Log.ASSERT, tagName(tag), null, message)
    @JvmStatic fun wtf(tag: Tag, throwable: Throwable?, message: String?) = log(Log.ASSERT, tagName(tag), throwable, message)
    @JvmStatic fun wtf(tag: Tag, message: String?, throwable: Throwable?) = log(Log.ASSERT, tagName(tag), throwable, message)
    @JvmStatic fun wtf(t: Throwable?, msg: String?) = log(Log.ASSERT, defaultTag, t, msg)
}
