/*
 * Popup menu for a message in the Chat screen list, attached to the message text. Delete looks up
 * the rowids of Tbl plus the screen's tableID in Chat.db, deletes the one at the holder's
 * position, closes the cursor and database, and drops the item from the adapter.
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

public class ChatMessageMenuListener implements View.OnClickListener {
    public final Chat.MessageAdapter adapter;
    public final Chat.MessageAdapter.MessageViewHolder holder;

    public ChatMessageMenuListener(Chat.MessageAdapter adapter, Chat.MessageAdapter.MessageViewHolder holder) {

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
                    // Matching is done on the literal title text, so the Delete label in
                    // R.menu.edit must not change.
                    if(item.getTitle().equals("Delete")){
                        SQLiteDatabase chatBotDatabase = adapter.outer.openOrCreateDatabase("Chat.db", Context.MODE_PRIVATE, null);
                        Cursor msgCount = chatBotDatabase.rawQuery(StringHelper.newBuilderWith("Select rowid from Tbl").append(adapter.outer.tableID).toString(), null);
                        // Example: rowids returned as 3, 5, 8 with holder position 2 delete rowid
                        // 8; a position past the last row makes this false and skips the delete.
                        boolean moveToPosition = msgCount.moveToPosition(holder.getAdapterPosition());
                        boolean res = moveToPosition;
                        if(res){
                            String rowValue = msgCount.getString(msgCount.getColumnIndex("rowid"));
                            chatBotDatabase.delete("Tbl" + adapter.outer.tableID, "rowid=?", new String[]{rowValue});
                        }
                        msgCount.close();
                        chatBotDatabase.close();
                        // This runs whether or not a row matched, and the position is read again
                        // after the database work.
                        adapter.removeItem(holder.getAdapterPosition());
                    }}
                return true;
            }
        });
        popupMenu.show();
    }
}
