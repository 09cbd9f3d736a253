package app.shared.library.widget.status.callback;

/**
 * The content itself: showing it shows the wrapped view and no placeholder.
 */
public class SuccessCallback extends BasePlaceholder {

    @Override
    public int getLayoutId() {
        return 0;
    }
}
