/*
 * Publishes the SDK's version string as a compile-time constant.
 */
package by.pellevan.med;

public final class SayMed {
    public static final String SDK_CANONICAL_VERSION = "1.0.0";
}
