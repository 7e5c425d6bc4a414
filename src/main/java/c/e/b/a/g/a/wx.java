/*
 * Callback with two methods: one takes a JSON object, the other a string message.
 */
package c.e.b.a.g.a;

import org.json.JSONObject;

public interface wx {

    void a(JSONObject json);

    void b(String message);
}
