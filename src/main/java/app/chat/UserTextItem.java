/*
 * A chat entry with one text message, reported as item type 1. Its text feeds the edit popup's
 * "EnterName" extra.
 */
package app.chat;

public class UserTextItem implements ChatItem2 {
    public final String text;

    public UserTextItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
