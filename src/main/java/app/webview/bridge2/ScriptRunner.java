/*
 * Builds script calls for a WebView and loads them. Each public helper picks a callback name and
 * arguments and sends them to runScriptWithArgs. That method joins a fixed prefix, the name, an
 * opening string, the formatted arguments and a closing string, then calls loadScript. loadScript
 * calls loadUrl on the WebView's handler thread when the caller is on a different thread. With no
 * WebView, the call goes to CallDispatcher instead. Two helpers work differently: one loads a
 * prefixed URL directly, and the other fills a template and passes it to CallDispatcher.
 */
package app.webview.bridge2;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.webkit.WebView;

import org.json.JSONObject;

import protect.strings.StringDecryptor;
import protect.dispatch.CallDispatcher;

/**
 * JavaScript execution helper for WebView bridge.
 */
public class ScriptRunner {
    
    private static ScriptRunner sInstance = new ScriptRunner();
    
    private ScriptRunner() {}
    
    public static ScriptRunner getInstance() {
        return sInstance;
    }
    
    /**
     * Runs a script call without arguments.
     */
    public void runScript(WebView webview) {
        // An empty array makes appendArgs add nothing, so the call has no arguments.
        runScriptWithArgs(webview, StringDecryptor.decryptString("7ac28357109b8d195ed59be0ba747e05"), new Object[]{});
    }
    
    /**
     * Runs a script call with a float argument.
     */
    public void runScriptWithFloat(WebView webview, float value) {
        // The float is boxed and written with toString, so 0.5f becomes 0.5.
        runScriptWithArgs(webview, StringDecryptor.decryptString("2e7bd7339d1d9d829622b968cc4c745a"), value);
    }
    
    /**
     * Runs a script with JSON data.
     */
    public void runScriptWithJson(WebView webview, String functionName, JSONObject data) {
        // When data is null, only the name is passed, instead of the empty string appendArgs would
        // write for a null argument.
        if (data != null) {
            runScriptWithArgs(webview, StringDecryptor.decryptString("095d758364862199bc7cc850f73d4b9ee6b68b2f0ad326ba151692fff04d9270"), functionName, data);
        } else {
            runScriptWithArgs(webview, StringDecryptor.decryptString("095d758364862199bc7cc850f73d4b9ee6b68b2f0ad326ba151692fff04d9270"), functionName);
        }
    }

    /**
     * Runs a script with two JSON parameters.
     */
    public void runScriptWithTwoJson(WebView webview, String eventName, JSONObject data1, JSONObject data2) {
        // A null data1 or data2 becomes an empty quoted string in the argument list.
        runScriptWithArgs(webview, StringDecryptor.decryptString("fdad64f2d3aec65b39d14c7fb8b2c569"), eventName, data1, data2);
    }
    
    @VisibleForTesting
    void runScriptWithArgs(WebView webview, String callbackName, Object... args) {
        if (webview != null) {
            // The builder starts at 128 characters and grows when the name and arguments are
            // longer.
            StringBuilder jsFlow = new StringBuilder(128);
            jsFlow.append(StringDecryptor.decryptString("e6ecb60c85859280852c89891c61c176835a099f72d33309af144bf5d7ec6800db9b76ddd3e53d5af8299582bc009edec822b07b4b5d8a028819326fca8f0d34"));
            jsFlow.append(callbackName);
            jsFlow.append(StringDecryptor.decryptString("7af136096c987f1adff05db80ea6c7cc"));
            appendArgs(jsFlow, args);
            loadScript(webview, jsFlow.append(StringDecryptor.decryptString("fb47418a345ce7c5f8e9b45e37fcb279")));
        } else {
            // No WebView: pass the call name on to the dispatcher
            CallDispatcher.obfuscate(230, null, new Object[] { StringDecryptor.decryptString("e68cd3004e29e2e893f57730a5f0ac6ac51048080d75447d1abc2ae7fa2ec97a") + callbackName });
        }
    }
    
