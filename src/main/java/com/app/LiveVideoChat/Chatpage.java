/*
 * Runs a simulated one-to-one chat screen, storing messages in a per-contact SQLite table and
 * drawing them with an inner RecyclerView adapter. onCreate reads the contact's name, photo,
 * colour and table number from the launching intent. It creates table TblN if needed and loads its
 * rows into the shared messages list in stored order. sendMessage writes the typed text to that
 * table and appends it to the list, then posts a randomly chosen reply task through the Handler or
 * queues it while replyPending is set. onActivityResult applies changes returned by the gallery,
 * theme and message-edit screens to both the database and the list. The adapter picks each
 * bubble's shape from the types of its neighbours, so list changes also notify the rows beside the
 * changed one.
 */
package com.app.LiveVideoChat;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatItem2;
import app.chat.ChatItemMenuListener;
import app.chat.ChatMessageMenuListener2;
import app.chat.DelayedChatSendTask;
import app.chat.PlainMessage;
import app.chat.UserTextItem;
import app.text.StringHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Activity whose public fields are shared with the inner adapter and with the reply task, which
 * receives this instance in sendMessage.
 */
public class Chatpage extends AppCompatActivity {
    public RecyclerView recyclerView;
    public EditText messageInput;
    /**
     * Declared with the raw adapter type but set to a MessageAdapter at the end of onCreate; the
     * result handlers call its notify methods.
     */
    public RecyclerView.Adapter adapter;
    public ImageView sendButton, likeButton;
    public TextView nameView, activeAgoView;
    public String userName;
    /**
     * The adapter compares this with "Active now" to decide whether the online dot shows; the
     * empty default hides the dot.
     */
    public String activeAgo = "";
    public ImageView galleryButton;
    /**
     * Passed with each reply task that is queued instead of posted, 4000 ms per entry.
     */
    public long replyDelayMs=4000;
    /**
     * Contact picture: loaded into the header button and into every reply and typing row, and
     * saved in the MsgPic column of ChatBotMain.
     */
    public String photoUri;
    /**
     * N in the message table name TblN, and the TableID key of this contact's row in ChatBotMain.
     */
    public int tableId;
    /**
     * Banner shown when storage permission is denied with no further prompt; tapping it opens this
     * app's settings page.
     */
    public TextView permissionText;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * posted reply tasks run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * While true, new reply tasks go into pendingReplies instead of being posted straight away.
     */
    public Boolean replyPending = false;
    /**
     * Single backing list for the adapter; the edit result handler assumes list position i matches
     * the i-th row returned from TblN.
     */
    public List<ChatItem2> messages = new ArrayList<>();
    /**
     * Colour resource id used to tint user bubbles; it stays r1 until a chat colour name is
     * resolved.
     */
    public int bubbleColorRes = R.color.r1;
    public ArrayList<PendingReply> pendingReplies = new ArrayList<>();
    /**
     * Given rounded corners of radius 50 in onCreate.
     */
    public RequestOptions requestOptions = new RequestOptions();
    /**
     * Visible only while the input field is empty, as the text watcher shows.
     */
    public LinearLayout hideLayout;
    /**
     * Name of a colour resource; in the theme result, "c0" means the stored colour is left alone.
     */
    public String chatColor="c0";


