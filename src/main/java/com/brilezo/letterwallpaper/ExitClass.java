/*
 * Shows an exit confirmation with a banner ad and a list of image tiles, each opening a store
 * link. Yes sends message 111 to WallpaperActivity.handler, or just closes this screen when that
 * handler is null; No closes it. Other screens can close it by posting message 222 to the static
 * handler, which InitHandler sets in onCreate and onDestroy clears.
 */
package com.brilezo.letterwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ExitClass extends Activity implements View.OnClickListener {

	ListView List;
	CustomAdapter adapter;

	Button Yes, No;
	AdView adView;

	/**
	 * Static so other screens can post messages here; it points at the most recently created
	 * instance, and is cleared when that instance is destroyed.
	 */
	public static Handler handler;

	String[] appNames = { "Doctor Photo Suit", "Indian Army Photo Suit",
			"Saree Photo Suit", "Six Pack Photo Suit",
			"Wedding Dresses Photo Suit", "Super Hero Suits" };

	/**
	 * mImageResources and url are matched by index, so tile i opens url[i]; the row count comes
	 * from mImageResources, so both arrays must keep the same length.
	 */
	public int[] mImageResources = { R.drawable.applock, R.drawable.love_pip,
			R.drawable.prisma, R.drawable.rington, R.drawable.love };

	public String url[] = { "https://play.google.com/store/apps/details?id=com.example.applock&hl=en",
			"https://play.google.com/store/apps/details?id=com.example.pipcamera&hl=en",
			"https://play.google.com/store/apps/details?id=com.example.photoeffects&hl=en",
			"https://play.google.com/store/apps/details?id=com.example.ringtonemaker&hl=en",
			"https://play.google.com/store/apps/details?id=com.example.livewallpaper&hl=en" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exit);
		List = findViewById(R.id.list);
		Yes = findViewById(R.id.Yes);
		No = findViewById(R.id.no);

		Yes.setOnClickListener(this);
		No.setOnClickListener(this);
		InitHandler();
		
		adView = findViewById(R.id.ads);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		try{
		adView.loadAd(adRequest);
		} catch (Exception e){
		}
		adapter = new CustomAdapter(this);
		List.setAdapter(adapter);

		if (AppConstants.interstitial!=null && AppConstants.interstitial.isLoaded()) {
			AppConstants.interstitial.show();
		}
	}
	
	private void InitHandler() {
		// Built in onCreate on the main thread, so messages are handled there; returning false
		// still lets the Handler's default handling run, which does nothing for a plain Handler.
		handler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				// Message 222 closes this screen
				if (msg.what == 222) {
					finish();
				}
				return false;
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Clearing the static reference stops senders from posting to a destroyed screen and stops
		// the Handler keeping this activity reachable.
		handler = null;
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back is ignored, so the screen closes only through Yes, No or message 222.
		return;
	}

	public class CustomAdapter extends BaseAdapter {

		private Activity activity;
		private LayoutInflater inflater;

		public CustomAdapter(ExitClass activity) {
			this.activity = activity;
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return mImageResources.length;
		}

		@Override
		public Object getItem(int position) {
			// Rows are identified only by position: getItem and getItemId both return the index.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int i, View convertView, ViewGroup parent) {
			View vi = convertView;
			final ViewHolder holder;
			// Rows are recycled: a row is inflated and its ViewHolder stored as the tag only when
			// convertView is null; otherwise the stored holder is reused and only the image is
			// rebound.
			if (convertView == null) {
				vi = inflater.inflate(R.layout.exit_list_item, null);
				holder = new ViewHolder();
				holder.image = vi.findViewById(R.id.image);
				vi.setTag(holder);
			} else
				holder = (ViewHolder) vi.getTag();
			holder.image.setBackgroundResource(mImageResources[i]);

			// The listener is set again on every bind, so a recycled row opens the link for its
			// current position i rather than the one it first showed.
			vi.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(url[i]));
					startActivity(browse);

				}
			});


			return vi;
		}

		public class ViewHolder {
			public TextView text;
			public ImageView image;
			public Button install;
		}
	}

	@Override
	public void onClick(View v) {
		if (v == Yes) {
			// Message 111 asks the wallpaper screen to exit
			Message msg = new Message();
			msg.what = 111;
			// With no WallpaperActivity handler to receive message 111, this screen finishes
			// itself instead; when the message is sent, this branch does not call finish.
			if (WallpaperActivity.handler != null)
				WallpaperActivity.handler.sendMessage(msg);
			else
				finish();
		} else if (v == No) {
			finish();
		}
	}
}
