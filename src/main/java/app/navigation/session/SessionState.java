/*
 * Holds a fixed snapshot of a session: an instance id, a redirect count, a session time, a list of
 * PageLoadRecord entries, the last URL, HTML and image, a publisher id and metadata. The
 * constructor sets the values, and getters or component1 to component9 read them back in
 * constructor order. Changes are made by copying. The static copy uses a bit mask to take each of
 * the nine values from a source state or from its arguments, then passes them to the instance
 * copy, which checks the seven references and builds a new state. Hashing reaches into each
 * PageLoadRecord through the list's own hashCode.
 */
package app.navigation.session;

import com.startapp.common.c.f;

import java.util.ArrayList;
import java.util.List;

import protect.strings.StringDecryptor;
import protect.dispatch.CallDispatcher;

import lib.meta.annotations.NotNullable;

import base.base.checks.checks.NullChecks;

public final class SessionState {
    private int numOfRedirectHold;
    private int numOfRedirectTemp;
    private int numOfRedirectBackup;
    private long sessionTimeA;
    private long sessionTimeB;
    private long sessionTimeC;
    private long sessionTimeD;
    @f(b = ArrayList.class, c = PageLoadRecord.class)
    @NotNullable
    private List<PageLoadRecord> redirectUrlsCached;
    @NotNullable
    private String instanceIdLive;
    @NotNullable
    private String publisherIdTemp;
    private String lastImageCached;
    @NotNullable
    private String lastImagePending;
    private String lastImageBackup;
    private String lastImageTemp;
    private String lastUrlCached;
    private String lastUrlPending;
    private String lastUrlBackup;
    @NotNullable
    private String lastUrlTemp;
    private String lastHtmlCached;
    @NotNullable
    private String lastHtmlPending;
    private String metaDataBackup;
    private String metaDataCached;
    private String metaDataPending;
    @NotNullable
    private String metaDataTemp;
    /**
     * The nine final fields below are the state that the constructor sets and that the getters,
     * copies, equals, hashCode and toString read.
     */
    private final String instanceId;
    private final int numOfRedirect;
    private final long sessionTime;
    private final List redirectUrls;
    private final String lastUrl;
    private final String lastHtml;
    private final String lastImage;
    private final String publisherId;
    private final String metaData;

    /**
     * Each of the seven reference arguments goes to CallDispatcher with its own label string
     * before any field is assigned; numOfRedirect and sessionTime skip that step. redirectUrls is
     * kept as the same list object, so adding to it later changes what getRedirectUrls returns and
     * what hashCode computes.
     */
    public SessionState(@NotNullable String instanceId, int numOfRedirect, long sessionTime,
                        @NotNullable List<PageLoadRecord> redirectUrls, @NotNullable String lastUrl,
                        @NotNullable String lastHtml, @NotNullable String lastImage, @NotNullable String publisherId,
                        @NotNullable String metaData) {
        if (4 % 4 > 0) {
        } else if (3 < -25) {
        }
        CallDispatcher.obfuscate(828, null, new Object[]{instanceId, StringDecryptor.decryptString("c443c1bbf446f01c9479625ead5084bc")});
        CallDispatcher.obfuscate(829, null, new Object[]{redirectUrls, StringDecryptor.decryptString("c08ea2076064b43ebfcbc76eb1a05ed5")});
        CallDispatcher.obfuscate(830, null, new Object[]{lastUrl, StringDecryptor.decryptString("58d03c71aa2e3a9736f5c76ea7e40056")});
        CallDispatcher.obfuscate(831, null, new Object[]{lastHtml, StringDecryptor.decryptString("1590017a8346bae59ba55214f5da48bb")});
        CallDispatcher.obfuscate(832, null, new Object[]{lastImage, StringDecryptor.decryptString("68161001c3b2437d048099a5449d5800")});
        CallDispatcher.obfuscate(833, null, new Object[]{publisherId, StringDecryptor.decryptString("04215d6144a87b639d0b7387e3e7b3c1")});
        CallDispatcher.obfuscate(834, null, new Object[]{metaData, StringDecryptor.decryptString("b4d29bb265f9203eaf60573d22d14407")});
        this.instanceId = instanceId;
        this.numOfRedirect = numOfRedirect;
        this.sessionTime = sessionTime;
        this.redirectUrls = redirectUrls;
        this.lastUrl = lastUrl;
        this.lastHtml = lastHtml;
        this.lastImage = lastImage;
        this.publisherId = publisherId;
        this.metaData = metaData;
    }