    /**
     * Dispatches on request code. Every branch except 7 acts only when the result code equals the
     * request code, and each change is written to the database before the views are refreshed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Gallery result: the new picture replaces the header photo and is saved for this contact.
        if (requestCode == 3 && resultCode == 3) {
            String galleryPic = intent.getStringExtra("GalleryPic");
            // skipMemoryCache(true) makes Glide skip its in-memory cache, so a new picture is
            // decoded from the disk cache or source and not taken from an older in-memory entry.
            Glide.with(this).load(galleryPic).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(this.galleryButton);
            this.photoUri = galleryPic;
            SQLiteDatabase database = openOrCreateDatabase("Chatpage.db", MODE_PRIVATE, null);
            ContentValues contentValues = new ContentValues();
            contentValues.put("MsgPic", galleryPic);
            // The where clause is built inline, e.g. tableId 3 gives "TableID=3", so no selection
            // arguments are passed.
            StringBuilder sb = StringHelper.newBuilderWith("TableID=");
            sb.append(this.tableId);
            database.update("ChatBotMain", contentValues, sb.toString(), null);
            database.close();
            // A full refresh is needed because every reply and typing row loads the photo.
            this.adapter.notifyDataSetChanged();
        }
        // Theme screen result: name, status text and bubble colour for this contact.
        if (requestCode == 5 && resultCode == 5) {
            String activeAgo = intent.getStringExtra("Activeago");
            this.activeAgo = activeAgo;
            String activeNow = intent.getStringExtra("ActiveNow");
            String name = intent.getStringExtra("GetName");
            this.chatColor = intent.getStringExtra("selectedClr");
            SQLiteDatabase database = openOrCreateDatabase("Chatpage.db", MODE_PRIVATE, null);
            ContentValues contentValues = new ContentValues();
            contentValues.put("MsgName", name);
            contentValues.put("ActiveAgo", activeAgo);
            // With "c0" the ChatColor column and the current bubble colour stay unchanged; any
            // other name is stored and resolved to a resource id.
            if (!this.chatColor.equals("c0")){
                contentValues.put("ChatColor", this.chatColor);
                this.bubbleColorRes = getResources().getIdentifier(this.chatColor, "color", getPackageName());
            }

            StringBuilder sb = StringHelper.newBuilderWith("TableID=");
            sb.append(this.tableId);
            database.update("ChatBotMain", contentValues, sb.toString(), null);
            database.close();
            this.userName = name;
            this.nameView.setText(this.userName);
            // The view shows the ActiveNow extra, while the activeAgo field keeps the Activeago
            // extra that the adapter compares.
            this.activeAgoView.setText(activeNow);
            // Whole-list refresh so the new tint and online dot reach every visible row.
            this.adapter.notifyDataSetChanged();
        }
        // Return from the external settings screen; the result code is not checked and the
        // permission is read again instead.
        if (requestCode == 7) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    this.permissionText.setVisibility(View.GONE);
                }
            }
        }
        // Edit result: "Uname" carries the new text and "iD" the list position, defaulting to 0.
        if (requestCode == 11 && resultCode == 11) {
            String editedText = intent.getStringExtra("Uname");
            int position = intent.getIntExtra("iD", 0);
            SQLiteDatabase database = openOrCreateDatabase("Chatpage.db", MODE_PRIVATE, null);
            // The edited row is found by cursor position. Position 2 selects the third rowid
            // returned, and the update then targets that rowid.
            StringBuilder sb = StringHelper.newBuilderWith("Select rowid from ");
            sb.append("Tbl");
            sb.append(this.tableId);
            Cursor rowIds = database.rawQuery(sb.toString(), null);
            // A position past the last row leaves both the table and the list untouched.
            if (rowIds.moveToPosition(position)) {
                String rowId = rowIds.getString(rowIds.getColumnIndex("rowid"));
                ContentValues contentValues = new ContentValues();
                contentValues.put("SendMsgs", editedText);
                StringBuilder table = StringHelper.newBuilderWith("Tbl");
                table.append(this.tableId);
                database.update(table.toString(), contentValues, "rowid=?", new String[]{rowId});
                // The item is replaced with a new object of the same class. For any other type the
                // table row is updated but the list entry is kept.
                int itemType = this.messages.get(position).getItemType();
                if (itemType == 1) {
                    this.messages.set(position, new UserTextItem(editedText));
                } else if (itemType == 2) {
                    this.messages.set(position, new PlainMessage(editedText));
                }
                // Only the edited row is rebound; its neighbours keep their shapes because the
                // types did not change.
                this.adapter.notifyItemRangeChanged(position, 1);
            }
            rowIds.close();
            database.close();
        }
        if (requestCode == 12 && resultCode == 12) {
            intent.getStringExtra("ChkInt");
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.chatpage);
        this.recyclerView = (RecyclerView) findViewById(R.id.FakeChatRecyclerView);
        this.messageInput = (EditText) findViewById(R.id.sendText);
        this.sendButton = (ImageView) findViewById(R.id.sendBtn);
        this.likeButton = (ImageView) findViewById(R.id.sendLike);
        ImageView imageView = (ImageView) findViewById(R.id.plusBtn);
        this.nameView = (TextView) findViewById(R.id.NameTxt);
        this.activeAgoView = (TextView) findViewById(R.id.activeAgo);
        this.galleryButton = (ImageView) findViewById(R.id.imageButton);
        ImageView imageView3 = (ImageView) findViewById(R.id.sendEmojiBtn);
        final ImageView blockButton = (ImageView) findViewById(R.id.BlockBtn);
        this.hideLayout = (LinearLayout) findViewById(R.id.chatHideLayout);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.toolbar2);
        this.permissionText = (TextView) findViewById(R.id.permText);
        // Called early so the system prompt can appear on entry. The boolean is not used here; a
        // permanent denial shows the banner through onRequestPermissionsResult.
        checkStoragePermission();
        this.requestOptions = this.requestOptions.transform(new RoundedCorners(50));
        this.permissionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a "package:<app package>" URI for the details settings screen; request
                // code 7 brings control back to the permission recheck.
                StringBuilder newBuilderWith=StringHelper.newBuilderWith("package:");
                newBuilderWith.append(Chatpage.this.getPackageName());
                Chatpage.this.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(newBuilderWith.toString())), 7);
            }
        });
        this.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the theme screen with only the name; its reply is handled under request
                // code 5.
                Intent intent = new Intent(Chatpage.this, Changetheme.class);
                intent.putExtra("EnterName", Chatpage.this.userName);
                Chatpage.this.startActivityForResult(intent, 5);
            }
        });
        this.recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The last visible position is read while handling the layout change, so after the
                // resize the same message is scrolled into view.
                int lastVisible = ((LinearLayoutManager) Chatpage.this.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Only a change of the bottom edge, such as the soft keyboard opening or closing,
                // triggers the scroll.
                if (bottom != oldBottom) {
                    Chatpage.this.recyclerView.scrollToPosition(lastVisible);
                }
            }
        });
        blockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same screen and request code as tapping the name, but also passes the
                // table id and photo.
                Intent intent = new Intent(Chatpage.this, Changetheme.class);
                intent.putExtra("EnterName", Chatpage.this.userName);
                intent.putExtra("TblID", Chatpage.this.tableId);
                intent.putExtra("gPic", Chatpage.this.photoUri);
                Chatpage.this.startActivityForResult(intent, 5);
            }
        });
        this.galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When permission is missing, checkStoragePermission starts the request and this
                // tap opens nothing.
                if (Chatpage.this.checkStoragePermission().booleanValue()) {
                    Chatpage chatpage = Chatpage.this;
                    chatpage.startActivityForResult(new Intent(chatpage, Gallaryopen.class), 3);
                }
            }
        });
        this.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Chatpage.this.sendMessage();
            }
        });
        this.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Empty input shows hideLayout and the like button and hides send; the return
                // skips the non-empty branch.
                if (charSequence.length() == 0) {
                    Chatpage.this.hideLayout.setVisibility(View.VISIBLE);
                    Chatpage.this.likeButton.setVisibility(View.VISIBLE);
                    Chatpage.this.sendButton.setVisibility(View.INVISIBLE);
                    return;
                }
                Chatpage.this.hideLayout.setVisibility(View.GONE);
                Chatpage.this.likeButton.setVisibility(View.INVISIBLE);
                Chatpage.this.sendButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Tells RecyclerView that adapter changes do not resize the list view itself.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Without extras tableId stays 0, no table is read and the list starts empty.
        if (getIntent().getExtras() != null) {
            this.userName = getIntent().getStringExtra("Name");
            this.activeAgo = getIntent().getStringExtra("ActiveAgo");
            // Defaults to table 1 when the TableId extra is absent.
            this.tableId = getIntent().getIntExtra("TableId", 1);
            this.photoUri = getIntent().getStringExtra("Uri");
            this.chatColor= getIntent().getStringExtra("ChatColor");
            // The bubbles take the colour resource named after the chosen tile, c0 to c5.
            this.bubbleColorRes = getResources().getIdentifier(this.chatColor, "color", getPackageName());
            Glide.with(this).load(this.photoUri).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(this.galleryButton);
            SQLiteDatabase database = openOrCreateDatabase("Chatpage.db", MODE_PRIVATE, null);
            // The status text under the name comes from column 0 of the first ChatLang row, not
            // from the ActiveAgo extra.
            Cursor chatLang = database.rawQuery("Select * from ChatLang", null);
            chatLang.moveToFirst();
            this.nameView.setText(this.userName);
            this.activeAgoView.setText(chatLang.getString(0));
            chatLang.getString(1);
            chatLang.close();
            database.close();
            SQLiteDatabase messageDatabase = openOrCreateDatabase("Chatpage.db", MODE_PRIVATE, null);
            // IF NOT EXISTS lets a first visit create an empty table with a text column SendMsgs
            // and an int column TypeMsg.
            StringBuilder createTable = StringHelper.newBuilderWith("CREATE TABLE IF NOT EXISTS Tbl");
            createTable.append(this.tableId);
            createTable.append("(SendMsgs String,TypeMsg INT);");
            messageDatabase.execSQL(createTable.toString());
            Cursor rows = messageDatabase.rawQuery("Select * from Tbl" + this.tableId, null);
            // On an empty table moveToFirst leaves the cursor past the end, so the loop body never
            // runs.
            rows.moveToFirst();
            while (!rows.isAfterLast()) {
                // TypeMsg 1 loads as a user item and 2 as a reply item; rows with any other type
                // are not added.
                if (rows.getInt(1) == 1) {
                    this.messages.add(new UserTextItem(rows.getString(0)));
                } else if (rows.getInt(1) == 2) {
                    this.messages.add(new PlainMessage(rows.getString(0)));
                }
                rows.moveToNext();
            }
            rows.close();
            messageDatabase.close();
        }
        this.adapter = new MessageAdapter(null);
        this.recyclerView.setAdapter(this.adapter);
        // Opens the chat scrolled to the newest message.
        this.recyclerView.scrollToPosition(this.messages.size() - 1);
    }

    /**
     * Wraps a reply task waiting while another reply is in progress; only the runnable is kept
     * from its arguments.
     */
    public class PendingReply {
        public Runnable runnable;

