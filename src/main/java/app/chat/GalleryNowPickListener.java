/*
 * When an image in the second gallery list is tapped, returns the image's text to the caller under
 * "GalleryPic" with result code 3 and closes the picker.
 */
package app.chat;

import android.content.Intent;
import android.view.View;

import com.app.LiveVideoChat.Gallaryopennow;

public class GalleryNowPickListener implements View.OnClickListener {
    public final Gallaryopennow.GalleryNowAdapter owner;
    public final GalleryNowItem item;

    public GalleryNowPickListener(Gallaryopennow.GalleryNowAdapter owner, GalleryNowItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.putExtra("GalleryPic", item.text);
        // The result is set before finish so the calling screen receives it.
        owner.activity.setResult(3, i);
        owner.activity.finish();
    }
}
