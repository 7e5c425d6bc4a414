/*
 * Carries one chat's display data with the same fields and constructor order as ChatInfo: a fixed
 * name and a mutable table id, status, uri, last-active text and colour.
 */
package app.chat;

public class ChatSummary {
    public int getStatus() {
        return status;
    }

    public final String name;
    public int status;
    public int tableId;
    public String uri;
    public String activeAgo;
    public String chatColor;
    public ChatSummary(String name, int tableId, String uri, String activeAgo, int status, String chatColor)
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
}
