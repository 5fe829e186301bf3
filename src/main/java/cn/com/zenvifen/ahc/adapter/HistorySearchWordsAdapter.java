/*
 * Lists past search words as text rows and reports a tap to the ItemClickListener given at
 * construction, as the row's position. The adapter keeps the caller's list, so the reported
 * position indexes into that same list. Each holder records its bound position, and the click
 * handler created in its constructor reads that value when tapped.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;

import java.util.List;

public class HistorySearchWordsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> words;
    private ItemClickListener clickListener;

    public HistorySearchWordsAdapter(Context context, List<String> words, ItemClickListener clickListener) {
        this.context = context;
        this.words = words;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if(words != null && words.size() > 0){
            return words.size();
        } else {
            return 0;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            String word = words.get(position);
            viewHolder.tvWords.setText(word);

            // Updated on every bind because holders are reused; the click handler reads this value
            // at tap time.
            viewHolder.position = position;

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context rather than the stored one; passing false lets
        // RecyclerView attach the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_history_search_words,viewGroup,false);

        return new ViewHolder(view);
    }

    class ViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.tv_words)
        TextView tvWords;
        @BindView(R.id.ll_words)
        LinearLayout llWords;

        int position;

        ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The listener is set on tvWords only, so the position is reported only for taps on
            // the text view.
            tvWords.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, taps do nothing.
                    if(clickListener != null){
                        clickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

}
