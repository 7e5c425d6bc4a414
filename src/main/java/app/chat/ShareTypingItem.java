/*
 * A typing placeholder for the share chat, with view type 3. Its text argument is ignored.
 */
package app.chat;

public class ShareTypingItem implements ChatEntry {
    public ShareTypingItem(String text) {
        // text unused
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
