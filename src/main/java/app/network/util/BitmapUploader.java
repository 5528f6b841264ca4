/*
 * Sends a bitmap to a URL over HTTP as a full-quality JPEG body and reports whether the server
 * answered with a 2xx status. The bitmap is compressed into an in-memory buffer first, so its
 * exact length can be set as a fixed streaming length before the body is written. Any exception
 * while opening, writing or reading the response makes the method return false after closing the
 * buffer and disconnecting. Otherwise the buffer and connection are released after the status
 * check.
 */
package app.network.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.jetbrains.annotations.NotNull;

import protect.dispatch.CallDispatcher;
import protect.strings.StringDecryptor;

public final class BitmapUploader {

    public static final boolean uploadBitmap(@NotNull Bitmap bitmap, @NotNull String url) {
        CallDispatcher.obfuscate(850, null, new Object[] { bitmap, StringDecryptor.decryptString("0984c61009f182c6d541ba1c2f712161") });
        CallDispatcher.obfuscate(851, null, new Object[] { url, StringDecryptor.decryptString("c4f334a15ce48552161a545dfd57fa1e") });

        HttpURLConnection connection = null;
        ByteArrayOutputStream stream = null;
        boolean success;
        int responseCode;

        try {
            URLConnection urlConnection = (new URL(url)).openConnection();
            if (urlConnection == null) {
                throw new kotlin.TypeCastException(StringDecryptor.decryptString("3663b2fd0dba2cb8b9f1d807c15835eae88fced6e0cbfe0f905fe3f098b04f617259aaefc1301a95907825633ddc0c475330336cf983ab3df9be2a82841bff2f"));
            }

            connection = (HttpURLConnection) urlConnection;
            // Starts as true, and only the status check below can clear it, because every earlier
            // failure returns directly from the catch block.
            success = true;
            connection.setDoOutput(true);
            connection.setRequestMethod(StringDecryptor.decryptString("47b78d04ee6102eb71ed1b9caa56f4e4"));
            connection.setRequestProperty(StringDecryptor.decryptString("8ea6eb19ccf793d081cb93fa37b3f79a"), StringDecryptor.decryptString("c21633c1be32f8b9e8ff4911e7656159"));
            stream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG setting. The resulting byte count fixes the request
            // length, so a 1,000-byte result is sent with a Content-Length of 1,000 and no chunked
            // encoding.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] bytes = stream.toByteArray();
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream output = connection.getOutputStream();
            output.write(bytes);
            output = connection.getOutputStream();
            output.flush();
            responseCode = connection.getResponseCode();
        } catch (Throwable e) {
            // The buffer is still null if the failure came before it was created, for example when
            // the URL cannot be parsed or opened.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable closeError) {
                    Log.e(bitmap.getClass().getCanonicalName(), StringDecryptor.decryptString("38378e2a853585d1c86eb53c1d8bafcbc78d53151673fb9541b6c6875d8e4783"), closeError);
                }
            }

            if (connection != null) {
                connection.disconnect();
            }

            // A network or I/O failure is reported the same way as a non-2xx status, so callers
            // cannot tell the two apart.
            return false;
        }

        // Only a 2xx response counts as a successful upload.
        if (200 > responseCode || 299 < responseCode) {
            success = false;
        }

        try {
            stream.close();
        } catch (Throwable e) {
            Log.e(bitmap.getClass().getCanonicalName(), StringDecryptor.decryptString("38378e2a853585d1c86eb53c1d8bafcbc78d53151673fb9541b6c6875d8e4783"), e);
        }

        if (connection != null) {
            connection.disconnect();
        }

        return success;
    }
}
