/*
 * Plain screen that only shows one fixed layout on creation.
 */
package com.alverel.driver.h7;

import android.app.Activity;
import android.os.Bundle;

import com.alverel.driver.R;

public class J9Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Base setup runs first, before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_alverel_driver_h7_activity_j9);
    }
}
