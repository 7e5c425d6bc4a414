/*
 * Tests the robot-chat screens and the SQLite file Chatrobot.db they share: the chat list
 * ChatwithRobot, the chat page Chatingpage, and the trainer Robot with its editor RobotQueAns. The
 * list seeds the reply table TChatBot1 and one ChatLang row once, and keeps one ChatBotMain row
 * per chat. Each chat's messages go to a table named Tbl plus that chat's TableID, which is
 * dropped with the chat. Chat pages store sent messages with TypeMsg 1 and replies with TypeMsg 2,
 * show a typing row before each reply part, and pick replies by exact match, then case-insensitive
 * match, then word-order match. Screens are chained by building each started intent's target, with
 * results handed back through back, while table reads the database directly so rows on screen and
 * stored rows are checked together.
 */
package com.app.LiveVideoChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** ChatwithRobot, Chatingpage, Robot trainer, and the reply lookup and timing they rest on. */
@RunWith(RobolectricTestRunner.class)
public class RobotTest {

    @Test
    public void j14_chatListAddsOpensAndDeletesChats() {
        ChatwithRobot list = Robolectric.buildActivity(ChatwithRobot.class).setup().get();
        // A fresh list holds the six seeded reply pairs and a single ChatLang row reading Active
        // now.
        assertEquals(6, table(list, "select * from TChatBot1").size());
        assertEquals(List.of("Active now"), table(list, "select ActiveNow from ChatLang"));
        assertTrue(texts(list).contains("Tap here to start a new robot chat"));
        // An empty name keeps ChatStartname open with a toast. A name gives result code 1, and the
        // screen starts a new ChatwithRobot, which is the list read from afterwards.
        list.addButton.performClick();
        ChatStartname start = next(list, ChatStartname.class);
        start.findViewById(R.id.saveNewChatbtn).performClick();
        assertEquals("Plz Enter a Name.", ShadowToast.getTextOfLatestToast());
        assertFalse(start.isFinishing());
        start.ednM.setText("Bob");
        start.findViewById(R.id.saveNewChatbtn).performClick();
        assertEquals(1, shadowOf(start).getResultCode());
        list = next(start, ChatwithRobot.class);
        assertFalse(texts(list).contains("Tap here to start a new robot chat"));
        RecyclerView rv = list.findViewById(R.id.RecyclerViewID);
        assertEquals(List.of("Bob"), rows(rv));
        // Tapping the row opens Chatingpage showing the chat name, and the Robot button opens the
        // trainer.
        rv.getChildAt(0).performClick();
        assertEquals("Bob", next(list, Chatingpage.class).nameText.getText().toString());
        button(list, "Robot").performClick();
        next(list, Robot.class);
        // A long press opens a popup whose Delete removes both the row on screen and the
        // ChatBotMain row.
        rv.getChildAt(0).performLongClick();
        pick("Delete");
        assertEquals(List.of(), rows(rv));
        assertEquals(List.of(), table(list, "select * from ChatBotMain"));
    }

    @Test
    public void chatListSeedsOnceNumbersChatsAndDropsTheirTables() {
        // Adding two chats reopens the list twice, yet the seed rows stay at six and one, so
        // seeding runs only once; the chats get TableID 1 and 2 in the order they were added.
        ChatwithRobot list = addChat(addChat(Robolectric.buildActivity(ChatwithRobot.class).setup().get(), "A"), "B");
        assertEquals(6, table(list, "select * from TChatBot1").size());
        assertEquals(1, table(list, "select * from ChatLang").size());
        assertEquals(List.of("A|1", "B|2"), table(list, "select MsgName, TableID from ChatBotMain"));
        RecyclerView rv = list.findViewById(R.id.RecyclerViewID);
        rv.getChildAt(1).performClick();
        Chatingpage b = next(list, Chatingpage.class);
        // B's messages go to Tbl2, named by its TableID; zzz matches no pair, so only the sent row
        // with TypeMsg 1 is stored.
        send(b, "zzz");
        assertEquals(List.of("zzz|1"), table(b, "select * from Tbl2"));
        // Deleting B leaves A's row untouched and drops the Tbl2 table, which then no longer
        // appears in sqlite_master.
        rv.getChildAt(1).performLongClick();
        pick("Delete");
        assertEquals(List.of("A"), rows(rv));
        assertEquals(List.of("A|1"), table(list, "select MsgName, TableID from ChatBotMain"));
        assertEquals(List.of(), table(list, "select name from sqlite_master where name = 'Tbl2'"));
    }

