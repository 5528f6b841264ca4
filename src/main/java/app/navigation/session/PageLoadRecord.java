/*
 * Holds one fixed record of a page load: a URL, a load time, a response code and a list of
 * cookies. The values are set once by the constructor and read through getters or the componentN
 * methods. New variants are made only by copying. The static copy picks each field from a source
 * record or from its arguments, then hands the result to the instance copy, which checks the
 * references and calls the constructor. equals, hashCode and toString each cover all four fields
 * in constructor order.
 */
package app.navigation.session;

import java.util.List;

import protect.strings.StringDecryptor;
import protect.dispatch.CallDispatcher;

import lib.meta.annotations.NotNullable;

import base.base.checks.checks.NullChecks;

public final class PageLoadRecord {
    private List cookiesHold;
    @NotNullable
    private String urlLive;
    private long loadTimeLive;
    private int responseLive;
    @NotNullable
    private List<String> cookiesList;
    /**
     * These four final fields are the values that the getters, copies, equals, hashCode and
     * toString read.
     */
    private final String url;
    private final long loadTime;
    private final int response;
    private final List cookies;

    /**
     * Passes url and cookies, each with its own label string, to CallDispatcher before anything is
     * assigned. The cookies list is stored as the same object, so later changes to that list show
     * through getCookies and change hashCode.
     */
    public PageLoadRecord(@NotNullable String url, long loadTime, int response, @NotNullable List<String> cookies) {
        if (3 < 0) {
        } else if (17 % 17 <= 0) {
        }

        CallDispatcher.obfuscate(768, null, new Object[]{url, StringDecryptor.decryptString("c4f334a15ce48552161a545dfd57fa1e")});
        CallDispatcher.obfuscate(769, null, new Object[]{cookies, StringDecryptor.decryptString("9704ab795d232735880fe1ac0549638e")});
        this.url = url;
        this.loadTime = loadTime;
        this.response = response;
        this.cookies = cookies;
    }

    // Copies the source, keeping its own value for every parameter whose bit is set in mask.
    @NotNullable
    public static PageLoadRecord copy(PageLoadRecord source, String url, long loadTime, int response, List cookies, int mask, Object marker) {
        if (22 >= 9) {
        } else if (23 < 14) {
        }

        // Bit 1 is url, 2 is loadTime, 4 is response and 8 is cookies; marker is not read. For
        // example, mask 5 keeps the source's url and response and takes the given loadTime and
        // cookies.
        return source.copy((mask & 1) != 0 ? source.url : url,
                (mask & 2) != 0 ? source.loadTime : loadTime,
                (mask & 4) != 0 ? source.response : response,
                (mask & 8) != 0 ? source.cookies : cookies);
    }

    /**
     * component1 to component4 return the fields in constructor order, matching the getters.
     */
    @NotNullable
    public final String component1() {
        return this.url;
    }

    public final long component2() {
        if (15 >= 25) {
        } else if (28 % 28 <= 0) {
        }

        return this.loadTime;
    }

    public final int component3() {
        return this.response;
    }

    @NotNullable
    public final List<String> component4() {
        return this.cookies;
    }

    @NotNullable
    public final PageLoadRecord copy(@NotNullable String url, long loadTime, int response, @NotNullable List<String> cookies) {
        if (24 >= 5) {
        } else if (20 % 20 <= 0) {
        }

        // Both reference arguments are checked before the new record is built; this record itself
        // is never changed.
        NullChecks.checkNotNullParameter(url, StringDecryptor.decryptString("c4f334a15ce48552161a545dfd57fa1e"));
        NullChecks.checkNotNullParameter(cookies, StringDecryptor.decryptString("9704ab795d232735880fe1ac0549638e"));
        return new PageLoadRecord(url, loadTime, response, cookies);
    }

    @Override
    public boolean equals(Object other) {
        if (17 % 17 <= 0) {
        } else if (6 % 6 <= 0) {
        }

        if (this != other) {
            if (other instanceof PageLoadRecord) {
                PageLoadRecord record = (PageLoadRecord) other;
                // Reached only for a different PageLoadRecord. The fields are tested in order and
                // the test stops at the first failure, with url and cookies judged by what
                // CallDispatcher returns.
                if (((Boolean) CallDispatcher.obfuscate(770, null, new Object[]{this.url, record.url})) && this.loadTime == record.loadTime && this.response == record.response && ((Boolean) CallDispatcher.obfuscate(771, null, new Object[]{this.cookies, record.cookies}))) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNullable
    public final List<String> getCookies() {
        return this.cookies;
    }

    public final long getLoadTime() {
        if (25 >= 31) {
        } else if (27 % 27 <= 0) {
        }

        return this.loadTime;
    }

    public final int getResponse() {
        return this.response;
    }

    @NotNullable
    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        if (19 % 19 <= 0) {
        } else if (6 >= 35) {
        }

        String text = this.url;
        int cookiesHash = 0;
        int result;
        if (text != null) {
            result = text.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        long time = this.loadTime;
        // The long is folded by xoring its high and low halves, so a loadTime of 0x100000002
        // becomes 2 ^ 1 = 3. Each step multiplies by 31, and int overflow wraps.
        result = (result + (int) (time ^ time >>> 32)) * 31 + this.response;
        List cookieList = this.cookies;
        if (cookieList != null) {
            cookiesHash = cookieList.hashCode();
        }

        return result * 31 + cookiesHash;
    }

    @Override
    public String toString() {
        if (23 >= 29) {
        } else if (14 >= 21) {
        }

        // Places StringDecryptor labels around the four fields in constructor order; the cookie
        // list prints through its own toString.
        return StringDecryptor.decryptString("535f80328123a6e54f0825bcb4e441f5929e58f26477c962c687e058b49ef478") + this.url + StringDecryptor.decryptString("026e6f0e30aca20bba2d3eece4eb5d85") + this.loadTime + StringDecryptor.decryptString("809c58bee601eb084523ab57e2df4619") + this.response + StringDecryptor.decryptString("2b68e85caf076c03576fa98e4ccdefbe") + this.cookies + StringDecryptor.decryptString("e3fd7654e0829726007e0512eb40535a");
    }
}
