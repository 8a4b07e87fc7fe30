/*
 * Hosts the four main screens in one container and switches between them. showTab(index) hides
 * every fragment made so far, then shows the one at index or creates it with newTab and adds it to
 * fg_content, and marks that tab's icon and label as selected. Each fragment is created on its
 * first visit and kept afterwards, so a tab keeps its state while hidden. initData opens tab 0,
 * and OnClick maps each tab layout's id to its index.
 */
package com.dalbelia.hb_lass.vm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.base.CommonActivity;
import com.dalbelia.hb_lass.utils.rbar.RxBarTool;
import com.dalbelia.hb_lass.vm.fragment.ChartFragment;
import com.dalbelia.hb_lass.vm.fragment.HomeFragment;
import com.dalbelia.hb_lass.vm.fragment.MyFragment;
import com.dalbelia.hb_lass.vm.fragment.VideoFragment;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Four tabs: home, chart, video, my; the chosen tab's fragment shows in fg_content.
 */
public class MainActivity extends CommonActivity {
    @BindView(R.id.fg_content)
    FrameLayout fgContent;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ly_home)
    AutoLinearLayout lyHome;
    @BindView(R.id.iv_chart)
    ImageView ivChart;
    @BindView(R.id.tv_chart)
    TextView tvChart;
    @BindView(R.id.ly_chart)
    AutoLinearLayout lyChart;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ly_video)
    AutoLinearLayout lyVideo;
    @BindView(R.id.iv_my)
    ImageView ivMy;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.ly_my)
    AutoLinearLayout lyMy;

    /**
     * One slot per tab, indexed 0 to 3 in the order home, chart, video, my; a slot stays null
     * until that tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because the BindView fields are looked up in the
        // layout that call sets.
        ButterKnife.bind(this);
        RxBarTool.setStatusBarColor(activity, R.color.color_DC355D);
    }

    @Override
    public void initBoot() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle bundle) {
        showTab(0);
    }

    @Override
    public void initEvents() {
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ly_home:
                showTab(0);
                break;
            case R.id.ly_chart:
                showTab(1);
                break;
            case R.id.ly_video:
                showTab(2);
                break;
            case R.id.ly_my:
                showTab(3);
                break;
        }
    }

    /**
     * index must be 0 to 3; any other value fails on the four-slot array.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Example: the first showTab(2) finds slot 2 null, stores a new VideoFragment there and
        // adds it; a later showTab(2) only shows that same instance.
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.fg_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss commits even after the activity has saved its state, where
        // commit would throw.
        transaction.commitAllowingStateLoss();
        // Rows use the same index order as fragments, so the chosen row's icon and label are set
        // selected and every other row is cleared.
        View[][] tabs = {{ivHome, tvHome}, {ivChart, tvChart}, {ivVideo, tvVideo}, {ivMy, tvMy}};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i][0].setSelected(i == index);
            tabs[i][1].setSelected(i == index);
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new ChartFragment();
            case 2:
                return new VideoFragment();
            case 3:
                return new MyFragment();
            // Index 0, and any index not listed, gives the home tab.
            default:
                return new HomeFragment();
        }
    }
}
