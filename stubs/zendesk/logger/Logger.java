package zendesk.logger;

/**
 * Stand-in for the Zendesk SDK's logger switch (the SDK is not served): keeps the flag.
 */
public class Logger {

    private static boolean loggable;

    public static void setLoggable(boolean isLoggable) {
        loggable = isLoggable;
    }

    public static boolean isLoggable() {
        return loggable;
    }
}
