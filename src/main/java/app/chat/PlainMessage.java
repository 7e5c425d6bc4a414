/*
 * Text row of item type 2 for ChatItem2 lists; its text cannot change after construction.
 */
package app.chat;

public class PlainMessage implements ChatItem2 {
    public final String text;

    public PlainMessage(String text) {
        this.text = text;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public String getText() {
        return text;
    }
}
