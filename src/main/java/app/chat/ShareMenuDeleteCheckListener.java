/*
 * Shows an Edit/Delete popup on a share chat message. Only Delete does anything here: it opens
 * Chatwithshare.db and walks a rowid cursor over Tbl plus TableID to the row's adapter position.
 * It deletes that row if one exists, then removes the list item through the adapter. Choosing Edit
 * just closes the popup.
 */
package app.chat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.app.LiveVideoChat.Chatwithshare;
import com.app.LiveVideoChat.R;

public class ShareMenuDeleteCheckListener implements View.OnClickListener {
    public final Chatwithshare.ChatAdapter adapter;
    public final Chatwithshare.ChatAdapter.MessageViewHolder holder;

    public ShareMenuDeleteCheckListener(Chatwithshare.ChatAdapter adapter, Chatwithshare.ChatAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PopupMenu pm = new PopupMenu(adapter.activity, holder.messageText);
        MenuInflater inflater = pm.getMenuInflater();
        inflater.inflate(R.menu.edit, pm.getMenu());
        pm.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The Edit title falls through with no action. Any title other than Edit or Delete
                // is ignored as well.
                if (!item.getTitle().equals("Edit")) {
                    if (item.getTitle().equals("Delete")) {
                        SQLiteDatabase db = adapter.activity.openOrCreateDatabase("Chatwithshare.db", Context.MODE_PRIVATE, null);
                        // Rowids are read in default table order. The row at cursor position n is
                        // assumed to be the message shown at adapter position n.
                        Cursor cursor = db.rawQuery("Select rowid from Tbl" + adapter.activity.TableID, null);
                        // When the position is past the last row, nothing is deleted.
                        if (!cursor.moveToPosition(holder.getAdapterPosition())) {
                            // no-op
                        } else {
                            String id = cursor.getString(cursor.getColumnIndex("rowid"));
                            db.delete("Tbl" + adapter.activity.TableID, "rowid=?", new String[]{id});
                        }
                        cursor.close();
                        db.close();
                        // The list item is removed even if no stored row matched.
                        adapter.removeItem(holder.getAdapterPosition());
                    }
                }
                return true;
            }
        });
        pm.show();
    }
}
