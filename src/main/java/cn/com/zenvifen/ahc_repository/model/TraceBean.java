/*
 * Mutable holder for one tracking step, with a Location string beside the three commented fields.
 */
package cn.com.zenvifen.ahc_repository.model;

/**
 * 物流追踪状态
 */
public class TraceBean {
    //追踪信息
    public String Action;
    //追踪时间
    public String AcceptTime;
    //追踪地址
    public String AcceptStation;

    public String Location;
}
