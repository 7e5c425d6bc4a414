/*
 * Gallery row for ChatItem2 lists that holds text, title and url and reports item type 9, the same
 * number GalleryNowEntry uses.
 */
package app.chat;

public class GalleryItem implements ChatItem2 {
    public String text;
    public String title;
    public String url;

    public GalleryItem(String text,String title, String url) {
        this.text = text;
        this.title = title;
        this.url = url;
    }

    @Override
    public int getItemType() {
        return 9;
    }

    public String getText() {
        return text;
    }
}
