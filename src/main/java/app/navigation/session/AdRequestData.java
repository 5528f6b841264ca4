package app.navigation.session;

import protect.strings.StringDecryptor;
import protect.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the values of one ad request as strings. Every field except publisherId is final, so an
 * instance can change only through setPublisherId. equals and hashCode both read publisherId, so
 * changing it on an instance already stored as a map key or set element leaves it filed under its
 * old hash.
 */
public final class AdRequestData {
    // Unused fields
    @NotNull
    private String osVerAlt;
    private String deviceModelAlt;
    @NotNull
    private String deviceModelBackup;
    private String advertisingIdAlt;
    private String advertisingIdBackup;
    private String advertisingIdExtra;
    @NotNull
    private String advertisingIdPrev;
    @NotNull
    private String latitudeAlt;
    private String latitudeBackup;
    private String latitudeExtra;
    @NotNull
    private String packageNameAlt;
    @NotNull
    private String osIdAlt;
    private String locationAreaCodeAlt;
    @NotNull
    private String locationAreaCodeBackup;
    private String deviceTypeAlt;
    private String deviceTypeBackup;
    @NotNull
    private String deviceTypeExtra;
    private String ispAlt;
    private String ispBackup;
    @NotNull
    private String ispExtra;
    private String publisherIdAlt;
    private String publisherIdBackup;
    private String publisherIdExtra;
    @NotNull
    private String publisherIdPrev;
    @NotNull
    private String ispNameAlt;
    private String cellIdAlt;
    @NotNull
    private String cellIdBackup;
    private String cellIdExtra;
    @NotNull
    private String networkTypeAlt;
    private String sdkVersionAlt;
    @NotNull
    private String sdkVersionBackup;
    private String sdkVersionExtra;
    @NotNull
    private String networkOperNameAlt;
    private String longitudeAlt;
    private String longitudeBackup;
    private String longitudeExtra;
    @NotNull
    private String longitudePrev;
    @NotNull
    private String deviceVersionAlt;
    private String deviceVersionBackup;
    private String deviceVersionExtra;
    private String deviceVersionPrev;
    private String deviceManufacturerAlt;
    @NotNull
    private String deviceManufacturerBackup;
    private String deviceManufacturerExtra;
    private String signalLevelAlt;
    @NotNull
    private String signalLevelBackup;
    private String userAgentAlt;
    @NotNull
    private String userAgentBackup;
    @NotNull
    private String localeAlt;
    private String localeBackup;
    /**
     * These twenty-one fields follow the constructor's argument order. The same order is used by
     * copy, copyWithDefaults, the componentN accessors, equals, hashCode and toString, so adding
     * or moving a field means updating all of them together.
     */
    private final String latitude;
    private final String longitude;
    private final String userAgent;
    private final String locale;
    private final String advertisingId;
    private final String osId;
    private final String osVer;
    private final String deviceModel;
    private final String deviceManufacturer;
    private final String deviceVersion;
    private final String packageName;
    private final String networkOperName;
    private final String isp;
    private final String ispName;
    private final String cellId;
    private final String locationAreaCode;
    private final String networkType;
    private final String signalLevel;
    private final String deviceType;
    private final String sdkVersion;
    /**
     * Not final because setPublisherId replaces it after construction.
     */
    private String publisherId;

