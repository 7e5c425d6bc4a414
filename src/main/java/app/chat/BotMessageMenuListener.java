/*
 * Click handler for a sent message in the Chatingpage list that shows the edit menu anchored on
 * the message text. Edit starts Msgchanges with the message text under EnterName and the holder's
 * position under iD. Delete reads the rowids of the page's Tbl table in Chatrobot.db, deletes the
 * one at the holder's position and then removes the item from the adapter, so list order and table
 * order have to stay aligned.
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

public class BotMessageMenuListener implements View.OnClickListener {
    public final Chatingpage.MessageAdapter adapter;
    public final Chatingpage.MessageAdapter.MessageViewHolder holder;
    public final SentMessage item;

    public BotMessageMenuListener(Chatingpage.MessageAdapter adapter, Chatingpage.MessageAdapter.MessageViewHolder holder, SentMessage item) {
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
                // The branches match the literal titles Edit and Delete; any other item just
                // closes the menu.
                if (menuItem.getTitle().equals("Edit")) {
                    Intent intent = new Intent(BotMessageMenuListener.this.adapter.outer, Msgchanges.class);
                    intent.putExtra("EnterName", BotMessageMenuListener.this.item.text);
                    intent.putExtra("iD", BotMessageMenuListener.this.holder.getAdapterPosition());
                    // Started for a result with request code 11, which comes back to adapter.outer
                    // along with the position sent in iD.
                    BotMessageMenuListener.this.adapter.outer.startActivityForResult(intent, 11);
                } else if (menuItem.getTitle().equals("Delete")) {
                    SQLiteDatabase database = BotMessageMenuListener.this.adapter.outer.openOrCreateDatabase("Chatrobot.db", Context.MODE_PRIVATE, null);
                    Cursor rowIds = database.rawQuery(StringHelper.newBuilderWith("Select rowid from Tbl").append(BotMessageMenuListener.this.adapter.outer.tableId).toString(), null);
                    // Position 2 selects the third rowid returned; when the list has more items
                    // than the table has rows, moveToPosition returns false and nothing is
                    // deleted.
                    if (rowIds.moveToPosition(BotMessageMenuListener.this.holder.getAdapterPosition())) {
                        String rowId = rowIds.getString(rowIds.getColumnIndex("rowid"));
                        database.delete(StringHelper.newBuilderWith("Tbl").append(BotMessageMenuListener.this.adapter.outer.tableId).toString(), "rowid=?", new String[]{rowId});
                    }
                    rowIds.close();
                    database.close();
                    // The adapter position is read again here, after the database work, and the
                    // item is removed whether or not a row matched.
                    BotMessageMenuListener.this.adapter.removeItem(BotMessageMenuListener.this.holder.getAdapterPosition());
                }
                return true;
            }
        });
        popupMenu.show();
    }
}
