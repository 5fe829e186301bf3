package cn.com.zenvifen.ahc_repository.model;

/**
 * Pickup store; area_code holds the area code plus the phone number.
 */
public class GoodsStoreModel {
    public int goods_store_id;//门店ID
    public String store_name;//门店名称
    public String store_address;//门店地址
    public String area_code;//区号+电话号码
    public String store_contacts;//门店联系人
    public String extra_info;//门店补充信息
}
