package cn.com.zenvifen.ahc_repository.model;

/**
 * Result of the group-pay cart check; businesscode carries the outcome.
 */
public class CheckGroupPayShoppingCartGoodsResModel {

    public int businesscode;
}
