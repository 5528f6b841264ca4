package app.network.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebView;

import protect.strings.StringDecryptor;
import protect.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;

public final class WebViewCapture {
    // 画面サイズでWebViewをレイアウトし、描画キャッシュからBitmapを作る
    @NotNull
    public static final Bitmap captureView(@NotNull WebView view) throws InterruptedException {
        CallDispatcher.obfuscate(884, null, new Object[]{view, StringDecryptor.decryptString("0984c61009f182c6d541ba1c2f712161")});
        // This call exists only on API 21 and above. It makes the WebView draw the whole document
        // rather than just the visible area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        Context context = view.getContext();
        CallDispatcher.obfuscate(885, null, new Object[]{context, StringDecryptor.decryptString("9832fca9006f6e48d66256ed3f5536e8")});
        ((WindowManager) CallDispatcher.obfuscate(886, null, new Object[]{context})).getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Plain pixel counts carry no MeasureSpec mode bits, so they are read as UNSPECIFIED with
        // that size.
        view.measure(width, height);
        view.layout(0, 0, width, height);
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        // 描画を待つ
        Thread.sleep(500L);
        Bitmap res = Bitmap.createBitmap(view.getDrawingCache());
        // The cache is turned off only after the bitmap has been made from it.
        view.setDrawingCacheEnabled(false);
        CallDispatcher.obfuscate(887, null, new Object[]{res, StringDecryptor.decryptString("823e3bacc3bd124a24cb026d141cb44f")});
        return res;
    }
}
