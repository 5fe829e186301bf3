/*
 * Response holding a total count and one page of EnrollActivityModel items.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetEnrollActivityListResModel {
    public int total;
    public List<EnrollActivityModel> list;
}
