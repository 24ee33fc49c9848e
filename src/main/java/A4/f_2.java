package A4;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.chatp.ui.RoomsPagerAdapter;

/**
 * Class R8 merged from two roles. As built by RoomsPagerAdapter (adapter, fragment, container):
 * the fragment-lifecycle callback that waits for the page fragment's view and then moves it into
 * the page's container, unregistering itself. The fields y, z_3 and A_3 belong to the other role
 * (the text input service's input method manager: view, lazy InputMethodManager, keyboard
 * controller) and are only read through it.
 */
public final class f_2 extends FragmentManager.FragmentLifecycleCallbacks {
    public final RoomsPagerAdapter adapter;
    public final Fragment fragment;
    public final FrameLayout container;
    public Object y;
    public Object z_3;
    public Object A_3;

    public f_2(RoomsPagerAdapter adapter, Fragment fragment, FrameLayout container) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle savedInstanceState) {
        if (fragment == this.fragment) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
            RoomsPagerAdapter.attachToLayout(view, this.container);
        }
    }
}
