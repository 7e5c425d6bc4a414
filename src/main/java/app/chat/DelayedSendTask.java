/*
 * Runnable that plays the message at index of a String array into a Chat screen. After 2000 ms it
 * adds a ShareTypingItem. After the screen's delay more it saves the text to Tbl plus tableID in
 * Chat.db with TypeMsg 2 and shows a ShareTextItem. It then posts the next task from ownTasks or
 * clears mTyping, so messages run one after another on the screen's handler.
 */
package app.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.LiveVideoChat.Chat;

import java.util.List;

public class DelayedSendTask implements Runnable {

    public final Chat chatInstance;
    public final String[] messages;
    public final int index;

    public DelayedSendTask(Chat chat, String[] messages, int index) {
        this.chatInstance = chat;
        this.messages = messages;
        // index must be valid for messages, or the first inner step throws
        // ArrayIndexOutOfBoundsException.
        this.index = index;
    }

    @Override
    public void run() {
        chatInstance.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<ChatEntry> messageList = chatInstance.mMessages;
                List<ChatEntry> messageList2 = chatInstance.mMessages;
                // A trailing item of view type 3 is removed before each add; the list needs at
                // least one entry for this check.
                if(messageList.get(messageList2.size() - 1).getViewType() == 3)
                {
                    chatInstance.mMessages.remove(chatInstance.mMessages.size() - 1);
                }
                chatInstance.mMessages.add(new ShareTypingItem(messages[index]));
                chatInstance.mRecyclerView.scrollToPosition(chatInstance.mMessages.size() - 1);
                chatInstance.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SQLiteDatabase db = chatInstance.openOrCreateDatabase("Chat.db", Context.MODE_PRIVATE, null);
                        ContentValues values = new ContentValues();
                        values.put("SendMsgs", messages[index]);
                        values.put("TypeMsg", Integer.valueOf(2));
                        db.insert("Tbl" + chatInstance.tableID, null, values);
                        db.close();
                        List<ChatEntry> messageList = chatInstance.mMessages;
                        List<ChatEntry> messageList2 = chatInstance.mMessages;
                        if(messageList.get(messageList2.size() - 1).getViewType() == 3)
                        {
                            chatInstance.mMessages.remove(chatInstance.mMessages.size() - 1);
                        }

                        chatInstance.mMessages.add(new ShareTextItem(messages[index]));
                        // Redraws the final two positions, for example 8 and 9 when the list now
                        // holds 10 items.
                        chatInstance.mAdapter.notifyItemRangeChanged(chatInstance.mMessages.size() - 2, 2);
                        chatInstance.mRecyclerView.scrollToPosition(chatInstance.mMessages.size() - 1);
                        if (chatInstance.ownTasks.size() <= 0) {
                            chatInstance.mTyping = false;
                            return;
                        }
                        Runnable next = chatInstance.ownTasks.get(0).task;
                        chatInstance.ownTasks.remove(0);
                        chatInstance.handler.post(next);
                    }
                }, chatInstance.delay);
            }
        }, 2000);
    }
}
