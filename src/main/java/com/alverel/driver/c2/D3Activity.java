/*
 * Plain screen that only shows one fixed layout on creation.
 */
package com.alverel.driver.c2;

import android.app.Activity;
import android.os.Bundle;

import com.alverel.driver.R;

public class D3Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Base setup runs first, before the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_alverel_driver_c2_activity_d3);
    }
}
