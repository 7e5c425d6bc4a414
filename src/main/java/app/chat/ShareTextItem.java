/*
 * Text row of view type 2 in the Chat screen; DelayedSendTask adds one for each message it plays.
 */
package app.chat;

public class ShareTextItem implements ChatEntry {
    public final String text;

    public ShareTextItem(String text) {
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
