/*
 * Response for hotel detail. It holds text and contact fields, coordinates kept as strings, an
 * is_collect flag, and four lists for images, equipment and room types.
 */
package cn.com.zenvifen.ahc_repository.model;

import java.util.List;

public class GetHotelDetailResModel {
    public String hotel_name;
    public String hotel_address;
    public String point_x;
    public String point_y;
    public String pickup_person_name;
    public String pickup_person_phone;
    public String hotel_phone;
    public String hotel_article;
    public int is_collect;
    public List<HotelImage> hotel_image_list;
    public List<EquipmentModel> equipment_list;
    public List<EquipmentFinalModel> final_equipment_list;
    public List<RoomTypeModel> room_type_list;

    /**
     * HotelImage is a non-static inner class, so creating one in Java code needs an enclosing
     * GetHotelDetailResModel instance.
     */
    public class HotelImage{
        public String image_id;
        public String image_path;
    }

}
