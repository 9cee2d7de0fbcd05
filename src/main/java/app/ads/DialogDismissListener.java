/*
 * Dismisses the dialog handed to the constructor on any click it receives, whichever view fires
 * it; the Main_Activity argument is not stored.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.dalvobex.blurimagebackground.Activity.Main_Activity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Main_Activity mainActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
