/*
 * Computes the number of whole days between two dates the user picks. Each date TextView opens a
 * picker set to today and writes the choice as text such as "2024年3月5日". The start button parses
 * both texts back with one pattern, so those texts are the only place the chosen dates are kept.
 * The screen also lists XingZuoModel data through XingZuoAdapter and shows a banner.
 */
package tools.qoeiroa.six.activty;

import android.app.DatePickerDialog;
import android.icu.util.Calendar;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.adapter.XingZuoAdapter;
import tools.qoeiroa.six.ad.AdActivity;
import tools.qoeiroa.six.entity.XingZuoModel;

public class RiQiActivity extends AdActivity {
    @BindView(R.id.tv_kaishiriqi)
    TextView startDate;
    @BindView(R.id.start)
    TextView start;
    @BindView(R.id.tv_tianshu)
    TextView days;
    @BindView(R.id.tv_jieshuriqi)
    TextView endDate;
    @BindView(R.id.list)
    RecyclerView list;
    private XingZuoAdapter adapter;
    /**
     * Epoch milliseconds of the last parsed start and end dates; only the start button handler
     * writes them.
     */
    private long startTime, endTime;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_riqi;
    }
    private void onBackClick(View view) {
        finish();
    }
    @Override
    protected void initView() {
        topBar.setTitle("日期计算器");
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        adapter = new XingZuoAdapter(XingZuoModel.getData());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date every time, not on the date already shown in
                // the TextView.
                Calendar date = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // The picker month is zero-based, hence month + 1. This text must stay
                        // parseable by the pattern in the start handler.
                        startDate.setText(new StringBuilder().append(year).append("年").append(month + 1).append("月")
                                .append(dayOfMonth).append("日"));
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(RiQiActivity.this, listener,
                        date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar date = Calendar.getInstance();
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        endDate.setText(new StringBuilder().append(year).append("年").append(month + 1).append("月")
                                .append(dayOfMonth).append("日"));
                    }
                };
                DatePickerDialog dialog = new DatePickerDialog(RiQiActivity.this, listener,
                        date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parsing text such as "2024年3月5日" works with MM and dd because numeric fields
                // accept fewer digits than the pattern letters; each date becomes local midnight.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                try {
                    // This local Date named start hides the start TextView field inside the try
                    // block.
                    Date start = sdf.parse(startDate.getText().toString());
                    startTime = start.getTime();
                    Log.d("TAG", "开始时间: " + startTime);
                    // Text that does not match the pattern, such as a label before any date is
                    // picked, throws ParseException; the catch only logs it, so the days text
                    // keeps its old value.
                    start = sdf.parse(endDate.getText().toString());
                    endTime = start.getTime();
                    Log.d("TAG", "结束时间: " + endTime);
                    // A reversed range only shows the tip; neither later branch matches, so the
                    // days text is left unchanged.
                    if (startTime > endTime) {
                        showTip(topBar, "开始日期不能大于结束日期");
                    }
                    if (endTime == startTime) {
                        days.setText("0");
                    }
                    if (endTime > startTime) {
                        // 计算差值的天数
                        long diff = endTime - startTime;
                        // Divides by 86,400,000 ms per day and truncates. For example, 1 March to
                        // 5 March is 345,600,000 ms, which gives 4.
                        diff /= (24 * 60 * 60 * 1000);
                        days.setText("" + diff);
                        Log.d("TAG", "相差: " + diff);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        showBanner(bannerView);
    }
}
