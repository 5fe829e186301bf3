/*
 * Mutable pair of title and content strings with no behaviour of its own.
 */
package cn.com.zenvifen.ahc_repository.model;

public class TransactionViewModel {
    public String title;
    public String content;
}
