/*
 * Lists the user's saved robot chats from the local SQLite database "Chatrobot.db" and lets the
 * user start a new one. On first launch onCreate seeds the bot's question and answer table and a
 * language row, then loads every ChatBotMain row into chatList, which the inner adapter renders.
 * Starting a chat opens ChatStartname with request code 1, and onActivityResult appends the newest
 * ChatBotMain row to the same list. onBackPressed, onLowMemory and onResume handle leaving, memory
 * trimming and recreating the screen.
 */
package com.app.LiveVideoChat;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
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

import app.chat.ChatRobotOpenListener;
import app.chat.ChatSummary;
import app.chat.RobotItemDeleteListener;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import c.d.a.a.d_2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class ChatwithRobot extends AppCompatActivity {
    public ImageView addButton;
    public RecyclerView.Adapter adapter;
    /**
     * Holds ChatSummary objects only; onBindViewHolder casts each entry back, so adding any other
     * type would fail at bind time.
     */
    public List<Object> chatList = new ArrayList<>();
    /**
     * onResume recreates the activity only while this equals 1.
     */
    public int recreatePending = 0;

    /**
     * Reads straight from the outer activity's chatList, so the item count always tracks that list
     * and changes need notifyDataSetChanged on the adapter.
     */
    public class ChatAdapter extends RecyclerView.Adapter
    {
        public ChatwithRobot activity = ChatwithRobot.this;
        @Override
        public int getItemCount()
        {
            return ChatwithRobot.this.chatList.size();
        }

        public ChatAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listchat, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
            ChatSummary summary = (ChatSummary) ChatwithRobot.this.chatList.get(position);
            chatViewHolder.messageText.setText(summary.getName());
            // Both branches are needed because holders are reused: a group row's visible icon
            // would otherwise persist on a later non-group row. Visibility 0 is View.VISIBLE.
            if (summary.getStatus() == 1) {
                chatViewHolder.groupIcon.setVisibility(0);
            } else {
                chatViewHolder.groupIcon.setVisibility(View.GONE);
            }
            // Loads the summary's image URI as a circle crop, caching on disk but skipping Glide's
            // memory cache.
            Glide.with(ChatwithRobot.this).load(summary.getUri()).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(chatViewHolder.pictureView);
            // New click and long-click listeners are built on every bind so each captures the
            // summary at this position.
            chatViewHolder.itemView.setOnClickListener(new ChatRobotOpenListener(this, summary));
            chatViewHolder.itemView.setOnLongClickListener(new RobotItemDeleteListener(this, chatViewHolder, summary));
        }


        public class ChatViewHolder extends RecyclerView.ViewHolder
        {
            public View itemView;
            public TextView messageText;
            public ImageView moreButton;
            public ImageView pictureView;
            public ImageView groupIcon;

            public ChatViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                messageText = itemView.findViewById(R.id.QtxtID);
                moreButton = itemView.findViewById(R.id.moreM);
                pictureView = itemView.findViewById(R.id.SendPicImg);
                groupIcon = itemView.findViewById(R.id.groupImg);

            }
        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 for request 1, the request both start-chat handlers use, reloads
        // anything; any other result leaves the list unchanged.
        if (requestCode != 1 || resultCode != 1) {
            return;
        }
        // Append the most recently created chat to the list
        SQLiteDatabase database = openOrCreateDatabase("Chatrobot.db", Context.MODE_PRIVATE, null);
        Cursor cursor = database.rawQuery("Select * from ChatBotMain", null);
        // Takes the last row of ChatBotMain as the chat just created; its six columns map by
        // position to the ChatSummary constructor, in the same order onCreate uses.
        cursor.moveToLast();
        ChatSummary chatSummary = new ChatSummary(cursor.getString(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getInt(4), cursor.getString(5));
        chatList.add(chatSummary);
        cursor.close();
        database.close();
        // Rebinds every row, not only the appended one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Runs first on every back press; when an interstitial ad is loaded the ad is shown
        // instead of the default back handling.
        ExitHelper.handleBackPressed();
        InterstitialAd interstitialAd = MyApplication.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatwith_robot);
        addButton = (ImageView) findViewById(R.id.addNewChat);
        // Tutorial overlay pointing at the add button
        c.d.a.a.c_2 builder = new c.d.a.a.c_2(this);
        builder.a(R.layout.tuto);
        ImageView addView = addButton;
        c.d.a.a.c_2.c_3 target = new c.d.a.a.c_2.c_3(builder, addView, builder.d);
        d_2 listener = new d_2(target, 1.5f);
        target.b_4.getViewTreeObserver().addOnPreDrawListener(listener);
        c.d.a.a.c_2.b_2 sequence = new c.d.a.a.c_2.b_2(target);
        sequence.a();
        sequence.a(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent startChatIntent = new Intent(ChatwithRobot.this, ChatStartname.class);
                startChatIntent.putExtra("isGroup", 0);
                ChatwithRobot.this.startActivityForResult(startChatIntent, 1);
                finish();
            }
        });
        sequence.a("1");
        // The list is vertical and not reversed, so rows appear in ChatBotMain's query order from
        // the top.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.RecyclerViewID);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        SQLiteDatabase database = openOrCreateDatabase("Chatrobot.db", Context.MODE_PRIVATE, null);
        // Counts rows of sqlite_master naming TChatBot1; a count above zero means seeding already
        // ran on an earlier launch.
        Cursor cursor = database.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = 'TChatBot1'", null);
        boolean tableExists = false;
        if (cursor != null) {
            int count = cursor.getCount();
            cursor.close();
            if (count > 0) {
                tableExists = true;
            }
        }
        // First run: seed the bot's questions and answers
        if (!tableExists) {
            database.execSQL("CREATE TABLE IF NOT EXISTS TChatBot1 (SendMsgs String,RecvMsgs String,MsgType INT);");
            String[] questions = getResources().getStringArray(R.array.Ques);
            String[] answers = getResources().getStringArray(R.array.Answer);
            int i = 0;
            // Loops over the questions array and reads answers at the same index, so the answers
            // array must be at least as long; MsgType is left empty in each seeded row.
            while (questions.length > i) {
                ContentValues values = new ContentValues();
                values.put("SendMsgs", questions[i]);
                values.put("RecvMsgs", answers[i]);
                database.insert("TChatBot1", null, values);
                i++;
            }
            // ChatLang gets one row whose ActiveNow is "Active now", with SelectBot and MsgType
            // left empty.
            database.execSQL("CREATE TABLE IF NOT EXISTS ChatLang (ActiveNow String,SelectBot String,MsgType INT);");
            ContentValues values = new ContentValues();
            values.put("ActiveNow", "Active now");
            database.insert("ChatLang", null, values);
        }
        // Created on every launch with IF NOT EXISTS; unique(TableID) makes an insert with an
        // already used TableID fail rather than add a duplicate chat.
        database.execSQL("CREATE TABLE IF NOT EXISTS ChatBotMain(MsgName String,TableID INT,MsgPic String,ActiveAgo String,isGroup INT,ChatColor String,unique(TableID));");
        Cursor chatCursor = database.rawQuery("Select * from ChatBotMain", null);
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and the list stays empty.
        chatCursor.moveToFirst();
        while (!chatCursor.isAfterLast()) {
            ChatSummary chatSummary = new ChatSummary(chatCursor.getString(0), chatCursor.getInt(1), chatCursor.getString(2), chatCursor.getString(3), chatCursor.getInt(4), chatCursor.getString(5));
            chatList.add(chatSummary);
            chatCursor.moveToNext();
        }
        chatCursor.close();
        database.close();
        // The adapter is created only after chatList is filled, so the first layout already shows
        // every saved chat.
        adapter = new ChatAdapter();
        recyclerView.setAdapter(adapter);
        addButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // isGroup 0 marks the new chat as a one-to-one robot chat; request code 1 is the
                // value onActivityResult checks.
                Intent startChatIntent = new Intent(ChatwithRobot.this, ChatStartname.class);
                startChatIntent.putExtra("isGroup", 0);
                ChatwithRobot.this.startActivityForResult(startChatIntent, 1);
                finish();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            // A result other than 0 (PERMISSION_GRANTED) triggers the request; it goes to the
            // permission callback, separate from onActivityResult despite the shared code 1.
            if (this.checkSelfPermission(permissions[0]) != 0) {
                androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 1);
            }
        }
    }

    /**
     * Takes a View, the signature of a click handler, and opens the Robot screen without expecting
     * a result.
     */
    public void RobotClick(View view) {
        startActivity(new Intent(this, Robot.class));
    }

    @Override
    public void onLowMemory() {
        // Low memory goes through the same trim handling as the strongest trim level.
        onTrimMemory(TRIM_MEMORY_COMPLETE);
        super.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recreatePending == 1) {
            // Trims at the strongest level before recreating, the same step onLowMemory takes.
            onTrimMemory(TRIM_MEMORY_COMPLETE);
            recreate();
        }
    }
}
