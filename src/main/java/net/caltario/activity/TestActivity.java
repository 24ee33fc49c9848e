package net.caltario.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds nothing to AppCompatActivity, so all of its behavior comes from the base class.
 */
public final class TestActivity extends AppCompatActivity {
}
