package com.galnonia.form3exams;

import A0.p_2;

import G.c_2;

import J2.l_2;

import O.G0_2;
import O.N_2;

import a1.e_2;
import a1.j_2;
import a1.k_2;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.activity.L_2;
import androidx.activity.M_2;
import androidx.activity.r_2;
import androidx.activity.t_2;
import androidx.activity.u_2;
import androidx.activity.v_2;
import androidx.activity.x_2;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.oa;
import com.galnonia.form3exams.DataAdapter.ExamsListAdapter;
import com.galnonia.form3exams.DataHandler.DatabaseHandler;
import com.galnonia.form3exams.EnumDirectory.ExamsEnum;
import com.galnonia.form3exams.Listeners.PassExamListener;
import com.galnonia.form3exams.MVControl.ExamList;

import h1.K_2;
import h1.s_2;

import java.util.ArrayList;

import l1.g_2;

import m1.a_2;

/**
 * Lists the exams for the current SUBJECT and TERM. Choosing one opens ExamActivity, after an
 * interstitial ad if one has loaded.
 */
public class ExamsListActivity extends VariableDefinitions {


	private RecyclerView examsListRecView;
	private ExamsListAdapter examsListAdapter;
	private ExamsEnum examsEnum;

	private String examNumber;
	private a_2 mInterstitialAd;



	/**
	 * An ad is requested only from onCreate. mInterstitialAd stays null until it loads and is
	 * cleared once shown or failed, so each ad is shown at most once.
	 */
	private void loadInterstitial() {
		e_2 adRequest = new e_2(new p_2(21));

		a_2.a(ExamsListActivity.this, getString(R.string.interstitial_live_id), adRequest, new c1.a_2() {
			@Override
			public void onAdLoaded(a_2 interstitialAd) {
				mInterstitialAd = interstitialAd;
				Log.i("FadeMove", "onAdLoaded");

				j_2 contentCallback = new j_2() {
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
					public void onAdFailedToShowFullScreenContent(a1.a_2 adError) {
						// Called when fullscreen content failed to show.
						// Set the ad reference to null so you don't show the ad a second time.
						mInterstitialAd = null;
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
				oa loadedAd = (oa) mInterstitialAd;
				try {
					K_2 adService = loadedAd.c;
					if (adService != null) {
						adService.M2(new s_2(contentCallback));
					}
				} catch (RemoteException e) {
					g_2.i("#007 Could not call remote method.", e);
				}
			}

			@Override
			public void onAdFailedToLoad(k_2 loadAdError) {
				Log.d("FadeMove", loadAdError.toString());
				mInterstitialAd = null;
			}
		});
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Edge-to-edge system bar setup
		l_2 darkModeDetector = L_2.m;
		M_2 statusBarStyle = new M_2(0, 0, darkModeDetector);
		M_2 navigationBarStyle = new M_2(r_2.a, r_2.b, darkModeDetector);
		View decorView = getWindow().getDecorView();
		Resources resources = decorView.getResources();
		boolean statusBarIsDark = (Boolean) darkModeDetector.h(resources);
		boolean navigationBarIsDark = (Boolean) darkModeDetector.h(decorView.getResources());
		int sdk = Build.VERSION.SDK_INT;
		android.support.v4.media.session.a_2 edgeToEdgeImpl;
		// Each test is a lower bound, so the branches must stay in descending API order.
		if (sdk >= 30) {
			edgeToEdgeImpl = new x_2();
		} else if (sdk >= 29) {
			edgeToEdgeImpl = new v_2();
		} else if (sdk >= 28) {
			edgeToEdgeImpl = new u_2();
		} else if (sdk >= 26) {
			edgeToEdgeImpl = new t_2();
		} else {
			edgeToEdgeImpl = new androidx.activity.s_2();
		}
		Window window = getWindow();
		edgeToEdgeImpl.G(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark);
		edgeToEdgeImpl.a(getWindow());

		setContentView(R.layout.activity_exams_list);

		// This needs R.id.main, so it must follow setContentView. It pads the content clear of the
		// system bars after edge-to-edge drawing.
		N_2.u(findViewById(R.id.main), ExamsListActivity::onApplyWindowInsets);

		Toolbar toolbar = findViewById(R.id.toolbar);

		setSupportActionBar(toolbar);

		toolbar.setTitle(SUBJECT + " " + TERM + " Exams");

		final g.a_2 ab = getSupportActionBar();
		if (ab != null) {
			ab.m(true);

			// Set custom back button icon
			Drawable backIcon = E.a_2.b(this, R.drawable.ic_arrow_back);
			backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
			ab.n(backIcon);
		}

		initViews();
		loadInterstitial();

		// Order matters here. initViews finds the RecyclerView, this call creates
		// examsListAdapter, and only then can the listener be bound.
		loadExamsFromDatabase();

		// 1: vertical list
		examsListRecView.setLayoutManager(new LinearLayoutManager(1));

		// Open the selected exam, showing the interstitial first if one is loaded
		examsListAdapter.BindExamListener(new PassExamListener() {
			@Override
			public void onPassExams(String examNo) {

				examNumber = examNo;

				examsEnum = ExamsEnum.exam_number;
				// EXAM_NO is set before either path starts ExamActivity.
				EXAM_NO = examNo;
				if (mInterstitialAd != null) {
					mInterstitialAd.b(ExamsListActivity.this);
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
	private static G0_2 onApplyWindowInsets(View v, G0_2 insets) {
		// 7: system bar inset types
		c_2 systemBars = insets.a.f(7);
		v.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
		return insets;
	}


	private void initViews() {

		examsListRecView = (RecyclerView) findViewById(R.id.examsListRecView);
	}

	private void loadExamsFromDatabase() {

		DatabaseHandler db = new DatabaseHandler(this);
		ArrayList<ExamList> examNos = db.getExamNos();

		//Passing the exam list to the RecyclerView adapter
		examsListAdapter = new ExamsListAdapter(examNos, this);
		examsListAdapter.setExams(examNos);
		examsListRecView.setAdapter(examsListAdapter);


	}

}
