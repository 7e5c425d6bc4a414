/*
 * Runs a chat screen with a scripted bot, keeping an in-memory list of ChatEntry rows in step with
 * a per-chat table "Tbl"+tableID in Chat.db. sendMessage stores and shows the typed text as a type
 * 1 row, then posts a DelayedSendTask with a random canned reply. If mTyping says one is already
 * running, it queues the reply in ownTasks instead. MessageAdapter maps view types 1, 2 and 3 to
 * three layouts. It picks each bubble's shape, padding, avatar and online dot by comparing a row's
 * type with its neighbours'. onActivityResult applies results from other screens: a colour choice
 * (5), a return from app settings (7) and an edited message (11).
 */
package com.app.LiveVideoChat;

import android.Manifest;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.chat.BotTextItem;
import app.chat.ChatEntry;
import app.chat.ChatMessageMenuClickListener;
import app.chat.ChatMessageMenuListener;
import app.chat.DelayedSendTask;
import app.chat.ShareTextItem;
import app.text.StringHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Chat extends AppCompatActivity {

    //Creating Object of all Variables
    public EditText msgtop;
    /**
     * sndbt sends typed text, sndM is the like button shown while the input is empty, and imgbt
     * shows the contact's picture in the header.
     */
    public ImageView sndbt,sndM,imgbt;
    /**
     * Shown with the like button while the input is empty and hidden as soon as text is typed.
     */
    public LinearLayout chaping;
    public TextView permissionText;
    /**
     * Colour key from the colour-choice result; "c0" leaves color as it is.
     */
    public String chatCl = "c0";
    /**
     * activeNow is compared with exactly "Active now" to decide whether type 2 and type 3 rows
     * show the online dot.
     */
    public String personName,activeNow="";
    public RecyclerView mRecyclerView;
    public int personImage;
    /**
     * Delay in milliseconds handed to each queued DelayedTask.
     */
    public long delay = 4000;
    /**
     * Created during field initialisation on the activity's thread, so posted replies run on the
     * main looper.
     */
    public Handler handler = new Handler();
    /**
     * True while a bot reply is under way; while set, sendMessage queues new replies in ownTasks
     * instead of posting them.
     */
    public Boolean mTyping = false;
    /**
     * Backing list for the adapter; its indices are also the cursor positions used to find table
     * rows when a message is edited.
     */
    public List<ChatEntry> mMessages = new ArrayList<>();
    public RecyclerView.Adapter mAdapter;
    /**
     * Colour resource id used to tint type 1 bubbles; replaced when a colour key other than "c0"
     * comes back.
     */
    public int color = R.color.noti;

    /**
     * Suffix that names this chat's table, shared by the create, delete, insert and update
     * statements.
     */
    public int tableID;

    /**
     * Bot replies waiting for the current reply to finish.
     */
    public ArrayList<DelayedTask> ownTasks = new ArrayList<>();

    public RequestOptions requestOptions = new RequestOptions();

    /**
     * Wraps one queued reply runnable for ownTasks.
     */
    public class DelayedTask {
        public Runnable task;
        public DelayedTask(Runnable r, Long d) {
            this.task = r;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must be 5: result code 5 is what Changetheme's save returns along with
        // selectedClr.
        if (requestCode == 5 && resultCode == 5) {
            chatCl = data.getStringExtra("selectedClr");

            SQLiteDatabase db = openOrCreateDatabase("Chat.db", Context.MODE_PRIVATE, null);

            ContentValues values = new ContentValues();

            // For a key k other than "c0", color becomes the colour resource named k;
            // getIdentifier returns 0 when no such resource exists.
            if (!chatCl.equals("c0")) {
                values.put("ChatColor", chatCl);
                color = getResources().getIdentifier(chatCl, "color", getPackageName());
            }

            StringHelper.newBuilderWith("TableID=")
                    .append(tableID);

            db.close();

            // Rebinds every row so that each type 1 bubble is re-tinted with the new color.
            mAdapter.notifyDataSetChanged();
        }

        // Request code 7 is the app-details settings screen opened from permissionText. The prompt
        // is hidden once storage write permission is granted, and nothing happens below API 23.
        if (requestCode == 7) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

                if (checkSelfPermission(perms[0]) == PackageManager.PERMISSION_GRANTED) {
                    permissionText.setVisibility(View.GONE);
                }
            }
        }

        // An edited message returns its new text as "Uname" and its list position as "iD" (0 if
        // absent).
        if (requestCode == 11 && resultCode == 11) {

            String msgname = data.getStringExtra("Uname");
            int id = data.getIntExtra("iD", 0);

            //Updating the edited message in the chat table and in the list
            SQLiteDatabase db = openOrCreateDatabase("Chat.db", Context.MODE_PRIVATE, null);
            String q= StringHelper.newBuilderWith("Select rowid from Tbl")
                    .append(tableID)
                    .toString();

            Cursor cursor = db.rawQuery(q, null);

            // Cursor position id is taken to be the same message as list position id. If id is
            // past the last row, neither the table nor the list changes.
            if (cursor.moveToPosition(id)) {

                int idd = cursor.getColumnIndex("rowid");

                String as = cursor.getString(idd);

                ContentValues v = new ContentValues();
                v.put("SendMsgs", msgname);

                db.update(StringHelper.newBuilderWith("Tbl")
                        .append(tableID)
                        .toString(),v,"rowid=?",new String[] { as });

                // A row keeps its type and only gets new text; a type 3 row has its table text
                // updated but its list entry left as it is.
                int tp=mMessages.get(id).getViewType();

                if(tp==1)
                {
                    mMessages.set(id, new BotTextItem(msgname));
                }
                else if(tp==2)
                {
                    mMessages.set(id, new ShareTextItem(msgname));
                }

                // Rebinds just the edited row.
                mAdapter.notifyItemRangeChanged(id, 1);
            }
            cursor.close();
            db.close();
        }

        if (requestCode == 12 && resultCode == 12) {

            data.getStringExtra("ChkInt");

        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the screen and then shows the shared interstitial if one is loaded.
        ExitHelper.handleBackPressed();
        finish();

        if (MyApplication.interstitialAd != null) {
            MyApplication.interstitialAd.show(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Call these methods when the activity is starting

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        //Casting all variables with their respective view Id

        msgtop = findViewById(R.id.sendText);
        sndbt = findViewById(R.id.sendBtn);
        sndM = findViewById(R.id.sendLike);
        ImageView plusB = findViewById(R.id.plusBtn);
        imgbt = findViewById(R.id.imageButton);
        Intent intent = getIntent();
        personName = intent.getStringExtra("name");
        personImage = intent.getIntExtra("img", 0);
        TextView name = findViewById(R.id.NameTxt);
        name.setText(personName);
        mRecyclerView=findViewById(R.id.FakeChatRecyclerView);
        Glide.with(this).load(personImage).apply(RequestOptions.circleCropTransform()).into(imgbt);
        ImageView emojbt = findViewById(R.id.sendEmojiBtn);
        chaping = findViewById(R.id.chatHideLayout);
        LinearLayout tool=findViewById(R.id.toolbar2);
        permissionText = findViewById(R.id.permText);
        // This chat's table in Chat.db, created on first open as Chatpage does for its own.
        SQLiteDatabase db = openOrCreateDatabase("Chat.db", Context.MODE_PRIVATE, null);
        // Columns: SendMsgs holds the text and TypeMsg holds the row's view type (sendMessage
        // stores 1).
        db.execSQL("CREATE TABLE IF NOT EXISTS Tbl" + tableID + "(SendMsgs String,TypeMsg INT);");
        // The list starts empty, so the table is emptied too: list position n stays table row n.
        db.execSQL("DELETE FROM Tbl" + tableID);
        db.close();

        // Rounded-corner Glide options with a 50 px radius.
        requestOptions = requestOptions.transform(new RoundedCorners(50));

        msgtop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                s.toString();
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //Shows the like button for empty input, else the send button

                if (s.length() == 0)
                {
                    chaping.setVisibility(View.VISIBLE);
                    sndM.setVisibility(View.VISIBLE);
                    sndbt.setVisibility(View.INVISIBLE);
                }
                else
                {
                    chaping.setVisibility(View.GONE);
                    sndM.setVisibility(View.INVISIBLE);
                    sndbt.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        permissionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The "package:" URI opens this app's own details page in system settings;
                // returning from it lands in onActivityResult with code 7.
                StringBuilder stringBuilder = StringHelper.newBuilderWith("package:")
                        .append(getPackageName());

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse(stringBuilder.toString()));

                startActivityForResult(intent, 7);
            }
        });

        // When the list's bottom edge moves, for example as the keyboard opens, the list scrolls
        // back to the item that was last visible so it stays on screen.
        mRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                LinearLayoutManager layMan = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                int lastVisibleItemPosition = layMan.findLastVisibleItemPosition();
                if (bottom != oldBottom) {
                    mRecyclerView.scrollToPosition(lastVisibleItemPosition);
                }
            }
        });

        //This method will trigger when user click to send button and call sendMessage.

        sndbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendMessage();
            }
        });

        // Tells RecyclerView that adapter changes do not resize the list view itself, so it can
        // skip some layout passes.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false));

        mAdapter = new MessageAdapter();

        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.scrollToPosition(mMessages.size() - 1);

    }

    /**
     * No empty-text check is made here; the send button is only visible while the input holds
     * text.
     */
    public void sendMessage() {
        //Stores the typed message to the table and schedules a reply from the bot

        SQLiteDatabase db = openOrCreateDatabase("Chat.db", Context.MODE_PRIVATE, null);

        String sendMsg=msgtop.getText().toString();

        ArrayList<String> messa = new ArrayList<>();
        messa.add(sendMsg);

        ContentValues v = new ContentValues();
        v.put("SendMsgs",sendMsg);
        v.put("TypeMsg",1);
        db.insert("Tbl"+tableID, null, v);

        db.close();

        int lastType;

        // Looks at the current last row's type; an empty list counts as type 1, so the message is
        // simply appended.
        if (mMessages.size() > 0) {
            lastType = mMessages.get(mMessages.size()-1).getViewType();
        } else {
            lastType = 1;
        }
        BotTextItem obj = new BotTextItem(sendMsg);

        int lastMessagePosition = 0;
        // A typing row (type 3) must stay at the bottom, so the new message goes just before it.
        // Example: types [1,2,3] of size 3 insert at index 2, giving [1,2,1,3] with the new row at
        // size-2 = 2.
        if (lastType == 3) {
            mMessages.add(mMessages.size() - 1, obj);
            lastMessagePosition = mMessages.size() - 2;
        } else {
            mMessages.add(obj);
            lastMessagePosition = mMessages.size() - 1;
        }

        mAdapter.notifyItemInserted(lastMessagePosition);
        // The row above the new one looks at its next neighbour, which has just changed.
        mAdapter.notifyItemChanged(lastMessagePosition - 1);

        // Always scrolls to the true last row, which may be the typing indicator rather than the
        // new message.
        mRecyclerView.scrollToPosition(mMessages.size()-1);

        // Clearing the input also fires onTextChanged with length 0, which restores the like
        // button and the hidden layout.
        msgtop.setText("");

        sndM.setVisibility(View.VISIBLE);
        sndbt.setVisibility(View.INVISIBLE);

        //Replies the bot picks from

        String[] messagearray = {"Hi", "Hello there?","Nice to meet you buddy....","Good day for you",
                "how are you","Now what are you Doing?","You from?","Do you know me?","What is your birthday?",
                "Happy birthday advanced from me","Which City in your home","what is your name", "your hobby?",
                "I Like your style","You are so Smart", "what are you doing now?", "Hello Hello hiii", "are you there?",
                "Do you have a girlfriend?","how many x?","what is your favourite color?","you from which area of city?",
                "do you thumblike movies?","do you thumblike action or romentic movie?","can you swim?","can you sky diving?",
                "can you drive car or ride bike?","do you have a any professional skills?","Are you student or jobber?","Are you prefer business?",
                "how many siblings you are?","Do you thumblike travell?","which food is favourite for you?","Do you thumblike gym work?",
                "Do yu thumblike yoga?","I am very good and you?","Nice to meet you here","Lovely meeting we had","Great time with you Thanks you",
                "so what you want to do next?","do you want something?","what is your favourite player in sport?","what you want to do next?",
                "I am your big fan","You are so sweet","Do you thumblike study?","Are you teacher?","Your age?",
                "Which is your favourite channel?","Do you thumblike TV serial?","Are you there?","what is your nick name?","Do you thumblike romentic style movie?",
                "Are you watching hollywood series?","Do you have iphone or andoid phonecall?","Do you have laptop?","What is your favourite name?",
                "Can you speak english?","Which social app is your favourite?","Are you mad?","Are you doctor?","Are you engineer?",
                "Are you student?","What doing your father?","what is your favourite hobby?","Do you thumblike cricket?","Are you single?",
                "Are you shy?","Are you singer or dancer?","Do you thumblike chocolate?","Are you kidding?","Do you thumblike teddy?",
                "Had you dinner?","Which time you wakeup daily?","your lunch time?","your dinner time?","which food is favourite?"};

            //Random method to get random index of array which helps to send random replies from bot
            Random rndGenerator = new Random();

            // Index in 0..length-1, so any entry of messagearray can be picked.
            int randomNumber = rndGenerator.nextInt(messagearray.length);

            // The reply task gets the activity, the whole reply array and the chosen index.
            DelayedSendTask robotMsg = new DelayedSendTask(this, messagearray, randomNumber);
            // Only one reply runs at a time: the first is posted at once and sets mTyping, and
            // later ones wait in ownTasks.
            if (! mTyping) {
                mTyping = true;
                handler.post(robotMsg);
            } else {
                ownTasks.add(new DelayedTask(robotMsg, delay));
            }
        }

    //Back button onClick event
    public void backButton(View view) {
        finish();

        if (MyApplication.interstitialAd != null) {
            MyApplication.interstitialAd.show(this);
        }

    }

    //Audio call button onClick event
    public void callaudio(View view) {

        Intent intent = new Intent(this, CallScreen.class);

        // The picture is passed as an android.resource URI built from its resource id rather than
        // as the id itself.
        intent.putExtra("Img", "android.resource://" + getPackageName() + "/" + personImage);

        intent.putExtra("Name", personName);

        // Opened with request code 9.
        startActivityForResult(intent, 9);

    }



    //Video call button onClick event
    public void callvideo(View view) {

        // Starts the video call screen without passing the contact's name or picture.
        startActivity(new Intent(Chat.this, Livevideocall.class));

    }


    /**
     * Binds mMessages to three layouts and styles each bubble by looking at the types of its
     * neighbours.
     */
    public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder>{
        public Chat outer = Chat.this;


        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int  viewType) {

            LayoutInflater layInf = LayoutInflater.from(parent.getContext());
            MessageViewHolder holder;

            // Types 1, 2 and 3 get the send, reply and typing layouts. Any other type inflates the
            // send layout, but its holder then finds no child views.
            switch(viewType) {

                case 1:
                    View chtvw = layInf.inflate(R.layout.sendmsg, parent, false);
                    holder = new MessageViewHolder(chtvw, viewType);
                    break;

                case 2:
                    View chtvi = layInf.inflate(R.layout.resendmsg, parent, false);
                    holder = new MessageViewHolder(chtvi, viewType);
                    break;
                case 3:
                    View chtvio = layInf.inflate(R.layout.typingmsg, parent, false);
                    holder = new MessageViewHolder(chtvio, viewType);
                    break;
                default:
                    chtvw = layInf.inflate(R.layout.sendmsg, parent, false);
                    holder = new MessageViewHolder(chtvw, viewType);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(MessageViewHolder holder, int position) {

            MessageViewHolder chat = holder;

            // A missing neighbour counts as type 0, which matches no real type, so the first and
            // last rows never count as continuing a run past the list ends.
            int viewTyp = getItemType(position);
            int earltype = 0;
            if (position > 0) {
                earltype = getItemType(position - 1);
            }
            int latertype = 0;
            if (position < mMessages.size()-1) {
                latertype = getItemType(position+1);
            }

            // Example with three type 1 rows: the middle row gets bgshap with no top padding, the
            // last gets shapedouble with none, and the first gets doubleupshap with 30 px.
            switch (getItemType(position)) {
                case 1:
                    BotTextItem textItem = (BotTextItem) mMessages.get(position);
                    chat.messageText.setText(textItem.getText());
                    chat.messageText.setOnClickListener(new ChatMessageMenuClickListener(this,chat));
                    // Runs of the same type: same above and below gives a middle bubble and same
                    // only above the last bubble, both with no top padding; same only below gives the
                    // first bubble with 30 px top padding; otherwise a single bubble with 30 px
                    // top padding.
                    if(viewTyp == earltype || viewTyp == latertype)
                    {
                        if(viewTyp == earltype && viewTyp == latertype)
                        {
                            chat.messageText.setBackgroundResource(R.drawable.bgshap);
                            chat.rowView.setPadding(0, 0, 0,0);
                        }
                        else if(viewTyp == earltype)
                        {
                            chat.messageText.setBackgroundResource(R.drawable.shapedouble);
                            chat.rowView.setPadding(0, 0, 0,0);
                        }
                        else{
                            chat.messageText.setBackgroundResource(R.drawable.doubleupshap);
                            chat.rowView.setPadding(0, 30, 0,0);
                        }
                    }
                    else{
                        chat.messageText.setBackgroundResource(R.drawable.shapsingle);
                        chat.rowView.setPadding(0, 30, 0,0);
                    }
                    Glide.with(Chat.this).load(personImage).apply(RequestOptions.circleCropTransform()).into(chat.avatarView);
                    Drawable unwrappedDrawable = chat.messageText.getBackground();
                    // Tinting works only when the background is a GradientDrawable, and it always
                    // uses color, so only type 1 bubbles follow the chosen theme.
                    if (unwrappedDrawable instanceof GradientDrawable) {
                        GradientDrawable wrappedDrawable = (GradientDrawable) unwrappedDrawable;
                        wrappedDrawable.setColor(ContextCompat.getColor(Chat.this, color));
                    }
                    break;

                case 2:
                    ShareTextItem textItem2 = (ShareTextItem) mMessages.get(position);
                    chat.messageText.setText(textItem2.getText());
                    chat.messageText.setOnClickListener(new ChatMessageMenuListener(this,chat));
                    // In a run of type 2 rows, only the last row, or a single row, shows the
                    // avatar and possibly the online dot. Example: types [2,2] give
                    // shapdoublerecup with no avatar for the first row and shapedownrec with the
                    // avatar for the second.
                    if(viewTyp == earltype || viewTyp == latertype)
                    {
                        if(viewTyp == earltype && viewTyp == latertype)
                        {
                            chat.messageText.setBackground(getResources().getDrawable(R.drawable.shaprec));
                            // Holders are recycled, so the avatar and dot must be cleared
                            // explicitly here or a previous row's picture would remain.
                            chat.avatarView.setImageDrawable(null);
                            chat.onlineIndicator.setVisibility(View.GONE);
                        }
                        else if(viewTyp == earltype)
                        {
                            chat.messageText.setBackground(getResources().getDrawable(R.drawable.shapedownrec));
                            Glide.with(Chat.this).load(personImage).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(chat.avatarView);
                            if(activeNow.equals("Active now"))
                            {
                                chat.onlineIndicator.setVisibility(View.VISIBLE);
                            }
                            else{
                                chat.onlineIndicator.setVisibility(View.GONE);
                            }

                        }
                        else{
                            chat.messageText.setBackground(getResources().getDrawable(R.drawable.shapdoublerecup));
                            chat.avatarView.setImageDrawable(null);
                            chat.onlineIndicator.setVisibility(View.GONE);
                        }
                    }
                    else{
                        chat.messageText.setBackground(getResources().getDrawable(R.drawable.recsingle));
                        Glide.with(Chat.this).load(personImage).apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)).into(chat.avatarView);
                        if(activeNow.equals("Active now"))
                        {
                            chat.onlineIndicator.setVisibility(View.VISIBLE);
                        }
                        else{
                            chat.onlineIndicator.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Typing row: the contact's avatar plus the typing drawable, both loaded through
                // Glide, and the same online-dot rule as type 2.
                case 3:
                    Glide.with(Chat.this)
                            .load(personImage)
                            .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true))
                            .into(chat.avatarView);

                    Glide.with(Chat.this)
                            .load(R.drawable.typing)
                            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                            .into(chat.typingImage);

                    if(activeNow.equals("Active now"))
                    {
                        chat.onlineIndicator.setVisibility(View.VISIBLE);
                    }
                    else{
                        chat.onlineIndicator.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        /**
         * Positions at or past the end are ignored; a valid position is removed from the list and
         * only that one row is animated out.
         */
        public void removeItem(int position) {
            if(mMessages.size()>position) {
                mMessages.remove(position);
                notifyItemRangeRemoved(position, 1);
            }
        }

        /**
         * Both this and getItemType read the type stored in the entry itself, so
         * onCreateViewHolder and onBindViewHolder see the same value.
         */
        @Override
        public int getItemViewType(int position) {
            return mMessages.get(position).getViewType();
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }

        public int getItemType(int position) {
            return mMessages.get(position).getViewType();
        }

        public class MessageViewHolder extends RecyclerView.ViewHolder {
            public ImageView avatarView,onlineIndicator,typingImage;
            public TextView messageText;
            public View rowView;

            /**
             * Only the views the given layout type contains are looked up and the rest stay null.
             * Type 1 has no onlineIndicator or typingImage, so binding code must touch only the
             * fields set for its type.
             */
            public MessageViewHolder(View itemView, int holderNo) {
                super(itemView);
                rowView = itemView;
                if(holderNo==1){
                    messageText = (TextView) itemView.findViewById(R.id.sendMsgs);
                    avatarView = (ImageView) itemView.findViewById(R.id.PrPic);
                }
                if(holderNo==2) {
                    avatarView = (ImageView) itemView.findViewById(R.id.PrPic);
                    messageText = (TextView) itemView.findViewById(R.id.sendMsgs);
                    onlineIndicator=(ImageView) itemView.findViewById(R.id.online);
                }
                if(holderNo==3) {
                    avatarView = (ImageView) itemView.findViewById(R.id.PrPic);
                    typingImage = (ImageView) itemView.findViewById(R.id.typingImg);
                    onlineIndicator=(ImageView) itemView.findViewById(R.id.online);
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        // 80 matches ComponentCallbacks2.TRIM_MEMORY_COMPLETE, so low memory is handled like the
        // most severe trim level before the default handling runs.
        final int TRIM_MEMORY_COMPLETE = 80;

        onTrimMemory(TRIM_MEMORY_COMPLETE);

        super.onLowMemory();
    }
}
