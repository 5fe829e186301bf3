package cn.com.zenvifen.ahc_general_ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the tab fragments: onCreateView runs initData, then builds the view with createView, then
 * runs initViews, so the views and their adapters are set up with the data objects already made.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order is fixed. initData comes first so initViews can hand its objects to adapters,
        // and initViews comes after createView so the bound views exist.
        initData();
        View view = createView(inflater, container, savedInstanceState);
        initViews();
        return view;
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initViews();
}