    @Test
    public void j15_sentMessagesAreListedAndAnsweredAfterATypingRow() {
        Chatingpage page = openNewChat();
        RecyclerView rv = page.chatRecycler;
        send(page, "zzz"); // nothing in TChatBot1 matches: no reply
        // hello does get a reply: at 2500 ms its typing row is shown but the reply has not arrived
        // yet.
        idle(100);
        send(page, "hello");
        idle(2500);
        assertEquals(List.of("zzz", "hello", "typing"), rows(rv));
        send(page, "hi"); // sent while the bot types: goes above the typing row
        idle(100);
        assertEquals(List.of("zzz", "hello", "hi", "typing"), rows(rv));
        // After 20 s both replies are in, in send order: Hi there! answers hello and Hello!
        // answers hi.
        idle(20000);
        assertEquals(List.of("zzz", "hello", "hi", "Hi there!", "Hello!"), rows(rv));
        // Tbl1 is the first chat's table; rows are in arrival order, sent ones with TypeMsg 1 and
        // replies with 2.
        assertEquals(List.of("zzz|1", "hello|1", "hi|1", "Hi there!|2", "Hello!|2"), table(page, "select * from Tbl1"));
        assertEquals(View.GONE, rv.getChildAt(3).findViewById(R.id.online).getVisibility()); // only the last reply of a run has the dot
    }

    @Test
    public void replyIsLookedUpExactThenLikeThenByWords() {
        Chatingpage page = openNewChat();
        // The page's own database file is opened so pairs can be added after the seeded ones.
        SQLiteDatabase db = page.openOrCreateDatabase("Chatrobot.db", 0, null);
        // Earlier rows that a looser pass would find first.
        db.execSQL("insert into TChatBot1 (SendMsgs, RecvMsgs) values ('good night','Lower'),('Good Night','Exact'),"
                + "('good morning all','Longer'),('good morning','Same')");
        db.close();
        send(page, "Good Night");   // exact, case and all
        send(page, "GOOD MORNING"); // LIKE without wildcards: whole text, any case
        send(page, "where from");   // words in order: "where are you from"
        // A minute is enough for all three replies, which come back in send order; replies are
        // stored in Tbl1's SendMsgs column, picked out by TypeMsg 2.
        idle(60000);
        assertEquals(List.of("Exact", "Same", "I live in your phone."), table(page, "select SendMsgs from Tbl1 where TypeMsg = 2"));
    }

    @Test
    public void splitAnswerArrivesPartByPartEachAfterItsTypingRow() {
        Chatingpage page = openNewChat();
        SQLiteDatabase db = page.openOrCreateDatabase("Chatrobot.db", 0, null);
        db.execSQL("insert into TChatBot1 (SendMsgs, RecvMsgs) values ('two parts','one two<split>three four')");
        db.close();
        send(page, "two parts");
        // Typing row 2 s after a part starts; the part 1000 ms per word + 2000 ms later (2 words: 4 s),
        // so rows change at 2, 6, 8 and 12 s. Checked on the clock, since the row animations move it on.
        String[][] timeline = {{"1700", "two parts"}, {"2400", "two parts,typing"}, {"5700", "two parts,typing"},
                {"6600", "two parts,one two"}, {"7700", "two parts,one two"}, {"8500", "two parts,one two,typing"},
                {"11700", "two parts,one two,typing"}, {"12600", "two parts,one two,three four"}};
        // Each wait covers only the gap from the current uptime to start plus the step's offset,
        // so time already used by animations is not waited again; for example, the 2400 step waits
        // only what remains after the 1700 step.
        long start = SystemClock.uptimeMillis();
        for (String[] step : timeline) {
            idle(start + Long.parseLong(step[0]) - SystemClock.uptimeMillis());
            // The offset is the assertion message, so a failure names the step that broke.
            assertEquals(step[0] + " ms", step[1], String.join(",", rows(page.chatRecycler)));
        }
        // Each part is stored as its own reply row, in order.
        assertEquals(List.of("two parts|1", "one two|2", "three four|2"), table(page, "select * from Tbl1"));
    }

    @Test
    public void messagesEditThroughMsgchangesAndDelete() {
        Chatingpage page = openNewChat();
        RecyclerView rv = page.chatRecycler;
        send(page, "hi");
        // Ten seconds lets the reply Hello! arrive, so the list has two rows.
        idle(10000);
        // Tapping a message's text opens a popup; its Edit entry starts Msgchanges prefilled with
        // that text.
        rv.getChildAt(0).findViewById(R.id.sendMsgs).performClick();
        pick("Edit");
        Msgchanges edit = next(page, Msgchanges.class);
        assertEquals("hi", edit.nameInput.getText().toString());
        edit.nameInput.setText("hey");
        edit.findViewById(R.id.saveNewChatbtn).performClick();
        // Saving finishes Msgchanges with result 11; back hands that result to the page, which
        // then shows the new text.
        assertEquals(11, shadowOf(edit).getResultCode());
        back(page, edit);
        assertEquals(List.of("hey", "Hello!"), rows(rv));
        // Delete on the reply removes it from the screen and from Tbl1, leaving only the edited
        // sent row.
        rv.getChildAt(1).findViewById(R.id.sendMsgs).performClick();
        pick("Delete");
        assertEquals(List.of("hey"), rows(rv));
        assertEquals(List.of("hey|1"), table(page, "select * from Tbl1"));
    }

