/*
 * Lets the user choose between two image types, stored through PreferenceManager as 1 or 2, with
 * two checkboxes mirroring the stored choice. Tapping either row or its checkbox saves the value
 * and closes the screen. On opening, it also shows the shared interstitial if one has loaded, and
 * the banner opens a store page.
 */
package com.brilezo.letterwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ChangeImageType extends Activity implements View.OnClickListener {

	LinearLayout layout_image1;
	LinearLayout layout_image;
	CheckBox checkBox1;
	CheckBox checkBox2;
	ImageView banner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_image);

		layout_image1 = findViewById(R.id.layout_image1);
		layout_image = findViewById(R.id.layout_image);
		checkBox1 = findViewById(R.id.checkbox1);
		checkBox2 = findViewById(R.id.checkbox2);
		layout_image1.setOnClickListener(this);
		layout_image.setOnClickListener(this);
		checkBox1.setOnClickListener(this);
		checkBox2.setOnClickListener(this);
		// A stored 1 checks the first box and a stored 2 checks the second; any other value leaves
		// both boxes as the layout defines them.
		if (PreferenceManager.getImageType() == 1) {
			checkBox1.setChecked(true);
			checkBox2.setChecked(false);
		}
		if (PreferenceManager.getImageType() == 2) {
			checkBox1.setChecked(false);
			checkBox2.setChecked(true);
		}

		// The interstitial lives in AppConstants and stays null until initAdMob runs, so both the
		// null check and isLoaded are needed before show.
		if (AppConstants.interstitial!=null && AppConstants.interstitial.isLoaded()) {
			AppConstants.interstitial.show();
		}
		banner = findViewById(R.id.banner);
		banner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent browse = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/details?id=com.example.letters&hl=en"));
				startActivity(browse);
			}
		});
	}

	@Override
	public void onClick(View v) {
		// layout_image and checkBox1 both select type 1, while layout_image1 and checkBox2 select
		// type 2. Setting the boxes explicitly undoes the toggle a tapped checkbox just made, so
		// the chosen box stays checked until finish.
		if (v == layout_image || v == checkBox1) {
			PreferenceManager.setImageType(1);
			checkBox1.setChecked(true);
			checkBox2.setChecked(false);
			finish();
		} else if (v == layout_image1 || v == checkBox2) {
			checkBox1.setChecked(false);
			checkBox2.setChecked(true);
			PreferenceManager.setImageType(2);
			finish();
		}
	}
}
