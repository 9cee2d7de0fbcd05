/*
 * Implements c_2 with an a(b_2) method that does nothing; its ServerLoc_Activity constructor
 * argument is dropped.
 */
package app.ads;

import c.d.b.b.a.y.b_2;
import c.d.b.b.a.y.c_2;

import com.dalvobex.blurimagebackground.Activity.ServerLoc_Activity;

public class ServerLocNoOpListener implements c_2 {



    public ServerLocNoOpListener(ServerLoc_Activity serverLocActivity) {

    }

    @Override public void a(b_2 unusedInitializationStatus) {

    }}
