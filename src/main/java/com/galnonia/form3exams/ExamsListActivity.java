package com.galnonia.form3exams;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.galnonia.form3exams.DataAdapter.ExamsListAdapter;
import com.galnonia.form3exams.DataHandler.DatabaseHandler;
import com.galnonia.form3exams.EnumDirectory.ExamsEnum;
import com.galnonia.form3exams.Listeners.PassExamListener;
import com.galnonia.form3exams.MVControl.ExamList;

import java.util.ArrayList;

/**
 * Lists the exams for the current SUBJECT and TERM. Choosing one opens ExamActivity, after an
 * interstitial ad if one has loaded.
 */
public class ExamsListActivity extends VariableDefinitions {


	private RecyclerView examsListRecView;
	private ExamsListAdapter examsListAdapter;
	private ExamsEnum examsEnum;

	private String examNumber;
	private InterstitialAd mInterstitialAd;



	/**
	 * An ad is requested only from onCreate. mInterstitialAd stays null until it loads and is
	 * cleared once shown or failed, so each ad is shown at most once.
	 */
	private void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(ExamsListActivity.this, getString(R.string.interstitial_live_id), adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				mInterstitialAd = interstitialAd;
				Log.i("FadeMove", "onAdLoaded");

				FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Called when fullscreen content is dismissed.
						// Set the ad reference to null so you don't show the ad a second time.
						mInterstitialAd = null;

						// ExamActivity is started here when a shown ad closes. For that reason the
						// click handler starts it directly only when no ad is loaded.
						switch (examsEnum) {
							case exam_number:
								Intent iExam = new Intent(ExamsListActivity.this, ExamActivity.class);
								startActivity(iExam);
								break;


							default:
								break;
						}
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when fullscreen content failed to show.
						// Set the ad reference to null so you don't show the ad a second time.
						mInterstitialAd = null;
						// The exam opens all the same, as it does once a shown ad closes.
						Intent iExam = new Intent(ExamsListActivity.this, ExamActivity.class);
						startActivity(iExam);
					}

					@Override
					public void onAdClicked() {
						// Called when a click is recorded for an ad.
						super.onAdClicked();
					}


					@Override
					public void onAdImpression() {
						// Called when an impression is recorded for an ad.
						super.onAdImpression();
					}

					@Override
					public void onAdShowedFullScreenContent() {
					}
				};

				// Attach the full screen content callback to the loaded ad
				mInterstitialAd.setFullScreenContentCallback(contentCallback);
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.d("FadeMove", loadAdError.toString());
				mInterstitialAd = null;
			}
		});
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Edge-to-edge system bar setup
		EdgeToEdge.enable(this);

		setContentView(R.layout.activity_exams_list);

		// This needs R.id.main, so it must follow setContentView. It pads the content clear of the
		// system bars after edge-to-edge drawing.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), ExamsListActivity::onApplyWindowInsets);

		Toolbar toolbar = findViewById(R.id.toolbar);

		setSupportActionBar(toolbar);

		toolbar.setTitle(SUBJECT + " " + TERM + " Exams");

		final ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);

			// Set custom back button icon
			Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
			backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
			ab.setHomeAsUpIndicator(backIcon);
		}

		initViews();
		loadInterstitial();

		// Order matters here. initViews finds the RecyclerView, this call creates
		// examsListAdapter, and only then can the listener be bound.
		loadExamsFromDatabase();

		// Vertical list
		examsListRecView.setLayoutManager(new LinearLayoutManager(this));

		// Open the selected exam, showing the interstitial first if one is loaded
		examsListAdapter.BindExamListener(new PassExamListener() {
			@Override
			public void onPassExams(String examNo) {

				examNumber = examNo;

				examsEnum = ExamsEnum.exam_number;
				// EXAM_NO is set before either path starts ExamActivity.
				EXAM_NO = examNo;
				if (mInterstitialAd != null) {
					mInterstitialAd.show(ExamsListActivity.this);
				} else {

					Intent iExam = new Intent(ExamsListActivity.this, ExamActivity.class);
					startActivity(iExam);
				}

			}
		});
	}



	/**
	 * The system-bar insets replace any padding set in the layout. The insets are returned as
	 * received, so child views still get them.
	 */
	private static WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
		Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
		v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
		return insets;
	}


	private void initViews() {

		examsListRecView = findViewById(R.id.examsListRecView);
	}

	private void loadExamsFromDatabase() {

		DatabaseHandler db = new DatabaseHandler(this);
		ArrayList<ExamList> examNos = db.getExamNos();
		db.close();

		//Passing the exam list to the RecyclerView adapter
		examsListAdapter = new ExamsListAdapter(examNos, this);
		examsListAdapter.setExams(examNos);
		examsListRecView.setAdapter(examsListAdapter);


	}

}
