/*
 * Long-press handler for the chat list that offers the delete menu and erases a chat for good. It
 * deletes the chat's ChatBotMain row in Chatpage.db, drops its Tbl and UTbl tables named by the
 * table id, then takes the entry out of the activity's chatList and tells the adapter.
 */
package app.chat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.text.StringHelper;

import com.app.LiveVideoChat.Chatapp;
import com.app.LiveVideoChat.R;

public class ChatLongClickListener implements View.OnLongClickListener {
    public final Chatapp.ChatListAdapter adapter;
    public final Chatapp.ChatListAdapter.ChatViewHolder holder;
    public final ChatInfo info;
    public ChatLongClickListener(Chatapp.ChatListAdapter adapter, Chatapp.ChatListAdapter.ChatViewHolder holder, ChatInfo info) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public boolean onLongClick(View v) {
        PopupMenu popupMenu = new PopupMenu(adapter.outer, holder.moreImage);
        popupMenu.getMenuInflater().inflate(R.menu.delete, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // There is no title check, so every item in R.menu.delete runs the full removal.
                SQLiteDatabase chatBotDatabase = adapter.outer.openOrCreateDatabase("Chatpage.db", Context.MODE_PRIVATE, null);
                chatBotDatabase.delete("ChatBotMain", "TableID=?", new String[]{String.valueOf(info.tableId)});
                // IF EXISTS lets the drop succeed for a chat whose table was never created or is
                // already gone.
                chatBotDatabase.execSQL(StringHelper.newBuilderWith("DROP TABLE IF EXISTS Tbl").append(info.tableId).toString());
                chatBotDatabase.execSQL("DROP TABLE IF EXISTS UTbl" + info.tableId);
                chatBotDatabase.close();
                Chatapp.ChatListAdapter chatListAdapter = adapter;
                int adapterPosition = holder.getAdapterPosition();
                // When the position is not below the list size, the list is left unchanged,
                // although the database rows are already gone.
                if (chatListAdapter.outer.chatList.size() > adapterPosition) {
                    chatListAdapter.outer.chatList.remove(adapterPosition);
                    chatListAdapter.notifyItemRangeRemoved(adapterPosition, 1);
                }
                return true;
            }
        });
        popupMenu.show();
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
