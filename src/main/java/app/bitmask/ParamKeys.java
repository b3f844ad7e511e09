/*
 * Lets a type act as a bitmask parameter by naming the single bit position it occupies.
 */
package app.bitmask;

/** A parameter that a {@link HexBitmask} switches on or off by its bit. */
public interface ParamKeys {
    int getBitIndex();
}
