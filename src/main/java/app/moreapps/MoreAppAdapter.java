/*
 * RecyclerView adapter listing other apps. Each row shows the app's name and an icon loaded with
 * Glide, with logo_white shown until the icon arrives. Tapping the row's button or icon goes
 * through MoreAppButtonListener or MoreAppImageListener to openStore. openStore logs an analytics
 * event and opens the Play Store details page for that package. The adapter reads the list it was
 * given directly for every bind and count.
 */
package app.moreapps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.blurimagebackground.Api.MoreAppList;
import com.dalvobex.blurimagebackground.R;
import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * The raw Adapter type makes onBindViewHolder receive the base ViewHolder, which is why it casts
 * to MoreAppViewHolder.
 */
public class MoreAppAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference, so changes made to it elsewhere show up in getItemCount and
     * binding only after the adapter is told to refresh.
     */
    public List<MoreAppList.DATum> items;
    public Context context;
    public FirebaseAnalytics firebaseAnalytics;

    public MoreAppAdapter(Context context, List<MoreAppList.DATum> catList) {
        this.context = context;
        this.items = catList;
        Log.e("oooo........", "11111 :::: " + this.items.size());
        Log.e("oooo........", "22222 :::: " + this.items.size());
    }

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public RelativeLayout button;

        public TextView title;

        public MoreAppViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.rv_imageView);
            button = itemView.findViewById(R.id.btn_ins);
            title = itemView.findViewById(R.id.rv_textView);
            RelativeLayout relativeLayout = itemView.findViewById(R.id.relativeLayout);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_more_app, parent, false);
        return new MoreAppViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // position must be within items, and getItemCount keeps RecyclerView's positions inside
        // that range.
        MoreAppList.DATum datum = items.get(position);
        MoreAppViewHolder moreAppViewHolder = (MoreAppViewHolder) holder;
        // Selecting the title lets a TextView whose layout uses marquee ellipsizing scroll its
        // text.
        moreAppViewHolder.title.setSelected(true);
        moreAppViewHolder.title.setText(datum.getName());
        Glide
                .with(context)
                .load(datum.getIcon())
                .placeholder(R.drawable.logo_white)
                .into(moreAppViewHolder.icon);

        // New listeners are created on every bind, so a recycled holder always opens the package
        // of the item now bound to it, not the one from its earlier row.
        moreAppViewHolder.button.setOnClickListener(new MoreAppButtonListener(this,datum));
        moreAppViewHolder.icon.setOnClickListener(new MoreAppImageListener(this,datum));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fetches the FirebaseAnalytics instance on each call and logs the click before starting the
     * store intent.
     */
    public void openStore(Context mContext, String appPackageName) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("MoreApp___App_Clik", bundle);
        // The package name is appended to the store details address with id=, and String.format is
        // then given no arguments.
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(String.format("https://play.google.com/store/apps/details?id=" + appPackageName, new Object[0])));
        // The intent carries no new-task flag, so mContext is expected to be an Activity context.
        // The listeners always pass adapter.context.
        mContext.startActivity(viewIntent);
    }
}