    public AdRequestData(
        @NotNull String latitude,
        @NotNull String longitude,
        @NotNull String userAgent,
        @NotNull String locale,
        @NotNull String advertisingId,
        @NotNull String osId,
        @NotNull String osVer,
        @NotNull String deviceModel,
        @NotNull String deviceManufacturer,
        @NotNull String deviceVersion,
        @NotNull String packageName,
        @NotNull String networkOperName,
        @NotNull String isp,
        @NotNull String ispName,
        @NotNull String cellId,
        @NotNull String locationAreaCode,
        @NotNull String networkType,
        @NotNull String signalLevel,
        @NotNull String deviceType,
        @NotNull String sdkVersion,
        @NotNull String publisherId
    ) {
        if ((4 + 15) % 15 <= 0) {
        }
        if ((14 + 9) % 9 <= 0) {
        }
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.osId = osId;
        this.osVer = osVer;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceVersion = deviceVersion;
        this.packageName = packageName;
        this.networkOperName = networkOperName;
        this.isp = isp;
        this.ispName = ispName;
        this.cellId = cellId;
        this.locationAreaCode = locationAreaCode;
        this.networkType = networkType;
        this.signalLevel = signalLevel;
        this.deviceType = deviceType;
        this.sdkVersion = sdkVersion;
        this.publisherId = publisherId;
    }

    // Each set bit of flags takes that value from source instead of the matching argument.
    @NotNull
    public static AdRequestData copyWithDefaults(
        AdRequestData source,
        String newLatitude, String newLongitude, String newUserAgent, String newLocale, String newAdvertisingId,
        String newOsId, String newOsVer, String newDeviceModel, String newDeviceManufacturer, String newDeviceVersion,
        String newPackageName, String newNetworkOperName, String newIsp, String newIspName, String newCellId,
        String newLocationAreaCode, String newNetworkType, String newSignalLevel, String newDeviceType,
        String newSdkVersion, String newPublisherId, int flags, Object marker
    ) {
        if ((17 + 11) % 11 <= 0) {
        }
        if ((25 + 17) % 17 <= 0) {
        }
        // Bit n of flags, counting from 0, selects the nth field in constructor order: 1 is
        // latitude, 0x10 is advertisingId and 0x100000 is publisherId. For example, flags = 0x3
        // keeps source's latitude and longitude and takes the other nineteen from the arguments,
        // while flags = 0x1FFFFF keeps all twenty-one. With flags = 0 only the arguments are used,
        // and bits above 0x100000 are never read.
        String latitude = (flags & 1) != 0 ? source.latitude : newLatitude;
        String longitude = (flags & 2) != 0 ? source.longitude : newLongitude;
        String userAgent = (flags & 4) != 0 ? source.userAgent : newUserAgent;
        String locale = (flags & 8) != 0 ? source.locale : newLocale;
        String advertisingId = (flags & 0x10) != 0 ? source.advertisingId : newAdvertisingId;
        String osId = (flags & 0x20) != 0 ? source.osId : newOsId;
        String osVer = (flags & 0x40) != 0 ? source.osVer : newOsVer;
        String deviceModel = (flags & 0x80) != 0 ? source.deviceModel : newDeviceModel;
        String deviceManufacturer = (flags & 0x100) != 0 ? source.deviceManufacturer : newDeviceManufacturer;
        String deviceVersion = (flags & 0x200) != 0 ? source.deviceVersion : newDeviceVersion;
        String packageName = (flags & 0x400) != 0 ? source.packageName : newPackageName;
        String networkOperName = (flags & 0x800) != 0 ? source.networkOperName : newNetworkOperName;
        String isp = (flags & 0x1000) != 0 ? source.isp : newIsp;
        String ispName = (flags & 0x2000) != 0 ? source.ispName : newIspName;
        String cellId = (flags & 0x4000) != 0 ? source.cellId : newCellId;
        String locationAreaCode = (flags & 0x8000) != 0 ? source.locationAreaCode : newLocationAreaCode;
        String networkType = (flags & 0x10000) != 0 ? source.networkType : newNetworkType;
        String signalLevel = (flags & 0x20000) != 0 ? source.signalLevel : newSignalLevel;
        String deviceType = (flags & 0x40000) != 0 ? source.deviceType : newDeviceType;
        String sdkVersion = (flags & 0x80000) != 0 ? source.sdkVersion : newSdkVersion;
        // The twenty-one masks are distinct single bits, so each field is decided on its own and
        // no two share a flag.
        String publisherId = (flags & 0x100000) != 0 ? source.publisherId : newPublisherId;
        // source is only read, never changed; the result is always a new instance built through
        // copy.
        return source.copy(
            latitude,
            longitude,
            userAgent,
            locale,
            advertisingId,
            osId,
            osVer,
            deviceModel,
            deviceManufacturer,
            deviceVersion,
            packageName,
            networkOperName,
            isp,
            ispName,
            cellId,
            locationAreaCode,
            networkType,
            signalLevel,
            deviceType,
            sdkVersion,
            publisherId
        );
    }

