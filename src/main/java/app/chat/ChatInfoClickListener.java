/*
 * Opens the Chatpage screen for a tapped chat list entry, passing the chat's name, uri, table id,
 * last-active text and colour as intent extras.
 */
package app.chat;

import android.content.Intent;
import android.view.View;

import com.app.LiveVideoChat.Chatapp;
import com.app.LiveVideoChat.Chatpage;

public class ChatInfoClickListener implements View.OnClickListener {
    public final Chatapp.ChatListAdapter adapter;
    public final ChatInfo info;

    public ChatInfoClickListener(Chatapp.ChatListAdapter chatListAdapter, ChatInfo info) {
        this.adapter = chatListAdapter;
        this.info = info;
    }

    @Override
    public void onClick(View view) {

            Chatapp app = adapter.outer;
            // The flag is set on the list activity before startActivity, so it is already in place
            // by the time that activity is left.
            app.needsRecreate = 1;
            Intent intent = info.status == 0
                    ? new Intent(adapter.outer, Chatpage.class)
                    : new Intent(adapter.outer, Chatpage.class);
            intent.putExtra("Name", info.name);
            intent.putExtra("Uri", info.uri);
            intent.putExtra("TableId", info.tableId);
            intent.putExtra("ActiveAgo", info.activeAgo);
            intent.putExtra("ChatColor", info.chatColor);
            adapter.outer.startActivity(intent);

    }
}
