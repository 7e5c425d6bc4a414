/*
 * Text row of view type 1 that cannot change after construction, used as a ChatItem.
 */
package app.chat;

public class SentMessage implements ChatItem {
    public final String text;

    public SentMessage(String text) {
        this.text = text;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    public String getText() {
        return text;
    }
}
