/*
 * Converts a number typed in one of three source units into eight fixed target units and fills the
 * result rows. The menu picker stores the chosen position in unitIndex and hides old results.
 * Pressing start checks the text, picks the factor set for unitIndex and multiplies through
 * multiply2. unitIndex starts at 0, so kilometres apply until another unit is picked.
 */
package tools.qoeiroa.six.activty;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.math.BigDecimal;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.ad.AdActivity;

/**
 * Converts an entered value from 千米, 平方千米 or 千克 into eight target units shown in mi through cun.
 */
public class UnitActivity extends AdActivity {
    @BindView(R.id.tv_danwei)
    TextView tv_danwei;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.danWei1)
    TextView danWei1;

    @BindView(R.id.danWei2)
    TextView danWei2;
    @BindView(R.id.danWei3)
    TextView danWei3;
    @BindView(R.id.danWei4)
    TextView danWei4;
    @BindView(R.id.danWei5)
    TextView danWei5;
    @BindView(R.id.danWei6)
    TextView danWei6;
    @BindView(R.id.danWei7)
    TextView danWei7;
    @BindView(R.id.danWei8)
    TextView danWei8;
    @BindView(R.id.mi)
    TextView mi;
    @BindView(R.id.fenmi)
    TextView fenmi;
    @BindView(R.id.limi)
    TextView limi;
    @BindView(R.id.haomi)
    TextView haomi;
    @BindView(R.id.li)
    TextView li;
    @BindView(R.id.zhang)
    TextView zhang;
    @BindView(R.id.chi)
    TextView chi;
    @BindView(R.id.cun)
    TextView cun;
    /**
     * The raw input text; onViewClick parses it into value.
     */
    private String inputText;
    private Double value;
    /**
     * Menu position 0, 1 or 2, set by showUnitPicker; it selects the factor block in onViewClick.
     */
    private int unitIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_danwei;
    }

    private void onBackClick(View view) {
        finish();
    }

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected void initView() {
        topBarLayout.setTitle("单位换算");
        topBarLayout.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        tv_danwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnitPicker(tv_danwei);
            }
        });
        showBanner(bannerView);
    }

    // 弹出单位选择列表
    private void showUnitPicker(TextView textView) {
        final String[] unitsArray = {"千米", "平方千米", "千克"};
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(this);
        builder.addItems(unitsArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                unitIndex = which;
                textView.setText(unitsArray[which]);
                // Results for the previous unit stay hidden until start is pressed again, so
                // labels and numbers never mix units.
                content.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Multiplies through the decimal string forms, so results match decimal arithmetic. For
     * example, 1.1 × 1000 gives 1100.0, where plain double multiplication gives
     * 1100.0000000000002. If either argument is NaN, the method returns NaN without building a
     * BigDecimal.
     */
    public static double multiply2(double d1, double d2) {
        double v = Double.NaN;
        if (!Double.isNaN(d1) && !Double.isNaN(d2)) {
            v = (new BigDecimal(Double.toString(d1))).multiply(new BigDecimal(Double.toString(d2))).doubleValue();
        }
        return v;
    }

    @OnClick(R.id.start)
    public void onViewClick() {
        inputText = input.getText().toString();
        QMUIKeyboardHelper.hideKeyboard(start);
        if (inputText.isEmpty()) {
            showTip(topBarLayout, "请输入数字");
            return;
        }
        // Text that is not a number, such as "-", gets the same tip as empty text.
        try {
            // Accepts any form Double.parseDouble accepts; for example, "1e3" reads as 1000.0.
            value = Double.parseDouble(inputText);
        } catch (NumberFormatException e) {
            showTip(topBarLayout, "请输入数字");
            return;
        }
        // Either the index or the label text selects the kilometre factors.
        if (unitIndex == 0 || "千米".equals(tv_danwei.getText().toString())) {
            content.setVisibility(View.VISIBLE);
            value = Double.parseDouble(inputText);
            danWei1.setText("米(m)");
            danWei2.setText("分米(dm)");
            danWei3.setText("厘米(cm)");
            danWei4.setText("毫米(mm)");
            danWei5.setText("里");
            danWei6.setText("丈");
            danWei7.setText("尺");
            danWei8.setText("寸");
            // Kilometre factors: 1 km = 1000 m, 10,000 dm, 100,000 cm, 1,000,000 mm, 2 里, 300 丈,
            // 3000 尺 and 30,000 寸. For example, an input of 2.5 shows 2500.0 in the m row.
            mi.setText(multiply2(value, 10 * 100) + "");
            fenmi.setText(multiply2(value, 100 * 100) + "");
            limi.setText(multiply2(value, 1000 * 100) + "");
            haomi.setText(multiply2(value, 10000 * 100) + "");
            li.setText(multiply2(value, 2) + "");
            zhang.setText(multiply2(value, 3 * 100) + "");
            chi.setText(multiply2(value, 3 * 1000) + "");
            cun.setText(multiply2(value, 3 * 10000) + "");
        } else if (1 == unitIndex) {
            content.setVisibility(View.VISIBLE);
            danWei1.setText("公顷(ha)");
            danWei2.setText("公亩(are)");
            danWei3.setText("平方米(㎡)");
            danWei4.setText("平方分米(dm²)");
            danWei5.setText("顷");
            danWei6.setText("亩");
            danWei7.setText("分");
            danWei8.setText("平方尺");
            // Square-kilometre factors: 100 ha, 10,000 are, 1,000,000 ㎡, 100,000,000 dm², 15 顷,
            // 1500 亩, 15,000 分 and 9,000,000 平方尺. Each factor is an int product computed before
            // widening, and the largest stays below the int limit.
            mi.setText(multiply2(value, 10 * 10) + "");
            fenmi.setText(multiply2(value, 1000 * 10) + "");
            limi.setText(multiply2(value, 100000 * 10) + "");
            haomi.setText(multiply2(value, 10000000 * 10) + "");
            li.setText(multiply2(value, 15) + "");
            zhang.setText(multiply2(value, 15 * 100) + "");
            chi.setText(multiply2(value, 15 * 1000) + "");
            cun.setText(multiply2(value, 9 * 1000 * 1000) + "");
        } else if (2 == unitIndex) {
            content.setVisibility(View.VISIBLE);
            danWei1.setText("克(g)");
            danWei2.setText("毫克(mg)");
            danWei3.setText("微克(μg)");
            danWei4.setText("克拉(ct)");
            danWei5.setText("斤");
            danWei6.setText("两");
            danWei7.setText("钱");
            danWei8.setText("分");
            // Kilogram factors: 1000 g, 1,000,000 mg, 1,000,000,000 μg, 5000 ct, 2 斤, 20 两, 200 钱
            // and 2000 分.
            mi.setText(multiply2(value, 1000) + "");
            fenmi.setText(multiply2(value, 1000 * 1000) + "");
            // 10^9 still fits in an int. Because results are shown through Double's string form,
            // large values appear in exponent notation; for example, 1 kg shows as 1.0E9 μg.
            limi.setText(multiply2(value, 1000 * 1000 * 1000) + "");
            haomi.setText(multiply2(value, 5000) + "");
            li.setText(multiply2(value, 2) + "");
            zhang.setText(multiply2(value, 20) + "");
            chi.setText(multiply2(value, 200) + "");
            cun.setText(multiply2(value, 2000) + "");
        } else {
            showTip(topBarLayout, "请入数字");
        }
    }

}
