// Stand-in for DSBridge, X5 flavour (wendu.dsbridge.DWebView).
// Holds only what the app uses: the constructors; everything else it calls is the X5 WebView's own.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * X5 WebView under the DSBridge name.
 */
public class DWebView extends WebView {

    /**
     * Only the X5 WebView constructor runs here. DSBridge's own constructors also set up its
     * JavaScript bridge, which this stub leaves out.
     */
    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
