/*
 * Runs a timed reveal of five profiles around a pulsing center image and opens a chat screen for
 * the one the user taps. A tap on the center image fills five picture arrays and five name arrays
 * and picks one random index per slot. It then queues delayed runnables on the shared handler;
 * each shows one name, loads its picture as a circle and plays a pop-in animation. A final
 * runnable, or a tap on any revealed photo, clears the handler, hides all ten views and asks the
 * user to tap again. The photo taps read the same arrays and indices, so they rely on a center tap
 * having run first.
 */
package com.app.LiveVideoChat;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.skyfishjy.library.RippleBackground;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The five numbered photo, name, array and index fields form parallel slots; slot n always uses
 * photoN, nameN, imagesN, namesN and indexN together.
 */
public class AutoChat extends AppCompatActivity {

    /**
     * Built on the thread that creates the activity, so every delayed reveal runs on the UI
     * thread; one removeCallbacksAndMessages(null) call cancels the whole pending schedule.
     */
    public final Handler handler = new Handler();
    public ImageView photo1, photo2, photo3, photo4, photo5;

    /**
     * Drawable ids per slot, filled on each center tap; each has 12 entries so it lines up index
     * for index with the matching names array.
     */
    public int[] images1,images2,images3,images4,images5;

    public String names1[], names2[], names3[], names4[], names5[];
    public TextView name1, name2, name3, name4, name5;

    public TextView hintText;
    public LinearLayout predGirlLayout;

    /**
     * Random positions chosen on each center tap and read later by both the delayed reveals and
     * the photo taps, so the name and picture shown and sent to Chat come from the same position.
     */
    public int index1;
    public int index2;
    public int index3;
    public int index4;
    public int index5;

    /**
     * Back exits this screen and may show the app-wide interstitial ad on the way out.
     */
    @Override
    public void onBackPressed() {

        ExitHelper.handleBackPressed();

        // Drops any reveal or reset still queued, so none of them touches the views after the
        // activity has finished.
        handler.removeCallbacksAndMessages(null);
        finish();
        // The ad is read from the shared application field each time and shown only when one is
        // loaded, with this activity as its host.
        InterstitialAd interstitialAd=MyApplication.interstitialAd;
        if(interstitialAd!=null){
            interstitialAd.show(AutoChat.this);
        }

    }

