// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which is not served here:
// the description text of a chart (only its settings are kept).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    public Description() {
        super();
    }
}
