/*
 * Message menu for the Chat screen's list, anchored on the message text. Choosing Delete reads the
 * rowids of Tbl plus the screen's tableID from Chat.db, moves to the holder's adapter position and
 * deletes that row. It then closes the cursor and database and removes the adapter item.
 */
package app.chat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.text.StringHelper;

import com.app.LiveVideoChat.Chat;
import com.app.LiveVideoChat.R;

public class ChatMessageMenuClickListener implements View.OnClickListener {
    public final Chat.MessageAdapter adapter;
    public final Chat.MessageAdapter.MessageViewHolder holder;

    public ChatMessageMenuClickListener(Chat.MessageAdapter adapter, Chat.MessageAdapter.MessageViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }


        @Override
        public void onClick(View v) {
            PopupMenu popupMenu = new PopupMenu(this.adapter.outer, holder.messageText);
            popupMenu.getMenuInflater().inflate(R.menu.edit, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if(!item.getTitle().equals("Edit")){
                        // Title strings are compared literally, so the Delete label in the menu
                        // resource must stay exactly that text.
                        if(item.getTitle().equals("Delete")){
                            SQLiteDatabase chatBotDatabase = adapter.outer.openOrCreateDatabase("Chat.db", Context.MODE_PRIVATE, null);
                            Cursor msgCount = chatBotDatabase.rawQuery(StringHelper.newBuilderWith("Select rowid from Tbl").append(adapter.outer.tableID).toString(), null);
                            // Position p maps to the p-th rowid in the order the query returns
                            // them: with rowids 4, 7, 9 and p = 1, row 7 is deleted.
                            boolean moveToPosition = msgCount.moveToPosition(holder.getAdapterPosition());
                            boolean res = moveToPosition;
                            if(res){
                                String rowValue = msgCount.getString(msgCount.getColumnIndex("rowid"));
                                chatBotDatabase.delete("Tbl" + adapter.outer.tableID, "rowid=?", new String[]{rowValue});
                            }
                            // The cursor is closed before the database, and the adapter item is
                            // removed even when no row matched.
                            msgCount.close();
                            chatBotDatabase.close();
                            adapter.removeItem(holder.getAdapterPosition());
                        }}
                    return true;
                }
            });
            popupMenu.show();
        }
}
