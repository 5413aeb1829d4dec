/*
 * Holds, unchanged after construction, the file name, format, timestamp and instruction of an
 * image still to be taken. Only toString exposes the instruction.
 */
package de.dallavex.identityvideo.activity.capture;

/**
 * A frame the agent asked for, waiting for the next video frame to be taken.
 */
public class PendingImage {
    private final String fileName;
    private final String format;
    private final long timestamp;
    private final String instruction;

    public PendingImage(String fileName, String format, long timestamp, String instruction) {
        this.fileName = fileName;
        this.format = format;
        this.timestamp = timestamp;
        this.instruction = instruction;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFormat() {
        return format;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // For file "front", format "jpg", timestamp 1000 and instruction "hold card" this gives
        // "PendingImage front.jpg at 1000 for hold card".
        return "PendingImage " + fileName + "." + format + " at " + timestamp + " for " + instruction;
    }
}