    /**
     * Wires the partner link, the center tap that starts a round and the five photo taps that end
     * it; nothing is revealed until the center image is tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout extend past the screen edges and asks for dark status bar icons so they
        // stay visible over a light background.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        setContentView(R.layout.activity_auto_chat);

        hintText=findViewById(R.id.click);
        // The ripple view stays local because only the listeners created here start and stop it.
        final RippleBackground rippleBackground =  findViewById(R.id.content);
        predGirlLayout=findViewById(R.id.pred_girl);
        predGirlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme is handed to whatever app on the device claims it. The
                // package id is fixed in the URI. With no store app the web store page opens, as in
                // GetStart.
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.partnerapp"));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.partnerapp")));
                }
            }
        });
        // The five photo and name views start hidden in the layout as far as this code goes; they
        // are shown only by the delayed reveals.
        photo1 = findViewById(R.id.foundDevice);
        photo2 = findViewById(R.id.foundDevice1);
        photo3 = findViewById(R.id.foundDevice2);
        photo4 = findViewById(R.id.foundDevice3);
        photo5 = findViewById(R.id.foundDevice4);

        name1 = findViewById(R.id.t1);
        name2 = findViewById(R.id.t2);
        name3 = findViewById(R.id.t3);
        name4 = findViewById(R.id.t4);
        name5 = findViewById(R.id.t5);


        final ImageView centerImage = findViewById(R.id.centerImage);
        // Each tap rebuilds the arrays and draws new indices, so every round can show different
        // profiles.
        centerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintText.setVisibility(View.GONE);

                // Entries 10 and 11 repeat img1 and img2 only to pad each array to the 12 names;
                // for example index 11 pairs the twelfth name with img2.
                images1=new int[]{R.drawable.img1,R.drawable.img2,R.drawable.img3,R.drawable.img4,R.drawable.img5,R.drawable.img6, R.drawable.img7,R.drawable.img8,R.drawable.img9,R.drawable.img10,R.drawable.img1,R.drawable.img2};
                images2=new int[]{R.drawable.img1,R.drawable.img2,R.drawable.img3,R.drawable.img4,R.drawable.img5,R.drawable.img6, R.drawable.img7,R.drawable.img8,R.drawable.img9,R.drawable.img10,R.drawable.img1,R.drawable.img2};
                images3=new int[]{R.drawable.img1,R.drawable.img2,R.drawable.img3,R.drawable.img4,R.drawable.img5,R.drawable.img6, R.drawable.img7,R.drawable.img8,R.drawable.img9,R.drawable.img10,R.drawable.img1,R.drawable.img2};
                images4=new int[]{R.drawable.img1,R.drawable.img2,R.drawable.img3,R.drawable.img4,R.drawable.img5,R.drawable.img6, R.drawable.img7,R.drawable.img8,R.drawable.img9,R.drawable.img10,R.drawable.img1,R.drawable.img2};
                images5=new int[]{R.drawable.img1,R.drawable.img2,R.drawable.img3,R.drawable.img4,R.drawable.img5,R.drawable.img6, R.drawable.img7,R.drawable.img8,R.drawable.img9,R.drawable.img10,R.drawable.img1,R.drawable.img2};


                names1 = new String[]{"Aaarti", "Aakriti", "Abigail", "Bella", "Erina", "Rosaleen", "Daisy",
                        "Naila", "Yashita", "Fawziya", "Muskaan", "Ava"};

                names2 = new String[]{"Aarna", "Aarohi", "Dajshi", "Dajshi", "Darsha",
                        "Darpita", "Darsana", "Eashita", "Eisha", "jenisha", "jenny", "Jagruti"};

                names3 = new String[]{"Kaira", "Kaileena", "Kaaviya", "Kajal", "Kaksha",
                        "Naavya", "Naina", "Naisha", "Naksha", "Pallavi", "vanshika" , "Fenny"};

                names4 = new String[]{"Kangana ", "KatrinaKaif", "Deepika", "Alia ", "Priyanka",
                        "Sunny ", "Kareena ", "Kriti Sanon", "Shraddha ", "Sonam", "Madhuri", "Anushka"};

                names5 = new String[]{"Hamsika ", "Gayatri", "Harshita", "Ishaani", "Jaya",
                        "Jaanvi", "Karima ", "Juhi" , "Ragini ", "Urvi ", "Shalini ", "Riddhi "};

                // nextInt(12) gives 0 to 11, a valid position in both the names array and the
                // images array of the same slot; each slot draws on its own, so slots can share a
                // position.
                index1 = new Random().nextInt(names1.length);
                index2 = new Random().nextInt(names2.length);
                index3 = new Random().nextInt(names3.length);
                index4 = new Random().nextInt(names4.length);
                index5 = new Random().nextInt(names5.length);


                // Swaps the center image to its searching picture while the ripple plays.
                centerImage.setImageResource(R.drawable.find);
                rippleBackground.startRippleAnimation();

                // The reveals fire at 2, 3, 4, 5 and 6 seconds in slot order 1, 4, 3, 2, 5, so the
                // photos appear in that sequence rather than by number.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        name1.setVisibility(View.VISIBLE);
                        name1.setText(names1[index1]);
                        // Glide crops the drawable to a circle asynchronously; the photo view is
                        // made visible by revealPhoto1 right after, so it may show briefly empty
                        // until the load lands.
                        Glide.with(AutoChat.this).load(images1[index1]).apply(RequestOptions.circleCropTransform()).into(photo1);
                        revealPhoto1();

                    }
                }, 2000);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        name4.setVisibility(View.VISIBLE);
                        name4.setText(names4[index4]);
                        Glide.with(AutoChat.this).load(images4[index4]).apply(RequestOptions.circleCropTransform()).into(photo4);

                        revealPhoto4();

                    }
                }, 3000);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        name3.setVisibility(View.VISIBLE);
                        name3.setText(names3[index3]);
                        Glide.with(AutoChat.this).load(images3[index3]).apply(RequestOptions.circleCropTransform()).into(photo3);

                        revealPhoto3();

                    }
                }, 4000);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        name2.setVisibility(View.VISIBLE);
                        name2.setText(names2[index2]);
                        Glide.with(AutoChat.this).load(images2[index2]).apply(RequestOptions.circleCropTransform()).into(photo2);

                        revealPhoto2();

                    }
                }, 5000);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        name5.setVisibility(View.VISIBLE);
                        name5.setText(names5[index5]);
                        Glide.with(AutoChat.this).load(images5[index5]).apply(RequestOptions.circleCropTransform()).into(photo5);
                        revealPhoto5();

                    }
                }, 6000);


                // Fifteen seconds after the tap the round ends on its own if no photo was tapped,
                // putting the screen back to its waiting state.
                handler.postDelayed(new Runnable() {
                    public void run() {

                        hintText.setVisibility(View.VISIBLE);
                        hintText.setText("Click After Refresh");
                        centerImage.setImageResource(R.drawable.refresh);
                        // Clears every other queued runnable, which by now have all fired unless
                        // the center was tapped again.
                        handler.removeCallbacksAndMessages(null);
                        rippleBackground.stopRippleAnimation();

                        photo1.setVisibility(View.GONE);
                        photo2.setVisibility(View.GONE);
                        photo3.setVisibility(View.GONE);
                        photo4.setVisibility(View.GONE);
                        photo5.setVisibility(View.GONE);

                        name1.setVisibility(View.GONE);
                        name2.setVisibility(View.GONE);
                        name3.setVisibility(View.GONE);
                        name4.setVisibility(View.GONE);
                        name5.setVisibility(View.GONE);

                    }
                }, 15000);

            }
        });

        // Tapping a revealed photo opens Chat for that slot and then resets the round exactly as
        // the timed reset does.
        photo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Chat receives the slot's name as "name" and its drawable id as an int under
                // "img".
                Intent i = new Intent(AutoChat.this, Chat.class);
                i.putExtra("name", names1[index1]);
                i.putExtra("img", images1[index1]);
                startActivity(i);
                // The reset runs after startActivity, so it also cancels any reveals still queued
                // and stops the ripple before the user returns.
                centerImage.setImageResource(R.drawable.refresh);
                handler.removeCallbacksAndMessages(null);
                rippleBackground.stopRippleAnimation();

                photo1.setVisibility(View.GONE);
                photo2.setVisibility(View.GONE);
                photo3.setVisibility(View.GONE);
                photo4.setVisibility(View.GONE);
                photo5.setVisibility(View.GONE);

                name1.setVisibility(View.GONE);
                name2.setVisibility(View.GONE);
                name3.setVisibility(View.GONE);
                name4.setVisibility(View.GONE);
                name5.setVisibility(View.GONE);

                hintText.setVisibility(View.VISIBLE);
                hintText.setText("Click After Refresh");


            }
        });


        // Same as the first photo, but for slot 2.
        photo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(AutoChat.this, Chat.class);
                i.putExtra("name", names2[index2]);
                i.putExtra("img", images2[index2]);
                startActivity(i);
                centerImage.setImageResource(R.drawable.refresh);
                handler.removeCallbacksAndMessages(null);
                rippleBackground.stopRippleAnimation();

                photo1.setVisibility(View.GONE);
                photo2.setVisibility(View.GONE);
                photo3.setVisibility(View.GONE);
                photo4.setVisibility(View.GONE);
                photo5.setVisibility(View.GONE);

                name1.setVisibility(View.GONE);
                name2.setVisibility(View.GONE);
                name3.setVisibility(View.GONE);
                name4.setVisibility(View.GONE);
                name5.setVisibility(View.GONE);

                hintText.setVisibility(View.VISIBLE);
                hintText.setText("Click After Refresh");


            }
        });


        // Same as the first photo, but for slot 3.
        photo3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(AutoChat.this, Chat.class);
                i.putExtra("name", names3[index3]);
                i.putExtra("img", images3[index3]);
                startActivity(i);
                centerImage.setImageResource(R.drawable.refresh);
                handler.removeCallbacksAndMessages(null);
                rippleBackground.stopRippleAnimation();

                photo1.setVisibility(View.GONE);
                photo2.setVisibility(View.GONE);
                photo3.setVisibility(View.GONE);
                photo4.setVisibility(View.GONE);
                photo5.setVisibility(View.GONE);

                name1.setVisibility(View.GONE);
                name2.setVisibility(View.GONE);
                name3.setVisibility(View.GONE);
                name4.setVisibility(View.GONE);
                name5.setVisibility(View.GONE);

                hintText.setVisibility(View.VISIBLE);
                hintText.setText("Click After Refresh");


            }
        });


        // Same as the first photo, but for slot 4.
        photo4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(AutoChat.this, Chat.class);
                i.putExtra("name", names4[index4]);
                i.putExtra("img", images4[index4]);
                startActivity(i);
                centerImage.setImageResource(R.drawable.refresh);
                handler.removeCallbacksAndMessages(null);
                rippleBackground.stopRippleAnimation();

                photo1.setVisibility(View.GONE);
                photo2.setVisibility(View.GONE);
                photo3.setVisibility(View.GONE);
                photo4.setVisibility(View.GONE);
                photo5.setVisibility(View.GONE);

                name1.setVisibility(View.GONE);
                name2.setVisibility(View.GONE);
                name3.setVisibility(View.GONE);
                name4.setVisibility(View.GONE);
                name5.setVisibility(View.GONE);
                hintText.setVisibility(View.VISIBLE);
                hintText.setText("Click After Refresh");


            }
        });


        // Same as the first photo, but for slot 5.
        photo5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(AutoChat.this, Chat.class);
                i.putExtra("name", names5[index5]);
                i.putExtra("img", images5[index5]);
                startActivity(i);
                centerImage.setImageResource(R.drawable.refresh);
                handler.removeCallbacksAndMessages(null);
                rippleBackground.stopRippleAnimation();

                photo1.setVisibility(View.GONE);
                photo2.setVisibility(View.GONE);
                photo3.setVisibility(View.GONE);
                photo4.setVisibility(View.GONE);
                photo5.setVisibility(View.GONE);

                name1.setVisibility(View.GONE);
                name2.setVisibility(View.GONE);
                name3.setVisibility(View.GONE);
                name4.setVisibility(View.GONE);
                name5.setVisibility(View.GONE);

                hintText.setVisibility(View.VISIBLE);
                hintText.setText("Click After Refresh");


            }
        });

    }


    /**
     * Pops photo1 in by scaling both axes from 0 up to 1.2 and back to 1, giving a small overshoot
     * before it settles.
     */
    public final void revealPhoto1() {

        AnimatorSet animatorSet = new AnimatorSet();
        // On an AnimatorSet this duration is applied to each child, so both scale animations run
        // over the same 400 ms with the same easing.
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        final List<Animator> animatorList = new ArrayList<>();
        // The "ScaleX" and "ScaleY" property names resolve to the view's setScaleX and setScaleY
        // setters.
        animatorList.add(ObjectAnimator.ofFloat(photo1, "ScaleX", 0f, 1.2f, 1f));
        animatorList.add(ObjectAnimator.ofFloat(photo1, "ScaleY", 0f, 1.2f, 1f));

        animatorSet.playTogether(animatorList);
        // The view is made visible just before the animation starts, so its first drawn frame is
        // at scale 0 rather than full size.
        photo1.setVisibility(View.VISIBLE);
        animatorSet.start();
    }

