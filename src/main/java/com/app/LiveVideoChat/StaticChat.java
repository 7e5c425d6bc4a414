/*
 * Lists six fixed chats. Tapping layout k opens Chatwithshare with entry k-1 of chatNames and
 * chatImages, then shows the shared interstitial if one is loaded. Back runs
 * ExitHelper.handleBackPressed and shows the interstitial without calling super, so the default
 * finish is skipped.
 */
package com.app.LiveVideoChat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class StaticChat extends AppCompatActivity {

    /**
     * Each chatLayout is bound to one chat: chat1 uses index 0 and chat6 uses index 5.
     */
    public LinearLayout chatLayout1 ;
    public LinearLayout chatLayout2 ;
    public LinearLayout chatLayout3 ;
    public LinearLayout chatLayout4 ;
    public LinearLayout chatLayout5 ;
    public LinearLayout chatLayout6 ;
    /**
     * chatNames and chatImages are parallel arrays in which index i pairs a name with an image.
     * Adding a chat means extending both arrays and wiring another layout; an index past the end
     * throws.
     */
    public String[] chatNames = { "Priya", "Shreya", "Aashika", "Mahira", "Rashmi", "Aarti" };
    /**
     * These are drawable resource ids, so "images" travels as an int extra and must be read as
     * one.
     */
    public int[] chatImages = {R.drawable.img9, R.drawable.img3, R.drawable.img4, R.drawable.img7, R.drawable.img8, R.drawable.img1};

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity stays open unless ExitHelper closes
        // it.
        ExitHelper.handleBackPressed();
        if (MyApplication.interstitialAd != null) {
            MyApplication.interstitialAd.show(StaticChat.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_static_chat);

        // Each id must exist in activity_static_chat; otherwise findViewById returns null and the
        // setOnClickListener call below throws.
        chatLayout1 = findViewById(R.id.chat1);
        chatLayout2 = findViewById(R.id.chat2);
        chatLayout3 = findViewById(R.id.chat3);
        chatLayout4 = findViewById(R.id.chat4);
        chatLayout5 = findViewById(R.id.chat5);
        chatLayout6 = findViewById(R.id.chat6);

        // Index 0: first name and first image.
        chatLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent imessage = new Intent(StaticChat.this, Chatwithshare.class);
                imessage.putExtra("chatname", chatNames[0]);
                imessage.putExtra("images", chatImages[0]);
                // The chat screen starts first, and the interstitial, if any, is shown right
                // after, with this activity as its host.
                startActivity(imessage);

                if (MyApplication.interstitialAd != null) {
                    MyApplication.interstitialAd.show(StaticChat.this);
                }
            }
        });

        // Index 1: second name and second image.
        chatLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent imessage = new Intent(StaticChat.this, Chatwithshare.class);
                imessage.putExtra("chatname", chatNames[1]);
                imessage.putExtra("images", chatImages[1]);
                startActivity(imessage);

                if (MyApplication.interstitialAd != null) {
                    MyApplication.interstitialAd.show(StaticChat.this);
                }
            }
        });

        // Index 2: third name and third image.
        chatLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent imessage = new Intent(StaticChat.this, Chatwithshare.class);
                imessage.putExtra("chatname", chatNames[2]);
                imessage.putExtra("images", chatImages[2]);
                startActivity(imessage);

                if (MyApplication.interstitialAd != null) {
                    MyApplication.interstitialAd.show(StaticChat.this);
                }
            }
        });

        // Index 3: fourth name and fourth image.
        chatLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent imessage = new Intent(StaticChat.this, Chatwithshare.class);
                imessage.putExtra("chatname", chatNames[3]);
                imessage.putExtra("images", chatImages[3]);
                startActivity(imessage);

                if (MyApplication.interstitialAd != null) {
                    MyApplication.interstitialAd.show(StaticChat.this);
                }
            }
        });

        // Index 4: fifth name and fifth image.
        chatLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent imessage = new Intent(StaticChat.this, Chatwithshare.class);
                imessage.putExtra("chatname", chatNames[4]);
                imessage.putExtra("images", chatImages[4]);
                startActivity(imessage);

                if (MyApplication.interstitialAd != null) {
                    MyApplication.interstitialAd.show(StaticChat.this);
                }
            }
        });

        // Index 5, the last entry in both arrays.
        chatLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent imessage = new Intent(StaticChat.this, Chatwithshare.class);
                imessage.putExtra("chatname", chatNames[5]);
                imessage.putExtra("images", chatImages[5]);
                startActivity(imessage);

                if (MyApplication.interstitialAd != null) {
                    MyApplication.interstitialAd.show(StaticChat.this);
                }
            }
        });
    }
}
