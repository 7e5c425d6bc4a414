/*
 * Gives each robot question row an Edit/Delete popup. Edit opens the question-answer editor for a
 * result with request code 2, sending both texts and the row's adapter position. Delete finds the
 * rowid at that position in TChatBot1, deletes that row, and then removes the item from the
 * activity's list and the adapter. Every row of this adapter maps to TChatBot1 in default row
 * order, so list order and table order must stay the same.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.app.LiveVideoChat.R;
import com.app.LiveVideoChat.Robot;
import com.app.LiveVideoChat.RobotQueAns;

public class RobotItemEditMenuListener implements View.OnClickListener {
    public final Robot.ChatAdapter robotAdapter;
    public final Robot.ChatAdapter.ChatViewHolder holder;
    public final RobotQuestionItem item;

    public RobotItemEditMenuListener(Robot.ChatAdapter robotAdapter, Robot.ChatAdapter.ChatViewHolder holder, RobotQuestionItem item) {
        this.robotAdapter = robotAdapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The popup is anchored to the whole row view.
        PopupMenu menu = new PopupMenu(robotAdapter.activity, holder.rowView);
        menu.getMenuInflater().inflate(R.menu.edit, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                if (menuItem.getTitle().equals("Edit")) {
                    Intent iEditMessage = new Intent(robotAdapter.activity, RobotQueAns.class);
                    // QTxt and ATxt fill the editor fields. "iD" tells the result handler which
                    // row to replace when request code 2 returns.
                    iEditMessage.putExtra("QTxt", item.question);
                    iEditMessage.putExtra("ATxt", item.answer);
                    iEditMessage.putExtra("iD", holder.getAdapterPosition());
                    robotAdapter.activity.startActivityForResult(iEditMessage, 2);
                } else if (menuItem.getTitle().equals("Delete")) {
                    SQLiteDatabase robotDb = robotAdapter.activity.openOrCreateDatabase("Chatrobot.db", Context.MODE_PRIVATE, null);
                    // The table name is fixed, so every robot question row edited here is stored
                    // in TChatBot1.
                    Cursor cursor = robotDb.rawQuery("Select rowid from TChatBot1", null);
                    // If the position lies past the last stored row, the database is left as it
                    // is.
                    if (cursor.moveToPosition(holder.getAdapterPosition())) {
                        String id = cursor.getString(cursor.getColumnIndex("rowid"));
                        robotDb.delete("TChatBot1", "rowid=?", new String[]{id});
                    }
                    cursor.close();
                    robotDb.close();
                    // The position is read once more and checked against the list size before
                    // removal, so an out-of-range position leaves the list untouched.
                    int position = holder.getAdapterPosition();
                    if (robotAdapter.activity.chatList.size() > position) {
                        robotAdapter.activity.chatList.remove(position);
                        // notifyItemRemoved lets the adapter animate the removal of just this row,
                        // without rebinding the rest.
                        robotAdapter.notifyItemRemoved(position);
                    }
                }
                return true;
            }
        });
        menu.show();
    }
}
