/*
 * A chat entry that holds one line of text and reports view type 1 to its adapter.
 */
package app.chat;

public class BotTextItem implements ChatEntry {
    public final String text;

    public BotTextItem(String text) {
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