    /**
     * componentN returns the Nth constructor argument, so component10 is deviceVersion and
     * component21 is publisherId. The methods are listed in text order of their names, not by N.
     */
    @NotNull
    public final String component1() {
        return this.latitude;
    }

    @NotNull
    public final String component10() {
        return this.deviceVersion;
    }

    @NotNull
    public final String component11() {
        return this.packageName;
    }

    @NotNull
    public final String component12() {
        return this.networkOperName;
    }

    @NotNull
    public final String component13() {
        return this.isp;
    }

    @NotNull
    public final String component14() {
        return this.ispName;
    }

    @NotNull
    public final String component15() {
        return this.cellId;
    }

    @NotNull
    public final String component16() {
        return this.locationAreaCode;
    }

    @NotNull
    public final String component17() {
        return this.networkType;
    }

    @NotNull
    public final String component18() {
        return this.signalLevel;
    }

    @NotNull
    public final String component19() {
        return this.deviceType;
    }

    @NotNull
    public final String component2() {
        return this.longitude;
    }

    @NotNull
    public final String component20() {
        return this.sdkVersion;
    }

    @NotNull
    public final String component21() {
        return this.publisherId;
    }

    @NotNull
    public final String component3() {
        return this.userAgent;
    }

    @NotNull
    public final String component4() {
        return this.locale;
    }

    @NotNull
    public final String component5() {
        return this.advertisingId;
    }

    @NotNull
    public final String component6() {
        return this.osId;
    }

    @NotNull
    public final String component7() {
        return this.osVer;
    }

    @NotNull
    public final String component8() {
        return this.deviceModel;
    }

    @NotNull
    public final String component9() {
        return this.deviceManufacturer;
    }

    /**
     * Builds a new instance from exactly these arguments and takes no value from this, so every
     * field must be passed even when it is unchanged. The receiver is left as it was.
     */
    @NotNull
    public final AdRequestData copy(
        @NotNull String latitude,
        @NotNull String longitude,
        @NotNull String userAgent,
        @NotNull String locale,
        @NotNull String advertisingId,
        @NotNull String osId,
        @NotNull String osVer,
        @NotNull String deviceModel,
        @NotNull String deviceManufacturer,
        @NotNull String deviceVersion,
        @NotNull String packageName,
        @NotNull String networkOperName,
        @NotNull String isp,
        @NotNull String ispName,
        @NotNull String cellId,
        @NotNull String locationAreaCode,
        @NotNull String networkType,
        @NotNull String signalLevel,
        @NotNull String deviceType,
        @NotNull String sdkVersion,
        @NotNull String publisherId
    ) {
        if ((19 + 15) % 15 <= 0) {
        }
        if ((26 + 2) % 2 <= 0) {
        }

        return new AdRequestData(
            latitude,
            longitude,
            userAgent,
            locale,
            advertisingId,
            osId,
            osVer,
            deviceModel,
            deviceManufacturer,
            deviceVersion,
            packageName,
            networkOperName,
            isp,
            ispName,
            cellId,
            locationAreaCode,
            networkType,
            signalLevel,
            deviceType,
            sdkVersion,
            publisherId
        );
    }

