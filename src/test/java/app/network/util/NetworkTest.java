package app.network.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.LocaleList;
import android.telephony.CellIdentityCdma;
import android.telephony.CellInfoCdma;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityGsmBuilder;
import org.robolectric.shadows.CellInfoGsmBuilder;
import org.robolectric.shadows.ShadowTelephonyManager;

import kotlin.TypeCastException;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private Application app;
    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private URL url() throws Exception {
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Runs call on another thread, idling the main looper while that thread waits on it. */
    private static <T> T offMainThread(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        Thread thread = new Thread(task);
        thread.start();
        while (!task.isDone()) {
            if (thread.getState() == Thread.State.TIMED_WAITING) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(5);
        }
        return task.get();
    }

    @Test
    public void userAgentComesFromTheWebViewOnTheMainThread() throws Exception {
        String userAgent = offMainThread(() -> AppInfoProvider.INSTANCE.getUserAgent(app));
        assertEquals(new WebView(app).getSettings().getUserAgentString(), userAgent);
    }

    @Test
    public void cellIdAndLacComeFromTheFirstCellOrTheLocation() {
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        ShadowTelephonyManager shadow = shadowOf(telephony);
        assertEquals(-1, CellInfoReader.getCellId(telephony));
        assertEquals(-1, CellInfoReader.getLac2(telephony));

        shadow.setAllCellInfo(Arrays.asList(CellInfoGsmBuilder.newBuilder()
                .setCellIdentity(CellIdentityGsmBuilder.newBuilder().setCid(42).setLac(7).build()).build()));
        assertEquals(42, CellInfoReader.getCellId(telephony));
        assertEquals(7, CellInfoReader.getLac2(telephony));

        CellInfoCdma cdma = new CellInfoCdma();
        cdma.setCellIdentity(new CellIdentityCdma(1, 2, 99, 0, 0, null, null));
        shadow.setAllCellInfo(Collections.singletonList(cdma));
        CdmaCellLocation cdmaLocation = new CdmaCellLocation();
        cdmaLocation.setCellLocationData(55, 0, 0, 2, 1);
        shadow.setCellLocation(cdmaLocation);
        assertEquals(99, CellInfoReader.getCellId(telephony));
        assertEquals(-1, CellInfoReader.getLac2(telephony));

        shadow.setAllCellInfo(null);
        assertEquals(55, CellInfoReader.getCellId(telephony));
        GsmCellLocation gsmLocation = new GsmCellLocation();
        gsmLocation.setLacAndCid(3, 4);
        shadow.setCellLocation(gsmLocation);
        assertEquals(4, CellInfoReader.getCellId(telephony));
        assertEquals(3, CellInfoReader.getLac2(telephony));
    }

    @Test
    public void localeAndPermission() {
        Configuration configuration = new Configuration();
        configuration.setLocales(new LocaleList(Locale.FRANCE, Locale.US));
        assertEquals(Locale.FRANCE, ConfigurationHelper.getLocale(configuration));

        assertFalse(PermissionHelper.hasPermission(app, Manifest.permission.ACCESS_FINE_LOCATION));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(PermissionHelper.hasPermission(app, Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /** The service names, permission and HTTP methods stay encoded: each job stops at its own. */
    @Test
    public void jobsStopAtTheirEncodedNames() throws Exception {
        ConnectionInfo info = NetworkHelper.getConnectionInfo(app);
        assertEquals("", info.getSubtypeName());
        assertThrows(TypeCastException.class, () -> NetworkHelper.getConnectivityManager(app));
        assertThrows(TypeCastException.class, () -> ServiceHelper.getTelephonyManager(app));
        assertThrows(TypeCastException.class, () -> ServiceHelper.getWindowManager(app));
        assertThrows(TypeCastException.class, () -> WebViewCapture.captureView(new WebView(app)));

        assertFalse(HttpRequester.postData(url(), "body", null));
        assertNull(HttpRequester.postForResponse(url(), "body", null));
        assertFalse(offMainThread(() -> HttpRequester.postData(url(), "body", app)));
        assertNull(offMainThread(() -> HttpRequester.postForResponse(url(), "body", app)));
        assertFalse(BitmapUploader.uploadBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), url().toString()));
        assertEquals(0, requests.get());
        assertThrows(NullPointerException.class, () -> HttpRequester.postData(url(), null, null));
    }
}
