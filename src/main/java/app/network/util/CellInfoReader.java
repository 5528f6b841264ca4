package app.network.util;

import android.os.Build;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import java.util.List;

import kotlin.collections.CollectionsKt;

import protect.strings.StringDecryptor;
import protect.dispatch.CallDispatcher;
import protect.dispatch.ReflectionHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Reads the cell ID and LAC from a TelephonyManager. -1 means no GSM or CDMA value was found.
 */
public final class CellInfoReader {
    // セル情報リストの先頭からセルIDを取り、使えなければCellLocationから取る
    public static final int getCellId(@NotNull TelephonyManager $this$cellId) {
        CallDispatcher.obfuscate(860, null, new Object[]{$this$cellId, StringDecryptor.decryptString("0984c61009f182c6d541ba1c2f712161")});
        int cid;
        // On API 26 and above, the cell-info list is tried first. A null list, or a first cell
        // that is neither GSM nor CDMA, falls back to the CellLocation path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List cellInfoList = (List) ReflectionHelper.obfuscate(10, $this$cellId, null);
            CellInfo info;
            if (cellInfoList != null) {
                // Only the first entry of the list is considered.
                info = (CellInfo) CollectionsKt.firstOrNull(cellInfoList);
            } else {
                info = null;
            }
            if (info instanceof CellInfoGsm) {
                CellIdentityGsm cellIdentity = ((CellInfoGsm) info).getCellIdentity();
                CallDispatcher.obfuscate(861, null, new Object[]{cellIdentity, StringDecryptor.decryptString("04db4e5b0a40e89d99699e850b67429cd7163129f02832f75917f9b9f9a02265")});
                // getCid can report Integer.MAX_VALUE when the value is unknown. That value is
                // returned as is, not mapped to -1.
                cid = cellIdentity.getCid();
            } else if (info instanceof CellInfoCdma) {
                CellIdentityCdma cellIdentity = ((CellInfoCdma) info).getCellIdentity();
                CallDispatcher.obfuscate(862, null, new Object[]{cellIdentity, StringDecryptor.decryptString("04db4e5b0a40e89d99699e850b67429cd7163129f02832f75917f9b9f9a02265")});
                // For CDMA, the base station ID serves as the cell ID, both here and in the
                // fallback.
                cid = cellIdentity.getBasestationId();
            } else {
                cid = getCellIdFromLocation($this$cellId);
            }
        } else {
            cid = getCellIdFromLocation($this$cellId);
        }
        return cid;
    }

    /**
     * Returns -1 when the location is null or of any other type.
     */
    private static final int getCellIdFromLocation(@NotNull TelephonyManager $this$getCellIdFromLocation) {
        CellLocation location = (CellLocation) ReflectionHelper.obfuscate(12, $this$getCellIdFromLocation, null);
        if (location instanceof GsmCellLocation) {
            return ((GsmCellLocation) location).getCid();
        } else if (location instanceof CdmaCellLocation) {
            return ((CdmaCellLocation) location).getBaseStationId();
        } else {
            return -1;
        }
    }

    /**
     * Only GSM locations give a LAC here. CDMA yields -1.
     */
    private static final int getLacFromLocation(@NotNull TelephonyManager $this$getLacFromLocation) {
        CellLocation location = (CellLocation) ReflectionHelper.obfuscate(13, $this$getLacFromLocation, null);
        if (location instanceof GsmCellLocation) {
            return ((GsmCellLocation) location).getLac();
        } else {
            return -1;
        }
    }

    public static final int getLac2(@NotNull TelephonyManager $this$getLac2) {
        CallDispatcher.obfuscate(863, null, new Object[]{$this$getLac2, StringDecryptor.decryptString("0984c61009f182c6d541ba1c2f712161")});
        int lac;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            List cellInfoList = (List) ReflectionHelper.obfuscate(11, $this$getLac2, null);
            CellInfo info;
            if (cellInfoList != null) {
                info = (CellInfo) CollectionsKt.firstOrNull(cellInfoList);
            } else {
                info = null;
            }
            // CDMA cells are not read from the list. They go through the location fallback, which
            // returns -1 for them.
            if (info instanceof CellInfoGsm) {
                CellIdentityGsm cellIdentity = ((CellInfoGsm) info).getCellIdentity();
                CallDispatcher.obfuscate(864, null, new Object[]{cellIdentity, StringDecryptor.decryptString("04db4e5b0a40e89d99699e850b67429cd7163129f02832f75917f9b9f9a02265")});
                lac = cellIdentity.getLac();
            } else {
                lac = getLacFromLocation($this$getLac2);
            }
        } else {
            lac = getLacFromLocation($this$getLac2);
        }
        return lac;
    }
}