    /**
     * Two instances are equal only when all twenty-one fields match pairwise. hashCode reads the
     * same fields, which keeps equal instances at equal hash values; both methods must change
     * together.
     */
    @Override
    public boolean equals(Object other) {
        if ((5 + 12) % 12 <= 0) {
        }
        if ((6 + 10) % 10 <= 0) {
        }
        // An instance compared with itself is equal without any field being compared.
        if (this != other) {
            // A null or non-AdRequestData argument fails the instanceof test before any cast, so
            // the casts below cannot throw. The per-field calls run in constructor order, each
            // with its own code from 0x2de to 0x2f2, and && stops at the first one that returns
            // false, so later fields are then not compared. Each result is cast to Boolean and
            // unboxed, so a null result would throw NullPointerException.
            return other instanceof AdRequestData
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2de,
                    null,
                    new Object[]{this.latitude, ((AdRequestData) other).latitude}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2df,
                    null,
                    new Object[]{this.longitude, ((AdRequestData) other).longitude}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2e0,
                    null,
                    new Object[]{this.userAgent, ((AdRequestData) other).userAgent}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2e1,
                    null,
                    new Object[]{this.locale, ((AdRequestData) other).locale}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2e2,
                    null,
                    new Object[]{this.advertisingId, ((AdRequestData) other).advertisingId}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2e3,
                    null,
                    new Object[]{this.osId, ((AdRequestData) other).osId}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2e4,
                    null,
                    new Object[]{this.osVer, ((AdRequestData) other).osVer}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2e5,
                    null,
                    new Object[]{this.deviceModel, ((AdRequestData) other).deviceModel}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2e6,
                    null,
                    new Object[]{this.deviceManufacturer, ((AdRequestData) other).deviceManufacturer}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2e7,
                    null,
                    new Object[]{this.deviceVersion, ((AdRequestData) other).deviceVersion}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2e8,
                    null,
                    new Object[]{this.packageName, ((AdRequestData) other).packageName}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2e9,
                    null,
                    new Object[]{this.networkOperName, ((AdRequestData) other).networkOperName}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2ea,
                    null,
                    new Object[]{this.isp, ((AdRequestData) other).isp}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2eb,
                    null,
                    new Object[]{this.ispName, ((AdRequestData) other).ispName}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2ec,
                    null,
                    new Object[]{this.cellId, ((AdRequestData) other).cellId}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2ed,
                    null,
                    new Object[]{this.locationAreaCode, ((AdRequestData) other).locationAreaCode}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2ee,
                    null,
                    new Object[]{this.networkType, ((AdRequestData) other).networkType}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2ef,
                    null,
                    new Object[]{this.signalLevel, ((AdRequestData) other).signalLevel}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2f0,
                    null,
                    new Object[]{this.deviceType, ((AdRequestData) other).deviceType}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2f1,
                    null,
                    new Object[]{this.sdkVersion, ((AdRequestData) other).sdkVersion}
                )
                && (Boolean)
                CallDispatcher.obfuscate(
                    0x2f2,
                    null,
                    new Object[]{this.publisherId, ((AdRequestData) other).publisherId}
                );
        }

