/*
 * Text-only ChatItem2 row of item type 8; its text is public and can be changed.
 */
package app.chat;

public class GalleryPickItem implements ChatItem2 {
    public String text;

    public GalleryPickItem(String text) {
        this.text = text;
    }

    @Override
    public int getItemType() {
        return 8;
    }

    public String getText() {
        return text;
    }
}
