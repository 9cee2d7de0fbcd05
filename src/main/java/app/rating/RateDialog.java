/*
 * Shows a five-star rating dialog over the main activity. Tapping a star stores it in rating and
 * redraws all stars through updateStars, keeping the dialog open. Submit acts only once a star is
 * chosen: it saves the rateus flag, shows a toast, opens the app's store page and dismisses. Later
 * dismisses without saving anything.
 */
package app.rating;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvobex.blurimagebackground.Activity.Main_Activity;
import com.dalvobex.blurimagebackground.R;

public class RateDialog extends Dialog implements View.OnClickListener {
    public final Main_Activity activity;
    public TextView submit,laterview;
    public SharedPreferences prefs;
    public ViewGroup viewGroup;

    public ImageView star1,star2,star3,star4,star5;
    public ImageView [] stars = new ImageView[5];
    public int rating = 0;

    public RateDialog(Main_Activity mActivity) {
        // The Holo no-action-bar dialog theme is paired with the transparent window background set
        // below, so only the layout's own drawing shows.
        super(mActivity, android.R.style.Theme_Holo_Dialog_NoActionBar);
        this.activity = mActivity;
        setContentView(R.layout.dialog_rate_app);
        getWindow().setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));

        submit=(TextView)findViewById(R.id.tv_submit);
        laterview=(TextView)findViewById(R.id.tv_later);
        // The default shared preferences of the activity, where submit writes the rateus flag.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);


        viewGroup=(ViewGroup)findViewById(R.id.scaleRatingBar);

        submit.setOnClickListener(this);
        laterview.setOnClickListener(this);

        star1=(ImageView)findViewById(R.id.star_1);
        star2=(ImageView)findViewById(R.id.star_2);
        star3=(ImageView)findViewById(R.id.star_3);
        star4=(ImageView)findViewById(R.id.star_4);
        star5=(ImageView)findViewById(R.id.star_5);

        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);

        // Array order must match star order, since updateStars fills by index: stars[0] is the
        // first star.
        stars[0] = star1;stars[1] = star2;stars[2] = star3;stars[3] = star4;stars[4] = star5;
        rating = 0;


    }

    /**
     * Fills the first rating stars and clears the rest, so rating 3 fills indexes 0 to 2 and
     * clears 3 and 4; rating 0 clears all five.
     */
    public final void updateStars() {
        int i=0;
        while (i < stars.length) {
            final ImageView star = stars[i];
            if(i < rating) {
                star.setImageResource(R.drawable.star_fill);
            } else {
                star.setImageResource(R.drawable.star_unfill);
            }
            i++;
        }
    }

    @Override
    public void onClick(View view) {
        // Cases that break fall through to dismiss below; cases that return leave the dialog
        // showing.
        switch(view.getId()){
            case R.id.tv_submit:
                // submitting without a selected star keeps the dialog open
                if (rating < 1) {
                    return;
                }
                // commit writes synchronously, so the flag is stored before the store page opens.
                prefs.edit().putBoolean("rateus", true).commit();
                Toast.makeText(activity, "Thanks Giving For Good Rating...!", Toast.LENGTH_SHORT).show();
                final String appName = activity.getPackageName();
                // Builds the store link from the running package name and hands it to whatever app
                // handles view intents.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
                break;

            case R.id.tv_later:

                // Closes without recording a rating or setting the flag.
                break;

            // Each star case sets rating to its position and redraws, replacing any earlier
            // choice.
            case R.id.star_1:
                rating = 1;
                updateStars();
                return;

            case R.id.star_2:

                rating = 2;
                updateStars();
                return;

            case R.id.star_3:

                rating = 3;
                updateStars();
                return;

            case R.id.star_4:

                rating = 4;
                updateStars();
                return;

            case R.id.star_5:

                rating = 5;
                updateStars();
                return;

            default:
                return;
        }
        dismiss();
    }
}
