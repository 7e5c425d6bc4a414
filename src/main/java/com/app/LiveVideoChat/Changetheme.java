/*
 * Lets the user edit a contact name, choose an activity-status line and pick a colour swatch, then
 * returns these choices to the calling screen. The radio-button handler keeps activeText and
 * activestatus in step. selecttheme moves a single tick mark between swatch images and records the
 * tapped swatch's resource entry name in selC. savebutton writes the status text into row 1 of
 * ChatLang in Chatpage.db and returns the name, status and colour key as extras with result code
 * 5. It does this only when the name is not empty.
 */
package com.app.LiveVideoChat;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Changetheme extends AppCompatActivity {

    //Creating Object of all Variables
    public EditText activeText,nameInput;
    /**
     * Status string returned as the "Activeago" extra; stays "Active now" if no radio button is
     * ever tapped.
     */
    public String activestatus="Active now";
    /**
     * Swatch that currently shows the tick; null until the first tap, and used to clear that tick
     * when a different swatch is chosen.
     */
    public ImageView selectTermp=null;

    /**
     * Colour key returned as "selectedClr": the entry name of the tapped swatch's view id, or "c0"
     * if none was tapped, which Chat treats as keep the current colour.
     */
    public String selC="c0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Call these methods when the activity is starting
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed on entry even though the screen holds editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.changetheme);

        //Casting all variables with their respective view Id

        activeText = findViewById(R.id.ActiveText);
        nameInput = findViewById(R.id.enterName);
        if(getIntent().getExtras() != null){
            String gtname = getIntent().getStringExtra("EnterName");
            nameInput.setText(gtname);
        }
    }

        //This method handles Active state from User

        public void onRadioButtonClicked(View view) {
            boolean checked = ((RadioButton) view).isChecked();

            switch(view.getId()) {
                case R.id.RbActive:
                    // Only a checked button changes the visible text, but activestatus is set on
                    // any click of either button.
                    if (checked) {
                        activeText.setText("Active now");
                    }
                    activestatus="Active now";
                    break;
                case R.id.RbActiveAgo:
                    if (checked)
                        activeText.setText("Active 2 hours ago");
                    activestatus="Active 2 hours ago";
                    break;
            }
}

    //Save button onClick event
    public void savebutton(View view) {
        Intent intent=new Intent();

        // An empty name blocks the whole save: nothing is written, no result is set and the screen
        // stays open.
        if (!nameInput.getText().toString().isEmpty()){

            SQLiteDatabase db=openOrCreateDatabase("Chatpage.db", Context.MODE_PRIVATE,null);
            ContentValues v=new ContentValues();
            v.put("ActiveNow",activeText.getText().toString());
            // Only the row with rowid 1 is touched; if ChatLang has no such row, the update
            // changes nothing and no error is raised.
            db.update("ChatLang",v,"rowid=?",new String[]{"1"});
            db.close();

            intent.putExtra("Activeago",activestatus);
            intent.putExtra("ActiveNow",activeText.getText().toString());
            intent.putExtra("GetName",nameInput.getText().toString());
            intent.putExtra("selectedClr",selC);
            // Result code 5 is the value Chat's onActivityResult checks before reading
            // selectedClr.
            setResult(5,intent);
            finish();
        }else {
            Toast.makeText(this,"Please enter a name.",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Tapping swatch A and then swatch B ticks B, clears A and sets selC to B's entry name.
     * Tapping the ticked swatch again keeps its tick and just re-sets the same state.
     */
    public void selecttheme(View view){
        ImageView img = (ImageView)view;
        img.setImageResource(R.drawable.tickright);
        if(selectTermp != null && selectTermp != view){
            selectTermp.setImageDrawable(null);
            selectTermp=img;
            selC= getResources().getResourceEntryName(view.getId());
        }else{
            selectTermp=img;
            selC= getResources().getResourceEntryName(view.getId());
        }
    }

    }
