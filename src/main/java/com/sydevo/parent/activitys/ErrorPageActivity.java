/*
 * Shows a fixed error screen: on creation it restores the base activity state and sets the
 * activity_error_page layout as its content.
 */
package com.sydevo.parent.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sydevo.parent.R;

/**
 * 错误页面 Activity
 */
public class ErrorPageActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_error_page);
    }
}
