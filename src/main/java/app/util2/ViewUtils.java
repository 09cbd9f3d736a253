/*
 * Groups stateless helpers for views and styled text. These include SpannableString builders that
 * size, colour or bold a character range, and a live-title formatter. Others throttle clicks by
 * storing a timestamp in the view's tag, finish a SmartRefreshLayout, build a non-scrolling
 * WebView for an HTML snippet, and set dp margins, view ids and strike-through text. Each method
 * works only on the objects passed in.
 */
package app.util2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torlavex.library.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.UUID;

public class ViewUtils {

    /**
     * 生成view的ID
     */
    public static int generateViewId(){
        // From API 17 the platform hands out ids that do not clash with generated resource ids;
        // earlier versions fall back to the hash of a random UUID.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? View.generateViewId() : UUID.randomUUID().hashCode();
    }

    /**
     * 创建SpannableString
     * 设置字符串文字大小
     */
    public static SpannableString createRelativeSizeSpan(String text,
                                                         float proportion, int start, int end) {
        SpannableString ss = new SpannableString(text);
        RelativeSizeSpan r = new RelativeSizeSpan(proportion);
        // start and end are character indexes with end excluded; for example, "¥99.00" with start
        // 1, end 3 and proportion 1.5 enlarges only "99". Indexes beyond the text make setSpan
        // throw IndexOutOfBoundsException.
        ss.setSpan(r, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 快速点击检测
     *
     * @return true 是快速点击 false 不是快速点击
     */
    public static boolean isFastClick(View view) {
        boolean isFast = false;
        Object tag = view.getTag(-1);
        // Tag key -1 holds the last accepted click time in milliseconds, and an absent tag counts
        // as 0, so the first click is always more than 500 ms after it.
        long lastClickTime = tag == null ? 0 : (long) view.getTag(-1);
        long subMillion = System.currentTimeMillis() - lastClickTime;
        // Gaps over 500 ms are accepted and restamp the tag, and the flag is inverted at return.
        // Clicks at 0, 200 and 700 ms return false, true, false, and the 200 ms click leaves the
        // stamp where it was.
        if (subMillion > 500) {
            isFast = true;
            view.setTag(-1, System.currentTimeMillis());
        }
        if (lastClickTime == 0) {
            view.setTag(-1, System.currentTimeMillis());
        }
        return !isFast;
    }

    public static void finishRefresh(SmartRefreshLayout refreshLayout, boolean hasMoreData){
        // Each indicator is stopped only if it is running, so the same call ends a pull-to-refresh
        // or a load-more.
        if(refreshLayout.isRefreshing()){
            refreshLayout.finishRefresh();
        }
        if(refreshLayout.isLoading()){
            refreshLayout.finishLoadMore();
        }
        // A true flag locks load-more behind the no-more-data footer; false clears that state so
        // the next load-more can start.
        if(hasMoreData){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            refreshLayout.setNoMoreData(false);
        }
    }


    /**
     * 创建 正在直播
     */
    public static SpannableString createLiveTitle(Context context, int status, String title) {
        // Only status 0 gives the live prefix; every other value gives the upcoming one.
        String statuStr = status == 0 ? "正在直播" : "即将开播";
        String str = new StringBuffer(statuStr).append(title).toString();

        // Both prefixes are four characters with 播 last, so firstIndex is 3 and firstIndex + 1 is
        // where the title starts.
        int firstIndex = str.indexOf("播");
        int endPos;
        SpannableString spannableString = new SpannableString(str);

        {
            ForegroundColorSpan colorSpanTime =
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.3f);

            // When the text has 日, the title up to the first 日 is enlarged 1.3 times and tinted
            // colorPrimary; a 日 right at the title start gives an empty span.
            if (str.contains("日")) {
                endPos = str.indexOf("日");
                spannableString.setSpan(sizeSpan, firstIndex + 1, endPos,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(colorSpanTime, firstIndex + 1, endPos,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                endPos = str.indexOf("时");
                int endMinPos = str.indexOf("分");
                // Separate span objects are needed, because setting the same span object again
                // would move it rather than add a second range.
                ForegroundColorSpan colorSpanMinute =
                        new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary));
                RelativeSizeSpan sizeSpanMinute = new RelativeSizeSpan(1.3f);
                // For example, "即将开播10时30分开始" highlights "10" at 4 to 6 and "30" at 7 to 9.
                // Without 时 nothing is styled, and without a later 分 only the hour part is styled.
                if (endPos > firstIndex) {
                    spannableString.setSpan(sizeSpan, firstIndex + 1, endPos,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(colorSpanTime, firstIndex + 1, endPos,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (endPos > firstIndex && endMinPos > endPos) {
                    spannableString.setSpan(sizeSpanMinute, endPos + 1, endMinPos,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(colorSpanMinute, endPos + 1, endMinPos,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    public static WebView createWebView(Context context, String string) {
        WebView webView = new WebView(context) {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                // Every scroll is undone by jumping back to the top-left, so the content never
                // moves inside the view.
                scrollTo(0, 0);
            }
        };
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consumes move events so drags never reach the WebView, while taps and other
                // actions still pass through.
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
        // Full width with wrap-content height, so the view grows with its content instead of
        // scrolling inside a fixed height.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(layoutParams);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollContainer(false);
        //禁用垂直滚动条
        webView.setVerticalScrollBarEnabled(false);
        //禁用水平滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        String mime = "text/html";
        String encoding = "utf-8";

        try {
            StringBuffer html = new StringBuffer();
            // The stylesheet link is relative, so it resolves against the asset base URL given
            // below to quill.css in the app's assets.
            html.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"quill.css\" />");
            html.append(string);
            String htmlStr = html.toString();
            webView.loadDataWithBaseURL("file:///android_asset/", htmlStr, mime, encoding, null);// 加载html
        } catch (Exception e) {
            e.printStackTrace();
        }
        return webView;
    }



    /**
     * 创建SpannableString
     * 颜色
     */
    public static SpannableString createColorSpan(String text, int color,
                                                   int start, int end) {
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan r = new ForegroundColorSpan(color);
        // color is a resolved ARGB int, not a resource id; the range follows the same end-excluded
        // rule as createRelativeSizeSpan.
        ss.setSpan(r, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 创建SpannableString
     * 设置加粗
     */
    public static SpannableString createBoldSizeSpan(String text,
                                                       float proportion, int start, int end) {
        SpannableString ss = new SpannableString(text);
        StyleSpan s = new StyleSpan(Typeface.BOLD);
        RelativeSizeSpan r = new RelativeSizeSpan(proportion);
        // Size and bold spans cover the same range, so that text is both enlarged by proportion
        // and drawn bold.
        ss.setSpan(r, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(s, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString createColorSizeSpan(String text, int textColor
            , float proportion, int start, int end) {
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
        RelativeSizeSpan r = new RelativeSizeSpan(proportion);
        ss.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(r, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 动态设置view 的margin值
     */
    public static void setMarginsDp(View view, int left, int top, int right, int bottom){

        // Each value is converted from dp to pixels for the screen density and truncated by the
        // int cast; for example, 10 dp at density 2.625 gives 26.25 and so 26 px.
        int leftDp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                left,
                view.getContext().getResources().getDisplayMetrics()
        );

        int topDp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                top,
                view.getContext().getResources().getDisplayMetrics()
        );
        int rightDp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                right,
                view.getContext().getResources().getDisplayMetrics()
        );
        int bottomDp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                bottom,
                view.getContext().getResources().getDisplayMetrics()
        );

        // The view must already hold MarginLayoutParams, or the cast fails; setLayoutParams is
        // called again so the new margins trigger a layout.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(leftDp,topDp,rightDp,bottomDp);
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * 设置一个view是否启用并可点击
     */
    public static void setEnabledClickable(View view, boolean enable){
        view.setEnabled(enable);
        view.setClickable(enable);
    }


    public static void toggleStrikeThrough(TextView textView) {
        // setFlags replaces the whole flag set, so after the second call the paint has exactly
        // strike-through and anti-alias and drops any other flags. Repeated calls leave the text
        // struck through.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                | Paint.ANTI_ALIAS_FLAG);
    }
}
