/*
 * Shows a score passed in through the launching intent as a status line and description picked by
 * score range, with a banner ad and an optional interstitial ad. onCreate does all the work: it
 * reads the extras, requests the banner, fills both text views, and wires two buttons that open
 * the How and Calculator screens. The fields value, showInterstitial and interstitial are set
 * there, and displayInterstitial later reads interstitial from the ad listener's callback.
 */
package com.talreno.rijimlmae;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Result extends AppCompatActivity{


	@Override
	protected void onCreate(Bundle savedInstanceState) {
        
        // Window features must be requested before setContentView adds content, or Android throws,
        // so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 

		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); 

		setContentView(R.layout.result);


        // A missing extra reads as false, so no interstitial is requested unless the caller asks
        // for one.
        showInterstitial = getIntent().getBooleanExtra("showInterstitial",false);

        interstitial= new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // The same request object is used for both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        AdView mAdView = (AdView) findViewById(R.id.adView);
        mAdView.loadAd(adRequest);

		// If extras exist but lack "result_final", getInt still returns 0, so both paths can give
		// a score of 0.
		Bundle extras = getIntent().getExtras();
		if (extras !=null)
		{
		    value = extras.getInt("result_final");
		}
		else {

			value = 0;
		}


		TextView statut = (TextView) findViewById(R.id.statut);
        TextView result_desc = (TextView) findViewById(R.id.result_desc);


                // Pick the status and description for the score range; later matches override earlier ones
				if (value <= 17) {
				    // The ranges cover every int without gaps or overlaps, so exactly one pair of
				    // strings is set. For example, 0 or any negative score lands here, 26 falls in
				    // 25..27 for result_5, and 50 falls in the last branch.
				    statut.setText(getString(R.string.result_1));
                    result_desc.setText(getString(R.string.desc_1));
				}

                if (value >= 18 && value <=19) {
                statut.setText(getString(R.string.result_2));
                result_desc.setText(getString(R.string.desc_2));
                }

                if (value >= 20 && value <=21) {
                statut.setText(getString(R.string.result_3));
                result_desc.setText(getString(R.string.desc_3));
                }

                if (value >= 22 && value <=24) {
                statut.setText(getString(R.string.result_4));
                result_desc.setText(getString(R.string.desc_4));
                }

                if (value >= 25 && value <=27) {
                statut.setText(getString(R.string.result_5));
                result_desc.setText(getString(R.string.desc_5));
                } 

                if (value == 28) {
                statut.setText(getString(R.string.result_6));
                result_desc.setText(getString(R.string.desc_6));
                }

                if (value == 29) {
                statut.setText(getString(R.string.result_7));
                result_desc.setText(getString(R.string.desc_7));
                }

                if (value == 30) {
                statut.setText(getString(R.string.result_8));
                result_desc.setText(getString(R.string.desc_8));
                } 

                if (value >= 31 && value <=32) {
                statut.setText(getString(R.string.result_9));
                result_desc.setText(getString(R.string.desc_9));
                }

                if (value >= 33 && value <=35) {
                statut.setText(getString(R.string.result_10));
                result_desc.setText(getString(R.string.desc_10));
                } 

                if (value >= 36 && value <=38) {
                statut.setText(getString(R.string.result_11));
                result_desc.setText(getString(R.string.desc_11));
                }

                if (value >= 39) {
                statut.setText(getString(R.string.result_12));
                result_desc.setText(getString(R.string.desc_12));
                }






		Button button1 = (Button)findViewById(R.id.button1);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
		public void onClick(View view){

				// The application context is used here only to name the target class.
				// startActivity is still called on this activity.
				Intent intent=new Intent (Result.this.getApplicationContext(), How.class);
                startActivity(intent);
			}
			});

        Button goback = (Button)findViewById(R.id.goback);
        goback.setOnClickListener(new View.OnClickListener() {

            @Override
        public void onClick(View view){

                Intent intent=new Intent (Result.this.getApplicationContext(), Calculator.class);
                startActivity(intent);
            }
            });



        // When the flag is false, no load happens, so the listener below never fires and no
        // interstitial appears.
        if (showInterstitial)
            interstitial.loadAd(adRequest);

        // Loading is asynchronous, so showing the ad from onAdLoaded displays it as soon as it is
        // ready.
        interstitial.setAdListener(new AdListener(){
            public void onAdLoaded(){

                displayInterstitial();
            }
            });



		
	}
    /**
     * The score from the "result_final" extra, or 0 when there are no extras.
     */
    int value;

    boolean showInterstitial;

    private InterstitialAd interstitial;

    /**
     * The isLoaded check means a call made before loading finishes does nothing.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {

            interstitial.show();
        }
    }

        
	/**
	 * Returning true makes the inflated menu visible.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		// The settings item is consumed with no action, and every other item goes to the
		// superclass.
		int id=item.getItemId();
		if (id==R.id.action_settings)
			return true;
		return super.onOptionsItemSelected(item);
	
}

}
