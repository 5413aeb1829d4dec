package de.dallavex.identityvideo.view.instruction;

import org.json.JSONObject;

/**
 * One step the agent asks the user to do: its number (1 to 5), a short message and the details.
 */
public class Instruction {
    private final int step;
    private final String message;
    private final String details;

    public Instruction(int step, String message, String details) {
        this.step = step;
        this.message = message;
        this.details = details;
    }

    /**
     * Reads step, message and details; missing values give 0 and empty texts.
     */
    public static Instruction fromJson(JSONObject json) {
        return new Instruction(json.optInt("step"), json.optString("message"), json.optString("details"));
    }

    public int getStep() {
        return step;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }
}
