/*
 * Text-only ChatItem row that reports view type 8, the number GalleryPickItem also returns.
 */
package app.chat;

public class GalleryNowItem implements ChatItem {
    public String text;

    public GalleryNowItem(String text) {
        this.text = text;
    }

    @Override
    public int getViewType() {
        return 8;
    }

    public String getText() {
        return text;
    }
}
