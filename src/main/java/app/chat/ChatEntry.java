/*
 * Contract for rows in the Chat screen's message list, each reporting its view type.
 */
package app.chat;

public interface ChatEntry {
    int getViewType();
}
