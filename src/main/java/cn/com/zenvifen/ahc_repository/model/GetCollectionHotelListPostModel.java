/*
 * Paged request for a user's collected hotels. The constructor takes user_id first even though it
 * is declared last, and all three fields are public.
 */
package cn.com.zenvifen.ahc_repository.model;

public class GetCollectionHotelListPostModel {


    public final static String apicode = "getCollectionHotelList";
    public final static String subclass = "user";

    public int page_index;
    public int page_size;
    public String user_id;

    public GetCollectionHotelListPostModel(String user_id, int page_index, int page_size) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.user_id = user_id;
    }
}
