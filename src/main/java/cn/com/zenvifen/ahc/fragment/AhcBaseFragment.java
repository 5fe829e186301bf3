/*
 * Base fragment that gives subclasses empty default setup hooks and forwards progress-dialog calls
 * to the host activity.
 */
package cn.com.zenvifen.ahc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.zenvifen.ahc.activity.BaseActivity;
import cn.com.zenvifen.ahc_general_ui.fragment.BaseFragment;

public class AhcBaseFragment extends BaseFragment {

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initData() {
        
    }

    @Override
    protected void initViews() {
        
    }
    
    public void showProgressDialog(){
        getBaseActivity().showProgressDialog();
    }

    public void dismissProgressDialog(){
        getBaseActivity().dismissProgressDialog();
    }

    /**
     * The cast throws ClassCastException if the host is not a BaseActivity. Before the fragment is
     * attached, getActivity returns null.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
