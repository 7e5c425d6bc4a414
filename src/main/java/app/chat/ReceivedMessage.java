/*
 * Text row of view type 2 that cannot change; DelayedBotReplyTask adds one to show each stored bot
 * reply.
 */
package app.chat;

public class ReceivedMessage implements ChatItem {
    public final String text;

    public ReceivedMessage(String text) {
        this.text = text;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    public String getText() {
        return text;
    }
}
