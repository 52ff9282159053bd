/*
 * Runs one timed exam. onCreate opens the database, loads the question list and fetches the
 * current question's PDF through RetrievePdfStream. It then stamps the start time into shared
 * VariableDefinitions fields and starts the countdown. The timer's end, the back key and both
 * buttons each lead to showDialog or showDialogTimeUp, whose Ok returns to MainActivity and
 * finishes this screen. Elapsed time is worked out by borrowing seconds and minutes against the
 * stored start clock and written to the shared HRS_TAKEN, MIN_TAKEN and SEC_TAKEN fields.
 */
package com.galnonia.form3exams;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.galnonia.form3exams.DataHandler.DatabaseHandler;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * Exam screen. It loads the question list, streams the current question's PDF from SUBJECT_URL and
 * counts down TIME_ALLOWED milliseconds. TIME_UP is 0 while the exam runs, 1 while exitExam's
 * confirmation is open and 2 once the timer has finished.
 */
public class ExamActivity extends VariableDefinitions {
	WebView mQuestionPage;
	PDFView pdfView;
	String question;
	private TextView mExam;
	private TextView mTimeText;
	private ProgressBar progressBar;
	Time today;
	int month;
	CountDownTimer myTimer;
	Button quitButton;
	Button backButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exam);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		final ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);

			// Set custom back button icon
			Drawable backIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
			backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
			ab.setHomeAsUpIndicator(backIcon);
		}

		mExam = findViewById(R.id.examTextView01);
		mTimeText = findViewById(R.id.examTextView02);
		pdfView = findViewById(R.id.exam_pdf_view);
		progressBar = findViewById(R.id.progressBar);

		// TIME_UP is accessed as a VariableDefinitions field, so a 1 or 2 left by an earlier exam
		// would stop onFinish from showing its dialog.
		VariableDefinitions.TIME_UP = 0;

		db = new DatabaseHandler(this);

		// Any failure here is only printed, which leaves the start-time fields unset by this
		// screen; the timer below still starts.
		try {
			db.createDataBase();
			db.openDataBase();
			questions = db.getExamQuestions();
			mExam.setText(TERM + " " + SUBJECT + " Exam");
			displayCurrentQuestion();

			today = new Time(Time.getCurrentTimezone());
			today.setToNow();
			// Time.month counts from 0, so one is added before the day-month-year string is built.
			month = today.month + 1;
			DATE_STARTED = today.monthDay + "-" + month + "-" + today.year;
			HOUR_STARTED = today.hour;
			MIN_STARTED = today.minute;
			SEC_STARTED = today.second;
			TIME_STARTED = today.format("%k:%M:%S");

		} catch (Exception e) {
			e.printStackTrace();

		}

		// Ticks every 1000 ms for TIME_ALLOWED ms in total; onFinish runs once at the end unless
		// the timer is cancelled first.
		myTimer = new CountDownTimer(TIME_ALLOWED, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Each unit is the total minus the larger units already shown: 3,723,000 ms gives
				// 1 hour, 62 - 60 = 2 minutes, 3723 - 3720 = 3 seconds, printed "01:02:03".
				@SuppressLint("DefaultLocale")
				String time = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
						TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
								TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
						TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
								TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
				);
				mTimeText.setText("Time left: " + time + " ");
			}

			@Override
			public void onFinish() {

				// When exitExam's confirmation is open (TIME_UP 1), its elapsed time is kept and
				// no second dialog is shown.
				if (TIME_UP == 0) {
					today = new Time(Time.getCurrentTimezone());
					today.setToNow();
					Integer hrEnd = today.hour;
					Integer minEnd = today.minute;
					Integer secEnd = today.second;
					// Borrowing example: started 10:58:50, ending 11:02:10; 10 < 50 gives 1 min
					// and 70 s, then 1 < 58 gives hour 10 and 61 min, so 0 h 3 min 20 s is taken.
					if (secEnd < SEC_STARTED) {
						minEnd--;
						secEnd = secEnd + 60;
					}
					if (minEnd < MIN_STARTED) {
						hrEnd--;
						minEnd = minEnd + 60;

					}
					HRS_TAKEN = String.valueOf(hrEnd - HOUR_STARTED);
					MIN_TAKEN = String.valueOf(minEnd - MIN_STARTED);
					SEC_TAKEN = String.valueOf(secEnd - SEC_STARTED);

					showDialogTimeUp("Your time for completing the exam is over.");

				}

				// Set in every case, so a later Cancel in showDialog sees that time ran out.
				TIME_UP = 2;
			}
		}.start();
	}

	/**
	 * Confirmation with two outcomes: Ok cancels the timer and leaves for MainActivity; Cancel
	 * keeps the exam going, or shows the time-up dialog if the timer has already finished.
	 */
	public void showDialog(String message) {

		MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(ExamActivity.this);

		alertDialogBuilder.setTitle("Exam Session");
		alertDialogBuilder.setMessage(message);
		alertDialogBuilder.setCancelable(false);

		alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				// Cancelled before leaving so onFinish cannot fire later for this finished screen.
				myTimer.cancel();
				Intent intent = new Intent(ExamActivity.this, MainActivity.class);
				startActivity(intent);
				finish();
			}
		});
		alertDialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {

				if (TIME_UP == 2) {
					showDialogTimeUp("Your time for completing the exam is over. You may now view the results.");
				} else {
					// The exam goes on, so the timer's end shows its dialog again.
					TIME_UP = 0;
				}
				// Starts a new download of the current question's PDF on each Cancel.
				displayCurrentQuestion();
				dialog.cancel();
			}
		});

		alertDialogBuilder.create().show();
	}

	/**
	 * Has only Ok and cannot be dismissed, so the user's only way on is back to MainActivity.
	 */
	public void showDialogTimeUp(String message) {

		MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(ExamActivity.this);

		alertDialogBuilder.setTitle("Exam Session");
		alertDialogBuilder.setMessage(message);
		alertDialogBuilder.setCancelable(false);

		alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				Intent intent = new Intent(ExamActivity.this, MainActivity.class);
				startActivity(intent);
				finish();
			}
		});

		alertDialogBuilder.create().show();
	}

	private void displayCurrentQuestion() {
		// questionNumber indexes questions; the URL is SUBJECT_URL, then SUBJECT_PREFIX, a slash
		// and the question's stored name.
		question = questions.get(questionNumber).getQuestion();
		COMPLETE_URL = SUBJECT_URL + SUBJECT_PREFIX + "/" + question;
		Log.d("FadeMove", "displayCurrentQuestion: " + COMPLETE_URL);

		try {
			// A new task is made for each call, since an AsyncTask can be executed only once.
			RetrievePdfStream pdfStream = new RetrievePdfStream(this);
			pdfStream.execute(COMPLETE_URL);
		} catch (Exception e) {
			Toast.makeText(this, "Failed to load Url :" + e.toString(), Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * doInBackground opens the URL off the main thread and returns a buffered stream, or null.
	 * onPostExecute runs on the main thread and either hands the stream to pdfView or reports the
	 * exam as unavailable and leaves.
	 */
	public class RetrievePdfStream extends AsyncTask<String, Void, InputStream> {
		private final Activity activity;

		public RetrievePdfStream(Activity activity) {
			this.activity = activity;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (progressBar != null) {
				progressBar.setVisibility(View.VISIBLE);  // Show progress bar
			}
		}

		protected InputStream doInBackground(String... urls) {
			InputStream inputStream = null;
			try {
				URL url = new URL(urls[0]);
				HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
				// Any final status other than 200 is treated as unavailable and yields null.
				if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
					inputStream = new BufferedInputStream(urlConnection.getInputStream());
				} else {
					urlConnection.disconnect();
				}
			} catch (IOException e) {
			}
			return inputStream;
		}

		protected void onPostExecute(InputStream result) {
			if (result != null) {
				// Load the PDF from the downloaded stream
				pdfView.fromStream(result).load();
				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);  // Hide progress bar
				}
			} else {
				View contentView = this.activity.findViewById(android.R.id.content);
				if (contentView != null) {
					Snackbar.make(contentView, "Exam is not yet available", Snackbar.LENGTH_LONG).show();
				} else {
					Toast.makeText(this.activity, "Exam is not yet available", Toast.LENGTH_SHORT).show();
				}

				// new Handler() binds to the main thread's looper here; the 2000 ms delay lets the
				// message show before the screen is replaced by MainActivity.
				final Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						final Intent intent = new Intent(activity, MainActivity.class);
						activity.startActivity(intent);
						activity.finish();
					}
				}, 2000);
			}
		}
	}

	/**
	 * The elapsed time is recorded as of now, before the user confirms, and is kept if they cancel
	 * until the timer's end records it again. TIME_UP 1 stops onFinish from showing its own dialog
	 * while this one is open.
	 */
	private void exitExam() {
		TIME_UP = 1;
		today = new Time(Time.getCurrentTimezone());
		today.setToNow();

		Integer hrEnd = today.hour;
		Integer minEnd = today.minute;
		Integer secEnd = today.second;

		if (secEnd < SEC_STARTED) {
			minEnd--;
			secEnd = secEnd + 60;
		}
		if (minEnd < MIN_STARTED) {
			hrEnd--;
			minEnd = minEnd + 60;

		}
		HRS_TAKEN = String.valueOf(hrEnd - HOUR_STARTED);
		MIN_TAKEN = String.valueOf(minEnd - MIN_STARTED);
		SEC_TAKEN = String.valueOf(secEnd - SEC_STARTED);

		showDialog("Are you sure you want to end the exam?");
	}

	/**
	 * Ids 1 and 2 both end the exam through exitExam; any other id does nothing.
	 */
	private void handleButtonClick(int buttonId) {
		switch (buttonId) {
			case 1:
			case 2:
				exitExam();
				break;
		}
	}

	/**
	 * super is not called, so Back only asks for confirmation. Unlike exitExam it leaves TIME_UP
	 * and the elapsed fields as they are, so the timer's end can still show its own dialog while
	 * this one is open.
	 */
	@Override
	public void onBackPressed() {
		showDialog("Are you sure you want to end the exam?");
	}

	/**
	 * Despite its name this button ends the exam, the same as onQuitButton.
	 */
	public void onPrevButton(View view) {
		handleButtonClick(1);
	}

	public void onQuitButton(View view) {
		handleButtonClick(2);
	}

	public void onRestart() {
		super.onRestart();
	}

	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Else the timer runs on and shows its dialog for a screen that is gone.
		myTimer.cancel();
		super.onDestroy();
	}
}