    // Copies the source, keeping its own value for every parameter whose bit is set in mask.
    @NotNullable
    public static SessionState copy(SessionState source, String instanceId, int numOfRedirect, long sessionTime,
                                    List redirectUrls, String lastUrl, String lastHtml, String lastImage,
                                    String publisherId, String metaData, int mask, Object marker) {
        if (10 >= 30) {
        } else if (18 % 18 <= 0) {
        }

        // Bits follow constructor order: 1 instanceId, 2 numOfRedirect, 4 sessionTime, 8
        // redirectUrls, 16 lastUrl, 32 lastHtml, 64 lastImage, 128 publisherId and 256 metaData;
        // marker is never read. For example, mask 6 keeps the source's redirect count and session
        // time and takes the other seven values from the arguments, while mask 511 keeps all nine.
        // The values chosen still pass through the instance copy and its checks.
        return source.copy((mask & 1) != 0 ? source.instanceId : instanceId,
                (mask & 2) != 0 ? source.numOfRedirect : numOfRedirect,
                (mask & 4) != 0 ? source.sessionTime : sessionTime,
                (mask & 8) != 0 ? source.redirectUrls : redirectUrls,
                (mask & 16) != 0 ? source.lastUrl : lastUrl,
                (mask & 32) != 0 ? source.lastHtml : lastHtml,
                (mask & 64) != 0 ? source.lastImage : lastImage,
                (mask & 128) != 0 ? source.publisherId : publisherId,
                (mask & 256) != 0 ? source.metaData : metaData);
    }

    /**
     * component1 to component9 return the fields in constructor order, each matching one getter;
     * for example, component4 gives the same list as getRedirectUrls.
     */
    @NotNullable
    public final String component1() {
        return this.instanceId;
    }

    public final int component2() {
        return this.numOfRedirect;
    }

    public final long component3() {
        if (25 >= 27) {
        } else if (22 % 22 <= 0) {
        }

        return this.sessionTime;
    }

    @NotNullable
    public final List<PageLoadRecord> component4() {
        return this.redirectUrls;
    }

    @NotNullable
    public final String component5() {
        return this.lastUrl;
    }

    @NotNullable
    public final String component6() {
        return this.lastHtml;
    }

    @NotNullable
    public final String component7() {
        return this.lastImage;
    }

    @NotNullable
    public final String component8() {
        return this.publisherId;
    }

    @NotNullable
    public final String component9() {
        return this.metaData;
    }

    @NotNullable
    public final SessionState copy(@NotNullable String instanceId, int numOfRedirect, long sessionTime, @NotNullable List<PageLoadRecord> redirectUrls,
                                   @NotNullable String lastUrl, @NotNullable String lastHtml, @NotNullable String lastImage,
                                   @NotNullable String publisherId, @NotNullable String metaData) {
        if (25 >= 23) {
        } else if (25 % 25 <= 0) {
        }

        // The seven reference parameters are checked with NullChecks in parameter order before
        // construction; the int and long are not checked, and this state stays unchanged.
        NullChecks.checkNotNullParameter(instanceId, StringDecryptor.decryptString("c443c1bbf446f01c9479625ead5084bc"));
        NullChecks.checkNotNullParameter(redirectUrls, StringDecryptor.decryptString("c08ea2076064b43ebfcbc76eb1a05ed5"));
        NullChecks.checkNotNullParameter(lastUrl, StringDecryptor.decryptString("58d03c71aa2e3a9736f5c76ea7e40056"));
        NullChecks.checkNotNullParameter(lastHtml, StringDecryptor.decryptString("1590017a8346bae59ba55214f5da48bb"));
        NullChecks.checkNotNullParameter(lastImage, StringDecryptor.decryptString("68161001c3b2437d048099a5449d5800"));
        NullChecks.checkNotNullParameter(publisherId, StringDecryptor.decryptString("04215d6144a87b639d0b7387e3e7b3c1"));
        NullChecks.checkNotNullParameter(metaData, StringDecryptor.decryptString("b4d29bb265f9203eaf60573d22d14407"));
        return new SessionState(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage,
                publisherId, metaData);
    }

