/*
 * Tags are only stored, and showMessaging only counts calls, opening no screen as the SDK does.
 */
package zendesk.android.messaging;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Zendesk SDK's messaging (the chat service is not served): keeps the conversation
 * tags, readable with {@link #getConversationTags()}, and counts the requests to show the chat;
 * it opens no screen and calls nothing outside.
 */
public class Messaging {

    private List<String> conversationTags = new ArrayList<>();
    private int showCount;

    public void setConversationTags(List<String> tags) {
        conversationTags = new ArrayList<>(tags);
    }

    public List<String> getConversationTags() {
        return conversationTags;
    }

    public void showMessaging(Activity activity) {
        showCount++;
    }

    /** How many times the chat was asked to show. */
    public int getShowCount() {
        return showCount;
    }
}
