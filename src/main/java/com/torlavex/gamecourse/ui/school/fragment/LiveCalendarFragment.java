/*
 * Shows a month calendar of live sessions and the list of sessions for the selected day.
 * LiveViewModel supplies two streams: the days of a month that have sessions, which are marked on
 * the calendar, and one day's sessions, which fill the list behind a status layout. The first
 * load, picking a date, and stepping by day or month all request fresh data. A GregorianCalendar
 * field tracks the selected date so that day steps can cross month and year ends. initListeners
 * must run before loadData, because it creates the view model.
 */
package com.torlavex.gamecourse.ui.school.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarView;
import com.torlavex.gamecourse.R;
import com.torlavex.gamecourse.core.event.UIState;
import com.torlavex.gamecourse.data.entity.live.LiveBean;
import com.torlavex.gamecourse.data.entity.live.LiveTimeInMonthBean;
import com.torlavex.gamecourse.ui.base.BaseFragment;
import com.torlavex.gamecourse.ui.main.decoration.MarginDecoration;
import com.torlavex.gamecourse.ui.main.decoration.PaddingDecoration;
import com.torlavex.gamecourse.ui.school.activity.LiveRecordDetailsActivity;
import com.torlavex.gamecourse.ui.school.activity.LivingDetailsActivity;
import com.torlavex.gamecourse.ui.school.adapter.LiveListAdapter;
import com.torlavex.gamecourse.viewmodel.ViewModelFactory;
import com.torlavex.gamecourse.viewmodel.school.LiveViewModel;
import com.torlavex.library.component.adapter.LoveBaseAdapter;

import app.store.UserCache;
import app.ui.placeholder.EmptyNoResultPlaceholder;
import app.ui.placeholder.ListPlaceholder;
import app.ui.placeholder.ServerErrorPlaceholder;
import com.haibin.calendarview.Calendar;
import app.shared.library.widget.status.core.LoadSirBuilder;
import app.shared.library.widget.status.core.StatusLayout;

import javax.inject.Inject;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 直播日历
 */
public class LiveCalendarFragment extends BaseFragment implements CalendarView.OnCalendarSelectListener {

    @BindView(R.id.tv_month_day)
    public TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    public TextView mTextYear;
    @BindView(R.id.tv_lunar)
    public TextView mTextLunar;
    @BindView(R.id.live_tv_current_month)
    public AppCompatTextView mTvCurrentMonth;
    @BindView(R.id.rl_tool)
    public RelativeLayout rlTool;
    @BindView(R.id.calendarView)
    public CalendarView mCalendarView;
    @BindView(R.id.live_rv_selected_day_list)
    public RecyclerView mRvSelectedDay;
    @BindView(R.id.live_tv_date_title)
    public AppCompatTextView mTvDateTitle;
    @Inject
    public ViewModelFactory viewModelFactory;
    public LiveListAdapter adapter;
    /**
     * Captured once in initViews as the reference for the relative title that onCalendarSelect
     * builds.
     */
    public Calendar selectedCalendar;
    public LiveViewModel viewModel;
    public int currentYear;
    /**
     * Wraps the day list and switches it between the content and the placeholders.
     */
    public StatusLayout loadService;
    /**
     * Starts at the device's current date. onCalendarSelect resets it to each selected date, and
     * moveDay steps from it.
     */
    public GregorianCalendar calendar = new GregorianCalendar();

    public static Fragment newInstance() {
        return new LiveCalendarFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.school_fragment_live_calendar;
    }

    @Override
    public void loadData() {
        // Both requests use the calendar view's current date, so the first screen marks this month
        // and lists today's sessions.
        viewModel.loadMonths(formatCurrentYearMonth());
        viewModel.loadRecordList(formatCurrentYearMonthDay());
    }

