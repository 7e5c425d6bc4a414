/*
 * Names a new bot chat and registers it in the ChatBotMain table of Chatrobot.db. When the
 * floating button is tapped with a non-empty name, it reads the last stored TableID and inserts a
 * row using the next id. The row also gets a default profile-picture URI, "Active now", the
 * incoming isGroup flag and colour key "c0". It then sets result 1, opens ChatwithRobot, finishes
 * and shows the shared interstitial if one is loaded. Two native ad slots are filled when the
 * screen is created.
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
import app.text.StringHelper;

public class ChatStartname extends AppCompatActivity {

    //Creating Object of all Variables
    public EditText ednM;
    /**
     * Group flag taken from the "isGroup" extra (0 when absent) and stored unchanged in the new
     * row.
     */
    public int isgroup = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Call these methods when activity is starting

        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatnamestart);

        // Each ad container gets its own loader instance.
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
                nativeAdLoader.loadAd((FrameLayout) findViewById(R.id.native_container));

        NativeAdLoader nativeAdLoader2 = new NativeAdLoader(this);
        nativeAdLoader2.loadAd((FrameLayout) findViewById(R.id.native_container2));

        //Casting all variables with their respective view Id

        ednM = findViewById(R.id.getNewChatname);

        if(getIntent().getExtras() != null){
            isgroup = getIntent().getIntExtra("isGroup", 0);
        }

        FloatingActionButton fabB = (FloatingActionButton) findViewById(R.id.saveNewChatbtn);
        fabB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty name writes nothing and only shows a toast, so the screen stays open.
                if(!ednM.getText().toString().equals("")) {

                    String newchatNam = ednM.getText().toString();

                    StringBuilder stringBuilder = StringHelper.newBuilderWith("android.resource://")
                            .append(getPackageName())
                            .append("/")
                            .append(R.drawable.profile);

                    String drawableProfile = stringBuilder.toString();

                    String mod= "Active now";
                //store value to tables from user
                    SQLiteDatabase db=openOrCreateDatabase("Chatrobot.db", Context.MODE_PRIVATE,null);
                        // The TableID of the cursor's last row is the base for the new chat's id.
                        Cursor cursor=db.rawQuery("Select TableID from ChatBotMain",null);
                cursor.moveToLast();
                if(cursor.getCount()>0)
                {

                    int iD=cursor.getInt(0);
                    try{
                        // The new chat takes the next number: for example, a last TableID of 3
                        // gives table number 4.
                        int tableNo=iD+1;
                        ContentValues values=new ContentValues();
                        values.put("MsgName",newchatNam);
                        values.put("TableID",tableNo);
                        values.put("MsgPic",drawableProfile);
                        values.put("ActiveAgo",mod);
                        values.put("isGroup",isgroup);
                        values.put("ChatColor","c0");
                        db.insert("ChatBotMain",null,values);
                    }
                    catch(SQLException ex)
                    {
                        // A failed insert is only reported in a toast; the flow still goes on to
                        // open ChatwithRobot.
                        Toast.makeText(ChatStartname.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                        try{
                            ContentValues values=new ContentValues();
                            values.put("MsgName",newchatNam);
                            values.put("TableID",1);
                            values.put("MsgPic",drawableProfile);
                            values.put("ActiveAgo",mod);
                            values.put("isGroup",isgroup);
                            values.put("ChatColor","c0");
                            db.insert("ChatBotMain",null,values);
                        }
                                catch (SQLException ex)
                        {
                            Toast.makeText(ChatStartname.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                }
                // The cursor and database are closed on both paths before leaving the screen.
                cursor.close();
                db.close();

                        // Result 1 reports to the caller that a chat was added; ChatwithRobot is
                        // then started as a new screen.
                        setResult(1);

                        Intent intent=new Intent(ChatStartname.this,ChatwithRobot.class);
                        startActivity(intent);

                        finish();

                        if (MyApplication.interstitialAd != null) {
                            MyApplication.interstitialAd.show(ChatStartname.this);
                        }

                    }else {
                            Toast.makeText(ChatStartname.this,"Plz Enter a Name.",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //Back button onClick event
    @Override
    public void onBackPressed() {
        ExitHelper.handleBackPressed();
        // Back reports result 0, meaning no chat was created.
        setResult(0);

        finish();

        if (MyApplication.interstitialAd != null) {
            MyApplication.interstitialAd.show(this);
        }
    }
}
