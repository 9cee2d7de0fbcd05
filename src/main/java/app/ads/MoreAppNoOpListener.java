/*
 * Implements c_2 with an empty a(b_2) callback; the MoreApp_Activity passed to the constructor is
 * not kept.
 */
package app.ads;

import c.d.b.b.a.y.b_2;
import c.d.b.b.a.y.c_2;

import com.dalvobex.blurimagebackground.Activity.MoreApp_Activity;

public class MoreAppNoOpListener implements c_2 {



    public MoreAppNoOpListener(MoreApp_Activity moreAppActivity) {

    }

    @Override public void a(b_2 unusedInitializationStatus) {

    }}
