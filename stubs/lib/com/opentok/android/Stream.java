package com.opentok.android;

import java.util.UUID;

/**
 * Stand-in for OpenTok's Stream (not served): the id of one published stream.
 */
public class Stream {
    private final String streamId = UUID.randomUUID().toString();

    public String getStreamId() {
        return streamId;
    }
}
