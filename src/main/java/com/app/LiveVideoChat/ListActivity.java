/*
 * Builds a menu screen of twelve tappable rows and three native ad slots, and sends every row to
 * one shared detail screen, ListInActivity. onCreate must run first: it inflates the layout,
 * installs the toolbar, starts the ad slots and binds each row field to its click listener. A tap
 * packs a bundled drawable as JPEG bytes, a title and a long description into an Intent, starts
 * the detail screen, then shows the interstitial held in MyApplication.interstitialAd if it is not
 * null. That same static interstitial is also read on back press, so the rows and the back button
 * share one ad object.
 */
package com.app.LiveVideoChat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.chat.ads.NativeAdLoader;

import java.io.ByteArrayOutputStream;

/**
 * Holds no state beyond the twelve row views. Everything sent onward is built inside each click
 * handler at the moment of the tap.
 */
public class ListActivity extends AppCompatActivity {


    /**
     * These are the twelve rows, each found by id in onCreate and given its own listener. They
     * stay null until onCreate runs. A field's name does not always match the title its row sends,
     * so rely on the handler below.
     */
    public LinearLayout liveStreamLayout,videoCallLayout,videoChatLayout,lotsOfGirlsLayout,naughtyGirlsLayout,stVideoCallLayout,chatWithGirlsLayout,girlLayout,
             styleVideoChatLayout,liveGirlsLayout,coolGirlsVideoLayout,coolGirlLayout;

