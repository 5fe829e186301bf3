package cn.com.zenvifen.ahc.activity.CommonActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc.fragment.HealthLifeFragment;
import cn.com.zenvifen.ahc.fragment.HomeFragment;
import cn.com.zenvifen.ahc.fragment.PersonFragment;

/**
 * The home screen: hosts the home, health-life and person tabs. The tabs are shown and hidden, not
 * replaced, so each keeps its state; other screens come back here with CLEAR_TOP.
 */
public class HomeActivity extends BaseActivity {

    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    private Fragment[] fragments;
    private Fragment current;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        fragments = new Fragment[]{HomeFragment.newInstance(), HealthLifeFragment.newInstance(), PersonFragment.newInstance()};
    }

    @Override
    protected void initListener() {
        super.initListener();
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_health_life) {
                    showTab(1);
                } else if (checkedId == R.id.rb_person) {
                    showTab(2);
                } else {
                    showTab(0);
                }
            }
        });
        rgTab.check(R.id.rb_home);
    }

    private void showTab(int index) {
        Fragment fragment = fragments[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        transaction.commit();
        current = fragment;
    }
}
