/*
 * When an entry in the second gallery list is tapped, asks its activity to load the album whose
 * name is the entry's text.
 */
package app.chat;

import android.view.View;

import com.app.LiveVideoChat.Gallaryopennow;

public class GalleryNowItemOpenListener implements View.OnClickListener {
    public final Gallaryopennow.GalleryNowAdapter owner;
    public final GalleryNowEntry item;

    public GalleryNowItemOpenListener(Gallaryopennow.GalleryNowAdapter owner, GalleryNowEntry item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        owner.activity.loadAlbum(item.text);
    }
}
