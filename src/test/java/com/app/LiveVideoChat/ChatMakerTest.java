/*
 * Robolectric tests for the hand-made chat flow: Chatapp lists chats stored in Chatpage.db and
 * seeds its bot tables, Chatname adds a chat, Chatpage sends, edits and deletes messages with
 * timed bot replies, ChatNameActivity edits one message, and Changetheme changes name, status and
 * colour. Screens talk through activity results, so helpers hand a finished screen's result back
 * and idle the main looper. rows queries the database directly, so every visible change is checked
 * against what was stored.
 */
package com.app.LiveVideoChat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatNameActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Chatapp, Chatname, Chatpage, ChatNameActivity and Changetheme. */
@RunWith(RobolectricTestRunner.class)
public class ChatMakerTest {

    @Test
    public void chatappSeedsAddsOpensAndDeletesChats() {
        Chatapp list = Robolectric.buildActivity(Chatapp.class).setup().get();
        // The seeded bot pairs come back as "send|reply"; a reply of several lines keeps them
        // joined by <split>.
        assertEquals(Arrays.asList("hi|Hello!", "hello|Hi there!", "how are you|I am fine<split>And you?",
                "what is your name|I am your chat robot.", "where are you from|I live in your phone.", "bye|Goodbye, talk soon!"),
                rows("select SendMsgs, RecvMsgs from TChatBot1"));
        assertEquals(Arrays.asList("Active now"), rows("select ActiveNow from ChatLang"));
        // With no chats, the list shows the add hint.
        assertTrue(texts(list.getWindow().getDecorView()).contains("Tap here to add a new chat"));

        for (String name : new String[] {"Ann", "Bob"}) {
            list.findViewById(R.id.addNewChat).performClick();
            // The add button finishes the list and starts Chatname.
            assertTrue(list.isFinishing());
            Intent toName = shadowOf(list).getNextStartedActivity();
            Chatname nameScreen = Robolectric.buildActivity(Chatname.class, toName).setup().get();
            nameScreen.findViewById(R.id.saveNewChatbtn).performClick();
            // An empty name is refused with a toast and the screen stays open.
            assertEquals("Plz Enter a Name.", ShadowToast.getTextOfLatestToast());
            assertFalse(nameScreen.isFinishing());
            ((EditText) nameScreen.findViewById(R.id.getNewChatname)).setText(name);
            nameScreen.findViewById(R.id.saveNewChatbtn).performClick();
            // Saving sets result 1 and starts a fresh Chatapp, which the loop takes as the next
            // list.
            assertEquals(1, shadowOf(nameScreen).getResultCode());
            list = Robolectric.buildActivity(Chatapp.class, shadowOf(nameScreen).getNextStartedActivity()).setup().get();
        }
        // Each new chat gets the next table id, 1 then 2, isGroup 0 and colour c0.
        assertEquals(Arrays.asList("Ann|1|0|c0", "Bob|2|0|c0"), rows("select MsgName, TableID, isGroup, ChatColor from ChatBotMain"));
        // Adding chats doesn't reseed: the bot table still has six rows.
        assertEquals(6, rows("select * from TChatBot1").size());
        RecyclerView chats = list.findViewById(R.id.RecyclerViewID);
        List<String> shown = texts(list.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Ann", "Bob")) && !shown.contains("Tap here to add a new chat"));

        // Tapping the first chat passes its stored fields to Chatpage as extras.
        chats.getChildAt(0).performClick();
        Intent toPage = shadowOf(list).getNextStartedActivity();
        assertEquals(Chatpage.class.getName(), toPage.getComponent().getClassName());
        assertEquals("Ann", toPage.getStringExtra("Name"));
        assertEquals(1, toPage.getIntExtra("TableId", 0));
        assertEquals("Active now", toPage.getStringExtra("ActiveAgo"));
        assertEquals("c0", toPage.getStringExtra("ChatColor"));
        // The default picture is referenced by the profile drawable's resource id.
        assertTrue(toPage.getStringExtra("Uri").endsWith("/" + R.drawable.profile));
        Chatpage page = Robolectric.buildActivity(Chatpage.class, toPage).setup().get();
        assertEquals("Ann", page.nameView.getText().toString());
        // Opening the page creates its message table, named Tbl plus the table id.
        assertEquals(1, rows("select name from sqlite_master where name='Tbl1'").size());

        // A long press offers Delete, which drops the chat row and its message table.
        chats.getChildAt(0).performLongClick();
        clickMenu("Delete");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Bob|2"), rows("select MsgName, TableID from ChatBotMain"));
        assertEquals(0, rows("select name from sqlite_master where name='Tbl1'").size());
        shown = texts(chats);
        assertTrue(shown.toString(), shown.contains("Bob") && !shown.contains("Ann"));
    }

    @Test
    public void chatpageSendsRepliesEditsAndDeletes() {
        // Rows are (text, type): type 2 is a bot reply, type 1 a user message.
        Chatpage page = openChat(chatList(new String[] {"hello", "2"}, new String[] {"hi", "1"}));
        RecyclerView list = page.recyclerView;
        assertEquals(Arrays.asList("hello", "hi"), texts(list));
        send(page, "how?");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("hello", "hi", "how?"), texts(list));
        // The row above now has a neighbour of its own type below: the first bubble of a run.
        assertEquals(R.drawable.doubleupshap, shadowOf(list.getChildAt(1).findViewById(R.id.sendMsgs).getBackground()).getCreatedFromResId());
        assertEquals(Arrays.asList("hello|2", "hi|1", "how?|1"), rows("select * from Tbl1"));
        // 2 s after sending, a typing row appears at position 3.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNotNull(list.getChildAt(3).findViewById(R.id.typingImg));
        // 4 s more and the reply replaces it; with the seeded reply that makes two type-2 rows.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        List<String> replies = rows("select SendMsgs from Tbl1 where TypeMsg = 2");
        assertEquals(2, replies.size());
        assertEquals(Arrays.asList("hello", "hi", "how?", replies.get(1)), texts(list));

        // Tapping a bubble opens a menu; Edit starts ChatNameActivity for result 11 with the text
        // prefilled.
        list.getChildAt(0).findViewById(R.id.sendMsgs).performClick();
        clickMenu("Edit");
        ChatNameActivity editor = openForResult(page, 11, ChatNameActivity.class);
        assertEquals("hello", editor.nameField.getText().toString());
        editor.nameField.setText("");
        editor.findViewById(R.id.saveNewChatbtn).performClick();
        // Empty text is refused with a toast.
        assertEquals("Plz write some text.", ShadowToast.getTextOfLatestToast());
        editor.nameField.setText("hey");
        editor.findViewById(R.id.saveNewChatbtn).performClick();
        assertEquals(11, shadowOf(editor).getResultCode());
        returnResult(page, editor);
        assertEquals(Arrays.asList("hey", "hi", "how?", replies.get(1)), texts(list));
        // Editing changes only the text; the row keeps its type and place.
        assertEquals("hey|2", rows("select * from Tbl1").get(0));

        // Deleting position 1 removes the same row from Tbl1, and the rest keep their order.
        list.getChildAt(1).findViewById(R.id.sendMsgs).performClick();
        clickMenu("Delete");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("hey", "how?", replies.get(1)), texts(list));
        assertEquals(Arrays.asList("hey", "how?", replies.get(1)), rows("select SendMsgs from Tbl1"));
    }

    @Test
    public void userMessageEditsAndReplyDeletes() {
        Chatpage page = openChat(chatList(new String[] {"hello", "2"}, new String[] {"hi", "1"}));
        // A user message (type 1) is edited in place just like a reply.
        page.recyclerView.getChildAt(1).findViewById(R.id.sendMsgs).performClick();
        clickMenu("Edit");
        ChatNameActivity editor = openForResult(page, 11, ChatNameActivity.class);
        editor.nameField.setText("yo");
        editor.findViewById(R.id.saveNewChatbtn).performClick();
        returnResult(page, editor);
        assertEquals(Arrays.asList("hello", "yo"), texts(page.recyclerView));
        assertEquals(Arrays.asList("hello|2", "yo|1"), rows("select * from Tbl1"));

        page.recyclerView.getChildAt(0).findViewById(R.id.sendMsgs).performClick();
        clickMenu("Delete");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("yo"), texts(page.recyclerView));
        assertEquals(Arrays.asList("yo|1"), rows("select * from Tbl1"));
    }

    @Test
    public void chatListShowsWhatTheChatChangedOnReturn() {
        ActivityController<Chatapp> list = chatList();
        Chatpage page = openChat(list);
        // BlockBtn opens Changetheme for result 5.
        page.findViewById(R.id.BlockBtn).performClick();
        Changetheme theme = openForResult(page, 5, Changetheme.class);
        theme.nameInput.setText("Zed");
        byText(theme, "Save").performClick();
        returnResult(page, theme);
        byText(page, "Back").performClick();
        assertTrue(page.isFinishing());
        // Stopping and restarting the list runs its return path, after which it must show the
        // renamed chat.
        list.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Zed"), texts(list.get().findViewById(R.id.RecyclerViewID)));
    }

    @Test
    public void messagesSentWhileTypingGoAboveTypingRowAndRepliesQueue() {
        Chatpage page = openChat(chatList(new String[] {"x", "1"}));
        send(page, "a");
        // After 2 s the typing row is up; "b" and "c" sent now must go above it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        send(page, "b");
        ShadowLooper.idleMainLooper();
        send(page, "c");
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("x", "a", "b", "c"), texts(page.recyclerView));
        // The typing row stays last, at position 4 after the four messages.
        assertNotNull(page.recyclerView.getChildAt(4).findViewById(R.id.typingImg));
        // 4 s more: the reply to "a" replaces the typing row.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        List<String> replies = rows("select SendMsgs from Tbl1 where TypeMsg = 2");
        assertEquals(Arrays.asList("x", "a", "b", "c", replies.get(0)), texts(page.recyclerView));
        // 12 s covers the two queued replies, 6 s each: 2 s before typing plus 4 s of typing.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        replies = rows("select SendMsgs from Tbl1 where TypeMsg = 2");
        List<String> shown = texts(page.recyclerView);
        assertEquals(Arrays.asList("c", replies.get(0), replies.get(1), replies.get(2)), shown.subList(shown.size() - 4, shown.size()));
        // Of the three replies in a row only the last shows the online dot with the avatar.
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE), Arrays.asList(dot(page, 4), dot(page, 5), dot(page, 6)));
        // The user rows keep their order and type; replies are appended after them.
        assertEquals(Arrays.asList("x|1", "a|1", "b|1", "c|1"), rows("select * from Tbl1 where rowid <= 4"));
        // No reply is pending once the queue has drained.
        assertFalse(page.replyPending);
    }

    @Test
    public void themeScreenChangesNameStatusAndColour() {
        Chatpage page = openChat(chatList(new String[] {"a", "1"}));
        // The bubble tint for a chat stored with colour c0.
        assertEquals(0xFF3F51B5, bubble(page.recyclerView, 0));
        page.findViewById(R.id.BlockBtn).performClick();
        Changetheme theme = openForResult(page, 5, Changetheme.class);
        assertEquals("Ann", theme.nameInput.getText().toString());
        theme.nameInput.setText("");
        byText(theme, "Save").performClick();
        // An empty name is refused with a toast.
        assertEquals("Please enter a name.", ShadowToast.getTextOfLatestToast());
        theme.nameInput.setText("Zed");
        // Picks the second status and colour tile c2.
        theme.findViewById(R.id.RbActiveAgo).performClick();
        theme.findViewById(R.id.c2).performClick();
        byText(theme, "Save").performClick();
        returnResult(page, theme);
        assertEquals("Zed", page.nameView.getText().toString());
        assertEquals("Active 2 hours ago", page.activeAgoView.getText().toString());
        assertEquals(Arrays.asList("Zed|Active 2 hours ago|c2"), rows("select MsgName, ActiveAgo, ChatColor from ChatBotMain"));
        assertEquals(0xFF4CAF50, bubble(page.recyclerView, 0));
        // Saving the status also writes it into ChatLang's ActiveNow.
        assertEquals(Arrays.asList("Active 2 hours ago"), rows("select ActiveNow from ChatLang"));

        // Saved without a tile (c0), the stored colour stays.
        page.nameView.performClick();
        // Tapping the name opens Changetheme for result 5 as well.
        theme = openForResult(page, 5, Changetheme.class);
        theme.findViewById(R.id.RbActive).performClick();
        byText(theme, "Save").performClick();
        returnResult(page, theme);
        assertEquals(Arrays.asList("Zed|Active now|c2"), rows("select MsgName, ActiveAgo, ChatColor from ChatBotMain"));
        assertEquals("Active now", page.activeAgoView.getText().toString());
        assertEquals(0xFF4CAF50, bubble(page.recyclerView, 0));
        assertEquals(0xFF4CAF50, bubble(openChat(Robolectric.buildActivity(Chatapp.class).setup()).recyclerView, 0)); // reopened
    }

    @Test
    public void galleryCallAndPermissionBanner() {
        // Adds one image to media storage through GalleryTest so the gallery has an item to pick.
        Uri image = GalleryTest.addImage("Pictures/", "me.jpg");
        Chatpage page = openChat(chatList());
        String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
        page.galleryButton.performClick();
        // Without the write permission, the gallery button asks for it first.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(page).getNextStartedActivity().getAction());
        // A denial (-1, PackageManager.PERMISSION_DENIED) shows the permission banner.
        page.onRequestPermissionsResult(1, new String[] {permission}, new int[] {-1});
        assertEquals(View.VISIBLE, page.permissionText.getVisibility());
        // The banner opens this app's details page in system settings, for result 7.
        page.permissionText.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(7, settings.requestCode);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.intent.getAction());
        assertEquals("package:" + page.getPackageName(), settings.intent.getDataString());
        shadowOf(page.getApplication()).grantPermissions(permission);
        // Granting the permission and returning from settings hides the banner.
        shadowOf(page).receiveResult(settings.intent, 0, null);
        assertEquals(View.GONE, page.permissionText.getVisibility());

        page.galleryButton.performClick();
        // With permission held, the gallery opens for result 3.
        Gallaryopen gallery = openForResult(page, 3, Gallaryopen.class);
        gallery.recyclerView.getChildAt(0).findViewById(R.id.imageView).performClick();
        returnResult(page, gallery);
        String path = GalleryTest.path(image);
        // The chosen image's path becomes the chat picture and is stored in MsgPic.
        assertEquals(path, page.photoUri);
        assertEquals(Arrays.asList(path), rows("select MsgPic from ChatBotMain"));

        byText(page, "Audio").performClick();
        ShadowActivity.IntentForResult call = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(9, call.requestCode);
        assertEquals(CallScreen.class.getName(), call.intent.getComponent().getClassName());
        // The audio call passes the stored path, not a resource URI.
        assertEquals(path, call.intent.getStringExtra("Img"));
        assertEquals("Ann", call.intent.getStringExtra("Name"));
    }

    static void send(Chatpage page, String text) {
        page.messageInput.setText(text);
        page.sendButton.performClick();
    }

    /**
     * Checks the request code and class of the next screen started for a result, then builds that
     * screen from the same intent.
     */
    static <T extends Activity> T openForResult(Activity from, int requestCode, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the finished screen's result back to the screen that asked for it. */
    static void returnResult(Activity to, Activity done) {
        assertTrue(done.isFinishing());
        // Delivers the result code and data to the asking screen's onActivityResult; idling lets
        // updates it posts run.
        shadowOf(to).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The tint of row pos's bubble. */
    static int bubble(RecyclerView list, int pos) {
        // Reads the fill colour of the bubble's GradientDrawable background.
        return ((GradientDrawable) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.sendMsgs).getBackground()).getColor().getDefaultColor();
    }

    private static int dot(Chatpage page, int pos) {
        return page.recyclerView.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.online).getVisibility();
    }

    static View byText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        // Returns the first view with that visible text; with no match, get(0) throws.
        activity.getWindow().getDecorView().findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Chatapp seeds Chatpage.db and lists one chat "Ann" (table 1) holding the given messages (text, type). */
    static ActivityController<Chatapp> chatList(String[]... messages) {
        // The first setup creates the tables and seed rows; the inserts add one chat with table id
        // 1 and its messages, and the second setup lists it.
        Robolectric.buildActivity(Chatapp.class).setup();
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("Chatpage.db", 0, null);
        db.execSQL("insert into ChatBotMain values ('Ann', 1, 'pic', 'Active now', 0, 'c0')");
        db.execSQL("create table Tbl1 (SendMsgs String, TypeMsg INT)");
        // Each message array is bound as (text, type).
        for (String[] m : messages) db.execSQL("insert into Tbl1 values (?, ?)", m);
        db.close();
        return Robolectric.buildActivity(Chatapp.class).setup();
    }

    /** Taps the first chat of the list and opens the Chatpage it starts. */
    static Chatpage openChat(ActivityController<Chatapp> list) {
        ((RecyclerView) list.get().findViewById(R.id.RecyclerViewID)).getChildAt(0).performClick();
        // Builds Chatpage from the intent the tap started, so it gets the list's real extras.
        return Robolectric.buildActivity(Chatpage.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
    }

    static List<String> rows(String sql) {
        // Opened and closed for each query.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("Chatpage.db", 0, null);
        List<String> out = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                // Columns are joined with "|", e.g. text "hi" and type 1 → "hi|1".
                for (int i = 0; i < c.getColumnCount(); i++) row.append(i > 0 ? "|" : "").append(c.getString(i));
                out.add(row.toString());
            }
        }
        db.close();
        return out;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        StartTest.visibleTexts(view, out);
        return out;
    }

    static void clickMenu(String title) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            // Clicks every item with that title; when none matches, nothing happens.
            if (menu.getMenu().getItem(i).getTitle().equals(title)) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(i));
        }
    }
}
