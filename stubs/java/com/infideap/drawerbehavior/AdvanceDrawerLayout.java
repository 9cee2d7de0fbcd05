// Stands in for the drawer-behavior library's DrawerLayout that scales and shifts the content as a drawer slides.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

import ui.drawer.DrawerLayoutListener;

public class AdvanceDrawerLayout extends DrawerLayout {

    public final HashMap<Integer, a_2> H = new HashMap<Integer, a_2>();
    private View drawerView;

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addDrawerListener(new DrawerLayoutListener(this));
    }

    public int z(int gravity) {
        return GravityCompat.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    public void setDrawerView(View drawer) {
        drawerView = drawer;
    }

    public void B(View drawer, float offset) {
        int gravity = z(((LayoutParams) drawer.getLayoutParams()).gravity);
        a_2 setting = H.get(gravity);
        if (setting == null) {
            return;
        }
        setScrimColor(setting.b);
        setDrawerElevation(setting.d);
        float scale = 1f - (1f - setting.a) * offset;
        for (int i = 0; i < getChildCount(); i++) {
            View content = getChildAt(i);
            if (((LayoutParams) content.getLayoutParams()).gravity != Gravity.NO_GRAVITY) {
                continue;
            }
            float shift = drawer.getWidth() * offset - content.getWidth() * (1f - scale) / 2f;
            content.setScaleX(scale);
            content.setScaleY(scale);
            content.setTranslationX(gravity == Gravity.LEFT ? shift : -shift);
            content.setElevation(setting.e * offset);
        }
    }

    public class a_2 {
        public float a = 1f;
        public int b = 0x99000000;
        public float c;
        public float d;
        public float e;
    }
}
