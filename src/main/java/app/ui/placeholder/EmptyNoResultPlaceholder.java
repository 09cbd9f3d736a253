/*
 * Shows the shared empty layout and, once bound, replaces its text with a fixed no-data message;
 * the layout's image is not touched here.
 */
package app.ui.placeholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torlavex.gamecourse.R;

import app.shared.library.widget.status.callback.BasePlaceholder;

/**
 * 空数据展示占位
 */
public class EmptyNoResultPlaceholder extends BasePlaceholder {
    @Override
    public int getLayoutId() {
        return R.layout.layout_empty;
    }

    @Override
    public void onBindView(Context context, View view) {
        super.onBindView(context, view);
        TextView empty = view.findViewById(R.id.tv_empty);
        empty.setText("暂时没有查询到数据~");
    }
}
