/*
 * Holds one chat's list data: a fixed name, plus a table id, status, uri, last-active text and
 * colour that stay mutable and are read by the chat list click handlers.
 */
package app.chat;

public class ChatInfo {
    public final String name;
    public int status;
    public int tableId;
    public String uri;
    public String activeAgo;
    public String chatColor;
    /**
     * The arguments come in a different order from the fields: tableId is second and status is
     * fifth.
     */
    public ChatInfo(String name, int tableId, String uri, String activeAgo, int status, String chatColor)
    {
        this.name = name;
        this.tableId = tableId;
        this.uri = uri;
        this.activeAgo = activeAgo;
        this.status = status;
        this.chatColor = chatColor;
    }
    public String getName() {
        return name;
    }

    public String getUri() {
        return uri;
    }
    public int getStatus() {
        return status;
    }
}
