/*
 * Screen for renaming a chat. It is prefilled from the "EnterName" and "iD" extras. Saving
 * non-empty text returns the text and the same id under "Uname" and "iD" with result code 11.
 * Empty text gets a toast, and back returns result code 0.
 */
package com.app.LiveVideoChat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Msgchanges extends AppCompatActivity {

    public EditText nameInput;
    /**
     * Stays 0 when the launching intent has no "iD". It is echoed back so the caller knows which
     * entry to rename.
     */
    public int chatId = 0;

    @Override
    public void onBackPressed() {
        {
            ExitHelper.handleBackPressed();
        }
        // 0 is the value of RESULT_CANCELED, so the caller sees a cancel with no data.
        setResult(0);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msgchanges);
        nameInput = findViewById(R.id.getNewChatname);

        Button saveNewChat = findViewById(R.id.saveNewChatbtn);
        saveNewChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!nameInput.getText().toString().equals("")) {
                    String uname = nameInput.getText().toString();

                    Intent success = new Intent();
                    success.putExtra("Uname", uname);
                    success.putExtra("iD", chatId);
                    setResult(11, success);
                    finish();

                } else {
                    Toast.makeText(Msgchanges.this, "Plz write some text.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Runs before any click can be delivered, so a save always reports the id that was passed
        // in.
        if (getIntent().getExtras() != null) {
            String Uname = getIntent().getStringExtra("EnterName");
            int id = getIntent().getIntExtra("iD", 0);
            chatId = id;
            nameInput.setText(Uname);
        }

    }
}
