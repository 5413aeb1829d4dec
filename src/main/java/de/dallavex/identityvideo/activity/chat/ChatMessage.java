/*
 * Holds one chat line: its text, timestamp, sender type and an avatar URL that only toString
 * exposes, all set once in the constructor.
 */
package de.dallavex.identityvideo.activity.chat;

import java.util.Date;

/**
 * Representation of chat messages. Messages are either from agent or from client.
 */
public class ChatMessage {

    /**
     * Sender types; the adapter treats TYPE_AGENT as agent and any other value as client.
     */
    public static final int TYPE_AGENT = 0;

    public static final int TYPE_CLIENT = 1;

    private String text;

    private Date date;

    private int type;

    private String avatarUrl;

    public ChatMessage(final String message, final Date date, final int type, final String avatarUrl) {
        this.text = message;
        this.date = date;
        this.type = type;
        this.avatarUrl = avatarUrl;
    }

    public String getText() {
        return text;
    }

    public Date getDate() {
        return date;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ChatMessage:\n" +
               "message: " + text + "\n" +
               "date: " + date + "\n" +
               "messageType: " + type + "\n" +
               "avatarUrl: " + avatarUrl;
    }
}
