/*
 * Simple name and content pair; the empty constructor leaves both null and the other sets both.
 */
package cn.com.zenvifen.ahc_repository.model;

public class PhysicalModel {
    public String itemName;
    public String itemContent;

    public PhysicalModel() {
    }

    public PhysicalModel(String itemName, String itemContent) {
        this.itemName = itemName;
        this.itemContent = itemContent;
    }
}
