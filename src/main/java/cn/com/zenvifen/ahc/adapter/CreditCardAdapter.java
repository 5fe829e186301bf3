/*
 * Supplies a ViewPager with one page per bank card in the given list, inflating item_credit_card
 * for each position and filling bank text, number, holder name, background and default-card state
 * from the card at that position. Each page view is both added to the container and returned as
 * its key, so isViewFromObject and destroyItem work by identity on that same view. Taps on the
 * default radio button or the delete text go to an optional CardItemListener that the caller sets
 * after construction. The numberMasked flag chooses how the card number is formatted and can be
 * changed later through setNumberMasked.
 */
package cn.com.zenvifen.ahc.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.zenvifen.ahc.R;
import cn.com.zenvifen.ahc.util.TextFormatUtil;
import cn.com.zenvifen.ahc_general_ui.listener.BaseItemListener;
import cn.com.zenvifen.ahc_repository.model.GetBankCardListResModel;

import java.util.List;

public class CreditCardAdapter extends PagerAdapter {
    private Context context;

    private List<GetBankCardListResModel.BankCard> cards;

    private CardItemListener cardItemListener;
    /**
     * Read only in instantiateItem, so a change affects only pages built after it.
     */
    private boolean numberMasked;

    public interface CardItemListener extends BaseItemListener<GetBankCardListResModel.BankCard> {
        void onCardItemClick(GetBankCardListResModel.BankCard bankCard);
    }

    public CreditCardAdapter(Context context, List<GetBankCardListResModel.BankCard> cards, boolean numberMasked) {
        this.context = context;
        this.cards = cards;
        this.numberMasked = numberMasked;
    }

    public void setCardItemListener(CardItemListener cardItemListener) {
        this.cardItemListener = cardItemListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, which is the object instantiateItem returns.
        return view == object;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly just before
        // returning.
        View view = LayoutInflater.from(context).inflate(R.layout.item_credit_card, container, false);

        TextView tvBank = view.findViewById(R.id.tv_bank);
        final TextView tvDelete = view.findViewById(R.id.tv_delete);
        TextView tvCreditCardNumber = view.findViewById(R.id.tv_credit_card_number);
        TextView tvCreditCardName = view.findViewById(R.id.tv_credit_card_name);
        final RadioButton rbDefaultCard = view.findViewById(R.id.rb_default_card);
        RelativeLayout rlCreditCard = view.findViewById(R.id.rl_credit_card);

        // Type 3 gets a fixed background, resource texts for bank and number, and no holder name;
        // the card's own bank_name and number are not shown.
        if(cards.get(position).bank_card_type == 3){
            rlCreditCard.setBackgroundResource(R.drawable.pic_wallet_moneybg);
            tvBank.setText(R.string.info_shanyuhai);
            tvCreditCardNumber.setText(R.string.info_underline_cash_pay);
            tvCreditCardName.setVisibility(View.GONE);
        }
        else {
            tvBank.setText(cards.get(position).bank_name);

            // True sends the number through truncateWithNewlines, false through maskCardNumber.
            if (numberMasked)
                tvCreditCardNumber.setText(TextFormatUtil.truncateWithNewlines(cards.get(position).bank_card_number));
            else
                tvCreditCardNumber.setText(TextFormatUtil.maskCardNumber(cards.get(position).bank_card_number));

            // Only types 1 and 2 set a background here; any other type keeps whatever background
            // the layout declares.
            if (cards.get(position).bank_card_type == 1){
                rlCreditCard.setBackgroundResource(R.drawable.pic_wallet_cardsbg);
            }
            else if (cards.get(position).bank_card_type == 2){
                rlCreditCard.setBackgroundResource(R.drawable.pic_wallet_passbookbg);
            }

            tvCreditCardName.setText(TextUtils.isEmpty(cards.get(position).cardholder_name) ? "" : cards.get(position).cardholder_name);
            // Made visible explicitly as the counterpart of the GONE set in the type 3 branch.
            tvCreditCardName.setVisibility(View.VISIBLE);
        }
        // Only is_default equal to 1 checks the button; any other value, including 0, leaves it
        // unchecked.
        if (cards.get(position).is_default == 1)
            rbDefaultCard.setChecked(true);
        else
            rbDefaultCard.setChecked(false);

        // The card is stored as a tag so each click handler reads it from the clicked view instead
        // of capturing the position.
        rbDefaultCard.setTag(cards.get(position));
        tvDelete.setTag(cards.get(position));
        // Both handlers call the same onCardItemClick with the tagged card, and nothing passed
        // tells them apart; no call is made while no listener is set.
        rbDefaultCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardItemListener != null)
                    cardItemListener.onCardItemClick((GetBankCardListResModel.BankCard) v.getTag());
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardItemListener != null)
                    cardItemListener.onCardItemClick((GetBankCardListResModel.BankCard) v.getTag());
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    // Makes the pager rebuild every page when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    /**
     * Affects only pages instantiated afterwards; since getItemPosition returns POSITION_NONE, a
     * notifyDataSetChanged call rebuilds every page so the new format shows.
     */
    public void setNumberMasked(boolean numberMasked) {
        this.numberMasked = numberMasked;
    }
}