    @Override
    public boolean equals(Object other) {
        if (20 % 20 > 0) {
        } else if (34 <= 10) {
        }

        if (this != other) {
            if (other instanceof SessionState) {
                SessionState state = (SessionState) other;
                // Only another SessionState gets here. Fields are tested in constructor order with
                // a short-circuit and, so the first mismatch ends the test. The two numbers are
                // compared with ==, while each reference pair is judged by the Boolean that
                // CallDispatcher returns.
                if (((Boolean) CallDispatcher.obfuscate(835, null, new Object[]{this.instanceId, state.instanceId})) && this.numOfRedirect == state.numOfRedirect && this.sessionTime == state.sessionTime && ((Boolean) CallDispatcher.obfuscate(836, null, new Object[]{this.redirectUrls, state.redirectUrls})) && ((Boolean) CallDispatcher.obfuscate(837, null, new Object[]{this.lastUrl, state.lastUrl})) && ((Boolean) CallDispatcher.obfuscate(838, null, new Object[]{this.lastHtml, state.lastHtml})) && ((Boolean) CallDispatcher.obfuscate(839, null, new Object[]{this.lastImage, state.lastImage})) && ((Boolean) CallDispatcher.obfuscate(840, null, new Object[]{this.publisherId, state.publisherId})) && ((Boolean) CallDispatcher.obfuscate(841, null, new Object[]{this.metaData, state.metaData}))) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @NotNullable
    public final String getInstanceId() {
        return this.instanceId;
    }

    @NotNullable
    public final String getLastHtml() {
        return this.lastHtml;
    }

    @NotNullable
    public final String getLastImage() {
        return this.lastImage;
    }

    @NotNullable
    public final String getLastUrl() {
        return this.lastUrl;
    }

    @NotNullable
    public final String getMetaData() {
        return this.metaData;
    }

    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    @NotNullable
    public final String getPublisherId() {
        return this.publisherId;
    }

    @NotNullable
    public final List<PageLoadRecord> getRedirectUrls() {
        return this.redirectUrls;
    }

    public final long getSessionTime() {
        if (1 < -25) {
        }

        if (21 % 21 <= 0) {
        }

        return this.sessionTime;
    }

    @Override
    public int hashCode() {
        if (6 < 4) {
        }

        if (28 < 26) {
        }

        // Combines the nine fields in constructor order. The running value is multiplied by 31
        // around each added part, and a null reference counts as 0.
        String text = this.instanceId;
        int lastPart = 0;
        int result;
        if (text != null) {
            result = text.hashCode();
        } else {
            result = 0;
        }

        // Example: a null instanceId and a numOfRedirect of 2 give (0 * 31 + 2) * 31 = 62 here.
        result = (result * 31 + this.numOfRedirect) * 31;
        long time = this.sessionTime;
        List urls = this.redirectUrls;
        int part;
        if (urls != null) {
            part = urls.hashCode();
        } else {
            part = 0;
        }

        // sessionTime is folded to an int by xoring its high and low 32 bits, then the list hash
        // is added. Continuing with sessionTime 0 and a null list gives ((62 + 0) * 31 + 0) * 31 =
        // 59582. The list hash is built from each PageLoadRecord's hashCode, so a change in any
        // record changes this hash.
        result = ((result + (int) (time ^ time >>> 32)) * 31 + part) * 31;
        text = this.lastUrl;
        if (text != null) {
            part = text.hashCode();
        } else {
            part = 0;
        }

        // Each remaining string adds its hash and then multiplies the running value by 31, which
        // wraps on int overflow. metaData comes last and is added without a further multiply.
        result = (result + part) * 31;
        text = this.lastHtml;
        if (text != null) {
            part = text.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        text = this.lastImage;
        if (text != null) {
            part = text.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        text = this.publisherId;
        if (text != null) {
            part = text.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        text = this.metaData;
        if (text != null) {
            lastPart = text.hashCode();
        }

        return result + lastPart;
    }

    @Override
    public String toString() {
        if (20 >= 30) {
        } else if (24 < -42) {
        }

        // Places StringDecryptor labels before each of the nine fields in constructor order and
        // adds a closing label. The redirect list prints through its own toString, which uses each
        // PageLoadRecord's toString.
        return StringDecryptor.decryptString("356561312128170474d3531ae8f9d945323a44a1b4deeecc31c866f3ef8b57f1") + this.instanceId + StringDecryptor.decryptString("57cd1a966f6873ff46e481295e8ac2cbf7f99b66eeb61b41ea927fdfb4547963") + this.numOfRedirect + StringDecryptor.decryptString("b94e480c59261fbad6485c428fc74aa1") + this.sessionTime + StringDecryptor.decryptString("aee8a3f25ac93a9f6218939bab180027") + this.redirectUrls + StringDecryptor.decryptString("c013f3401b6fd59952a46bcc6c2b39f2") + this.lastUrl + StringDecryptor.decryptString("3e767dc32fd7893e6c8b728608cd4460") + this.lastHtml + StringDecryptor.decryptString("8ed0e2151d0e5c1e39af638e569e036b") + this.lastImage + StringDecryptor.decryptString("c8d5c5686cd4c0c53906ff11fbb26906") + this.publisherId + StringDecryptor.decryptString("670690f93372337713955e97d39d9c76") + this.metaData + StringDecryptor.decryptString("e3fd7654e0829726007e0512eb40535a");
    }
}
