/*
 * Shows the user's chats as a vertical list read from the local Chatpage.db database, and on first
 * run seeds the bot question and answer tables from string array resources. onCreate creates the
 * tables if needed, loads every ChatBotMain row into chatList as ChatInfo objects, then hands that
 * list to ChatListAdapter, which binds each row to a userlist item. New chats are started through
 * Chatname with request code 1. onActivityResult appends the last ChatBotMain row to the same
 * chatList and refreshes the adapter. Back presses and the add button may show the shared
 * interstitial held in MyApplication.
 */
package com.app.LiveVideoChat;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatInfo;
import app.chat.ChatInfoClickListener;
import app.chat.ChatLongClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import c.d.a.a.d_2;

import java.util.ArrayList;
import java.util.List;

public class Chatapp extends AppCompatActivity {

    public ImageView addNewChatButton;
    public int needsRecreate=0;
    /**
     * Shared by onCreate, onActivityResult and the adapter. Every element must be a ChatInfo,
     * because onBindViewHolder casts it without a check.
     */
    public List<Object> chatList = new ArrayList<>();
    public RecyclerView.Adapter adapter;


    @Override
    public void onResume() {
        super.onResume();
        // The activity is rebuilt only when the flag is exactly 1, and the full trim runs before
        // recreate.
        if (needsRecreate == 1) {
            onTrimMemory(TRIM_MEMORY_COMPLETE);
            recreate();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            SQLiteDatabase dba = openOrCreateDatabase("Chatpage.db",
                    MODE_PRIVATE, null);
            Cursor cc = dba.rawQuery(
                    "Select * from ChatBotMain",
                    null);
            // The newly created chat is the last row
            cc.moveToLast();
            // Column indexes follow the ChatBotMain schema order: name, table id, picture,
            // active-ago text, group flag, color. On an empty table moveToLast fails and these
            // reads throw, so at least one row must exist.
            Object chat = new ChatInfo(cc.getString(0),cc.getInt(1), cc.getString(2), cc.getString(3) ,cc.getInt(4),cc.getString(5));
            chatList.add(chat);
            cc.close();
            dba.close();
            // Notify the adapter's observers that the data changed
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onLowMemory() {
        // Forces a complete trim before the framework's own low-memory handling runs.
        onTrimMemory(TRIM_MEMORY_COMPLETE);
        super.onLowMemory();
    }

    public class ChatListAdapter extends RecyclerView.Adapter {
        public Chatapp outer = Chatapp.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.userlist, parent, false);
            return new ChatViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
            // position indexes chatList directly, so the list must only change together with an
            // adapter notification, keeping it in step with getItemCount.
            ChatInfo chat = (ChatInfo) chatList.get(position);
            chatViewHolder.messageText.setText(chat.getName());
            // A status of 1 shows the group badge. Any other value removes it with GONE, so a
            // recycled row never keeps a badge from an earlier chat.
            if (chat.getStatus() == 1) {

                chatViewHolder.groupImage.setVisibility(View.VISIBLE);
            } else {
                chatViewHolder.groupImage.setVisibility(View.GONE);
            }
            // Loads the chat picture cropped to a circle, keeping it in Glide's disk cache but
            // skipping the memory cache.
            com.bumptech.glide.Glide.with(Chatapp.this).load(chat.getUri()).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(chatViewHolder.sendPicImage);
            // Listeners are rebuilt on every bind, so a recycled holder always refers to the chat
            // now at its position.
            chatViewHolder.itemView.setOnClickListener(new ChatInfoClickListener(this,chat));
            chatViewHolder.itemView.setOnLongClickListener(new ChatLongClickListener(this,chatViewHolder,chat));


        }

        @Override
        public int getItemCount() {
            return chatList.size();
        }

        public class ChatViewHolder extends RecyclerView.ViewHolder {
            public TextView messageText;
            public View itemView;
            public ImageView sendPicImage,groupImage,moreImage;

            public ChatViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                messageText = itemView.findViewById(R.id.QtxtID);
                moreImage=itemView.findViewById(R.id.moreM);
                sendPicImage=itemView.findViewById(R.id.SendPicImg);
                groupImage=itemView.findViewById(R.id.groupImg);

            }



        }
    }

    @Override
    public void onBackPressed() {
        // Runs on every back press, before the interstitial check.
        ExitHelper.handleBackPressed();

        // The interstitial is shown when one has been loaded; with none, back leaves the screen.
        if (MyApplication.interstitialAd != null)
        {
            MyApplication.interstitialAd.show(this);
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatapp);
        addNewChatButton = findViewById(R.id.addNewChat);
        c.d.a.a.c_2 showcaseView = new c.d.a.a.c_2(this);
        showcaseView.a(R.layout.tuto_showcase_activity_main);
        // Passes the add button to the objects built here. The listener below starts Chatname the
        // same way the add button does.
        c.d.a.a.c_2.c_3 sequence = new c.d.a.a.c_2.c_3(showcaseView, addNewChatButton, showcaseView.d);
        sequence.b_4
                .getViewTreeObserver()
                .addOnPreDrawListener(
                        new d_2(sequence,1.5f));
        c.d.a.a.c_2.b_2 showcaseActions = new c.d.a.a.c_2.b_2(sequence);
        showcaseActions.a();
        showcaseActions.a(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts Chatname with isGroup set to 0 and request code 1, then closes this
                // screen.
                Intent intent=new Intent(Chatapp.this,Chatname.class);
                intent.putExtra("isGroup",0);
                startActivityForResult(intent, 1);
                finish();
            }
        });
        showcaseActions.a("1");
        RecyclerView chatsRecyclerView = (RecyclerView) findViewById(R.id.RecyclerViewID);
        chatsRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        chatsRecyclerView.setLayoutManager(layoutManager);
        SQLiteDatabase dba = openOrCreateDatabase("Chatpage.db",
                MODE_PRIVATE, null);


        // Looks up TChatBot1 in sqlite_master to decide whether this is a first run; a null or
        // empty cursor counts as missing.
        Cursor cursor = dba.rawQuery(
                "select DISTINCT tbl_name from sqlite_master where tbl_name = "
                        + "'TChatBot1'", null);
        boolean iftableexists = (cursor != null) && (cursor.getCount() > 0);
        if (cursor != null) {
            cursor.close();
        }

        // Seed the bot tables on first run
        if (!iftableexists) {
            dba.execSQL("CREATE TABLE IF NOT EXISTS TChatBot1 (SendMsgs String,RecvMsgs String,MsgType INT);");
            String[] SMsgA = getResources().getStringArray(R.array.Ques);
            String[] RMsgA = getResources().getStringArray(R.array.Answer);

            int i = 0;
            // Pairs the i-th Ques entry with the i-th Answer entry. The loop length comes from
            // Ques, so Answer needs at least as many items. MsgType is left unset.
            while (SMsgA.length > i) {
                ContentValues cv = new ContentValues();
                cv.put("SendMsgs", SMsgA[i]);
                cv.put("RecvMsgs", RMsgA[i]);
                dba.insert("TChatBot1", null, cv);
                i++;
            }
            // ChatLang gets one seeded row holding the Active now text.
            dba.execSQL("CREATE TABLE IF NOT EXISTS ChatLang (ActiveNow String,SelectBot String,MsgType INT);");
            ContentValues cv = new ContentValues();
            cv.put("ActiveNow", "Active now");
            dba.insert("ChatLang", null, cv);
        }
        // Created on every start if missing, not only on first run. unique(TableID) rejects a
        // second row with the same id.
        dba.execSQL("CREATE TABLE IF NOT EXISTS ChatBotMain(MsgName String,TableID INT,MsgPic String,ActiveAgo String,isGroup INT,ChatColor String,unique(TableID));");
        Cursor ii = dba.rawQuery(
                "Select * from ChatBotMain",
                null);
        // On an empty table moveToFirst leaves the cursor past the end, so the loop adds nothing.
        ii.moveToFirst();
        while (!ii.isAfterLast()) {
            Object chat = new ChatInfo(ii.getString(0),ii.getInt(1), ii.getString(2), ii.getString(3) ,ii.getInt(4),ii.getString(5));
            chatList.add(chat);
            ii.moveToNext();
        }
        ii.close();
        dba.close();

        // Created after chatList is filled, so the first layout sees every stored chat.
        adapter = new ChatListAdapter();
        chatsRecyclerView.setAdapter(adapter);
        addNewChatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(Chatapp.this,Chatname.class);
                intent.putExtra("isGroup",0);
                startActivityForResult(intent, 1);
                finish();

                // When an interstitial is loaded, it is shown after Chatname has been started.
                if (MyApplication.interstitialAd != null)
                {
                    MyApplication.interstitialAd.show(Chatapp.this);
                }

            }
        });
        // Runtime permission checks exist only from API 23 onward; request code 1 identifies this
        // request.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            String[] permission = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

            if(checkSelfPermission(permission[0]) != PackageManager.PERMISSION_GRANTED){
                androidx.core.app.ActivityCompat.requestPermissions(Chatapp.this,permission, 1);
            }
        }

    }

}
