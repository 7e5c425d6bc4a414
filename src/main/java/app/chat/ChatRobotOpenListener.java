/*
 * Opens the chat screen for a conversation picked from the robot chat list. It copies the
 * summary's name, picture uri, table id, last-active text and color into the intent extras.
 */
package app.chat;

import android.content.Intent;
import android.view.View;

import com.app.LiveVideoChat.Chatingpage;
import com.app.LiveVideoChat.ChatwithRobot;

public class ChatRobotOpenListener implements View.OnClickListener {
    public final ChatwithRobot.ChatAdapter owner;
    public final ChatSummary item;

    public ChatRobotOpenListener(ChatwithRobot.ChatAdapter owner, ChatSummary item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent chatingpage;
        // Setting recreatePending to 1 on the list activity before leaving marks it for a refresh
        // when the user returns.
        owner.activity.recreatePending = 1;

        // Both status values start the same screen, so status does not change where the tap leads.
        if (item.status == 0) {
            chatingpage = new Intent(owner.activity, Chatingpage.class);
        } else {
            chatingpage = new Intent(owner.activity, Chatingpage.class);
        }

        // The extra keys must match the ones the chat screen reads: Name, Uri, TableId, ActiveAgo
        // and ChatColor.
        chatingpage.putExtra("Name", item.name);
        chatingpage.putExtra("Uri", item.uri);
        chatingpage.putExtra("TableId", item.tableId);
        chatingpage.putExtra("ActiveAgo", item.activeAgo);
        chatingpage.putExtra("ChatColor", item.chatColor);

        owner.activity.startActivity(chatingpage);
    }
}
