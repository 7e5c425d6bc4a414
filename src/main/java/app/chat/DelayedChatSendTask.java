/*
 * Plays one scripted reply in the chat page in two timed stages on the page's handler. After 2000
 * ms it shows a typing placeholder (item type 3). After another replyDelayMs it stores the reply
 * text with TypeMsg 2, replaces the placeholder with the real message and refreshes the last two
 * rows. It then starts the next queued reply from pendingReplies, or clears replyPending when the
 * queue is empty. Replies therefore run one at a time, in queue order.
 */
package app.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.LiveVideoChat.Chatpage;

public class DelayedChatSendTask implements Runnable {
    public final Chatpage chatpage;
    public final String[] texts;
    /**
     * position picks which entry of texts is sent. It must be a valid index into texts when the
     * delayed steps run.
     */
    public final int position;

    public DelayedChatSendTask(Chatpage chatpage, String[] texts, int position) {
        this.chatpage = chatpage;
        this.texts = texts;
        this.position = position;
    }

    @Override
    public void run() {
        chatpage.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A trailing typing item is removed first, so at most one placeholder is ever at
                // the end. Reading size - 1 needs the message list to be non-empty at this point.
                if (chatpage.messages.get(chatpage.messages.size() - 1).getItemType() == 3) {
                    chatpage.messages.remove(chatpage.messages.size() - 1);
                }

                chatpage.messages.add(new TypingItem(texts[position]));
                // Scrolls to the new last index so the placeholder is visible.
                chatpage.recyclerView.scrollToPosition(chatpage.messages.size() - 1);

                chatpage.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reply is stored in this conversation's table, Tbl plus tableId, with
                        // TypeMsg 2 marking it as an incoming message.
                        final SQLiteDatabase dbHelper = chatpage.openOrCreateDatabase("Chatpage.db", Context.MODE_PRIVATE, null);
                        ContentValues values = new ContentValues();
                        values.put("SendMsgs", texts[position]);
                        values.put("TypeMsg", 2);
                        dbHelper.insert("Tbl" + chatpage.tableId, null, values);
                        dbHelper.close();

                        // The list is checked again, because the last entry may have changed
                        // during the typing delay.
                        if (chatpage.messages.get(chatpage.messages.size() - 1).getItemType() == 3) {
                            chatpage.messages.remove(chatpage.messages.size() - 1);
                        }

                        chatpage.messages.add(new PlainMessage(texts[position]));
                        // Position size - 2 is the row above the reply, whose look depends on it.
                        chatpage.adapter.notifyItemRangeChanged(chatpage.messages.size() - 2, 2);
                        chatpage.recyclerView.scrollToPosition(chatpage.messages.size() - 1);
                        // Only the head of the queue is taken and posted, so each finished reply
                        // starts exactly one next reply. For a queue of two tasks, this runs the
                        // first now and the second after the first finishes.
                        if (chatpage.pendingReplies.size() > 0) {
                            Runnable task = chatpage.pendingReplies.get(0).runnable;
                            chatpage.pendingReplies.remove(0);
                            chatpage.handler.post(task);
                        } else {
                            chatpage.replyPending = false;
                        }
                    }
                }, chatpage.replyDelayMs); // typing duration
            }
        }, 2000); // initial delay before typing starts
    }
}
