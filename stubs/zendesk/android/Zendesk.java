/*
 * One fixed instance; no initialization step is modelled.
 */
package zendesk.android;

import zendesk.android.messaging.Messaging;

/**
 * Stand-in for the Zendesk SDK's entry point (the chat service is not served): one instance whose
 * {@link Messaging} keeps the conversation tags and opens nothing outside.
 */
public class Zendesk {

    private static final Zendesk INSTANCE = new Zendesk();

    private final Messaging messaging = new Messaging();

    public static Zendesk getInstance() {
        return INSTANCE;
    }

    public Messaging getMessaging() {
        return messaging;
    }
}
