/*
 * Describes what a web page host supplies: its layout container, page context, JS callback
 * registration and intent handling.
 */
package unnamed;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.autonavi.minimap.ajx3.core.JsFunctionCallback;

public interface WebPageHost {

    RelativeLayout getContainer();

    void registerJsCallback(JsFunctionCallback callback);

    WebPageContext getPageContext();

    void handleIntent(Intent t);
}
