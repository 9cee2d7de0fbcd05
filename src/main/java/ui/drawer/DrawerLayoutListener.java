package ui.drawer;

import android.view.View;

import b.k.a.b_2;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;

/**
 * Forwards drawer callbacks to one layout; only b does any work, and c, d and a leave the layout
 * untouched.
 */
public final class DrawerLayoutListener implements b_2.c_2 {

    public final AdvanceDrawerLayout layout;

    public DrawerLayoutListener(AdvanceDrawerLayout layout) {
        this.layout = layout;
    }

    // Passes the sliding drawer and its offset on to the layout
    @Override
    public void b(View drawerView, float slideOffset) {
        // The drawer view is stored on the layout before B is called with the same view.
        layout.setDrawerView(drawerView);
        layout.B(drawerView, slideOffset);
    }

    @Override
    public void c(View drawerView) {
    }

    @Override
    public void d(View drawerView) {
    }

    @Override
    public void a(int newState) {
    }
}
