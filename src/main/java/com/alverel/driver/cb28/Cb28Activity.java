/*
 * Plain screen whose only work is inflating one fixed layout on creation.
 */
package com.alverel.driver.cb28;

import android.app.Activity;
import android.os.Bundle;

import com.alverel.driver.R;

public class Cb28Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Base setup runs first, before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_alverel_driver_cb28_activity_cb28);
    }
}
