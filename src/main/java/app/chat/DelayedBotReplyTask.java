/*
 * Runnable that plays one bot reply into a Chatingpage. It drives the page's message list,
 * recycler, adapter and handler. It writes the reply to the page's Tbl table in Chatrobot.db with
 * TypeMsg 2, then hands control to the next entry in pendingQueue or clears busy.
 */
package app.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.LiveVideoChat.Chatingpage;

import java.util.List;

/**
 * Shows the bot reply in two steps: a RobotTypingItem after 2000 ms, then after delay more the
 * stored ReceivedMessage. delay is the page's pause for this part, taken when the part is made.
 * It ends by posting the next queued task, so replies come one at a time.
 */
public class DelayedBotReplyTask implements Runnable {

    public final Chatingpage chatingPage;
    public final String message;
    public final long delay;

    public DelayedBotReplyTask(Chatingpage page, String message) {
        this.chatingPage = page;
        this.message = message;
        this.delay = page.delay;
    }

    @Override
    public void run() {
        // Timeline from run(): with a delay of 1500 the first step runs at 2000 ms and the stored
        // reply appears at 3500 ms.
        chatingPage.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<ChatItem> messageList = chatingPage.messages;
                List<ChatItem> messageList2 = chatingPage.messages;
                // An item of view type 3 at the end is dropped before each add so only one new row
                // is appended; the list must hold at least one item here, or get(-1) throws.
                if(messageList.get(messageList2.size() - 1).getViewType() == 3)
                {
                    chatingPage.messages.remove(chatingPage.messages.size() - 1);
                }
                chatingPage.messages.add(new RobotTypingItem(message));
                chatingPage.chatRecycler.scrollToPosition(chatingPage.messages.size() - 1);
                chatingPage.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SQLiteDatabase db = chatingPage.openOrCreateDatabase("Chatrobot.db", Context.MODE_PRIVATE, null);
                        ContentValues values = new ContentValues();
                        values.put("SendMsgs", message);
                        values.put("TypeMsg", Integer.valueOf(2));
                        db.insert("Tbl" + chatingPage.tableId, null, values);
                        db.close();
                        List<ChatItem> messageList = chatingPage.messages;
                        List<ChatItem> messageList2 = chatingPage.messages;
                        if(messageList.get(messageList2.size() - 1).getViewType() == 3)
                        {
                            chatingPage.messages.remove(chatingPage.messages.size() - 1);
                        }
                        chatingPage.messages.add(new ReceivedMessage(message));
                        // Redraws the last two rows: when the add leaves 6 items, positions 4 and
                        // 5 are refreshed, covering the slot the removed item held and the new
                        // reply.
                        chatingPage.adapter.notifyItemRangeChanged(chatingPage.messages.size() - 2, 2);
                        chatingPage.chatRecycler.scrollToPosition(chatingPage.messages.size() - 1);
                        // With nothing queued the page is marked not busy so the next reply can
                        // start at once; otherwise the head task is removed and posted, keeping
                        // replies in order.
                        if (chatingPage.pendingQueue.size() <= 0) {
                            chatingPage.busy = false;
                            return;
                        }
                        Runnable next = chatingPage.pendingQueue.get(0).runnable;
                        chatingPage.pendingQueue.remove(0);
                        chatingPage.handler.post(next);
                    }
                }, delay);
            }
        }, 2000);
    }
}
