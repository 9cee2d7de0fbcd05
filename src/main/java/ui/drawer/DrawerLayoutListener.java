package ui.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;

/**
 * Forwards drawer callbacks to one layout; only onDrawerSlide does any work, and the others leave
 * the layout untouched.
 */
public final class DrawerLayoutListener implements DrawerLayout.DrawerListener {

    public final AdvanceDrawerLayout layout;

    public DrawerLayoutListener(AdvanceDrawerLayout layout) {
        this.layout = layout;
    }

    // Passes the sliding drawer and its offset on to the layout
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // The drawer view is stored on the layout before B is called with the same view.
        layout.setDrawerView(drawerView);
        layout.B(drawerView, slideOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
