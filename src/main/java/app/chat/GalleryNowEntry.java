/*
 * Chatingpage row with text, title and url whose view type is 9, matching GalleryItem's number in
 * the other list.
 */
package app.chat;

public class GalleryNowEntry implements ChatItem {
    public String text;
    public String title;
    public String url;

    public GalleryNowEntry(String text,String title, String url) {
        this.text = text;
        this.title = title;
        this.url = url;
    }

    @Override
    public int getViewType() {
        return 9;
    }

    public String getText() {
        return text;
    }
}
