/*
 * When a gallery list entry is tapped, asks the gallery activity to load the album named by that
 * entry's text.
 */
package app.chat;

import android.view.View;

import com.app.LiveVideoChat.Gallaryopen;

public class GalleryItemOpenListener implements View.OnClickListener {
    public final Gallaryopen.GalleryAdapter owner;
    public final GalleryItem item;

    public GalleryItemOpenListener(Gallaryopen.GalleryAdapter owner, GalleryItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.activity.loadAlbum(item.text);
    }
}
