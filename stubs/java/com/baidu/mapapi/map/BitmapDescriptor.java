// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here:
// a marker icon, held as the drawable resource it was made from.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    private int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() {
        resourceId = 0;
    }
}
