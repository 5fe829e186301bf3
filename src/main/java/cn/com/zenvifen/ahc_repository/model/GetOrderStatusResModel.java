/*
 * Response carrying only an integer order_status, which is 0 unless assigned.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetOrderStatusResModel {
    public int order_status;
}
