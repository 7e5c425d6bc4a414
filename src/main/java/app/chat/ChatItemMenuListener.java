/*
 * Shows an Edit/Delete popup for a user text message in the chat page. Edit opens the name-entry
 * screen for a result, passing the message text and its list position. Delete removes the matching
 * stored row and the list entry. The database row is found by position, so the table's default row
 * order must match the adapter's list order.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.app.LiveVideoChat.Chatpage;
import com.app.LiveVideoChat.R;

public class ChatItemMenuListener implements View.OnClickListener {
    public final Chatpage.MessageAdapter adapter;
    public final Chatpage.MessageAdapter.MessageViewHolder holder;
    public final UserTextItem item;

    public ChatItemMenuListener(Chatpage.MessageAdapter adapter, Chatpage.MessageAdapter.MessageViewHolder holder, UserTextItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The popup is anchored to the message text view, so it opens beside the tapped bubble.
        PopupMenu menu = new PopupMenu(adapter.activity, holder.messageText);
        menu.getMenuInflater().inflate(R.menu.edit, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Menu items are matched by their visible title, so the titles in the edit menu
                // resource must read exactly "Edit" and "Delete".
                if (menuItem.getTitle().equals("Edit")) {
                    Intent iEditMessage = new Intent(adapter.activity, ChatNameActivity.class);
                    iEditMessage.putExtra("EnterName", item.text);
                    // The adapter position is sent as "iD" so the returning result can say which
                    // list row to replace; request code 11 marks this edit when the result comes
                    // back.
                    iEditMessage.putExtra("iD", holder.getAdapterPosition());
                    adapter.activity.startActivityForResult(iEditMessage, 11);
                } else if (menuItem.getTitle().equals("Delete")) {
                    SQLiteDatabase db = adapter.activity.openOrCreateDatabase("Chatpage.db", Context.MODE_PRIVATE, null);
                    // Only rowids are selected, in the table's default order. Moving the cursor to
                    // the adapter position gives the rowid of the row shown at that position.
                    Cursor cursor = db.rawQuery("Select rowid from Tbl" + adapter.activity.tableId, null);
                    // If the table has fewer rows than the position, no row is deleted, but the
                    // list entry below is still removed.
                    if (cursor.moveToPosition(holder.getAdapterPosition())) {
                        String id = cursor.getString(cursor.getColumnIndex("rowid"));
                        db.delete("Tbl" + adapter.activity.tableId, "rowid=?", new String[]{id});
                    }
                    cursor.close();
                    db.close();
                    // The position is read again after the database work, and the adapter drops
                    // that entry from its list.
                    adapter.removeItem(holder.getAdapterPosition());
                }
                return true;
            }
        });
        menu.show();
    }
}