        public PendingReply(Runnable runnable, Long l) {
            this.runnable = runnable;
        }
    }

    /**
     * The send button is visible only while the input is non-empty, so this normally runs with
     * text. The message is saved before the list changes, and a reply task is scheduled at the
     * end.
     */
    public void sendMessage() {
        SQLiteDatabase database = openOrCreateDatabase("Chatpage.db", MODE_PRIVATE, null);
        String message = this.messageInput.getText().toString();
        ContentValues contentValues = new ContentValues();
        contentValues.put("SendMsgs", message);
        contentValues.put("TypeMsg", 1);
        StringBuilder sb = new StringBuilder();
        sb.append("Tbl");
        sb.append(this.tableId);
        // TypeMsg 1 marks a user message, so onCreate reloads it as a UserTextItem.
        database.insert(sb.toString(), null, contentValues);
        database.close();
        // Defaults to 1 for an empty list, so the plain append branch runs.
        int itemType = 1;
        if (this.messages.size() > 0) {
            itemType = this.messages.get(this.messages.size() - 1).getItemType();
        }
        UserTextItem userTextItem = new UserTextItem(message);
        // Appending after a typing row would leave the indicator above the new message, so while
        // the last row is type 3 the new user row goes just before it. Example: with 5 rows and
        // the typing row at index 4, the new row lands at 4 (6 - 2) and typing moves to 5. The
        // row above the new one, 6 - 3 = 3, is then notified as changed too.
        if (itemType == 3) {
            // keep the typing indicator as the last row
            this.messages.add(this.messages.size() - 1, userTextItem);
            this.adapter.notifyItemInserted(this.messages.size() - 2);
            this.adapter.notifyItemChanged(this.messages.size() - 3);
        } else {
            this.messages.add(userTextItem);
            // With no typing row the new item is last, so size - 2 is the row just above it.
            // Example: 5 rows become 6 and index 4 is notified as changed. That row's bubble shape
            // depends on its next neighbour, which has just changed.
            this.adapter.notifyItemInserted(this.messages.size() - 1);
            this.adapter.notifyItemChanged(this.messages.size() - 2);
        }
       this.recyclerView.scrollToPosition(this.messages.size() - 1);
        // Clearing the field fires the text watcher, which also brings back hideLayout.
        this.messageInput.setText("");
        this.likeButton.setVisibility(View.VISIBLE);
        this.sendButton.setVisibility(View.INVISIBLE);

            // Pool of canned replies; one is picked at random for each message sent.
            String replyTexts[] = {
                    "Hi",
                    "Hello there?",
                    "Nice to meet you buddy....",
                    "Good day for you",
                    "how are you",
                    "Now what are you Doing?",
                    "You from?",
                    "Do you know me?",
                    "What is your birthday?",
                    "Happy birthday advanced from me",
                    "Which City in your home",
                    "what is your name",
                    "your hobby?",
                    "I Like your style",
                    "You are so Smart",
                    "what are you doing now?",
                    "Hello Hello hiii",
                    "are you there?",
                    "Do you have a girlfriend?",
                    "how many x?",
                    "what is your favourite color?",
                    "you from which area of city?",
                    "do you like movies?",
                    "do you like action or romentic movie?",
                    "can you swim?",
                    "can you sky diving?",
                    "can you drive car or ride bike?",
                    "do you have a any professional skills?",
                    "Are you student or jobber?",
                    "Are you prefer business?",
                    "how many siblings you are?",
                    "Do you like travell?",
                    "which food is favourite for you?",
                    "Do you like gym work?",
                    "Do yu like yoga?",
                    "I am very good and you?",
                    "Nice to meet you here",
                    "Lovely meeting we had",
                    "Great time with you Thanks you",
                    "so what you want to do next?",
                    "do you want something?",
                    "what is your favourite player in sport?",
                    "what you want to do next?",
                    "I am your big fan",
                    "You are so sweet",
                    "Do you like study?",
                    "Are you teacher?",
                    "Your age?",
                    "Which is your favourite channel?",
                    "Do you like TV serial?",
                    "Are you there?",
                    "what is your nick name?",
                    "Do you like romentic style movie?",
                    "Are you watching hollywood series?",
                    "Do you have iphone or andoid phone?",
                    "Do you have laptop?",
                    "What is your favourite name?",
                    "Can you speak english?",
                    "Which social app is your favourite?",
                    "Are you mad?",
                    "Are you doctor?",
                    "Are you engineer?",
                    "Are you student?",
                    "What doing your father?",
                    "what is your favourite hobby?",
                    "Do you like cricket?",
                    "Are you single?",
                    "Are you shy?",
                    "Are you singer or dancer?",
                    "Do you like chocolate?",
                    "Are you kidding?",
                    "Do you like teddy?",
                    "Had you dinner?",
                    "Which time you wakeup daily?",
                    "your lunch time?",
                    "your dinner time?",
                    "which food is favourite?"

            };
            Random random = new Random();
            // nextInt(length) returns an index from 0 to length - 1, so every entry can be picked.
            int index = random.nextInt(replyTexts.length);
            // The task receives the activity, the whole pool and the chosen index.
            Runnable task = new DelayedChatSendTask(this, replyTexts, index);
            // The first reply is posted at once and marks a reply as pending; while one is
            // pending, later ones are queued with replyDelayMs.
            if (!this.replyPending) {
                this.replyPending = true;
                this.handler.post(task);
            } else {
                this.pendingReplies.add(new PendingReply(task,this.replyDelayMs));
            }

    }

