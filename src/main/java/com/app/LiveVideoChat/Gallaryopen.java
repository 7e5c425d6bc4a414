/*
 * Shows the device's external images in a RecyclerView grid with two tabs: every image, newest
 * first, or one entry per album, and an album can be opened to list only its images. Each of
 * showAllImages, showAlbums and loadAlbum follows the same steps. It clears the shared items list,
 * sets a grid layout, runs a MediaStore query through the cursor field, fills items, closes the
 * cursor and attaches a new GalleryAdapter that reads items by position. isShowingAll tells
 * onBackPressed whether an album's contents are on screen. recyclerView must be assigned before
 * any of the three loaders runs.
 */
package com.app.LiveVideoChat;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatItem2;
import app.chat.GalleryItem;
import app.chat.GalleryItemOpenListener;
import app.chat.GalleryPickItem;
import app.chat.GalleryPickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Gallaryopen extends AppCompatActivity {

    /**
     * Holds only the latest query; each loader reassigns it and closes it before returning.
     */
    public Cursor cursor;
    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;
    public RequestOptions requestOptions = new RequestOptions();
    /**
     * Mixes single images and album entries; the adapter takes each position's layout from the
     * item's own type.
     */
    public List<ChatItem2> items = new ArrayList<>();
    /**
     * False only while loadAlbum's result is shown; showAllImages and showAlbums both set it back
     * to true.
     */
    public boolean isShowingAll = true;

    @Override
    public void onBackPressed() {
        // Inside an album, Back rebuilds the album list instead of leaving; from either tab it
        // goes to ExitHelper.
        if (!isShowingAll) {
            showAlbums();
        } else {
            ExitHelper.handleBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallaryopen);

        // Glide options with a 50-pixel corner radius.
        requestOptions = requestOptions.transform(new RoundedCorners(50));

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 lists every image and tab 1 the albums; other positions do nothing, and
                // reselecting the current tab does not reload.
                switch (tab.getPosition()) {
                    case 0:
                        showAllImages();
                        break;
                    case 1:
                        showAlbums();
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });


        recyclerView = findViewById(R.id.RecyclerViewID);
        recyclerView.setHasFixedSize(true);

        // Fills the grid on first start, before any tab has been tapped.
        showAllImages();


    }

    /**
     * Lists the images whose bucket name equals item, three per row, newest first by _ID. Every
     * row is read and compared; rows without a bucket name never match, and an unknown name gives
     * an empty grid.
     */
    public void loadAlbum(String item) {
        items.clear();
        isShowingAll = false;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };

        cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media._ID + " DESC");


        if (cursor != null && cursor.getCount() > 0) {
            int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                if (item.equals(cursor.getString(idx))) {
                    // Column 0 is DATA, the first projection entry, so each match stores the
                    // image's file path.
                    items.add(new GalleryPickItem(cursor.getString(0)));
                }
                cursor.moveToNext();
            }
        }
        if (cursor != null) cursor.close();
        adapter = new GalleryAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the album list, two per row. Sorting by bucket name keeps each bucket's rows
     * together, so an entry is emitted whenever the name changes and once more on the last row.
     */
    public void showAlbums() {
        isShowingAll = true;
        items.clear();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        String[] projection = new String[]{
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        };

        cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " ASC");
        if (cursor != null && cursor.getCount() > 0) {
            int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME);
            // j counts rows in the current bucket, pos keeps the path of the last row read and str
            // names the bucket being counted.
            int j = 0;
            String pos = "";
            cursor.moveToFirst();
            String str = cursor.getString(idx);
            // rows are sorted by bucket; one entry per bucket with its last image path and image count
            while (!cursor.isAfterLast()) {
                // Example: rows A/p1, A/p2, B/p3 add (A, p2, "2") when B is reached, then j
                // restarts and the last row adds (B, p3, "1"); a single row A/p1 adds just (A, p1,
                // "1").
                if (!str.equals(cursor.getString(idx))) {
                    items.add(new GalleryItem(str, pos, "" + j));
                    str = cursor.getString(idx);
                    j = 0;
                }
                ++j;
                pos = cursor.getString(0);

                // The final bucket never meets a name change, so it is flushed here with the count
                // that includes this row.
                if (cursor.isLast()) {
                    String name = cursor.getString(idx);
                    items.add(new GalleryItem(name, pos, "" + j));
                }

                cursor.moveToNext();
            }
        }
        if (cursor != null) cursor.close();
        adapter = new GalleryAdapter();
        recyclerView.setAdapter(adapter);
    }


    /**
     * Lists every external image, three per row, newest first; a null or empty result leaves an
     * empty grid.
     */
    public void showAllImages() {
        items.clear();
        isShowingAll = true;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        String[] projection = new String[]{
                MediaStore.Images.Media.DATA
        };

        cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media._ID + " DESC");

        if (cursor != null && cursor.getCount() > 0) {
            int idx = 0;
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                items.add(new GalleryPickItem(cursor.getString(idx)));
                cursor.moveToNext();
            }
        }
        if (cursor != null) cursor.close();



        // A fresh adapter is attached after every reload instead of notifying the old one.
        adapter = new GalleryAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Reads the outer items list directly, so its count and view types follow whatever the last
     * loader stored.
     */
    public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {
        /**
         * Outer activity reference, reachable by the click listeners that receive this adapter.
         */
        public Gallaryopen activity = Gallaryopen.this;

        @Override
        public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            GalleryViewHolder holder = null;

            // Type 9 inflates the album cell; 8 and any other value get the image cell.
            switch (viewType) {
                case 9:
                    view = inflater.inflate(R.layout.album, parent, false);
                    holder = new GalleryViewHolder(view, viewType);

                    break;
                case 8:
                default:
                    view = inflater.inflate(R.layout.imggallary, parent, false);
                    holder = new GalleryViewHolder(view, viewType);

                    break;
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(GalleryViewHolder holder, int pos) {

            // Type 8 positions must hold a GalleryPickItem and type 9 a GalleryItem, or the casts
            // below throw ClassCastException.
            switch (getItemViewType(pos)) {
                case 8:
                    GalleryPickItem item3 = (GalleryPickItem) items.get(pos);
                    // Disk caching is on for all data but the memory cache is skipped, so a
                    // rebound cell is decoded again from disk or source.
                    com.bumptech.glide.Glide.with(Gallaryopen.this).load(item3.getText()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(holder.imageView);
                    holder.imageView.setOnClickListener(new GalleryPickListener(this, item3));
                    break;

                case 9:
                    GalleryItem item = (GalleryItem) items.get(pos);
                    // The entry's title field is loaded as the thumbnail, getText() fills the
                    // album label and url the count label; a tap anywhere on the cell goes to
                    // GalleryItemOpenListener.
                    com.bumptech.glide.Glide.with(Gallaryopen.this).load(item.title).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(holder.imageView);
                    holder.albumText.setText(item.getText());
                    holder.sizeText.setText(item.url);
                    holder.albumRoot.setOnClickListener(new GalleryItemOpenListener(this, item));
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public int getItemViewType(int pos) {
            return items.get(pos).getItemType();
        }

        public class GalleryViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;
            public View albumRoot;
            public TextView albumText, sizeText;

            public GalleryViewHolder(View itemView, int viewType) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.imageView);
                // Only album cells look up the root and two labels; in image cells these stay null
                // and only imageView may be used.
                if (viewType == 9){
                    albumRoot = itemView;
                    albumText = (TextView) itemView.findViewById(R.id.textAlbum);
                    sizeText = (TextView) itemView.findViewById(R.id.textSizee);
                }
            }
        }
    }
}
