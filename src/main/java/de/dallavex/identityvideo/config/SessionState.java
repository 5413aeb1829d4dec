/*
 * Carries an enabled flag, a label, a timestamp, a width and a height across Android Parcels.
 * writeToParcel flattens the five fields in a fixed order, and CREATOR rebuilds an instance
 * through the private Parcel constructor, which reads them back in that same order.
 */
package de.dallavex.identityvideo.config;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionState implements Parcelable {
    private boolean enabled;
    private String label;
    private long timestamp;
    private int width;
    private int height;

    public SessionState(boolean enabled, String label, long timestamp, int width, int height) {
        this.enabled = enabled;
        this.label = label;
        this.timestamp = timestamp;
        this.width = width;
        this.height = height;
    }

    /**
     * Sets only the size, so enabled stays false, label null and timestamp 0, and writeToParcel
     * sends those defaults.
     */
    public SessionState(int width, int height) {
        this.width = width;
        this.height = height;
    }

    private SessionState(Parcel in) {
        // The boolean travels as an int, so 1 reads as true and any other value as false; this
        // read order must match writeToParcel exactly, or values land in the wrong fields.
        this.enabled = in.readInt() == 1;
        this.label = in.readString();
        this.timestamp = in.readLong();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    /**
     * The raw Creator's interface methods forward to the typed helpers below, so createFromParcel
     * always builds through the private Parcel constructor.
     */
    public static final Parcelable.Creator<SessionState> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public Object[] newArray(int size) {
            return newSessionStateArray(size);
        }

        public SessionState[] newSessionStateArray(int size) {
            return new SessionState[size];
        }

        public SessionState readFromParcel(Parcel in) {
            return new SessionState(in);
        }

    };

    public boolean getEnabled() {
        return this.enabled;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order the Parcel constructor reads: enabled as 1 or 0, then label, timestamp, width
        // and height.
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeString(this.label);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
