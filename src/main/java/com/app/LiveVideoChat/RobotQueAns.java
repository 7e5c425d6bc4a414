/*
 * Lets the user type a question and its answer and hands the pair back to the calling screen. A
 * new pair is inserted into the TChatBot1 table of Chatrobot.db and returned with result code 1.
 * An existing pair, opened with an "iD" extra, is returned with result code 2 and its id, and
 * nothing is written here, so the caller must store the change. The fields start filled from the
 * QTxt and ATxt extras when any extras are present.
 */
package com.app.LiveVideoChat;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

public class RobotQueAns extends AppCompatActivity {
    /**
     * -1 marks a new pair. onCreate overwrites it with the "iD" extra, which falls back to 0 when
     * the intent has extras but no id, so any launch with extras is treated as an edit.
     */
    public int chatId = -1;
    public EditText sendmsg, recmsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.robotqueans);
        Button save = findViewById(R.id.saveID);
        sendmsg = findViewById(R.id.MsgID);
        recmsg = findViewById(R.id.AnsID);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only null text is rejected; empty fields still pass, so a blank question or
                // answer can be saved.
                if (sendmsg.getText() != null && recmsg.getText() != null) {
                    String Recvmg = recmsg.getText().toString();
                    String Sendmg = sendmsg.getText().toString();

                    if (chatId == -1) {
                        // The database is opened and closed on each save, and the insert expects
                        // TChatBot1 to already exist with SendMsgs and RecvMsgs columns.
                        SQLiteDatabase adb = openOrCreateDatabase("Chatrobot.db", MODE_PRIVATE, null);
                        ContentValues adddb = new ContentValues();
                        adddb.put("SendMsgs", Sendmg);
                        adddb.put("RecvMsgs", Recvmg);
                        adb.insert("TChatBot1", null, adddb);
                        adb.close();
                        Intent intent = new Intent();
                        intent.putExtra("YourMsg", Sendmg);
                        intent.putExtra("RoboAns", Recvmg);
                        setResult(1, intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("YourMsg", Sendmg);
                        intent.putExtra("RoboAns", Recvmg);
                        // The caller needs this id to find the row it must update, since this
                        // branch writes nothing to the database.
                        intent.putExtra("iD", chatId);
                        setResult(2, intent);
                    }
                    finish();
                }

            }
        });
        // This runs before any click can reach the listener above, so chatId is already set by the
        // time save is pressed.
        if (getIntent().getExtras() != null) {
            Intent ne = getIntent();
            String txt1, txt2;
            txt1 = ne.getStringExtra("QTxt");
            txt2 = ne.getStringExtra("ATxt");
            chatId = ne.getIntExtra("iD", 0);
            sendmsg.setText(txt1);
            recmsg.setText(txt2);

        }
    }

    public void SplitButton(View view) {
        // Inserts the literal "<split>" at the start of the answer field's selection; any selected
        // text is kept and follows the marker.
        recmsg.getText().insert(recmsg.getSelectionStart(), "<split>");
    }
}
