/*
 * Plain JUnit tests of three value classes: their copy helpers, equals and hashCode, the order of
 * toString, and the null checks on required fields. The static copy helpers take a bit mask. A set
 * bit keeps the source's field at that position, and a clear bit takes the new value, with bit 0
 * meaning the first field.
 */
package app.navigation.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RecordsTest {

    /**
     * Gives each of the 21 fields the prefix followed by its index, so request("a") holds a0
     * through a20 and every field is distinct.
     */
    private static AdRequestData request(String p) {
        return new AdRequestData(p + 0, p + 1, p + 2, p + 3, p + 4, p + 5, p + 6, p + 7, p + 8, p + 9, p + 10,
                p + 11, p + 12, p + 13, p + 14, p + 15, p + 16, p + 17, p + 18, p + 19, p + 20);
    }

    /**
     * Each value must be found after the end of the previous match, so the order is checked, not
     * mere presence.
     */
    private static void assertInOrder(String text, Object... values) {
        int at = 0;
        for (Object value : values) {
            int found = text.indexOf(String.valueOf(value), at);
            // indexOf returns -1 when the value is missing, which also fails here.
            assertTrue(value + " after " + at + " in " + text, found >= at);
            at = found + String.valueOf(value).length();
        }
    }

    @Test
    public void adRequestCopyWithDefaultsKeepsExactlyTheFlaggedFields() {
        AdRequestData source = request("s");
        // 0x1 | 0x10 | 0x100000 sets bits 0, 4 and 20, so fields 0, 4 and 20 keep s0, s4 and s20,
        // and the rest take n1 through n19.
        AdRequestData copy = AdRequestData.copyWithDefaults(source, "n0", "n1", "n2", "n3", "n4", "n5", "n6", "n7",
                "n8", "n9", "n10", "n11", "n12", "n13", "n14", "n15", "n16", "n17", "n18", "n19", "n20",
                0x1 | 0x10 | 0x100000, null);

        AdRequestData expected = new AdRequestData("s0", "n1", "n2", "n3", "s4", "n5", "n6", "n7", "n8", "n9",
                "n10", "n11", "n12", "n13", "n14", "n15", "n16", "n17", "n18", "n19", "s20");
        assertEquals(expected, copy);
        assertEquals(expected.hashCode(), copy.hashCode());
        // Mask 0 keeps nothing, so the copy holds exactly the new values, which equal
        // request("n").
        assertEquals(request("n"), AdRequestData.copyWithDefaults(source, "n0", "n1", "n2", "n3", "n4", "n5", "n6",
                "n7", "n8", "n9", "n10", "n11", "n12", "n13", "n14", "n15", "n16", "n17", "n18", "n19", "n20", 0, null));
        // 0x1FFFFF sets all 21 bits, so every null new value is ignored and the copy equals the
        // source.
        assertEquals(source, AdRequestData.copyWithDefaults(source, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, 0x1FFFFF, null));
    }

    @Test
    public void adRequestEqualsComparesEveryFieldAndSetPublisherIdChangesIt() {
        AdRequestData first = request("a");
        AdRequestData second = request("a");
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // Changing only the twentieth value to other is enough to break equality.
        assertNotEquals(first, first.copy("a0", "a1", "a2", "a3", "a4", "a5", "a6", "a7", "a8", "a9", "a10", "a11",
                "a12", "a13", "a14", "a15", "a16", "a17", "a18", "other", "a20"));
        assertNotEquals(first, null);

        second.setPublisherId("pub");
        assertEquals("pub", second.getPublisherId());
        assertNotEquals(first, second);
        // After the change, toString shows pub somewhere after a19.
        assertInOrder(second.toString(), "a0", "a1", "a10", "a19", "pub");
    }

    @Test(expected = NullPointerException.class)
    public void adRequestSetPublisherIdRejectsNull() {
        // A null publisher id throws NullPointerException instead of being stored.
        request("a").setPublisherId(null);
    }

    @Test
    public void pageLoadRecordCopyEqualsHashAndToString() {
        List<String> cookies = Arrays.asList("c=1");
        PageLoadRecord source = new PageLoadRecord("http://a", 5L, 200, cookies);
        // 2 | 8 keeps the second and fourth fields, the duration 5 and the cookie list, and takes
        // the new URL and status 404.
        PageLoadRecord copy = PageLoadRecord.copy(source, "http://b", 7L, 404, new ArrayList<>(), 2 | 8, null);

        assertEquals(new PageLoadRecord("http://b", 5L, 404, cookies), copy);
        // 15 sets all four bits, so every new value is ignored.
        assertEquals(source, PageLoadRecord.copy(source, null, 0, 0, null, 15, null));
        // A different list instance with equal content gives the same hash, so the cookies are
        // hashed by content.
        assertEquals(source.hashCode(), new PageLoadRecord("http://a", 5L, 200, Arrays.asList("c=1")).hashCode());
        // Pins the exact hash for this record, so any change to the hash formula fails here.
        assertEquals(2895928, new PageLoadRecord("a", 0L, 200, new ArrayList<>()).hashCode());
        // The two records differ only in duration, 5 against 6.
        assertNotEquals(source, new PageLoadRecord("http://a", 6L, 200, cookies));
        // The cookies appear in list form, [c=1], after the URL, the duration and the status.
        assertInOrder(source.toString(), "http://a", 5, 200, "[c=1]");
    }

    @Test(expected = NullPointerException.class)
    public void pageLoadRecordRejectsNullUrl() {
        new PageLoadRecord(null, 0L, 200, new ArrayList<>());
    }

    @Test
    public void sessionStateCopyEqualsHashAndToString() {
        List<PageLoadRecord> records = Arrays.asList(new PageLoadRecord("http://a", 1L, 302, new ArrayList<>()));
        SessionState source = new SessionState("id", 2, 30L, records, "last", "html", "img", "pub", "meta");
        // 1 | 256 keeps bits 0 and 8, the id and meta, and takes every other field from the new
        // values.
        SessionState copy = SessionState.copy(source, "id2", 9, 31L, new ArrayList<>(), "u", "h", "i", "p", "m",
                1 | 256, null);

        assertEquals(new SessionState("id", 9, 31L, new ArrayList<>(), "u", "h", "i", "p", "meta"), copy);
        // 511 sets all nine bits, so the copy equals the source and has the same hash.
        SessionState same = SessionState.copy(source, null, 0, 0L, null, null, null, null, null, null, 511, null);
        assertEquals(source, same);
        assertEquals(source.hashCode(), same.hashCode());
        // 509 is 511 without bit 1, so only the redirect count takes the new value 3 and equality
        // fails.
        assertNotEquals(source, SessionState.copy(source, null, 3, 0L, null, null, null, null, null, null, 509, null));
        assertInOrder(source.toString(), "id", 2, 30, "http://a", "last", "html", "img", "pub", "meta");
    }

    @Test(expected = NullPointerException.class)
    public void sessionStateRejectsNullLastHtml() {
        // The sixth argument, the html field, is null here.
        new SessionState("id", 0, 0L, new ArrayList<>(), "u", null, "", "", "");
    }
}
