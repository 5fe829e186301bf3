package cn.com.zenvifen.ahc_repository.model;

/**
 * Result of opening a red packet, with the amount and which claim this was.
 */
public class OpenRedPacketResModel {
    public int businesscode;    //业务码：0S成功 1E失败
    public String message;      //错误信息
    public String message_s;    //小红包简要信息
    public double amount;       //欧币的数值
    public int count;           //第几次领取
}