    /**
     * Same pop-in as revealPhoto1, applied to photo2.
     */
    public final void revealPhoto2() {

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        final List<Animator> animatorList = new ArrayList<>();
        animatorList.add(ObjectAnimator.ofFloat(photo2, "ScaleX", 0f, 1.2f, 1f));
        animatorList.add(ObjectAnimator.ofFloat(photo2, "ScaleY", 0f, 1.2f, 1f));

        animatorSet.playTogether(animatorList);
        photo2.setVisibility(View.VISIBLE);
        animatorSet.start();
    }

    /**
     * Same pop-in as revealPhoto1, applied to photo3.
     */
    public final void revealPhoto3() {

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        final List<Animator> animatorList = new ArrayList<>();
        animatorList.add(ObjectAnimator.ofFloat(photo3, "ScaleX", 0f, 1.2f, 1f));
        animatorList.add(ObjectAnimator.ofFloat(photo3, "ScaleY", 0f, 1.2f, 1f));

        animatorSet.playTogether(animatorList);
        photo3.setVisibility(View.VISIBLE);
        animatorSet.start();
    }

    /**
     * Same pop-in as revealPhoto1, applied to photo4.
     */
    public final void revealPhoto4() {

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        final List<Animator> animatorList = new ArrayList<>();
        animatorList.add(ObjectAnimator.ofFloat(photo4, "ScaleX", 0f, 1.2f, 1f));
        animatorList.add(ObjectAnimator.ofFloat(photo4, "ScaleY", 0f, 1.2f, 1f));

        animatorSet.playTogether(animatorList);
        photo4.setVisibility(View.VISIBLE);
        animatorSet.start();
    }

    /**
     * Same pop-in as revealPhoto1, applied to photo5.
     */
    public final void revealPhoto5() {

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        final List<Animator> animatorList = new ArrayList<>();
        animatorList.add(ObjectAnimator.ofFloat(photo5, "ScaleX", 0f, 1.2f, 1f));
        animatorList.add(ObjectAnimator.ofFloat(photo5, "ScaleY", 0f, 1.2f, 1f));

        animatorSet.playTogether(animatorList);
        photo5.setVisibility(View.VISIBLE);
        animatorSet.start();
    }

}