    @Override
    public void initListeners() {
        // Created here, so loadData and every click path that uses the view model depend on this
        // method having run.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LiveViewModel.class);
        viewModel.getMonthsState().observe(this, new Observer<UIState<List<LiveTimeInMonthBean>>>() {
            @Override
            public void onChanged(UIState<List<LiveTimeInMonthBean>> uiState) {
                if (uiState.isSuccess()) {
                    // Keyed by each date's toString, so a day repeated in the data collapses into
                    // one mark. Non-success states leave the existing marks unchanged.
                    final Map<String, Calendar> delegates = new HashMap<>();
                    for (LiveTimeInMonthBean month : uiState.getData()) {
                        final Calendar calendarDate = createCalendar(month.getYear(), month.getMonth(), month.getDay());
                        delegates.put(calendarDate.toString(), calendarDate);
                    }
                    mCalendarView.setSchemeDate(delegates);
                }
            }
        });
        viewModel.getRecordListState().observe(this, new Observer<UIState<List<LiveBean>>>() {
            @Override
            public void onChanged(UIState<List<LiveBean>> uiState) {
                if (uiState.isSuccess()) {
                    final List<LiveBean> liveBeans = uiState.getData();
                    // An empty day shows the no-result placeholder without clearing the adapter,
                    // so the earlier rows stay behind it until the next non-empty result.
                    if (liveBeans.isEmpty()) {
                        loadService.showPlaceholder(EmptyNoResultPlaceholder.class);
                    } else {
                        adapter.setData(liveBeans);
                        loadService.showContent();
                    }
                } else if (uiState.isError()) {
                    loadService.showPlaceholder(ServerErrorPlaceholder.class);
                } else if (uiState.isLoading()) {
                    loadService.showPlaceholder(ListPlaceholder.class);
                }
            }
        });
    }

