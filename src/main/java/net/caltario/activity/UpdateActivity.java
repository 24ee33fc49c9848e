/*
 * Sets this activity's layout and fills a ComposeView with ButtonLambdas.labelContent. It also
 * gives a button a ClickDispatcher built from 10 and this activity; nothing else happens on
 * creation.
 */
package net.caltario.activity;

import app.ui.callbacks.ClickDispatcher;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;

import app.handlers.ButtonLambdas;

import androidx.appcompat.app.AppCompatActivity;

public final class UpdateActivity extends AppCompatActivity {
    public static final int $stable = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558441);
        ((ComposeView) findViewById(2131362316)).setContent(ButtonLambdas.labelContent);
        ((AppCompatButton) findViewById(2131362666)).setOnClickListener(new ClickDispatcher(10, this));
    }
}
