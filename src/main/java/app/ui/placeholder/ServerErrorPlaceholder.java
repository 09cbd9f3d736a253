/*
 * Server-error placeholder that reuses the shared empty layout and, after the base binding, swaps
 * in a fixed error message, leaving the layout's image untouched.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torlavex.gamecourse.R;

import app.shared.library.widget.status.callback.BasePlaceholder;

/**
 * 服务器错误占位
 */
public class ServerErrorPlaceholder extends BasePlaceholder {
    @Override
    public int getLayoutId() {
        return R.layout.layout_empty;
    }

    @Override
    public void onBindView(Context context, View view) {
        super.onBindView(context, view);
        TextView empty = view.findViewById(R.id.tv_empty);
        empty.setText("服务器开小差了~");
    }
}
