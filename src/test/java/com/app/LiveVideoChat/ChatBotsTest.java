/*
 * Robolectric tests for the bot chat screens: AutoChat revealing profiles on a timer, Chat and
 * Chatwithshare storing messages in their own SQLite databases, delayed bot replies with a typing
 * row, popup Delete, the call buttons, the invite dialog and the store fallback. Time moves only
 * when a test idles the main looper, so each idle length is chosen to land just after a scheduled
 * step: a reply shows a typing row 2 s after it starts and its text 4 s later. Helpers read both
 * the rows on screen and table Tbl0, so checks compare what is shown with what is stored.
 */
package com.app.LiveVideoChat;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.DelayedSendTask;
import app.chat.DelayedShareSendTask;

import com.skyfishjy.library.RippleBackground;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** AutoChat, Chat, StaticChat → Chatwithshare, and the reply/typing/delete rules of both chats. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotsTest {
    /**
     * Marks the typing row in shown() lists; that row has no sendMsgs view, and the angle brackets
     * keep the marker apart from any test message.
     */
    private static final String TYPING = "<typing>";

    @Test
    public void autoChatRevealsFiveProfilesInOrderResetsAndOpensChat() {
        // The endless ripple asks a frame each vsync; unpaused, every ask moves the clock 16 ms on,
        // so idling 1 s would run seconds of reveals. Paused, frames follow the idled clock.
        ShadowChoreographer.setPaused(true);
        AutoChat a = Robolectric.buildActivity(AutoChat.class).setup().get();
        RippleBackground ripple = a.findViewById(R.id.content);
        View centre = a.findViewById(R.id.centerImage);
        // Tapping the centre starts the ripple and schedules the timed reveals.
        centre.performClick();
        assertTrue(ripple.isRippleAnimationRunning());
        // Coded order: slot 1 at 2 s, then 4, 3, 2, 5 one second apart.
        TextView[] names = {a.name1, a.name4, a.name3, a.name2, a.name5};
        ImageView[] photos = {a.photo1, a.photo4, a.photo3, a.photo2, a.photo5};
        // The expected names come from the activity's own arrays and chosen indices, so the test
        // doesn't depend on which profile was picked.
        String[] picked = {a.names1[a.index1], a.names4[a.index4], a.names3[a.index3], a.names2[a.index2], a.names5[a.index5]};
        // shown = -1 is the check at 1 s, before any reveal; each pass adds 1 s, so pass shown
        // expects slots 0 to shown visible at shown + 2 seconds, e.g. pass 0 sees only slot 0 at 2
        // s.
        for (int shown = -1; shown < 5; shown++) {
            idle(1000);
            for (int k = 0; k < 5; k++) {
                int want = k <= shown ? View.VISIBLE : View.GONE;
                assertEquals("slot " + k + " at " + (shown + 2) + " s", want, names[k].getVisibility());
                assertEquals(want, photos[k].getVisibility());
            }
            // Only the slot revealed in this pass has its text checked.
            if (shown >= 0) assertEquals(picked[shown], names[shown].getText().toString());
        }
        // The loop ended at 6 s, so 9 s more lands on the reset point.
        idle(9000); // 15 s: everything resets
        for (int k = 0; k < 5; k++) {
            assertEquals(View.GONE, names[k].getVisibility());
            assertEquals(View.GONE, photos[k].getVisibility());
        }
        assertEquals(View.VISIBLE, a.hintText.getVisibility());
        assertEquals("Click After Refresh", a.hintText.getText().toString());
        assertFalse(ripple.isRippleAnimationRunning());

        // A second round: after 2 s the first slot is visible again, so its photo can be tapped.
        centre.performClick();
        idle(2000);
        a.photo1.performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(Chat.class.getName(), chat.getComponent().getClassName());
        // The started Chat receives the slot's name and image resource under "name" and "img", and
        // its header then shows that name.
        assertEquals(a.names1[a.index1], chat.getStringExtra("name"));
        assertEquals(a.images1[a.index1], chat.getIntExtra("img", 0));
        Chat next = Robolectric.buildActivity(Chat.class, chat).setup().get();
        assertEquals(a.names1[a.index1], ((TextView) next.findViewById(R.id.NameTxt)).getText().toString());

        centre.performClick();
        idle(2000);
        // Back while reveals are still scheduled must finish the screen; the later 5 s idle checks
        // that none of them ran afterwards.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        idle(5000); // the pending reveals were dropped
        assertEquals(View.GONE, a.name4.getVisibility());
        assertEquals(View.GONE, a.photo5.getVisibility());
    }

    @Test
    public void chatStoresMessagesRepliesDeletesAndCalls() throws InterruptedException {
        Chat c = open(Chat.class);
        assertEquals("Bella", ((TextView) c.findViewById(R.id.NameTxt)).getText().toString());
        send(c, "one");
        send(c, "two");
        // Each send writes a type-1 row at once; replies arrive later as type-2 rows.
        assertEquals(asList("1 one", "1 two"), table("Chat.db"));
        assertEquals(asList("one", "two"), shown(c));
        // Read now, while the first reply is still queued, since replyList takes the list from the
        // first queued task.
        List<String> replyList = replyList(c);
        // 2 s after the sends, the typing row appears below the messages.
        idle(2000);
        assertEquals(asList("one", "two", TYPING), shown(c));
        // 4 s later the typing row is replaced by the first reply, which must come from the bot's
        // list.
        idle(4000);
        String r1 = lastReply("Chat.db");
        assertTrue(replyList.contains(r1));
        assertEquals(asList("one", "two", r1), shown(c));
        // The reply row's avatar is filled off the main thread, so the test waits for it before
        // checking.
        awaitPicture(c, 2);
        // The second message's reply follows the first: 6 s covers its 2 s wait and 4 s of typing.
        idle(6000);
        String r2 = lastReply("Chat.db");
        assertEquals(asList("one", "two", r1, r2), shown(c));
        awaitPicture(c, 3);
        assertNull(picture(c, 2).getDrawable()); // of two replies in a row, only the last shows the avatar
        assertEquals(asList("1 one", "1 two", "2 " + r1, "2 " + r2), table("Chat.db"));

        // Deleting position 0 removes the first message from both list and table; the other rows
        // keep their order.
        menuDelete(c, 0);
        assertEquals(asList("two", r1, r2), shown(c));
        assertEquals(asList("1 two", "2 " + r1, "2 " + r2), table("Chat.db"));

        assertCalls(c, "Bella", R.drawable.img4);
        // Back must finish the screen.
        c.onBackPressed();
        assertTrue(c.isFinishing());
    }

    @Test
    public void staticChatRowsOpenChatwithshareWhichSharesChatsAndCalls() {
        StaticChat s = Robolectric.buildActivity(StaticChat.class).setup().get();
        // rows, names and pics are parallel arrays: row i must open Chatwithshare with name i
        // under "chatname" and picture i under "images".
        int[] rows = {R.id.chat1, R.id.chat2, R.id.chat3, R.id.chat4, R.id.chat5, R.id.chat6};
        String[] names = {"Priya", "Shreya", "Aashika", "Mahira", "Rashmi", "Aarti"};
        int[] pics = {R.drawable.img9, R.drawable.img3, R.drawable.img4, R.drawable.img7, R.drawable.img8, R.drawable.img1};
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            s.findViewById(rows[i]).performClick();
            Intent in = shadowOf(s).getNextStartedActivity();
            assertEquals(Chatwithshare.class.getName(), in.getComponent().getClassName());
            assertEquals(names[i], in.getStringExtra("chatname"));
            assertEquals(pics[i], in.getIntExtra("images", 0));
            opened.add(in);
        }
        // Opens the third row's screen, which shows the invite dialog at once.
        Chatwithshare c = Robolectric.buildActivity(Chatwithshare.class, opened.get(2)).setup().get();
        assertEquals("Aashika", ((TextView) c.findViewById(R.id.NameTxt)).getText().toString());
        AlertDialog invite = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invite 5 Friend or Unlock Girls!!", shadowOf(invite).getMessage().toString());
        // The positive button starts a share intent aimed at one messaging app's package, with the
        // app's store link in the text.
        invite.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A short idle lets any step posted by the click run before the started intent is read.
        idle(10);
        Intent share = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.app.LiveVideoChat"));

        send(c, "hello");
        send(c, "again");
        List<String> replyList = replyList(c);
        idle(2000);
        assertEquals(asList("hello", "again", TYPING), shown(c));
        idle(4000);
        String r1 = lastReply("Chatwithshare.db");
        assertTrue(replyList.contains(r1));
        assertEquals(asList("hello", "again", r1), shown(c));
        // Deleting position 1 removes "again" from list and table, while the first message and the
        // reply stay.
        menuDelete(c, 1);
        assertEquals(asList("hello", r1), shown(c));
        assertEquals(asList("1 hello", "2 " + r1), table("Chatwithshare.db"));

        assertCalls(c, "Aashika", R.drawable.img4);
        c.onBackPressed();
        assertTrue(c.isFinishing());
    }

    @Test
    public void inviteWithoutWhatsAppToastsAndCloseFinishes() {
        // With activity checks on, starting an intent that no installed app handles fails, as when
        // the messaging app is absent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Chatwithshare c = open(Chatwithshare.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(10);
        // The failure is reported by a toast and the screen stays open.
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());

        Chatwithshare other = open(Chatwithshare.class);
        // The negative button closes the screen instead.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertTrue(other.isFinishing());
    }

    @Test
    public void promoWithoutStoreAppOpensTheWebStorePage() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only this web store address resolves, to a browser entry, so the screen has to open the
        // web page; the test compares the data URI.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.partnerapp"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        AutoChat a = Robolectric.buildActivity(AutoChat.class).setup().get();
        a.predGirlLayout.performClick();
        assertEquals(web.getData(), shadowOf(a).getNextStartedActivity().getData());
    }

    /** Each visit starts with an empty list and table, so Delete removes the row shown, not one from an earlier visit. */
    @Test
    public void aNewVisitDeletesItsOwnRowNotAnEarlierOne() {
        for (Class<? extends Activity> screen : asList(Chat.class, Chatwithshare.class)) {
            String db = screen == Chat.class ? "Chat.db" : "Chatwithshare.db";
            // The first visit leaves a row in the database file; opening the screen again must
            // start with an empty list and table.
            send(open(screen), "old");
            Activity again = open(screen);
            send(again, "new");
            // Only the new visit's message is stored.
            assertEquals(asList("1 new"), table(db));
            menuDelete(again, 0);
            assertEquals(asList(), table(db));
        }
    }

    /** A message sent under the typing row goes above it; Delete removes the table row at the row's position. */
    @Test
    public void typingRowStaysLastAndDeleteHitsTheSameTableRow() {
        for (Activity a : asList(open(Chat.class), open(Chatwithshare.class))) {
            String db = a instanceof Chat ? "Chat.db" : "Chatwithshare.db";
            send(a, "a");
            // After 2 s the typing row shows; "b" sent now must go above it.
            idle(2000);
            send(a, "b");
            assertEquals(asList("a", "b", TYPING), shown(a));
            menuDelete(a, 1); // a user row while the typing row shows
            assertEquals(asList("a", TYPING), shown(a));
            // The deleted table row is "b", the row shown at position 1, not a row counted past
            // the typing row.
            assertEquals(asList("1 a"), table(db));
            // The pending reply still arrives, in place of the typing row.
            idle(4000);
            String r = lastReply(db);
            assertEquals(asList("a", r), shown(a));
            menuDelete(a, 1); // a reply row
            assertEquals(asList("a"), shown(a));
            // Deleting the reply at position 1 removes its type-2 row too, leaving only "a".
            assertEquals(asList("1 a"), table(db));
        }
    }

    /** Replies asked for while one is running wait their turn, first in first out; after the last, a new message replies at once. */
    @Test
    public void queuedRepliesFollowOneAtATimeInOrder() {
        for (Activity a : asList(open(Chat.class), open(Chatwithshare.class))) {
            String db = a instanceof Chat ? "Chat.db" : "Chatwithshare.db";
            send(a, "a");
            send(a, "b");
            send(a, "c");
            // Three sends queue replies; queued holds the two waiting behind the one already
            // running, in the order they will post.
            List<String> queued = queued(a);
            // 6 s: the first reply's 2 s wait plus 4 s of typing.
            idle(6000);
            String r1 = lastReply(db);
            // 2 s later the next queued reply shows its typing row.
            idle(2000);
            assertEquals(asList("a", "b", "c", r1, TYPING), shown(a));
            // 4 s finishes the second reply; 6 s more runs the third in full.
            idle(4000);
            idle(6000);
            // Replies are stored in queue order after the three messages.
            assertEquals(asList("1 a", "1 b", "1 c", "2 " + r1, "2 " + queued.get(0), "2 " + queued.get(1)), table(db));
            assertEquals(queued.get(1), last(shown(a)));
            // With the queue empty, a new message starts its reply at once: typing after 2 s, and
            // the eighth row (three messages, three replies, d and its reply) after 4 s more.
            send(a, "d");
            idle(2000);
            assertEquals(TYPING, last(shown(a)));
            idle(4000);
            assertEquals(8, table(db).size());
        }
    }

    // ---- helpers ----

    private static void idle(long ms) {
        // Advances the main looper's clock by ms, running everything that falls due; the only way
        // these tests move time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Sets both extra key pairs so one helper opens either screen: Chat reads "name" and
        // "img", Chatwithshare reads "chatname" and "images".
        Intent in = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("name", "Bella").putExtra("img", R.drawable.img4)
                .putExtra("chatname", "Bella").putExtra("images", R.drawable.img4);
        return Robolectric.buildActivity(screen, in).setup().get();
    }

    private static void send(Activity a, String text) {
        ((EditText) a.findViewById(R.id.sendText)).setText(text);
        a.findViewById(R.id.sendBtn).performClick();
        // 10 ms lets steps posted by the click run before the caller checks.
        idle(10);
    }

    /** The rows the list shows, top to bottom; the typing row as TYPING. */
    private static List<String> shown(Activity a) {
        RecyclerView rv = a.findViewById(R.id.FakeChatRecyclerView);
        List<String> out = new ArrayList<>();
        for (int pos = 0; pos < rv.getAdapter().getItemCount(); pos++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
            // Rows not laid out have no holder and are skipped, so the result can be shorter than
            // the item count.
            if (h == null) continue;
            TextView t = h.itemView.findViewById(R.id.sendMsgs);
            // Only the typing row lacks a sendMsgs view, which is how it is recognised.
            out.add(t == null ? TYPING : t.getText().toString());
        }
        return out;
    }

    private static ImageView picture(Activity a, int pos) {
        // Throws if row pos has no holder, so callers ask only for rows on screen.
        return ((RecyclerView) a.findViewById(R.id.FakeChatRecyclerView)).findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.PrPic);
    }

    /** Waits for Glide, which decodes off the main thread, to fill row pos's avatar. */
    private static void awaitPicture(Activity a, int pos) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s; each sleep gives the background decode time and
        // idle(0) runs whatever it posted to the main thread.
        for (int i = 0; i < 500 && picture(a, pos).getDrawable() == null; i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertNotNull(picture(a, pos).getDrawable());
    }

    private static String last(List<String> list) {
        return list.get(list.size() - 1);
    }

    /** Tbl0 (the chats' table) as "TypeMsg SendMsgs" lines. */
    private static List<String> table(String db) {
        List<String> out = new ArrayList<>();
        // Opens the database by file name in the test application; mode 0 is private and null
        // means the default cursor factory.
        try (SQLiteDatabase d = RuntimeEnvironment.getApplication().openOrCreateDatabase(db, 0, null);
             Cursor c = d.rawQuery("Select TypeMsg, SendMsgs from Tbl0", null)) {
            while (c.moveToNext()) out.add(c.getInt(0) + " " + c.getString(1));
        }
        return out;
    }

    private static String lastReply(String db) {
        String row = last(table(db));
        // Fails, with the row as the message, when the last row isn't a type-2 reply.
        assertTrue(row, row.startsWith("2 "));
        // substring(2) drops the "N " prefix, two characters since types are single digits, e.g.
        // "2 ok" → "ok".
        return row.substring(2);
    }

    /** The texts of the replies waiting in the screen's queue, in queue order. */
    private static List<String> queued(Activity a) {
        List<String> out = new ArrayList<>();
        if (a instanceof Chat) {
            // Each queued Chat task holds the bot's reply list and the index chosen for that
            // reply.
            for (Chat.DelayedTask t : ((Chat) a).ownTasks) out.add(((DelayedSendTask) t.task).messages[((DelayedSendTask) t.task).index]);
        } else {
            for (Chatwithshare.PendingReply p : ((Chatwithshare) a).pendingReplies) out.add(((DelayedShareSendTask) p.task).texts[((DelayedShareSendTask) p.task).position]);
        }
        return out;
    }

    /** The bot's reply list, read from the first queued reply. */
    private static List<String> replyList(Activity a) {
        // Needs at least one queued reply, so callers use it right after sending and before
        // replies drain.
        return asList(a instanceof Chat ? ((DelayedSendTask) ((Chat) a).ownTasks.get(0).task).messages
                : ((DelayedShareSendTask) ((Chatwithshare) a).pendingReplies.get(0).task).texts);
    }

    /** Taps the row's text and picks Delete in its menu, as the user does. */
    private static void menuDelete(Activity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.FakeChatRecyclerView);
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.sendMsgs).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 1 must be Delete; its listener is then called directly with that item, as a tap on
        // it does.
        assertEquals("Delete", menu.getMenu().getItem(1).getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(1));
        idle(10);
    }

    /** Audio opens CallScreen (request 9) with the picture as an android.resource:// string and the name; Video opens Livevideocall. */
    private static void assertCalls(Activity a, String name, int picture) {
        labelled(a.getWindow().getDecorView(), "Audio").performClick();
        // Audio must start CallScreen for a result, with request code 9.
        ShadowActivity.IntentForResult call = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(9, call.requestCode);
        assertEquals(CallScreen.class.getName(), call.intent.getComponent().getClassName());
        // picture is a resource id, so the expected string is built from the package name and that
        // id.
        assertEquals("android.resource://" + a.getPackageName() + "/" + picture, call.intent.getStringExtra("Img"));
        assertEquals(name, call.intent.getStringExtra("Name"));
        labelled(a.getWindow().getDecorView(), "Video").performClick();
        assertEquals(Livevideocall.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private static View labelled(View v, String label) {
        // Depth-first: the first view in tree order whose text equals the label wins; null when
        // none matches.
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = labelled(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }
}
