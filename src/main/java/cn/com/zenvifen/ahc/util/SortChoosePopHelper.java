/*
 * Shows a full-size overlay holding a list of filter choices inside a given parent and reports the
 * picked filter through a ChooseListener. The constructor inflates the layout, adds it to the
 * parent, fills the list and leaves the overlay hidden with the first item marked. show and hide
 * then toggle its visibility. A tap on an item marks it and calls onChosen, and a tap on the
 * overlay itself calls hide, which calls onDismiss.
 */
package cn.com.zenvifen.ahc.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.adapter.FilterAdapter;
import cn.com.zenvifen.ahc_repository.model.FilterModel;

import java.util.List;

public class SortChoosePopHelper {


    private View popupView;
    private Context context;
    private ChooseListener listener;
    private FilterAdapter adapter;
    private List<FilterModel> filters;

    public SortChoosePopHelper(Context context, LayoutInflater inflater, ViewGroup parent, final List<FilterModel> filters) {
        this.context = context;

        // popupView is still null in a new instance, so this branch runs on every construction and
        // each helper adds its own overlay to parent.
        if (popupView == null || popupView.getParent() != null){
            popupView = inflater.inflate(R.layout.popupwindow_sort_choose, null, false);
            parent.addView(popupView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listView = (ListView) popupView.findViewById(R.id.lv_filter);
            popupView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hide();
                }
            });
        }

        this.filters = filters;
        adapter = new FilterAdapter(this.context, filters);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // filters is the list given to the constructor, so position i indexes the same
                // list the adapter shows.
                adapter.setSelectedPosition(i);
                adapter.notifyDataSetChanged();
                //这里主要就是选择结果的回调啦
                if(listener != null){
                    listener.onChosen(filters.get(i));
                }
            }
        });
        // Position 0 is only marked here; onChosen is not called for it, and no listener can be
        // set before the constructor returns.
        adapter.setSelectedPosition(0);
        adapter.notifyDataSetChanged();

        popupView.setVisibility(View.GONE);
    }

    ListView listView;

    /**
     * Until this is called, choices and dismissals are not reported.
     */
    public void setListener(ChooseListener listener) {
        this.listener = listener;
    }

    public void show(){
        if(popupView != null && popupView.getParent() != null){
            popupView.setVisibility(View.VISIBLE);
        }
    }

    public void hide(){
        // Nothing happens once the overlay has no parent. Otherwise onDismiss fires on every hide
        // call, even when the overlay was already hidden.
        if(popupView != null && popupView.getParent() != null){
            popupView.setVisibility(View.GONE);
            if(listener != null){
                listener.onDismiss();
            }
        }
    }

    public interface ChooseListener {
        void onChosen(FilterModel filterModel);
        void onDismiss();
    }
}
