/*
 * Screen for entering a new name. It fills the field from the EnterName extra. Save returns the
 * text as Uname together with the iD extra under result code 11. Back shows the interstitial ad if
 * one is loaded and returns result 0 with no data.
 */
package app.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.app.LiveVideoChat.MyApplication;
import com.app.LiveVideoChat.R;

public class ChatNameActivity extends androidx.appcompat.app.AppCompatActivity {
    public EditText nameField;
    /**
     * Stays 0 when the activity is started without extras.
     */
    public int chatId = 0;

    @Override
    public void onBackPressed() {
        // Showing is attempted only when an ad is held; the result is set and the screen finished
        // either way.
        if (MyApplication.interstitialAd != null) MyApplication.interstitialAd.show(this);
        setResult(0);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.changemsg);
        nameField = findViewById(R.id.getNewChatname);
        Button saveBtn = findViewById(R.id.saveNewChatbtn);

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact empty string is refused; a name made only of spaces passes and is
                // returned.
                if (!ChatNameActivity.this.nameField.getText().toString().equals("")) {
                    String str = ChatNameActivity.this.nameField.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("Uname", str);
                    intent.putExtra("iD", ChatNameActivity.this.chatId);
                    ChatNameActivity.this.setResult(11, intent);
                    ChatNameActivity.this.finish();
                    return;
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(ChatNameActivity.this, "Plz write some text.", 0).show();
            }
        });
        if (getIntent().getExtras() != null) {
            String stringExtra = getIntent().getStringExtra("EnterName");
            // These are the same EnterName and iD keys that the message menu listeners put in
            // their edit intents.
            ChatNameActivity.this.chatId = getIntent().getIntExtra("iD", 0);
            ChatNameActivity.this.nameField.setText(stringExtra);
        }
    }
}
