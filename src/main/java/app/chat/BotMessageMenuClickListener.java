/*
 * Click handler for a received bot message in the Chatingpage list that pops up the edit menu over
 * the message text. Edit opens Msgchanges with the message text and the holder's list position.
 * Delete looks up the rowids of the page's Tbl table in Chatrobot.db, deletes the one at the same
 * position and then removes the item from the adapter. Because rows are matched by position, the
 * table's row order and the list order have to line up.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.text.StringHelper;

import com.app.LiveVideoChat.Chatingpage;
import com.app.LiveVideoChat.Msgchanges;
import com.app.LiveVideoChat.R;

public class BotMessageMenuClickListener implements View.OnClickListener {
    public final Chatingpage.MessageAdapter adapter;
    public final Chatingpage.MessageAdapter.MessageViewHolder holder;
    public final ReceivedMessage item;

    public BotMessageMenuClickListener(Chatingpage.MessageAdapter adapter, Chatingpage.MessageAdapter.MessageViewHolder holder, ReceivedMessage item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(this.adapter.outer, this.holder.messageText);
        popupMenu.getMenuInflater().inflate(R.menu.edit, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Titles are compared as literal strings, so renaming or translating the items in
                // R.menu.edit stops either branch from running.
                if (menuItem.getTitle().equals("Edit")) {
                    Intent intent = new Intent(adapter.outer, Msgchanges.class);
                    intent.putExtra("EnterName", item.text);
                    intent.putExtra("iD", holder.getAdapterPosition());
                    // The result returns to adapter.outer under request code 11, and the iD extra
                    // names the list position to update.
                    adapter.outer.startActivityForResult(intent, 11);
                } else if (menuItem.getTitle().equals("Delete")) {
                    SQLiteDatabase database = adapter.outer.openOrCreateDatabase("Chatrobot.db", Context.MODE_PRIVATE, null);
                    Cursor rowIds = database.rawQuery(StringHelper.newBuilderWith("Select rowid from Tbl").append(adapter.outer.tableId).toString(), null);
                    // Position 1 selects the second rowid the query returns; if the table holds
                    // fewer rows than the list, the move fails and no row is deleted.
                    if (rowIds.moveToPosition(holder.getAdapterPosition())) {
                        String rowId = rowIds.getString(rowIds.getColumnIndex("rowid"));
                        database.delete(StringHelper.newBuilderWith("Tbl").append(adapter.outer.tableId).toString(), "rowid=?", new String[]{rowId});
                    }
                    // The cursor and database are closed before the adapter changes, and the list
                    // item is removed whether or not a row matched.
                    rowIds.close();
                    database.close();
                    adapter.removeItem(holder.getAdapterPosition());
                }
                return true;
            }
        });
        popupMenu.show();
    }
}
