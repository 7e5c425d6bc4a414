package app.chat;

/**
 * Entries of Chatingpage's messages list; DelayedBotReplyTask drops a trailing entry of view type
 * 3 before adding its own.
 */
public interface ChatItem {
    int getViewType();
}