    @Test
    public void chatingpageThemeGalleryRobotAndCallButtons() {
        Chatingpage page = openNewChat();
        send(page, "zzz");
        // Both the name text and BlockBtn open themeChanges; the first started screen is only
        // checked and then dropped.
        page.nameText.performClick();
        next(page, themeChanges.class);
        page.findViewById(R.id.BlockBtn).performClick();
        themeChanges theme = next(page, themeChanges.class);
        assertEquals("Bob", theme.nameEdit.getText().toString());
        theme.nameEdit.setText("Ann");
        // RbActiveAgo sets the status line to Active 2 hours ago and c3 picks the chat colour;
        // Save finishes with result 5.
        theme.findViewById(R.id.RbActiveAgo).performClick();
        theme.findViewById(R.id.c3).performClick();
        button(theme, "Save").performClick();
        assertEquals(5, shadowOf(theme).getResultCode());
        back(page, theme);
        // After the result the page shows the new name and status, ChatBotMain stores name, status
        // and the colour key c3, and the first bubble takes the matching colour.
        assertEquals("Ann", page.nameText.getText().toString());
        assertEquals("Active 2 hours ago", page.activeAgoText.getText().toString());
        assertEquals(List.of("Ann|Active 2 hours ago|c3"), table(page, "select MsgName, ActiveAgo, ChatColor from ChatBotMain"));
        assertEquals(0xFFFF9800, ChatMakerTest.bubble(page.chatRecycler, 0));
        page.imageButton.performClick(); // asks for storage first
        // Robolectric records a permission request as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(page).getNextStartedActivity().getAction());
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once write storage is granted, the same button opens Gallaryopennow.
        page.imageButton.performClick();
        next(page, Gallaryopennow.class);
        page.plusButton.performClick();
        next(page, Robot.class);
        button(page, "Audio").performClick();
        Intent call = shadowOf(page).getNextStartedActivity(); // Screencall's timer never idles: not built
        assertEquals(Screencall.class.getName(), call.getComponent().getClassName());
        // Screencall gets the chat name and the page's picture URI as the Name and Img extras.
        assertEquals("Ann", call.getStringExtra("Name"));
        assertEquals(page.picUri, call.getStringExtra("Img"));
    }

    @Test
    public void j16_teachAddsAPairAtTheEndAndSplitMarksTheCursor() {
        Robot robot = openRobot();
        robot.findViewById(R.id.teachBtn).performClick();
        // Split inserts <split> at the cursor: with the cursor after A, the text A team becomes
        // A<split> team.
        RobotQueAns qa = next(robot, RobotQueAns.class);
        qa.sendmsg.setText("who made you");
        qa.recmsg.setText("A team");
        qa.recmsg.setSelection(1);
        button(qa, "Split").performClick();
        assertEquals("A<split> team", qa.recmsg.getText().toString());
        // Saving finishes RobotQueAns; once its result reaches Robot, an Added toast shows and the
        // pair becomes the seventh row of TChatBot1.
        qa.findViewById(R.id.saveID).performClick();
        back(robot, qa);
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        List<String> shown = rows(robot.recyclerView);
        List<String> pairs = table(robot, "select SendMsgs, RecvMsgs from TChatBot1");
        assertEquals(7, pairs.size());
        assertEquals("who made you|A<split> team", pairs.get(6));
        // The rows on screen must be the table's last rows in order, so the list ends at the new
        // pair even when only part of it is laid out.
        assertEquals(pairs.subList(7 - shown.size(), 7), shown);
    }

