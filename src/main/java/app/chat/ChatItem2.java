/*
 * A contract for chat list entries that report an integer item type, which the adapter uses to
 * choose a row layout.
 */
package app.chat;

public interface ChatItem2 {
    int getItemType();
}
