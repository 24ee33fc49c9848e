/*
 * A button that styles itself for Google sign-in from two XML attributes: a label and a dark-theme
 * flag.
 */
package net.caltario.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import net.caltario.R;


public class GoogleSignInButton extends AppCompatButton {
	public String text;
	public boolean darkTheme;

	public GoogleSignInButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (attrs != null) {
			TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs,
					R.styleable.GoogleSignInButton, 0, 0);
			try {
				// Index 0 is the label and index 1 is the dark flag, which defaults to false. The
				// recycle call in finally runs even if reading fails.
				text = attributes.getString(0);
				darkTheme = attributes.getBoolean(1, false);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				attributes.recycle();
			}
		}

		// Clearing the transformation method shows the label with the casing it was given.
		setTransformationMethod(null);

		// A missing or empty label falls back to the google_sign_in string.
		if (text == null || text.isEmpty()) {
			text = getContext().getString(R.string.google_sign_in);
		}
		setText(text);
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		// Dark theme picks white text and the dark selector; otherwise the button gets
		// text_color_dark and the light selector.
		int colorId = darkTheme ? android.R.color.white : R.color.text_color_dark;
		setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), colorId));
		int backgroundResourceId = darkTheme ? R.drawable.dark_theme_google_icon_selector : R.drawable.light_theme_google_icon_selector;
		setBackgroundResource(backgroundResourceId);
	}
}
