/*
 * Fetches the terms page over HTTP off the main thread and shows it in the dialog's text view.
 * onPreExecute raises the spinner, doInBackground returns the page body or null, and onPostExecute
 * lowers the spinner and shows either the rendered HTML or the fallback text.
 */
package helpers;

import android.os.AsyncTask;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.caltario.activities.RegisterActivity1;

/**
 * Loads the terms of service page into the terms dialog, with its spinner up meanwhile; when it
 * cannot be loaded the dialog says so.
 */
public class LoadTermsTask extends AsyncTask<Void, Void, String> {
    public final RegisterActivity1 activity;
    public final ProgressBar progressBar;
    public final TextView termsView;

    public LoadTermsTask(RegisterActivity1 activity, ProgressBar progressBar, TextView termsView) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.termsView = termsView;
    }

    @Override
    public void onPreExecute() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public String doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(app.chat.ChatProtocol.serverUrl("https://messenger.example/terms.html")).openConnection();
            // Any status but 200 counts as a failure, and null is the only failure signal
            // onPostExecute checks.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                // The whole body is read as UTF-8 text, and try-with-resources closes the stream.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Other failures, such as I/O errors, also become null and so lead to the fallback
            // text.
            return null;
        }
    }

    @Override
    public void onPostExecute(String terms) {
        progressBar.setVisibility(View.GONE);
        if (terms == null) {
            termsView.setText("The terms of service could not be loaded. Try again later");
        } else {
            // Legacy mode renders the fetched markup as styled text instead of raw tags.
            termsView.setText(Html.fromHtml(terms, Html.FROM_HTML_MODE_LEGACY));
        }
    }
}
