/*
 * When an image in the gallery is tapped, returns its text to the calling screen as "GalleryPic"
 * with result code 3 and closes the picker.
 */
package app.chat;

import android.content.Intent;
import android.view.View;

import com.app.LiveVideoChat.Gallaryopen;

public class GalleryPickListener implements View.OnClickListener {
    public final Gallaryopen.GalleryAdapter owner;
    public final GalleryPickItem item;

    public GalleryPickListener(Gallaryopen.GalleryAdapter owner, GalleryPickItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent result = new Intent();
        result.putExtra("GalleryPic", item.text);
        // The result must be set before finish, or the caller receives no data.
        owner.activity.setResult(3, result);
        owner.activity.finish();
    }
}