    @VisibleForTesting
    void loadScript(WebView webview, StringBuilder jsFlow) {
        // The text is turned into a String before posting, so the Runnable keeps this exact
        // script.
        final String script = jsFlow.toString();
        Handler mainHandler = webview.getHandler();
        // The script is posted only when the WebView has a handler and the caller is on a
        // different looper; with no handler, or already on that looper, it loads at once on the
        // current thread.
        if (mainHandler != null && Looper.myLooper() != mainHandler.getLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    webview.loadUrl(script);
                }
            });
        } else {
            webview.loadUrl(script);
        }
    }
    
    /**
     * Runs a script call with a JSON parameter.
     */
    public void runScriptWithParam(WebView webview, JSONObject config) {
        runScriptWithArgs(webview, StringDecryptor.decryptString("a57cbea05329dd63e787d5eabdef3d49"), config);
    }
    
    @VisibleForTesting
    void appendArgs(StringBuilder jsFlow, Object[] args) {
        // Null or empty args leave the builder untouched, so the trim below never runs on text it
        // did not add.
        if (args != null && args.length > 0) {
            for (Object arg : args) {
                if (arg == null) {
                    jsFlow.append('"');
                    jsFlow.append('"');
                } else if (arg instanceof String) {
                    String strArg = arg.toString();
                    // Strings with this prefix are added as they are; all other strings are quoted
                    // by JSONObject.quote, which escapes quotes and backslashes.
                    if (strArg.startsWith(StringDecryptor.decryptString("b09a99396ae602fa2cbb53621fc1ec0b"))) {
                        jsFlow.append(strArg);
                    } else {
                        jsFlow.append(JSONObject.quote(strArg));
                    }
                } else {
                    // Other types use their toString: a JSONObject gives its JSON text and a
                    // number its decimal form.
                    jsFlow.append(arg);
                }
                // A separator follows each argument, and the trim below removes one character from
                // the end; for example ("a", null, 2) becomes "a", then a separator, then "", then
                // a separator, then 2.
                jsFlow.append(StringDecryptor.decryptString("604ec02ca1aaae153b58a54d51720de2"));
            }
            // Remove the last appended character
            jsFlow.setLength(jsFlow.length() - 1);
        }
    }
    
    /**
     * Loads URL directly in WebView.
     */
    public boolean loadScriptUrl(WebView webview, String scriptUrl) {
        // Returns false for a null WebView or a null or empty URL; true only means loadUrl was
        // called, on the current thread, without the handler check loadScript makes.
        if (webview != null && !TextUtils.isEmpty(scriptUrl)) {
            webview.loadUrl(StringDecryptor.decryptString("4cb52fbd1cad04ecc49f1993503a84b2") + scriptUrl);
            return true;
        }
        return false;
    }
    
    /**
     * Runs a script call without arguments.
     */
    public void runPlainScript(WebView webview) {
        runScriptWithArgs(webview, StringDecryptor.decryptString("a3797bc2e68d7b40bb86177f36468980d4a8586d3bdbea5a0fb701a95853fba0"));
    }
    
    /**
     * Fills the given value into a script template and passes it to the dispatcher.
     */
    public void runScriptReplacing(WebView webview, String data) {
        // A null value does nothing; String.replace swaps every occurrence of the placeholder, the
        // value goes in as given, and the result is passed with the WebView to CallDispatcher call
        // 231.
        if (data != null) {
            CallDispatcher.obfuscate(231, this, new Object[] { webview, 
                StringDecryptor.decryptString("0929fce34109837bd78922585e3105b2f1bdde8c15dae82e0296d1d62b0cd7f15ef967b40d255c2c777a3ad1abe02ac5369d210eedd8dd795a864a6bd21a23a2e887a67f8687427ed73d34125591ba7d1567f8488bce6e4074f5656e65c4653691742936b4c4923c113a3ccc50cd592a21477d9d1e3ec89d5095483136d8aac93cc97a41394e24e7febda59433edad5cc7bf6d51958227a85d5d76c32fee402f696dd7d03eee13f4b0c893605098282e").replace(StringDecryptor.decryptString("38531dc6941393f6d7df334f1e76dd43"), data)
            });
        }
    }
    
    /**
     * Runs a script call with a string argument.
     */
    public void runNamedScript(WebView webview, String scriptName) {
        // The name is quoted by appendArgs unless it starts with the raw prefix.
        runScriptWithArgs(webview, StringDecryptor.decryptString("5ee2512fcfe35233bc210b4ca7b928725dfa5945c16208eba7b057b83d3185a3"), scriptName);
    }
    
    /**
     * Runs a script call with a string argument.
     */
    public void runStatusScript(WebView webview, String status) {
        runScriptWithArgs(webview, StringDecryptor.decryptString("130f5c3ba8fd130fdef69381f80981b6"), status);
    }
}