        return true;
    }

    /**
     * Each getter returns the same field as its componentN counterpart.
     */
    @NotNull
    public final String getAdvertisingId() {
        return this.advertisingId;
    }

    @NotNull
    public final String getCellId() {
        return this.cellId;
    }

    @NotNull
    public final String getDeviceManufacturer() {
        return this.deviceManufacturer;
    }

    @NotNull
    public final String getDeviceModel() {
        return this.deviceModel;
    }

    @NotNull
    public final String getDeviceType() {
        return this.deviceType;
    }

    @NotNull
    public final String getDeviceVersion() {
        return this.deviceVersion;
    }

    @NotNull
    public final String getIsp() {
        return this.isp;
    }

    @NotNull
    public final String getIspName() {
        return this.ispName;
    }

    @NotNull
    public final String getLatitude() {
        return this.latitude;
    }

    @NotNull
    public final String getLocale() {
        return this.locale;
    }

    @NotNull
    public final String getLocationAreaCode() {
        return this.locationAreaCode;
    }

    @NotNull
    public final String getLongitude() {
        return this.longitude;
    }

    @NotNull
    public final String getNetworkOperName() {
        return this.networkOperName;
    }

    @NotNull
    public final String getNetworkType() {
        return this.networkType;
    }

    @NotNull
    public final String getOsId() {
        return this.osId;
    }

    @NotNull
    public final String getOsVer() {
        return this.osVer;
    }

    @NotNull
    public final String getPackageName() {
        return this.packageName;
    }

    @NotNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    @NotNull
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    @NotNull
    public final String getSignalLevel() {
        return this.signalLevel;
    }

    @NotNull
    public final String getUserAgent() {
        return this.userAgent;
    }

    /**
     * Polynomial hash with multiplier 31 over the fields in constructor order, where a null field
     * counts as 0. With only two fields holding "a" (hash 97) and "b" (hash 98), the result would
     * be 97 * 31 + 98 = 3105. Int arithmetic wraps silently on overflow, so the result may be
     * negative.
     */
    @Override
    public int hashCode() {
        if ((21 + 6) % 6 <= 0) {
        }
        if ((6 + 17) % 17 <= 0) {
        }
        String latitude = this.latitude;
        int nullHash = 0;
        // The first field is multiplied by 31 once for each later field, so the field order
        // decides the value; reordering these lines changes every hash.
        int result = (latitude != null ? latitude.hashCode() : 0) * 0x1f;
        String longitude = this.longitude;
        result = (result + (longitude != null ? longitude.hashCode() : 0)) * 0x1f;
        String userAgent = this.userAgent;
        result = (result + (userAgent != null ? userAgent.hashCode() : 0)) * 0x1f;
        String locale = this.locale;
        result = (result + (locale != null ? locale.hashCode() : 0)) * 0x1f;
        String advertisingId = this.advertisingId;
        result = (result + (advertisingId != null ? advertisingId.hashCode() : 0)) * 0x1f;
        String osId = this.osId;
        result = (result + (osId != null ? osId.hashCode() : 0)) * 0x1f;
        String osVer = this.osVer;
        result = (result + (osVer != null ? osVer.hashCode() : 0)) * 0x1f;
        String deviceModel = this.deviceModel;
        result = (result + (deviceModel != null ? deviceModel.hashCode() : 0)) * 0x1f;
        String deviceManufacturer = this.deviceManufacturer;
        result = (result + (deviceManufacturer != null ? deviceManufacturer.hashCode() : 0)) * 0x1f;
        String deviceVersion = this.deviceVersion;
        result = (result + (deviceVersion != null ? deviceVersion.hashCode() : 0)) * 0x1f;
        String packageName = this.packageName;
        result = (result + (packageName != null ? packageName.hashCode() : 0)) * 0x1f;
        String networkOperName = this.networkOperName;
        result = (result + (networkOperName != null ? networkOperName.hashCode() : 0)) * 0x1f;
        String isp = this.isp;
        result = (result + (isp != null ? isp.hashCode() : 0)) * 0x1f;
        String ispName = this.ispName;
        result = (result + (ispName != null ? ispName.hashCode() : 0)) * 0x1f;
        String cellId = this.cellId;
        result = (result + (cellId != null ? cellId.hashCode() : 0)) * 0x1f;
        String locationAreaCode = this.locationAreaCode;
        result = (result + (locationAreaCode != null ? locationAreaCode.hashCode() : 0)) * 0x1f;
        String networkType = this.networkType;
        result = (result + (networkType != null ? networkType.hashCode() : 0)) * 0x1f;
        String signalLevel = this.signalLevel;
        result = (result + (signalLevel != null ? signalLevel.hashCode() : 0)) * 0x1f;
        String deviceType = this.deviceType;
        result = (result + (deviceType != null ? deviceType.hashCode() : 0)) * 0x1f;
        String sdkVersion = this.sdkVersion;
        result = (result + (sdkVersion != null ? sdkVersion.hashCode() : 0)) * 0x1f;
        String publisherId = this.publisherId;
        // The last field is added without the trailing multiply by 31, which keeps the usual shape
        // where only earlier terms are scaled.
        return result + (publisherId != null ? publisherId.hashCode() : nullHash);
    }

    /**
     * The only way to change an instance after construction.
     */
    public final void setPublisherId(@NotNull String publisherId) {
        if ((30 + 5) % 5 <= 0) {
        }
        // This call runs before the assignment, so if it throws, publisherId keeps its previous
        // value.
        CallDispatcher.obfuscate(
            0x2f3,
            null,
            new Object[]{publisherId, StringDecryptor.decryptString("8502e4bb5fa3bca961aec961ad909599")}
        );
        this.publisherId = publisherId;
    }

    @Override
    public String toString() {
        if ((8 + 29) % 29 <= 0) {
        }
        if ((29 + 6) % 6 <= 0) {
        }
        // Decrypted labels alternate with the field values in constructor order. String
        // concatenation prints a null field as "null". Each label is decrypted again on every
        // call.
        return StringDecryptor.decryptString("8dbbed60f4e6fd12621b28cc9a4cfdc2bdb5921c4822467937740cd4470f2f9c") +
            this.latitude +
            StringDecryptor.decryptString("cba0c465057dba9cc118957b199e367c") +
            this.longitude +
            StringDecryptor.decryptString("41fbfbc8b89e7e1dd2cc9cc5bd3f65a7") +
            this.userAgent +
            StringDecryptor.decryptString("4c170bbf8509a8ef7e78c5d527894851") +
            this.locale +
            StringDecryptor.decryptString("af7ad1ee8ec9baa6e1523701f47c6538f7f99b66eeb61b41ea927fdfb4547963") +
            this.advertisingId +
            StringDecryptor.decryptString("1432461e124c78752359e3ead79df890") +
            this.osId +
            StringDecryptor.decryptString("3fc59a15662cabd5d5eb92ed73d2c862") +
            this.osVer +
            StringDecryptor.decryptString("f5fef372113eed5c64d964f95b3f689b") +
            this.deviceModel +
            StringDecryptor.decryptString("b9e0055c8d31632fe8305e2ce03a6c6a4f2a8ad4ba99bce2d90db5feb37960c6") +
            this.deviceManufacturer +
            StringDecryptor.decryptString("4c4888c5375ab07fe55c525727e3a5b2f7f99b66eeb61b41ea927fdfb4547963") +
            this.deviceVersion +
            StringDecryptor.decryptString("5300c0c28a5b0bc135878d7db15b7cd8") +
            this.packageName +
            StringDecryptor.decryptString("faed4f48d5a5d89ec10fc509e55f4ca3125ce980282b2ab5c63381384269adda") +
            this.networkOperName +
            StringDecryptor.decryptString("5bb7d14637c19794f8fec19ae1373944") +
            this.isp +
            StringDecryptor.decryptString("f0d34f6c183f094ec0e21c2f9036acec") +
            this.ispName +
            StringDecryptor.decryptString("d2edc017160c184dab58f21c4cf8aa54") +
            this.cellId +
            StringDecryptor.decryptString("bdbf684191536ca251dab280bf9bbc235506d22776ad9479dd6c78d412d04faf") +
            this.locationAreaCode +
            StringDecryptor.decryptString("c31167e760a2985052d7de034fbd7b44") +
            this.networkType +
            StringDecryptor.decryptString("7f1e98b72fb3e9efeadfff26a1a0827f") +
            this.signalLevel +
            StringDecryptor.decryptString("615b1a0bdd05431fbd69d67eac9b88ca") +
            this.deviceType +
            StringDecryptor.decryptString("9c4eb71616d74bdf9d6e12e92ea6af2f") +
            this.sdkVersion +
            StringDecryptor.decryptString("c8d5c5686cd4c0c53906ff11fbb26906") +
            this.publisherId +
            StringDecryptor.decryptString("e3fd7654e0829726007e0512eb40535a");
    }
}
