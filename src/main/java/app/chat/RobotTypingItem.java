/*
 * A typing placeholder entry with view type 3. Its text argument is ignored.
 */
package app.chat;

public class RobotTypingItem implements ChatItem {
    public RobotTypingItem(String s) {
        // text unused
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
