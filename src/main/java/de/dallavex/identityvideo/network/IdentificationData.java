package de.dallavex.identityvideo.network;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One identification as the server returns it from PUT identifications: its id, the video
 * session, the Pusher channels and the two flags that choose how the data is confirmed.
 */
public class IdentificationData implements Parcelable {
    private final String identificationId;
    private final String p2pSessionId;
    private final String channelToken;
    private final String pusherKey;
    private final String chatChannel;
    private final String presenceChannel;
    private final boolean asyncTan;
    private final boolean summaryConfirmation;

    private IdentificationData(String identificationId, String p2pSessionId, String channelToken, String pusherKey,
                               String chatChannel, String presenceChannel, boolean asyncTan, boolean summaryConfirmation) {
        this.identificationId = identificationId;
        this.p2pSessionId = p2pSessionId;
        this.channelToken = channelToken;
        this.pusherKey = pusherKey;
        this.chatChannel = chatChannel;
        this.presenceChannel = presenceChannel;
        this.asyncTan = asyncTan;
        this.summaryConfirmation = summaryConfirmation;
    }

    /**
     * identification_id, p2p_session_id, channel_token and pusher_key are required; the channels
     * may be missing and the flags default to false.
     */
    public static IdentificationData fromJson(JSONObject json) throws JSONException {
        return new IdentificationData(
                json.getString("identification_id"),
                json.getString("p2p_session_id"),
                json.getString("channel_token"),
                json.getString("pusher_key"),
                json.optString("chat_channel", null),
                json.optString("presence_channel", null),
                json.optBoolean("async_tan", false),
                json.optBoolean("summary_confirmation", false));
    }

    public String getIdentificationId() {
        return identificationId;
    }

    /**
     * Also the id of the OpenTok session.
     */
    public String getP2pSessionId() {
        return p2pSessionId;
    }

    /**
     * The OpenTok token for the session.
     */
    public String getChannelToken() {
        return channelToken;
    }

    /**
     * Name of the identification's private Pusher channel, which carries the agent's instructions.
     */
    public String getPusherKey() {
        return pusherKey;
    }

    public String getChatChannel() {
        return chatChannel;
    }

    public String getPresenceChannel() {
        return presenceChannel;
    }

    public boolean requiresAsyncTan() {
        return asyncTan;
    }

    public boolean requiresSummaryConfirmation() {
        return summaryConfirmation;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identificationId);
        dest.writeString(p2pSessionId);
        dest.writeString(channelToken);
        dest.writeString(pusherKey);
        dest.writeString(chatChannel);
        dest.writeString(presenceChannel);
        dest.writeInt(asyncTan ? 1 : 0);
        dest.writeInt(summaryConfirmation ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<IdentificationData> CREATOR = new Parcelable.Creator<IdentificationData>() {
        @Override
        public IdentificationData createFromParcel(Parcel in) {
            return new IdentificationData(in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readInt() == 1, in.readInt() == 1);
        }

        @Override
        public IdentificationData[] newArray(int size) {
            return new IdentificationData[size];
        }
    };
}
