/*
 * Runs one chat screen whose rows live both in the in-memory messages list and in a per-chat
 * SQLite table in Chatwithshare.db, with list position n kept equal to table row n. onCreate shows
 * a share-or-close dialog that cannot be dismissed, wires the views, creates and empties the
 * table, and attaches ChatAdapter. Each send goes through sendMessage. It stores the text, inserts
 * a type-1 row ahead of any trailing typing row, then posts a DelayedShareSendTask with a random
 * canned-reply index, or queues it in pendingReplies while isRunnableRequest is set.
 * onActivityResult applies results from the colour picker, the settings screen and the message
 * editor, and ChatAdapter chooses each bubble shape from the types of the rows beside it.
 */
package com.app.LiveVideoChat;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.BotTextItem;
import app.chat.ChatEntry;
import app.chat.DelayedShareSendTask;
import app.chat.ShareMenuDeleteCheckListener;
import app.chat.ShareMenuDeleteListener;
import app.chat.ShareTextItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Chatwithshare extends AppCompatActivity {
    /**
     * Compared with "Active now" when type-2 and type-3 rows are bound, to show or hide the online
     * dot; it starts empty, so the dot stays hidden until something sets it.
     */
    public String status = "";
    /**
     * Handed to every PendingReply created when a reply has to wait.
     */
    public long delay = 4000;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * posted reply tasks run on the UI thread and may touch messages and the adapter.
     */
    public Handler handler = new Handler();
    /**
     * Set by sendMessage when it posts a reply task; while it is true, later replies go into
     * pendingReplies instead of being posted.
     */
    public Boolean isRunnableRequest = false;
    public ImageView NameImage, sendLikeButton;
    /**
     * Rows shown by ChatAdapter; each entry's getViewType picks the layout: 1 for BotTextItem, 2
     * for ShareTextItem, 3 for the typing row, which sendMessage expects to sit last when present.
     */
    public List<ChatEntry> messages = new ArrayList<>();
    public EditText sendText;
    public RecyclerView FakeChatRecyclerView;
    public String ChatName;
    // Variable Default color
    public int clr = R.color.noti;

    /**
     * Reply tasks waiting their turn, in the order the messages were sent.
     */
    public ArrayList<PendingReply> pendingReplies = new ArrayList<>();
    public LinearLayout ChatHideLayout;
    /**
     * Assigned in onCreate; sendMessage and onActivityResult call notify methods on it, so they
     * rely on onCreate having run first.
     */
    public RecyclerView.Adapter myAdapter;
    public RequestOptions mRequestOptions = new RequestOptions();
    /**
     * Name of a colour resource; "c0" means keep the current clr.
     */
    public String ChatBackgClr = "c0";
    /**
     * TableID forms the table name "Tbl" + TableID; Camera_Img is the avatar drawable id from the
     * "images" extra, or 0 when that extra is missing.
     */
    public int TableID, Camera_Img;
    /**
     * Shown to send the user to app settings; hidden once storage permission is found granted on
     * return.
     */
    public TextView permissionText;
    public ImageView sendBtn;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Change the themes of Chat Color
        if (requestCode == 5) {
            // Only result code 5 counts as a colour choice; any other result leaves the colour
            // unchanged.
            if (resultCode == 5) {
                // get String data from Intent
                ChatBackgClr = data.getStringExtra("selectedClr");

                // Change Colour
                SQLiteDatabase myDatabase = openOrCreateDatabase("Chatwithshare.db", Context.MODE_PRIVATE, null);
                ContentValues contentValues = new ContentValues();
                // "c0" keeps clr as it is; any other name is looked up as a color resource in this
                // package, and getIdentifier gives 0 when nothing matches.
                if (!ChatBackgClr.equals("c0")) {
                    contentValues.put("ChatColor", ChatBackgClr);
                    clr = getResources().getIdentifier(ChatBackgClr, "color", getPackageName());
                }
                String whereClause = "TableID=" + TableID;
                myDatabase.close();
                // Rebinds every row, so each type-1 bubble is retinted with the new clr.
                myAdapter.notifyDataSetChanged();
            }
        }

        // Returning from the settings page opened by permissionText; the result code is ignored
        // because the user leaves that page with back, so the permission is checked directly.
        if (requestCode == 7) {
            //Check Marshmallow Request
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    permissionText.setVisibility(View.GONE);
                }
            }
        }

        if (requestCode == 11) {
            if (resultCode == 11) {
                String Editedone = data.getStringExtra("Uname");
                // iD is the list position of the edited message; it defaults to 0 when absent.
                int SetpostItem = data.getIntExtra("iD", 0);


                SQLiteDatabase myDatabase = openOrCreateDatabase("Chatwithshare.db", Context.MODE_PRIVATE, null);
                // Selecting The ID of the TABLE , that was selected
                Cursor cursor = myDatabase.rawQuery("Select rowid from Tbl" + TableID + "", null);

                // moveToPosition returns false for a position outside the cursor, and then neither
                // the table nor the list is touched.
                if (cursor.moveToPosition(SetpostItem)) {
                    String id = cursor.getString(cursor.getColumnIndex("rowid"));
                    ContentValues updatevalues = new ContentValues();

                    updatevalues.put("SendMsgs", Editedone);

                    myDatabase.update("Tbl" + TableID + "", updatevalues, "rowid=?", new String[]{id});

                    // update the edited message in the recycler view
                    int messageType = messages.get(SetpostItem).getViewType();
                    if (messageType == 1) {
                        messages.set(SetpostItem, new BotTextItem(Editedone));

                    } else if (messageType == 2) {
                        messages.set(SetpostItem, new ShareTextItem(Editedone));

                    }

                    // Only this row is rebound, because its type is unchanged and so its
                    // neighbours' shapes are too.
                    myAdapter.notifyItemRangeChanged(SetpostItem, 1);
                }

                cursor.close();
                myDatabase.close();
            }
        }

        if (requestCode == 12) {
            if (resultCode == 12) {
                data.getStringExtra("ChkInt");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the screen, then shows MyApplication.interstitialAd over this activity when one
        // is held.
        ExitHelper.handleBackPressed();
        finish();
        if (MyApplication.interstitialAd != null) {
            MyApplication.interstitialAd.show(Chatwithshare.this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatwithshare);

        // With setCancelable(false), back presses and outside taps do not close the dialog; the
        // user must pick Share or Close, and Close finishes the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Dialog on Android");
        builder.setMessage("Invite 5 Friend or Unlock Girls!!");
        builder.setPositiveButton(
                "Share",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //whats app sahre
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        // Restricting the intent to one package makes startActivity throw
                        // ActivityNotFoundException when that app is absent, which the catch turns
                        // into a toast.
                        intent.setPackage("com.whatsapp");
                        intent.putExtra(Intent.EXTRA_TEXT, "Private Girls videos calls - Daily new girl chat -- abhi download karen " +
                                "--- Do You Want to Chat With Girls So Download This Apps !!https://play.google.com/store/apps/details?id=com.app.LiveVideoChat");
                        try {
                            Chatwithshare.this.startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(Chatwithshare.this, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        builder.setNegativeButton(
                "Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Chatwithshare.this.finish();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        sendText = findViewById(R.id.sendText);
        sendBtn = findViewById(R.id.sendBtn);
        sendLikeButton = findViewById(R.id.sendLike);
        ImageView emojibutton = findViewById(R.id.plusBtn);
        NameImage = findViewById(R.id.imageButton);
        // The launching screen supplies the chat name and the avatar drawable id.
        Intent intent = getIntent();
        ChatName = intent.getStringExtra("chatname");
        Camera_Img = intent.getIntExtra("images", 0);
        TextView ChatNameActionbar = findViewById(R.id.NameTxt);
        ChatNameActionbar.setText(ChatName);
        FakeChatRecyclerView = findViewById(R.id.FakeChatRecyclerView);


        // The toolbar avatar is loaded by resource id and circle-cropped, the same way every row
        // avatar is loaded below.
        Glide.with(this).load(Camera_Img)
                .apply(RequestOptions.circleCropTransform())
                .into(NameImage);

        ImageView emojiChatBtn = findViewById(R.id.sendEmojiBtn);

        ChatHideLayout = findViewById(R.id.chatHideLayout);

        LinearLayout toolbar2 = findViewById(R.id.toolbar2);

        permissionText = findViewById(R.id.permText);
        // This chat's table in Chatwithshare.db, created on first open as Chatpage does for its own.
        SQLiteDatabase myDatabase = openOrCreateDatabase("Chatwithshare.db", Context.MODE_PRIVATE, null);
        // Columns: SendMsgs holds the text and TypeMsg the row type, which sendMessage sets to 1.
        myDatabase.execSQL("CREATE TABLE IF NOT EXISTS Tbl" + TableID + "(SendMsgs String,TypeMsg INT);");
        // The list starts empty, so the table is emptied too: list position n stays table row n.
        myDatabase.execSQL("DELETE FROM Tbl" + TableID);
        myDatabase.close();
        mRequestOptions = mRequestOptions.transform(new RoundedCorners(50));

        sendText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                String MakeString = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box shows the extra chat controls and the like button; any text swaps
                // them for the send button, so the send button is visible only while something is
                // typed.
                if (s.length() == 0) {
                    ChatHideLayout.setVisibility(View.VISIBLE);
                    sendLikeButton.setVisibility(View.VISIBLE);
                    sendBtn.setVisibility(View.INVISIBLE);
                } else {
                    ChatHideLayout.setVisibility(View.GONE);
                    sendLikeButton.setVisibility(View.INVISIBLE);
                    sendBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Opens this app's system settings page with request code 7, so onActivityResult rechecks
        // the storage permission when the user comes back.
        permissionText.setOnClickListener((View view) -> {
            String packageName = "package:" + getPackageName();
            Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(packageName));
            Chatwithshare.this.startActivityForResult(intent1, 7);
        });


        FakeChatRecyclerView.addOnLayoutChangeListener((View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) -> {
            LinearLayoutManager myLayout = (LinearLayoutManager) FakeChatRecyclerView.getLayoutManager();
            // Read before the scroll, so the row that was at the bottom stays at the bottom after
            // a resize.
            int last = myLayout.findLastVisibleItemPosition();
            // keep the last visible message in view when the list height changes (e.g. the keyboard opens)
            if (bottom != oldBottom) {
                FakeChatRecyclerView.scrollToPosition(last);
            }
        });

//        CLICKING THE SEND BUTTON...............
        sendBtn.setOnClickListener(view -> {
            sendMessage();
        });

        // Item changes do not change the RecyclerView's own size, so it can skip laying itself out
        // again on each insert or change.
        FakeChatRecyclerView.setHasFixedSize(true);
        FakeChatRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        myAdapter = new ChatAdapter();
        FakeChatRecyclerView.setAdapter(myAdapter);

        // facusing the last position

        FakeChatRecyclerView.scrollToPosition(messages.size() - 1);

    }

    /**
     * Takes the typed text, adds it to the table and to messages as a type-1 row, resets the
     * input, then schedules a reply task built from a random index into the canned replies.
     */
    public void sendMessage() {

        SQLiteDatabase myDatabase = openOrCreateDatabase("Chatwithshare.db", Context.MODE_PRIVATE, null);
        final String a1 = sendText.getText().toString();

        List<Object> list = new ArrayList<Object>();
        list.add(a1);

//Add data to the database
        ContentValues contentValue = new ContentValues();
        contentValue.put("SendMsgs", a1);
        // TypeMsg 1 matches the view type of the BotTextItem added to the list, so table and list
        // agree row for row.
        contentValue.put("TypeMsg", 1);

        myDatabase.insert("Tbl" + TableID + "", null, contentValue);
        myDatabase.close();


        int TypeOfMessage = 1;

        // Defaults to 1 for an empty list, so the plain append branch runs.
        if (messages.size() > 0) {
            ChatEntry lastObject = messages.get(messages.size() - 1);
            TypeOfMessage = lastObject.getViewType();
        }

        BotTextItem newItem = new BotTextItem(a1);
        // The typing row is never written to the table, so putting the new row before it keeps
        // list positions equal to table rows. Example: types [1, 2, 3] become [1, 2, 1, 3]; size
        // is 4, so index 2 is announced as inserted and index 1 as changed.
        if (TypeOfMessage == 3) {
            messages.add(messages.size() - 1, newItem);   // to add before the typing indicator
            myAdapter.notifyItemInserted(messages.size() - 2);
            myAdapter.notifyItemChanged(messages.size() - 3);   // the row above looks at its new neighbour
        } else {
            messages.add(newItem);
            myAdapter.notifyItemInserted(messages.size() - 1);
            myAdapter.notifyItemChanged(messages.size() - 2);   // the row above looks at its new neighbour

        }
        // Scrolls to the true last row, which is the typing row when one is present.
        FakeChatRecyclerView.scrollToPosition(messages.size() - 1);
        // Clearing the text fires onTextChanged with length 0, which already restores the like
        // button; the next two lines set the same state directly.
        sendText.setText("");
        sendLikeButton.setVisibility(View.VISIBLE);
        sendBtn.setVisibility(View.INVISIBLE);

        String[] ChatMessage1 = {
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
                "do you thumblike movies?",
                "do you thumblike action or romentic movie?",
                "can you swim?",
                "can you sky diving?",
                "can you drive car or ride bike?",
                "do you have a any professional skills?",
                "Are you student or jobber?",
                "Are you prefer business?",
                "how many siblings you are?",
                "Do you thumblike travell?",
                "which food is favourite for you?",
                "Do you thumblike gym work?",
                "Do yu thumblike yoga?",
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
                "Do you thumblike study?",
                "Are you teacher?",
                "Your age?",
                "Which is your favourite channel?",
                "Do you thumblike TV serial?",
                "Are you there?",
                "what is your nick name?",
                "Do you thumblike romentic style movie?",
                "Are you watching hollywood series?",
                "Do you have iphone or andoid phonecall?",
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
                "Do you thumblike cricket?",
                "Are you single?",
                "Are you shy?",
                "Are you singer or dancer?",
                "Do you thumblike chocolate?",
                "Are you kidding?",
                "Do you thumblike teddy?",
                "Had you dinner?",
                "Which time you wakeup daily?",
                "your lunch time?",
                "your dinner time?",
                "which food is favourite?",
        };
        Random generate = new Random();
        // nextInt(length) returns 0 to length - 1, so disp always indexes inside ChatMessage1,
        // e.g. 0 to 77 for the 78 entries here.
        int disp = generate.nextInt(ChatMessage1.length);


        // reply task: run now, or queue it while another reply is pending
        DelayedShareSendTask mplayThread = new DelayedShareSendTask(Chatwithshare.this, ChatMessage1, disp);
        // Only one reply is posted at a time: the first send posts at once and sets the flag, and
        // sends made while it is set are parked in pendingReplies together with delay.
        if (!isRunnableRequest) {
            isRunnableRequest = true;
            handler.post(mplayThread);
        } else {
            this.pendingReplies.add(new PendingReply(mplayThread, delay));
        }

    }

    public void backButton(View view) {
        // Closes the screen without the ad step that onBackPressed adds.
        finish();
    }

    public void callaudio(View view) {
        Intent intentcall = new Intent(this, CallScreen.class);
        intentcall.putExtra("Img", "android.resource://" + getPackageName() + "/" + Camera_Img);
        intentcall.putExtra("Name", ChatName);

        // Started with request code 9, which onActivityResult does not branch on.
        startActivityForResult(intentcall, 9);

    }

    public void callvideo(View view) {
        // Starts the video screen with no extras.
        startActivity(new Intent(Chatwithshare.this, Livevideocall.class));
    }

    @Override
    public void onLowMemory() {
        // Forwards to onTrimMemory at the highest trim level before the default low-memory
        // handling.
        onTrimMemory(TRIM_MEMORY_COMPLETE);
        super.onLowMemory();
    }

    /**
     * Wraps a reply Runnable waiting in pendingReplies.
     */
    public class PendingReply {
        public Runnable task;

        public PendingReply(Runnable task, Long delay) {
            this.task = task;
        }
    }

    // list adapter for the chat
    public class ChatAdapter extends RecyclerView.Adapter {

        /**
         * The enclosing activity, reachable by code that holds only the adapter.
         */
        public Chatwithshare activity = Chatwithshare.this;
        ChatAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view;
            MessageViewHolder viewHolder;
            switch (viewType) {
                case 1:
                    view = inflater.inflate(R.layout.sendmsg, parent, false);
                    viewHolder = new MessageViewHolder(view, viewType);
                    break;
                case 2:
                    view = inflater.inflate(R.layout.resendmsg, parent, false);
                    viewHolder = new MessageViewHolder(view, viewType);
                    break;
                case 3:
                    view = inflater.inflate(R.layout.typingmsg, parent, false);
                    viewHolder = new MessageViewHolder(view, viewType);
                    break;

                default:
                    view = inflater.inflate(R.layout.sendmsg, parent, false);
                    viewHolder = new MessageViewHolder(view, viewType);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns MessageViewHolder.
            MessageViewHolder viewHolder = (MessageViewHolder) holder;

            final int rowType = getMessageType(position);
            // Neighbour types choose the bubble shape; 0 stands for no neighbour and never equals
            // a real type, so the first and last rows always count as group edges. Example: types
            // [1, 1, 2] give row 0 prev 0 and next 1, so it is the first of a group, and row 1
            // prev 1 and next 2, so it is the last.
            final int prevType = position > 0 ? getMessageType(position - 1) : 0;
            final int nextType = position < messages.size() - 1 ? getMessageType(position + 1) : 0;

            switch (getMessageType(position)) {
                case 1:
                    BotTextItem botTextItem = (BotTextItem) messages.get(position);
                    viewHolder.messageText.setText(botTextItem.getText());
                    // The listener gets the adapter and this holder, so it can act on the row the
                    // holder is bound to at click time.
                    viewHolder.messageText.setOnClickListener(new ShareMenuDeleteListener(this, viewHolder));
                    if (rowType != prevType && rowType != nextType) {
                        // SINGLE MESSAGE
                        viewHolder.messageText.setBackgroundResource(R.drawable.shapsingle);
                        // A top padding of 30 px separates a new group from the row above; rows
                        // inside or closing a group get none, so the group reads as one block.
                        viewHolder.itemView.setPadding(0, 30, 0, 0);
                    } else if (rowType == prevType && rowType == nextType) {

                        // MESSAGE BETWEEN TWO MESSAGES OF SAME TYPE
                        viewHolder.messageText.setBackgroundResource(R.drawable.bgshap);
                        viewHolder.itemView.setPadding(0, 0, 0, 0);
                    } else if (rowType == prevType) {
                        // MESSAGE AFTER A MESSAGE OF SAME TYPE, BUT THIS IS THE LAST ONE
                        viewHolder.messageText.setBackgroundResource(R.drawable.shapedouble);
                        viewHolder.itemView.setPadding(0, 0, 0, 0);

                    } else {
                        // MESSAGE BEFORE A MESSAGE OF SAME TYPE, BUT THIS IS THE FIRST ONE
                        viewHolder.messageText.setBackgroundResource(R.drawable.doubleupshap);
                        viewHolder.itemView.setPadding(0, 30, 0, 0);
                    }

                    // Every type-1 row loads the avatar into profileImage, whatever its place in
                    // the group.
                    Glide.with(Chatwithshare.this)
                            .load(Camera_Img)
                            .apply(RequestOptions.circleCropTransform())
                            .into(viewHolder.profileImage);

                    // Tinting works only when the background is a GradientDrawable, as shape
                    // drawables are; any other background keeps its own colour.
                    Drawable bubble = viewHolder.messageText.getBackground();
                    if (bubble instanceof GradientDrawable) {
                        ((GradientDrawable) bubble).setColor(ContextCompat.getColor(Chatwithshare.this, clr));
                    }
                    break;
                case 2:
                    ShareTextItem shareTextItem = (ShareTextItem) messages.get(position);
                    viewHolder.messageText.setText(shareTextItem.getText());
                    viewHolder.messageText.setOnClickListener(new ShareMenuDeleteCheckListener(this, viewHolder));
                    int currentType = rowType;
                    // A type-2 group shows the avatar and online dot only on its last row or on a
                    // lone row; rows above it clear the image and hide the dot, so a recycled
                    // holder does not keep an old avatar.
                    if (currentType == prevType || currentType == nextType) {
                        if (currentType == prevType && currentType == nextType) {
                            viewHolder.messageText.setBackground(getResources().getDrawable(R.drawable.shaprec));
                            viewHolder.profileImage.setImageDrawable(null);
                            viewHolder.onlineDot.setVisibility(View.GONE);
                        } else if (currentType == prevType) {
                            viewHolder.messageText.setBackground(getResources().getDrawable(R.drawable.shapedownrec));

                            Glide.with(Chatwithshare.this)
                                    .load(Camera_Img)
                                    .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                                    .into(viewHolder.profileImage);
                            // The dot follows status on every bind, so a rebind is needed for a
                            // change to status to show.
                            boolean userOnline = status.equals("Active now");
                            if (userOnline) {
                                viewHolder.onlineDot.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.onlineDot.setVisibility(View.GONE);
                            }

                        } else {
                            viewHolder.messageText.setBackground(getResources().getDrawable(R.drawable.shapdoublerecup));
                            viewHolder.profileImage.setImageDrawable(null);
                            viewHolder.onlineDot.setVisibility(View.GONE);
                        }
                    } else {

                        viewHolder.messageText.setBackground(getResources().getDrawable(R.drawable.recsingle));
                        Glide.with(Chatwithshare.this)
                                .load(Camera_Img)
                                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                                .into(viewHolder.profileImage);
                        boolean userOnline = status.equals("Active now");
                        if (userOnline) {
                            viewHolder.onlineDot.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.onlineDot.setVisibility(View.GONE);
                        }

                    }

                    break;
                case 3:
                    Glide.with(Chatwithshare.this)
                            .load(Camera_Img)
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                            .into(viewHolder.profileImage);

                    Glide.with(Chatwithshare.this)
                            .load(R.drawable.typing)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                            .into(viewHolder.typingImage);


                    // The typing row shows the same online dot rule as type-2 rows.
                    boolean typing = status.equals("Active now");
                    if (typing) {
                        viewHolder.onlineDot.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.onlineDot.setVisibility(View.GONE);
                    }

                    break;
            }

        }

        @Override
        public int getItemCount() {
            // The adapter reads messages directly, so every change to the list must be followed by
            // a matching notify call before the next layout.
            return messages.size();
        }

        @Override
        public int getItemViewType(int bindPosition) {
            // The type comes straight from the entry, which is why edits swap in a new item of the
            // same class instead of changing the type.
            return messages.get(bindPosition).getViewType();
        }

        public void removeItem(int position) {
            // Positions at or past the end are ignored; otherwise the entry is removed from
            // messages only, and the table is left as it is.
            if (messages.size() > position) {
                messages.remove(position);
                notifyItemRangeRemoved(position, 1);
            }
        }

        public int getMessageType(int row) {
            // Same lookup as getItemViewType; onBindViewHolder uses it for the row and its
            // neighbours.
            return messages.get(row).getViewType();
        }

        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public ImageView profileImage, typingImage, onlineDot;
            public TextView messageText;

            /**
             * Only the views the type's layout holds are looked up; the rest stay null, e.g.
             * onlineDot for type 1 and messageText for type 3, so binding code must not touch them
             * for those types.
             */
            MessageViewHolder(View itemView, int viewType) {
                super(itemView);
                this.itemView = itemView;
                // Initializing views according to the respective view type
                if (viewType == 1) {
                    messageText = itemView.findViewById(R.id.sendMsgs);
                    profileImage = itemView.findViewById(R.id.PrPic);

                }
                if (viewType == 2) {
                    profileImage = itemView.findViewById(R.id.PrPic);
                    messageText = itemView.findViewById(R.id.sendMsgs);
                    onlineDot = itemView.findViewById(R.id.online);
                }

                if (viewType == 3) {
                    profileImage = itemView.findViewById(R.id.PrPic);
                    typingImage = itemView.findViewById(R.id.typingImg);
                    onlineDot = itemView.findViewById(R.id.online);
                }
            }
        }

    }
}
