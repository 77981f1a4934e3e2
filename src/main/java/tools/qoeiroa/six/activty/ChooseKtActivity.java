/*
 * Lists appliance brands for the user to pick from; the integer "type" extra that Companion.start
 * puts into the intent picks the list. initViews reads the type and builds a BrandAdapter on a
 * vertical RecyclerView. It then fills the adapter with the matching hard-coded brand array and
 * sets the top bar title: 0 is air conditioners, 1 televisions, 2 fans, 3 projectors. Tapping a
 * row passes its brand string to OperateKtActivity for type 0, or to OperateTvActivity for type 1.
 * Views come from findCachedView, which stores findViewById results by id.
 */
package tools.qoeiroa.six.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Arrays;
import java.util.HashMap;

import tools.qoeiroa.six.R;
import tools.qoeiroa.six.ViewIds;
import tools.qoeiroa.six.ad.AdActivity;
import tools.qoeiroa.six.adapter.BrandAdapter;

public final class ChooseKtActivity extends AdActivity {
    /**
     * Created in initViews before any load method runs. The load methods call setList on it, so
     * they depend on that order.
     */
    private BrandAdapter adapter;
    private HashMap viewCache;
    /**
     * Read once from the intent. Both the list filled in initViews and the target of a tap depend
     * on it.
     */
    private int type;

    /**
     * Launcher for this screen; call Companion.start to open it with a type.
     */
    public static final ChooseKtActivity.Companion Companion = new ChooseKtActivity.Companion();

    private final void loadTvBrands() {


        QMUITopBarLayout topBar = (QMUITopBarLayout) this.findCachedView(ViewIds.topbar);
        topBar.setTitle("选择电视品牌");
        String[] brands = new String[]{"索尼", "长虹", "三星", "创维", "TCL", "康佳", "海信", "海尔", "飞利浦", "厦华", "王牌", "高路华", "金星", "北京", "熊猫", "牡丹", "高士达", "环宇", "海虹", "其他"};
        this.adapter.setList(Arrays.asList(brands));
    }

    private final void loadAirConditionerBrands() {


        QMUITopBarLayout topBar = (QMUITopBarLayout) this.findCachedView(ViewIds.topbar);
        topBar.setTitle("选择空调品牌");
        String[] brands = new String[]{"格力", "海尔", "美的", "长虹", "志高", "华宝", "科龙", "TCL", "格兰仕", "华凌", "奥克斯", "春兰", "新科", "海信", "新飞", "三星", "三洋", "日立", "惠而浦", "伊莱克斯", "LG", "夏普", "松下", "康佳", "其他"};
        this.adapter.setList(Arrays.asList(brands));
    }

    private final void loadFanBrands() {


        QMUITopBarLayout topBar = (QMUITopBarLayout) this.findCachedView(ViewIds.topbar);
        topBar.setTitle("选择风扇品牌");
        String[] brands = new String[]{"美的", "艾美特", "格力", "先锋", "华生", "联创", "海尔", "富士宝", "长城", "宝尔玛", "其他"};
        this.adapter.setList(Arrays.asList(brands));
    }

    private final void loadProjectorBrands() {


        QMUITopBarLayout topBar = (QMUITopBarLayout) this.findCachedView(ViewIds.topbar);
        topBar.setTitle("选择投影仪品牌");
        String[] brands = new String[]{"雅图", "明基", "联想", "宏基", "纽曼", "海尔", "爱普生", "索尼", "日立", "松下", "三洋", "夏普", "普乐士", "日电", "三菱", "佳能", "三星", "戴尔", "富可视", "科视", "优派", "其他"};
        this.adapter.setList(Arrays.asList(brands));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_kt;
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) this.findCachedView(ViewIds.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ChooseKtActivity.this.finish();
            }
        });
        // Defaults to 0, so a launch without the extra shows air-conditioner brands.
        this.type = this.getIntent().getIntExtra("type", 0);
        this.adapter = new BrandAdapter();

        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only types 0 and 1 have a target here.
                switch (ChooseKtActivity.this.type) {
                    case 0:

                        // The item at the tapped position is passed on as the brand name.
                        OperateKtActivity.Companion.launch(ChooseKtActivity.this.activity, ChooseKtActivity.this.adapter.getItem(position));
                        return;
                    case 1:

                        OperateTvActivity.Companion.launch(ChooseKtActivity.this.activity, ChooseKtActivity.this.adapter.getItem(position));
                        return;
                }

            }
        });
        RecyclerView list = (RecyclerView) this.findCachedView(ViewIds.list);

        list.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
        list.setAdapter(this.adapter);

        // Case order does not matter. Type 1 is the last case, so it needs no break, and any value
        // outside 0 to 3 loads no brands.
        switch (this.type) {
            case 0:

                this.loadAirConditionerBrands();
                break;
            case 2:

                this.loadFanBrands();
                break;
            case 3:

                this.loadProjectorBrands();
                break;
            case 1:

                this.loadTvBrands();
        }

        FrameLayout container = (FrameLayout) this.findCachedView(ViewIds.bannerView);
        showBannerAd(container);

    }

    /**
     * Ids map to the views that findViewById returns the first time. A null result reads back as a
     * miss, so that lookup is repeated on later calls.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


    public static final class Companion {
        /**
         * Example: start(ctx, 1) puts type 1 in the intent, so the new screen shows television
         * brands and a tap opens OperateTvActivity.
         */
        public final void start(Context ctx, int type) {
            Intent intent = (new Intent(ctx, ChooseKtActivity.class)).putExtra("type", type);
            ctx.startActivity(intent);
        }

        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {
        }
    }
}
