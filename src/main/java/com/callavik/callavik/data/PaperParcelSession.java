package com.callavik.callavik.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.callavik.callavik.data.model.enums.VerificationStatus;

import java.util.Date;

final class PaperParcelSession {

    static final paperparcel.TypeAdapter<Date> dateAdapter =
            new paperparcel.internal.SerializableAdapter<>();

    static final paperparcel.TypeAdapter<com.callavik.callavik.data.model.enums.VerificationStatus> statusAdapter =
            new paperparcel.internal.EnumAdapter<>(com.callavik.callavik.data.model.enums.VerificationStatus.class);

    /**
     * The write order here must match the read order in readSession exactly. Parcel fields have no
     * names, so reordering one side corrupts every field after it.
     */
    static void writeToParcel(Session value, Parcel dest, int flags) {
        paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAccessToken(), dest, flags);
paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
        // Booleans go out as 1 or 0 and are read back as "== 1", so any other int would read as
        // false.
        dest.writeInt(value.isEmailVerified() ? 1 : 0);
        dest.writeInt(value.getLoginAttempts());
        // Date and VerificationStatus go through the adapters above, and readSession must use the
        // same adapters in the same position.
        dateAdapter.writeToParcel(value.getLastLogin(), dest, flags);
        statusAdapter.writeToParcel(value.getVerificationStatus(), dest, flags);
        dest.writeInt(value.isTwoFactorEnabled() ? 1 : 0);
        dest.writeLong(value.getExpiresAt());
        dest.writeInt(value.isBiometricEnabled() ? 1 : 0);
        dest.writeInt(value.isNewUser() ? 1 : 0);
        paperparcel.internal.StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRefereeId(), dest, flags);
        dest.writeInt(value.isKycRequired() ? 1 : 0);
        dest.writeInt(value.isNotificationsEnabled() ? 1 : 0);
        dest.writeInt(value.isPinSet() ? 1 : 0);
    }

    static final Parcelable.Creator<Session> CREATOR = new Parcelable.Creator<Session>() {
        @Override public final Session createFromParcel(Parcel source) {
            return readSession(source);
        }

        @Override public final Session[] newArray(int size) {
            return createSessionArray(size);
        }

        // The constructor arguments follow the field order of writeToParcel. A new Session field
        // needs a matching write and read in the same slot on both sides.
        public Session readSession(Parcel source) {
            return new Session(
                    paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source),
paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    source.readInt() == 1,
                    source.readInt(),
                    dateAdapter.readFromParcel(source),
                    statusAdapter.readFromParcel(source),
                    source.readInt() == 1,
                    source.readLong(),
                    source.readInt() == 1,
                    source.readInt() == 1,
paperparcel.internal.StaticAdapters.STRING_ADAPTER.readFromParcel(source),
                    source.readInt() == 1,
                    source.readInt() == 1,
                    source.readInt() == 1
            );
        }

        public Session[] createSessionArray(int size) {
            return new Session[size];
        }
    };
}