    public void Audiocall(View view) {
        // Opens the call screen with the contact's photo and name; request code 9 has no branch in
        // onActivityResult.
        Intent intent = new Intent(this, CallScreen.class);
        intent.putExtra("Img", this.photoUri);
        intent.putExtra("Name", this.userName);
        startActivityForResult(intent, 9);
    }

    public void backButton(View view) {
        // Ends this activity and returns to the previous screen.
        finish();
    }

    @Override
    public void onLowMemory() {
        // Forwards the strongest trim level to onTrimMemory before the default low-memory
        // handling.
        onTrimMemory(TRIM_MEMORY_COMPLETE);
        super.onLowMemory();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the rationale is not to be shown after a denial, the system will not prompt
        // again, so the banner offering the settings screen is shown.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !shouldShowRequestPermissionRationale(permissions[0])) {
            this.permissionText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true below API 23, where storage access is granted at install time, and true when
     * already granted. Otherwise it starts an asynchronous request with code 1 and returns false,
     * so the caller must not proceed on that tap.
     */
    public Boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        androidx.core.app.ActivityCompat.requestPermissions(this, permissions, 1);
        return false;
    }

    public void videoscreen(View view) {
        // Opens the video call screen without waiting for a result.
        startActivity(new Intent(this, Livevideocall.class));
    }

