/*
 * Lists health-life functions: two fixed entries (shop at position 0, health management at 1),
 * followed by one entry per MenuModel, shifted by two. Binding picks the title and icon by
 * position or by config_type. A tap first records the shown title through UmMobClickHelper. It
 * then opens the shop, opens health management after a login check, opens the older-school screen
 * for type 100, or hands the model to the HospitalClickListener. Each holder stores its bound
 * position, because its click handler is created once in the constructor and must act on whatever
 * row the holder shows now.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.activity.CommonActivity.LoginActivity;
import cn.com.zenvifen.ahc.activity.health.HealthManageActivity;
import cn.com.zenvifen.ahc.activity.older.OlderSchoolActivity;
import cn.com.zenvifen.ahc.activity.shopping.ShopActivity;
import cn.com.zenvifen.ahc.helper.UmMobClickHelper;
import cn.com.zenvifen.ahc_repository.datasource.local.LocalData;
import cn.com.zenvifen.ahc_repository.model.MenuModel;

import java.util.List;

public class HealthLifeFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MenuModel> menus;
    private HospitalClickListener clickListener;

    public HealthLifeFunctionAdapter(Context context, List<MenuModel> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public int getItemCount() {
        if (menus != null && menus.size() > 0) {
            // Two extra rows for the fixed entries: 3 menus give 5 items, and a null or empty list
            // still gives the 2 fixed rows.
            return menus.size() + 2;
        }
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Saved on every bind because holders are reused; the constructor's click listener
            // reads this field at tap time.
            viewHolder.position = position;
            if (position == 0) {
                viewHolder.tvFunctionName.setText(R.string.info_shop_mall);
                viewHolder.ivFunctionPic.setImageResource(R.drawable.ic_life_shopping);
            } else if (position == 1) {
                viewHolder.tvFunctionName.setText(R.string.info_health_pc);
                viewHolder.ivFunctionPic.setImageResource(R.drawable.ic_life_health);
            } else if (position >= 2) {
                // Menu rows are shifted by the two fixed rows, so position 2 reads menus.get(0)
                // and position 4 reads menus.get(2).
                MenuModel model = menus.get(position - 2);
                if (model != null) {
                    viewHolder.tvFunctionName.setText(model.config_title);
                    // Type codes 1 to 6 and 100 each select their own icon drawable; the title
                    // always comes from config_title.
                    if (model.config_type == 1) {      //大学
                        viewHolder.ivFunctionPic.setImageResource(R.drawable.ic_life_university);
                    } else if (model.config_type == 2) {   //文章
                        viewHolder.ivFunctionPic.setImageResource(R.drawable.ic_life_article);
                    } else if (model.config_type == 3) {   //问答
                        viewHolder.ivFunctionPic.setImageResource(R.drawable.ic_life_ask);
                    } else if (model.config_type == 4) {   //我的
                        viewHolder.ivFunctionPic.setImageResource(R.drawable.ic_life_user);
                    } else if (model.config_type == 5) {   //登记
                        viewHolder.ivFunctionPic.setImageResource(R.drawable.ic_life_registered);
                    } else if (model.config_type == 6) {    //预约
                        viewHolder.ivFunctionPic.setImageResource(R.drawable.ic_life_order);
                    } else if(model.config_type == 100){     //老人学校
                        viewHolder.ivFunctionPic.setImageResource(R.drawable.ic_life_old);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_health_life_function, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        int position;

        @BindView(R.id.iv_function_pic)
        ImageView ivFunctionPic;
        @BindView(R.id.tv_function_name)
        TextView tvFunctionName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is attached once per holder and reads the position field when tapped,
            // rather than a position captured at creation.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The analytics event is sent with the displayed title before any navigation,
                    // including taps that then redirect to login.
                    UmMobClickHelper.trackHealthLifeModules(context, tvFunctionName.getText().toString());
                    if (position == 0) {    //商城
                        Intent intent = new Intent(getOuterAdapter().context, ShopActivity.class);
                        context.startActivity(intent);
                    } else if (position == 1) {    //健康
                        // checkLogin starts LoginActivity itself when no user id is stored, so a
                        // logged-out tap goes to login instead of health management.
                        if (getOuterAdapter().checkLogin()) {
                            Intent intent = new Intent(context, HealthManageActivity.class);
                            context.startActivity(intent);
                        }
                    } else if (position >= 2) {
                        MenuModel model = getOuterAdapter().menus.get(position - 2);
                        // Type 100 is handled inside the adapter. Every other menu type is passed
                        // to the listener, and the tap does nothing more when no listener is set.
                        if(model.config_type == 100){   //老年人学校
                            Intent intent = new Intent(context, OlderSchoolActivity.class);
                            context.startActivity(intent);
                        } else if (clickListener != null) {
                            clickListener.onMenuClick(model);
                        }
                    }
                }
            });

        }

        /**
         * Returns the enclosing adapter so the holder can reach its context, its menus and its
         * private checkLogin.
         */
        final HealthLifeFunctionAdapter getOuterAdapter() {
            return HealthLifeFunctionAdapter.this;
        }

    }

    /**
     * May be called at any time; clicks read the field when they happen, so the most recently set
     * listener is the one used.
     */
    public void setClickListener(HospitalClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface HospitalClickListener {
        void onMenuClick(MenuModel model);
    }

    /**
     * Treats a null or empty stored user id as logged out. In that case it launches LoginActivity
     * as a side effect and returns false; otherwise it returns true and starts nothing.
     */
    private boolean checkLogin() {
        String userId = LocalData.getInstance(context).getUserId();
        boolean isLogin = true;
        if (TextUtils.isEmpty(userId)) {
            isLogin = false;
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
        return isLogin;
    }
}