    @Test
    public void robotEditAndDeleteChangeTheTappedPairInListAndTable() {
        Robot robot = openRobot();
        RecyclerView rv = robot.recyclerView;
        // Rows are found by their joined question|answer text, so the index counts only the rows
        // on screen.
        rv.getChildAt(rows(rv).indexOf("where are you from|I live in your phone.")).performClick();
        pick("Edit");
        RobotQueAns qa = next(robot, RobotQueAns.class);
        assertEquals("where are you from", qa.sendmsg.getText().toString());
        // Only the answer is changed; the edited pair keeps its place in the table.
        qa.recmsg.setText("Far away");
        qa.findViewById(R.id.saveID).performClick();
        back(robot, qa);
        rv.getChildAt(rows(rv).indexOf("how are you|I am fine<split>And you?")).performClick();
        // Delete removes the how are you pair, leaving five pairs in their original order.
        pick("Delete");
        List<String> shown = rows(rv);
        List<String> pairs = table(robot, "select SendMsgs, RecvMsgs from TChatBot1");
        assertEquals(List.of("hi|Hello!", "hello|Hi there!", "what is your name|I am your chat robot.",
                "where are you from|Far away", "bye|Goodbye, talk soon!"), pairs);
        // At least three rows must be on screen, and they must be the table's last rows.
        assertTrue(shown.size() >= 3);
        assertEquals(pairs.subList(5 - shown.size(), 5), shown);
    }

    // ---- helpers ----

    private static void idle(long ms) {
        // Advances the paused main looper by ms, running every task that falls due in that time,
        // delayed replies included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The screen a click started, checked and built from that very intent. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() brings the screen all the way to resumed and visible, so work it posts while
        // starting also runs.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void back(Activity caller, Activity finished) {
        // A screen that did not finish fails here instead of passing on a result; the idle
        // afterwards lets the caller finish handling it before checks run.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle(100);
    }

    /** Picks an entry of the popup menu just shown, through the app's own listener. */
    private static void pick(String title) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            // Titles are CharSequence values, hence contentEquals; every item with the title is
            // clicked, and a missing title clicks nothing.
            if (title.contentEquals(menu.getMenu().getItem(i).getTitle())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
            }
        }
        idle(100);
    }

    private static View button(Activity a, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText also matches labels that only contain the text, ignoring case, so only
        // an exact match is taken; each match is cast to TextView.
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) if (((TextView) v).getText().toString().equals(label)) return v;
        throw new AssertionError("no button " + label);
    }

    private static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        // Gathers the texts that StartTest.visibleTexts finds under the window's root view.
        StartTest.visibleTexts(a.getWindow().getDecorView(), out);
        return out;
    }

    /** What each row on screen shows ("typing" for the bot's typing row, which has no text). */
    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so a long list yields just the rows on screen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> t = new ArrayList<>();
            StartTest.visibleTexts(rv.getChildAt(i), t);
            out.add(t.isEmpty() ? "typing" : String.join("|", t));
        }
        return out;
    }

    /** Rows of a query on Chatrobot.db, columns joined by "|". */
    private static List<String> table(Activity a, String sql) {
        // Opens the same file the app uses, and closes both cursor and database before returning;
        // a NULL column comes back as null and String.join writes it as the word null.
        SQLiteDatabase db = a.openOrCreateDatabase("Chatrobot.db", 0, null);
        Cursor c = db.rawQuery(sql, null);
        List<String> out = new ArrayList<>();
        while (c.moveToNext()) {
            List<String> cols = new ArrayList<>();
            for (int i = 0; i < c.getColumnCount(); i++) cols.add(c.getString(i));
            out.add(String.join("|", cols));
        }
        c.close();
        db.close();
        return out;
    }

    /** add → ChatStartname with a name → the list it reopens. */
    private static ChatwithRobot addChat(ChatwithRobot list, String name) {
        // The list returned is the new ChatwithRobot that ChatStartname starts, not the one passed
        // in.
        list.addButton.performClick();
        ChatStartname start = next(list, ChatStartname.class);
        start.ednM.setText(name);
        start.findViewById(R.id.saveNewChatbtn).performClick();
        return next(start, ChatwithRobot.class);
    }

    private static Chatingpage openNewChat() {
        // In a new database Bob is the only chat, so the first row opens it.
        ChatwithRobot list = addChat(Robolectric.buildActivity(ChatwithRobot.class).setup().get(), "Bob");
        ((RecyclerView) list.findViewById(R.id.RecyclerViewID)).getChildAt(0).performClick();
        return next(list, Chatingpage.class);
    }

    private static Robot openRobot() {
        ChatwithRobot list = Robolectric.buildActivity(ChatwithRobot.class).setup().get();
        // The trainer is reached through the list's Robot button, so the list has been set up and
        // its seed rows exist first.
        button(list, "Robot").performClick();
        return next(list, Robot.class);
    }

    private static void send(Chatingpage page, String text) {
        // Fills the input and presses send; waiting for any reply is left to the caller's idle.
        page.sendText.setText(text);
        page.sendButton.performClick();
    }
}
