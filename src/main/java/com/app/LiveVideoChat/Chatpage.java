package com.app.LiveVideoChat;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One conversation screen. The header row lives in ChatBotMain under TableID and the messages live
 * in Tbl<tableId>, both in Chatpage.db, which is opened and closed around each use.
 */
public class Chatpage extends AppCompatActivity {
    public RecyclerView recyclerView;
    public EditText messageInput;
    public RecyclerView.Adapter adapter;
    public ImageView sendButton, likeButton;
    public TextView nameView, activeAgoView;
    public String userName;
    public String activeAgo = "";
    public ImageView galleryButton;
    /**
     * Milliseconds; used only as the PendingReply argument, which that class does not keep.
     */
    public long replyDelayMs=4000;
    public String photoUri;
    public int tableId;
    public TextView permissionText;
    public Handler handler = new Handler();
    public Boolean replyPending = false;
    public List<ChatItem2> messages = new ArrayList<>();
    public int bubbleColorRes = R.color.r1;
    public ArrayList<PendingReply> pendingReplies = new ArrayList<>();
    public RequestOptions requestOptions = new RequestOptions();
    public LinearLayout hideLayout;
    public String chatColor="c0";


    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Result codes equal request codes: 3 comes from the gallery picker and 5 from
        // Changetheme.
        if (i == 3 && i2 == 3) {
            String stringExtra = intent.getStringExtra("GalleryPic");
            RequestBuilder<Drawable> s = Glide.with(this).asDrawable();
            s = s.load(stringExtra);
            s.apply(((RequestOptions) RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(true)).into(this.galleryButton);
            this.photoUri = stringExtra;
            SQLiteDatabase openOrCreateDatabase = openOrCreateDatabase("Chatpage.db", 0, null);
            ContentValues contentValues = new ContentValues();
            contentValues.put("MsgPic", stringExtra);
            // Restricts the update to this chat's row, e.g. tableId 4 gives "TableID=4".
            StringBuilder sb = StringHelper.newBuilderWith("TableID=");
            sb.append(this.tableId);
            openOrCreateDatabase.update("ChatBotMain", contentValues, sb.toString(), null);
            openOrCreateDatabase.close();
            this.adapter.notifyDataSetChanged();
        }
        if (i == 5 && i2 == 5) {
            String stringExtra2 = intent.getStringExtra("Activeago");
            this.activeAgo = stringExtra2;
            String stringExtra3 = intent.getStringExtra("ActiveNow");
            String stringExtra4 = intent.getStringExtra("GetName");
            this.chatColor = intent.getStringExtra("selectedClr");
            SQLiteDatabase openOrCreateDatabase = openOrCreateDatabase("Chatpage.db", 0, null);
            ContentValues contentValues3 = new ContentValues();
            contentValues3.put("MsgName", stringExtra4);
            contentValues3.put("ActiveAgo", stringExtra2);
            // "c0" is the initial colour value. Choosing it leaves the stored ChatColor unchanged
            // rather than writing c0 over it.
            if (!this.chatColor.equals("c0")){
                contentValues3.put("ChatColor", this.chatColor);
                this.bubbleColorRes = getResources().getIdentifier(this.chatColor, "color", getPackageName());
            }

            StringBuilder newBuilderWith = StringHelper.newBuilderWith("TableID=");
            newBuilderWith.append(this.tableId);
            openOrCreateDatabase.update("ChatBotMain", contentValues3, newBuilderWith.toString(), null);
            openOrCreateDatabase.close();
            this.userName = stringExtra4;
            this.nameView.setText(this.userName);
            this.activeAgoView.setText(stringExtra3);
            this.adapter.notifyDataSetChanged();
        }
        // The settings screen gives no result, so on return the permission is checked again and
        // the banner is hidden once it is granted. This branch never shows it.
        if (i == 7) {
            String str6 = "android.permission.WRITE_EXTERNAL_STORAGE";
            if (Build.VERSION.SDK_INT >= 23) {
                String[] strArr = {str6};
                if (checkSelfPermission(strArr[0]) == 0) {
                    this.permissionText.setVisibility(View.GONE);
                }
            }
        }
        if (i == 11 && i2 == 11) {
            String stringExtra5 = intent.getStringExtra("Uname");
            int intExtra = intent.getIntExtra("iD", 0);
            String str5 = "Tbl";
            SQLiteDatabase openOrCreateDatabase3 = openOrCreateDatabase("Chatpage.db", 0, null);
            StringBuilder sb = StringHelper.newBuilderWith("Select rowid from ");
            sb.append(str5);
            sb.append(this.tableId);
            Cursor rawQuery = openOrCreateDatabase3.rawQuery(sb.toString(), null);
            // The list position from the result is used as a row position in Tbl<tableId>, read in
            // rowid order. This relies on list index n matching table row n, as built in onCreate.
            // If the table has no such row, neither the table nor the list is touched.
            if (rawQuery.moveToPosition(intExtra)) {
                String string = rawQuery.getString(rawQuery.getColumnIndex("rowid"));
                ContentValues contentValues4 = new ContentValues();
                contentValues4.put("SendMsgs", stringExtra5);
                SQLiteDatabase sQLiteDatabase = openOrCreateDatabase3;
                StringBuilder newBuilderWith2 = StringHelper.newBuilderWith(str5);
                newBuilderWith2.append(this.tableId);
                sQLiteDatabase.update(newBuilderWith2.toString(), contentValues4, "rowid=?", new String[]{string});
                // Only user (1) and reply (2) rows are replaced with the edited text; any other
                // type stays in the list but its position is still refreshed below.
                int itemType = this.messages.get(intExtra).getItemType();
                if (itemType == 1) {
                    this.messages.set(intExtra, new UserTextItem(stringExtra5));
                } else if (itemType == 2) {
                    this.messages.set(intExtra, new PlainMessage(stringExtra5));
                }
                this.adapter.notifyItemRangeChanged(intExtra, 1);
            }
            rawQuery.close();
            openOrCreateDatabase3.close();
        }
        if (i == 12 && i2 == 12) {
            // The value is read and discarded, so this result has no effect.
            intent.getStringExtra("ChkInt");
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.chatpage);
        this.recyclerView = (RecyclerView) findViewById(R.id.FakeChatRecyclerView);
        this.messageInput = (EditText) findViewById(R.id.sendText);
        this.sendButton = (ImageView) findViewById(R.id.sendBtn);
        this.likeButton = (ImageView) findViewById(R.id.sendLike);
        ImageView imageView = (ImageView) findViewById(R.id.plusBtn);
        this.nameView = (TextView) findViewById(R.id.NameTxt);
        this.activeAgoView = (TextView) findViewById(R.id.activeAgo);
        ImageView imageView2 = (ImageView) findViewById(R.id.imageButton);
        this.galleryButton = imageView2;
        ImageView imageView3 = (ImageView) findViewById(R.id.sendEmojiBtn);
        final ImageView imageView4 = (ImageView) findViewById(R.id.BlockBtn);
        this.hideLayout = (LinearLayout) findViewById(R.id.chatHideLayout);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.toolbar2);
        this.permissionText = (TextView) findViewById(R.id.permText);
        checkStoragePermission();
        this.requestOptions = this.requestOptions.transform(new RoundedCorners(50));
        this.permissionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "package:" URI makes the settings intent open this app's details page.
                StringBuilder newBuilderWith=StringHelper.newBuilderWith("package:");
                newBuilderWith.append(Chatpage.this.getPackageName());
                Chatpage.this.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse(newBuilderWith.toString())), 7);
            }
        });
        this.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Chatpage.this, Changetheme.class);
                intent.putExtra("EnterName", Chatpage.this.userName);
                Chatpage.this.startActivityForResult(intent, 5);
            }
        });
        this.recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                int findLastVisibleItemPosition = ((LinearLayoutManager) Chatpage.this.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // The parameters are left, top, right, bottom, then the old four. Only a change of
                // the bottom edge, such as the soft keyboard opening or closing, triggers the
                // scroll.
                if (i4 != i8) {
                    Chatpage.this.recyclerView.scrollToPosition(findLastVisibleItemPosition);
                }
            }
        });
        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Chatpage.this, Changetheme.class);
                intent.putExtra("EnterName", Chatpage.this.userName);
                // Unlike the name click, this also passes the table id and photo, both for request
                // 5.
                intent.putExtra("TblID", Chatpage.this.tableId);
                intent.putExtra("gPic", Chatpage.this.photoUri);
                Chatpage.this.startActivityForResult(intent, 5);
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // An empty input shows the like button and the hidden row; any text swaps in the
                // send button. So send is normally reachable only with non-empty text.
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
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        if (getIntent().getExtras() != null) {
            this.userName = getIntent().getStringExtra("Name");
            this.activeAgo = getIntent().getStringExtra("ActiveAgo");
            // Falls back to table 1 when no TableId extra is given.
            this.tableId = getIntent().getIntExtra("TableId", 1);
            this.photoUri = getIntent().getStringExtra("Uri");
            this.chatColor= getIntent().getStringExtra("ChatColor");
            // The bubbles take the colour resource named after the chosen tile, c0 to c5.
            this.bubbleColorRes = getResources().getIdentifier(this.chatColor, "color", getPackageName());
            Glide.with(this).load(this.photoUri).apply(((RequestOptions) RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(true)).into(this.galleryButton);
            SQLiteDatabase openOrCreateDatabase = openOrCreateDatabase("Chatpage.db", 0, null);
            Cursor rawQuery = openOrCreateDatabase.rawQuery("Select * from ChatLang", null);
            rawQuery.moveToFirst();
            this.nameView.setText(this.userName);
            // The status label shows column 0 of the first ChatLang row, not the ActiveAgo extra.
            // The extra only feeds the "Active now" checks in the adapter.
            this.activeAgoView.setText(rawQuery.getString(0));
            rawQuery.getString(1);
            rawQuery.close();
            openOrCreateDatabase.close();
            SQLiteDatabase openOrCreateDatabase2 = openOrCreateDatabase("Chatpage.db", 0, null);
            // Each conversation has its own table named Tbl plus its id, e.g. id 4 gives Tbl4. It
            // is created on first open so that the select below and later inserts in sendMessage
            // find it.
            StringBuilder newBuilderWith = StringHelper.newBuilderWith("CREATE TABLE IF NOT EXISTS Tbl");
            newBuilderWith.append(this.tableId);
            newBuilderWith.append("(SendMsgs String,TypeMsg INT);");
            openOrCreateDatabase2.execSQL(newBuilderWith.toString());
            Cursor rawQuery2 = openOrCreateDatabase2.rawQuery("Select * from Tbl" + this.tableId, null);
            rawQuery2.moveToFirst();
            // Rows whose TypeMsg is neither 1 nor 2 are skipped and get no list entry.
            while (!rawQuery2.isAfterLast()) {
                if (rawQuery2.getInt(1) == 1) {
                    this.messages.add(new UserTextItem(rawQuery2.getString(0)));
                } else if (rawQuery2.getInt(1) == 2) {
                    this.messages.add(new PlainMessage(rawQuery2.getString(0)));
                }
                rawQuery2.moveToNext();
            }
            rawQuery2.close();
            openOrCreateDatabase2.close();
        }
        this.adapter = new MessageAdapter(null);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.scrollToPosition(this.messages.size() - 1);
    }

    public class PendingReply {
        public Runnable runnable;

        /**
         * The delay argument is accepted but not stored; only the runnable is kept.
         */
        public PendingReply(Runnable runnable, Long l) {
            this.runnable = runnable;
        }
    }

    public void sendMessage() {
        // The message is written as TypeMsg 1 before the list changes, so it is reloaded as a user
        // row on the next open.
        SQLiteDatabase openOrCreateDatabase = openOrCreateDatabase("Chatpage.db", 0, null);
        String obj = this.messageInput.getText().toString();
        ArrayList arrayList = new ArrayList();
        arrayList.add(obj);
        ContentValues contentValues = new ContentValues();
        contentValues.put("SendMsgs", obj);
        contentValues.put("TypeMsg", Integer.valueOf(1));
        StringBuilder sb = new StringBuilder();
        sb.append("Tbl");
        sb.append(this.tableId);
        openOrCreateDatabase.insert(sb.toString(), null, contentValues);
        openOrCreateDatabase.close();
        int itemType = 1;
        // Starts at 1 so an empty list takes the plain append branch; only a trailing type 3 row
        // changes where the new message goes.
        if (this.messages.size() > 0) {

            List<ChatItem2> list = this.messages;
            itemType = ((ChatItem2) list.get(list.size() - 1)).getItemType();

        }
        UserTextItem userTextItem = new UserTextItem(obj);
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
        // Clearing the input also fires onTextChanged with length 0, which sets the same
        // visibilities as the two lines below.
        this.messageInput.setText("");
        this.likeButton.setVisibility(View.VISIBLE);
        this.sendButton.setVisibility(View.INVISIBLE);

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
            // nextInt gives 0 to length - 1, so the index always falls inside replyTexts.
            int index = random.nextInt(replyTexts.length);
            Runnable task = new DelayedChatSendTask(this, replyTexts, index);
            // Only one reply runs at a time. While replyPending is true, new tasks are only
            // queued, and this class itself neither clears the flag nor posts queued entries.
            if (!this.replyPending) {
                this.replyPending = true;
                this.handler.post(task);
            } else {
                this.pendingReplies.add(new PendingReply(task,this.replyDelayMs));
            }

    }

    public void Audiocall(View view) {
        Intent intent = new Intent(this, CallScreen.class);
        intent.putExtra("Img", this.photoUri);
        intent.putExtra("Name", this.userName);
        startActivityForResult(intent, 9);
    }

    public void backButton(View view) {
        finish();
    }

    @Override
    public void onLowMemory() {
        // 80 is TRIM_MEMORY_COMPLETE, the most severe trim level.
        onTrimMemory(80);
        super.onLowMemory();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // -1 is PERMISSION_DENIED. When the rationale is not to be shown after a denial, the
        // system will not prompt again, so the banner offering the settings screen is shown.
        if (iArr.length > 0 && iArr[0] == -1 && Build.VERSION.SDK_INT >= 23 && !shouldShowRequestPermissionRationale(strArr[0])) {
            this.permissionText.setVisibility(View.VISIBLE);
        }
    }

    public Boolean checkStoragePermission() {
        // Below API 23 permissions are granted at install time.
        if (Build.VERSION.SDK_INT < 23) {
            return Boolean.valueOf(true);
        }
        String str = "android.permission.WRITE_EXTERNAL_STORAGE";
        String[] strArr = {str};
        if (checkSelfPermission(strArr[0]) == 0) {
            return Boolean.valueOf(true);
        }
        // Returns false while the request is outstanding. The gallery does not open on this tap,
        // so the user has to tap again after granting.
        androidx.core.app.ActivityCompat.requestPermissions(this, strArr, 1);
        return Boolean.valueOf(false);
    }

    public void videoscreen(View view) {
        startActivity(new Intent(this, Livevideocall.class));
    }

    public class MessageAdapter extends RecyclerView.Adapter {
        public Chatpage activity = Chatpage.this;
        public MessageAdapter(Object obj) {

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int local1Index) {
                MessageViewHolder activity = (MessageViewHolder) viewHolder;
                int currentType = getViewType(local1Index);
                // Compute previous and next item types if available
                int prevType = (local1Index > 0) ? getViewType(local1Index - 1) : 0;
                int nextType = (local1Index < Chatpage.this.messages.size() - 1) ? getViewType(local1Index + 1) : 0;
                int viewType = getViewType(local1Index);
                if (viewType != 1) {
                    if (viewType == 2) {
                        final PlainMessage replyItem = (PlainMessage) Chatpage.this.messages.get(local1Index);
                        // set text and actions for reply item
                        activity.messageText.setText(replyItem.getText());
                        activity.messageText.setOnClickListener(new ChatMessageMenuListener2(this, activity, replyItem));
                        // UI adjustments based on neighbors
                        if (currentType == prevType || currentType == nextType) {
                            if (currentType == prevType && currentType == nextType) {
                                activity.messageText.setBackground(Chatpage.this.getResources().getDrawable(R.drawable.shaprec));
                                activity.photoView.setImageDrawable(null);
                                activity.onlineView.setVisibility(View.GONE);
                            } else if (currentType == prevType) {
                                activity.messageText.setBackground(Chatpage.this.getResources().getDrawable(R.drawable.shapedownrec));
                                Glide.with(Chatpage.this).load(Chatpage.this.photoUri).apply(((RequestOptions) RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(true)).into(activity.photoView);
                                // Only the exact text "Active now" shows the online dot.
                                if (Chatpage.this.activeAgo.equals("Active now")) {
                                    activity.onlineView.setVisibility(View.VISIBLE);
                                } else {
                                    activity.onlineView.setVisibility(View.GONE);
                                }
                            } else {
                                activity.messageText.setBackground(Chatpage.this.getResources().getDrawable(R.drawable.shapdoublerecup));
                                activity.photoView.setImageDrawable(null);
                                activity.onlineView.setVisibility(View.GONE);
                            }
                        } else {
                            activity.messageText.setBackground(Chatpage.this.getResources().getDrawable(R.drawable.singleshaprec));
                            Glide.with(Chatpage.this).load(Chatpage.this.photoUri).apply(((RequestOptions) RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(true)).into(activity.photoView);
                            if (Chatpage.this.activeAgo.equals("Active now")) {
                                activity.onlineView.setVisibility(View.VISIBLE);
                            } else {
                                activity.onlineView.setVisibility(View.GONE);
                            }
                        }
                    } else if (viewType == 3) {
                        // typing animation row
                        Glide.with(Chatpage.this).load(Chatpage.this.photoUri).apply(((RequestOptions) RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(true)).into(activity.photoView);
                        Glide.with(Chatpage.this).load(Integer.valueOf(R.drawable.typingmsg)).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(activity.typingView);
                        if (Chatpage.this.activeAgo.equals("Active now")) {
                            activity.onlineView.setVisibility(View.VISIBLE);
                        } else {
                            activity.onlineView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    final UserTextItem item = (UserTextItem) Chatpage.this.messages.get(local1Index);
                    // set text and actions for user message item
                    activity.messageText.setText(item.getText());
                    activity.messageText.setOnClickListener(new ChatItemMenuListener(this, activity, item));
                    // UI adjustments depending on neighbors
                    if (currentType == prevType || currentType == nextType) {
                        if (currentType == prevType && currentType == nextType) {
                            activity.messageText.setBackgroundResource(R.drawable.shape_bg);
                            activity.rootView.setPadding(0, 0, 0, 0);
                        } else if (currentType == prevType) {
                            activity.messageText.setBackgroundResource(R.drawable.shapedouble);
                            activity.rootView.setPadding(0, 0, 0, 0);
                        } else {
                            activity.messageText.setBackgroundResource(R.drawable.doubleupshap);
                            activity.rootView.setPadding(0, 30, 0, 0);
                        }
                    } else {
                        activity.messageText.setBackgroundResource(R.drawable.shapsingle);
                        activity.rootView.setPadding(0, 30, 0, 0);
                    }
                    // show/hide photo depending on next neighbor
                    if (nextType == 0) {// last item -> show photo
                        Glide.with(Chatpage.this).load(Chatpage.this.photoUri).apply(RequestOptions.circleCropTransform()).into(activity.photoView);
                    } else {
                        // hide photo
                        activity.photoView.setImageDrawable(null);
                    }

                    // apply bubble tint if messageText has background drawable that supports color
                    Drawable bg = activity.messageText.getBackground();
                    // The tint is applied only when the chosen background is a GradientDrawable;
                    // other drawables keep their own colour.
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
            return ((ChatItem2) Chatpage.this.messages.get(i)).getItemType();
        }

        public void removeItem(int i) {
            // An index at or past the end is ignored, and nothing is removed or notified.
            if (Chatpage.this.messages.size() > i) {
                List list = Chatpage.this.messages;
                list.remove(i);
                notifyItemRangeRemoved(i, 1);
            }
        }

        public int getViewType(int i) {
            return ((ChatItem2) Chatpage.this.messages.get(i)).getItemType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
            if (i == 1) {
                return new MessageViewHolder(from.inflate(R.layout.msg_send, viewGroup, false), i, null);
            }
            if (i == 2) {
                return new MessageViewHolder(from.inflate(R.layout.msgresend, viewGroup, false), i, null);
            }
            if (i == 3) {
                return new MessageViewHolder(from.inflate(R.layout.msg_typing, viewGroup, false), i, null);
            }
            // Unknown view types fall back to the send layout, but the holder then binds no child
            // views.
            return new MessageViewHolder(from.inflate(R.layout.msg_send, viewGroup, false), i, null);
        }

        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public ImageView onlineView;
            public TextView messageText;
            public ImageView photoView, typingView;
            public View rootView;


            /**
             * Which fields are set depends on the type. Type 1 has no onlineView, only type 3 has
             * typingView, and type 3 has no messageText. Binding touches only the fields of its
             * own type.
             */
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
