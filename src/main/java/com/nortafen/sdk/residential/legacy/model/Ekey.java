/*
 * Holds the editable details of a key being issued for one lock and publishes itself to
 * subscribers whenever a field changes. The lock id is fixed at construction, and every other
 * field is set through setters, each of which calls onNext with this same instance on a
 * PublishSubject. The object can travel through an Android Parcel, which carries the seven data
 * fields but not the subject or its subscribers.
 */
package com.nortafen.sdk.residential.legacy.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.subjects.PublishSubject;

import java.util.UUID;

public class Ekey implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, so the order of reads there must stay in
     * step with the order of writes in writeToParcel.
     */
    public static final Creator<Ekey> CREATOR = new Creator<Ekey>() {
        @Override
        public Ekey createFromParcel(Parcel in) {
            return new Ekey(in);
        }

        @Override
        public Ekey[] newArray(int size) {
            return new Ekey[size];
        }
    };

    private final UUID lockId;

    private String lockName;

    private String permissionType;
    private String email;
    private String message;
    private String start = "0 0 * * 0|1|2|3|4|5|6 *"; // Cron-formatted string
    private String end = "59 23 * * 0|1|2|3|4|5|6 *"; // Cron-formatted string

    /**
     * Each constructor creates a new subject, so subscribers attached before parceling are not
     * carried over to the rebuilt copy. As a PublishSubject, it delivers only to subscribers
     * present at the time of each change.
     */
    private PublishSubject<Ekey> observable;

    public Ekey(Parcel in) {
        lockId = (UUID) in.readSerializable();
        lockName = in.readString();
        permissionType = in.readString();
        email = in.readString();
        message = in.readString();
        // These reads overwrite the field defaults with the parceled values, which come back as
        // null if null was written.
        start = in.readString();
        end = in.readString();
        observable = PublishSubject.create();
    }

    public Ekey(UUID lockId) {
        this.lockId = lockId;
        observable = PublishSubject.create();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(lockId);
        dest.writeString(lockName);
        dest.writeString(permissionType);
        dest.writeString(email);
        dest.writeString(message);
        dest.writeString(start);
        dest.writeString(end);
    }

    public String getEmail() {
        return email;
    }

    public String getEnd() {
        return end;
    }

    public UUID getLockId() {
        return lockId;
    }

    public String getLockName() {
        return lockName;
    }

    public String getMessage() {
        return message;
    }

    public PublishSubject<Ekey> getObservable() {
        return observable;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public String getStart() {
        return start;
    }

    /**
     * Each setter stores the value before emitting, so a subscriber that reads the object inside
     * onNext sees the new value.
     */
    public void setEmail(String email) {
        this.email = email;
        observable.onNext(this);
    }

    public void setEnd(String end) {
        this.end = end;
        observable.onNext(this);
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
        observable.onNext(this);
    }

    public void setMessage(String message) {
        this.message = message;
        observable.onNext(this);
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
        observable.onNext(this);
    }

    public void setStart(String start) {
        this.start = start;
        observable.onNext(this);
    }
}
