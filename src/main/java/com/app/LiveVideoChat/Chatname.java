/*
 * Screen that asks for a chat name, shows two native ads, and on save adds a row to the
 * ChatBotMain table of the app-private Chatpage.db database before opening Chatapp. The "isGroup"
 * intent extra is read once in onCreate into groupFlag, which the save handler later writes into
 * the new row. Leaving by back or by save both finish this activity.
 */
package com.app.LiveVideoChat;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.chat.ads.NativeAdLoader;

public class Chatname extends AppCompatActivity {
    public EditText nameInput;
    /**
     * Stays 0 unless the launching intent carries an "isGroup" extra; it is stored as-is in the
     * isGroup column.
     */
    public int groupFlag=0;
    @Override
    public void onBackPressed() {
        // Runs ExitHelper first, then finishes, then shows the interstitial only if MyApplication
        // already holds one.
        ExitHelper.handleBackPressed();
        finish();
        if (MyApplication.interstitialAd != null)
        MyApplication.interstitialAd.show(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatname);
        // Each ad container gets its own loader instance, one for native_container and one for
        // native_container2.
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        FrameLayout adContainer = this.findViewById(R.id.native_container);
        nativeAdLoader.loadAd(adContainer);

        NativeAdLoader nativeAdLoader1 = new NativeAdLoader(this);
        FrameLayout adContainer1 = this.findViewById(R.id.native_container2);
        nativeAdLoader1.loadAd(adContainer1);

        nameInput=findViewById(R.id.getNewChatname);
        if(getIntent().getExtras()!=null)
        {
            // getIntExtra falls back to 0 when extras exist but lack the "isGroup" key.
            groupFlag=getIntent().getIntExtra("isGroup",0);
        }


        FloatingActionButton savebtn = findViewById(R.id.saveNewChatbtn);

        savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i;
                // Only an exactly empty field is rejected; the early return leaves the database
                // untouched.
                if ((nameInput.getText().toString()).equals("")) {
                    Toast.makeText(Chatname.this, "Plz Enter a Name.", Toast.LENGTH_SHORT).show();
                    return;
                }
                String name = nameInput.getText().toString();
                String img = new StringBuilder()
                        .append("android.resource://")
                        .append(getPackageName())
                        .append("/")
                        .append(R.drawable.profile).toString();


                SQLiteDatabase db = openOrCreateDatabase("Chatpage.db",
                        Context.MODE_PRIVATE, null);
                // No ORDER BY is used, so moveToLast lands on whichever row the query returns
                // last; for TableIDs 1, 2, 3 it reads 3 and the new chat gets 4.
                Cursor c = db.rawQuery("Select TableID from ChatBotMain",
                        null);
                c.moveToLast();
                // New chats get the next TableID after the last one, or 1 when the table is empty
                if (c.getCount() > 0) {
                    i = c.getInt(0);
                    int j = i + 1;
                    try {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("MsgName", name);
                        contentValues.put("TableID", j);
                        contentValues.put("MsgPic", img);
                        contentValues.put("ActiveAgo", "Active now");
                        contentValues.put("isGroup", groupFlag);
                        // Every new chat starts with ChatColor "c0" and ActiveAgo "Active now";
                        // the two branches differ only in TableID.
                        contentValues.put("ChatColor", "c0");
                        db.insert("ChatBotMain", null, contentValues);
                    } catch (SQLException e) {
                        Toast.makeText(Chatname.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("MsgName", name);
                        contentValues.put("TableID", 1);
                        contentValues.put("MsgPic", img);
                        contentValues.put("ActiveAgo", "Active now");
                        contentValues.put("isGroup", groupFlag);
                        contentValues.put("ChatColor", "c0");

                        db.insert("ChatBotMain", null, contentValues);
                    } catch (SQLException e2) {
                        Toast.makeText(Chatname.this, e2.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // The cursor is closed before the database that owns it.
                c.close();
                db.close();
                // Result code 1 is set, then Chatapp is started and this screen finishes, so it
                // drops out of the back stack.
                setResult(1);
                startActivity(new Intent(Chatname.this, Chatapp.class));
                finish();

            }
        });

    }




}
