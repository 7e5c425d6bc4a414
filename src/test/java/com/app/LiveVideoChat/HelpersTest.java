/*
 * Tests of StringHelper's results and failures, and of classes from the c.e.b.a.g.a package driven
 * only through what they expose. Most checks build an object, call one method and compare with a
 * fixed value. The wu test instead sends numbered transactions to an aa1 through Binder.transact,
 * using Parcels built by transact. The q51 built by controller records its callbacks in a shared
 * list, so the test can check which ran and in what order. touch, assets and controller build the
 * inputs these tests share.
 */
package com.app.LiveVideoChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import app.text.StringHelper;

import c.e.b.a.g.a.aa1;
import c.e.b.a.g.a.bf2;
import c.e.b.a.g.a.bj0;
import c.e.b.a.g.a.e51;
import c.e.b.a.g.a.p51;
import c.e.b.a.g.a.q51;
import c.e.b.a.g.a.vu;
import c.e.b.a.g.a.wu;
import c.e.b.a.g.a.wv;
import c.e.b.a.g.a.ww;
import c.e.b.a.g.a.ww1;
import c.e.b.a.g.a.ww2;
import c.e.b.a.g.f.l0;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** StringHelper and the ad SDK internals (c.e.b.a.g.a w*). */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void stringHelpersComputeWhatTheirCommentsSay() {
        assertEquals("id42", StringHelper.concatWithInt(4, "id", 42));
        assertEquals("null5", StringHelper.concatInt(null, 5));
        assertEquals(11, StringHelper.computeRatioOffset(7, 3, 2, 1));
        // The expected 14 equals 10 plus 4, the length of the text "null", in line with how
        // concatInt renders a null above.
        assertEquals(14, StringHelper.lengthOffset(null, 10));
        assertEquals("a1b2", StringHelper.buildString(1, "a", 1, "b", 2));
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        String label = StringHelper.appendViewLabel(view, new StringBuilder("before"));
        // Uses startsWith because the context's text follows "context:" and is not fixed.
        assertTrue(label, label.startsWith("before " + view + ", adapter:null, layout:null, context:"));
    }

    @Test
    public void stringHelpersFailAsDocumentedAndCarryNothingIntoTheRemoteException() {
        List<String> items = Arrays.asList("x", "y");
        // Index 1 of a two-item list gives "y"; index 2 is one past the end and must throw
        // IndexOutOfBoundsException.
        assertEquals("y", StringHelper.getListItem(l0.a, 1, items, 1));
        try {
            StringHelper.getListItem(l0.a, 1, items, 2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // A 0 in the third place must raise ArithmeticException, so that argument reaches an
            // integer division or remainder.
            StringHelper.computeRatioOffset(7, 3, 0, 1);
            fail();
        } catch (ArithmeticException expected) {
        }
        RemoteException e = StringHelper.newRemoteException("lost", new IllegalStateException());
        // Neither the message "lost" nor the given cause may appear on the returned exception.
        assertNull(e.getMessage());
        assertNull(e.getCause());
    }

    @Test
    public void adSdkInternalsGiveTheirDocumentedResults() throws Exception {
        ByteBuffer buffer = new wv().get();
        assertEquals(32, buffer.capacity());
        Bundle bundle = new Bundle();
        // Each JSON object must land in the bundle as its string form under its own key.
        new ww1(new JSONObject("{\"a\":1}"), new JSONObject("{\"b\":2}")).a(bundle);
        assertEquals("{\"a\":1}", bundle.getString("fwd_cld"));
        assertEquals("{\"b\":2}", bundle.getString("fwd_common_cld"));
        Throwable t = new Throwable();
        // Two separately built ww2 values with the same Throwable must be equal.
        assertEquals(new ww2(t, null), new ww2(t, null));
        List<Integer> touches = new ArrayList<>();
        // The lambda records x, y and the type in call order, so the list shows the touch strings
        // "10", "20", "1" arriving as the ints 10, 20, 1.
        ww.a.a(new bj0(new bf2((x, y, type) -> touches.addAll(Arrays.asList(x, y, type)))), touch("10", "20", "1"));
        assertEquals(Arrays.asList(10, 20, 1), touches);
        aa1 ad = new aa1("tpl-7", assets("Partner"), null);
        // Transaction code 4 must reply with the template string the aa1 was built with.
        assertEquals("tpl-7", transact(ad, 4, null).readString());
    }

    @Test
    public void wvGivesEachThreadItsOwnBufferAndWw2ComparesByIdentity() throws Exception {
        wv perThread = new wv();
        ByteBuffer mine = perThread.get();
        // A second call on the same thread must return the very same buffer object.
        assertSame(mine, perThread.get());
        ByteBuffer[] other = new ByteBuffer[1];
        Thread thread = new Thread(() -> other[0] = perThread.get());
        thread.start();
        // join makes the helper thread's write to other[0] visible here before it is compared.
        thread.join();
        assertNotSame(mine, other[0]);
        assertEquals(32, other[0].capacity());

        Throwable t = new Throwable("same");
        // The hash must equal the Throwable's identity hash, not a hash of its message.
        assertEquals(System.identityHashCode(t), new ww2(t, null).hashCode());
        // A different Throwable with the same message must not be equal.
        assertNotEquals(new ww2(t, null), new ww2(new Throwable("same"), null));
        assertFalse(new ww2(t, null).equals(t));
        try {
            // Building a ww2 with a null Throwable must fail at once with NullPointerException.
            new ww2(null, null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void ww1SkipsANullObjectAndWwDropsTouchesThatAreNotNumbersOrHaveNoTarget() throws Exception {
        Bundle bundle = new Bundle();
        new ww1(null, new JSONObject("{\"b\":2}")).a(bundle);
        assertFalse(bundle.containsKey("fwd_cld"));
        assertEquals("{\"b\":2}", bundle.getString("fwd_common_cld"));
        // Assigns a fresh bundle inside the call so that keys from the previous check cannot
        // satisfy the containsKey test.
        new ww1(new JSONObject(), null).a(bundle = new Bundle());
        assertEquals("{}", bundle.getString("fwd_cld"));
        assertFalse(bundle.containsKey("fwd_common_cld"));

        List<Integer> touches = new ArrayList<>();
        bj0 adView = new bj0(new bf2((x, y, type) -> touches.add(x)));
        // Three touches that must all be dropped: a y value that is not a number, a missing type,
        // and a bj0 with no target.
        ww.a.a(adView, touch("10", "twenty", "1"));
        ww.a.a(adView, touch("10", "20", null));
        ww.a.a(new bj0(null), touch("10", "20", "1"));
        assertTrue(touches.isEmpty());
    }

    @Test
    public void wuAnswersItsTransactionCodesThroughTheAd() throws Exception {
        List<String> calls = new ArrayList<>();
        e51 assets = assets("Google");
        assets.y().put("headline", "Hi");
        // The "logo" entry is added to the map from v(), and the asset list expected below puts it
        // before "headline".
        assets.v().put("logo", () -> null);
        aa1 ad = new aa1("tpl", assets, controller(false, calls));
        assertEquals("Hi", transact(ad, 1, "headline").readString());
        // An asset name that was never added gives a null string in the reply.
        assertNull(transact(ad, 1, "missing").readString());
        assertEquals(Arrays.asList("logo", "headline"), transact(ad, 3, null).createStringArrayList());
        // Code 12 replies 0 before the sequence of codes below and 1 after it.
        assertEquals(0, transact(ad, 12, null).readInt());
        transact(ad, 15, null);
        transact(ad, 5, "headline");
        transact(ad, 8, null);
        transact(ad, 6, null);
        // Of the codes 15, 5, 8 and 6, only the click with "headline" and the destroy callback may
        // be recorded, and in that order.
        assertEquals(Arrays.asList("click headline", "destroy"), calls);
        assertNull(ad.o);
        assertEquals(1, transact(ad, 12, null).readInt());
        // An unknown code is not handled: transact returns false and nothing is read from the
        // reply.
        assertFalse(ad.transact(99, Parcel.obtain(), Parcel.obtain(), 0));

        aa1 other = new aa1("tpl", assets("Partner"), controller(true, calls));
        // With the flag true and partner "Partner", code 12 replies 1 straight away.
        assertEquals(1, transact(other, 12, null).readInt());
        transact(other, 15, null);
        // The first two entries come from the earlier aa1, so index 2 is the first entry this
        // second aa1 added.
        assertEquals("partner Partner", calls.get(2));
        // These three checks cover null, an aa1 passed directly, and a bare Binder.
        assertNull(wu.a(null));
        assertSame(ad, wu.a(ad));
        assertTrue(wu.a(new Binder()) instanceof vu);
    }

    /**
     * HashMap accepts null values, which lets a test leave out the "td" entry.
     */
    private static Map<String, String> touch(String tx, String ty, String td) {
        Map<String, String> map = new HashMap<>();
        map.put("tx", tx);
        map.put("ty", ty);
        map.put("td", td);
        return map;
    }

    /**
     * Builds an e51 with only a bj0 holding null and the partner name set; every other argument is
     * null.
     */
    private static e51 assets(String partner) {
        return new e51(null, new bj0(null), null, null, partner);
    }

    /**
     * Each override appends a distinct string to the shared list, so one list shows which
     * callbacks ran and in what order across both aa1 instances.
     */
    private static q51 controller(boolean flag, List<String> calls) {
        return new q51(new p51(flag)) {
            @Override public void a(String asset) { calls.add("click " + asset); }
            @Override public void d() { calls.add("impression"); }
            @Override public void b() { calls.add("destroy"); }
            @Override public void a(String partner, boolean f) { calls.add("partner " + partner); }
        };
    }

    /**
     * Writes the optional string argument and requires transact to return true. readException then
     * rethrows any exception the call wrote to the reply and leaves the reply positioned at the
     * result for the caller to read.
     */
    private static Parcel transact(aa1 ad, int code, String arg) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        if (arg != null) data.writeString(arg);
        assertTrue(ad.transact(code, data, reply, 0));
        reply.readException();
        return reply;
    }
}
