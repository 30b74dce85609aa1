/*
 * Holds a lock's bolt state, the time it last changed and an optional command, built either from
 * parsed values or from server and database strings. Bolt state text is mapped onto
 * Hardware.LockState, and the change time is turned into a Date by DateConverter so the status can
 * report its age.
 */
package com.nortafen.sdk.residential.persistence.impl;

import android.database.Cursor;

import androidx.annotation.Nullable;

import com.nortafen.sdk.residential.DateConverter;
import com.nortafen.sdk.residential.key.Hardware;
import com.nortafen.sdk.residential.persistence.LockCommandInterface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class LockStatus {
    public static final int Unknown = 0;
    public static final int Locked = 1;
    public static final int Unlocked = 2;

    public static final int BoltJam = 8;
    /**
     * The jam flag is a separate bit combined with the base state: 8 | 1 gives 9 and 8 | 2 gives
     * 10.
     */
    public static final int LockedBoltJam = BoltJam | Locked;
    public static final int UnlockedBoltJam = BoltJam | Unlocked;

    private Date changedAt;
    private LockCommandInterface command = null;
    private Hardware.LockState status;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }

    public LockStatus(Hardware.LockState status, String changedAtAsString, @Nullable LockCommandInterface command) {
        this.changedAt = DateConverter.dateFromString(changedAtAsString);
        this.command = command;
        this.status = status;
    }

    public LockStatus(Hardware.LockState status, Date changedAt) {
        this.status = status;
        this.changedAt = changedAt;
    }

    /**
     * Used by both the save and read paths; the command stays null here, as in the Date
     * constructor.
     */
    public LockStatus(String boltState, String changedAtAsString) {
        changedAt = DateConverter.dateFromString(changedAtAsString);
        status = stringToStatus(boltState);
    }

    public static LockStatus fromCursor(Cursor cursor) {
        String boltState = cursor.getString(cursor.getColumnIndex("boltState"));
        String boltStateTime = cursor.getString(cursor.getColumnIndex("boltStateTime"));

        // A row with a null boltState yields no status at all, and getLocks stores that null as
        // the lock's status.
        return boltState != null ? new LockStatus(boltState, boltStateTime) : null;
    }

    public static Hardware.LockState stringToStatus(String statusAsString) {
        // Matching ignores case, e.g. LockedBoltJam maps to JammedLocked, and any text not listed
        // falls back to Unknown. A null argument throws, so callers in this package check for null
        // before calling.
        switch (statusAsString.toLowerCase()) {
            case "locked": return Hardware.LockState.Locked;
            case "unlocked": return Hardware.LockState.Unlocked;
            case "boltjam": return Hardware.LockState.Jammed;
            case "lockedboltjam": return Hardware.LockState.JammedLocked;
            case "unlockedboltjam": return Hardware.LockState.JammedUnlocked;
            case "unknown": return Hardware.LockState.Unknown;
            default: return Hardware.LockState.Unknown;
        }
    }

    public long getAgeInSeconds() {
        // Without a change time the age is Long.MAX_VALUE, so it reads as older than any real
        // status. Otherwise the absolute difference makes a change time in the future count as a
        // positive age.
        return changedAt == null ? Long.MAX_VALUE : Math.abs(DateConverter.secondsBetweenDates(changedAt, new Date()));
    }

    @Nullable
    public LockCommandInterface getCommand() {
        return command;
    }

    public Hardware.LockState getStatus() {
        return status;
    }
}
