/*
 * Shows a red packet dialog with an unopened view and a result view, and keeps the state both are
 * drawn from. show inflates a fresh layout and holder each time and forwards close and open taps
 * to the listener. The caller performs the opening and passes the server reply to
 * handleOpenResult. That method updates openTimes, amount and the messages, and redraws through
 * updateViews while the dialog is up. updateViews picks the panel from opened and the prize branch
 * from amount.
 */
package cn.com.zenvifen.ahc.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.TextHelper;
import cn.com.zenvifen.ahc_repository.model.OpenRedPacketResModel;

public class RedPacketDialogHelper {
    private Context context;
    private int openTimes;
    private double amount;
    private String resultMessage;
    private String noPrizeMessage;
    /**
     * False until the first handleOpenResult and never reset afterwards, so later show calls open
     * on the result view.
     */
    private boolean opened;
    private AlertDialog dialog;
    private RedPacketDialogListener listener;
    private ViewHolder holder;

    public RedPacketDialogHelper(Context context, int openTimes) {
        this.context = context;
        this.openTimes = openTimes;
        this.opened = false;
    }

    /**
     * Reads holder, so it runs only after show has bound one. Both spans run from index 6 up to,
     * but not including, the last character, so setSpan throws if the formatted text is shorter
     * than 7 characters.
     */
    private void updateViews() {
        String infoRedPacketTimes = context.getString(R.string.format_open_red_packet_times, openTimes);
        SpannableString redPacketTimes = new SpannableString(infoRedPacketTimes);
        redPacketTimes.setSpan(new StyleSpan(Typeface.BOLD), 6, redPacketTimes.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        redPacketTimes.setSpan(new AbsoluteSizeSpan(22, true), 6, redPacketTimes.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvOpenTimes.setText(redPacketTimes);

        if (opened) {
            // An amount of 0 or below shows the no-prize view. This includes a reply whose code
            // was not -1 but carried amount 0; its noPrizeMessage is then empty, so the default
            // text is used.
            if (amount > 0) {
                holder.tvResultTip.setText(TextUtils.isEmpty(resultMessage) ? context.getString(R.string.info_congratulate_get_red_packet) : resultMessage);

                String infoRedPacketAmount = TextHelper.formatAmount(amount) + "元";
                SpannableString redPacketAmountSpannable = new SpannableString(infoRedPacketAmount);
                // The last character is the appended 元, so the number gets 60 dp and the suffix 18
                // dp.
                redPacketAmountSpannable.setSpan(new AbsoluteSizeSpan(60, true), 0, redPacketAmountSpannable.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                redPacketAmountSpannable.setSpan(new AbsoluteSizeSpan(18, true), redPacketAmountSpannable.length() - 1, redPacketAmountSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvRedPacketAmount.setText(redPacketAmountSpannable);
                holder.tvRedPacketAmount.setVisibility(View.VISIBLE);
                holder.tvRedPacketNone.setVisibility(View.INVISIBLE);
                holder.rlGetRedPacketResult.setBackgroundResource(R.drawable.pic_redenvelope_prize);
            } else {
                holder.tvResultTip.setText(TextUtils.isEmpty(resultMessage) ? context.getString(R.string.info_get_empty_red_packet) : resultMessage);
                holder.tvRedPacketNone.setText(TextUtils.isEmpty(noPrizeMessage) ? "好可惜没抽中" : noPrizeMessage);
                holder.tvRedPacketAmount.setVisibility(View.INVISIBLE);
                holder.tvRedPacketNone.setVisibility(View.VISIBLE);
                holder.rlGetRedPacketResult.setBackgroundResource(R.drawable.pic_redenvelope_noprize);
            }
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
            if (openTimes > 0) {
                holder.btnOpenAgain.setVisibility(View.VISIBLE);
            } else {
                holder.btnOpenAgain.setVisibility(View.INVISIBLE);
            }

            holder.llUnOpenView.setVisibility(View.INVISIBLE);
            holder.rlGetRedPacketResult.setVisibility(View.VISIBLE);
        } else {
            holder.llUnOpenView.setVisibility(View.VISIBLE);
            holder.rlGetRedPacketResult.setVisibility(View.INVISIBLE);
        }
    }

    public void setListener(RedPacketDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Any showing dialog is dismissed first. With openTimes 0 nothing new is shown, holder and
     * dialog keep their old values, and isShowing then returns false.
     */
    public void show() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (openTimes > 0) {
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_red_packet, null);
            holder = new ViewHolder(dialogView);
            // Close dismisses before notifying the listener, so onClose sees the dialog already
            // gone.
            holder.ibtnDialogClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
            // Both the open button and open-again only notify the listener; no state changes until
            // handleOpenResult.
            holder.ibtnOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOpen();
                    }
                }
            });
            holder.btnOpenAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onOpen();
                    }
                }
            });
            updateViews();
            dialog = AlertDialogHelper.showCustomViewDialog(context, dialogView, false);
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * businesscode -1 is treated as no prize: amount becomes 0 and model.message becomes the
     * no-prize text. Any other code takes model.amount and clears that text. dialog must already
     * exist, so show must have run with openTimes above 0 first.
     */
    public void handleOpenResult(@NonNull OpenRedPacketResModel model) {
        this.opened = true;
        this.openTimes = model.count;
        this.resultMessage = model.message_s;
        if (model.businesscode == -1) {
            this.amount = 0;
            this.noPrizeMessage = model.message;
        } else {
            this.amount = model.amount;
            this.noPrizeMessage = "";
        }

        if (dialog.isShowing() && holder != null) {
            updateViews();
        }
    }

    public interface RedPacketDialogListener {
        void onClose();

        void onOpen();
    }

    /**
     * Fields are filled by RedPacketDialogHelper$ViewHolder_ViewBinding when the constructor calls
     * ButterKnife.bind, and each id must exist in dialog_red_packet.
     */
    class ViewHolder {
        @BindView(R.id.ibtn_open)
        ImageButton ibtnOpen;
        @BindView(R.id.ll_un_open_view)
        LinearLayout llUnOpenView;
        @BindView(R.id.tv_result_tip)
        TextView tvResultTip;
        @BindView(R.id.tv_red_packet_amount)
        TextView tvRedPacketAmount;
        @BindView(R.id.tv_red_packet_none)
        TextView tvRedPacketNone;
        @BindView(R.id.btn_open_again)
        Button btnOpenAgain;
        @BindView(R.id.rl_get_red_packet_result)
        RelativeLayout rlGetRedPacketResult;
        @BindView(R.id.tv_open_times)
        TextView tvOpenTimes;
        @BindView(R.id.ibtn_dialog_close)
        ImageButton ibtnDialogClose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
