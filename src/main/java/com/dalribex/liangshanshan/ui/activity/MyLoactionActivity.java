/*
 * Activity that only inflates the activity_my_loaction layout on creation, with no further logic,
 * presenter or view binding.
 */
package com.dalribex.liangshanshan.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalribex.liangshanshan.R;

public class MyLoactionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_loaction);
    }
}
