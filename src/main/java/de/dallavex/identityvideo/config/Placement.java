/*
 * Declares three constants for left, right and additional, with no fields or behaviour.
 */
package de.dallavex.identityvideo.config;

public enum Placement {
    LEFT,
    RIGHT,
    ADDITIONAL
}
