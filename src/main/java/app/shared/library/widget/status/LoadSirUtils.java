/*
 * Shows the wrapped content of a StatusLayout and hides every placeholder view.
 */
package app.shared.library.widget.status;

import app.shared.library.widget.status.core.StatusLayout;

public class LoadSirUtils {

    public static void showContent(StatusLayout statusLayout) {
        statusLayout.showContent();
    }
}
