package app.network.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import protect.strings.StringDecryptor;
import protect.dispatch.CallDispatcher;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.TypeCastException;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

/**
 * Each call opens its own connection and disconnects it at the end. Any exception becomes false or
 * null instead of being thrown.
 */
public final class HttpRequester {
    // POSTし、応答コードが2xxならtrueを返す
    public static final boolean postData(@NotNull URL $this$postData, @NotNull String body, @Nullable Context context) {
        CallDispatcher.obfuscate(865, null, new Object[]{$this$postData, StringDecryptor.decryptString("0984c61009f182c6d541ba1c2f712161")});
        CallDispatcher.obfuscate(866, null, new Object[]{body, StringDecryptor.decryptString("9d059e296163792f762e672dde78cab6")});
        HttpURLConnection con = null;
        BufferedOutputStream out = null;
        boolean success = true;
        int responseCode;

        try {
            URLConnection connection = $this$postData.openConnection();
            // This is thrown inside the try, so the catch below turns it into false.
            if (connection == null) {
                throw new TypeCastException(StringDecryptor.decryptString("3663b2fd0dba2cb8b9f1d807c15835eae88fced6e0cbfe0f905fe3f098b04f617259aaefc1301a95907825633ddc0c475330336cf983ab3df9be2a82841bff2f"));
            }

            con = (HttpURLConnection) connection;
            String headerValue = StringDecryptor.decryptString("08a566e7109f891b024e81a9d5a07990");
            con.setRequestProperty(StringDecryptor.decryptString("663d7d96c2edd50752a950a817e2a1c4"), headerValue);
            // The extra header is sent only when a Context is given. A null context just omits it.
            if (context != null) {
                con.setRequestProperty(StringDecryptor.decryptString("cefe801fe2f53fe49f65afcde9ef788e"), (String) CallDispatcher.obfuscate(867, AppInfoProvider.INSTANCE, new Object[]{context}));
            }

            con.setRequestMethod(StringDecryptor.decryptString("47b78d04ee6102eb71ed1b9caa56f4e4"));
            con.setDoOutput(true);
            con.setRequestProperty(StringDecryptor.decryptString("8ea6eb19ccf793d081cb93fa37b3f79a"), StringDecryptor.decryptString("85954d0166328f5c4412953522f70b60"));
            // The length is taken from the encoded bytes, not from the String. A non-ASCII
            // character can take several bytes.
            byte[] bytes = body.getBytes(Charsets.UTF_8);
            CallDispatcher.obfuscate(868, null, new Object[]{bytes, StringDecryptor.decryptString("32775b1c01648371ed9833d0c0272066eac1dde86b59b7db33690badeed9c7c160cd3b5b7daf36381ccfd42b4a8da4d4")});
            // Must be set before getOutputStream. Writing a byte count other than the declared one
            // fails the request.
            con.setFixedLengthStreamingMode(bytes.length);
            // Only connecting is bounded, at 50,000 ms (50 s).
            con.setConnectTimeout(50000);
            out = new BufferedOutputStream(con.getOutputStream());
            out.write(bytes);
            out.flush();
            responseCode = con.getResponseCode();
        } catch (Throwable e) {
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable closeError) {
                    Log.e($this$postData.getClass().getCanonicalName(), StringDecryptor.decryptString("38378e2a853585d1c86eb53c1d8bafcbc78d53151673fb9541b6c6875d8e4783"), closeError);
                }
            }
            if (con != null) {
                con.disconnect();
            }
            return false;
        }

        // The range is inclusive: 200 and 299 give true, while 199 and 300 give false.
        if (200 > responseCode || 299 < responseCode) {
            success = false;
        }

        // out is never null here, because reaching this point means the stream was opened.
        try {
            out.close();
        } catch (Throwable e) {
            Log.e($this$postData.getClass().getCanonicalName(), StringDecryptor.decryptString("38378e2a853585d1c86eb53c1d8bafcbc78d53151673fb9541b6c6875d8e4783"), e);
        }

        if (con != null) {
            con.disconnect();
        }

        return success;
    }

    // POSTしてレスポンス本文を取得。応答コードが200以外か失敗時はnull。
    @Nullable
    public static final String postForResponse(@NotNull URL $this$postForResponse, @NotNull String body, @Nullable Context context) {
        CallDispatcher.obfuscate(869, null, new Object[]{$this$postForResponse, StringDecryptor.decryptString("0984c61009f182c6d541ba1c2f712161")});
        CallDispatcher.obfuscate(870, null, new Object[]{body, StringDecryptor.decryptString("9d059e296163792f762e672dde78cab6")});
        HttpURLConnection con = null;
        BufferedOutputStream out = null;
        BufferedInputStream stream = null;
        String response;

        try {
            URLConnection connection = $this$postForResponse.openConnection();
            if (connection == null) {
                throw new TypeCastException(StringDecryptor.decryptString("3663b2fd0dba2cb8b9f1d807c15835eae88fced6e0cbfe0f905fe3f098b04f617259aaefc1301a95907825633ddc0c475330336cf983ab3df9be2a82841bff2f"));
            }

            con = (HttpURLConnection) connection;
            con.setRequestProperty(StringDecryptor.decryptString("663d7d96c2edd50752a950a817e2a1c4"), StringDecryptor.decryptString("08a566e7109f891b024e81a9d5a07990"));
            if (context != null) {
                con.setRequestProperty(StringDecryptor.decryptString("cefe801fe2f53fe49f65afcde9ef788e"), (String) CallDispatcher.obfuscate(871, AppInfoProvider.INSTANCE, new Object[]{context}));
            }

            con.setRequestMethod(StringDecryptor.decryptString("ef31e0f2ea7dec2706941855e883ee18"));
            con.setDoOutput(true);
            con.setDoInput(true);
            byte[] bytes = body.getBytes(Charsets.UTF_8);
            CallDispatcher.obfuscate(872, null, new Object[]{bytes, StringDecryptor.decryptString("32775b1c01648371ed9833d0c0272066eac1dde86b59b7db33690badeed9c7c160cd3b5b7daf36381ccfd42b4a8da4d4")});
            con.setFixedLengthStreamingMode(bytes.length);
            con.setRequestProperty(StringDecryptor.decryptString("8ea6eb19ccf793d081cb93fa37b3f79a"), StringDecryptor.decryptString("68020f0332d493c13b2a95308887cba2f7f99b66eeb61b41ea927fdfb4547963"));
            con.setConnectTimeout(50000);
            out = new BufferedOutputStream(con.getOutputStream());
            out.write(bytes);
            out.flush();
            // Only exactly 200 returns a body. A 201 or 204 gives null, unlike postData, which
            // accepts any 2xx.
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                StringBuilder reply = new StringBuilder("");
                stream = new BufferedInputStream(con.getInputStream());
                // Decoded with the platform default charset.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                Ref.ObjectRef<String> line = new Ref.ObjectRef<>();
                line.element = null;
                // 1行ずつ読み、nullになるまで連結する
                while (new LineReader(line, reader).invoke() != null) {
                    // No separator is added between lines.
                    reply.append(line.element);
                }
                response = reply.toString();
            } else {
                response = null;
            }
        } catch (Throwable e) {
            // out is closed first. If that close throws, stream is left unclosed and the error is
            // only logged.
            try {
                if (out != null) {
                    out.close();
                }
                if (stream != null) {
                    stream.close();
                }
            } catch (Throwable closeError) {
                Log.e($this$postForResponse.getClass().getCanonicalName(), StringDecryptor.decryptString("38378e2a853585d1c86eb53c1d8bafcbc78d53151673fb9541b6c6875d8e4783"), closeError);
            }

            if (con != null) {
                con.disconnect();
            }
            return null;
        }

        // out is never null here. If its close throws, stream is skipped.
        try {
            out.close();
            if (stream != null) {
                stream.close();
            }
        } catch (Throwable e) {
            Log.e($this$postForResponse.getClass().getCanonicalName(), StringDecryptor.decryptString("38378e2a853585d1c86eb53c1d8bafcbc78d53151673fb9541b6c6875d8e4783"), e);
        }

        if (con != null) {
            con.disconnect();
        }

        return response;
    }
}
