/*
 * A typing placeholder for the chat page, with item type 3. Its text argument is ignored.
 */
package app.chat;

public class TypingItem implements ChatItem2 {
    public TypingItem(String text) {
        // text unused
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
