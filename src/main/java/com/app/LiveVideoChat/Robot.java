/*
 * Lists question-and-answer pairs kept in table TChatBot1 of Chatrobot.db and keeps that list in
 * step with edits. onCreate reads every row into chatList in cursor order, and ChatAdapter binds
 * each RobotQuestionItem to a row view. The teach button opens RobotQueAns with request code 1,
 * and a result code of 1 appends the returned pair. Request 2 with result code 2 rewrites the
 * table row at the returned index, then replaces the list item at that same index.
 */
package com.app.LiveVideoChat;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatItem;
import app.chat.RobotItemEditMenuListener;
import app.chat.RobotQuestionItem;

import java.util.ArrayList;
import java.util.List;

public class Robot extends AppCompatActivity {

    public List<ChatItem> chatList = new ArrayList<>();
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.robot);

        SQLiteDatabase db1=openOrCreateDatabase("Chatrobot.db", MODE_PRIVATE, null);
        // Creating the table on first run lets the select below work on a fresh install. Column
        // MsgType is created but is not read in this class.
        db1.execSQL("CREATE TABLE IF NOT EXISTS TChatBot1 (SendMsgs String,RecvMsgs String,MsgType INT);");

        Cursor cursor =  db1.rawQuery("Select * from TChatBot1",null);

        // On an empty table isAfterLast is true right away, so the loop adds nothing.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            // Column 0 is SendMsgs (the question) and column 1 is RecvMsgs (the answer), following
            // the order in which the table was created.
            chatList.add(new RobotQuestionItem(
                    cursor.getString(0),cursor.getString(1)
            ));
            cursor.moveToNext();
        }

        cursor.close();
        db1.close();

        recyclerView = (RecyclerView) findViewById(R.id.FakeChatBotRC);
        recyclerView.setHasFixedSize(true);


        //setting adapter
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ChatAdapter();
        recyclerView.setAdapter(adapter);
        // Opens scrolled to the last pair read.
        recyclerView.scrollToPosition(chatList.size() - 1);

        ((Button) findViewById(R.id.teachBtn)).setOnClickListener(v ->
                startActivityForResult(new Intent(this, RobotQueAns.class), 1));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == 1) { // add
            Toast.makeText(this, "Added", Toast.LENGTH_SHORT).show();
            chatList.add(new RobotQuestionItem(intent.getStringExtra("YourMsg"),
                    intent.getStringExtra("RoboAns")));

            adapter.notifyItemRangeInserted(chatList.size(), 1);
            recyclerView.scrollToPosition(chatList.size() - 1);
        }
        if (requestCode == 2 && resultCode == 2) { // update
            String qstn = intent.getStringExtra("YourMsg");
            String ans = intent.getStringExtra("RoboAns");
            // The index defaults to 0 when "iD" is missing. It is used both as a cursor position
            // and as a list index.
            int position = intent.getIntExtra("iD", 0);
            SQLiteDatabase db1=openOrCreateDatabase("Chatrobot.db", MODE_PRIVATE, null);

            // Finds the rowid by position. Example: with stored rowids 1, 2 and 5, position 2
            // lands on the third entry, so the row with rowid 5 is updated.
            Cursor cursor =  db1.rawQuery("Select rowid from TChatBot1",null);

            ContentValues cv=new ContentValues();
            cv.put("SendMsgs",qstn);
            cv.put("RecvMsgs",ans);


            // When the position is past the last row, moveToPosition returns false and the table
            // is left unchanged.
            if(cursor.moveToPosition(position)){
                String rowid = cursor.getString(cursor.getColumnIndex("rowid"));
              db1.update("TChatBot1",cv,"rowid=?",new String[]{rowid});
            }


            cursor.close();
            db1.close();

            chatList.set(position, new RobotQuestionItem(qstn, ans));
            adapter.notifyItemChanged(position);
        }
    }

    public class ChatAdapter extends RecyclerView.Adapter {
        public Robot activity = Robot.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ChatViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.robotitem, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ChatViewHolder chatViewHolder = (ChatViewHolder) viewHolder;
            // The cast holds because this class only ever adds RobotQuestionItem objects to
            // chatList.
            RobotQuestionItem que = ((RobotQuestionItem) chatList.get(i));
            chatViewHolder.questionText.setText(que.getQuestion());
            chatViewHolder.answerText.setText(que.getAnswer());
            // Each bind installs a new listener with the current holder and item, so a recycled
            // row edits the pair it now shows.
            chatViewHolder.rowView.setOnClickListener(new RobotItemEditMenuListener(this,chatViewHolder ,que));
        }

        @Override
        public int getItemCount() {
            return chatList.size();
        }

        public class ChatViewHolder extends RecyclerView.ViewHolder {
            public View rowView;
            public TextView questionText;
            public TextView answerText;

            /**
             * The two text views are looked up once per holder, so binding does not search the
             * view tree again.
             */
            public ChatViewHolder(View itemView) {
                super(itemView);
                rowView = itemView;
                questionText = itemView.findViewById(R.id.QtxtID);
                answerText = itemView.findViewById(R.id.ansTxtID);
            }
        }
    }
}
