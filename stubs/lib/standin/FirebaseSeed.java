// Stand-in helper for the Firebase stand-ins (Auth, Realtime Database, Firestore): loads one seed
// JSON file (stubs/data/firebase-seed.json) with sections "auth" (accounts: email, password, uid),
// "database" (the Realtime Database tree) and "firestore" (document path -> fields).
// A string "$now-2d" / "$now+3h" / "$now-30m" becomes that time in milliseconds (a Long);
// "$nowstr-2d" the same as a String (keys included), so the seed's dates stay recent.
// A string "$api/ido/ido1" becomes that path under the app's backend setting (Constants.baseURLForAPI).
package standin;

import com.brinoto.nextgen.Helpers.Constants;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * load adds each "auth" account, writes the whole "database" tree to the root reference with one
 * setValue, then splits each "firestore" path at its last slash into a collection path and a
 * document id. plain recurses through the JSON, turning objects into ordered maps and arrays into
 * lists and applying the $api and time rules.
 */
public final class FirebaseSeed {
    private static final Pattern NOW = Pattern.compile("\\$now(str)?(?:([+-]\\d+)([mhd]))?");

    private FirebaseSeed() {
    }

    @SuppressWarnings("unchecked")
    public static void load(File seedFile) throws Exception {
        long now = System.currentTimeMillis();
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8));
        JSONArray auth = seed.optJSONArray("auth");
        for (int i = 0; auth != null && i < auth.length(); i++) {
            JSONObject a = auth.getJSONObject(i);
            FirebaseAuth.addAccountForTests(a.getString("email"), a.getString("password"), a.getString("uid"));
        }
        if (seed.has("database")) {
            FirebaseDatabase.getInstance().getReference().setValue(plain(seed.get("database"), now));
        }
        if (seed.has("firestore")) {
            Map<String, Object> docs = (Map<String, Object>) plain(seed.get("firestore"), now);
            for (Map.Entry<String, Object> d : docs.entrySet()) {
                String path = d.getKey();
                int slash = path.lastIndexOf('/');
                FirebaseFirestore.getInstance().collection(path.substring(0, slash))
                        .document(path.substring(slash + 1)).set(d.getValue());
            }
        }
    }

    private static Object plain(Object v, long now) throws Exception {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(timesInKey(k, now), plain(o.get(k), now));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) {
                l.add(plain(a.get(i), now));
            }
            return l;
        }
        if (v == JSONObject.NULL) {
            return null;
        }
        if (v instanceof String && ((String) v).startsWith("$api/")) {
            return Constants.baseURLForAPI + ((String) v).substring("$api".length());
        }
        if (v instanceof String) {
            return time((String) v, now);
        }
        return v;
    }

    private static String timesInKey(String key, long now) {
        Matcher m = NOW.matcher(key);
        StringBuffer b = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(b, String.valueOf(time(m.group(), now)));
        }
        m.appendTail(b);
        return b.toString();
    }

    private static Object time(String s, long now) {
        Matcher m = NOW.matcher(s);
        if (!m.matches()) {
            return s;
        }
        long t = now;
        if (m.group(2) != null) {
            // For "$now-2d", group 2 is "-2" and the unit is 86,400,000 ms, so t = now -
            // 172,800,000.
            long unit = m.group(3).equals("m") ? 60_000L : m.group(3).equals("h") ? 3_600_000L : 86_400_000L;
            t += Long.parseLong(m.group(2)) * unit;
        }
        return m.group(1) != null ? (Object) String.valueOf(t) : (Object) t;
    }
}
