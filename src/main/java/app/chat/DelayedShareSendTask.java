/*
 * Plays one scripted reply in the share chat screen, using the same two-stage timing on its
 * handler. After 2000 ms a typing placeholder (view type 3) is added. After another delay ms the
 * text is stored with TypeMsg 2 in Tbl plus TableID, the placeholder is swapped for a text item
 * and the last two rows are refreshed. Finishing a reply posts the next task from pendingReplies,
 * or clears isRunnableRequest when none is left. The messages list, handler and queue all belong
 * to the activity and are shared across tasks.
 */
package app.chat;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.app.LiveVideoChat.Chatwithshare;

public class DelayedShareSendTask implements Runnable {
    public final Chatwithshare chatwithshare;
    public final String[] texts;
    /**
     * position is the index into texts of the line this task sends.
     */
    public final int position;

    public DelayedShareSendTask(Chatwithshare chatwithshare, String[] texts, int position) {
        this.chatwithshare = chatwithshare;
        this.texts = texts;
        this.position = position;
    }

    @Override
    public void run() {
        chatwithshare.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // An existing trailing placeholder is dropped so a new one never stacks on top of
                // an old one. This needs at least one message already in the list.
                if (chatwithshare.messages.get(chatwithshare.messages.size() - 1).getViewType() == 3) {
                    chatwithshare.messages.remove(chatwithshare.messages.size() - 1);
                }

                chatwithshare.messages.add(new ShareTypingItem(texts[position]));
                chatwithshare.FakeChatRecyclerView.scrollToPosition(chatwithshare.messages.size() - 1);

                chatwithshare.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Replies for this screen are stored in their own database,
                        // Chatwithshare.db, not in the chat page's database.
                        final SQLiteDatabase db = chatwithshare.openOrCreateDatabase("Chatwithshare.db", Context.MODE_PRIVATE, null);
                        ContentValues values = new ContentValues();
                        values.put("SendMsgs", texts[position]);
                        values.put("TypeMsg", 2);
                        db.insert("Tbl" + chatwithshare.TableID, null, values);
                        db.close();

                        // The placeholder is checked again before the swap, because the list may
                        // have changed during the delay.
                        if (chatwithshare.messages.get(chatwithshare.messages.size() - 1).getViewType() == 3) {
                            chatwithshare.messages.remove(chatwithshare.messages.size() - 1);
                        }
                        chatwithshare.messages.add(new ShareTextItem(texts[position]));
                        // Position size - 2 is the row above the reply, whose look depends on it.
                        chatwithshare.myAdapter.notifyItemRangeChanged(chatwithshare.messages.size() - 2, 2);
                        chatwithshare.FakeChatRecyclerView.scrollToPosition(chatwithshare.messages.size() - 1);
                        // The head of the queue is removed before being posted, so no task runs
                        // twice. An empty queue ends the chain and clears the busy flag.
                        if (chatwithshare.pendingReplies.size() > 0) {
                            Runnable nextTask = chatwithshare.pendingReplies.get(0).task;
                            chatwithshare.pendingReplies.remove(0);
                            chatwithshare.handler.post(nextTask);
                        } else {
                            chatwithshare.isRunnableRequest = false;
                        }
                    }
                }, chatwithshare.delay);
            }
        }, 2000);
    }
}
