/*
 * Runs one chat screen with a scripted bot. It loads a conversation's saved rows from the table
 * Tbl<tableId> in the local Chatrobot.db database into the messages list and shows them through
 * the inner MessageAdapter. On send, sendMessage stores the user's text, looks up a canned reply
 * in TChatBot1 and hands each reply part to DelayedBotReplyTask through the main-thread handler.
 * The messages list is the shared state: onCreate and sendMessage fill it, onActivityResult edits
 * it when other screens return, and the adapter reads each item's view type (1 sent, 2 received, 3
 * typing) to pick layouts and bubble shapes. Changes to the name, picture, colour and status are
 * written back to the ChatBotMain row whose TableID equals tableId.
 */
package com.app.LiveVideoChat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.SentMessage;
import app.chat.ChatItem;
import app.chat.BotMessageMenuListener;
import app.chat.ReceivedMessage;
import app.chat.BotMessageMenuClickListener;
import app.chat.DelayedBotReplyTask;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class Chatingpage extends AppCompatActivity {
    public RecyclerView chatRecycler;
    public EditText sendText;
    public ImageView sendButton,sendLikeButton,plusButton,imageButton;
    public TextView nameText,activeAgoText,permissionText;
    /**
     * chatColor holds the name of a colour resource; "c0" is treated as no choice, so neither the
     * stored colour nor colorRes changes after the theme screen returns.
     */
    public String name,activeAgo="",picUri,chatColor="c0";
    public LinearLayout chatHideLayout;
    /**
     * Reply delay in milliseconds; sendMessage overwrites it for each reply part from that part's
     * word count.
     */
    public long delay=4000;
    /**
     * tableId selects both the per-conversation table Tbl<tableId> and the matching ChatBotMain
     * row, so every database write in this class depends on it being set from the launching intent
     * first.
     */
    public int tableId,colorRes=R.color.r1;
    public RecyclerView.Adapter adapter;
    /**
     * Reply tasks that arrive while busy is true are appended here instead of being posted.
     */
    public ArrayList<DelayedRunnable> pendingQueue = new ArrayList<DelayedRunnable>();
    public Handler handler = new Handler();
    /**
     * Set when the first reply task is posted; while it stays true, later reply parts go to
     * pendingQueue instead of straight to the handler.
     */
    public Boolean busy=false;
    /**
     * Positions in this list are adapter positions, and each item's getViewType decides the layout
     * and grouping used in onBindViewHolder.
     */
    public List<ChatItem> messages = new ArrayList<>();
    public RequestOptions requestOptions=new RequestOptions();

    @SuppressLint("SdCardPath")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery screen returns the chosen picture path under result code 3; the picture is
        // shown in the header, kept in picUri for the avatars and saved as MsgPic, and the full
        // refresh redraws every avatar.
        if(requestCode==3 && resultCode==3){
            String getPath = data.getStringExtra("GalleryPic");
            com.bumptech.glide.Glide.with(this).load(getPath).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(imageButton);
            picUri=getPath;
            SQLiteDatabase sb = openOrCreateDatabase("Chatrobot.db", Context.MODE_PRIVATE, null);
            ContentValues cv = new ContentValues();
            cv.put("MsgPic", getPath);
            sb.update("ChatBotMain", cv, "TableID=" + tableId, null);
            sb.close();
            adapter.notifyDataSetChanged();
        }
        // The theme screen returns code 5 with the new name, status text and colour name; name and
        // status are always saved, while the colour is saved and resolved only when it differs
        // from "c0".
        if(requestCode==5 && resultCode==5){
            activeAgo = data.getStringExtra("Activeago");
            String getActiveNow=data.getStringExtra("ActiveNow");
            String Getname = data.getStringExtra("GetName");
            chatColor=data.getStringExtra("selectedClr");

            SQLiteDatabase sb = openOrCreateDatabase("Chatrobot.db", Context.MODE_PRIVATE, null);
            ContentValues cv = new ContentValues();
            cv.put("MsgName", Getname);
            cv.put("ActiveAgo", activeAgo);
            if(!chatColor.equals("c0")) {
                cv.put("ChatColor", chatColor);
                // getIdentifier looks the colour up by name, so the name sent back must match a
                // colour resource for the bubble tint to resolve.
                colorRes=getResources().getIdentifier(chatColor, "color", getPackageName());
            }
            sb.update("ChatBotMain",cv,"TableID="+tableId,null);
            sb.close();

            name=Getname;
            nameText.setText(name);
            activeAgoText.setText(getActiveNow);
            adapter.notifyDataSetChanged();
        }
        // Code 7 comes back from the app settings page, whatever the result code; the permission
        // hint is hidden once storage access is granted, and both paths return early.
        if(requestCode==7){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                final String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (checkSelfPermission(PERMISSIONS_STORAGE[0]) == PackageManager.PERMISSION_GRANTED) {
                    permissionText.setVisibility(View.GONE);
                }else{
                    return ;
                }
            }
            return ;
        }
        // The edit screen returns the new text and the list position under code 11. The position
        // is used as a cursor position over the table's rows to find that row's rowid, so it
        // assumes the list holds the rows in the same order they were loaded.
        if(requestCode==11 && resultCode==11){
            String getSrcMsg=data.getStringExtra("Uname");
            int getPstn=data.getIntExtra("iD",0);
            SQLiteDatabase sb=this.openOrCreateDatabase("Chatrobot.db",MODE_PRIVATE,null);
            Cursor cr=sb.rawQuery("Select rowid from Tbl"+tableId,null);
            // moveToPosition fails for a position outside the table, in which case nothing is
            // updated and the cursor and database are still closed below.
            if(cr.moveToPosition(getPstn)){
                String getdbPstn=cr.getString(cr.getColumnIndex("rowid"));
                ContentValues cv=new ContentValues();
                cv.put("SendMsgs",getSrcMsg);
                sb.update("Tbl"+tableId,cv,"rowid=?",new String[]{getdbPstn});

                // The item is replaced by a new object of the same kind so the adapter binds the
                // edited text; other view types are left as they are in the list, although their
                // database row was already updated.
                int getCurMsg = messages.get(getPstn).getViewType();
                if (getCurMsg == 1) {
                    messages.set(getPstn,new SentMessage(getSrcMsg));
                } else if (getCurMsg == 2) {
                    messages.set(getPstn,new ReceivedMessage(getSrcMsg));
                }
                adapter.notifyItemRangeChanged(getPstn,1);
            }
            cr.close();
            sb.close();
        }
        if(requestCode==12 && resultCode==12){
            String getValue=data.getStringExtra("ChkInt");
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "WrongViewCast"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatingpage);
        chatRecycler= findViewById(R.id.FakeChatRecyclerView);
        sendText=findViewById(R.id.sendText);
        sendButton=findViewById(R.id.sendBtn);
        sendLikeButton=findViewById(R.id.sendLike);
        plusButton=findViewById(R.id.plusBtn);
        nameText=findViewById(R.id.NameTxt);
        activeAgoText=findViewById(R.id.activeAgo);
        imageButton=findViewById(R.id.imageButton);
        ImageView sendEmojiButton=findViewById(R.id.sendEmojiBtn);
        ImageView blockButton=findViewById(R.id.BlockBtn);
        chatHideLayout=findViewById(R.id.chatHideLayout);
        LinearLayout toolba=findViewById(R.id.toolba);
        permissionText=findViewById(R.id.permText);

        // On API 23 and above this asks for storage access when it is missing; the answer arrives
        // in onRequestPermissionsResult, which can reveal permissionText.
        checkStoragePermission();
        requestOptions=requestOptions.transform(new RoundedCorners(50));
        // Tapping the permission hint opens this app's system settings page; request code 7 lets
        // onActivityResult hide the hint after the user grants access there.
        permissionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent,7);
            }
        });
        nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ent=new Intent(Chatingpage.this, themeChanges.class);
                ent.putExtra("EnterName",name);
                startActivityForResult(ent,5);
            }
        });


        // When the list's bottom edge moves, for example when the keyboard resizes the window, it
        // scrolls to the item that was last visible so the end of the chat stays in view.
        chatRecycler.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int pst = ((LinearLayoutManager)chatRecycler.getLayoutManager()).findLastVisibleItemPosition();
                if(bottom!=oldBottom){
                    chatRecycler.scrollToPosition(pst);
                }
            }
        });
        // Opens the same theme screen as the name does, but also passes the table id and picture
        // path; both share request code 5 and are handled by the same branch.
        blockButton.setOnClickListener(new View.OnClickListener() {
            //blockButton
            @Override
            public void onClick(View view) {
                Intent ent=new Intent(Chatingpage.this, themeChanges.class);
                ent.putExtra("EnterName",name);
                ent.putExtra("TblID",tableId);
                ent.putExtra("gPic",picUri);
                startActivityForResult(ent,5);
            }
        });
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery opens only when access is already granted; otherwise the call has
                // just requested it, and the user must tap again after granting.
                if(checkStoragePermission()) {
                    startActivityForResult(new Intent(Chatingpage.this, Gallaryopennow.class), 3);
                }else{
                    return;
                }
            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Chatingpage.this,Robot.class));
            }
        });

        sendText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str1=charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int after) {
                // An empty field shows the like button and the extra controls and hides send, so
                // the send button is visible only while there is text; clearing the field in
                // sendMessage also triggers this path.
                if(charSequence.length()==0){
                    chatHideLayout.setVisibility(View.VISIBLE);
                    sendLikeButton.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.INVISIBLE);
                }else{
                    chatHideLayout.setVisibility(View.GONE);
                    sendLikeButton.setVisibility(View.INVISIBLE);
                    sendButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        chatRecycler.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        chatRecycler.setLayoutManager(manager);

        if(getIntent().getExtras()!= null){
            name = getIntent().getStringExtra("Name");
            activeAgo = getIntent().getStringExtra("ActiveAgo");
            // A missing TableId extra falls back to 1.
            tableId = getIntent().getIntExtra("TableId", 1);
            picUri= getIntent().getStringExtra("Uri");
            chatColor= getIntent().getStringExtra("ChatColor");
            // The bubbles take the colour resource named after the chosen tile, c0 to c5.
            colorRes=getResources().getIdentifier(chatColor, "color", getPackageName());
            com.bumptech.glide.Glide.with(this).load(picUri).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(imageButton);
            SQLiteDatabase mdb= this.openOrCreateDatabase("Chatrobot.db",MODE_PRIVATE,null);
            // The header status comes from column 0 of the first ChatLang row rather than from the
            // ActiveAgo extra, and column 1 is read alongside it.
            Cursor crsr=mdb.rawQuery("Select * from ChatLang",null);
            crsr.moveToFirst();
            nameText.setText(name);
            activeAgoText.setText(crsr.getString(0));
            String getStringTLang=crsr.getString(1);
            crsr.close();
            mdb.close();

            SQLiteDatabase sqldb= this.openOrCreateDatabase("Chatrobot.db",MODE_PRIVATE,null);
            // Each conversation has its own table, created on first open; SendMsgs holds the text
            // and TypeMsg holds 1 for sent and 2 for received.
            sqldb.execSQL("CREATE TABLE IF NOT EXISTS Tbl"+tableId+"(SendMsgs String,TypeMsg INT);");
            Cursor cursr=sqldb.rawQuery("Select * from Tbl"+tableId,null);
            // On an empty table moveToFirst leaves the cursor after the last row, so the loop body
            // never runs; rows with any other TypeMsg value are skipped.
            cursr.moveToFirst();
            while(!cursr.isAfterLast()){
                if(cursr.getInt(1)==1){
                    messages.add(new SentMessage(cursr.getString(0)));
                }else if(cursr.getInt(1)==2){
                    messages.add(new ReceivedMessage(cursr.getString(0)));
                }
                cursr.moveToNext();
            }
            cursr.close();
            sqldb.close();
        }
        adapter=new MessageAdapter();
        chatRecycler.setAdapter(adapter);
        // Opens the chat at the newest message.
        chatRecycler.scrollToPosition(messages.size()-1);
    }

    /**
     * Saves the typed text as a sent row, adds it to the list, then looks up a bot reply and
     * schedules it part by part. The four lookups stop at the first that finds rows: an exact
     * match, then LIKE with the text itself, which in SQLite ignores ASCII case and treats % and _
     * as wildcards, then the text wrapped in %, then every space turned into %. For "how are you"
     * the last pattern is "%how%are%you%".
     */
    public void sendMessage() {
        SQLiteDatabase sqldb= this.openOrCreateDatabase("Chatrobot.db",MODE_PRIVATE,null);
        String myMsg = sendText.getText().toString();
        ArrayList<String> listData=new ArrayList<String>();
        listData.add(myMsg);
        ContentValues cv=new ContentValues();
        cv.put("SendMsgs",myMsg);
        cv.put("TypeMsg",1);
        sqldb.insert("Tbl" + tableId, null, cv);
        sqldb.close();
        int checkType;
        // checkType is the last item's type; an empty list counts as 1, so the message is simply
        // appended.
        if (messages.size() > 0) {
            checkType = messages.get(messages.size() - 1).getViewType();
        } else {
            checkType = 1;
        }
        SentMessage snMsg=new SentMessage(myMsg);
        // A typing item at the end is type 3, so the new message goes just before it and the
        // typing indicator stays at the bottom of the list.
        if(checkType==3){
            messages.add(messages.size()-1,snMsg);
            // Both branches notify the new message and, as changed, the position just above it,
            // since that bubble's shape depends on its next neighbour. With 5 items and no type 3
            // item, the new one lands at 5 and 4 is changed.
            adapter.notifyItemInserted(messages.size()-2);
            adapter.notifyItemChanged(messages.size()-3);
        }else{
            messages.add(snMsg);
            adapter.notifyItemInserted(messages.size()-1);
            adapter.notifyItemChanged(messages.size()-2);
        }
        // Clearing the field and resetting the buttons returns the bar to its empty state right
        // after the send.
        chatRecycler.scrollToPosition(messages.size()-1);
        sendText.setText("");
        sendLikeButton.setVisibility(View.VISIBLE);
        sendButton.setVisibility(View.INVISIBLE);

        SQLiteDatabase sb= this.openOrCreateDatabase("Chatrobot.db",MODE_PRIVATE,null);
        String[] getSendColumn=new String[]{"SendMsgs","RecvMsgs"};
        Cursor dt=sb.query(true,"TChatBot1",getSendColumn,"SendMsgs IN(?)",new String[]{myMsg},null,null,null,null);
        if(dt.getCount()<1){
            String[] whereAllArg=new String[]{myMsg};
            dt.close();
            dt=sb.query(true,"TChatBot1",getSendColumn,"SendMsgs Like ?",whereAllArg,null,null,null,null);
        }
        if (dt.getCount()<1) {
            String[] whereAllArg=new String[]{"%"+myMsg+"%"};
            dt.close();
            dt=sb.query(true,"TChatBot1",getSendColumn,"SendMsgs Like ?",whereAllArg,null,null,null,null);
        }
        if(dt.getCount()<1){
            String replaceAll=myMsg.replaceAll(" ","%");
            replaceAll='%'+replaceAll+'%';
            String[] whereAllArg=new String[]{replaceAll};
            dt.close();
            dt=sb.query(true,"TChatBot1",getSendColumn,"SendMsgs Like ?",whereAllArg,null,null,null,null);
        }
        // Column 1 is RecvMsgs, the stored reply. When several rows match, only the first row the
        // cursor returns is used.
        if(dt.moveToFirst()){
            String SN=dt.getString(1);
            dt.close();
            sb.close();
            // A reply can hold several messages separated by "<split>", and each part gets its own
            // task and delay.
            String spltSN[] = SN.split("<split>");
            for(String str:spltSN){
                String trimmedStr = str.trim();
                if(!trimmedStr.isEmpty()){
                    String words[] = trimmedStr.split("\\s+");
                    int wordCount = words.length;
                    // Each part waits 1000 ms per word plus 2000 ms; "see you soon" has 3 words,
                    // giving 5000 ms, and a blank part gets 2000 ms.
                    delay=1000*wordCount+2000;
                }else{
                    delay=2000;
                }
                Runnable quoteRunnable=new DelayedBotReplyTask(this,str);
                // Only the first part posted while busy is false goes straight to the handler;
                // every later part, from this reply or a later send, is added to pendingQueue
                // while busy stays true.
                if(!busy){
                    busy=true;
                    handler.post(quoteRunnable);
                } else {
                    pendingQueue.add(new DelayedRunnable(quoteRunnable, delay));
                }
            }
        }else{
            dt.close();
            sb.close();
        }
    }

    /**
     * Opens the call screen with the contact's picture and name; it is meant as a click handler
     * named from the layout, so it takes the clicked view.
     */
    public void Audiocall(View v) {
        Intent intent=new Intent(Chatingpage.this, Screencall.class);
        intent.putExtra("Img",picUri);
        intent.putExtra("Name",name);
        startActivityForResult(intent,9);
    }

    /**
     * Pairs a reply task with its delay for pendingQueue; only the runnable is kept as a field.
     */
    public  class DelayedRunnable {public Runnable runnable;
        public DelayedRunnable(Runnable runnable, Long delay){
            this.runnable=runnable;
        }
    }

    /**
     * Click handler named from the layout that opens the video call screen.
     */
    public void videoscreen(View v) {
        startActivity(new Intent(this, Livevideocall.class));
    }

    /**
     * Click handler for the back arrow; it closes this screen.
     */
    public void backButton(View v) {
        finish();
    }

    @Override
    public void onLowMemory() {
        // Forwards low-memory events to onTrimMemory at its most severe level before the default
        // handling.
        onTrimMemory(TRIM_MEMORY_COMPLETE);
        super.onLowMemory();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. A denial with no rationale to show means the system
        // will no longer ask, so the hint pointing to the settings page is made visible.
        if (grantResults.length>0 && grantResults[0]==PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    permissionText.setVisibility(View.VISIBLE);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Returns true when storage write access is held, or on versions below API 23 where it is
     * granted at install; otherwise it starts a request with code 1 and returns false right away,
     * before the user answers.
     */
    public Boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (checkSelfPermission(PERMISSIONS_STORAGE[0]) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }else{
                androidx.core.app.ActivityCompat.requestPermissions(this,PERMISSIONS_STORAGE,1);
                return false;
            }
        }
        return true;
    }
    /**
     * Binds the messages list of the enclosing activity and reads picUri, activeAgo and colorRes
     * from it, so the changes made in onActivityResult show up after a notify call.
     */
    public class MessageAdapter extends RecyclerView.Adapter {
        public Chatingpage outer = Chatingpage.this;
        public MessageAdapter() {
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Type 1 uses the sent layout, 2 the received layout and 3 the typing layout; any other
        // type falls back to the sent layout, but its holder looks up no views.
        switch (i) {
            case 1:
                return new MessageViewHolder(inflater.inflate(R.layout.msgsending, viewGroup, false), i);
            case 2:
                return new MessageViewHolder(inflater.inflate(R.layout.msgresending, viewGroup, false), i);
            case 3:
                return new MessageViewHolder(inflater.inflate(R.layout.msgtype, viewGroup, false), i);
        }
        return new MessageViewHolder(inflater.inflate(R.layout.msgsending, viewGroup, false), i);
    }

        @Override
        public int getItemViewType(int i) {
            return messages.get(i).getViewType();
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageViewHolder viewHolder = (MessageViewHolder) holder;
        // Neighbour types start at 0, which no item has, so the first and last items are treated
        // as having no matching neighbour on that side.
        int getPreviousMessage = 0;
        int getNextMessage = 0;
        int viewType = getType(position);
        if (position > 0) {
            getPreviousMessage = getType(position - 1);
        }
        if (position < (messages.size() - 1)) {
            getNextMessage = getType(position + 1);
        }
        int curMsg = getType(position);

        switch (curMsg) {
            default:
                break;
            case 1:
                final SentMessage msgSent = (SentMessage) messages.get(position);
                viewHolder.messageText.setText(msgSent.getText());
                viewHolder.messageText.setOnClickListener(new BotMessageMenuListener(this,viewHolder,msgSent));
                // Consecutive items of the same type form a group. Both neighbours matching gives
                // a middle shape and only the previous matching a group-end shape, both with no top
                // padding; only the next matching gives a group-start shape with 30 px top
                // padding; neither gives a single bubble with that padding.
                if (viewType == getPreviousMessage || viewType == getNextMessage) {
                    if (viewType == getPreviousMessage && viewType == getNextMessage) {
                        viewHolder.messageText.setBackgroundResource(R.drawable.shape_bg);
                        viewHolder.rootView.setPadding(0, 0, 0, 0);
                    }else if (viewType == getPreviousMessage) {
                        viewHolder.messageText.setBackgroundResource(R.drawable.shapedouble);
                        viewHolder.rootView.setPadding(0, 0, 0, 0);
                    }else{
                        viewHolder.messageText.setBackgroundResource(R.drawable.doubleupshap);
                        viewHolder.rootView.setPadding(0, 30, 0, 0);
                    }
                }else{
                    viewHolder.messageText.setBackgroundResource(R.drawable.shapsingle);
                    viewHolder.rootView.setPadding(0, 30, 0, 0);
                }
                // On sent messages the avatar appears only on the very last item of the list;
                // recycled views get their image cleared so an old avatar does not linger.
                if(getNextMessage==0) {
                    com.bumptech.glide.Glide.with(Chatingpage.this).load(picUri).apply(RequestOptions.circleCropTransform()).into(viewHolder.profilePic);
                }else{
                    viewHolder.profilePic.setImageDrawable(null);
                }

                // The bubble is tinted with colorRes only when its background is a
                // GradientDrawable; other drawables keep their own colour.
                Drawable bg = viewHolder.messageText.getBackground();
                if (bg instanceof GradientDrawable) {
                    GradientDrawable shape = (GradientDrawable)bg;
                    shape.setColor(androidx.core.content.ContextCompat.getColor(Chatingpage.this, colorRes));
                }
                break;
            case 2:
                ReceivedMessage msgReceived = (ReceivedMessage) messages.get(position);
                viewHolder.messageText.setText(msgReceived.getText());
                viewHolder.messageText.setOnClickListener(new BotMessageMenuClickListener(this,viewHolder,msgReceived));
                    // Received bubbles use the same grouping, but the avatar and online dot appear
                    // only on a group's last item or a single bubble, and the dot is shown only
                    // when activeAgo is exactly "Active now".
                    if (viewType == getPreviousMessage || viewType == getNextMessage) {
                        if (viewType == getPreviousMessage && viewType == getNextMessage) {
                            viewHolder.messageText.setBackground(getResources().getDrawable(R.drawable.shaprec));
                            viewHolder.profilePic.setImageDrawable(null);
                            viewHolder.onlineIndicator.setVisibility(View.GONE);
                        }else if (viewType == getPreviousMessage) {
                                viewHolder.messageText.setBackground(getResources().getDrawable(R.drawable.shapedownrec));
                                com.bumptech.glide.Glide.with(Chatingpage.this).load(picUri).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(viewHolder.profilePic);
                            if(activeAgo.equals("Active now")){
                                viewHolder.onlineIndicator.setVisibility(View.VISIBLE);
                            }else{
                                viewHolder.onlineIndicator.setVisibility(View.GONE);
                            }
                        }else{
                            viewHolder.messageText.setBackground(getResources().getDrawable(R.drawable.shapdoublerecup));
                            viewHolder.profilePic.setImageDrawable(null);
                            viewHolder.onlineIndicator.setVisibility(View.GONE);
                        }
                    }else{
                        viewHolder.messageText.setBackground(getResources().getDrawable(R.drawable.singleshaprec));
                        com.bumptech.glide.Glide.with(Chatingpage.this).load(picUri).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(viewHolder.profilePic);
                    if(activeAgo.equals("Active now")){
                        viewHolder.onlineIndicator.setVisibility(View.VISIBLE);
                    }else{
                        viewHolder.onlineIndicator.setVisibility(View.GONE);
                    }
                }
                break;
            // The typing row shows the avatar plus the animated typing image, with the same online
            // dot rule as received messages.
            case 3:
                com.bumptech.glide.Glide.with(Chatingpage.this).load(picUri).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(viewHolder.profilePic);
                com.bumptech.glide.Glide.with(Chatingpage.this).load(R.drawable.typingmsg).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(viewHolder.typingImage);
                if(activeAgo.equals("Active now")){
                    viewHolder.onlineIndicator.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.onlineIndicator.setVisibility(View.GONE);
                }
                break;
        }
    }

        /**
         * Positions at or past the end are ignored; otherwise the item is removed and exactly one
         * row is animated out.
         */
        public void removeItem(int position) {
            if (messages.size() > position) {
                messages.remove(position);
                notifyItemRangeRemoved(position, 1);
            }
        }

        /**
         * Shared by onBindViewHolder for the current item and its neighbours; the position must be
         * within the list.
         */
        public int getType(int pos) {
            return messages.get(pos).getViewType();
        }

    /**
     * Looks up only the views that exist in the layout for its view type; the rest stay null, so
     * typingImage is null for types 1 and 2 and onlineIndicator is null for type 1, and binding
     * code must touch only the fields of its own type.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView messageText;
        public ImageView profilePic,onlineIndicator,typingImage;
        public View rootView;
        public MessageViewHolder(@NonNull View itemView,int viewType) {
            super(itemView);
            rootView=itemView;
            if(viewType==1){
                messageText=itemView.findViewById(R.id.sendMsgs);
                profilePic=itemView.findViewById(R.id.PrPic);
            }

            if(viewType==2){
                profilePic=itemView.findViewById(R.id.PrPic);
                messageText=itemView.findViewById(R.id.sendMsgs);
                onlineIndicator=itemView.findViewById(R.id.online);
            }
            if(viewType==3){
                profilePic=itemView.findViewById(R.id.PrPic);
                typingImage=itemView.findViewById(R.id.typingImg);
                onlineIndicator=itemView.findViewById(R.id.online);
            }
        }
    }

}
}