    @Override
    public void initViews() {
        final int padding16 = getResources().getDimensionPixelSize(R.dimen.dp_16);
        // Registering wraps the list in a load layout. Its params are cast to MarginLayoutParams,
        // which needs the parent to supply margin params, and then get 16dp side margins.
        loadService = LoadSirBuilder.getDefault().register(mRvSelectedDay);
        final FrameLayout rootLayout = loadService.getLoadLayout();
        final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rootLayout.getLayoutParams();
        marginLayoutParams.setMargins(padding16, 0, padding16, 0);
        rootLayout.setLayoutParams(marginLayoutParams);
        adapter = new LiveListAdapter();
        mRvSelectedDay.setNestedScrollingEnabled(false);
        mRvSelectedDay.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSelectedDay.setAdapter(adapter);
        mRvSelectedDay.addItemDecoration(new PaddingDecoration(getContext(), 16));
        mRvSelectedDay.addItemDecoration(new MarginDecoration(getContext(), 16, 0, 16, 16));
        mCalendarView.setOnCalendarSelectListener(this);
        currentYear = mCalendarView.getCurYear();
        mTvCurrentMonth.setText(String.format("%s月", mCalendarView.getCurMonth()));
        mTextMonthDay.setText(String.format("%s年", mCalendarView.getCurYear()));
        // Reference date for the days-before and days-after title in onCalendarSelect.
        selectedCalendar = mCalendarView.getSelectedCalendar();
        mTvDateTitle.setText("课表");
        adapter.setOnItemClickListener(new LoveBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(LoveBaseAdapter adapter, View itemView, int position) {
                // Returns early when requireLogin reports true, so no details screen opens in that
                // case.
                if (UserCache.requireLogin(itemView.getContext())) {
                    return;
                }
                final LiveBean item = LiveCalendarFragment.this.adapter.getItem(position);
                int liveType = item.getLiveType();
                // Type 0 opens the live room by room id. Type 2 opens the recording by id and room
                // id. Type 1 and any other value do nothing on click.
                switch (liveType) {
                    case 0:
                        LivingDetailsActivity.start(getContext(), item.getRoomId());
                        break;
                    case 1:
                    default:
                        break;
                    case 2:
                        LiveRecordDetailsActivity.startDetailsActivity(getContext(), item.getId(), item.getRoomId());
                        break;
                }
            }
        });
    }

    @OnClick({R.id.live_img_previous_month, R.id.live_img_next_month, R.id.live_img_previous_day, R.id.live_img_next_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_img_previous_month:
                mCalendarView.scrollToPre();
                // Each month arrow scrolls the calendar, then requests the marked days for the
                // year and month of the selected calendar.
                viewModel.loadMonths(formatYearMonth(mCalendarView.getSelectedCalendar()));
                break;
            case R.id.live_img_next_month:
                mCalendarView.scrollToNext();
                viewModel.loadMonths(formatYearMonth(mCalendarView.getSelectedCalendar()));
                break;
            case R.id.live_img_previous_day:
                // Day arrows go through moveDay, which scrolls the calendar to the neighbouring
                // date.
                moveDay(false);
                break;
            case R.id.live_img_next_day:
                moveDay(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar mCalendar, boolean isClick) {
        // The library's months are 1-based and GregorianCalendar's start at 0, hence the minus
        // one. Keeping this field in step lets moveDay start from the date shown.
        calendar.set(mCalendar.getYear(), mCalendar.getMonth() - 1, mCalendar.getDay());
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(String.format("%s年", mCalendar.getYear()));
        mTvCurrentMonth.setText(String.format("%s月", mCalendar.getMonth()));
        currentYear = mCalendar.getYear();
        viewModel.loadRecordList(formatDate(mCalendar));
        // 与初始选中日期相差的天数
        int addDay = mCalendar.differ(selectedCalendar);
        if (addDay == 0) {
            mTvDateTitle.setText("课表");
        } else if (addDay < 0) {
            mTvDateTitle.setText(String.format("%s天前", Math.abs(addDay)));
        } else {
            mTvDateTitle.setText(String.format("%s天后", Math.abs(addDay)));
        }
        // Marks reload for the selected month on every selection, so picking a date in another
        // month also picks up that month's marks.
        viewModel.loadMonths(formatYearMonth(mCalendar));
    }

    private void moveDay(boolean next) {
        // Adding to DAY_OF_YEAR rolls over month and year ends. For example, stepping forward from
        // the last day of a year lands on day 1 of month 1 of the next year. The month is then
        // shifted back to 1-based.
        calendar.add(GregorianCalendar.DAY_OF_YEAR, next ? 1 : -1);
        final int year = calendar.get(GregorianCalendar.YEAR);
        final int month = calendar.get(GregorianCalendar.MONTH) + 1;
        final int day = calendar.get(GregorianCalendar.DAY_OF_MONTH);
        mCalendarView.scrollToCalendar(year, month, day);
    }

    private Calendar createCalendar(int year, int month, int day) {
        // Only year, month and day are set, which are the fields the scheme map key above is built
        // from.
        final Calendar calendarDate = new Calendar();
        calendarDate.setYear(year);
        calendarDate.setMonth(month);
        calendarDate.setDay(day);
        return calendarDate;
    }

    // 当前年月，格式 yyyy-MM
    private String formatCurrentYearMonth() {
        // Months below 10 get a leading zero: 3 becomes "03", and 11 stays "11".
        final int currentMonth = mCalendarView.getCurMonth();
        return String.format("%s-%s",
                mCalendarView.getCurYear(),
                currentMonth < 10 ? String.format("0%s", currentMonth) : String.valueOf(currentMonth));
    }

    private String formatYearMonth(Calendar calendarDate) {
        // Same padding as formatCurrentYearMonth, but for a given date. The result is what
        // loadMonths receives.
        final int month = calendarDate.getMonth();
        return String.format("%s-%s",
                calendarDate.getYear(),
                month < 10 ? String.format("0%s", month) : String.valueOf(month));
    }

    /**
     * Pads both month and day, so month 3 and day 7 give "-03-07" after the year. The result is
     * used for the selected day's list request.
     */
    private String formatDate(Calendar calendarDate) {
        final int year = calendarDate.getYear();
        final int month = calendarDate.getMonth();
        final int day = calendarDate.getDay();
        return String.format("%s-%s-%s",
                year,
                month < 10 ? String.format("0%s", month) : String.valueOf(month),
                day < 10 ? String.format("0%s", day) : String.valueOf(day));
    }

    /**
     * Today's date in the same padded form as formatDate. It is taken from the calendar view, not
     * from the GregorianCalendar field.
     */
    private String formatCurrentYearMonthDay() {
        final int currentMonth = mCalendarView.getCurMonth();
        final int currentDay = mCalendarView.getCurDay();
        return String.format("%s-%s-%s",
                mCalendarView.getCurYear(),
                currentMonth < 10 ? String.format("0%s", currentMonth) : String.valueOf(currentMonth),
                currentDay < 10 ? String.format("0%s", currentDay) : String.valueOf(currentDay));
    }
}
