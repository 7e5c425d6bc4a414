/*
 * Two-step form. A non-empty name reveals the age field and its button; a non-empty age then opens
 * GenderActivity and shows the shared interstitial if one is loaded. The entered values are kept
 * only in this activity's fields, and the intent carries no extras. Back starts MainActivity
 * instead of closing.
 */
package com.app.LiveVideoChat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ads.NativeAdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class NameActivity extends AppCompatActivity {

    public Button nameButton, ageButton;
    public EditText nameEdit, ageEdit;
    public String userName, userAge;


    @Override
    public void onBackPressed() {
        // super is not called, so every back press stacks a new MainActivity.
        startActivity(new Intent(NameActivity.this, MainActivity.class));
        InterstitialAd localAd = MyApplication.interstitialAd;

        if (localAd != null) {
            localAd.show(NameActivity.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);

        new NativeAdLoader(NameActivity.this).loadAd((android.widget.FrameLayout) findViewById(R.id.native_container));
        new NativeAdLoader(NameActivity.this).loadAd((android.widget.FrameLayout) findViewById(R.id.native_container2));

        nameButton = findViewById(R.id.b1);
        ageButton = findViewById(R.id.b2);
        nameEdit = findViewById(R.id.e1);
        ageEdit = findViewById(R.id.e2);

        nameButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                userName = nameEdit.getText().toString();
                // matches("") is true only for empty text. Example: a name of two spaces does not
                // match, so it is accepted.
                if(userName.matches(""))
                    Toast.makeText(NameActivity.this, "You did not enter a username", Toast.LENGTH_SHORT).show();
                else
                {
                    // Age can only be submitted after a name has passed this check once. The name
                    // is not checked again when age is submitted.
                    ageEdit.setVisibility(View.VISIBLE);
                    ageButton.setVisibility(View.VISIBLE);
                }
            }
        });

        ageButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                userAge = ageEdit.getText().toString();
                if(userAge.matches(""))
                    Toast.makeText(NameActivity.this, "You did not enter a age", Toast.LENGTH_SHORT).show();
                else
                {
                    // Starts the next screen before showing the ad, the same order the home menu
                    // uses.
                    startActivity(new Intent(NameActivity.this,GenderActivity.class));
                    InterstitialAd localAd = MyApplication.interstitialAd;

                    if (localAd != null) {
                        localAd.show(NameActivity.this);
                    }
                }
            }
        });

    }

}