    // Back press shows the interstitial ad when one is loaded; with none it leaves the screen.
    @Override
    public void onBackPressed() {
        // Runs first on every back press, before the ad check. Whatever it does happens whether
        // the screen then closes or an ad appears.
        ExitHelper.handleBackPressed();
        // Read fresh on each press from the shared static field, so a value set elsewhere in the
        // app after this screen opened is seen here.
        InterstitialAd interstitialAd= MyApplication.interstitialAd;
        // In the ad branch super.onBackPressed() is skipped, so this activity is not finished and
        // stays open while the ad shows.
        if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
        else super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView and the view lookups, because AppCompatActivity prepares
        // its window and delegate here.
        super.onCreate(savedInstanceState);
        // Inflates the screen that holds every id looked up below. If an id is missing from this
        // layout, findViewById returns null and the later setOnClickListener call on it throws.
        setContentView(R.layout.activity_list);
        // The view with this id must be the androidx Toolbar, since setSupportActionBar below
        // accepts only that class.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Must come before the getSupportActionBar calls below, which rely on this toolbar having
        // been installed as the action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(""+"Video Call with guide");
        // This line and the next show the up arrow. Because the navigation listener below is set
        // after setSupportActionBar, taps on the arrow go to that listener, not to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar navigation arrow and back press take different paths. The arrow closes the
        // screen, while back runs the exit hook and shows the ad when one is loaded.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen even while an ad is loaded, when back would only show the ad.
                finish();
            }
        });
        // Each slot gets its own NativeAdLoader bound to this activity. The three FrameLayout ids
        // must exist in activity_list, or a null container is passed.
        new NativeAdLoader(this).loadAd((FrameLayout) findViewById(R.id.native_container));
        // The second slot is started right after the first without waiting on it. Nothing here
        // relies on the order in which the three loads finish.
        new NativeAdLoader(this).loadAd((FrameLayout) findViewById(R.id.native_container2));
        // Third slot. Adding a fourth needs a new container id in the layout plus one more line
        // like these.
        new NativeAdLoader(this).loadAd((FrameLayout) findViewById(R.id.native_container3));
        // From here each row follows the same pattern: look up the LinearLayout by id, then attach
        // an anonymous listener that builds and sends one Intent.
        liveStreamLayout=(LinearLayout)findViewById(R.id.livestream);
        // The listener is an anonymous inner class, so it holds a reference to this activity and
        // uses ListActivity.this both for the Intent and for showing the ad.
        liveStreamLayout.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View view) {
                                                       // Explicit Intent to the detail screen. All twelve
                                                       // rows target this same class and differ only in
                                                       // their three extras.
                                                       Intent intent=new Intent(ListActivity.this,ListInActivity.class);
                                                       // Decodes img1 from resources on every tap, on the
                                                       // main thread, so the bitmap is rebuilt each time
                                                       // rather than kept between taps.
                                                       Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img1);
                                                       // In-memory sink for the JPEG bytes. It grows as
                                                       // compress writes to it, and closing it has no
                                                       // effect, so it is left unclosed.
                                                       ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                                       // Quality 50 on the 0 to 100 JPEG scale trades
                                                       // detail for a smaller array. That matters because
                                                       // Intent extras pass through a binder transaction
                                                       // buffer of about one megabyte shared by the whole
                                                       // Intent. JPEG has no alpha channel, so any
                                                       // transparency in the drawable is lost here.
                                                       bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                                                       // Copies what the stream has collected into a new
                                                       // array sized exactly to the bytes written.
                                                       byte[] byteArray = stream.toByteArray();
                                        // The key byteArray, like title and des below, must match
                                        // what ListInActivity reads back. The receiver gets JPEG
                                        // bytes, not a Bitmap, and has to decode them itself.
                                        intent.putExtra("byteArray",byteArray);
                                                       // Despite its name, date carries the title text and
                                                       // is sent under the title key. For this row it is
                                                       // Live Stream.
                                                       String date = "Live Stream";
                                                       // Description body for this row. Every row's
                                                       // description contains the same two Hindi passages,
                                                       // in an order that varies by row, alongside English
                                                       // text. Here it opens with a newline, then the short
                                                       // Hindi passage, the long one, and the English part
                                                       // last.
                                                       String des = "\n" +
                                                               "अगर आप चाहे तो लड़कियों से बात और कॉल कर सकते है. बहार के \"होम पेज\" में जाये  और एन्जॉय करे\n" +
                                                               " वीडियो कॉल ऐप सभी लड़कों और लड़कियों के लिए बहुत दिलचस्प है। " +
                                                               "यह ऐप किसी को भी वीडियो कॉल करने के लिए काफी मददगार है। कॉल " +
                                                               "चलाने के दौरान हमें अपने व्यवहार जैसे अच्छे लुक, अच्छे बाल, अच्छा कपड़ा," +
                                                               " अच्छा फेस कट, आंखों के एक्सप्रेशन आदि का ध्यान रखना चाहिए। जब हम उस" +
                                                               " समय लड़की या लड़के से बात कर रहे होते हैं तो हमें अपने बोलने वाले " +
                                                               "शब्दों पर ध्यान देना चाहिए। वीडियो कॉल चलाने के दौरान हमें अपने दोस्त " +
                                                               "के साथ अच्छी भाषा में बात करनी चाहिए।\n" +
                                                               "Welcome to live chat App Advice Video chats with anyone in the grouped " +
                                                               "community whether they’re on mobile. Meet hot girl live-streaming apps,  " +
                                                               "is an app so popular app for live chat in   Store. Live Me is a live stream " +
                                                               "video app where you can interact with VJs through broadcasting. You can show " +
                                                               "your talents through live streaming and grow your fan club. you can chat with " +
                                                               "broadcasters near you and send virtual gifts to grab their attention. All the" +
                                                               " interaction is real time. Main Features - chat and Live Anywhere that you want" +
                                                               " - Free to download and use with smartphone (iPhone or Android) - Easy to get started " +
                                                               "with no profile creation or photos to take. " +
                                                               "- Join and chat together - Meet new friends and enjoy with them" +
                                                               " - Lots of Event for everyone celebrities awaiting you" +
                                                               " - Earn money, just exchange your gifts - Become a VJ,Dance,Talk,Chat, " +
                                                               "Earn more income by upgrading star - " +
                                                               "Special live stream private room" +
                                                               " You can find out this app on   Store. We Recommend it.";
                                                       // Here title is put before des, the reverse of the
                                                       // other rows. The order of putExtra calls has no
                                                       // effect on the resulting Bundle.
                                                       intent.putExtra("title", date);
                                                       intent.putExtra("des", des);
                                                       // The detail screen is started before any ad is
                                                       // shown, so navigation happens whether or not an ad
                                                       // is loaded.
                                                       startActivity(intent);
                                                       // This is the same shared static ad that the back
                                                       // press uses. It is read at tap time, so it reflects
                                                       // any change made since onCreate.
                                                       InterstitialAd interstitialAd=MyApplication.interstitialAd;
                                                       // When the field is null, no ad is shown and the tap
                                                       // is plain navigation. In neither case is this
                                                       // activity finished, so going back from the detail
                                                       // screen returns here.
                                                       if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
                                                   }
                                               });

        // Second row, same steps as the Live Stream row.
        videoCallLayout=(LinearLayout)findViewById(R.id.videocall);
        videoCallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Worked example of this row's payload: drawable img2 under byteArray, title Video
                // Call under title, and the text below under des.
                Intent intent=new Intent(ListActivity.this,ListInActivity.class);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img2);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byteArray = stream.toByteArray();
                intent.putExtra("byteArray",byteArray);
                String date = "Video Call";
                // English text first, then the two repeated Hindi passages, the long one before
                // the short one.
                String des = "it is a bit buggy, but an excellent option for individuals who " +
                        "want to organize large, private conference calls, or who want to stream " +
                        "interviews from the video chat function directly to a YouTube channel. " +
                        "For instance, when I helped host the Blog Well Summit online conference series " +
                        "(geared toward health and wellness bloggers and focusing on blog design, " +
                        "branding, and development), we held our live interview panels through " +
                        "  Hangouts. Our viewers could watch and participate by joining in on YouTube, " +
                        "  Hangouts, or the Blog Well Summit website (  owns and operates YouTube, enabling " +
                        "Hangout leaders to link their accounts and stream live Hangouts to YouTube). Hangout " +
                        "leaders can also embed a live stream on any website, as we did with our Blog Well Summit " +
                        "interview panels. are currently free. \n" +
                        " वीडियो कॉल ऐप सभी लड़कों और लड़कियों के लिए बहुत दिलचस्प है। यह ऐप किसी को भी वीडियो कॉल करने के लिए काफी मददगार है। कॉल चलाने के दौरान हमें अपने व्यवहार जैसे अच्छे लुक, अच्छे बाल, अच्छा कपड़ा, अच्छा फेस कट, आंखों के एक्सप्रेशन आदि का ध्यान रखना चाहिए। जब हम उस समय लड़की या लड़के से बात कर रहे होते हैं तो हमें अपने बोलने वाले शब्दों पर ध्यान देना चाहिए। वीडियो कॉल चलाने के दौरान हमें अपने दोस्त के साथ अच्छी भाषा में बात करनी चाहिए।\n" +
                        "अगर आप चाहे तो लड़कियों से बात और कॉल कर सकते है. बहार के \"होम पेज\" में जाये  और एन्जॉय करे";
                // From this row on, des is put before title. That order does not matter to the
                // receiver.
                intent.putExtra("des",des);
                intent.putExtra("title",date);
                // As in every row, navigation comes before the optional ad.
                startActivity(intent);
                // The null check covers the case where no interstitial object is held in the
                // shared field at the moment of the tap.
                InterstitialAd interstitialAd=MyApplication.interstitialAd;
                if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
            }
        });
        // Third row. Its id is VideoChat, mixed case unlike most row ids, and the Java reference
        // must match the layout exactly, case included.
        videoChatLayout=(LinearLayout)findViewById(R.id.VideoChat);
        videoChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ListActivity.this,ListInActivity.class);
                // img3 belongs to the Video Chat row.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img3);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byteArray = stream.toByteArray();
                intent.putExtra("byteArray",byteArray);
                String date = "Video Chat";
                // This text opens with the long Hindi passage, has the English part in the middle,
                // and ends with the short Hindi passage after a newline.
                String des="वीडियो कॉल ऐप सभी लड़कों और लड़कियों के लिए बहुत दिलचस्प है। यह ऐप किसी को भी वीडियो कॉल करने के लिए काफी मददगार है। कॉल चलाने के दौरान हमें अपने व्यवहार जैसे अच्छे लुक, अच्छे बाल, अच्छा कपड़ा, अच्छा फेस कट, आंखों के एक्सप्रेशन आदि का ध्यान रखना चाहिए। जब हम उस समय लड़की या लड़के से बात कर रहे होते हैं तो हमें अपने बोलने वाले शब्दों पर ध्यान देना चाहिए। वीडियो कॉल चलाने के दौरान हमें अपने दोस्त के साथ अच्छी भाषा में बात करनी चाहिए। \n" +
                        " Live Video Streaming Chat Dating.We recommened app for live chat today." +
                        "This app offers a simple way to meet people online. Live Join WIth VJ Hot Girl Streaming. " +
                        "Meet new friend.The best app for joining along with the millions of other daters downloading. " +
                        "You can contact and receive messages for free.Join chat with VJ dance girl,Talk,Chat ,Share experience life." +
                        "Including options such as being notified if someone interest in you.You can make free video calls, " +
                        "voice calls, and send text messages to anyone and get connected with friends and family. Looking for a playmate? " +
                        "Its free to join and set up a profile.Youll find the basic information requested on any online dating service, like " +
                        "age preferences, physical attributes, and lifestyle habits.We Recommend it.\n" +
                        "अगर आप चाहे तो लड़कियों से बात और कॉल कर सकते है. बहार के \"होम पेज\" में जाये  और एन्जॉय करे";
                intent.putExtra("des",des);
                intent.putExtra("title",date);
                startActivity(intent);
                InterstitialAd interstitialAd=MyApplication.interstitialAd;
                if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
            }
        });
        // Fourth row, bound to id lotsofgirls.
        lotsOfGirlsLayout =(LinearLayout)findViewById(R.id.lotsofgirls);
        lotsOfGirlsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ListActivity.this,ListInActivity.class);
                // Sends img4 with the title Lots of Girls.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img4);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byteArray = stream.toByteArray();
                intent.putExtra("byteArray",byteArray);
                String date = "Lots of Girls";
                // Starts with a newline, then the short Hindi passage, then English text, with the
                // long Hindi passage last.
                String des = "\n" +
                        "अगर आप चाहे तो लड़कियों से बात और कॉल कर सकते है. बहार के \"होम पेज\" में जाये  और एन्जॉय करे" +
                        "\n Live video chat app download.Looking for a playmate?If you are lonely and looking for someone chat online live video " +
                        "and talk.We are recommended the best app for streaming live girl chat for android. " +
                        "\n " +
                        "वीडियो कॉल ऐप सभी लड़कों और लड़कियों के लिए बहुत दिलचस्प है। यह ऐप किसी को भी वीडियो कॉल करने के लिए काफी मददगार है। कॉल चलाने के दौरान हमें अपने व्यवहार जैसे अच्छे लुक, अच्छे बाल, अच्छा कपड़ा, अच्छा फेस कट, आंखों के एक्सप्रेशन आदि का ध्यान रखना चाहिए। जब हम उस समय लड़की या लड़के से बात कर रहे होते हैं तो हमें अपने बोलने वाले शब्दों पर ध्यान देना चाहिए। वीडियो कॉल चलाने के दौरान हमें अपने दोस्त के साथ अच्छी भाषा में बात करनी चाहिए।";
                intent.putExtra("des",des);
                intent.putExtra("title",date);
                startActivity(intent);
                InterstitialAd interstitialAd=MyApplication.interstitialAd;
                if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
            }
        });
        // Fifth row, bound to id naughtygirls.
        naughtyGirlsLayout =(LinearLayout)findViewById(R.id.naughtygirls);
        naughtyGirlsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ListActivity.this,ListInActivity.class);
                // Sends img5 with the title Naughty Girls.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img5);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byteArray = stream.toByteArray();
                intent.putExtra("byteArray",byteArray);
                String date = "Naughty Girls";
                // Both Hindi passages come first here, and the English text ends the description.
                String des="\n" +
                        "अगर आप चाहे तो लड़कियों से बात और कॉल कर सकते है. बहार के \"होम पेज\" में जाये  और एन्जॉय करे" +
                        "\n " +
                        "वीडियो कॉल ऐप सभी लड़कों और लड़कियों के लिए बहुत दिलचस्प है। यह ऐप किसी को भी वीडियो कॉल करने के लिए काफी मददगार है। कॉल चलाने के दौरान हमें अपने व्यवहार जैसे अच्छे लुक, अच्छे बाल, अच्छा कपड़ा, अच्छा फेस कट, आंखों के एक्सप्रेशन आदि का ध्यान रखना चाहिए। जब हम उस समय लड़की या लड़के से बात कर रहे होते हैं तो हमें अपने बोलने वाले शब्दों पर ध्यान देना चाहिए। वीडियो कॉल चलाने के दौरान हमें अपने दोस्त के साथ अच्छी भाषा में बात करनी चाहिए। \n" +
                        " live chat is a new live video chat social network and that I recommend to download and use it. " +
                        "Super hit live chat app.Today,Download on  Store.Near by meet new friends. This app enables you to find " +
                        "visitors to talk to-you can either join a public chat room.You can send images, videos, animations, voice and " +
                        "video messages to your friends with Video Chat. Get with friends and family on video together, make group video calls, " +
                        "group stickers and messaging.Today start saving money, because you can just connect to friends and family by inviting them to become" +
                        " listed on now. Download Free on   Store.We Recommend it.";
                intent.putExtra("des",des);
                intent.putExtra("title",date);
                startActivity(intent);
                InterstitialAd interstitialAd=MyApplication.interstitialAd;
                if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
            }
        });
        // Sixth row. The field stVideoCallLayout is bound to id stvideocall.
        stVideoCallLayout =(LinearLayout)findViewById(R.id.stvideocall);
        stVideoCallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ListActivity.this,ListInActivity.class);
                // Sends img6 with the title Live Video Call.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img6);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byteArray = stream.toByteArray();
                intent.putExtra("byteArray",byteArray);
                String date = "Live Video Call";
                // This text matches the Chat With Girls row's except for one space before a
                // newline in the long Hindi passage, so an edit to one leaves the other unchanged.
                String des="video call app is a mostly free video chat, " +
                        "file sharing, and instant-messenger service owned by Microsoft. " +
                        "It’s quite possibly the most used, most well-known one of the bunch. " +
                        "Computer-to-computer calling is free, but if you want to call mobile phones " +
                        "or landlines from your video call app service, you have to pay a fee. For United " +
                        "States customers, these fees range from $3 to $14 per month. " +
                        "I use video call app to host video interviews with guests from around the world for a weekly podcast. " +
                        "\n " +
                        "वीडियो कॉल ऐप सभी लड़कों और लड़कियों के लिए बहुत दिलचस्प है। यह ऐप किसी को भी वीडियो कॉल करने के लिए काफी मददगार है। कॉल चलाने के दौरान हमें अपने व्यवहार जैसे अच्छे लुक, अच्छे बाल, अच्छा कपड़ा, अच्छा फेस कट, आंखों के एक्सप्रेशन आदि का ध्यान रखना चाहिए। जब हम उस समय लड़की या लड़के से बात कर रहे होते हैं तो हमें अपने बोलने वाले शब्दों पर ध्यान देना चाहिए। वीडियो कॉल चलाने के दौरान हमें अपने दोस्त के साथ अच्छी भाषा में बात करनी चाहिए। \n" +
                        "अगर आप चाहे तो लड़कियों से बात और कॉल कर सकते है. बहार के \"होम पेज\" में जाये  और एन्जॉय करे";
                intent.putExtra("des",des);
                intent.putExtra("title",date);
                startActivity(intent);
                InterstitialAd interstitialAd=MyApplication.interstitialAd;
                if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
            }
        });

        // Seventh row. Although the field is named for chat with girls, it sends the title
        // Beautiful Girls. The Chat With Girls title comes from the livegirls row further down.
        chatWithGirlsLayout =(LinearLayout)findViewById(R.id.chatwithgirls);
        chatWithGirlsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ListActivity.this,ListInActivity.class);
                // Sends img7.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img7);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byteArray = stream.toByteArray();
                intent.putExtra("byteArray",byteArray);
                String date = "Beautiful Girls";
                // English tips text, then the long and short Hindi passages. String literals are
                // joined exactly as written, so a piece without a trailing space runs straight
                // into the next one.
                String des="How to Enhance Video Quality" +
                        " " +
                        "Luckily.enhancing your video quality is surprisingly easy.Use the following tips to wow the " +
                        "person on the other end of the connection.1.invest in an HD Webcam " +
                        "Low -quality,built -in webcams leave you with a grainy ,low -light look." +
                        "A coupal of years age my husband and I bought a $99 extrnal HD webcam from Logitech" +
                        " and it vastly improved our video chat clarity.External webcams may not be ideal if " +
                        "you are chatting on amobile devices ,but they are small enough to clip to a laptop " +
                        "or desktop and they can make a real diffrence in your back tyo a windows or a bright light." +
                        "When light is shining toward your back and into the camera lens ,it makes everything in " +
                        "the foregroung -that's you -show up dark . By turning your computer so you are side-lite or " +
                        "front-lit you can vastly improve your picture." +
                        "Try to choose a wall or background that offers some contrast without being ovely busy-but" +
                        " more improtantly ,provide space between your body and the backgroung." +
                        "while  we had to rearrange the location of our router,it was well worth it - after more than 100 interviews,we hav" +
                        "wn'tb lost a single video call. " +
                        "\n " +
                        "वीडियो कॉल ऐप सभी लड़कों और लड़कियों के लिए बहुत दिलचस्प है। यह ऐप किसी को भी वीडियो कॉल करने के लिए काफी मददगार है। कॉल चलाने के दौरान हमें अपने व्यवहार जैसे अच्छे लुक, अच्छे बाल, अच्छा कपड़ा, अच्छा फेस कट, आंखों के एक्सप्रेशन आदि का ध्यान रखना चाहिए। जब हम उस समय लड़की या लड़के से बात कर रहे होते हैं तो हमें अपने बोलने वाले शब्दों पर ध्यान देना चाहिए। वीडियो कॉल चलाने के दौरान हमें अपने दोस्त के साथ अच्छी भाषा में बात करनी चाहिए। \n" +
                        "अगर आप चाहे तो लड़कियों से बात और कॉल कर सकते है. बहार के \"होम पेज\" में जाये  और एन्जॉय करे";
                intent.putExtra("des",des);
                intent.putExtra("title",date);
                startActivity(intent);
                InterstitialAd interstitialAd=MyApplication.interstitialAd;
                if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
            }
        });
        // Eighth row. The field girlLayout is bound to id girl.
        girlLayout =(LinearLayout)findViewById(R.id.girl);
        girlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ListActivity.this,ListInActivity.class);
                // Sends img8 with the title Live Girls.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img8);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byteArray = stream.toByteArray();
                intent.putExtra("byteArray",byteArray);
                String date = "Live Girls";
                // This description is character for character the same as the Hot Video Chat
                // row's, so an edit here is not seen there.
                String des="Welcome to live chat  Video App Advice " +
                        "Video chats with anyone in the grouped community whether they’re on mobile." +
                        " Meet hot girl live-streaming apps,  is an app so popular app for live chat in   " +
                        "Store. Live Me is a live stream video app where you can interact with VJs through" +
                        " broadcasting. You can show your talents through live streaming and grow your fan club" +
                        ". you can chat with broadcasters near you and send virtual gifts to grab their attention." +
                        " All the interaction is real time. Main Features - chat and Live Anywhere that you want - " +
                        "Free to download and use with smartphone (iPhone or Android) - Easy to get started with" +
                        " no profile creation or photos to take. - Join and chat together - Meet new friends and enjoy" +
                        " with them - Lots of Event for everyone celebrities awaiting you - Earn money, just exchange your gifts" +
                        " - Become a VJ,Dance,Talk,Chat, Earn more income by upgrading star - Special live stream private room" +
                        " You can find out this app on   Store. We Recommend it. \n " +
                        "वीडियो कॉल ऐप सभी लड़कों और लड़कियों के लिए बहुत दिलचस्प है। यह ऐप किसी को भी वीडियो कॉल करने के लिए काफी मददगार है। कॉल चलाने के दौरान हमें अपने व्यवहार जैसे अच्छे लुक, अच्छे बाल, अच्छा कपड़ा, अच्छा फेस कट, आंखों के एक्सप्रेशन आदि का ध्यान रखना चाहिए। जब हम उस समय लड़की या लड़के से बात कर रहे होते हैं तो हमें अपने बोलने वाले शब्दों पर ध्यान देना चाहिए। वीडियो कॉल चलाने के दौरान हमें अपने दोस्त के साथ अच्छी भाषा में बात करनी चाहिए। \n" +
                        "अगर आप चाहे तो लड़कियों से बात और कॉल कर सकते है. बहार के \"होम पेज\" में जाये  और एन्जॉय करे";
                intent.putExtra("des",des);
                intent.putExtra("title",date);
                startActivity(intent);
                InterstitialAd interstitialAd=MyApplication.interstitialAd;
                if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
            }
        });
        // Ninth row, bound to id stylevideochat.
        styleVideoChatLayout =(LinearLayout)findViewById(R.id.stylevideochat);
        styleVideoChatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ListActivity.this,ListInActivity.class);
                // Sends img9 with the title Hot Video Chat.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img9);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byteArray = stream.toByteArray();
                intent.putExtra("byteArray",byteArray);
                String date = "Hot Video Chat";
                // Same literal as the Live Girls row. Only the image and title tell the two detail
                // screens apart.
                String des="Welcome to live chat  Video App Advice " +
                        "Video chats with anyone in the grouped community whether they’re on mobile." +
                        " Meet hot girl live-streaming apps,  is an app so popular app for live chat in   " +
                        "Store. Live Me is a live stream video app where you can interact with VJs through" +
                        " broadcasting. You can show your talents through live streaming and grow your fan club" +
                        ". you can chat with broadcasters near you and send virtual gifts to grab their attention." +
                        " All the interaction is real time. Main Features - chat and Live Anywhere that you want - " +
                        "Free to download and use with smartphone (iPhone or Android) - Easy to get started with" +
                        " no profile creation or photos to take. - Join and chat together - Meet new friends and enjoy" +
                        " with them - Lots of Event for everyone celebrities awaiting you - Earn money, just exchange your gifts" +
                        " - Become a VJ,Dance,Talk,Chat, Earn more income by upgrading star - Special live stream private room" +
                        " You can find out this app on   Store. We Recommend it. \n " +
                        "वीडियो कॉल ऐप सभी लड़कों और लड़कियों के लिए बहुत दिलचस्प है। यह ऐप किसी को भी वीडियो कॉल करने के लिए काफी मददगार है। कॉल चलाने के दौरान हमें अपने व्यवहार जैसे अच्छे लुक, अच्छे बाल, अच्छा कपड़ा, अच्छा फेस कट, आंखों के एक्सप्रेशन आदि का ध्यान रखना चाहिए। जब हम उस समय लड़की या लड़के से बात कर रहे होते हैं तो हमें अपने बोलने वाले शब्दों पर ध्यान देना चाहिए। वीडियो कॉल चलाने के दौरान हमें अपने दोस्त के साथ अच्छी भाषा में बात करनी चाहिए। \n" +
                        "अगर आप चाहे तो लड़कियों से बात और कॉल कर सकते है. बहार के \"होम पेज\" में जाये  और एन्जॉय करे";
                intent.putExtra("des",des);
                intent.putExtra("title",date);
                startActivity(intent);
                InterstitialAd interstitialAd=MyApplication.interstitialAd;
                if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
            }
        });
        // Tenth row. The field liveGirlsLayout is bound to id livegirls.
        liveGirlsLayout =(LinearLayout)findViewById(R.id.livegirls);
        liveGirlsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ListActivity.this,ListInActivity.class);
                // Sends img10 with the title Chat With Girls.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img10);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byteArray = stream.toByteArray();
                intent.putExtra("byteArray",byteArray);
                String date = "Chat With Girls";
                // Same English text as the Live Video Call row, followed by the long and short
                // Hindi passages.
                String des="video call app is a mostly free video chat, " +
                        "file sharing, and instant-messenger service owned by Microsoft. " +
                        "It’s quite possibly the most used, most well-known one of the bunch. " +
                        "Computer-to-computer calling is free, but if you want to call mobile phones " +
                        "or landlines from your video call app service, you have to pay a fee. For United " +
                        "States customers, these fees range from $3 to $14 per month. " +
                        "I use video call app to host video interviews with guests from around the world for a weekly podcast. " +
                        "\n " +
                        "वीडियो कॉल ऐप सभी लड़कों और लड़कियों के लिए बहुत दिलचस्प है। यह ऐप किसी को भी वीडियो कॉल करने के लिए काफी मददगार है। कॉल चलाने के दौरान हमें अपने व्यवहार जैसे अच्छे लुक, अच्छे बाल, अच्छा कपड़ा, अच्छा फेस कट, आंखों के एक्सप्रेशन आदि का ध्यान रखना चाहिए। जब हम उस समय लड़की या लड़के से बात कर रहे होते हैं तो हमें अपने बोलने वाले शब्दों पर ध्यान देना चाहिए। वीडियो कॉल चलाने के दौरान हमें अपने दोस्त के साथ अच्छी भाषा में बात करनी चाहिए।\n" +
                        "अगर आप चाहे तो लड़कियों से बात और कॉल कर सकते है. बहार के \"होम पेज\" में जाये  और एन्जॉय करे";
                intent.putExtra("des",des);
                intent.putExtra("title",date);
                startActivity(intent);
                InterstitialAd interstitialAd=MyApplication.interstitialAd;
                if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
            }
        });

        // Eleventh row. Its id, cool_girlsvideo, is the only row id here with an underscore.
        coolGirlsVideoLayout=(LinearLayout)findViewById(R.id.cool_girlsvideo);
        coolGirlsVideoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ListActivity.this,ListInActivity.class);
                // Sends img11 with the title Girls Video Call.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img11);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byteArray = stream.toByteArray();
                intent.putExtra("byteArray",byteArray);
                String date = "Girls Video Call";
                // A short English lead-in, then the long and short Hindi passages after newlines.
                String des="You " +
                        " want to stream interviews from the video chat function directly to a YouTube channel. " +
                        "For instance, when I helped host the Blog Well Summit online conference series" +
                        " (geared toward health and wellness bloggers and focusing on blog design" +
                        ", branding, and development) \n " +
                        "वीडियो कॉल ऐप सभी लड़कों और लड़कियों के लिए बहुत दिलचस्प है। यह ऐप किसी को भी वीडियो कॉल करने के लिए काफी मददगार है। कॉल चलाने के दौरान हमें अपने व्यवहार जैसे अच्छे लुक, अच्छे बाल, अच्छा कपड़ा, अच्छा फेस कट, आंखों के एक्सप्रेशन आदि का ध्यान रखना चाहिए। जब हम उस समय लड़की या लड़के से बात कर रहे होते हैं तो हमें अपने बोलने वाले शब्दों पर ध्यान देना चाहिए। वीडियो कॉल चलाने के दौरान हमें अपने दोस्त के साथ अच्छी भाषा में बात करनी चाहिए।\n" +
                        "अगर आप चाहे तो लड़कियों से बात और कॉल कर सकते है. बहार के \"होम पेज\" में जाये  और एन्जॉय करे";
                intent.putExtra("des",des);
                intent.putExtra("title",date);
                startActivity(intent);
                InterstitialAd interstitialAd=MyApplication.interstitialAd;
                if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
            }
        });

        // Twelfth and last row. The field coolGirlLayout is bound to an id written coolgril, and
        // the id must stay written that way to match the layout.
        coolGirlLayout =(LinearLayout)findViewById(R.id.coolgril);
        coolGirlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ListActivity.this,ListInActivity.class);
                // Each row uses a distinct drawable, img1 through img12 in row order, and this is
                // the last of them.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img12);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                byte[] byteArray = stream.toByteArray();
                intent.putExtra("byteArray",byteArray);
                // Sends the title Cool Girls Chats.
                String date = "Cool Girls Chats";
                // English text for this row, followed by the long and short Hindi passages
                // separated by newlines.
                String des="Cool girls chats are anyone in the grouped community whether they’re on mobile." +
                        " Meet hot girl live-streaming apps.We are chat online live chat.Meet the cool girls " +
                        "in this app and live straming this app and visitor ,are friendly share with images " +
                        "and text mesages are send with friend that's ,so you are connected tio the hot cool girls and live chats ." +
                        "Chat with new friends around you,Join Chat Reoom,dating and meeting locals, then find their loves! You can " +
                        "download this app and enjoing with hot,cool ,sexy girls connecting to this app and enjoy to life. \n " +
                        "वीडियो कॉल ऐप सभी लड़कों और लड़कियों के लिए बहुत दिलचस्प है। यह ऐप किसी को भी वीडियो कॉल करने के लिए काफी मददगार है। कॉल चलाने के दौरान हमें अपने व्यवहार जैसे अच्छे लुक, अच्छे बाल, अच्छा कपड़ा, अच्छा फेस कट, आंखों के एक्सप्रेशन आदि का ध्यान रखना चाहिए। जब हम उस समय लड़की या लड़के से बात कर रहे होते हैं तो हमें अपने बोलने वाले शब्दों पर ध्यान देना चाहिए। वीडियो कॉल चलाने के दौरान हमें अपने दोस्त के साथ अच्छी भाषा में बात करनी चाहिए। \n" +
                        "अगर आप चाहे तो लड़कियों से बात और कॉल कर सकते है. बहार के \"होम पेज\" में जाये  और एन्जॉय करे";
                // Puts des then title, like every row after the first.
                intent.putExtra("des",des);
                intent.putExtra("title",date);
                // There are twelve copies of this block, so any change to the launch or ad
                // sequence has to be repeated in each listener.
                startActivity(intent);
                // The shared ad is read once more here, as in every row, just after the detail
                // screen is started.
                InterstitialAd interstitialAd=MyApplication.interstitialAd;
                if(interstitialAd!=null) interstitialAd.show(ListActivity.this);
            }
        });
    }
}
