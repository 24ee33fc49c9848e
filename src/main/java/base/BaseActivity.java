package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The superclass of the older version's screens (net.caltario.activities): an AppCompatActivity,
 * so each screen sets its Toolbar as the support action bar itself.
 */
public class BaseActivity extends AppCompatActivity {
}
