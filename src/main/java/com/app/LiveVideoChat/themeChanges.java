/*
 * Edits a chat header: the name, the status text and a colour choice. The radio buttons fill in
 * the status text. Tapping an image puts a tick on it and records its id's entry name as the
 * colour. Saving writes the status text to row 1 of the ChatLang table in Chatrobot.db and returns
 * the name, status and colour with result code 5; an empty name blocks the save.
 */
package com.app.LiveVideoChat;

import android.content.ContentValues;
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

public class themeChanges extends AppCompatActivity {

   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       // Keeps the keyboard hidden when the screen opens, even though it contains text fields.
       getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.themechanges);

        // activeEdit and nameEdit are declared further down but set here, and every handler below
        // relies on onCreate having run first.
        activeEdit = findViewById(R.id.ActiveText);
        nameEdit = findViewById(R.id.enterName);
        if (getIntent().getExtras() != null) {
            Intent ne = getIntent();

            nameEdit.setText(ne.getStringExtra("EnterName"));
        }
    }
    public String activeStatus= "Active now";
    public void onRadioButtonClicked(View view) {

        boolean checked = ((RadioButton) view).isChecked();

        // Only these two radio ids are handled; any other view id changes nothing.
        switch (view.getId()) {
            case R.id.RbActive:
                if (checked){
                    activeEdit.setText("Active now");
                }
                // activeStatus is updated even when the button isn't checked, while the text field
                // changes only when it is.
                activeStatus= "Active now";
                break;
            case R.id.RbActiveAgo:
                if (checked){
                    activeEdit.setText("Active 2 hours ago");
                }
                activeStatus= "Active 2 hours ago";
                    break;
        }
    }


    public ImageView selectedView = null;
    /**
     * "c0" is sent back when the user never taps a colour.
     */
    public String selectedColor = "c0";
    public EditText activeEdit,nameEdit;
    public void selecttheme(View view) {
        ImageView imageView = (ImageView)view;
        imageView.setImageResource(R.drawable.tickright);

        if(null != selectedView)
        {
            // Tapping the ticked image again keeps its tick, and tapping another image clears the
            // old one.
            if(selectedView != view)
            {
                selectedView.setImageDrawable(null);
            }
        }
        selectedView = imageView;
        // An image with id R.id.c3 gives "c3", so the layout's id names serve as the colour keys
        // the caller receives.
        selectedColor = (String)(this.getResources().getResourceEntryName(view.getId()));


    }
    public void savebutton(View view) {
        Intent returnIntent = new Intent();
        // Only an empty name is refused; a name made only of spaces passes.
        if (nameEdit.getText().toString().isEmpty())
        {
            Toast.makeText(this, "Please enter a name.", Toast.LENGTH_SHORT).show();
        }
        else {
            SQLiteDatabase actdb =openOrCreateDatabase("Chatrobot.db", MODE_PRIVATE, null);
            ContentValues actval = new ContentValues();
            actval.put("ActiveNow", activeEdit.getText().toString());
            // Only the row whose rowid is 1 is changed; if it doesn't exist, update changes
            // nothing and the status still goes back in the result.
            actdb.update("ChatLang",actval,"rowid=?", new String[]{"1"});
            actdb.close();

            returnIntent.putExtra("Activeago", activeStatus);
            // "Activeago" carries the radio choice, while "ActiveNow" carries the field's current
            // text, which the user may have typed over.
            returnIntent.putExtra("ActiveNow", activeEdit.getText().toString());
            returnIntent.putExtra("GetName", nameEdit.getText().toString());
            returnIntent.putExtra("selectedClr", selectedColor);
            setResult(5,returnIntent);
            finish();
        }
    }
}
