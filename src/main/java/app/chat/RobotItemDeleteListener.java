/*
 * Long-pressing a robot chat entry opens a delete popup. Choosing from it erases the chat's
 * summary row in ChatBotMain, drops its two message tables, and removes the entry from the
 * activity's list and adapter.
 */
package app.chat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.app.LiveVideoChat.ChatwithRobot;
import com.app.LiveVideoChat.R;

public class RobotItemDeleteListener implements View.OnLongClickListener {
    public final ChatwithRobot.ChatAdapter owner;
    public final ChatwithRobot.ChatAdapter.ChatViewHolder holder;
    public final ChatSummary item;

    public RobotItemDeleteListener(ChatwithRobot.ChatAdapter owner, ChatwithRobot.ChatAdapter.ChatViewHolder holder, ChatSummary item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        // The popup is anchored to the row's more button, not to the pressed view.
        PopupMenu menu = new PopupMenu(owner.activity, holder.moreButton);
        menu.getMenuInflater().inflate(R.menu.delete, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // No title is checked, so every item in the delete menu runs the full deletion.
                SQLiteDatabase db = owner.activity.openOrCreateDatabase("Chatrobot.db", Context.MODE_PRIVATE, null);
                // The summary row is matched by TableID. The per-chat tables Tbl and UTbl with the
                // same id are then dropped, and IF EXISTS lets a missing table pass without error.
                db.delete("ChatBotMain", "TableID=?", new String[]{String.valueOf(item.tableId)});
                db.execSQL("DROP TABLE IF EXISTS Tbl" + item.tableId);
                db.execSQL("DROP TABLE IF EXISTS UTbl" + item.tableId);
                db.close();
                int position = holder.getAdapterPosition();
                // The list is changed only when the position is below the list size, so a stale
                // larger position leaves the list as it is.
                if (owner.activity.chatList.size() > position) {
                    owner.activity.chatList.remove(position);
                    owner.notifyItemRangeRemoved(position, 1);
                }
                return true;
            }
        });
        menu.show();
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
