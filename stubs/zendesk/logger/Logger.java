/*
 * Ignores its argument, unlike the SDK's logging switch.
 */
package zendesk.logger;

/**
 * Stand-in for the Zendesk SDK's logger switch (the SDK is not served): there is no SDK log here.
 */
public class Logger {

    public static void setLoggable(boolean isLoggable) {
    }
}