    /**
     * Maps each item type to a layout: 1 user message, 2 reply, 3 typing indicator. The
     * constructor argument is not used.
     */
    public class MessageAdapter extends RecyclerView.Adapter {
        public Chatpage activity = Chatpage.this;
        public MessageAdapter(Object obj) {

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                MessageViewHolder holder = (MessageViewHolder) viewHolder;
                int currentType = getViewType(position);
                // Compute previous and next item types if available
                int prevType = (position > 0) ? getViewType(position - 1) : 0;
                int nextType = (position < Chatpage.this.messages.size() - 1) ? getViewType(position + 1) : 0;
                int viewType = getViewType(position);
                if (viewType != 1) {
                    if (viewType == 2) {
                        final PlainMessage replyItem = (PlainMessage) Chatpage.this.messages.get(position);
                        // set text and actions for reply item
                        holder.messageText.setText(replyItem.getText());
                        holder.messageText.setOnClickListener(new ChatMessageMenuListener2(this, holder, replyItem));
                        // UI adjustments based on neighbors
                        if (currentType == prevType || currentType == nextType) {
                            if (currentType == prevType && currentType == nextType) {
                                holder.messageText.setBackground(Chatpage.this.getResources().getDrawable(R.drawable.shaprec));
                                // The view is recycled, so the photo and dot are cleared
                                // explicitly; otherwise they would keep an earlier row's values.
                                holder.photoView.setImageDrawable(null);
                                holder.onlineView.setVisibility(View.GONE);
                            } else if (currentType == prevType) {
                                holder.messageText.setBackground(Chatpage.this.getResources().getDrawable(R.drawable.shapedownrec));
                                Glide.with(Chatpage.this).load(Chatpage.this.photoUri).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(holder.photoView);
                                if (Chatpage.this.activeAgo.equals("Active now")) {
                                    holder.onlineView.setVisibility(View.VISIBLE);
                                } else {
                                    holder.onlineView.setVisibility(View.GONE);
                                }
                            } else {
                                holder.messageText.setBackground(Chatpage.this.getResources().getDrawable(R.drawable.shapdoublerecup));
                                holder.photoView.setImageDrawable(null);
                                holder.onlineView.setVisibility(View.GONE);
                            }
                        } else {
                            holder.messageText.setBackground(Chatpage.this.getResources().getDrawable(R.drawable.singleshaprec));
                            Glide.with(Chatpage.this).load(Chatpage.this.photoUri).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(holder.photoView);
                            if (Chatpage.this.activeAgo.equals("Active now")) {
                                holder.onlineView.setVisibility(View.VISIBLE);
                            } else {
                                holder.onlineView.setVisibility(View.GONE);
                            }
                        }
                    } else if (viewType == 3) {
                        // typing animation row
                        Glide.with(Chatpage.this).load(Chatpage.this.photoUri).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(holder.photoView);
                        Glide.with(Chatpage.this).load(R.drawable.typingmsg).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(holder.typingView);
                        if (Chatpage.this.activeAgo.equals("Active now")) {
                            holder.onlineView.setVisibility(View.VISIBLE);
                        } else {
                            holder.onlineView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    final UserTextItem item = (UserTextItem) Chatpage.this.messages.get(position);
                    // set text and actions for user message item
                    holder.messageText.setText(item.getText());
                    holder.messageText.setOnClickListener(new ChatItemMenuListener(this, holder, item));
                    // UI adjustments depending on neighbors
                    if (currentType == prevType || currentType == nextType) {
                        if (currentType == prevType && currentType == nextType) {
                            holder.messageText.setBackgroundResource(R.drawable.shape_bg);
                            holder.rootView.setPadding(0, 0, 0, 0);
                        } else if (currentType == prevType) {
                            holder.messageText.setBackgroundResource(R.drawable.shapedouble);
                            holder.rootView.setPadding(0, 0, 0, 0);
                        } else {
                            holder.messageText.setBackgroundResource(R.drawable.doubleupshap);
                            holder.rootView.setPadding(0, 30, 0, 0);
                        }
                    } else {
                        holder.messageText.setBackgroundResource(R.drawable.shapsingle);
                        holder.rootView.setPadding(0, 30, 0, 0);
                    }
                    // show/hide photo depending on next neighbor
                    if (nextType == 0) {// last item -> show photo
                        Glide.with(Chatpage.this).load(Chatpage.this.photoUri).apply(RequestOptions.circleCropTransform()).into(holder.photoView);
                    } else {
                        // hide photo
                        holder.photoView.setImageDrawable(null);
                    }

                    // apply bubble tint if messageText has background drawable that supports color
                    Drawable bg = holder.messageText.getBackground();
                    // Only gradient backgrounds accept a solid colour, so other drawables keep
                    // their own colour.
                    if (bg instanceof GradientDrawable) {
                        ((GradientDrawable) bg).setColor(androidx.core.content.ContextCompat.getColor(Chatpage.this, Chatpage.this.bubbleColorRes));
                    }
                }
        }

        @Override
        public int getItemCount() {
            return Chatpage.this.messages.size();
        }

        @Override
        public int getItemViewType(int i) {
            // The item's own type decides which layout onCreateViewHolder inflates.
            return Chatpage.this.messages.get(i).getItemType();
        }

        public void removeItem(int i) {
            // Out-of-range indexes are ignored. Only the list changes here, not the database
            // table.
            if (Chatpage.this.messages.size() > i) {
                Chatpage.this.messages.remove(i);
                notifyItemRangeRemoved(i, 1);
            }
        }

        public int getViewType(int i) {
            // Same lookup as getItemViewType, used by the binder for a row and its neighbours.
            return Chatpage.this.messages.get(i).getItemType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            if (viewType == 1) {
                return new MessageViewHolder(inflater.inflate(R.layout.msg_send, viewGroup, false), viewType, null);
            }
            if (viewType == 2) {
                return new MessageViewHolder(inflater.inflate(R.layout.msgresend, viewGroup, false), viewType, null);
            }
            if (viewType == 3) {
                return new MessageViewHolder(inflater.inflate(R.layout.msg_typing, viewGroup, false), viewType, null);
            }
            return new MessageViewHolder(inflater.inflate(R.layout.msg_send, viewGroup, false), viewType, null);
        }

        /**
         * Finds only the views that its type's layout is expected to have: user rows get no online
         * dot, reply rows no typing image, and typing rows no message text. Binding code may
         * therefore only touch the fields of its row's type.
         */
        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public ImageView onlineView;
            public TextView messageText;
            public ImageView photoView, typingView;
            public View rootView;


            public MessageViewHolder(View view, int i, Object obj) {
                super(view);
                rootView = view;
                if (i == 1) {
                    this.messageText = (TextView) view.findViewById(R.id.sendMsgs);
                    this.photoView = (ImageView) view.findViewById(R.id.PrPic);
                }
                if (i == 2) {
                    this.photoView = (ImageView) view.findViewById(R.id.PrPic);
                    this.messageText = (TextView) view.findViewById(R.id.sendMsgs);
                    this.onlineView = (ImageView) view.findViewById(R.id.online);
                }
                if (i == 3) {
                    this.photoView = (ImageView) view.findViewById(R.id.PrPic);
                    this.typingView = (ImageView) view.findViewById(R.id.typingImg);
                    this.onlineView = (ImageView) view.findViewById(R.id.online);
                }
            }

        }
    }
}
