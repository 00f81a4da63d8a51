/*
 * Solves a quadratic ax²+bx+c=0 on screen. A tap parses three coefficient fields, passes them to
 * EquationClass.EquationD2 and shows the two returned roots in two result views. An interstitial
 * ad is loaded in onCreate and shown at the start of each tap if one is ready. The ad listener
 * loads another after every close, so a later tap can show it.
 */
package ilyas.lamb.solverequationcalculatorlamb;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity3 extends AppCompatActivity {
    EditText aInput ;
    EditText bInput ;
    EditText cInput ;
    /**
     * Only resultView1 and resultView2 are bound in onCreate; the other result view fields stay
     * null until a findViewById call assigns them.
     */
    TextView resultView1 ;
    TextView resultView2 ;
    TextView resultView3 ;
    TextView resultView4 ;
    TextView resultView5 ;
    TextView resultView6 ;
    TextView resultView7 ;
    TextView resultView8 ;
    TextView resultView9 ;
    private InterstitialAd mInterstitialAd;

    Button solveButton ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        aInput = findViewById(R.id.edit22);
        bInput = findViewById(R.id.edit33);
        cInput = findViewById(R.id.edit44);
        resultView1 = findViewById(R.id.textv66);
        resultView2 = findViewById(R.id.textv88);

        solveButton = findViewById(R.id.btn22);
        solveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad is shown before solving, so the roots are written even while the ad
                // covers the screen. When no ad is ready, the tap only logs and goes on to solve.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                String a1 = aInput.getText().toString();
                String b1 = bInput.getText().toString();
                String c1 = cInput.getText().toString();

                // Empty fields, and text that parseDouble cannot read, show the same toast and
                // leave the results as they were.
                if ((a1.equals("")) || (b1.equals("")) || (c1.equals(""))){
                    Toast.makeText(MainActivity3.this, "please enter all coeficient", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Double.parseDouble ignores surrounding whitespace and accepts forms such
                        // as "2e1", "NaN" and "Infinity", which are passed on to EquationD2 as
                        // they are.
                        Double a = Double.parseDouble(a1);
                        Double b = Double.parseDouble(b1);
                        Double c = Double.parseDouble(c1);

                        EquationClass equ1 = new EquationClass();
                      // EquationD2 returns two entries on every branch. A repeated root appears in
                      // both, and a complex pair shares the real part, with "+" in the first entry
                      // and "-" in the second.
                      String[] res =   equ1.EquationD2(a,b,c);
                      // For real roots, the first entry is the one computed with +sqrt(delta). For
                      // a=1, b=-3, c=2, resultView1 shows 2.0 and resultView2 shows 1.0.
                      resultView1.setText(res[0]);
                      resultView2.setText(res[1]);
                    } catch (NumberFormatException e) {
                        Toast.makeText(MainActivity3.this, "please enter all coeficient", Toast.LENGTH_SHORT).show();
                    }

                }


            }
        });
        // loadAd is otherwise called only in onCreate. Without this reload, no ad would be loaded
        // for later taps once the first one has been shown and closed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });
    }
}
